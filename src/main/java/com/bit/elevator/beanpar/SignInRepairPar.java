/*
 * Adds three fields to the RepairLocationPar request: a cancel reason, a sign-in picture string
 * and a trapped-person flag.
 */
package com.bit.elevator.beanpar;

public class SignInRepairPar extends RepairLocationPar {

    private String cancelReason;
    private String signInPic;
    private boolean trappedPerson;

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getSignInPic() {
        return signInPic;
    }

    public void setSignInPic(String signInPic) {
        this.signInPic = signInPic;
    }

    /**
     * This boolean getter uses the get prefix, unlike SubmitRepairOrderPar, which uses
     * isTrappedPerson, so callers must use this exact name.
     */
    public boolean getTrappedPerson() {
        return trappedPerson;
    }

    public void setTrappedPerson(boolean trappedPerson) {
        this.trappedPerson = trappedPerson;
    }
}
