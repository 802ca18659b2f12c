/*
 * Serializable holder of a page of pushed app message records, each with a data string and an id.
 * No setter or constructor assigns the fields, so they are filled only from outside this code.
 */
package com.bit.elevator.modle.news.bean;

import java.io.Serializable;
import java.util.List;

public class MessageWorkBean implements Serializable {

    private List<Record> pushAppMessageRecordPage;

    public List<Record> getPushAppMessageRecordPage() {
        return pushAppMessageRecordPage;
    }

    public static class Record implements Serializable {

        private String data;
        private String id;

        public String getData() {
            return data;
        }

        public String getId() {
            return id;
        }
    }
}
