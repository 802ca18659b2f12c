/*
 * Mutable record that links an item id to a local path and a remote path, all plain strings.
 */
package com.bit.elevator.bean;

import java.io.Serializable;

public class UploadImageBean implements Serializable {

    private String itemId;
    private String localPath;
    /**
     * Stays null until setOssPath is called; nothing in the class derives it from localPath.
     */
    private String ossPath;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getOssPath() {
        return ossPath;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }
}
