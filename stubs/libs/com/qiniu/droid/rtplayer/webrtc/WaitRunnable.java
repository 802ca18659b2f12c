package com.qiniu.droid.rtplayer.webrtc;

/**
 * Missing part of the Qiniu RTPlayer's WebRTC layer (see PlayerCallback): queued behind earlier
 * work on the player's thread, it wakes the caller waiting on the lock once that work is done.
 */
class WaitRunnable implements Runnable {
    private final WebRtcPlayer player;
    private final Object lock;

    WaitRunnable(WebRtcPlayer player, Object lock) {
        this.player = player;
        this.lock = lock;
    }

    @Override
    public void run() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
