/*
 * Wraps one action string that the one-argument constructor fills and setAction may replace. The
 * empty constructor leaves it null.
 */
package com.bit.elevator.bean.shop.event;

public class ShopOrderListEvent {

    private String action;

    public ShopOrderListEvent() {
    }

    public ShopOrderListEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
