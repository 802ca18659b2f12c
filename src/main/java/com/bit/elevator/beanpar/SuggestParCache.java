/*
 * Stores a content string together with a list of LocalMedia entries from the picture selector
 * library. Both are mutable and stored by reference, so the list given to setSelectList is the
 * same list returned later.
 */
package com.bit.elevator.beanpar;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

public class SuggestParCache implements Serializable {

    private String content;
    private List<LocalMedia> selectList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }
}
