/*
 * Plain Serializable holder of one news entry: content, formatted time, title, address, an int
 * type and an unread count, each with a getter and setter that store the value without checks.
 */
package com.bit.elevator.modle.news.bean;

import java.io.Serializable;

public class NewsBean implements Serializable {

    private String content;
    private String formatTime;
    private String title;
    private int type;
    private String address;
    /**
     * This is a primitive int, so it reads 0 until set, and nothing here rejects negative values.
     */
    private int unReadCount;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
