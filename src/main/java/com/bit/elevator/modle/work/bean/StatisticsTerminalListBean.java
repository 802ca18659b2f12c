/*
 * Despite its name, this holds one row rather than a list: building and community names, a
 * terminal code and an int count, all read-only.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class StatisticsTerminalListBean implements Serializable {

    private String buildName;
    private String communityName;
    private int count;
    private String terminalCode;

    public String getBuildName() {
        return buildName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public int getCount() {
        return count;
    }

    public String getTerminalCode() {
        return terminalCode;
    }
}
