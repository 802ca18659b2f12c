/*
 * Holds the details of one elevator maintenance order in a single mutable object, with nested
 * holders for assigned staff, check items, worker signature pictures and part-replacement
 * proposals. Most members are plain field accessors; the exceptions are a few list getters that
 * create and store an empty list on first read, getOrderType, which turns a stored string into an
 * int, and two getter/setter spellings that share the deadLine field. CheckItem is the only type
 * here that implements Parcelable. Its Parcel constructor must read values in exactly the order
 * writeToParcel writes them.
 */
package com.bit.elevator.bean.maintain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one maintenance order together with its check items and attachments; there is no
 * constructor beyond the default one, so all state arrives through setters.
 */
public class MaintainDetailBean {
    //保养单号
    private String maintenanceNum;
    //三位一体码
    private String nineSixThreeSerialNumber;
    //电梯型号
    private String deviceNumber;
    /**
     * Nothing in this class creates this list, so getDealUserName returns null until
     * setDealUserName has been called.
     */
    private List<DealUserNameBean> dealUserName;
    //完成时间
    private long finishTime;
    //设备序号
    private String registerCode;
    //保障等级
    private int level;
    /**
     * Stored and returned unchanged; no method here reads it.
     */
    private String templateName;
    // 数字字符串，由 getOrderType() 解析
    private String orderType;
    private String id;
    //电梯名字
    private String elevatorName;
    //电梯id
    private String elevatorId;
    //计划结束时间
    private long planEndTime;
    //计划开始时间
    private long planStartTime;
    /**
     * Kept apart from planStartTime and planEndTime, and the class does not check how the three
     * relate to one another.
     */
    private long planExecuteTime;
    //保养时间
    private long timeConsume;
    //小区名字
    private String communityName;
    //楼栋id
    private String buildId;
    //楼栋名
    private String buildName;
    //故障描述
    private String problemRemark;
    //楼栋单元
    private String houseName;
    //保养工单状态
    private int maintenanceOrderStatus;
    //截至时间
    private long deadLine;

    /**
     * Plain text value, returned as stored.
     */
    private String contractNum;

    //检查项目总数
    private int totalNums;
    //完成项目总数
    private int finishedNums;
    //已上报
    private int reachedNums;
    //未上报
    private int needDealNums;
    //不检查
    private int noneNums;

    /**
     * Plain counter with no link to the unitReplaceList size; nothing here keeps the two in step.
     */
    private int unitOrderNum;

    /**
     * The field carries the "is" prefix itself, so its accessors are isTemp() and setTemp(boolean)
     * rather than getIsTemp.
     */
    private boolean isTemp;
    /**
     * The getter returns this list directly and may return null, and this class gives no meaning
     * to the order of its elements.
     */
    private List<Double> elevatorLocation;
    private int elevatorStatus;
    private String reportOssId;
    private String address;
    //区
    private String area;
    //城市
    private String city;
    private int overdue;
    private String province;

    /**
     * Not lazily created, unlike problemPictureUrl, unitReplaceList and videos, so callers must
     * handle a null result from getMaintenanceOrderCheckItems.
     */
    private List<CheckItem> maintenanceOrderCheckItems;


    /**
     * May be null; the getter returns the field without substituting an empty list.
     */
    private List<String> maintenanceOrderPictureUrl;

    /**
     * May be null; the getter returns whatever list was last set, or nothing.
     */
    private List<MaintenanceOrderWorkerSignaturePictureBean> maintenanceOrderWorkerSignaturePicture;

    /**
     * getUnitReplaceList replaces null with a new empty list and stores it, so items a caller adds
     * to the returned list stay on this object.
     */
    private List<UnitReplace> unitReplaceList;

    /**
     * Lazily filled with an empty list by getProblemPictureUrl, just like unitReplaceList and
     * videos.
     */
    private List<String> problemPictureUrl;

    /**
     * Lazily created on first read by getVideos, so the getter never returns null unless
     * setVideos(null) runs and no read has happened since.
     */
    private List<String> videos;

    /**
     * Plain holder for one person on the order; every accessor reads or writes a field with no
     * conversion.
     */
    public static class DealUserNameBean {
        private String accid;
        private String headImg;
        private String mobile;
        private String positionName;
        /**
         * Exposed through isPrimaryFlag, and left false by default until set.
         */
        private boolean primaryFlag;
        private String remark;
        private String userId;
        private String userName;

