package org.qnwebrtc;

/** Stand-in for the Qiniu WebRTC library (org.qnwebrtc), a native media engine not rebuilt here; see PeerConnectionFactory. */
public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
