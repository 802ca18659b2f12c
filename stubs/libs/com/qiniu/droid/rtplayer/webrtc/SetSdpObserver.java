package com.qiniu.droid.rtplayer.webrtc;

import com.qiniu.droid.rtplayer.log.AsyncResult;

import java.util.concurrent.CountDownLatch;

/**
 * Missing part of the Qiniu RTPlayer's WebRTC layer (see PlayerCallback): the observer of a
 * set-description call, which is what the tree's SdpCallback does.
 */
class SetSdpObserver extends SdpCallback {
    SetSdpObserver(WebRtcPlayer.PeerSession session, AsyncResult<Boolean> result, CountDownLatch latch) {
        super(session, result, latch);
    }
}
