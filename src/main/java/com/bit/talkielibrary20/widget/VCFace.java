/*
 * NERtc video view that also carries the UserInfo it shows, set by MultiSurface before binding a
 * canvas, and a layout number kept as a plain field.
 */
package com.bit.talkielibrary20.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.bit.talkielibrary20.info.UserInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class VCFace extends NERtcVideoView {

    public VCFace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VCFace(Context context) {
        super(context);
    }

    /**
     * Null until setUserInfo; MultiSurface reads it to choose the single-user canvas.
     */
    UserInfo info;

    public UserInfo getUserInfo() {
        return info;
    }

    public void setUserInfo(UserInfo info) {
        this.info = info;
    }

    int layoutNumber;

    public int getLayoutNumber() {
        return layoutNumber;
    }

    public void setLayoutNumber(int layoutNumber) {
        this.layoutNumber = layoutNumber;
    }
}
