package com.videogo.errorlayer;

/** Missing part of EZVIZ's error layer (see ErrorLayer): the inner module. */
public class InnerErrorLayer extends ErrorLayer {
    public InnerErrorLayer() {
        super("inner");
    }
}
