/*
 * Stores three int durations for a recognition, elsAlgo, bzAlgo and total, each defaulting to 0;
 * total is set directly and never computed from the other two.
 */
package com.zenbevan.ai.core.bean;

public class RecogDurationInfo {
    private int elsAlgo;
    private int bzAlgo;
    private int total;

    public int getElsAlgo() {
        return elsAlgo;
    }

    public void setElsAlgo(int elsAlgo) {
        this.elsAlgo = elsAlgo;
    }

    public int getBzAlgo() {
        return bzAlgo;
    }

    public void setBzAlgo(int bzAlgo) {
        this.bzAlgo = bzAlgo;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
