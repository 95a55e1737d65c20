// Stand-in for UVCAndroid's CameraException (not served).
package com.herohan.uvcapp;

public class CameraException extends Exception {
    private final int code;

    public CameraException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
