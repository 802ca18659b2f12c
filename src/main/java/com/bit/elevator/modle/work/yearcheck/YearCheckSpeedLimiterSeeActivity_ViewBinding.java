/*
 * Wires the twelve view fields of YearCheckSpeedLimiterSeeActivity to the views with matching ids,
 * and releases them again. A binding is built from the activity, with or without a root view to
 * search under, and assigns each field at once. unbind later nulls them all and may be called only
 * once per binding.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class YearCheckSpeedLimiterSeeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null here marks the binding as already released.
     */
    private YearCheckSpeedLimiterSeeActivity target;

    @UiThread
    public YearCheckSpeedLimiterSeeActivity_ViewBinding(YearCheckSpeedLimiterSeeActivity target) {
        // With no root given, lookups search the window's decor view, so the activity's content
        // must already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YearCheckSpeedLimiterSeeActivity_ViewBinding(YearCheckSpeedLimiterSeeActivity target, View source) {
        this.target = target;

        // Each lookup throws if no view with this id exists under source or it is not of the given
        // type; the quoted field name appears in that error message.
        target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvModelNum = Utils.findRequiredViewAsType(source, R.id.tv_model_num, "field 'tvModelNum'", TextView.class);
        target.tvSafeType = Utils.findRequiredViewAsType(source, R.id.tv_safe_type, "field 'tvSafeType'", TextView.class);
        target.tvRatedSpeed = Utils.findRequiredViewAsType(source, R.id.tv_rated_speed, "field 'tvRatedSpeed'", TextView.class);
        target.tvTestModelNum = Utils.findRequiredViewAsType(source, R.id.tv_test_model_num, "field 'tvTestModelNum'", TextView.class);
        target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
        target.tvDetectionResult = Utils.findRequiredViewAsType(source, R.id.tv_detection_result, "field 'tvDetectionResult'", TextView.class);
        target.tvUpElectricalSpeed = Utils.findRequiredViewAsType(source, R.id.tv_up_electrical_speed, "field 'tvUpElectricalSpeed'", TextView.class);
        target.tvUpMechanicsSpeed = Utils.findRequiredViewAsType(source, R.id.tv_up_mechanics_speed, "field 'tvUpMechanicsSpeed'", TextView.class);
        target.tvDownElectricalSpeed = Utils.findRequiredViewAsType(source, R.id.tv_down_electrical_speed, "field 'tvDownElectricalSpeed'", TextView.class);
        target.tvDownMechanicsSpeed = Utils.findRequiredViewAsType(source, R.id.tv_down_mechanics_speed, "field 'tvDownMechanicsSpeed'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YearCheckSpeedLimiterSeeActivity target = this.target;
        // A second unbind call fails here instead of passing silently, because the first call
        // already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views, so after unbinding it
        // no longer holds them.
        target.titlebarview = null;
        target.tvCompany = null;
        target.tvModelNum = null;
        target.tvSafeType = null;
        target.tvRatedSpeed = null;
        target.tvTestModelNum = null;
        target.tvDeviceNum = null;
        target.tvDetectionResult = null;
        target.tvUpElectricalSpeed = null;
        target.tvUpMechanicsSpeed = null;
        target.tvDownElectricalSpeed = null;
        target.tvDownMechanicsSpeed = null;
    }
}
