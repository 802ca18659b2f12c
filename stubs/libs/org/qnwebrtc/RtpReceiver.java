package org.qnwebrtc;

/** Stand-in for the Qiniu WebRTC library (org.qnwebrtc), a native media engine not rebuilt here; see PeerConnectionFactory. */
public class RtpReceiver {
    private final MediaStreamTrack track;
    private double jitterBufferMinimumDelay;

    public RtpReceiver(MediaStreamTrack track) {
        this.track = track;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public void setJitterBufferMinimumDelay(double delaySeconds) {
        jitterBufferMinimumDelay = delaySeconds;
    }
}
