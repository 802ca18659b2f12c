package com.netease.lava.nertc.sdk;

import com.netease.lava.api.IVideoRender;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the NetEase NERtc call engine, which is not rebuilt here (a call engine and its
 * servers). Canvases are recorded per user so callers can bind and unbind them; anything that
 * needs the engine itself (camera preview, camera switch) returns {@link #ERROR_NO_ENGINE}.
 */
public class NERtc {
    /** Returned by calls that need a running engine. */
    public static final int ERROR_NO_ENGINE = -1;

    IVideoRender localCanvas;
    final Map<Long, IVideoRender> remoteCanvases = new HashMap<>();

    public static NERtc getInstance() {
        return NERtcEx.getInstance();
    }

    /** Binds (or, with null, unbinds) the local video canvas. */
    public int setupLocalVideoCanvas(IVideoRender render) {
        localCanvas = render;
        return 0;
    }

    /** Binds (or, with null, unbinds) the canvas of a remote user. */
    public int setupRemoteVideoCanvas(IVideoRender render, long uid) {
        if (render == null) {
            remoteCanvases.remove(uid);
        } else {
            remoteCanvases.put(uid, render);
        }
        return 0;
    }

    public int startVideoPreview() {
        return ERROR_NO_ENGINE;
    }

    public int switchCamera() {
        return ERROR_NO_ENGINE;
    }
}
