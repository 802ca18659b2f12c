/*
 * Lists template summaries plus a total; each RecordsBean has an id, templateName, region and int
 * equipType and level, the fields MouldDetailsBean also carries minus province and city.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class MouldListBean implements Serializable {

    private List<RecordsBean> records;
    /**
     * Independent of records.size(); nothing here checks the two against each other.
     */
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean implements Serializable {

        private int equipType;
        private String id;
        private int level;
        private String region;
        private String templateName;

        public int getEquipType() {
            return equipType;
        }

        public String getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public String getRegion() {
            return region;
        }

        public String getTemplateName() {
            return templateName;
        }
    }
}
