/*
 * Sign-in parameters: everything from OrderLocationPar plus a picture string and a long time
 * value.
 */
package com.bit.elevator.modle.work.beanpar;

public class SignInPar extends OrderLocationPar {

    private String signInPic;
    /**
     * Primitive long, so 0 when never set; its unit is not fixed here.
     */
    private long time;

    public String getSignInPic() {
        return signInPic;
    }

    public void setSignInPic(String signInPic) {
        this.signInPic = signInPic;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
