package com.bit.talkielibrary20;

/**
 * Missing part of the talkie library (the video-call layer over NetEase NERtc; only part of it
 * ships in the tree), written from its callers: the state of the current call.
 */
public class Const {
    /** This device's call uid, set through AVChatVeda.setNativeUID. */
    public static long nativeUID;
    /** This device's call token, set through AVChatVeda.setNativeToken. */
    public static String nativeToken;
    /** Device type given to init: 0 shows a local preview, 1 binds the call's canvases. */
    public static int devType;
}
