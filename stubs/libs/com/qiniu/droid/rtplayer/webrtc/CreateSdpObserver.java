package com.qiniu.droid.rtplayer.webrtc;

import com.qiniu.droid.rtplayer.log.AsyncResult;
import com.qiniu.droid.rtplayer.log.LogWriter;

import java.util.concurrent.CountDownLatch;

import org.qnwebrtc.SdpObserver;
import org.qnwebrtc.SessionDescription;

/**
 * Missing part of the Qiniu RTPlayer's WebRTC layer (see PlayerCallback): the observer of
 * createOffer. It hands the offer back through the result and always releases the waiting caller;
 * on failure the result stays empty.
 */
class CreateSdpObserver implements SdpObserver {
    final WebRtcPlayer.PeerSession session;
    final AsyncResult<SessionDescription> result;
    final CountDownLatch latch;

    CreateSdpObserver(WebRtcPlayer.PeerSession session, AsyncResult<SessionDescription> result, CountDownLatch latch) {
        this.session = session;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        result.value = sessionDescription;
        latch.countDown();
    }

    @Override
    public void onCreateFailure(String s) {
        LogWriter.error("createOffer failed: " + s);
        latch.countDown();
    }

    @Override
    public void onSetSuccess() {
    }

    @Override
    public void onSetFailure(String s) {
    }
}
