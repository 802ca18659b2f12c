/*
 * Page of comfort test records. Each record holds a creation time, horizontal and vertical values,
 * an image path and a result, all read-only.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class ComfortRecordBean implements Serializable {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {

        private long createTime;
        private int horizontal;
        private String imagePath;
        /**
         * The result is an int code, 0 when unset; this class does not define what its values
         * mean.
         */
        private int result;
        private int vertical;

        public long getCreateTime() {
            return createTime;
        }

        public int getHorizontal() {
            return horizontal;
        }

        public String getImagePath() {
            return imagePath;
        }

        public int getResult() {
            return result;
        }

        public int getVertical() {
            return vertical;
        }
    }
}
