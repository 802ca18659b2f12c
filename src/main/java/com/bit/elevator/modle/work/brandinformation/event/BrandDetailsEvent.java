/*
 * Holds one document's state as a plain mutable bean: a flag, an id string and three counters,
 * each with a public field plus a matching getter and setter.
 */
package com.bit.elevator.modle.work.brandinformation.event;

public class BrandDetailsEvent {
    public Boolean collect;
    public String docId;
    /**
     * The counters are boxed Long values, so they can be null when unset, and unboxing a null one
     * throws NullPointerException.
     */
    public Long readNumber;
    public Long sharedNumber;
    public Long thumbsNumber;

    public Boolean getCollect() {
        return collect;
    }

    public String getDocId() {
        return docId;
    }

    public Long getReadNumber() {
        return readNumber;
    }

    public Long getSharedNumber() {
        return sharedNumber;
    }

    public Long getThumbsNumber() {
        return thumbsNumber;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setReadNumber(Long readNumber) {
        this.readNumber = readNumber;
    }

    public void setSharedNumber(Long sharedNumber) {
        this.sharedNumber = sharedNumber;
    }

    public void setThumbsNumber(Long thumbsNumber) {
        this.thumbsNumber = thumbsNumber;
    }
}
