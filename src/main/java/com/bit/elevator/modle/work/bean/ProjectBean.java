/*
 * Models one page of project records as mutable data: the outer class carries paging counters plus
 * a list of RecordsBean, and each record holds a project's place, parties, dates, counts and a
 * nested PrincipalBean. Every member is a plain field with a getter and setter and no logic, so
 * values come out exactly as they were set. Nothing ties the counters to each other or to the
 * list; a caller filling the bean must keep them consistent, and a reader must check records for
 * null before iterating.
 */
package com.bit.elevator.modle.work.bean;

import java.util.List;

public class ProjectBean {

    /**
     * The four paging counts are ints that default to 0, so a page whose counters were never set
     * reads as page 0 of 0 and cannot be told apart from an empty result.
     */
    private int currentPage;
    private int pageSize;
    private int total;
    /**
     * totalPage is not derived: setting total to 25 with pageSize 10 still leaves totalPage at
     * whatever was last set, not 3.
     */
    private int totalPage;
    /**
     * Null until setRecords is called; the list is kept by reference, so changes made through
     * getRecords show up in this bean.
     */
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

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
     * Shares its simple name with RenewalPartBean.RecordsBean, so code that uses both must qualify
     * at least one of them with its outer class.
     */
    public static class RecordsBean {

        private String address;
        private String area;
        private String city;
        private String communityId;
        private String communityName;
        /**
         * contractId and unrangeElevatorNumber are typed Object, so they accept any value; readers
         * must check the runtime type before casting, or a ClassCastException follows.
         */
        private Object contractId;
        private String contractNum;
        /**
         * debugEndTime, startDate and endDate are longs that default to 0; no unit or conversion
         * is applied here, so 0 also stands for a time that was never set.
         */
        private long debugEndTime;
        /**
         * debugStatus and type are bare ints with no constants defined here; typeName is a
         * separate string and is not kept in step with type by this class.
         */
        private int debugStatus;
        /**
         * elevatorNumber is a primitive int while unrangeElevatorNumber is an Object, so the two
         * cannot be compared without first converting the latter.
         */
        private int elevatorNumber;
        private long endDate;
        private String id;
        /**
         * Defaults to 0 like the other int counts.
         */
        private int paulNumber;
        /**
         * Null unless setPrincipal is called; the object is held by reference, so edits made
         * through getPrincipal change this record.
         */
        private PrincipalBean principal;
        private String projectName;
        /**
         * propId/propName and propertyId/propertyName are four independent fields; setting one
         * pair leaves the other unchanged.
         */
        private String propId;
        private String propName;
        private String propertyId;
        private String propertyName;
        private String province;
        private long startDate;
        private int type;
        private String typeName;
        private Object unrangeElevatorNumber;
        /**
         * The work group and work team id and name pairs are stored separately, so an id and its
         * name can disagree if only one is set.
         */
        private String workGroupId;
        private String workGroupName;
        private String workTeamId;
        private String workTeamName;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public Object getContractId() {
            return contractId;
        }

        public String getContractNum() {
            return contractNum;
        }

        public long getDebugEndTime() {
            return debugEndTime;
        }

        public int getDebugStatus() {
            return debugStatus;
        }

        public int getElevatorNumber() {
            return elevatorNumber;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        public int getPaulNumber() {
            return paulNumber;
        }

        public PrincipalBean getPrincipal() {
            return principal;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getPropId() {
            return propId;
        }

        public String getPropName() {
            return propName;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public String getProvince() {
            return province;
        }

        public long getStartDate() {
            return startDate;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public Object getUnrangeElevatorNumber() {
            return unrangeElevatorNumber;
        }

        public String getWorkGroupId() {
            return workGroupId;
        }

        public String getWorkGroupName() {
            return workGroupName;
        }

        public String getWorkTeamId() {
            return workTeamId;
        }

        public String getWorkTeamName() {
            return workTeamName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setContractId(Object contractId) {
            this.contractId = contractId;
        }

        public void setContractNum(String contractNum) {
            this.contractNum = contractNum;
        }

        public void setDebugEndTime(long debugEndTime) {
            this.debugEndTime = debugEndTime;
        }

        public void setDebugStatus(int debugStatus) {
            this.debugStatus = debugStatus;
        }

        public void setElevatorNumber(int elevatorNumber) {
            this.elevatorNumber = elevatorNumber;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPaulNumber(int paulNumber) {
            this.paulNumber = paulNumber;
        }

        public void setPrincipal(PrincipalBean principal) {
            this.principal = principal;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setPropId(String propId) {
            this.propId = propId;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUnrangeElevatorNumber(Object unrangeElevatorNumber) {
            this.unrangeElevatorNumber = unrangeElevatorNumber;
        }

        public void setWorkGroupId(String workGroupId) {
            this.workGroupId = workGroupId;
        }

        public void setWorkGroupName(String workGroupName) {
            this.workGroupName = workGroupName;
        }

        public void setWorkTeamId(String workTeamId) {
            this.workTeamId = workTeamId;
        }

        public void setWorkTeamName(String workTeamName) {
            this.workTeamName = workTeamName;
        }

        /**
         * Nested under RecordsBean; holds four strings, each null until set, with no check on the
         * phone format.
         */
        public static class PrincipalBean {

            private String id;
            private String name;
            private String phone;
            private String remark;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getRemark() {
                return remark;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
