/*
 * Holds a list of category records, each with a name, description, id, creation and update times
 * and a select flag, all read and written through plain accessors with no checks. level, parentId
 * and defaultClassification are typed as Object, so a caller has to test their runtime type before
 * using them as anything more specific.
 */
package com.bit.elevator.bean.shop;

import java.util.List;

public class ShopSearchTypeListBean {

    /**
     * Null until setRecords is called; getRecords hands back this same list rather than a copy.
     */
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO {
        private String categoryName;
        private long createTime;
        private Object defaultClassification;
        private String desc;
        private String id;
        private Object level;
        private Object parentId;
        /**
         * A plain flag that starts as false; setting it changes only this record and no other
         * field or record.
         */
        private boolean select;
        private long updateTime;

        public String getCategoryName() {
            return categoryName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Object getDefaultClassification() {
            return defaultClassification;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public Object getLevel() {
            return level;
        }

        public Object getParentId() {
            return parentId;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public boolean isSelect() {
            return select;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDefaultClassification(Object defaultClassification) {
            this.defaultClassification = defaultClassification;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
