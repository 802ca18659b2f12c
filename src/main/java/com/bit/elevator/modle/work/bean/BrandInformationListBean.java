/*
 * Brand entry for an indexed list, holding a name, id, logo and sort letter. getIndex hands back
 * whatever setSortLetters last stored, so the index reads null until a sort letter is set.
 */
package com.bit.elevator.modle.work.bean;

import com.bit.elevator.modle.contact.view.Indexable;

import java.io.Serializable;

public class BrandInformationListBean implements Serializable, Indexable {

    private String brandName;
    private String id;
    private String logo;
    private String sortLetters;

    public String getBrandName() {
        return brandName;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    /** The side index groups brands by their sort letter. */
    @Override
    public String getIndex() {
        return sortLetters;
    }
}
