/*
 * Bundles an elevator id, a business id and an int business type. The only constructor takes all
 * three, so there is no no-argument constructor, but each setter can still change one value
 * afterwards.
 */
package com.bit.elevator.bean.scan;

public class VerifyScanBean {
    private String elevatorId;
    private String businessId;
    private int businessType;

    public VerifyScanBean(String elevatorId, String businessId, int businessType) {
        this.elevatorId = elevatorId;
        this.businessId = businessId;
        this.businessType = businessType;
    }

    public String getBusinessId() {
        return businessId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }
}
