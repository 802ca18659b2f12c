/*
 * Pairs a local path with a remote URL as two Strings. Both stay null until set, and nothing
 * checks that they describe the same file.
 */
package com.bit.elevator.modle.work.bean.receipt;

public class RefundFileBean {

    private String localPath;
    private String ossUrl;

    public String getLocalPath() {
        return localPath;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }
}
