/*
 * Connects PlaceOrderCartActivity to its layout: the constructor finds sixteen required views
 * under a root view and stores them in the activity's fields, then attaches click listeners to two
 * more views that call onViewClicked with the tapped view. Those two listener views are kept
 * privately so unbind can detach them, and unbind also nulls the activity's fields. Construct it
 * once on the UI thread after the layout is set, and call unbind a single time.
 */
package com.bit.elevator.modle.work.partcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class PlaceOrderCartActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is live; unbind clears it and uses the null value to reject a
     * second call.
     */
    private PlaceOrderCartActivity target;

    /**
     * Views found for R.id.rl_more and R.id.tv_place_order; neither gets an activity field, so
     * these are the only references unbind has for removing their listeners.
     */
    private View view7f0903b0;
    private View view7f0905f8;

    @UiThread
    public PlaceOrderCartActivity_ViewBinding(PlaceOrderCartActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be in the window or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlaceOrderCartActivity_ViewBinding(final PlaceOrderCartActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or wrong view class makes the lookup throw, naming the field from the
        // quoted description.
        target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
        target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        target.tvHouseBuilding = Utils.findRequiredViewAsType(source, R.id.tv_house_building, "field 'tvHouseBuilding'", TextView.class);
        target.tvElevatorAddress = Utils.findRequiredViewAsType(source, R.id.tv_elevator_address, "field 'tvElevatorAddress'", TextView.class);
        target.tvMaintainType = Utils.findRequiredViewAsType(source, R.id.tv_maintain_type, "field 'tvMaintainType'", TextView.class);
        target.llMaintainType = Utils.findRequiredViewAsType(source, R.id.ll_maintain_type, "field 'llMaintainType'", LinearLayout.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        // The view at R.id.recycler_view must be a CustomRecyclerView or a subclass, or this
        // lookup fails.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", CustomRecyclerView.class);
        target.tvPartsAmount = Utils.findRequiredViewAsType(source, R.id.tv_parts_amount, "field 'tvPartsAmount'", TextView.class);
        target.tvFreeAmount = Utils.findRequiredViewAsType(source, R.id.tv_free_amount, "field 'tvFreeAmount'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        // Both clickable views route to the same onViewClicked, which receives the tapped view v;
        // the debouncing listener ignores rapid repeated taps.
        view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
        view7f0903b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_place_order, "method 'onViewClicked'");
        view7f0905f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaceOrderCartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarview = null;
        target.tvUserName = null;
        target.tvPhoneNum = null;
        target.tvAddress = null;
        target.tvOrderName = null;
        target.tvSerialNumber = null;
        target.tvHouseName = null;
        target.tvHouseBuilding = null;
        target.tvElevatorAddress = null;
        target.tvMaintainType = null;
        target.llMaintainType = null;
        target.tvOrderNum = null;
        target.recyclerView = null;
        target.tvPartsAmount = null;
        target.tvFreeAmount = null;
        target.tvTotalPrice = null;

        // Detaching the listeners removes the activity reference captured by the anonymous
        // listeners, which would otherwise stay reachable through the views.
        view7f0903b0.setOnClickListener(null);
        view7f0903b0 = null;
        view7f0905f8.setOnClickListener(null);
        view7f0905f8 = null;
    }
}
