/*
 * Serializable holder of certificate details: a list of aptitude strings, an id, approval and
 * effective times as longs, a license number and a list of integer work items. Each has a plain
 * getter and setter.
 */
package com.bit.elevator.modle.personcenter.beanpar;

import java.io.Serializable;
import java.util.List;

public class CertificatesPar implements Serializable {

    private List<String> aptitudes;
    private String id;
    /**
     * This is a primitive long, so it reads 0 until set; this class doesn't fix its unit.
     */
    private long optApprovalTime;
    private long optEffectiveTime;
    private String optLicenseNumber;
    /**
     * The setter stores the caller's list as it is, without copying it, so later changes to that
     * list show up here.
     */
    private List<Integer> workItems;

    public List<String> getAptitudes() {
        return aptitudes;
    }

    public void setAptitudes(List<String> aptitudes) {
        this.aptitudes = aptitudes;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getOptApprovalTime() {
        return optApprovalTime;
    }

    public void setOptApprovalTime(long optApprovalTime) {
        this.optApprovalTime = optApprovalTime;
    }

    public long getOptEffectiveTime() {
        return optEffectiveTime;
    }

    public void setOptEffectiveTime(long optEffectiveTime) {
        this.optEffectiveTime = optEffectiveTime;
    }

    public String getOptLicenseNumber() {
        return optLicenseNumber;
    }

    public void setOptLicenseNumber(String optLicenseNumber) {
        this.optLicenseNumber = optLicenseNumber;
    }

    public List<Integer> getWorkItems() {
        return workItems;
    }

    public void setWorkItems(List<Integer> workItems) {
        this.workItems = workItems;
    }
}
