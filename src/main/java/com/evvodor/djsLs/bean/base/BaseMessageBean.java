/*
 * A mutable carrier for a message name and two optional text payloads; callers fill the fields
 * after construction, and any field they skip stays null.
 */
package com.evvodor.djsLs.bean.base;

/**
 * EventBus 消息：name 为消息名（如 UP_DATA_SJ），message / black 为附带内容。
 */
public class BaseMessageBean {
    private String name;
    private String message;
    private String black;

    /**
     * The no-argument constructor leaves every field null, so each field must be set before the
     * message is posted.
     */
    public BaseMessageBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBlack() {
        return black;
    }

    public void setBlack(String black) {
        this.black = black;
    }
}
