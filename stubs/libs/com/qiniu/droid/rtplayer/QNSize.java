package com.qiniu.droid.rtplayer;

/** Stand-in for the Qiniu RTPlayer's video size info (see QNRTPlayer). */
public class QNSize {
    public final int width;
    public final int height;

    public QNSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
