/*
 * Mutable, Serializable holder for one order's id, order number, extra discount amount, remark and
 * its line items. Each line item is an Items record carrying an elevator type, unit, quantity,
 * list price, discounted price, thumbnail and remark. Accessors only store and return values.
 * Nothing checks ranges, and nothing relates the two prices or the order total to the items.
 */
package com.bit.elevator.modle.work.beanpar;

import java.io.Serializable;
import java.util.List;

public class PartLeaderPar implements Serializable {

    private String id;
    /**
     * Null until setItems is called; the getter returns this same list, so changes to it show
     * here.
     */
    private List<PartLeaderPar.Items> items;
    private String orderNum;
    /**
     * Primitive double, so 0.0 when never set; prices are binary doubles and any rounding is left
     * to the caller.
     */
    private double otherPreferentialPrice;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PartLeaderPar.Items> getItems() {
        return items;
    }

    public void setItems(List<PartLeaderPar.Items> items) {
        this.items = items;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public double getOtherPreferentialPrice() {
        return otherPreferentialPrice;
    }

    public void setOtherPreferentialPrice(double otherPreferentialPrice) {
        this.otherPreferentialPrice = otherPreferentialPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Static nested, so a line item can be built on its own without a PartLeaderPar instance.
     */
    public static class Items implements Serializable {

        private String elevatorTypeId;
        /**
         * Quantity of this line; primitive int, so 0 when never set.
         */
        private int number;
        private double preferentialPrice;
        /**
         * The list price is held apart from preferentialPrice, and neither is derived from the
         * other here.
         */
        private double price;
        private String remark;
        private String thumbnail;
        private String unitId;

        public String getElevatorTypeId() {
            return elevatorTypeId;
        }

        public void setElevatorTypeId(String elevatorTypeId) {
            this.elevatorTypeId = elevatorTypeId;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public double getPreferentialPrice() {
            return preferentialPrice;
        }

        public void setPreferentialPrice(double preferentialPrice) {
            this.preferentialPrice = preferentialPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }
    }
}
