package com.qiniu.droid.rtplayer;

import android.content.Context;

/** Stand-in for the Qiniu RTPlayer's factory (see QNRTPlayer). */
public class QNRTPlayerFactory {
    public static QNRTPlayer createQNRTPlayer(Context context) {
        return new QNRTPlayer(context);
    }
}
