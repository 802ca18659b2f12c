package com.qiniu.droid.rtplayer;

/** Stand-in for the Qiniu RTPlayer's error (see QNRTPlayer): a code and its description. */
public class QNError {
    public final int mCode;
    public final String mDescription;

    public QNError(int code, String description) {
        mCode = code;
        mDescription = description;
    }

    @Override
    public String toString() {
        return "QNError{" + mCode + ", " + mDescription + "}";
    }
}
