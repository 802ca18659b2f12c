package com.bit.elevator.modle.work.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One work guide document: its name and the path of its file. Parcelable, because the guide list
 * of a type is handed to WorkGuideForTypeActivity as a parcelable array list extra.
 */
public class WorkGuideListBean implements Parcelable {

    private String fileName;
    private String filePath;

    public WorkGuideListBean() {
    }

    protected WorkGuideListBean(Parcel in) {
        fileName = in.readString();
        filePath = in.readString();
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(filePath);
    }

    public static final Creator<WorkGuideListBean> CREATOR = new Creator<WorkGuideListBean>() {
        @Override
        public WorkGuideListBean createFromParcel(Parcel in) {
            return new WorkGuideListBean(in);
        }

        @Override
        public WorkGuideListBean[] newArray(int size) {
            return new WorkGuideListBean[size];
        }
    };
}
