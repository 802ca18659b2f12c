/*
 * Bundles three views of terminal figures: a list of per-location entries, a list of dated entries
 * and one total entry. The two dated types share the same four fields but are separate classes, so
 * values move between them only field by field. Every member is a plain getter or setter, and
 * lists are stored and returned as the same reference, so a caller that edits a returned list
 * changes this bean's content.
 */
package com.bit.elevator.modle.work.bean;

import java.util.List;

public class StatisticsTerminalBean {

    /**
     * Both lists stay null until set, so readers must guard against null as well as against an
     * empty list.
     */
    private List<CommunityBean> communityList;
    private List<DateListBean> dateList;
    private TotalInfoBean totalInfo;

    public List<CommunityBean> getCommunityList() {
        return communityList;
    }

    public List<DateListBean> getDateList() {
        return dateList;
    }

    public TotalInfoBean getTotalInfo() {
        return totalInfo;
    }

    public void setCommunityList(List<CommunityBean> communityList) {
        this.communityList = communityList;
    }

    public void setDateList(List<DateListBean> dateList) {
        this.dateList = dateList;
    }

    public void setTotalInfo(TotalInfoBean totalInfo) {
        this.totalInfo = totalInfo;
    }

    /**
     * Not static, unlike the other two nested types: an instance can only be made through an
     * existing StatisticsTerminalBean, as in outer.new CommunityBean(), and it keeps a hidden
     * reference to that outer object.
     */
    public class CommunityBean {

        private String address;
        private String buildName;
        private String communityName;
        /**
         * A plain int with no link to the date lists; nothing here sums it or checks it.
         */
        private int count;
        private String terminalCode;

        public String getAddress() {
            return address;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getCommunityName() {
            return communityName;
        }

        public int getCount() {
            return count;
        }

        public String getTerminalCode() {
            return terminalCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTerminalCode(String terminalCode) {
            this.terminalCode = terminalCode;
        }
    }

    public static class DateListBean {

        private String date;
        /**
         * Held as an int, so the rate cannot carry a fractional part, and no check ties it to the
         * two numbers below.
         */
        private int lossRate;

        private int offTimeNumber;
        private int totalNumber;

        public String getDate() {
            return date;
        }

        public int getLossRate() {
            return lossRate;
        }

        public int getOffTimeNumber() {
            return offTimeNumber;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setLossRate(int lossRate) {
            this.lossRate = lossRate;
        }

        public void setOffTimeNumber(int offTimeNumber) {
            this.offTimeNumber = offTimeNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }
    }

    /**
     * Has the same fields as DateListBean but is kept as a single object rather than a list.
     */
    public static class TotalInfoBean {

        private String date;
        private int lossRate;
        private int offTimeNumber;
        private int totalNumber;

        public String getDate() {
            return date;
        }

        public int getLossRate() {
            return lossRate;
        }

        public int getOffTimeNumber() {
            return offTimeNumber;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setLossRate(int lossRate) {
            this.lossRate = lossRate;
        }

        public void setOffTimeNumber(int offTimeNumber) {
            this.offTimeNumber = offTimeNumber;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }
    }
}
