/*
 * Holds a customer's opinion text, a set of selected integer positions, two integer scores and a
 * local and a remote path, each read and written directly with no checks or copying.
 */
package com.bit.elevator.modle.work.bean;

import java.util.Set;

public class SignPropertyCacheBean {

    private String customerOpinion;
    /**
     * A Set, so each position is held once; it is null until set, and the setter keeps the
     * caller's set itself.
     */
    private Set<Integer> selectPoistion;
    /**
     * No range is enforced on either score, and an unset score reads as 0.
     */
    private int qualityScore;
    private int attitudeScore;
    /**
     * localPath and ossPath are independent, so setting one never fills or clears the other.
     */
    private String localPath;
    private String ossPath;

    public int getAttitudeScore() {
        return attitudeScore;
    }

    public String getCustomerOpinion() {
        return customerOpinion;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getOssPath() {
        return ossPath;
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public Set<Integer> getSelectPoistion() {
        return selectPoistion;
    }

    public void setAttitudeScore(int attitudeScore) {
        this.attitudeScore = attitudeScore;
    }

    public void setCustomerOpinion(String customerOpinion) {
        this.customerOpinion = customerOpinion;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    public void setQualityScore(int qualityScore) {
        this.qualityScore = qualityScore;
    }

    public void setSelectPoistion(Set<Integer> selectPoistion) {
        this.selectPoistion = selectPoistion;
    }
}
