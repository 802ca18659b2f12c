/*
 * Read-only record with a template name, province, city and region strings, plus int equipType and
 * level codes that read 0 when unset; no setters are declared.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class MouldDetailsBean implements Serializable {

    private String city;
    private int equipType;
    private int level;
    private String province;
    private String region;
    private String templateName;

    public String getCity() {
        return city;
    }

    public int getEquipType() {
        return equipType;
    }

    public int getLevel() {
        return level;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public String getTemplateName() {
        return templateName;
    }
}
