package com.netease.lava.nertc.sdk;

/** Stand-in for NetEase NERtc's extended engine (see NERtc): the one engine instance. */
public class NERtcEx extends NERtc {
    private static final NERtcEx INSTANCE = new NERtcEx();

    public static NERtcEx getInstance() {
        return INSTANCE;
    }
}
