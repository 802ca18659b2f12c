/*
 * Binds an ElevatorDetailsActivity screen: forty views are stored on the activity's fields, and
 * three rows get click listeners that forward to the activity's onViewClicked. Lookups run top to
 * bottom under one root. Any missing or mistyped view aborts binding with an IllegalStateException
 * and leaves the fields after it unset. The three clickable rows are kept only in this object, so
 * unbind can detach their listeners after nulling every field on the activity. unbind may run only
 * once.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class ElevatorDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and the null check in unbind relies on that.
     */
    private ElevatorDetailsActivity target;

    /**
     * Clickable rows, kept only to clear their listeners later. They are not assigned to any
     * activity field.
     */
    private View view7f09039b;
    private View view7f09039c;
    private View view7f09039d;

    /**
     * Searches the window decor view, which contains the layout only after setContentView has run.
     */
    @UiThread
    public ElevatorDetailsActivity_ViewBinding(ElevatorDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it and call back into it.
     */
    @UiThread
    public ElevatorDetailsActivity_ViewBinding(final ElevatorDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is used only in the exception message when the id is missing or
        // its view has another class.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        // Only plain fields are bound up to tvIcCard. The clickable rows are looked up after all
        // of them, so a missing field view stops binding before any listener is attached.
        target.ivElevatorInfo = Utils.findRequiredViewAsType(source, R.id.iv_elevator_info, "field 'ivElevatorInfo'", ImageView.class);
        target.llElevatorInfo = Utils.findRequiredViewAsType(source, R.id.ll_elevator_info, "field 'llElevatorInfo'", LinearLayout.class);
        // All of these must resolve to TextViews; findRequiredViewAsType fails if any id here
        // belongs to a view of another class.
        target.tvElevatorNumber = Utils.findRequiredViewAsType(source, R.id.tv_elevator_number, "field 'tvElevatorNumber'", TextView.class);
        target.tvElevatorRegister = Utils.findRequiredViewAsType(source, R.id.tv_elevator_register, "field 'tvElevatorRegister'", TextView.class);
        target.tvElevatorType = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type, "field 'tvElevatorType'", TextView.class);
        target.tvElevatorPlace = Utils.findRequiredViewAsType(source, R.id.tv_elevator_place, "field 'tvElevatorPlace'", TextView.class);
        target.tvElevatorBrand = Utils.findRequiredViewAsType(source, R.id.tv_elevator_brand, "field 'tvElevatorBrand'", TextView.class);
        target.tvElevatorModel = Utils.findRequiredViewAsType(source, R.id.tv_elevator_model, "field 'tvElevatorModel'", TextView.class);
        target.tvHoistingHeight = Utils.findRequiredViewAsType(source, R.id.tv_hoisting_height, "field 'tvHoistingHeight'", TextView.class);
        target.tvRatedSpeed = Utils.findRequiredViewAsType(source, R.id.tv_rated_speed, "field 'tvRatedSpeed'", TextView.class);
        target.tvYearcheckNextDate = Utils.findRequiredViewAsType(source, R.id.tv_yearcheck_next_date, "field 'tvYearcheckNextDate'", TextView.class);
        target.tvManufactureDate = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_date, "field 'tvManufactureDate'", TextView.class);
        target.tvElevatorAge = Utils.findRequiredViewAsType(source, R.id.tv_elevator_age, "field 'tvElevatorAge'", TextView.class);
        target.tvManufactureNumber = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_number, "field 'tvManufactureNumber'", TextView.class);
        target.tvInspectionUnit = Utils.findRequiredViewAsType(source, R.id.tv_inspection_unit, "field 'tvInspectionUnit'", TextView.class);
        target.ivElevatorInfoOther = Utils.findRequiredViewAsType(source, R.id.iv_elevator_info_other, "field 'ivElevatorInfoOther'", ImageView.class);
        target.llElevatorOther = Utils.findRequiredViewAsType(source, R.id.ll_elevator_other, "field 'llElevatorOther'", LinearLayout.class);
        target.tvYearcheckDate = Utils.findRequiredViewAsType(source, R.id.tv_yearcheck_date, "field 'tvYearcheckDate'", TextView.class);
        target.tvComputerRoomType = Utils.findRequiredViewAsType(source, R.id.tv_computer_room_type, "field 'tvComputerRoomType'", TextView.class);
        target.tvElevatorFloor = Utils.findRequiredViewAsType(source, R.id.tv_elevator_floor, "field 'tvElevatorFloor'", TextView.class);
        target.tvDoorOpenWay = Utils.findRequiredViewAsType(source, R.id.tv_door_open_way, "field 'tvDoorOpenWay'", TextView.class);
        target.tvDoorOpenSize = Utils.findRequiredViewAsType(source, R.id.tv_door_open_size, "field 'tvDoorOpenSize'", TextView.class);
        target.tvElevatorLoad = Utils.findRequiredViewAsType(source, R.id.tv_elevator_load, "field 'tvElevatorLoad'", TextView.class);
        target.tvTopHeight = Utils.findRequiredViewAsType(source, R.id.tv_top_height, "field 'tvTopHeight'", TextView.class);
        target.tvBottomHeight = Utils.findRequiredViewAsType(source, R.id.tv_bottom_height, "field 'tvBottomHeight'", TextView.class);
        // llElevatorType1 and llElevatorType2 are both required, so the layout must contain both
        // ids, whatever the activity later does with them.
        target.llElevatorType1 = Utils.findRequiredViewAsType(source, R.id.ll_elevator_type1, "field 'llElevatorType1'", LinearLayout.class);
        target.tvWorkEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_work_environment, "field 'tvWorkEnvironment'", TextView.class);
        target.tvWalkwayLength = Utils.findRequiredViewAsType(source, R.id.tv_walkway_length, "field 'tvWalkwayLength'", TextView.class);
        // rlWalkwayLength is the only RelativeLayout field. Declaring that id with another class
        // in the layout makes this cast check fail.
        target.rlWalkwayLength = Utils.findRequiredViewAsType(source, R.id.rl_walkway_length, "field 'rlWalkwayLength'", RelativeLayout.class);
        target.tvTiltAngle = Utils.findRequiredViewAsType(source, R.id.tv_tilt_angle, "field 'tvTiltAngle'", TextView.class);
        target.tvOldElevatorType = Utils.findRequiredViewAsType(source, R.id.tv_old_elevator_type, "field 'tvOldElevatorType'", TextView.class);
        target.llElevatorType2 = Utils.findRequiredViewAsType(source, R.id.ll_elevator_type2, "field 'llElevatorType2'", LinearLayout.class);
        target.ivElevatorInfoUnion = Utils.findRequiredViewAsType(source, R.id.iv_elevator_info_union, "field 'ivElevatorInfoUnion'", ImageView.class);
        target.llElevatorUnion = Utils.findRequiredViewAsType(source, R.id.ll_elevator_union, "field 'llElevatorUnion'", LinearLayout.class);
        // The fields from here to tvIcCard are TextViews too. A missing one throws before any of
        // the three listeners below is set.
        target.tvTerminalCode = Utils.findRequiredViewAsType(source, R.id.tv_terminal_code, "field 'tvTerminalCode'", TextView.class);
        target.tvElevatorPort = Utils.findRequiredViewAsType(source, R.id.tv_elevator_port, "field 'tvElevatorPort'", TextView.class);
        target.tvBluetoothBrand = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_brand, "field 'tvBluetoothBrand'", TextView.class);
        target.tvBluetoothAddress = Utils.findRequiredViewAsType(source, R.id.tv_bluetooth_address, "field 'tvBluetoothAddress'", TextView.class);
        target.tvIcCard = Utils.findRequiredViewAsType(source, R.id.tv_ic_card, "field 'tvIcCard'", TextView.class);
        // rl_elevator_info is looked up without castView because only its click matters, and a
        // plain View is enough for setOnClickListener.
        view = Utils.findRequiredView(source, R.id.rl_elevator_info, "method 'onViewClicked'");
        view7f09039b = view;
        // The debouncing listener ignores a click that comes too soon after a previous one. It
        // then passes the clicked view so one handler can tell the three rows apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The local view variable is reused for each row, which works because each row is copied
        // into its own held field before the next lookup.
        view = Utils.findRequiredView(source, R.id.rl_elevator_info_other, "method 'onViewClicked'");
        view7f09039c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Third row, same pattern. Every row bound this way also needs its own held View field and
        // a matching listener reset in unbind, or the listener would outlive the binding.
        view = Utils.findRequiredView(source, R.id.rl_elevator_info_union, "method 'onViewClicked'");
        view7f09039d = view;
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
        // Reads target once into a local, so the null check and the field clearing use the same
        // reference after this.target is cleared.
        ElevatorDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All forty activity fields are reset here, and any field added to the constructor needs a
        // matching line.
        target.titleBar = null;
        target.ivElevatorInfo = null;
        target.llElevatorInfo = null;
        target.tvElevatorNumber = null;
        target.tvElevatorRegister = null;
        target.tvElevatorType = null;
        target.tvElevatorPlace = null;
        target.tvElevatorBrand = null;
        target.tvElevatorModel = null;
        target.tvHoistingHeight = null;
        target.tvRatedSpeed = null;
        target.tvYearcheckNextDate = null;
        target.tvManufactureDate = null;
        target.tvElevatorAge = null;
        target.tvManufactureNumber = null;
        target.tvInspectionUnit = null;
        target.ivElevatorInfoOther = null;
        target.llElevatorOther = null;
        target.tvYearcheckDate = null;
        target.tvComputerRoomType = null;
        target.tvElevatorFloor = null;
        target.tvDoorOpenWay = null;
        target.tvDoorOpenSize = null;
        target.tvElevatorLoad = null;
        target.tvTopHeight = null;
        target.tvBottomHeight = null;
        target.llElevatorType1 = null;
        target.tvWorkEnvironment = null;
        target.tvWalkwayLength = null;
        target.rlWalkwayLength = null;
        target.tvTiltAngle = null;
        target.tvOldElevatorType = null;
        target.llElevatorType2 = null;
        target.ivElevatorInfoUnion = null;
        target.llElevatorUnion = null;
        target.tvTerminalCode = null;
        target.tvElevatorPort = null;
        target.tvBluetoothBrand = null;
        target.tvBluetoothAddress = null;
        target.tvIcCard = null;

        // Each held view is dereferenced here, so this step assumes the constructor completed and
        // set all three.
        view7f09039b.setOnClickListener(null);
        view7f09039b = null;
        view7f09039c.setOnClickListener(null);
        view7f09039c = null;
        view7f09039d.setOnClickListener(null);
        view7f09039d = null;
    }
}
