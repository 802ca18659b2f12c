package com.videogo.errorlayer;

/** Missing part of EZVIZ's error layer (see ErrorLayer): the stream SDK module. */
public class StreamSdkErrorLayer extends ErrorLayer {
    public StreamSdkErrorLayer() {
        super("stream SDK");
    }
}
