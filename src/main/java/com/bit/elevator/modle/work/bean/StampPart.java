/*
 * Carries one part entry, an int index and a name, across Android components by implementing
 * Parcelable: writeToParcel flattens it and CREATOR rebuilds it through the Parcel constructor.
 */
package com.bit.elevator.modle.work.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StampPart implements Parcelable {

    /**
     * 部位名称
     */
    private String partName;
    /**
     * 部位下标
     */
    private int   position;

    public StampPart(int position, String partName) {
        this.position = position;
        this.partName = partName;
    }

    /**
     * Leaves position at 0 and partName null until the setters run.
     */
    public StampPart() {
    }

    /**
     * Must read in the exact order writeToParcel writes, int then String; swapping either side
     * would misread the stream.
     */
    public StampPart(Parcel in) {
        position = in.readInt();
        partName = in.readString();
    }

    /**
     * Returns 0 because the parcel holds only an int and a String, with no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeString(partName);
    }

    public static final Parcelable.Creator<StampPart> CREATOR = new Parcelable.Creator<StampPart>() {

        @Override public StampPart createFromParcel(Parcel source) {
            return new StampPart(source);
        }

        @Override public StampPart[] newArray(int size) {
            return new StampPart[size];
        }
    };

    public String getPartName() {
        return partName;
    }

    public int getPosition() {
        return position;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setPosition(int position) {
        this.position = position;
    }


}
