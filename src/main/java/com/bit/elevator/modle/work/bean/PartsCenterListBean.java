/*
 * Wraps a list of part entries, each with a unit id and name, an image list, a price, a stock
 * level and a sales volume, all read-only.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class PartsCenterListBean implements Serializable {

    private List<Record> records;

    public List<Record> getRecords() {
        return records;
    }

    public static class Record implements Serializable {

        private List<String> images;
        private double price;
        /**
         * salesVolume and stock are ints and read 0 when unset; getImages returns the stored list,
         * which may be null.
         */
        private int salesVolume;
        private int stock;
        private String unitId;
        private String unitName;

        public List<String> getImages() {
            return images;
        }

        public double getPrice() {
            return price;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public int getStock() {
            return stock;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
