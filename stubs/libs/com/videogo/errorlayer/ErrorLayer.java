package com.videogo.errorlayer;

/**
 * Missing part of EZVIZ's error layer (see ErrorInfo): the errors of one module. The stand-in
 * holds no vendor tables, so an error is described by its module and code.
 */
public class ErrorLayer {
    private final String module;

    public ErrorLayer(String module) {
        this.module = module;
    }

    public ErrorInfo getErrorInfo(int errorCode) {
        ErrorInfo info = new ErrorInfo(errorCode, module + " error " + errorCode);
        info.moduleCode = module;
        return info;
    }

    /** Hook for a module that rewrites its codes before the OpenSDK lookup; none does here. */
    public void checkTransf(ErrorInfo errorInfo) {
    }
}
