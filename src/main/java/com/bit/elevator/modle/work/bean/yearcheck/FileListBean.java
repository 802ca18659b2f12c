/*
 * Groups year-check file entries under one title.
 */
package com.bit.elevator.modle.work.bean.yearcheck;

import java.util.List;

public class FileListBean {
    private String title;
    private List<YearCheckFileBean> list;

    /**
     * Keeps the caller's list reference rather than a copy, so the caller's later edits show here;
     * null is accepted.
     */
    public FileListBean(String title, List<YearCheckFileBean> list) {
        this.title = title;
        this.list = list;
    }

    public List<YearCheckFileBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<YearCheckFileBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
