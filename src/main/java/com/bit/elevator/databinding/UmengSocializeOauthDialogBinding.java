/*
 * Gives typed access to the views of an inflated umeng_socialize_oauth_dialog layout whose root is
 * a RelativeLayout: a title bar, a back control, share and title text, a follow row with a check
 * box, a progress container and a WebView. The inflate overloads create the view tree and pass it
 * to bind, which finds all eight children by id and stops at the first missing one with a
 * NullPointerException naming it. Otherwise bind hands them in order to the constructor, which
 * stores them in final fields.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class UmengSocializeOauthDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout progressBarParent;

    @NonNull
    public final RelativeLayout umengBack;

    @NonNull
    public final TextView umengShareBtn;

    @NonNull
    public final RelativeLayout umengSocializeFollow;

    @NonNull
    public final CheckBox umengSocializeFollowCheck;

    @NonNull
    public final RelativeLayout umengSocializeTitlebar;

    @NonNull
    public final TextView umengTitle;

    @NonNull
    public final WebView webView;

    /**
     * Stores each argument in the field of the same name; several parameters share the
     * RelativeLayout or TextView type, so their positions must match the call in bind, or fields
     * would point at the wrong views without any compile error.
     */
    public UmengSocializeOauthDialogBinding(@NonNull RelativeLayout rootView,
        @NonNull RelativeLayout progressBarParent, @NonNull RelativeLayout umengBack,
        @NonNull TextView umengShareBtn, @NonNull RelativeLayout umengSocializeFollow,
        @NonNull CheckBox umengSocializeFollowCheck,
        @NonNull RelativeLayout umengSocializeTitlebar, @NonNull TextView umengTitle,
        @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBarParent = progressBarParent;
        this.umengBack = umengBack;
        this.umengShareBtn = umengShareBtn;
        this.umengSocializeFollow = umengSocializeFollow;
        this.umengSocializeFollowCheck = umengSocializeFollowCheck;
        this.umengSocializeTitlebar = umengSocializeTitlebar;
        this.umengTitle = umengTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; the
     * inflated root, not the parent, is what gets bound.
     */
    @NonNull
    public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.umeng_socialize_oauth_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmengSocializeOauthDialogBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // A failed lookup breaks out of this block with id still set, skipping the constructor.
        // Example: if umeng_title is missing, the first six lookups succeed, id is
        // R.id.umeng_title at the break, and the error names that id.
        missingId: {
            id = R.id.progress_bar_parent;
            RelativeLayout progressBarParent = ViewBindings.findChildViewById(rootView, id);
            if (progressBarParent == null) {
                break missingId;
            }

            id = R.id.umeng_back;
            RelativeLayout umengBack = ViewBindings.findChildViewById(rootView, id);
            if (umengBack == null) {
                break missingId;
            }

            id = R.id.umeng_share_btn;
            TextView umengShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (umengShareBtn == null) {
                break missingId;
            }

            id = R.id.umeng_socialize_follow;
            RelativeLayout umengSocializeFollow = ViewBindings.findChildViewById(rootView, id);
            if (umengSocializeFollow == null) {
                break missingId;
            }

            id = R.id.umeng_socialize_follow_check;
            CheckBox umengSocializeFollowCheck = ViewBindings.findChildViewById(rootView, id);
            if (umengSocializeFollowCheck == null) {
                break missingId;
            }

            id = R.id.umeng_socialize_titlebar;
            RelativeLayout umengSocializeTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (umengSocializeTitlebar == null) {
                break missingId;
            }

            id = R.id.umeng_title;
            TextView umengTitle = ViewBindings.findChildViewById(rootView, id);
            if (umengTitle == null) {
                break missingId;
            }

            // This id is spelled webView in camel case, unlike the underscore-separated ids above,
            // so a search for web_view in the layout will not find it.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new UmengSocializeOauthDialogBinding((RelativeLayout) rootView, progressBarParent,
                    umengBack, umengShareBtn, umengSocializeFollow, umengSocializeFollowCheck,
                    umengSocializeTitlebar, umengTitle, webView);
        }
        // getResourceName gives the package:id/entry form of the failing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
