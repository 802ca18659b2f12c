/*
 * Read-only Serializable detail of one brand document: file size, type, id, name and ossId, the
 * read, share and thumbs-up counts, an int visible flag, and whether the user collected it or gave
 * it a thumbs-up. There are no setters, so only reflection or deserialization fills these fields.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class BrandInformationDocDetailBean implements Serializable {

    private long fileSize;
    private String fileType;
    private String id;
    private String name;
    private String ossId;
    /**
     * These counts are primitive longs that read 0 when unset, unlike the nullable Long counts in
     * BrandInformationDocBean.
     */
    private long readNumber;
    private long sharedNumber;
    private long thumbsNumber;
    private int visible;
    private boolean collected;
    private boolean thumbsUp;

    public long getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOssId() {
        return ossId;
    }

    public long getReadNumber() {
        return readNumber;
    }

    public long getSharedNumber() {
        return sharedNumber;
    }

    public long getThumbsNumber() {
        return thumbsNumber;
    }

    public int getVisible() {
        return visible;
    }

    public boolean isCollected() {
        return collected;
    }

    public boolean isThumbsUp() {
        return thumbsUp;
    }
}
