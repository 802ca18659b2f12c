package com.videogo.errorlayer;

/**
 * Missing part of EZVIZ's error layer (the tree ships ErrorOpenSDKProxy, which fills this): one
 * error with its code, text, module and suggested solution. Stand-in code, see
 * com.videogo.openapi.EZOpenSDK.
 */
public class ErrorInfo {
    public int errorCode;
    public String description;
    public String moduleCode;
    public String solution;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" + errorCode + ", " + description + "}";
    }
}
