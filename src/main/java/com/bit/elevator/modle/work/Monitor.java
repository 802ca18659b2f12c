/*
 * Builds a shared list of name and image-resource pairs from two parallel resource arrays.
 */
package com.bit.elevator.modle.work;

import android.content.Context;
import android.content.res.TypedArray;

import com.bit.elevator.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePalApplication;

public class Monitor {
    public String name;
    public int resId;
    /**
     * Mutable and static, so every caller sees and changes the same list.
     */
    public static List <Monitor> monitors = new ArrayList<>();
    static{
        // Runs on first use of Monitor and needs LitePalApplication's context to already exist.
        Context context = LitePalApplication.getContext();
        String[] names = context.getResources().getStringArray(R.array.things_internet_tools);
        TypedArray resIds = context.getResources().obtainTypedArray(R.array.things_internet_tools_res_img);
        // Length follows the names array; a missing image entry gives resource id 0.
        for (int i = 0, len = names.length; i < len; i ++) {
            Monitor monitor = new Monitor(names[i], resIds.getResourceId(i, 0));
            monitors.add(monitor);
        }
        // Releases the TypedArray once all ids have been read.
        resIds.recycle();
    }


    public Monitor(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
