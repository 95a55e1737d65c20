/*
 * Generic hook that receives a Response whose result type is T.
 */
package com.zenbevan.ai.lib;

public interface Callback<T> {
    void callback(Response<T> response);
}
