/*
 * Pairs a list of MaintainListBean records with a String-to-String HashMap, each stored and
 * returned by reference.
 */
package com.bit.elevator.modle.work.bean;

import java.util.HashMap;
import java.util.List;

public class MonthBean {

    private List<MaintainListBean> datas;
    /**
     * The field is declared as HashMap, so the setter accepts no other Map type.
     */
    private HashMap<String, String> markData;

    public List<MaintainListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<MaintainListBean> datas) {
        this.datas = datas;
    }

    public HashMap<String, String> getMarkData() {
        return markData;
    }

    public void setMarkData(HashMap<String, String> markData) {
        this.markData = markData;
    }
}
