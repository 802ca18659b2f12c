/*
 * Turns WebRTC's asynchronous set-description callbacks into a blocking call. The caller waits on
 * the latch, and either a set success or a set failure releases it; only success is recorded in
 * the shared result.
 */
package com.qiniu.droid.rtplayer.webrtc;

import java.util.concurrent.CountDownLatch;

import org.qnwebrtc.SdpObserver;
import org.qnwebrtc.SessionDescription;

import com.qiniu.droid.rtplayer.log.AsyncResult;
import com.qiniu.droid.rtplayer.log.LogWriter;

class SdpCallback implements SdpObserver {
    final WebRtcPlayer.PeerSession session;
    final AsyncResult result;
    final CountDownLatch latch;

    public SdpCallback(WebRtcPlayer.PeerSession session, AsyncResult result, CountDownLatch latch) {
        this.session = session;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {

    }

    @Override
    public void onSetSuccess() {
        result.value = true;
        latch.countDown();
    }

    @Override
    public void onCreateFailure(String s) {

    }

    @Override
    public void onSetFailure(String s) {
        // Failure leaves result.value untouched, and the waiting caller reads that as failure.
        LogWriter.error("e: " + s);
        latch.countDown();
    }
}
