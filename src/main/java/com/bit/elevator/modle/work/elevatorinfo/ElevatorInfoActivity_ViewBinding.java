/*
 * Binds an ElevatorInfoActivity screen: six display views, including a CustomListView, are stored
 * on the activity. Clicks on one row are forwarded to its onViewClicked through a debouncing
 * listener. unbind nulls those fields, removes the listener and may be called only once.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.commonView.CustomListView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class ElevatorInfoActivity_ViewBinding implements Unbinder {
    private ElevatorInfoActivity target;

    /**
     * The clickable rl_elevator_info row, held only so unbind can detach its listener. The
     * activity has no field for it.
     */
    private View view7f09039b;

    @UiThread
    public ElevatorInfoActivity_ViewBinding(ElevatorInfoActivity target) {
        // The decor view is searched, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElevatorInfoActivity_ViewBinding(final ElevatorInfoActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.tvElevatorName = Utils.findRequiredViewAsType(source, R.id.tv_elevator_name, "field 'tvElevatorName'", TextView.class);
        target.tvElevatorSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_elevator_serial_number, "field 'tvElevatorSerialNumber'", TextView.class);
        target.tvElevatorCategory = Utils.findRequiredViewAsType(source, R.id.tv_elevator_category, "field 'tvElevatorCategory'", TextView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        target.tvHouseBuilding = Utils.findRequiredViewAsType(source, R.id.tv_house_building, "field 'tvHouseBuilding'", TextView.class);
        // lvFunction must be a CustomListView. findRequiredViewAsType throws IllegalStateException
        // naming the field if the id is missing or the class differs.
        target.lvFunction = Utils.findRequiredViewAsType(source, R.id.lv_function, "field 'lvFunction'", CustomListView.class);
        view = Utils.findRequiredView(source, R.id.rl_elevator_info, "method 'onViewClicked'");
        view7f09039b = view;
        // Clicks that arrive too soon after a previous one are dropped before onViewClicked is
        // called with the row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before the fields makes a repeated unbind throw instead of quietly
        // succeeding.
        ElevatorInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvElevatorName = null;
        target.tvElevatorSerialNumber = null;
        target.tvElevatorCategory = null;
        target.tvHouseName = null;
        target.tvHouseBuilding = null;
        target.lvFunction = null;

        // The listener captures the activity, so it is removed before the held row is released.
        view7f09039b.setOnClickListener(null);
        view7f09039b = null;
    }
}
