/*
 * Holds one page of year-check records together with its paging values: current page, page size,
 * total count and total page count. The nested RecordsDTO carries each record's location
 * identifiers and names, schedule values, status and contacts, plus a select flag that
 * YearCheckDetailBean lacks. YearCheckDetailBean also uses RecordsDTO's nested ContactInfoSetDTO
 * for its contact list, so changing that class's fields affects both. All members are stored and
 * returned as given, with no derivation or checks.
 */
package com.bit.elevator.modle.work.bean.yearcheck;

import java.util.List;

public class YearCheckListBean {

    /**
     * Paging ints read 0 until set and are stored independently: totalPage is not computed from
     * total and pageSize. A page with total 25 and pageSize 10 therefore keeps whatever totalPage
     * was set, rather than 3.
     */
    private int currentPage;
    private int pageSize;
    /**
     * Stays null until setRecords is called; its size need not match pageSize or total, since
     * neither is checked against it.
     */
    private List<RecordsDTO> records;
    private int total;
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<RecordsDTO> getRecords() {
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

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static nested, so records can be created and used without an enclosing YearCheckListBean
     * instance.
     */
    public static class RecordsDTO {

        private String buildId;
        private String buildName;
        private int checkType;
        private String communityId;
        private String communityName;
        private String companyId;
        /**
         * Null until set; YearCheckDetailBean's contact list uses this same nested type, so the
         * list can be passed between them without conversion.
         */
        private List<ContactInfoSetDTO> contactInfoSet;
        private String dateStr;
        private String elevatorId;
        private String elevatorName;
        private String id;
        private int month;
        /**
         * Longs that read 0 until set; no check keeps the start value at or before the end value.
         */
        private long nextCheckEndTime;
        private long nextCheckStartTime;
        private String projectId;
        private String projectName;
        private String registerCode;
        /**
         * The only field absent from YearCheckDetailBean; it defaults to false and, following the
         * JavaBean boolean convention, is read through isSelect rather than a get method.
         */
        private boolean select;
        private int status;
        private int year;

        public String getBuildId() {
            return buildId;
        }

        public String getBuildName() {
            return buildName;
        }

        public int getCheckType() {
            return checkType;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public List<ContactInfoSetDTO> getContactInfoSet() {
            return contactInfoSet;
        }

        public String getDateStr() {
            return dateStr;
        }

        public String getElevatorId() {
            return elevatorId;
        }

        public String getElevatorName() {
            return elevatorName;
        }

        public String getId() {
            return id;
        }

        public int getMonth() {
            return month;
        }

        public long getNextCheckEndTime() {
            return nextCheckEndTime;
        }

        public long getNextCheckStartTime() {
            return nextCheckStartTime;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public int getStatus() {
            return status;
        }

        public int getYear() {
            return year;
        }

        public boolean isSelect() {
            return select;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setCheckType(int checkType) {
            this.checkType = checkType;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setContactInfoSet(List<ContactInfoSetDTO> contactInfoSet) {
            this.contactInfoSet = contactInfoSet;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setElevatorId(String elevatorId) {
            this.elevatorId = elevatorId;
        }

        public void setElevatorName(String elevatorName) {
            this.elevatorName = elevatorName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setNextCheckEndTime(long nextCheckEndTime) {
            this.nextCheckEndTime = nextCheckEndTime;
        }

        public void setNextCheckStartTime(long nextCheckStartTime) {
            this.nextCheckStartTime = nextCheckStartTime;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setRegisterCode(String registerCode) {
            this.registerCode = registerCode;
        }

        /**
         * Only changes this record's flag; no other record in the page is cleared.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setYear(int year) {
            this.year = year;
        }

        /**
         * Shared with YearCheckDetailBean but distinct from YearCheckRecordBean.ContactInfoSetDTO,
         * which has the same three fields; objects of one type cannot be assigned to the other.
         */
        public static class ContactInfoSetDTO {

            /**
             * All three fields are unformatted strings that stay null until set.
             */
            private String mobile;
            private String userId;
            private String userName;

            public String getMobile() {
                return mobile;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
