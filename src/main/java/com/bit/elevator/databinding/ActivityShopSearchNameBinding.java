/*
 * Binds the search-by-name screen: a keyword edit text, a back frame, a flexbox container, a
 * delete icon, the search row and a search button. bind finds six children of the inflated root in
 * sequence, each lookup nested inside the previous one's null check, and constructs the binding
 * once the last one is found. A missing view drops control to a single throw that reports the id
 * assigned last. The inflate overloads create the layout and always finish through bind, so a
 * missing view surfaces at inflation time.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityShopSearchNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText etSearchKeyword;
    @NonNull
    public final FrameLayout flBack;
    @NonNull
    public final FlexboxLayout flexBoxLayout;
    @NonNull
    public final ImageView ivDeleteSearch;
    @NonNull
    public final LinearLayout llSearchLayout;
    @NonNull
    public final TextView tvButtonSearch;

@NonNull
public static ActivityShopSearchNameBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it names the failing view once the labeled block
    // is left without returning.
    int id;
    missingId:
    {
        id = R.id.et_search_keyword;
        EditText etSearchKeyword = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (etSearchKeyword != null) {
            id = R.id.fl_back;
            FrameLayout flBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flBack != null) {
                id = R.id.flex_box_layout;
                // The cast requires the layout to declare a FlexboxLayout from the Google flexbox
                // library under flex_box_layout; any other class there throws ClassCastException.
                FlexboxLayout flexBoxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
                if (flexBoxLayout != null) {
                    id = R.id.iv_delete_search;
                    ImageView ivDeleteSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivDeleteSearch != null) {
                        id = R.id.ll_search_layout;
                        LinearLayout llSearchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llSearchLayout != null) {
                            id = R.id.tv_button_search;
                            TextView tvButtonSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvButtonSearch != null) {
                                // Reached only when all six lookups succeeded. The root itself
                                // must be a LinearLayout, or the cast throws.
                                return new ActivityShopSearchNameBinding((LinearLayout) rootView,
                                        etSearchKeyword, flBack, flexBoxLayout, ivDeleteSearch,
                                        llSearchLayout, tvButtonSearch);
                            }
                        }
                    }
                }
            }
        }
    }
    // Example: if iv_delete_search is absent, the first three lookups pass, id becomes
    // R.id.iv_delete_search and the exception reports it; ll_search_layout and tv_button_search
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

 public ActivityShopSearchNameBinding(@NonNull LinearLayout rootView,
                                       @NonNull EditText etSearchKeyword, @NonNull FrameLayout flBack,
                                       @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView ivDeleteSearch,
                                       @NonNull LinearLayout llSearchLayout, @NonNull TextView tvButtonSearch) {
     this.rootView = rootView;
     this.etSearchKeyword = etSearchKeyword;
     this.flBack = flBack;
     this.flexBoxLayout = flexBoxLayout;
     this.ivDeleteSearch = ivDeleteSearch;
     this.llSearchLayout = llSearchLayout;
     this.tvButtonSearch = tvButtonSearch;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
     return rootView;
 }

 @NonNull
 public static ActivityShopSearchNameBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the inflated root receives no layout parameters from a container, and
     // nothing is attached.
     return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityShopSearchNameBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is always false here; when attachToParent is true the view is added explicitly
     // afterward instead.
     View root = inflater.inflate(R.layout.activity_shop_search_name, parent, false);
     if (attachToParent) {
         parent.addView(root);
     }
     return bind(root);
 }

}
