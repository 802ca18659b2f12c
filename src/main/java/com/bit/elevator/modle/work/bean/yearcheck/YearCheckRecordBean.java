/*
 * Holds one recorded year check: the elevator and community it concerns, its type, year and month,
 * creation time, inspection unit, an examplanId, contacts and attached files. It declares its own
 * nested ContactInfoSetDTO and FileListDTO instead of reusing
 * YearCheckListBean.RecordsDTO.ContactInfoSetDTO or YearCheckFileBean. Data moving between those
 * classes therefore needs field-by-field copying. All values are stored and returned as given.
 */
package com.bit.elevator.modle.work.bean.yearcheck;

import java.util.List;

public class YearCheckRecordBean {
    private int checkType;
    private String communityId;
    private String communityName;
    private String companyId;
    /**
     * Null until set; its element type is this class's own ContactInfoSetDTO, so lists typed with
     * YearCheckListBean's contact class cannot be assigned here.
     */
    private List<ContactInfoSetDTO> contactInfoSet;
    /**
     * A long that reads 0 until set; nothing links it to year or month.
     */
    private long createTime;
    private String elevatorId;
    private String elevatorName;
    private String examplanId;
    /**
     * Null until set; its FileListDTO elements carry only fileName, title and url, so an index,
     * localPath or ossUrl from a YearCheckFileBean has nowhere to go here.
     */
    private List<FileListDTO> fileList;
    private String id;
    private String inspectionUnit;

    /**
     * month and year are ints that read 0 until set, with no range check.
     */
    private int month;
    private String registerCode;
    private int year;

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

    public long getCreateTime() {
        return createTime;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public String getExamplanId() {
        return examplanId;
    }

    public List<FileListDTO> getFileList() {
        return fileList;
    }

    public String getId() {
        return id;
    }

    public String getInspectionUnit() {
        return inspectionUnit;
    }

    public int getMonth() {
        return month;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public int getYear() {
        return year;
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

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public void setExamplanId(String examplanId) {
        this.examplanId = examplanId;
    }

    public void setFileList(List<FileListDTO> fileList) {
        this.fileList = fileList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInspectionUnit(String inspectionUnit) {
        this.inspectionUnit = inspectionUnit;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Same three string fields as YearCheckListBean.RecordsDTO.ContactInfoSetDTO, but a separate
     * type, so instances are not interchangeable.
     */
    public static class ContactInfoSetDTO {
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

    /**
     * Static nested holder for one attached file; unlike YearCheckFileBean, it has no index,
     * localPath or ossUrl.
     */
    public static class FileListDTO {

        private String fileName;
        private String title;

        public String getFileName() {
            return fileName;
        }

        /**
         * Declared between methods, which changes nothing: field position has no effect on access
         * or on the getter and setter below.
         */
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
