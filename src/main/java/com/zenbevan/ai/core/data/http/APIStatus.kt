/*
 * Maps API result states to numeric status codes: 200 for success, 0 to 4 for code states.
 */
package com.zenbevan.ai.core.data.http

sealed class APIStatus(var status: Int) {
    object Success: APIStatus(200)
    object CodeNotActive: APIStatus(0)
    object CodeActive: APIStatus(1)
    object CodeSystemTimeException: APIStatus(2)
    object CodeBeOverdue: APIStatus(3)
    object CodeDisabled: APIStatus(4)
}
