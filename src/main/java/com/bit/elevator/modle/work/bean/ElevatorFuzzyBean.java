/*
 * Holds two separate result lists, one of elevators and one of communities, each entry a small
 * serializable record read only through getters. No setters or constructors are declared, so every
 * field keeps its Java default (null) unless something outside the class fills it, for example
 * deserialization.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class ElevatorFuzzyBean implements Serializable {

    /**
     * Inside this class the name ElevatorListBean resolves to the nested class below, not the
     * top-level ElevatorListBean of the same package, so this list holds elevator summaries with
     * build and community names.
     */
    private List<ElevatorListBean> elevatorList;
    private List<CommunityListBean> communityList;

    public List<ElevatorListBean> getElevatorList() {
        return elevatorList;
    }

    public List<CommunityListBean> getCommunityList() {
        return communityList;
    }

    /**
     * Only an id and name pair; both fields have no setter and read null until filled.
     */
    public static class CommunityListBean implements Serializable {

        private String communityId;
        private String communityName;

        public String getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }
    }

    public static class ElevatorListBean implements Serializable {

        private String buildName;
        private String communityName;
        private String elevatorId;
        private String elevatorName;

        public String getBuildName() {
            return buildName;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getElevatorId() {
            return elevatorId;
        }

        public String getElevatorName() {
            return elevatorName;
        }
    }
}
