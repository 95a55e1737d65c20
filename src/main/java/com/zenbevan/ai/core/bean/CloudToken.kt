/*
 * Mutable holder of cloud storage access details; every field starts as zero or empty.
 */
package com.zenbevan.ai.core.bean

class CloudToken {

    var ost: Int =0
    var validDuration: Int=0
    var domain: String=""
    var bucket: String =""
    var accessId: String =""
    var accessKey: String =""
    var keyPrefix: String=""
    var token: String=""
}
