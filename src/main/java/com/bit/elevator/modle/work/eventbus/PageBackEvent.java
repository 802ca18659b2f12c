/*
 * Event carrying a page-back notice: a refresh flag, plus an optional page name and an untyped
 * payload, all changeable after construction.
 */
package com.bit.elevator.modle.work.eventbus;

public class PageBackEvent {

    public String pageName;
    /**
     * 是否刷新
     */
    public boolean refresh;
    /**
     * 传值对象
     */
    public Object paraObj;

    /**
     * Only the refresh flag is set here, so pageName and paraObj stay null until their setters
     * run.
     */
    public PageBackEvent(boolean needRefresh) {
        refresh = needRefresh;
    }

    public String getPageName() {
        return pageName;
    }

    public Object getParaObj() {
        return paraObj;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setParaObj(Object paraObj) {
        this.paraObj = paraObj;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
