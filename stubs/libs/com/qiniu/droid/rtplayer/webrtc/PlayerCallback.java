package com.qiniu.droid.rtplayer.webrtc;

import com.qiniu.droid.rtplayer.QNError;

/**
 * Missing part of the Qiniu RTPlayer's WebRTC layer (the tree ships WebRtcPlayer, which reports
 * through this): player events and errors.
 */
public interface PlayerCallback {
    void onEvent(PlayerEvent event);

    void onError(QNError error);
}
