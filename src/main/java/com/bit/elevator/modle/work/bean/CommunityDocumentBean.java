/*
 * Page of community documents. Each record names its community and its document type by both id
 * and name, and carries the file size, file type, id, name and ossId. All fields are read-only.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class CommunityDocumentBean implements Serializable {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {

        private String communityId;
        private String communityName;
        private String docTypeId;
        private String docTypeName;
        /**
         * fileSize is a primitive long, so a missing size reads as 0 rather than null.
         */
        private long fileSize;
        private String fileType;
        private String id;
        private String name;
        private String ossId;

        public String getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getDocTypeId() {
            return docTypeId;
        }

        public String getDocTypeName() {
            return docTypeName;
        }

        public long getFileSize() {
            return fileSize;
        }

        public String getFileType() {
            return fileType;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOssId() {
            return ossId;
        }
    }
}
