package com.ezvizuikit.open;

/** Stand-in for EZUIKit's play error (see EZUIKit): its error string, e.g. "UE102". */
public class EZUIError {
    /** A play the device refuses (wrong address, no app key or token): the only error the stand-in raises. */
    public static final String UE_BAD_ADDRESS = "UE007";

    private final String errorString;

    public EZUIError(String errorString) {
        this.errorString = errorString;
    }

    public String getErrorString() {
        return errorString;
    }
}
