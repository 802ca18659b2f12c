package com.videogo.errorlayer;

/** Missing part of EZVIZ's error layer (see ErrorLayer): the stream RTSP module. */
public class StreamRtspErrorLayer extends ErrorLayer {
    public StreamRtspErrorLayer() {
        super("stream RTSP");
    }
}
