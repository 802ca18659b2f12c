/*
 * Finds the title bar, nine EditTexts and two clickable TextViews in the given root view and
 * assigns them to the speed-limiter activity's fields. The EditTexts cover company, model number,
 * rated speed, test model number, device number and four up and down electrical and mechanical
 * speeds; the TextViews are safe type and detection result. Only the two TextViews get click
 * listeners, both routed to onViewClicked. unbind nulls every field, detaches those two listeners
 * and throws on a second call.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class YearCheckSpeedLimiterActivity_ViewBinding implements Unbinder {
  private YearCheckSpeedLimiterActivity target;

  /**
   * Kept alongside target.tvSafeType only so unbind can still remove the listener after that field
   * is cleared.
   */
  private View tvSafeTypeView;

  private View tvDetectionResultView;

  @UiThread
  public YearCheckSpeedLimiterActivity_ViewBinding(YearCheckSpeedLimiterActivity target) {
    // Defaults the search root to the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearCheckSpeedLimiterActivity_ViewBinding(final YearCheckSpeedLimiterActivity target,
      View source) {
    this.target = target;

    View view;
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etModelNum = Utils.findRequiredViewAsType(source, R.id.et_model_num, "field 'etModelNum'", EditText.class);
    // One findRequiredView serves both the field and the click binding. castView then fails with
    // the field description if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_safe_type, "field 'tvSafeType' and method 'onViewClicked'");
    target.tvSafeType = Utils.castView(view, R.id.tv_safe_type, "field 'tvSafeType'", TextView.class);
    tvSafeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRatedSpeed = Utils.findRequiredViewAsType(source, R.id.et_rated_speed, "field 'etRatedSpeed'", EditText.class);
    target.etTestModelNum = Utils.findRequiredViewAsType(source, R.id.et_test_model_num, "field 'etTestModelNum'", EditText.class);
    target.etDeviceNum = Utils.findRequiredViewAsType(source, R.id.et_device_num, "field 'etDeviceNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_detection_result, "field 'tvDetectionResult' and method 'onViewClicked'");
    target.tvDetectionResult = Utils.castView(view, R.id.tv_detection_result, "field 'tvDetectionResult'", TextView.class);
    tvDetectionResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four speed inputs are bound only as fields, with no listeners.
    target.etUpElectricalSpeed = Utils.findRequiredViewAsType(source, R.id.et_up_electrical_speed, "field 'etUpElectricalSpeed'", EditText.class);
    target.etUpMechanicsSpeed = Utils.findRequiredViewAsType(source, R.id.et_up_mechanics_speed, "field 'etUpMechanicsSpeed'", EditText.class);
    target.etDownElectricalSpeed = Utils.findRequiredViewAsType(source, R.id.et_down_electrical_speed, "field 'etDownElectricalSpeed'", EditText.class);
    target.etDownMechanicsSpeed = Utils.findRequiredViewAsType(source, R.id.et_down_mechanics_speed, "field 'etDownMechanicsSpeed'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YearCheckSpeedLimiterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.etCompany = null;
    target.etModelNum = null;
    target.tvSafeType = null;
    target.etRatedSpeed = null;
    target.etTestModelNum = null;
    target.etDeviceNum = null;
    target.tvDetectionResult = null;
    target.etUpElectricalSpeed = null;
    target.etUpMechanicsSpeed = null;
    target.etDownElectricalSpeed = null;
    target.etDownMechanicsSpeed = null;

    // The anonymous listeners hold target, so detaching them keeps the views from keeping the
    // activity alive after unbind.
    tvSafeTypeView.setOnClickListener(null);
    tvSafeTypeView = null;
    tvDetectionResultView.setOnClickListener(null);
    tvDetectionResultView = null;
  }
}
