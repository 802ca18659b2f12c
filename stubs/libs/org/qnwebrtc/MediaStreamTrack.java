package org.qnwebrtc;

/** Stand-in for the Qiniu WebRTC library (org.qnwebrtc), a native media engine not rebuilt here; see PeerConnectionFactory. */
public class MediaStreamTrack {
    private final String kind;

    public MediaStreamTrack(String kind) {
        this.kind = kind;
    }

    /** "audio" or "video". */
    public String kind() {
        return kind;
    }
}
