/*
 * Holds two string parameters, an app type id and a sequence, with plain getters and setters; both
 * stay null until set.
 */
package com.bit.elevator.beanpar;

public class CheckVersionPar {

    private String appTypeId;
    private String sequence;

    public String getAppTypeId() {
        return appTypeId;
    }

    public void setAppTypeId(String appTypeId) {
        this.appTypeId = appTypeId;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
}
