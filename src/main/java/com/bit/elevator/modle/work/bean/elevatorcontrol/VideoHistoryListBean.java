/*
 * Models one page of fault-declaration history: paging counters plus a list of summary records.
 * The counters and the list are stored independently, so nothing ensures the list size matches
 * pageSize or that currentPage lies within totalPage. Each RecordsBean is a lighter summary of a
 * declaration than the detail bean. It adds a screenshot reference, a status code and description,
 * a type name and a flag that marks whether a screenshot screen should open.
 */
package com.bit.elevator.modle.work.bean.elevatorcontrol;

import java.util.List;

public class VideoHistoryListBean {

    private int currentPage;
    private int pageSize;
    /**
     * total counts records across all pages and totalPage counts pages; neither is derived from
     * the other here. With total 45 and pageSize 20 the page count would be 3, but only if the
     * stored totalPage says so.
     */
    private int total;
    private int totalPage;
    /**
     * May be null before setRecords is called. Unlike the list getters in FilterData, getRecords
     * does not substitute an empty list.
     */
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list by reference, so callers that modify it change this page object.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static nested class, so records can be created and held without an enclosing page object.
     */
    public static class RecordsBean {
        /**
         * 实际故障原因
         */
        private String actualCauseFailure;
        /**
         * 电梯昵称
         */
        private String elevatorName;
        /**
         * 故障时间
         */
        private long faultDate;
        /**
         * 故障描述
         */
        private String faultDescription;
        /**
         * 申报单ID
         */
        private String id;
        /**
         * 申报单来源
         */
        private int source;
        /**
         * 申报单的状态
         */
        private int status;
        /**
         * 申报单的状态   状态码
         */
        private int statusCode;
        /**
         * 申报单的状态 描述
         */
        private String statusDesc;
        /**
         * 申报单的 类型
         */
        private String typeName;
        /**
         * Screenshot reference kept as an unchecked string; nothing here verifies that it points
         * at an existing image.
         */
        private String videoScreenshot;

        /**
         * 是否弹出截图界面
         */
        private boolean needCapturePic;

        public String getActualCauseFailure() {
            return actualCauseFailure;
        }

        public String getElevatorName() {
            return elevatorName;
        }

        public long getFaultDate() {
            return faultDate;
        }

        public String getFaultDescription() {
            return faultDescription;
        }

        public String getId() {
            return id;
        }

        public int getSource() {
            return source;
        }

        /**
         * status, statusCode and statusDesc are three separately stored status values; none is
         * derived from another in this class.
         */
        public int getStatus() {
            return status;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getVideoScreenshot() {
            return videoScreenshot;
        }

        /**
         * Uses the is prefix of a boolean getter; the flag is false until setNeedCapturePic sets
         * it.
         */
        public boolean isNeedCapturePic() {
            return needCapturePic;
        }

        public void setActualCauseFailure(String actualCauseFailure) {
            this.actualCauseFailure = actualCauseFailure;
        }

        public void setElevatorName(String elevatorName) {
            this.elevatorName = elevatorName;
        }

        public void setFaultDate(long faultDate) {
            this.faultDate = faultDate;
        }

        public void setFaultDescription(String faultDescription) {
            this.faultDescription = faultDescription;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNeedCapturePic(boolean needCapturePic) {
            this.needCapturePic = needCapturePic;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setVideoScreenshot(String videoScreenshot) {
            this.videoScreenshot = videoScreenshot;
        }
    }
}
