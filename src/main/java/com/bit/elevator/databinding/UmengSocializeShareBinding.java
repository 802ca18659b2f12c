/*
 * Binds the views of an inflated umeng_socialize_share layout, whose root is a RelativeLayout, to
 * final fields: a title bar with back control and titles, an edit box with a word count, an image
 * area with delete and icon views, a bottom area and a share button. The inflate overloads build
 * the tree and delegate to bind, which takes the root as it is, finds the eleven other views by id
 * in sequence, and throws on the first absent one. Otherwise the constructor stores all thirteen
 * references, with rootView and root holding the same object.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class UmengSocializeShareBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same object as rootView when built through bind; it is not looked up as a child.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout umengBack;

    @NonNull
    public final ImageView umengDel;

    @NonNull
    public final RelativeLayout umengImageEdge;

    @NonNull
    public final TextView umengShareBtn;

    @NonNull
    public final ImageView umengShareIcon;

    @NonNull
    public final RelativeLayout umengSocializeShareBottomArea;

    @NonNull
    public final EditText umengSocializeShareEdittext;

    @NonNull
    public final RelativeLayout umengSocializeShareTitlebar;

    @NonNull
    public final TextView umengSocializeShareWordNum;

    @NonNull
    public final TextView umengTitle;

    @NonNull
    public final TextView umengWebTitle;

    /**
     * Arguments are positional: rootView and root are both RelativeLayout, as are four more, and
     * several TextView and ImageView arguments share types, so any reordering still compiles but
     * binds the wrong views.
     */
    public UmengSocializeShareBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
        @NonNull RelativeLayout umengBack, @NonNull ImageView umengDel,
        @NonNull RelativeLayout umengImageEdge, @NonNull TextView umengShareBtn,
        @NonNull ImageView umengShareIcon, @NonNull RelativeLayout umengSocializeShareBottomArea,
        @NonNull EditText umengSocializeShareEdittext,
        @NonNull RelativeLayout umengSocializeShareTitlebar,
        @NonNull TextView umengSocializeShareWordNum, @NonNull TextView umengTitle,
        @NonNull TextView umengWebTitle) {
        this.rootView = rootView;
        this.root = root;
        this.umengBack = umengBack;
        this.umengDel = umengDel;
        this.umengImageEdge = umengImageEdge;
        this.umengShareBtn = umengShareBtn;
        this.umengShareIcon = umengShareIcon;
        this.umengSocializeShareBottomArea = umengSocializeShareBottomArea;
        this.umengSocializeShareEdittext = umengSocializeShareEdittext;
        this.umengSocializeShareTitlebar = umengSocializeShareTitlebar;
        this.umengSocializeShareWordNum = umengSocializeShareWordNum;
        this.umengTitle = umengTitle;
        this.umengWebTitle = umengWebTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind always receives the layout's own root; parent, when
        // given, only decides the type of the root's layout params, and is attached below if
        // asked, which then requires it to be non-null.
        View root = inflater.inflate(R.layout.umeng_socialize_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmengSocializeShareBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        missingId: {
            // The root is cast up front with no id check, so a root that is not a RelativeLayout
            // throws ClassCastException before any child lookup, and root can never take the
            // missing-id path.
            RelativeLayout root = (RelativeLayout) rootView;

            // From here each lookup sets id first, so a break reports the id just tried. Example:
            // if umeng_del is missing, umeng_back is found, id becomes R.id.umeng_del, and the
            // message names it.
            id = R.id.umeng_back;
            RelativeLayout umengBack = ViewBindings.findChildViewById(rootView, id);
            if (umengBack == null) {
                break missingId;
            }

            id = R.id.umeng_del;
            ImageView umengDel = ViewBindings.findChildViewById(rootView, id);
            if (umengDel == null) {
                break missingId;
            }

            id = R.id.umeng_image_edge;
            RelativeLayout umengImageEdge = ViewBindings.findChildViewById(rootView, id);
            if (umengImageEdge == null) {
                break missingId;
            }

            id = R.id.umeng_share_btn;
            TextView umengShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (umengShareBtn == null) {
                break missingId;
            }

            id = R.id.umeng_share_icon;
            ImageView umengShareIcon = ViewBindings.findChildViewById(rootView, id);
            if (umengShareIcon == null) {
                break missingId;
            }

            id = R.id.umeng_socialize_share_bottom_area;
            RelativeLayout umengSocializeShareBottomArea = ViewBindings.findChildViewById(rootView, id);
            if (umengSocializeShareBottomArea == null) {
                break missingId;
            }

            id = R.id.umeng_socialize_share_edittext;
            EditText umengSocializeShareEdittext = ViewBindings.findChildViewById(rootView, id);
            if (umengSocializeShareEdittext == null) {
                break missingId;
            }

            id = R.id.umeng_socialize_share_titlebar;
            RelativeLayout umengSocializeShareTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (umengSocializeShareTitlebar == null) {
                break missingId;
            }

            id = R.id.umeng_socialize_share_word_num;
            TextView umengSocializeShareWordNum = ViewBindings.findChildViewById(rootView, id);
            if (umengSocializeShareWordNum == null) {
                break missingId;
            }

            id = R.id.umeng_title;
            TextView umengTitle = ViewBindings.findChildViewById(rootView, id);
            if (umengTitle == null) {
                break missingId;
            }

            id = R.id.umeng_web_title;
            TextView umengWebTitle = ViewBindings.findChildViewById(rootView, id);
            if (umengWebTitle == null) {
                break missingId;
            }

            // This cast repeats the one done for root and yields the same object, so the rootView
            // and root fields refer to one view.
            return new UmengSocializeShareBinding((RelativeLayout) rootView, root, umengBack,
                    umengDel, umengImageEdge, umengShareBtn, umengShareIcon,
                    umengSocializeShareBottomArea, umengSocializeShareEdittext,
                    umengSocializeShareTitlebar, umengSocializeShareWordNum, umengTitle,
                    umengWebTitle);
        }
        // Only reached by a break, and every break follows an assignment to id, so id always holds
        // the failing lookup here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
