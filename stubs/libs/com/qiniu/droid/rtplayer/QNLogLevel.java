package com.qiniu.droid.rtplayer;

/** Stand-in for the Qiniu RTPlayer's log levels (see QNRTPlayer). */
public enum QNLogLevel {
    INFO
}
