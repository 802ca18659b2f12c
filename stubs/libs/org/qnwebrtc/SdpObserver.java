package org.qnwebrtc;

/** Stand-in for the Qiniu WebRTC library (org.qnwebrtc), a native media engine not rebuilt here; see PeerConnectionFactory. */
public interface SdpObserver {
    void onCreateSuccess(SessionDescription sessionDescription);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
