/*
 * Carries one address string, set by the constructor and readable or replaceable through the
 * public field or its getter and setter.
 */
package com.bit.elevator.modle.news.eventbus;

public class LocationEvent {
    public String curAddress;
    public LocationEvent(String curAddress){
        this.curAddress = curAddress;
    }

    public String getCurAddress() {
        return curAddress;
    }

    public void setCurAddress(String curAddress) {
        this.curAddress = curAddress;
    }
}
