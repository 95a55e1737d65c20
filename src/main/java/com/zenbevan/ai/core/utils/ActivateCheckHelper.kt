/*
 * Gates SDK calls on activation: checkActivate needs Global.activateStatus set and no stored error
 * code, which updateException sets and resetException clears back to 0.
 */
package com.zenbevan.ai.core.utils

import com.zenbevan.ai.core.Global
import com.zenbevan.ai.core.exception.SDKException

object ActivateCheckHelper {
    private var activateExceptionCode: Int = 0

    fun getActivateExceptionCode(): Int {
        return activateExceptionCode;
    }

    fun updateException(code: Int) {
        this.activateExceptionCode = code
    }

    fun resetException() {
        this.activateExceptionCode = 0;
    }

    /**
     * A missing activation is reported as code -8 before the stored code is looked at; with
     * throwExForNoAct false, both cases return false instead of throwing.
     */
    fun checkActivate(throwExForNoAct: Boolean = true): Boolean {
        if (!Global.activateStatus) {
            if (throwExForNoAct) {
                throw SDKException(-8)
            }
            return false;
        }
        val code = getActivateExceptionCode()
        if (code != 0) {
            if (throwExForNoAct) {
                throw SDKException(code)
            }
            return false;
        }
        return true;
    }
}
