/*
 * Binds the views of the activity_shop_good_detail layout to typed fields so callers can reach
 * them without repeated lookups. The entry point is one of the two inflate methods or bind.
 * inflate turns the layout resource into a view tree, optionally adds it to a parent, and hands
 * the root to bind. bind finds each required child by id and passes them all to the constructor.
 * The resulting object holds only final references to views in that one tree; it keeps no other
 * state and does nothing to the views themselves.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

/**
 * Only bind checks that every field refers to a view found under the same root; the public
 * constructor accepts any views and checks nothing.
 */
public final class ActivityShopGoodDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivImageBack;

    @NonNull
    public final ImageView ivImageBackBlack;

    @NonNull
    public final LinearLayout llBottomButtonCart;

    @NonNull
    public final LinearLayout llBottomButtonService;

    @NonNull
    public final LinearLayout llBottomLayout;

    @NonNull
    public final LinearLayout llTabItemDetailDetail;

    @NonNull
    public final LinearLayout llTabItemDetailParams;

    @NonNull
    public final LinearLayout llTitleLayout;

    @NonNull
    public final LinearLayout llTitleTabLayout;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView tvButtonBuy;

    @NonNull
    public final TextView tvButtonCart;

    /**
     * Held as a plain View, so callers get only View methods on it without a cast; the same holds
     * for viewTabSubParams.
     */
    @NonNull
    public final View viewTabSubDetail;

    @NonNull
    public final View viewTabSubParams;

    /**
     * Parameters map to fields by position, and several share a type (two ImageViews, seven
     * LinearLayouts, two TextViews, two Views), so swapping two of the same type still compiles
     * but wires the wrong view to a field.
     */
    public ActivityShopGoodDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImageBack,
            @NonNull ImageView ivImageBackBlack, @NonNull LinearLayout llBottomButtonCart,
            @NonNull LinearLayout llBottomButtonService, @NonNull LinearLayout llBottomLayout,
            @NonNull LinearLayout llTabItemDetailDetail, @NonNull LinearLayout llTabItemDetailParams,
            @NonNull LinearLayout llTitleLayout, @NonNull LinearLayout llTitleTabLayout,
            @NonNull RecyclerView recyclerList, @NonNull TextView tvButtonBuy, @NonNull TextView tvButtonCart,
            @NonNull View viewTabSubDetail, @NonNull View viewTabSubParams) {
        this.rootView = rootView;
        this.ivImageBack = ivImageBack;
        this.ivImageBackBlack = ivImageBackBlack;
        this.llBottomButtonCart = llBottomButtonCart;
        this.llBottomButtonService = llBottomButtonService;
        this.llBottomLayout = llBottomLayout;
        this.llTabItemDetailDetail = llTabItemDetailDetail;
        this.llTabItemDetailParams = llTabItemDetailParams;
        this.llTitleLayout = llTitleLayout;
        this.llTitleTabLayout = llTitleTabLayout;
        this.recyclerList = recyclerList;
        this.tvButtonBuy = tvButtonBuy;
        this.tvButtonCart = tvButtonCart;
        this.viewTabSubDetail = viewTabSubDetail;
        this.viewTabSubParams = viewTabSubParams;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same instance passed to the constructor, the one view under which every
        // bound child was found.
        return rootView;
    }

    @NonNull
    public static ActivityShopGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params built for a parent; use the
        // three-argument form when those matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the inflater returns the
        // layout's own root rather than the parent; the parent is still passed so the root's
        // layout params are built for it.
        View root = inflater.inflate(R.layout.activity_shop_good_detail, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws only once the root is already
        // in the parent.
        return bind(root);
    }

    /**
     * Either returns a binding with all fourteen child views found or throws at the first absent
     * id; nothing is returned half-filled.
     */
    @NonNull
    public static ActivityShopGoodDetailBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported by name.
        int id;
        // Each null lookup breaks out of this labelled block, skipping the return and landing on
        // the throw below with id still set to the id that failed.
        missingId: {
            id = R.id.iv_image_back;
            // findChildViewById searches beneath rootView and takes its type from the assignment,
            // so a view found under this id but of another class raises ClassCastException here
            // rather than giving null.
            ImageView ivImageBack = ViewBindings.findChildViewById(rootView, id);
            if (ivImageBack == null) {
                break missingId;
            }

            id = R.id.iv_image_back_black;
            ImageView ivImageBackBlack = ViewBindings.findChildViewById(rootView, id);
            if (ivImageBackBlack == null) {
                break missingId;
            }

            id = R.id.ll_bottom_button_cart;
            LinearLayout llBottomButtonCart = ViewBindings.findChildViewById(rootView, id);
            if (llBottomButtonCart == null) {
                break missingId;
            }

            id = R.id.ll_bottom_button_service;
            LinearLayout llBottomButtonService = ViewBindings.findChildViewById(rootView, id);
            if (llBottomButtonService == null) {
                break missingId;
            }

            id = R.id.ll_bottom_layout;
            LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_tab_item_detail_detail;
            LinearLayout llTabItemDetailDetail = ViewBindings.findChildViewById(rootView, id);
            if (llTabItemDetailDetail == null) {
                break missingId;
            }

            id = R.id.ll_tab_item_detail_params;
            LinearLayout llTabItemDetailParams = ViewBindings.findChildViewById(rootView, id);
            if (llTabItemDetailParams == null) {
                break missingId;
            }

            id = R.id.ll_title_layout;
            LinearLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTitleLayout == null) {
                break missingId;
            }

            id = R.id.ll_title_tab_layout;
            LinearLayout llTitleTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTitleTabLayout == null) {
                break missingId;
            }

            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.tv_button_buy;
            TextView tvButtonBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonBuy == null) {
                break missingId;
            }

            id = R.id.tv_button_cart;
            TextView tvButtonCart = ViewBindings.findChildViewById(rootView, id);
            if (tvButtonCart == null) {
                break missingId;
            }

            id = R.id.view_tab_sub_detail;
            View viewTabSubDetail = ViewBindings.findChildViewById(rootView, id);
            if (viewTabSubDetail == null) {
                break missingId;
            }

            id = R.id.view_tab_sub_params;
            View viewTabSubParams = ViewBindings.findChildViewById(rootView, id);
            if (viewTabSubParams == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast relies on the layout's root being
            // a RelativeLayout.
            return new ActivityShopGoodDetailBinding((RelativeLayout) rootView, ivImageBack, ivImageBackBlack,
                    llBottomButtonCart, llBottomButtonService, llBottomLayout, llTabItemDetailDetail,
                    llTabItemDetailParams, llTitleLayout, llTitleTabLayout, recyclerList, tvButtonBuy, tvButtonCart,
                    viewTabSubDetail, viewTabSubParams);
        }
        // Worked case: if iv_image_back_black is absent, id still holds R.id.iv_image_back_black,
        // and the message ends with the full resource name "<package>:id/iv_image_back_black".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
