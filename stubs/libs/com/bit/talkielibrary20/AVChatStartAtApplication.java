package com.bit.talkielibrary20;

import android.content.Context;

/**
 * Missing part of the talkie library (see Const): the start-up hook the Application calls. The
 * NERtc engine is not rebuilt (see com.netease.lava.nertc.sdk.NERtc), so this only keeps the
 * application context and the device type for the calls that follow.
 */
public class AVChatStartAtApplication {
    private static final AVChatStartAtApplication INSTANCE = new AVChatStartAtApplication();

    private Context appContext;

    public static AVChatStartAtApplication getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int devType) {
        appContext = context.getApplicationContext();
        Const.devType = devType;
    }

    public Context getAppContext() {
        return appContext;
    }
}
