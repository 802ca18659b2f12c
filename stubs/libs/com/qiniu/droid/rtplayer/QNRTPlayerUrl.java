package com.qiniu.droid.rtplayer;

/** Stand-in for the Qiniu RTPlayer's stream address (see QNRTPlayer). */
public class QNRTPlayerUrl {
    private String url;
    private boolean httpPost;

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }

    public boolean isHttpPost() {
        return httpPost;
    }

    public void setHttpPost(boolean httpPost) {
        this.httpPost = httpPost;
    }
}
