/*
 * Holds a name and two ints, resId and tips. The fields are public and also reachable through
 * unchecked getters and setters.
 */
package com.bit.elevator.modle.work;

public class RoutineWork {
    public String name;
    public int resId;
    public int tips;

    public RoutineWork(String name, int resId, int tips) {
        this.name = name;
        this.resId = resId;
        this.tips = tips;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public int getTips() {
        return tips;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTips(int tips) {
        this.tips = tips;
    }
}
