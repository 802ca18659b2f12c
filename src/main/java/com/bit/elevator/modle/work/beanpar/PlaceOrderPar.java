/*
 * Serializable holder for placing an order: a source id, an integer source type and a list of
 * GoodsList entries. Each entry pairs a unit id with a count, and there is no logic beyond the
 * accessors.
 */
package com.bit.elevator.modle.work.beanpar;

import java.io.Serializable;
import java.util.List;

public class PlaceOrderPar implements Serializable {

    /**
     * The field is named items but holds GoodsList entries; null until set.
     */
    private List<PlaceOrderPar.GoodsList> items;
    private String sourceId;
    /**
     * Primitive int, so 0 when never set; the codes are not defined here.
     */
    private int sourceType;

    public List<PlaceOrderPar.GoodsList> getItems() {
        return items;
    }

    public void setItems(List<PlaceOrderPar.GoodsList> items) {
        this.items = items;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public static class GoodsList implements Serializable {

        /**
         * Count held as a long, unlike the int quantity of PartLeaderPar.Items.
         */
        private long number;
        private String unitId;

        public long getNumber() {
            return number;
        }

        public void setNumber(long number) {
            this.number = number;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }
    }
}
