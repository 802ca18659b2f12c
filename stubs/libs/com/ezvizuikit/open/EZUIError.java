package com.ezvizuikit.open;

/** Stand-in for EZUIKit's play error (see EZUIKit): its error string, e.g. "UE102". */
public class EZUIError {
    /** Device not online: the only error the stand-in raises. */
    public static final String UE_DEVICE_OFFLINE = "UE102";

    private final String errorString;

    public EZUIError(String errorString) {
        this.errorString = errorString;
    }

    public String getErrorString() {
        return errorString;
    }
}
