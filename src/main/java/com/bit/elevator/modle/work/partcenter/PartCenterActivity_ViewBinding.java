/*
 * Binds PartCenterActivity's filter view, list, cart button, badge, search text and the two
 * empty-state views from a root view into the activity's fields. A missing id or wrong view type
 * throws while binding. The cart button, back button and search row get debounced click listeners
 * that pass the clicked view to the activity's onClick. A single unbind clears the fields and
 * listeners; a second call throws.
 */
package com.bit.elevator.modle.work.partcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.partcenter.view.FilterView;

/**
 * 名称：配件中心
 */
public class PartCenterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and checks that to detect a repeated call.
     */
    private PartCenterActivity target;

    /**
     * Held only so unbind can detach the click listener from this view.
     */
    private View view7f0900a7;
    private View view7f090091;
    private View view7f0902ce;

    @UiThread
    public PartCenterActivity_ViewBinding(PartCenterActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartCenterActivity_ViewBinding(final PartCenterActivity target, View source) {
        this.target = target;

        View view;
        target.filterView = Utils.findRequiredViewAsType(source, R.id.filter_view, "field 'filterView'", FilterView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The cart button is both a field and a click source, so it is found once, cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.btn_shopping_cart, "field 'btnShoppingCart' and method 'onClick'");
        target.btnShoppingCart = Utils.castView(view, R.id.btn_shopping_cart, "field 'btnShoppingCart'", ImageView.class);
        view7f0900a7 = view;
        // Rapid repeat taps are dropped before reaching target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvShoppingbadge = Utils.findRequiredViewAsType(source, R.id.tv_shopping_badge, "field 'tvShoppingbadge'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
        // The back button and search row are bound for clicks only; no activity field holds them.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view7f090091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        view7f0902ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PartCenterActivity target = this.target;
        // A second unbind throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterView = null;
        target.recyclerView = null;
        target.btnShoppingCart = null;
        target.tvShoppingbadge = null;
        target.tvSearch = null;
        target.emptyView = null;
        target.networkEmptyView = null;

        // Removing the listeners drops their references to the activity.
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;
        view7f090091.setOnClickListener(null);
        view7f090091 = null;
        view7f0902ce.setOnClickListener(null);
        view7f0902ce = null;
    }
}
