/*
 * Carries an action string and an integer count between callers; nothing compares action with the
 * two String constants, so any value, null included, is stored as given.
 */
package com.bit.elevator.bean.maintain.event;

public class MaintainEvent {
    public static final String SIGN_REFRESH = "signRefresh";
    public static final String LOCATION_REFRESH = "locationRefresh";

    private String action;
    private int signCounting;

    /**
     * Leaves action null and signCounting 0.
     */
    public MaintainEvent() {}

    public MaintainEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public int getSignCounting() {
        return signCounting;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setSignCounting(int signCounting) {
        this.signCounting = signCounting;
    }
}
