/*
 * Read-only Serializable holder of a news item's details. Nothing here assigns the fields, so the
 * strings stay null and createAt stays 0 unless they are set from outside.
 */
package com.bit.elevator.modle.news.bean;

import java.io.Serializable;

public class NewsDetailsBean implements Serializable {

    private String content;
    private long createAt;
    private String picUrl;
    private String title;

    public String getContent() {
        return content;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTitle() {
        return title;
    }
}
