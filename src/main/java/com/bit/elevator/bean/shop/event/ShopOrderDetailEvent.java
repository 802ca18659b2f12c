/*
 * Holds a single mutable action string. Created with the empty constructor it reads null until
 * setAction is called; otherwise the second constructor supplies it.
 */
package com.bit.elevator.bean.shop.event;

public class ShopOrderDetailEvent {

    private String action;

    public ShopOrderDetailEvent() {
    }

    public ShopOrderDetailEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
