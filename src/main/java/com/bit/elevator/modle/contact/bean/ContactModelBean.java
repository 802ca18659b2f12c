/*
 * Holds one address-book member as string fields plus two flags, carried between screens in a
 * Parcel. The Parcel constructor reads the fields back in exactly the order writeToParcel writes
 * them, and CREATOR ties the two together. The sort letters are the only field with a setter, so
 * they can be filled in after the entity is built, and getIndex hands them to the list index.
 */
package com.bit.elevator.modle.contact.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bit.elevator.modle.contact.view.Indexable;

import java.io.Serializable;

/**
 * The company contacts. MembersEntity is one member of the address book; it is Parcelable because
 * the contact list is handed to the contact search screen as a parcelable array list extra.
 */
public class ContactModelBean implements Serializable {

    public static class MembersEntity implements Parcelable, Indexable {

        private String userId;
        private String userName;
        private String headImg;
        private String mobile;
        private String positionName;
        private String departmentName;
        /**
         * Travels in the parcel as a single byte, 1 for true and 0 for false.
         */
        private boolean departmentNameBoolean;
        private String prefectureName;
        private boolean prefectureNameBoolean;
        private String profession;
        private String sortLetters;

        public MembersEntity() {
        }

        /**
         * Must read in the same order writeToParcel writes; adding or moving a field in only one
         * of the two shifts every later value. Any non-zero byte reads back as true.
         */
        protected MembersEntity(Parcel in) {
            userId = in.readString();
            userName = in.readString();
            headImg = in.readString();
            mobile = in.readString();
            positionName = in.readString();
            departmentName = in.readString();
            departmentNameBoolean = in.readByte() != 0;
            prefectureName = in.readString();
            prefectureNameBoolean = in.readByte() != 0;
            profession = in.readString();
            sortLetters = in.readString();
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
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

        public String getDepartmentName() {
            return departmentName;
        }

        public boolean isDepartmentNameBoolean() {
            return departmentNameBoolean;
        }

        public String getPrefectureName() {
            return prefectureName;
        }

        public boolean isPrefectureNameBoolean() {
            return prefectureNameBoolean;
        }

        public String getProfession() {
            return profession;
        }

        public String getSortLetters() {
            return sortLetters;
        }

        /**
         * Sort letters can be set at any time after construction; getIndex returns whatever was
         * last set, and null until then.
         */
        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        /**
         * The Indexable key is the sort letters, so grouping by index follows setSortLetters and
         * is null for a member never given them.
         */
        @Override
        public String getIndex() {
            return sortLetters;
        }

        /**
         * 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userId);
            dest.writeString(userName);
            dest.writeString(headImg);
            dest.writeString(mobile);
            dest.writeString(positionName);
            dest.writeString(departmentName);
            dest.writeByte((byte) (departmentNameBoolean ? 1 : 0));
            dest.writeString(prefectureName);
            dest.writeByte((byte) (prefectureNameBoolean ? 1 : 0));
            dest.writeString(profession);
            dest.writeString(sortLetters);
        }

        /**
         * Rebuilds members through the Parcel constructor; newArray lets Android make typed arrays
         * of the right size when it unpacks a list of them.
         */
        public static final Creator<MembersEntity> CREATOR = new Creator<MembersEntity>() {
            @Override
            public MembersEntity createFromParcel(Parcel in) {
                return new MembersEntity(in);
            }

            @Override
            public MembersEntity[] newArray(int size) {
                return new MembersEntity[size];
            }
        };
    }
}
