/*
 * Activation status codes, held as compile-time constants in a companion object named
 * ActivateStatus.
 */
package com.zenbevan.ai.core.bean

class Const {
    companion object ActivateStatus {
        /**未激活*/
        const val UNACTIVATED = 0

        /**已激活*/
        const val ACTIVATED = 1

        /**试用激活*/
        const val TRIAL_ACTIVATED = 2
    }
}
