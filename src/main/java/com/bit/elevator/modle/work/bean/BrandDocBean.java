/*
 * Mutable Serializable description of one brand document: file type, name, docId, orderType and
 * ossId, each with a getter and setter. orderType is a primitive int that reads 0 until set; the
 * string fields read null.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class BrandDocBean implements Serializable {

    private String fileType;
    private String name;
    private String docId;
    private int orderType;
    private String ossId;

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOssId() {
        return ossId;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId;
    }
}
