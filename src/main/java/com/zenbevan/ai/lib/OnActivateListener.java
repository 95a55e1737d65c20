/*
 * Receives the activation outcome as a Response wrapping a Boolean.
 */
package com.zenbevan.ai.lib;

public interface OnActivateListener {
    void onActivate(Response<Boolean> response);
}
