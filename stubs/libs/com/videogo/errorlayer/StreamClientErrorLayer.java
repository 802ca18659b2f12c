package com.videogo.errorlayer;

/** Missing part of EZVIZ's error layer (see ErrorLayer): the stream client module. */
public class StreamClientErrorLayer extends ErrorLayer {
    public StreamClientErrorLayer() {
        super("stream client");
    }
}
