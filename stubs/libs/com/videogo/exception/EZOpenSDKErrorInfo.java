package com.videogo.exception;

/** Stand-in for EZVIZ OpenSDK's error text (see com.videogo.openapi.EZOpenSDK). */
public class EZOpenSDKErrorInfo {
    public String description;
    public String moduleCode;
    public String solution;

    public EZOpenSDKErrorInfo(String description, String moduleCode, String solution) {
        this.description = description;
        this.moduleCode = moduleCode;
        this.solution = solution;
    }
}
