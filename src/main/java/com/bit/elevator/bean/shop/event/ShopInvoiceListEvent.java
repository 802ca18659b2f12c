/*
 * Event holding an action string and an order id; the three constants are the action values
 * defined here, and the one-argument constructor sets only action, leaving orderId null until
 * setOrderId is called.
 */
package com.bit.elevator.bean.shop.event;

public class ShopInvoiceListEvent {

    public static final String GO_INVOICE = "goInvoice";
    public static final String LIST_REFRESH = "listRefresh";
    public static final String TITLE_REFRESH = "titleRefresh";

    private String action;
    private String orderId;

    public ShopInvoiceListEvent() {
    }

    public ShopInvoiceListEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
