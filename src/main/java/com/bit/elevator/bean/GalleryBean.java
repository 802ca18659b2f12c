/*
 * Pairs a string id with a list of UploadImageBean entries, with no checks on either value.
 */
package com.bit.elevator.bean;

import java.util.ArrayList;
import java.util.List;

public class GalleryBean {

    String id;
    List<UploadImageBean> uploadImageBeanList;

    public String getId() {
        return id;
    }

    /**
     * Creates and keeps an empty ArrayList when the list is unset, so callers can add to the
     * result without a null check.
     */
    public List<UploadImageBean> getUploadImageBeanList() {
        if (uploadImageBeanList == null) {
            uploadImageBeanList = new ArrayList<UploadImageBean>();
        }
        return uploadImageBeanList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUploadImageBeanList(List<UploadImageBean> uploadImageBeanList) {
        this.uploadImageBeanList = uploadImageBeanList;
    }
}
