/*
 * Holds four int counters, aftersale, notdeliver, notpay and notreceived, through plain getters
 * and setters with no range checks; each reads 0 until it is set.
 */
package com.bit.elevator.bean.shop;

public class ShopOrderUnread {
    private int aftersale;
    private int notdeliver;
    private int notpay;
    private int notreceived;

    public int getAftersale() {
        return aftersale;
    }

    public int getNotdeliver() {
        return notdeliver;
    }

    public int getNotpay() {
        return notpay;
    }

    public int getNotreceived() {
        return notreceived;
    }

    public void setAftersale(int aftersale) {
        this.aftersale = aftersale;
    }

    public void setNotdeliver(int notdeliver) {
        this.notdeliver = notdeliver;
    }

    public void setNotpay(int notpay) {
        this.notpay = notpay;
    }

    public void setNotreceived(int notreceived) {
        this.notreceived = notreceived;
    }
}
