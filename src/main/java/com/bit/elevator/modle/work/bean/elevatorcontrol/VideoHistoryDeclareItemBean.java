/*
 * Holds one fault declaration entry (cause, fault code, floor, description, solution and creation
 * time) and lets it pass between Android components as a Parcelable. The Parcel constructor reads
 * the six values back in exactly the order writeToParcel writes them, so the two methods must
 * always change together. CREATOR is the hook Android uses to rebuild single instances and arrays
 * from a Parcel.
 */
package com.bit.elevator.modle.work.bean.elevatorcontrol;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoHistoryDeclareItemBean implements Parcelable {
    /**
     * 故障原因
     */
    private String causeFailure;
    /**
     * 故障代码
     */
    private String faultCode;
    /**
     * 故障停留楼层
     */
    private int floorCode;
    /**
     * 故障描述
     */
    private String faultReason;
    /**
     * 解决方案
     */
    private String solution;

    /**
     * Creation time kept as a raw long; it is the last value written to and read from the parcel.
     */
    private long createTime;

    public String getCauseFailure() {
        return causeFailure;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public String getFaultReason() {
        return faultReason;
    }

    public int getFloorCode() {
        return floorCode;
    }

    public String getSolution() {
        return solution;
    }

    public void setCauseFailure(String causeFailure) {
        this.causeFailure = causeFailure;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

    public void setFloorCode(int floorCode) {
        this.floorCode = floorCode;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public VideoHistoryDeclareItemBean() {
    }

    /**
     * Reads a string, a string, an int, two strings and a long, in the same sequence writeToParcel
     * used; a changed order would misalign every later read. A null string written with
     * writeString comes back as null.
     */
    public VideoHistoryDeclareItemBean(Parcel in) {
        causeFailure = in.readString();
        faultCode = in.readString();
        floorCode = in.readInt();
        faultReason = in.readString();
        solution = in.readString();
        createTime = in.readLong();
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates a typed array of the given size with null slots.
     */
    public static final Creator<VideoHistoryDeclareItemBean> CREATOR = new Creator<VideoHistoryDeclareItemBean>() {
        @Override
        public VideoHistoryDeclareItemBean createFromParcel(Parcel in) {
            return new VideoHistoryDeclareItemBean(in);
        }

        @Override
        public VideoHistoryDeclareItemBean[] newArray(int size) {
            return new VideoHistoryDeclareItemBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the six values in a fixed order that the Parcel constructor mirrors; flags is
        // unused since no nested Parcelable is written.
        dest.writeString(causeFailure);
        dest.writeString(faultCode);
        dest.writeInt(floorCode);
        dest.writeString(faultReason);
        dest.writeString(solution);
        dest.writeLong(createTime);
    }
}
