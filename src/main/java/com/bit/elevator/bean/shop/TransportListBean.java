/*
 * Nested read model: a list of data entries, each holding a list of process steps that have a
 * description, a state and a time. The outer lists have only getters, while each step can be
 * edited field by field through its setters.
 */
package com.bit.elevator.bean.shop;

import java.io.Serializable;
import java.util.List;

public class TransportListBean implements Serializable {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class ProcessesDTO implements Serializable {

        private String description;
        private String state;
        /**
         * Time is a plain String, so this class does no date parsing or ordering of steps.
         */
        private String time;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }


    public static class DataDTO implements Serializable {

        private List<ProcessesDTO> processes;

        public List<ProcessesDTO> getProcesses() {
            return processes;
        }
    }
}
