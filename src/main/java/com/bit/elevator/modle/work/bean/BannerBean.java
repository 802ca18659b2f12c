/*
 * Page of banner records, each holding only a material URL; getRecords returns the stored list,
 * which is null until a value is set.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable {

    private List<BannerBean.Banner> records;

    public List<BannerBean.Banner> getRecords() {
        return records;
    }

    public static class Banner implements Serializable {

        private String materialUrl;

        public String getMaterialUrl() {
            return materialUrl;
        }
    }
}
