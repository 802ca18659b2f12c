/*
 * Page of brand records. Each record has a brand name, an id and a selected flag, and all three
 * have setters.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class BrandListBean implements Serializable {

    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    /**
     * Records start unselected. Each record keeps its own flag, so several records can be selected
     * at once unless the caller clears the others.
     */
    public static class Records implements Serializable {

        private String brandName;
        private String id;
        private boolean selected;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
