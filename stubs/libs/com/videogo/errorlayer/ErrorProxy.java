package com.videogo.errorlayer;

/** Missing part of EZVIZ's error layer (see ErrorInfo): turns a module and code into an ErrorInfo. */
public abstract class ErrorProxy {
    public abstract ErrorInfo getErrorLayer(int module, int nErrorCode);
}
