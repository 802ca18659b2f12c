/*
 * Carries one action string, set in the constructor or later by setAction. The no-argument
 * constructor leaves it null.
 */
package com.bit.elevator.bean.shop.event;

public class ShopCartEvent {

    private String action;

    public ShopCartEvent() {
    }

    public ShopCartEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
