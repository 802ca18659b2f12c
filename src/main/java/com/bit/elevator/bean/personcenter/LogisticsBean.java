/*
 * Holds a shipment's codes, carrier name, state string and a list of trace entries, each trace
 * being a station text and a time text.
 */
package com.bit.elevator.bean.personcenter;

import java.util.List;

public class LogisticsBean {

    private String logisticCode;
    private String shipperCode;
    private String shipperName;
    private String state;
    /**
     * May be null or empty; nothing sorts the entries, so their order is whatever the list held
     * when setTraces was called.
     */
    private List<TracesBean> traces;

    public String getLogisticCode() {
        return logisticCode;
    }

    public String getShipperCode() {
        return shipperCode;
    }

    public String getShipperName() {
        return shipperName;
    }

    public String getState() {
        return state;
    }

    public List<TracesBean> getTraces() {
        return traces;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public void setShipperCode(String shipperCode) {
        this.shipperCode = shipperCode;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTraces(List<TracesBean> traces) {
        this.traces = traces;
    }

    /**
     * Static nested class, so trace entries can be created without an enclosing LogisticsBean
     * instance.
     */
    public static class TracesBean {

        private String acceptStation;
        /**
         * Kept as a String and never parsed, so comparing times means parsing them first.
         */
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }
    }
}
