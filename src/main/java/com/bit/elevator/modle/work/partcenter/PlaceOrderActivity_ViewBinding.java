/*
 * Connects PlaceOrderActivity to its layout: the constructor looks up each required view under a
 * root view, stores it in the activity's fields, and attaches click listeners that forward taps on
 * five controls to the activity's onClick or onViewClicked. Each view that gets a listener is also
 * kept in a private field, so unbind can later detach its listener. Use the binding once:
 * construct it on the UI thread after the activity's layout is in place, then call unbind a single
 * time, after which the activity's view fields are null and a second unbind throws.
 */
package com.bit.elevator.modle.work.partcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.ImageViewRoundSize;
import com.bit.elevator.view.TitleBarView;

public class PlaceOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released, which unbind uses to reject a second call.
     */
    private PlaceOrderActivity target;

    /**
     * Views that received click listeners, kept so unbind can remove each one; in field order they
     * come from R.id.rl_more, tv_subtract, tv_add, tv_place_order and tv_isfree_hint.
     */
    private View view7f0903b0;
    private View view7f090673;
    private View view7f090496;
    private View view7f0905f8;
    private View view7f090593;

    /**
     * Searches the whole window's decor view, so the activity's content must already be set or the
     * first required lookup throws.
     */
    @UiThread
    public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlaceOrderActivity_ViewBinding(final PlaceOrderActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is absent under source or the view is
        // not of the given class; the quoted string names the field in that error.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titleBarView'", TitleBarView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Views that also get a listener use findRequiredView and then castView, so the one found
        // view is both stored in the activity field and kept locally for unbind.
        view = Utils.findRequiredView(source, R.id.rl_more, "field 'rlMore' and method 'onClick'");
        target.rlMore = Utils.castView(view, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
        view7f0903b0 = view;
        // The debouncing listener ignores repeated taps that come in quick succession and passes
        // the tapped view to the activity; it captures target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
        target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        target.tvHouseBuilding = Utils.findRequiredViewAsType(source, R.id.tv_house_building, "field 'tvHouseBuilding'", TextView.class);
        target.tvElevatorAddress = Utils.findRequiredViewAsType(source, R.id.tv_elevator_address, "field 'tvElevatorAddress'", TextView.class);
        target.llMaintainType = Utils.findRequiredViewAsType(source, R.id.ll_maintain_type, "field 'llMaintainType'", LinearLayout.class);
        target.tvMaintainType = Utils.findRequiredViewAsType(source, R.id.tv_maintain_type, "field 'tvMaintainType'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.ivPartPic = Utils.findRequiredViewAsType(source, R.id.iv_part_pic, "field 'ivPartPic'", ImageViewRoundSize.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        // tv_subtract, tv_add and tv_isfree_hint all go to onViewClicked, while rl_more and
        // tv_place_order go to onClick; in each case the argument v is the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_subtract, "field 'tvSubtract' and method 'onViewClicked'");
        target.tvSubtract = Utils.castView(view, R.id.tv_subtract, "field 'tvSubtract'", TextView.class);
        view7f090673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view7f090496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlIsfree = Utils.findRequiredViewAsType(source, R.id.rl_isfree, "field 'rlIsfree'", RelativeLayout.class);
        target.swIsfreeSelect = Utils.findRequiredViewAsType(source, R.id.sw_isfree_select, "field 'swIsfreeSelect'", Switch.class);
        target.tvPartsAmount = Utils.findRequiredViewAsType(source, R.id.tv_parts_amount, "field 'tvPartsAmount'", TextView.class);
        target.tvFreeAmount = Utils.findRequiredViewAsType(source, R.id.tv_free_amount, "field 'tvFreeAmount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_place_order, "field 'tvPlaceOrder' and method 'onClick'");
        target.tvPlaceOrder = Utils.castView(view, R.id.tv_place_order, "field 'tvPlaceOrder'", TextView.class);
        view7f0905f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_isfree_hint is bound only for its click, with no activity field, so after this point
        // view7f090593 is the binding's only reference to it.
        view = Utils.findRequiredView(source, R.id.tv_isfree_hint, "method 'onViewClicked'");
        view7f090593 = view;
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
        PlaceOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that reads these fields sees null, so view access must
        // stop once unbind has run.
        target.titleBarView = null;
        target.tvUserName = null;
        target.tvPhoneNum = null;
        target.llUserInfo = null;
        target.tvAddress = null;
        target.rlMore = null;
        target.tvOrderName = null;
        target.tvSerialNumber = null;
        target.tvHouseName = null;
        target.tvHouseBuilding = null;
        target.tvElevatorAddress = null;
        target.llMaintainType = null;
        target.tvMaintainType = null;
        target.tvOrderNum = null;
        target.tvPartName = null;
        target.tvPartPrice = null;
        target.tvPartNum = null;
        target.ivPartPic = null;
        target.tvTotalPrice = null;
        target.tvSubtract = null;
        target.tvNumber = null;
        target.tvAdd = null;
        target.rlIsfree = null;
        target.swIsfreeSelect = null;
        target.tvPartsAmount = null;
        target.tvFreeAmount = null;
        target.tvPlaceOrder = null;

        // Removing each listener drops the anonymous listener's captured reference to the
        // activity; these fields are non-null here only because the constructor finished assigning
        // all five.
        view7f0903b0.setOnClickListener(null);
        view7f0903b0 = null;
        view7f090673.setOnClickListener(null);
        view7f090673 = null;
        view7f090496.setOnClickListener(null);
        view7f090496 = null;
        view7f0905f8.setOnClickListener(null);
        view7f0905f8 = null;
        view7f090593.setOnClickListener(null);
        view7f090593 = null;
    }
}
