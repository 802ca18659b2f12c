/*
 * Holds a version answer, read only through its getters: whether the upgrade is forced, its notes,
 * the download link and a sequence value.
 */
package com.bit.elevator.bean;

import java.io.Serializable;

public class AppVersionInfo implements Serializable {

    private boolean forceUpgrade;
    private String details;
    private String url;
    private String sequence;

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public String getDetails() {
        return details;
    }

    public String getUrl() {
        return url;
    }

    public String getSequence() {
        return sequence;
    }
}
