/*
 * Holds a year-check record's id, check type and files as YearCheckFileBean entries, which can
 * carry index, localPath and ossUrl.
 */
package com.bit.elevator.modle.work.bean.yearcheck;

import java.util.List;

public class YearCheckRecordDetailBean {
    private int checkType;
    /**
     * Null until set; the list reference is stored, not copied.
     */
    private List<YearCheckFileBean> fileList;
    private String id;

    public int getCheckType() {
        return checkType;
    }

    public List<YearCheckFileBean> getFileList() {
        return fileList;
    }

    public String getId() {
        return id;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setFileList(List<YearCheckFileBean> fileList) {
        this.fileList = fileList;
    }

    public void setId(String id) {
        this.id = id;
    }
}
