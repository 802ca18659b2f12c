/*
 * Page of community document types. Each record has a read-only name and id and a selected flag
 * that starts false; that flag is the only field other code can change.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class CommunityDocTypeBean implements Serializable {

    private List<CommunityDocTypeBean.RecordsBean> records;

    public List<CommunityDocTypeBean.RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {

        private String name;
        private String id;
        private boolean selected;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
