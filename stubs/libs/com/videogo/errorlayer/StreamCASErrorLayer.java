package com.videogo.errorlayer;

/** Missing part of EZVIZ's error layer (see ErrorLayer): the stream CAS module. */
public class StreamCASErrorLayer extends ErrorLayer {
    public StreamCASErrorLayer() {
        super("stream CAS");
    }
}
