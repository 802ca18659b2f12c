/*
 * Event carrying a single declaration id, readable directly or through its accessor.
 */
package com.bit.elevator.modle.videoChat.event;

public class FaultToDeclareEvent {
    public String declareId;

    public String getDeclareId() {
        return declareId;
    }

    public void setDeclareId(String declareId) {
        this.declareId = declareId;
    }
}
