package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for Umeng share's image (see com.umeng.socialize.ShareAction): a drawable resource. */
public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
