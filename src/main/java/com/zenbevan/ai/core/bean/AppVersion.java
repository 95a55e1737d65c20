/*
 * Carries three version strings, for the SDK, the identification model and the learning model, as
 * a plain mutable bean with getters, setters and a readable toString.
 */
package com.zenbevan.ai.core.bean;

public class AppVersion {
    private String sdk;
    private String identifyModel;
    private String learningModel;

    public String getSdk() {
        return sdk;
    }

    public void setSdk(String sdk) {
        this.sdk = sdk;
    }

    public String getIdentifyModel() {
        return identifyModel;
    }

    public void setIdentifyModel(String identifyModel) {
        this.identifyModel = identifyModel;
    }

    public String getLearningModel() {
        return learningModel;
    }

    public void setLearningModel(String learningModel) {
        this.learningModel = learningModel;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so an unset field prints as 'null', for example
        // sdk='null'.
        return "AppVersion{" +
                "sdk='" + sdk + '\'' +
                ", identifyModel='" + identifyModel + '\'' +
                ", learningModel='" + learningModel + '\'' +
                '}';
    }
}
