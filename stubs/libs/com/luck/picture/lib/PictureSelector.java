// A small replacement for the one PictureSelector 2.x member this app calls, which the served
// PictureSelector v3 lacks (v3 names its own entry class com.luck.picture.lib.basic.PictureSelector,
// so this name is free): the picked media that the selector put in its result Intent.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private PictureSelector() {
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null : com.luck.picture.lib.basic.PictureSelector.obtainSelectorList(data);
        return result != null ? result : new ArrayList<LocalMedia>();
    }
}
