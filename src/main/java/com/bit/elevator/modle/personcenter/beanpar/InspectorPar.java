/*
 * Serializable holder of an inspector's authorisation: an id, approval and effective times as
 * longs, a license number and a list of certificate strings. Each has a plain getter and setter.
 */
package com.bit.elevator.modle.personcenter.beanpar;

import java.io.Serializable;
import java.util.List;

public class InspectorPar implements Serializable {

    private String id;
    /**
     * This is a primitive long, so it reads 0 until set; this class doesn't fix its unit.
     */
    private long inspectAuthApprovalTime;
    private long inspectAuthEffectiveTime;
    private String inspectAuthLicenseNumber;
    /**
     * The setter stores the caller's list as it is, so later changes to that list show up here.
     */
    private List<String> inspectCertificates;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getInspectAuthApprovalTime() {
        return inspectAuthApprovalTime;
    }

    public void setInspectAuthApprovalTime(long inspectAuthApprovalTime) {
        this.inspectAuthApprovalTime = inspectAuthApprovalTime;
    }

    public long getInspectAuthEffectiveTime() {
        return inspectAuthEffectiveTime;
    }

    public void setInspectAuthEffectiveTime(long inspectAuthEffectiveTime) {
        this.inspectAuthEffectiveTime = inspectAuthEffectiveTime;
    }

    public String getInspectAuthLicenseNumber() {
        return inspectAuthLicenseNumber;
    }

    public void setInspectAuthLicenseNumber(String inspectAuthLicenseNumber) {
        this.inspectAuthLicenseNumber = inspectAuthLicenseNumber;
    }

    public List<String> getInspectCertificates() {
        return inspectCertificates;
    }

    public void setInspectCertificates(List<String> inspectCertificates) {
        this.inspectCertificates = inspectCertificates;
    }
}
