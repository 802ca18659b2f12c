/*
 * Binds PartDetailsActivity's banner, title bar, part name, price, stock, brand, elevator type,
 * category, model, quantity, remark and order area from a root view into the activity's fields. A
 * missing id or wrong view type throws while binding. The add-to-cart and place-order texts are
 * both fields and click sources; their debounced listeners pass the clicked view to the activity's
 * onClick. A single unbind clears every field and listener; a second call throws.
 */
package com.bit.elevator.modle.work.partcenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.youth.banner.Banner;

/**
 * 名称：配件详情页面
 */
public class PartDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and checks that to detect a repeated call.
     */
    private PartDetailsActivity target;

    /**
     * Held only so unbind can detach the click listener from this view.
     */
    private View view7f090662;
    private View view7f0905f8;

    @UiThread
    public PartDetailsActivity_ViewBinding(PartDetailsActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartDetailsActivity_ViewBinding(final PartDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the view tree or the view is not of
        // the given class.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartsPrice = Utils.findRequiredViewAsType(source, R.id.tv_parts_price, "field 'tvPartsPrice'", TextView.class);
        target.tvPartInventory = Utils.findRequiredViewAsType(source, R.id.tv_part_inventory, "field 'tvPartInventory'", TextView.class);
        // Found untyped first so the same view serves both the cast field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_shopping_cart, "field 'tvShoppingCart' and method 'onClick'");
        target.tvShoppingCart = Utils.castView(view, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
        view7f090662 = view;
        // Rapid repeat taps are dropped before reaching target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same pattern as the cart text: one lookup, cast into the field, then a debounced
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'tvPlaceOrder' and method 'onClick'");
        target.tvPlaceOrder = Utils.castView(view, R.id.tv_place_order, "field 'tvPlaceOrder'", TextView.class);
        view7f0905f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvElevatorType = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type, "field 'tvElevatorType'", TextView.class);
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        target.tvInventoryModel = Utils.findRequiredViewAsType(source, R.id.tv_inventory_model, "field 'tvInventoryModel'", TextView.class);
        target.tvInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tvInventoryNum'", TextView.class);
        target.tvInventoryRemark = Utils.findRequiredViewAsType(source, R.id.tv_inventory_remark, "field 'tvInventoryRemark'", TextView.class);
        // The order container is bound as a field only and gets no listener here.
        target.rlPlaceOrder = Utils.findRequiredViewAsType(source, R.id.rl_place_order, "field 'rlPlaceOrder'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartDetailsActivity target = this.target;
        // A second unbind throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here.
        target.banner = null;
        target.titlebarview = null;
        target.tvPartName = null;
        target.tvPartsPrice = null;
        target.tvPartInventory = null;
        target.tvShoppingCart = null;
        target.tvPlaceOrder = null;
        target.tvBrand = null;
        target.tvElevatorType = null;
        target.tvCategory = null;
        target.tvInventoryModel = null;
        target.tvInventoryNum = null;
        target.tvInventoryRemark = null;
        target.rlPlaceOrder = null;

        // Removing the listeners drops their references to the activity.
        view7f090662.setOnClickListener(null);
        view7f090662 = null;
        view7f0905f8.setOnClickListener(null);
        view7f0905f8 = null;
    }
}