        public String getAccid() {
            return accid;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getRemark() {
            return remark;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isPrimaryFlag() {
            return primaryFlag;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setPrimaryFlag(boolean primaryFlag) {
            this.primaryFlag = primaryFlag;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * One inspection line of the order. It keeps media lists, status codes and UI flags, and it
     * can be passed through a Parcel. Four of its boolean getters depend on checkStatus, as shown
     * in isAfterPicture.
     */
    public static class CheckItem implements Parcelable {
        private List<String> afterCheckImages;
        private List<String> beforeCheckImages;
        private List<String> afterCheckVideos;
        private List<String> beforeCheckVideos;

        private List<String> ossCheckImagesAfter;
        private List<String> ossCheckImagesBefore;

        private List<String> ossCheckVideosAfter;
        private List<String> ossCheckVideosBefore;

        private String checkResult;
        /**
         * Starts at -1, so a CheckItem built by the default constructor never counts as status 2
         * until setCheckStatus is called; the Parcel constructor overwrites this value with
         * whatever was written.
         */
        private int checkStatus = -1;
        private int checkType;
        private long finishedTime;
        private String id;
        private String itemDesc;
        private String itemName;
        private int itemSeq;
        private int itemType;
        private String moduleCode;
        private String moduleName;
        private int moduleSeq;
        /**
         * These four flags are stored as given, but their getters report false whenever
         * checkStatus is 2.
         */
        private boolean beforePicture;
        private boolean beforeVideo;
        private boolean afterPicture;
        private boolean afterVideo;
        private String remark;
        /**
         * select, finish and savePicture are plain flags. Unlike the picture and video flags,
         * checkStatus has no effect on them.
         */
        private boolean select;
        private boolean videoFlag;
        private boolean finish;
        private boolean savePicture;
        private int sort;

        private String tmplCheckItemId;

        /**
         * Leaves every list null and checkStatus at -1, relying on the lazy getters to supply
         * empty lists later.
         */
        public CheckItem() {
        }

        /**
         * Reads fields in exactly the sequence writeToParcel writes them. Parcel data carries no
         * field names, so any reordering or field added on only one side shifts every later value
         * onto the wrong field.
         */
        public CheckItem(Parcel in) {
            // A list written as null comes back as null, not empty, so the lazy getters still have
            // work to do after unmarshalling.
            afterCheckImages = in.createStringArrayList();
            beforeCheckImages = in.createStringArrayList();
            afterCheckVideos = in.createStringArrayList();
            beforeCheckVideos = in.createStringArrayList();
            ossCheckImagesAfter = in.createStringArrayList();
            ossCheckImagesBefore = in.createStringArrayList();
            ossCheckVideosAfter = in.createStringArrayList();
            ossCheckVideosBefore = in.createStringArrayList();
            checkResult = in.readString();
            checkStatus = in.readInt();
            checkType = in.readInt();
            finishedTime = in.readLong();
            id = in.readString();
            itemDesc = in.readString();
            itemName = in.readString();
            itemSeq = in.readInt();
            itemType = in.readInt();
            moduleCode = in.readString();
            moduleName = in.readString();
            moduleSeq = in.readInt();
            // Booleans travel as single bytes, 1 for true and 0 for false, and any nonzero byte
            // reads back as true.
            beforePicture = in.readByte() != 0;
            beforeVideo = in.readByte() != 0;
            afterPicture = in.readByte() != 0;
            afterVideo = in.readByte() != 0;
            remark = in.readString();
            savePicture = in.readByte() != 0;
            videoFlag = in.readByte() != 0;
            tmplCheckItemId = in.readString();
            select = in.readByte() != 0;
            finish = in.readByte() != 0;
            sort = in.readInt();
        }

        /**
         * Android uses this static field to rebuild CheckItem instances and arrays from a Parcel;
         * it passes straight through to the Parcel constructor.
         */
        public static final Creator<CheckItem> CREATOR = new Creator<CheckItem>() {
            @Override
            public CheckItem createFromParcel(Parcel in) {
                return new CheckItem(in);
            }

            @Override
            public CheckItem[] newArray(int size) {
                return new CheckItem[size];
            }
        };

        public boolean isFinish() {
            return finish;
        }

        public boolean isSavePicture() {
            return savePicture;
        }

        public void setSavePicture(boolean savePicture) {
            this.savePicture = savePicture;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * On first read a null list is replaced by a new ArrayList that is stored in the field, so
         * later reads return that same instance and additions to it persist.
         */
        public List<String> getAfterCheckImages() {
            if (afterCheckImages == null) {
                afterCheckImages = new ArrayList<>();
            }
            return afterCheckImages;
        }

        public List<String> getAfterCheckVideos() {
            if (afterCheckVideos == null) {
                afterCheckVideos = new ArrayList<>();
            }
            return afterCheckVideos;
        }

        public List<String> getBeforeCheckImages() {
            if (beforeCheckImages == null) {
                beforeCheckImages = new ArrayList<>();
            }
            return beforeCheckImages;
        }

        public List<String> getBeforeCheckVideos() {
            if (beforeCheckVideos == null) {
                beforeCheckVideos = new ArrayList<>();
            }
            return beforeCheckVideos;
        }

        public String getCheckResult() {
            return checkResult;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public int getCheckType() {
            return checkType;
        }

        public long getFinishedTime() {
            return finishedTime;
        }

        public String getId() {
            return id;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public String getItemName() {
            return itemName;
        }

        public int getItemSeq() {
            return itemSeq;
        }

        public int getItemType() {
            return itemType;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getModuleName() {
            return moduleName;
        }

        public int getModuleSeq() {
            return moduleSeq;
        }

        /**
         * Reports false when checkStatus is 2 and the stored flag otherwise. For example, with
         * afterPicture true and checkStatus 2 this returns false; setCheckStatus(1) makes it
         * return true again because the field itself was never changed.
         */
        public boolean isAfterPicture() {
            if (checkStatus == 2) {
                return false;
            } else {
                return afterPicture;
            }
        }

        /**
         * Same checkStatus 2 override as isAfterPicture, applied to afterVideo.
         */
        public boolean isAfterVideo() {
            if (checkStatus == 2) {
                return false;
            } else {
                return afterVideo;
            }
        }

        /**
         * Same checkStatus 2 override, applied to beforePicture.
         */
        public boolean isBeforePicture() {
            if (checkStatus == 2) {
                return false;
            } else {
                return beforePicture;
            }
        }

        /**
         * Same checkStatus 2 override, applied to beforeVideo.
         */
        public boolean isBeforeVideo() {
            if (checkStatus == 2) {
                return false;
            } else {
                return beforeVideo;
            }
        }

        /**
         * Lazily creates and keeps an empty list, in the same way as the other seven media list
         * getters.
         */
        public List<String> getOssCheckImagesAfter() {
            if (ossCheckImagesAfter == null) {
                ossCheckImagesAfter = new ArrayList<>();
            }
            return ossCheckImagesAfter;
        }

        public List<String> getOssCheckImagesBefore() {
            if (ossCheckImagesBefore == null) {
                ossCheckImagesBefore = new ArrayList<>();
            }
            return ossCheckImagesBefore;
        }

        public List<String> getOssCheckVideosAfter() {
            if (ossCheckVideosAfter == null) {
                ossCheckVideosAfter = new ArrayList<>();
            }
            return ossCheckVideosAfter;
        }

        public List<String> getOssCheckVideosBefore() {
            if (ossCheckVideosBefore == null) {
                ossCheckVideosBefore = new ArrayList<>();
            }
            return ossCheckVideosBefore;
        }

        /**
         * Turns a null remark into an empty string and stores it, so later reads and writeToParcel
         * both see that string instead of null.
         */
        public String getRemark() {
            if (remark == null) {
                remark = "";
            }
            return remark;
        }

        public int getSort() {
            return sort;
        }

        public String getTmplCheckItemId() {
            return tmplCheckItemId;
        }

        /**
         * Returned as stored; checkStatus does not affect it, unlike the four picture and video
         * flags.
         */
        public boolean isVideoFlag() {
            return videoFlag;
        }

        /**
         * Stores the given reference. Passing null lets the next getAfterCheckImages call replace
         * it with a fresh empty list.
         */
        public void setAfterCheckImages(List<String> afterCheckImages) {
            this.afterCheckImages = afterCheckImages;
        }

        public void setAfterCheckVideos(List<String> afterCheckVideos) {
            this.afterCheckVideos = afterCheckVideos;
        }

        /**
         * Writes the raw flag even when checkStatus is 2, in which case isAfterPicture keeps
         * hiding it.
         */
        public void setAfterPicture(boolean afterPicture) {
            this.afterPicture = afterPicture;
        }

        public void setAfterVideo(boolean afterVideo) {
            this.afterVideo = afterVideo;
        }

        public void setBeforeCheckImages(List<String> beforeCheckImages) {
            this.beforeCheckImages = beforeCheckImages;
        }

        public void setBeforeCheckVideos(List<String> beforeCheckVideos) {
            this.beforeCheckVideos = beforeCheckVideos;
        }

        public void setBeforePicture(boolean beforePicture) {
            this.beforePicture = beforePicture;
        }

        public void setBeforeVideo(boolean beforeVideo) {
            this.beforeVideo = beforeVideo;
        }

        public void setCheckResult(String checkResult) {
            this.checkResult = checkResult;
        }

        /**
         * Changing this value can flip the results of isBeforePicture, isBeforeVideo,
         * isAfterPicture and isAfterVideo at once, because each one checks for 2.
         */
        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setCheckType(int checkType) {
            this.checkType = checkType;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
        }

        public void setFinishedTime(long finishedTime) {
            this.finishedTime = finishedTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemSeq(int itemSeq) {
            this.itemSeq = itemSeq;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setModuleSeq(int moduleSeq) {
            this.moduleSeq = moduleSeq;
        }

        public void setOssCheckImagesAfter(List<String> ossCheckImagesAfter) {
            this.ossCheckImagesAfter = ossCheckImagesAfter;
        }

        public void setOssCheckImagesBefore(List<String> ossCheckImagesBefore) {
            this.ossCheckImagesBefore = ossCheckImagesBefore;
        }

        public void setOssCheckVideosAfter(List<String> ossCheckVideosAfter) {
            this.ossCheckVideosAfter = ossCheckVideosAfter;
        }

        public void setOssCheckVideosBefore(List<String> ossCheckVideosBefore) {
            this.ossCheckVideosBefore = ossCheckVideosBefore;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTmplCheckItemId(String tmplCheckItemId) {
            this.tmplCheckItemId = tmplCheckItemId;
        }

        public void setVideoFlag(boolean videoFlag) {
            this.videoFlag = videoFlag;
        }

        /**
         * Returns 0 because nothing written by writeToParcel is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Serialises the raw fields in a fixed order that the Parcel constructor mirrors. It reads
         * fields directly rather than through getters, so null lists and the unmasked
         * picture/video flags pass through unchanged.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Passing a null list is allowed here; it is encoded so that createStringArrayList on
            // the reading side returns null.
            dest.writeStringList(afterCheckImages);
            dest.writeStringList(beforeCheckImages);
            dest.writeStringList(afterCheckVideos);
            dest.writeStringList(beforeCheckVideos);
            dest.writeStringList(ossCheckImagesAfter);
            dest.writeStringList(ossCheckImagesBefore);
            dest.writeStringList(ossCheckVideosAfter);
            dest.writeStringList(ossCheckVideosBefore);
            dest.writeString(checkResult);
            dest.writeInt(checkStatus);
            dest.writeInt(checkType);
            dest.writeLong(finishedTime);
            dest.writeString(id);
            dest.writeString(itemDesc);
            dest.writeString(itemName);
            dest.writeInt(itemSeq);
            dest.writeInt(itemType);
            dest.writeString(moduleCode);
            dest.writeString(moduleName);
            dest.writeInt(moduleSeq);
            // The stored flags are written, not the getter results. An item with checkStatus 2
            // therefore keeps its true flags after a round trip.
            dest.writeByte((byte) (beforePicture ? 1 : 0));
            dest.writeByte((byte) (beforeVideo ? 1 : 0));
            dest.writeByte((byte) (afterPicture ? 1 : 0));
            dest.writeByte((byte) (afterVideo ? 1 : 0));
            // Writes the raw field, so a remark that getRemark has never read can still be written
            // as null.
            dest.writeString(remark);
            dest.writeByte((byte) (savePicture ? 1 : 0));
            dest.writeByte((byte) (videoFlag ? 1 : 0));
            dest.writeString(tmplCheckItemId);
            dest.writeByte((byte) (select ? 1 : 0));
            dest.writeByte((byte) (finish ? 1 : 0));
            dest.writeInt(sort);
        }
    }

    /**
     * Pairs a picture address with the user it belongs to; each accessor stores or returns a field
     * without change.
     */
    public static class MaintenanceOrderWorkerSignaturePictureBean {
        private String pictureUrl;
        private String userId;
        private String userName;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * One replacement proposal attached to the order, made up of a header and a list of proposed
     * items. Every accessor is direct, and nothing here computes totals.
     */
    public static class UnitReplace {
        private String creatorName;
        private String id;
        /**
         * No lazy initialisation: getItems may return null.
         */
        private List<ReplaceProposeItem> items;
        private String itemsStr;
        private String orderNum;
        private String propose;
        private String proposeStatus;
        private String sourceId;
        private String sourceNum;
        private String sourceType;
        /**
         * totalNum is kept as text and totalPrice as a double, and this class does not check
         * either one against the items list.
         */
        private String totalNum;
        private double totalPrice;

        public String getCreatorName() {
            return creatorName;
        }

        public String getId() {
            return id;
        }

        public List<ReplaceProposeItem> getItems() {
            return items;
        }

        public String getItemsStr() {
            return itemsStr;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getPropose() {
            return propose;
        }

        public String getProposeStatus() {
            return proposeStatus;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getSourceNum() {
            return sourceNum;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItems(List<ReplaceProposeItem> items) {
            this.items = items;
        }

        public void setItemsStr(String itemsStr) {
            this.itemsStr = itemsStr;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setPropose(String propose) {
            this.propose = propose;
        }

        public void setProposeStatus(String proposeStatus) {
            this.proposeStatus = proposeStatus;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceNum(String sourceNum) {
            this.sourceNum = sourceNum;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * One proposed part line inside a UnitReplace, with number and price held as ints and returned
     * as stored.
     */
    public static class ReplaceProposeItem {
        private String id;
        private int number;
        /**
         * Stored as a whole number; the class gives it no unit or scale.
         */
        private int price;
        private String thumbnail;
        private String unitId;
        private String unitName;

        public String getId() {
            return id;
        }

        public int getNumber() {
            return number;
        }

        public int getPrice() {
            return price;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getCity() {
        return city;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getContractNum() {
        return contractNum;
    }

    /**
     * getDeadLine and getDeadline both read the same deadLine field, so either spelling returns
     * the same value.
     */
    public long getDeadLine() {
        return deadLine;
    }

    /**
     * Second spelling of the deadLine getter; it returns the same field as getDeadLine.
     */
    public long getDeadline() {
        return deadLine;
    }

    public List<DealUserNameBean> getDealUserName() {
        return dealUserName;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public List<Double> getElevatorLocation() {
        return elevatorLocation;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public int getElevatorStatus() {
        return elevatorStatus;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public int getFinishedNums() {
        return finishedNums;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getMaintenanceNum() {
        return maintenanceNum;
    }

    public List<CheckItem> getMaintenanceOrderCheckItems() {
        return maintenanceOrderCheckItems;
    }

    public List<String> getMaintenanceOrderPictureUrl() {
        return maintenanceOrderPictureUrl;
    }

    public int getMaintenanceOrderStatus() {
        return maintenanceOrderStatus;
    }

    public List<MaintenanceOrderWorkerSignaturePictureBean> getMaintenanceOrderWorkerSignaturePicture() {
        return maintenanceOrderWorkerSignaturePicture;
    }

    public int getNeedDealNums() {
        return needDealNums;
    }

    public String getNineSixThreeSerialNumber() {
        return nineSixThreeSerialNumber;
    }

    public int getNoneNums() {
        return noneNums;
    }

    /**
     * Converts the stored string on every call rather than caching the result. null gives -1 and
     * "3" gives 3, while text that is not a base-10 integer makes Integer.parseInt throw
     * NumberFormatException to the caller.
     */
    public int getOrderType() {
        // Copying the field into a local means the null check and the parse both see the same
        // reference.
        String orderType = this.orderType;
        if (orderType == null) {
            return -1;
        }
        return Integer.parseInt(orderType);
    }

    public int getOverdue() {
        return overdue;
    }

    public long getPlanEndTime() {
        return planEndTime;
    }

    public long getPlanExecuteTime() {
        return planExecuteTime;
    }

    public long getPlanStartTime() {
        return planStartTime;
    }

    /**
     * Returns a stored empty list instead of null, so callers can iterate or add to it straight
     * away.
     */
    public List<String> getProblemPictureUrl() {
        if (problemPictureUrl == null) {
            problemPictureUrl = new ArrayList<>();
        }
        return problemPictureUrl;
    }

    public String getProblemRemark() {
        return problemRemark;
    }

    public String getProvince() {
        return province;
    }

    public int getReachedNums() {
        return reachedNums;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getReportOssId() {
        return reportOssId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public long getTimeConsume() {
        return timeConsume;
    }

    public int getTotalNums() {
        return totalNums;
    }

    public int getUnitOrderNum() {
        return unitOrderNum;
    }

    /**
     * Creates and keeps an empty list on first read, so callers that add replacements to the
     * result change this object.
     */
    public List<UnitReplace> getUnitReplaceList() {
        if (unitReplaceList == null) {
            unitReplaceList = new ArrayList<>();
        }
        return unitReplaceList;
    }

    /**
     * Lazily supplies a stored empty list, in the same way as getProblemPictureUrl.
     */
    public List<String> getVideos() {
        if (videos == null) {
            videos = new ArrayList<>();
        }
        return videos;
    }

    public boolean isTemp() {
        return isTemp;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    /**
     * Both setDeadLine and setDeadline write deadLine, so whichever is called last decides the
     * value.
     */
    public void setDeadLine(long deadLine) {
        this.deadLine = deadLine;
    }

    /**
     * Second spelling of the deadLine setter, writing the same field.
     */
    public void setDeadline(long deadline) {
        this.deadLine = deadline;
    }

    /**
     * Stores the reference as given; null is accepted and later returned by getDealUserName.
     */
    public void setDealUserName(List<DealUserNameBean> dealUserName) {
        this.dealUserName = dealUserName;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public void setElevatorLocation(List<Double> elevatorLocation) {
        this.elevatorLocation = elevatorLocation;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public void setElevatorStatus(int elevatorStatus) {
        this.elevatorStatus = elevatorStatus;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setFinishedNums(int finishedNums) {
        this.finishedNums = finishedNums;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMaintenanceNum(String maintenanceNum) {
        this.maintenanceNum = maintenanceNum;
    }

    /**
     * Stores the list as given; the CheckItem objects are shared with the caller and not copied
     * here.
     */
    public void setMaintenanceOrderCheckItems(List<CheckItem> maintenanceOrderCheckItems) {
        this.maintenanceOrderCheckItems = maintenanceOrderCheckItems;
    }

    public void setMaintenanceOrderPictureUrl(List<String> maintenanceOrderPictureUrl) {
        this.maintenanceOrderPictureUrl = maintenanceOrderPictureUrl;
    }

    public void setMaintenanceOrderStatus(int maintenanceOrderStatus) {
        this.maintenanceOrderStatus = maintenanceOrderStatus;
    }

    public void setMaintenanceOrderWorkerSignaturePicture(List<MaintenanceOrderWorkerSignaturePictureBean> maintenanceOrderWorkerSignaturePicture) {
        this.maintenanceOrderWorkerSignaturePicture = maintenanceOrderWorkerSignaturePicture;
    }

    public void setNeedDealNums(int needDealNums) {
        this.needDealNums = needDealNums;
    }

    public void setNineSixThreeSerialNumber(String nineSixThreeSerialNumber) {
        this.nineSixThreeSerialNumber = nineSixThreeSerialNumber;
    }

    public void setNoneNums(int noneNums) {
        this.noneNums = noneNums;
    }

    /**
     * Accepts any string without checking it, so a value that is not numeric only fails later when
     * getOrderType parses it.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public void setPlanEndTime(long planEndTime) {
        this.planEndTime = planEndTime;
    }

    public void setPlanExecuteTime(long planExecuteTime) {
        this.planExecuteTime = planExecuteTime;
    }

    public void setPlanStartTime(long planStartTime) {
        this.planStartTime = planStartTime;
    }

    /**
     * Passing null here does not stick, because the next getProblemPictureUrl call replaces it
     * with an empty list.
     */
    public void setProblemPictureUrl(List<String> problemPictureUrl) {
        this.problemPictureUrl = problemPictureUrl;
    }

    public void setProblemRemark(String problemRemark) {
        this.problemRemark = problemRemark;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReachedNums(int reachedNums) {
        this.reachedNums = reachedNums;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setReportOssId(String reportOssId) {
        this.reportOssId = reportOssId;
    }

    /**
     * Assigns the isTemp field that isTemp() returns.
     */
    public void setTemp(boolean temp) {
        isTemp = temp;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTimeConsume(long timeConsume) {
        this.timeConsume = timeConsume;
    }

    public void setTotalNums(int totalNums) {
        this.totalNums = totalNums;
    }

    public void setUnitOrderNum(int unitOrderNum) {
        this.unitOrderNum = unitOrderNum;
    }

    /**
     * Setting null is undone on the next getUnitReplaceList call, which substitutes a stored empty
     * list.
     */
    public void setUnitReplaceList(List<UnitReplace> unitReplaceList) {
        this.unitReplaceList = unitReplaceList;
    }

    /**
     * A null set here is likewise replaced with an empty list when getVideos is next called.
     */
    public void setVideos(List<String> videos) {
        this.videos = videos;
    }
}
