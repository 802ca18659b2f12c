/*
 * Holds a work setting: company id, id, three boolean flags, an int submitTime and an int type,
 * with plain getters and setters.
 */
package com.bit.elevator.bean.maintain;

public class WorkSettingBean {

    private String companyId;
    /**
     * The boolean flags start false and use is-style getters; nothing here links them to each
     * other.
     */
    private boolean flag;
    private String id;
    private boolean restrictFlag;
    private boolean signInFlag;
    /**
     * submitTime and type are ints that read 0 when unset, and the setters check no range.
     */
    private int submitTime;
    private int type;

    public String getCompanyId() {
        return companyId;
    }

    public String getId() {
        return id;
    }

    public int getSubmitTime() {
        return submitTime;
    }

    public int getType() {
        return type;
    }

    public boolean isFlag() {
        return flag;
    }

    public boolean isRestrictFlag() {
        return restrictFlag;
    }

    public boolean isSignInFlag() {
        return signInFlag;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRestrictFlag(boolean restrictFlag) {
        this.restrictFlag = restrictFlag;
    }

    public void setSignInFlag(boolean signInFlag) {
        this.signInFlag = signInFlag;
    }

    public void setSubmitTime(int submitTime) {
        this.submitTime = submitTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
