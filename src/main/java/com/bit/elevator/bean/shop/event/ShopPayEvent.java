/*
 * Carries one final success flag, fixed at construction and read with isSuccess.
 */
package com.bit.elevator.bean.shop.event;

public class ShopPayEvent {

    private final boolean success;

    public ShopPayEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
