/*
 * Holds the views of R.layout.activity_parts_center behind public final fields, including a
 * SmartRefreshLayout from the com.scwang refresh library. inflate creates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up nine required views under the
 * root in a fixed order. When all are found, the root is cast to LinearLayout and everything goes
 * to the constructor; otherwise bind throws, naming the first missing id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPartsCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView shoppingCartButton;

    @NonNull
    public final FrameLayout filterLayout;

    @NonNull
    public final LinearLayout searchLayout;

    /**
     * Bound from R.id.recycler_list, the same id ActivityPartCenterCartBinding binds as cartList.
     * Each bind only searches under its own root.
     */
    @NonNull
    public final RecyclerView productList;

    /**
     * Bound from R.id.refresh_layout. The layout must put a SmartRefreshLayout or a subclass
     * there, or the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout toListLayout;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final TextView shoppingBadgeText;

    /**
     * Parameter order must match the call in bind. The two ImageView parameters, and likewise the
     * two TextView parameters, can be swapped without a compile error, wiring fields to the wrong
     * views.
     */
    public ActivityPartsCenterBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backButton, @NonNull ImageView shoppingCartButton,
            @NonNull FrameLayout filterLayout, @NonNull LinearLayout searchLayout,
            @NonNull RecyclerView productList, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout toListLayout, @NonNull TextView searchText,
            @NonNull TextView shoppingBadgeText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.shoppingCartButton = shoppingCartButton;
        this.filterLayout = filterLayout;
        this.searchLayout = searchLayout;
        this.productList = productList;
        this.refreshLayout = refreshLayout;
        this.toListLayout = toListLayout;
        this.searchText = searchText;
        this.shoppingBadgeText = shoppingBadgeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPartsCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartsCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater never attaches the root and parent only supplies
        // layout params. attachToParent decides the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_parts_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to the parent before bind, so a bind failure leaves it attached.
        return bind(root);
    }

    @NonNull
    public static ActivityPartsCenterBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The order of these checks decides which id is reported when several are missing;
            // R.id.btn_back is reported ahead of all others.
            id = R.id.btn_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btn_shopping_cart;
            ImageView shoppingCartButton = ViewBindings.findChildViewById(rootView, id);
            if (shoppingCartButton == null) {
                break missingId;
            }

            id = R.id.fl_filter;
            FrameLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.recycler_list;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_to_list;
            RelativeLayout toListLayout = ViewBindings.findChildViewById(rootView, id);
            if (toListLayout == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.tv_shopping_badge;
            TextView shoppingBadgeText = ViewBindings.findChildViewById(rootView, id);
            if (shoppingBadgeText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new ActivityPartsCenterBinding((LinearLayout) rootView, backButton,
                    shoppingCartButton, filterLayout, searchLayout, productList, refreshLayout,
                    toListLayout, searchText, shoppingBadgeText);
        }
        // getResourceName gives the id's package:type/entry name, so the message names the missing
        // view rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
