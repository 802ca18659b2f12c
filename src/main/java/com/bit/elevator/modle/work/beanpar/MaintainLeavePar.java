/*
 * Adds a pause reason to the order id and location fields it inherits from OrderLocationPar, and
 * is Serializable through that parent.
 */
package com.bit.elevator.modle.work.beanpar;

public class MaintainLeavePar extends OrderLocationPar {

    private String pauseReason;

    public String getPauseReason() {
        return pauseReason;
    }

    public void setPauseReason(String pauseReason) {
        this.pauseReason = pauseReason;
    }
}
