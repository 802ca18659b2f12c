package org.qnwebrtc;

/** Stand-in for the Qiniu WebRTC library (org.qnwebrtc), a native media engine not rebuilt here; see PeerConnectionFactory. */
public class DefaultVideoDecoderFactory {
    private final EglBase.Context sharedContext;

    public DefaultVideoDecoderFactory(EglBase.Context sharedContext) {
        this.sharedContext = sharedContext;
    }
}
