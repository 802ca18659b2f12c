package com.qiniu.droid.rtplayer;

/** Stand-in for the Qiniu RTPlayer's decode modes (see QNRTPlayer). */
public enum QNDecodeMode {
    HARDWARE
}
