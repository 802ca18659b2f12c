package com.bit.elevator.map;

/**
 * What a map marker carries (Marker.setObject): the title its info window shows.
 */
public class MarkerBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
