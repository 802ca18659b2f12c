/*
 * Connects EditMouldActivity to its layout: each annotated field is filled with the view of that
 * ID under the root, and the four clickable rows get debouncing listeners that call onViewClicked.
 * The one-argument constructor uses the window's decor view as the root. The row views are also
 * kept in this object's own fields, so unbind can still clear their listeners after it has nulled
 * the activity's fields. A second unbind fails fast.
 */
package com.bit.elevator.modle.work.maintain;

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

public class EditMouldActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as cleared.
     */
    private EditMouldActivity target;

    /**
     * Held here because unbind nulls the target's fields before it removes the listeners.
     */
    private View viewRlAddress;
    private View viewRlElevatorType;
    private View viewRlMaintainType;
    private View viewRlMouldName;

    @UiThread
    public EditMouldActivity_ViewBinding(EditMouldActivity target) {
        // The decor view contains the layout only after the content view is set, so this must run
        // after that point.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditMouldActivity_ViewBinding(final EditMouldActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is absent or the view has another type; the
        // quoted text names the field in that error.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        target.tvMould = Utils.findRequiredViewAsType(source, R.id.tv_mould, "field 'tvMould'", TextView.class);
        target.tvAddressStr = Utils.findRequiredViewAsType(source, R.id.tv_address_str, "field 'tvAddressStr'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // One lookup serves both the field and the click handler, so the description string
        // mentions both.
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        viewRlAddress = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one has been
        // handled, which stops double taps from opening a dialog or the search screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Divider views are kept as plain View, so no cast is needed.
        target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
        target.tvElevatorTypeStr = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type_str, "field 'tvElevatorTypeStr'", TextView.class);
        target.tvElevatorType = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type, "field 'tvElevatorType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_elevator_type, "field 'rlElevatorType' and method 'onViewClicked'");
        target.rlElevatorType = Utils.castView(view, R.id.rl_elevator_type, "field 'rlElevatorType'", RelativeLayout.class);
        viewRlElevatorType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
        target.tvMaintainTypeStr = Utils.findRequiredViewAsType(source, R.id.tv_maintain_type_str, "field 'tvMaintainTypeStr'", TextView.class);
        target.tvMaintainType = Utils.findRequiredViewAsType(source, R.id.tv_maintain_type, "field 'tvMaintainType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_maintain_type, "field 'rlMaintainType' and method 'onViewClicked'");
        target.rlMaintainType = Utils.castView(view, R.id.rl_maintain_type, "field 'rlMaintainType'", RelativeLayout.class);
        viewRlMaintainType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vLine3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'vLine3'");
        target.tvMouldNameStr = Utils.findRequiredViewAsType(source, R.id.tv_mould_name_str, "field 'tvMouldNameStr'", TextView.class);
        target.tvMouldName = Utils.findRequiredViewAsType(source, R.id.tv_mould_name, "field 'tvMouldName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_mould_name, "field 'rlMouldName' and method 'onViewClicked'");
        target.rlMouldName = Utils.castView(view, R.id.rl_mould_name, "field 'rlMouldName'", RelativeLayout.class);
        viewRlMouldName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditMouldActivity target = this.target;
        // Reading target before nulling it lets the rest of this method use it after the cleared
        // state has been recorded.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.tvMould = null;
        target.tvAddressStr = null;
        target.tvAddress = null;
        target.rlAddress = null;
        target.vLine1 = null;
        target.tvElevatorTypeStr = null;
        target.tvElevatorType = null;
        target.rlElevatorType = null;
        target.vLine2 = null;
        target.tvMaintainTypeStr = null;
        target.tvMaintainType = null;
        target.rlMaintainType = null;
        target.vLine3 = null;
        target.tvMouldNameStr = null;
        target.tvMouldName = null;
        target.rlMouldName = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        viewRlAddress.setOnClickListener(null);
        viewRlAddress = null;
        viewRlElevatorType.setOnClickListener(null);
        viewRlElevatorType = null;
        viewRlMaintainType.setOnClickListener(null);
        viewRlMaintainType = null;
        viewRlMouldName.setOnClickListener(null);
        viewRlMouldName = null;
    }
}
