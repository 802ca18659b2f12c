package com.videogo.errorlayer;

/** Missing part of EZVIZ's error layer (see ErrorLayer): the stream TTS module. */
public class StreamTtsErrorLayer extends ErrorLayer {
    public StreamTtsErrorLayer() {
        super("stream TTS");
    }
}
