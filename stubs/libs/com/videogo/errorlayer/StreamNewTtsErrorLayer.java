package com.videogo.errorlayer;

/** Missing part of EZVIZ's error layer (see ErrorLayer): the stream new TTS module. */
public class StreamNewTtsErrorLayer extends ErrorLayer {
    public StreamNewTtsErrorLayer() {
        super("stream new TTS");
    }
}
