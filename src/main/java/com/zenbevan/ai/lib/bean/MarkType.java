/*
 * Kinds of mark, each with a fixed int code that differs from its ordinal.
 */
package com.zenbevan.ai.lib.bean;

public enum MarkType {
    output(1),
    study(0),
    search(2),
    quick(3),
    prepacked(5),
    reprint(6),
    category(7);

    private int value;

    public int getValue() {
        return value;
    }

    MarkType(int value) {
        this.value = value;
    }
}
