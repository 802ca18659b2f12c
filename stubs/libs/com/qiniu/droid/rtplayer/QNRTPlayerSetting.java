package com.qiniu.droid.rtplayer;

/** Stand-in for the Qiniu RTPlayer's settings (see QNRTPlayer). */
public class QNRTPlayerSetting {
    private QNLogLevel logLevel;
    private QNDecodeMode decodeMode;
    private double jitterBufferMinimumDelay;

    public QNRTPlayerSetting setLogLevel(QNLogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public QNLogLevel getLogLevel() {
        return logLevel;
    }

    public QNRTPlayerSetting setDecodeMode(QNDecodeMode decodeMode) {
        this.decodeMode = decodeMode;
        return this;
    }

    public QNDecodeMode getDecodeMode() {
        return decodeMode;
    }

    public QNRTPlayerSetting setJitterBufferMinimumDelay(double delay) {
        this.jitterBufferMinimumDelay = delay;
        return this;
    }

    public double getJitterBufferMinimumDelay() {
        return jitterBufferMinimumDelay;
    }
}
