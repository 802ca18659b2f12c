package com.qiniu.droid.rtplayer;

/** Stand-in for the Qiniu RTPlayer's playback statistics (see QNRTPlayer). */
public class QNRTPlayerStats {
    public int frameRate;
    public int videoBitrate;
    public int audioBitrate;
}
