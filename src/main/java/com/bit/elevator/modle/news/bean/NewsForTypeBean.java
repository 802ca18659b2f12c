/*
 * Serializable tree of news records, where each RecordsBean carries content text, a string type,
 * an optional jump attachment, a report and an ordered list of key/value segments. The outer bean
 * holds records in two shapes: data is a flat list, and records is a list of lists of the same
 * RecordsBean type. JumpAttachBean, ReportBean and Segment are plain holders nested inside
 * RecordsBean. Several fields have only getters, so only something outside this code fills them.
 */
package com.bit.elevator.modle.news.bean;

import java.io.Serializable;
import java.util.List;

public class NewsForTypeBean implements Serializable {

    private List<NewsForTypeBean.RecordsBean> data;
    /**
     * This nested list has a getter but no setter, unlike data, so only outside assignment fills
     * it.
     */
    private List<List<RecordsBean>> records;

    public List<NewsForTypeBean.RecordsBean> getData() {
        return data;
    }

    public void setData(List<NewsForTypeBean.RecordsBean> data) {
        this.data = data;
    }

    public List<List<RecordsBean>> getRecords() {
        return records;
    }

    /**
     * One record with plain string content and type. Nothing here creates its nested objects, so
     * jumpAttach, report and segments stay null until assigned.
     */
    public static class RecordsBean implements Serializable {

        private String content;
        private NewsForTypeBean.RecordsBean.JumpAttachBean jumpAttach;
        private NewsForTypeBean.RecordsBean.ReportBean report;
        private List<NewsForTypeBean.RecordsBean.Segment> segments;
        private String type;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public NewsForTypeBean.RecordsBean.JumpAttachBean getJumpAttach() {
            return jumpAttach;
        }

        public void setJumpAttach(NewsForTypeBean.RecordsBean.JumpAttachBean jumpAttach) {
            this.jumpAttach = jumpAttach;
        }

        public NewsForTypeBean.RecordsBean.ReportBean getReport() {
            return report;
        }

        public List<NewsForTypeBean.RecordsBean.Segment> getSegments() {
            return segments;
        }

        public void setSegments(List<NewsForTypeBean.RecordsBean.Segment> segments) {
            this.segments = segments;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Attachment for a record, holding an id, raw json text, an int order type, a planned
         * start time and point type stored as strings, a title, a type and a hide flag. Only json,
         * pointType, title and hide have setters.
         */
        public static class JumpAttachBean implements Serializable {

            private String id;
            private String json;
            private int orderType;
            private String planStartTime;
            private String pointType;
            private String title;
            private String type;
            /**
             * This is a primitive boolean, so it reads false until setHide is called.
             */
            private boolean hide;

            public String getId() {
                return id;
            }

            public String getJson() {
                return json;
            }

            public void setJson(String json) {
                this.json = json;
            }

            public int getOrderType() {
                return orderType;
            }

            public String getPlanStartTime() {
                return planStartTime;
            }

            public String getPointType() {
                return pointType;
            }

            public void setPointType(String pointType) {
                this.pointType = pointType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public boolean isHide() {
                return hide;
            }

            public void setHide(boolean hide) {
                this.hide = hide;
            }
        }

        /**
         * Holds a size and a title, both strings with getters only.
         */
        public static class ReportBean implements Serializable {

            private String size;
            private String title;

            public String getSize() {
                return size;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * A key/value string pair; the segments list keeps them in the order given.
         */
        public static class Segment implements Serializable {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
