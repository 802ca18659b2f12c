package com.bit.elevator.modle.work.renewalpart.eventbus;

/**
 * Posted when a part-replacement record was added, reviewed or revoked, so the part lists reload.
 */
public class PartRecokeEvent {
    public boolean success;

    public PartRecokeEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
