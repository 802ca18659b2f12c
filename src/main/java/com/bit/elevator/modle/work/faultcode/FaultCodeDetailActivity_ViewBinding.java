/*
 * Binds FaultCodeDetailActivity's title bar and five text fields to the views with matching ids
 * under a source view, and clears them again in unbind. No click handlers are attached, so unbind
 * only sets fields to null.
 */
package com.bit.elevator.modle.work.faultcode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * 故障码详情
 */
public class FaultCodeDetailActivity_ViewBinding implements Unbinder {
    private FaultCodeDetailActivity target;

    @UiThread
    public FaultCodeDetailActivity_ViewBinding(FaultCodeDetailActivity target) {
        // Uses the activity's decor view as the source, so the layout must be in place before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaultCodeDetailActivity_ViewBinding(FaultCodeDetailActivity target, View source) {
        this.target = target;

        target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
        target.tvFaultCodeName = Utils.findRequiredViewAsType(source, R.id.tv_fault_code_name, "field 'tvFaultCodeName'", TextView.class);
        target.tvFaultSystem = Utils.findRequiredViewAsType(source, R.id.tv_fault_system, "field 'tvFaultSystem'", TextView.class);
        target.tvFaultName = Utils.findRequiredViewAsType(source, R.id.tv_fault_name, "field 'tvFaultName'", TextView.class);
        target.tvFaultCause = Utils.findRequiredViewAsType(source, R.id.tv_fault_cause, "field 'tvFaultCause'", TextView.class);
        target.tvFaultDispose = Utils.findRequiredViewAsType(source, R.id.tv_fault_dispose, "field 'tvFaultDispose'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaultCodeDetailActivity target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields lets the views be collected even if the activity object is still
        // referenced.
        target.titlebarview = null;
        target.tvFaultCodeName = null;
        target.tvFaultSystem = null;
        target.tvFaultName = null;
        target.tvFaultCause = null;
        target.tvFaultDispose = null;
    }
}
