/*
 * Page of brand documents. Each RecordsBean carries the file size and type, name, id, whether the
 * user collected it, and its read, share and thumbs-up counts. Only collected and the three counts
 * have setters, so those are the only values other code can change on a loaded record.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class BrandInformationDocBean implements Serializable {

    private List<BrandInformationDocBean.RecordsBean> records;

    public List<BrandInformationDocBean.RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {

        private long fileSize;
        private String fileType;
        private boolean collected;
        private String name;
        /**
         * The three counts are boxed Long values that can be null, unlike fileSize; unboxing a
         * null one into a long throws NullPointerException.
         */
        private Long readNumber;
        private Long sharedNumber;
        private Long thumbsNumber;
        private String id;

        public long getFileSize() {
            return fileSize;
        }

        public String getFileType() {
            return fileType;
        }

        public boolean isCollected() {
            return collected;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        public String getName() {
            return name;
        }

        public Long getReadNumber() {
            return readNumber;
        }

        public void setReadNumber(Long readNumber) {
            this.readNumber = readNumber;
        }

        public Long getSharedNumber() {
            return sharedNumber;
        }

        public void setSharedNumber(Long sharedNumber) {
            this.sharedNumber = sharedNumber;
        }

        public Long getThumbsNumber() {
            return thumbsNumber;
        }

        public void setThumbsNumber(Long thumbsNumber) {
            this.thumbsNumber = thumbsNumber;
        }

        public String getId() {
            return id;
        }
    }
}
