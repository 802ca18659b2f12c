/*
 * Attaches ReplaceMouldActivity's nine @BindView fields to views found under a root view; unlike
 * the search screen, it has no click handlers. The single-argument constructor uses the activity's
 * window decor view as the root. Every lookup is required and type-checked, so a layout missing
 * one of these ids fails at bind time. unbind nulls all nine fields once and throws on a second
 * call.
 */
package com.bit.elevator.modle.work.maintain;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * 更换保养模板
 */
public class ReplaceMouldActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null to mark the binding cleared.
     */
    private ReplaceMouldActivity target;

    @UiThread
    public ReplaceMouldActivity_ViewBinding(ReplaceMouldActivity target) {
        // Binds against the whole window, so the ids may sit anywhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplaceMouldActivity_ViewBinding(ReplaceMouldActivity target, View source) {
        this.target = target;

        // Container rows such as rlMaintainType are bound as well as their text views, so init and
        // setDataView can change a whole row's visibility.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        target.tvElevatorType = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type, "field 'tvElevatorType'", TextView.class);
        target.rlElevatorType = Utils.findRequiredViewAsType(source, R.id.rl_elevator_type, "field 'rlElevatorType'", RelativeLayout.class);
        target.tvMaintainType = Utils.findRequiredViewAsType(source, R.id.tv_maintain_type, "field 'tvMaintainType'", TextView.class);
        target.rlMaintainType = Utils.findRequiredViewAsType(source, R.id.rl_maintain_type, "field 'rlMaintainType'", RelativeLayout.class);
        target.tvMouldName = Utils.findRequiredViewAsType(source, R.id.tv_mould_name, "field 'tvMouldName'", TextView.class);
        target.rlMouldName = Utils.findRequiredViewAsType(source, R.id.rl_mould_name, "field 'rlMouldName'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets every field be cleared after this.target is already null, so repeat
        // calls are detected.
        ReplaceMouldActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBarView = null;
        target.tvAddress = null;
        target.rlAddress = null;
        target.tvElevatorType = null;
        target.rlElevatorType = null;
        target.tvMaintainType = null;
        target.rlMaintainType = null;
        target.tvMouldName = null;
        target.rlMouldName = null;
    }
}
