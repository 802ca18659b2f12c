/*
 * Holds one record of text, creator, device and client details plus two string lists, as private
 * fields exposed through matching getters and setters. No method checks or converts a value, so
 * whatever a caller sets is exactly what the matching getter later returns.
 */
package com.bit.elevator.bean.personcenter;

import java.util.List;

public class SuggestBean {

    private int client;
    private String content;
    /**
     * Reads 0 until setCreateAt runs, because a long field has no other default.
     */
    private long createAt;
    private String creator;
    private String device;
    private String id;
    /**
     * Null until setImages is called, not an empty list; the setter keeps the caller's list object
     * itself, so later changes to that list show through getImages.
     */
    private List<String> images;
    private String os;
    private int partner;
    private String phone;
    /**
     * Follows the same rule as images: null by default, and shared with the caller's list after
     * setUseCases.
     */
    private List<String> useCases;
    private String version;

    public int getClient() {
        return client;
    }

    public String getContent() {
        return content;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getCreator() {
        return creator;
    }

    public String getDevice() {
        return device;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public String getOs() {
        return os;
    }

    public int getPartner() {
        return partner;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getUseCases() {
        return useCases;
    }

    public String getVersion() {
        return version;
    }

    public void setClient(int client) {
        this.client = client;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPartner(int partner) {
        this.partner = partner;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUseCases(List<String> useCases) {
        this.useCases = useCases;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
