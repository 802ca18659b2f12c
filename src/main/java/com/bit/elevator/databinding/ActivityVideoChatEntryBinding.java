/*
 * Gives typed access to the activity_video_chat_entry layout: a root ConstraintLayout plus an
 * avatar image and accept and reject containers. Either inflate overload loads the layout and
 * passes the new view to bind. bind looks up the three children by id, in that order, and then
 * either returns an instance holding them or throws naming the first id it could not find.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

/**
 * 呼叫邀请页面
 */
public final class ActivityVideoChatEntryBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the view it receives to ConstraintLayout, so a root of
     * another type raises ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Set from R.id.iv_avatar; acceptLayout and rejectLayout below come from R.id.ll_accept and
     * R.id.ll_reject.
     */
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final LinearLayout acceptLayout;

    @NonNull
    public final LinearLayout rejectLayout;

    public ActivityVideoChatEntryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull LinearLayout llAccept,
            @NonNull LinearLayout llReject) {
        this.root = rootView;
        this.avatarView = ivAvatar;
        this.acceptLayout = llAccept;
        this.rejectLayout = llReject;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityVideoChatEntryBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; id keeps the one that was not found.
        int id;
        // Example: if iv_avatar and ll_accept are found but ll_reject is not, the innermost if
        // fails, control falls to the break, and id is still R.id.ll_reject.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar != null) {
                id = R.id.ll_accept;
                LinearLayout llAccept = ViewBindings.findChildViewById(rootView, id);
                if (llAccept != null) {
                    id = R.id.ll_reject;
                    LinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
                    if (llReject != null) {
                        return new ActivityVideoChatEntryBinding((ConstraintLayout) rootView, ivAvatar,
                                llAccept, llReject);
                    }
                }
            }
            break missingId;
        }
        // getResourceName yields the full package:id/entry form, so in the example above the
        // message ends with id/ll_reject.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityVideoChatEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoChatEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it; addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_video_chat_entry, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
