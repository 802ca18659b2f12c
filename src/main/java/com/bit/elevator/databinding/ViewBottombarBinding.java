/*
 * Wraps an inflated view_bottombar layout whose root is itself the RecyclerView; no child is
 * looked up, so bind never fails for a missing id, and both fields hold the one root object.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bit.elevator.R;

public final class ViewBottombarBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView bottomBar;

    public ViewBottombarBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView bottomBar) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBottombarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBottombarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_bottombar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBottombarBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java, so without this check a null root would be
        // stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view class throws ClassCastException here.
        RecyclerView rvBottomBar = (RecyclerView) rootView;

        return new ViewBottombarBinding(rvBottomBar, rvBottomBar);
    }
}
