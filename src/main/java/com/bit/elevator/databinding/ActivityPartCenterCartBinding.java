/*
 * Holds the views of R.layout.activity_part_center_cart behind public final fields. inflate
 * creates the layout, optionally adds it to a parent, and passes the root to bind, which looks up
 * eight required views under it in a fixed order. One of them, R.id.view_cart_empty, is wrapped in
 * its own LayoutEmptyBinding, and that binding is stored rather than the raw view. If any lookup
 * returns null, bind throws, naming the first missing id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.ImageViewSize;
import com.bit.elevator.view.TitleBarView;

public final class ActivityPartCenterCartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageViewSize selectAllIcon;

    @NonNull
    public final LinearLayout selectAllLayout;

    /**
     * Bound from R.id.recycler_list, the same id ActivityPartsCenterBinding binds as productList.
     * Each bind only searches under its own root, so the shared name causes no conflict.
     */
    @NonNull
    public final RecyclerView cartList;

    @NonNull
    public final RelativeLayout placeOrderLayout;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView placeOrderText;

    @NonNull
    public final TextView totalPriceText;

    /**
     * A nested binding object, not a View, built by LayoutEmptyBinding.bind from the view found at
     * R.id.view_cart_empty.
     */
    @NonNull
    public final LayoutEmptyBinding emptyView;

    public ActivityPartCenterCartBinding(@NonNull LinearLayout rootView,
            @NonNull ImageViewSize selectAllIcon, @NonNull LinearLayout selectAllLayout,
            @NonNull RecyclerView cartList, @NonNull RelativeLayout placeOrderLayout,
            @NonNull TitleBarView titleBarView, @NonNull TextView placeOrderText,
            @NonNull TextView totalPriceText, @NonNull LayoutEmptyBinding emptyView) {
        this.rootView = rootView;
        this.selectAllIcon = selectAllIcon;
        this.selectAllLayout = selectAllLayout;
        this.cartList = cartList;
        this.placeOrderLayout = placeOrderLayout;
        this.titleBarView = titleBarView;
        this.placeOrderText = placeOrderText;
        this.totalPriceText = totalPriceText;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPartCenterCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartCenterCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches manually below, so the parent only shapes
        // the root's layout params. Passing attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_part_center_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartCenterCartBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // When several views are missing, the one reported is the first in this sequence.
            id = R.id.iv_select_all;
            ImageViewSize selectAllIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectAllIcon == null) {
                break missingId;
            }

            id = R.id.ll_select_all;
            LinearLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectAllLayout == null) {
                break missingId;
            }

            id = R.id.recycler_list;
            RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
            if (cartList == null) {
                break missingId;
            }

            id = R.id.rl_place_order;
            RelativeLayout placeOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (placeOrderLayout == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tv_place_order;
            TextView placeOrderText = ViewBindings.findChildViewById(rootView, id);
            if (placeOrderText == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceText == null) {
                break missingId;
            }

            id = R.id.view_cart_empty;
            // Looked up as a plain View because only LayoutEmptyBinding.bind needs it typed. A
            // null here is reported like any other missing id.
            View viewCartEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewCartEmpty == null) {
                break missingId;
            }
            // Runs after the seven earlier lookups succeed and before the constructor, so the
            // nested binding is built only once R.id.view_cart_empty is known to exist.
            LayoutEmptyBinding emptyView = LayoutEmptyBinding.bind(viewCartEmpty);

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new ActivityPartCenterCartBinding((LinearLayout) rootView, selectAllIcon,
                    selectAllLayout, cartList, placeOrderLayout, titleBarView, placeOrderText,
                    totalPriceText, emptyView);
        }
        // Resolves the last id assigned above to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
