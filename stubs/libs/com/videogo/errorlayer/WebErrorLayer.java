package com.videogo.errorlayer;

/** Missing part of EZVIZ's error layer (see ErrorLayer): the web module. */
public class WebErrorLayer extends ErrorLayer {
    public WebErrorLayer() {
        super("web");
    }
}
