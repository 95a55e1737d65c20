/*
 * Runtime exception carrying an integer code and a message. When no message is supplied, the
 * message is looked up by code in a table built once by reflection over the annotated constants of
 * CodeConstant. The table is static, shared by all instances, and built lazily on first lookup
 * under double-checked locking. getMessage and toString both return the stored message, which is
 * null when the code has no table entry.
 */
package com.zenbevan.ai.core.exception;

import android.text.TextUtils;

import com.zenbevan.ai.core.CodeConstant;
import com.zenbevan.ai.core.common.log.Logger;
import com.zenbevan.ai.core.utils.CodeMessage;

import java.lang.reflect.Field;
import java.util.HashMap;

public class SDKException extends RuntimeException {
    /**
     * Code to identify the error
     */
    private int code;
    /**
     * Message describing the error
     */
    private String message;

    /**
     * volatile so a thread that reads a non-null table also sees all its entries; it is assigned
     * at most once.
     */
    private static volatile HashMap<Integer, String> codeMessage;

    /**
     * Returns a SDKException with a given message.
     *
     * @param message the message to be used for the exception.
     * @return the exception with the message.
     */
    public static SDKException failed(String message) {
        // With an empty message this falls back to the table text for code -1.
        return new SDKException(-1, message);
    }

    /**
     * Leaves code at 0 and message null, with no lookup.
     */
    public SDKException() {

    }

    public SDKException(int code) {
        this.code = code;
        this.getDefaultMessage();
    }

    public SDKException(int code, String message) {
        this.code = code;
        this.message = message;
        if (TextUtils.isEmpty(message)) {
            this.getDefaultMessage();
        }
    }

    public void set(int code, String message) {
        this.code = code;
        this.message = message;
        if (TextUtils.isEmpty(message)) {
            this.getDefaultMessage();
        }
    }

    /**
     * Replaces any earlier message with the table text for the new code, which may be null.
     */
    public void setCode(int code) {
        this.code = code;
        this.getDefaultMessage();
    }

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Changes only the message; the code stays as it was and no lookup happens.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }

    /**
     * Returns nothing; it overwrites this.message with the table text for the current code.
     */
    private void getDefaultMessage() {

        if (codeMessage == null) {
            synchronized (SDKException.class) {
                if (codeMessage == null) {
                    HashMap<Integer, String> map = new HashMap<>();
                    try {
                        Field[] fields = CodeConstant.class.getDeclaredFields();
                        for (Field field : fields) {
                            CodeMessage annotation = field.getAnnotation(CodeMessage.class);
                            if (annotation != null) {
                                // Reading with a null receiver only works for static fields, and
                                // the cast needs an Integer value; either failure is caught below
                                // and stops the scan, keeping the entries read so far.
                                int key = (int) field.get(null);
                                map.put(key, annotation.value());
                            }
                        }
                    } catch (Exception e) {
                        // The partly filled map is still published, and it is never rebuilt.
                        Logger.e("SDKException init codeMessage error" + e.getMessage());
                    }
                    codeMessage = map;
                }
            }
        }
        // A code with no entry yields a null message; if two annotated fields share a value,
        // whichever field is read last wins.
        this.message = codeMessage.get(this.code);
    }
}
