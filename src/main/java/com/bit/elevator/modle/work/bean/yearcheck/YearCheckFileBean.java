/*
 * Describes one year-check file by name, title, position index and three location strings:
 * localPath, ossUrl and url.
 */
package com.bit.elevator.modle.work.bean.yearcheck;

public class YearCheckFileBean {
    private String fileName;
    /**
     * Reads 0 until set; nothing here keeps indexes unique or ordered within a list.
     */
    private int index;
    /**
     * Not derived from url or ossUrl; each location field is set on its own and may be null.
     */
    private String localPath;
    private String ossUrl;
    private String title;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public int getIndex() {
        return index;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
