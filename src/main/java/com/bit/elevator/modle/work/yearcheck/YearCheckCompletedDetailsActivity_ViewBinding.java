/*
 * Connects the completed year-check details screen's views to the activity's fields, and sends
 * clicks on the checkup-signature delete icon and the property-signature text to the activity's
 * onViewClicked. The two-argument constructor finds each view by id under the given root view and
 * casts it to the field's type. The one-argument constructor uses the window's decor view as that
 * root. unbind reverses the work: it clears every field it filled, detaches both click listeners
 * and drops the target, so it can succeed only once per binding.
 */
package com.bit.elevator.modle.work.yearcheck;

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

import com.bit.commonView.CustomListView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class YearCheckCompletedDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a second unbind call detects
   * that and throws.
   */
  private YearCheckCompletedDetailsActivity target;

  /**
   * The delete icon is both a field on the activity and a click source, so it is also kept here
   * for unbind to detach its listener.
   */
  private View ivCheckupSignDeleteView;
  /**
   * The property-signature view has no field on the activity. This reference is the only handle
   * unbind has for removing its listener.
   */
  private View tvPropertySignatureView;

  @UiThread
  public YearCheckCompletedDetailsActivity_ViewBinding(YearCheckCompletedDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found under it. The content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearCheckCompletedDetailsActivity_ViewBinding(final YearCheckCompletedDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong class throws
    // IllegalStateException, and the quoted description names the field in the message.
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.tvElevatorName = Utils.findRequiredViewAsType(source, R.id.tv_elevator_name, "field 'tvElevatorName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvElevatorSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_elevator_serial_number, "field 'tvElevatorSerialNumber'", TextView.class);
    target.tvElevatorType = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type, "field 'tvElevatorType'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvElevatorLocation = Utils.findRequiredViewAsType(source, R.id.tv_elevator_location, "field 'tvElevatorLocation'", TextView.class);
    target.tvHouseBuilding = Utils.findRequiredViewAsType(source, R.id.tv_house_building, "field 'tvHouseBuilding'", TextView.class);
    target.tvMaintainType = Utils.findRequiredViewAsType(source, R.id.tv_maintain_type, "field 'tvMaintainType'", TextView.class);
    target.tvYearcheckThisTime = Utils.findRequiredViewAsType(source, R.id.tv_yearcheck_this_time, "field 'tvYearcheckThisTime'", TextView.class);
    target.tvMaintainMember = Utils.findRequiredViewAsType(source, R.id.tv_maintain_member, "field 'tvMaintainMember'", TextView.class);
    target.tvPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_plan_time, "field 'tvPlanTime'", TextView.class);
    target.llExecuteTime = Utils.findRequiredViewAsType(source, R.id.ll_execute_time, "field 'llExecuteTime'", LinearLayout.class);
    target.tvExecuteTime = Utils.findRequiredViewAsType(source, R.id.tv_execute_time, "field 'tvExecuteTime'", TextView.class);
    target.ivSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    target.tvInspectorPerson = Utils.findRequiredViewAsType(source, R.id.tv_inspector_person, "field 'tvInspectorPerson'", TextView.class);
    target.tvCheckupCompany = Utils.findRequiredViewAsType(source, R.id.tv_checkup_company, "field 'tvCheckupCompany'", TextView.class);
    target.tvBespokeTime = Utils.findRequiredViewAsType(source, R.id.tv_bespoke_time, "field 'tvBespokeTime'", TextView.class);
    target.tvRepairPerson = Utils.findRequiredViewAsType(source, R.id.tv_repair_person, "field 'tvRepairPerson'", TextView.class);
    target.ivCheckupSign = Utils.findRequiredViewAsType(source, R.id.iv_checkup_sign, "field 'ivCheckupSign'", ImageView.class);
    target.rlCheckupInfo = Utils.findRequiredViewAsType(source, R.id.rl_checkup_info, "field 'rlCheckupInfo'", RelativeLayout.class);
    target.rlCheckupSign = Utils.findRequiredViewAsType(source, R.id.rl_checkup_sign, "field 'rlCheckupSign'", RelativeLayout.class);
    target.lvChangePart = Utils.findRequiredViewAsType(source, R.id.lv_change_part, "field 'lvChangePart'", CustomListView.class);
    target.rlLayoutBottom = Utils.findRequiredViewAsType(source, R.id.rl_layout_bottom, "field 'rlLayoutBottom'", RelativeLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // The two empty-state views are bound as plain View with no cast, so the layout may use any
    // view class for them.
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // The description names both the field and the click method, so a missing view is reported
    // against both bindings.
    view = Utils.findRequiredView(source, R.id.iv_checkup_sign_delete, "field 'ivCheckupSignDelete' and method 'onViewClicked'");
    // castView checks the type of the view already found above instead of looking it up a second
    // time.
    target.ivCheckupSignDelete = Utils.castView(view, R.id.iv_checkup_sign_delete, "field 'ivCheckupSignDelete'", ImageView.class);
    ivCheckupSignDeleteView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click sources call the same activity method. The clicked view passed in is the only
        // thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    // Looked up only for its click listener, so nothing is assigned on the activity here.
    view = Utils.findRequiredView(source, R.id.tv_property_signature, "method 'onViewClicked'");
    tvPropertySignatureView = view;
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
    // The target is copied to a local and the field is nulled before the fields are cleared, so a
    // repeated unbind throws instead of clearing twice.
    YearCheckCompletedDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.tvElevatorName = null;
    target.tvStatus = null;
    target.tvElevatorSerialNumber = null;
    target.tvElevatorType = null;
    target.tvProjectName = null;
    target.tvElevatorLocation = null;
    target.tvHouseBuilding = null;
    target.tvMaintainType = null;
    target.tvYearcheckThisTime = null;
    target.tvMaintainMember = null;
    target.tvPlanTime = null;
    target.llExecuteTime = null;
    target.tvExecuteTime = null;
    target.ivSignature = null;
    target.tvInspectorPerson = null;
    target.tvCheckupCompany = null;
    target.tvBespokeTime = null;
    target.tvRepairPerson = null;
    target.ivCheckupSign = null;
    target.rlCheckupInfo = null;
    target.rlCheckupSign = null;
    target.lvChangePart = null;
    target.rlLayoutBottom = null;
    target.llLayout = null;
    target.networkEmptyView = null;
    target.emptyView = null;
    target.ivCheckupSignDelete = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity, after it is unbound.
    ivCheckupSignDeleteView.setOnClickListener(null);
    ivCheckupSignDeleteView = null;
    tvPropertySignatureView.setOnClickListener(null);
    tvPropertySignatureView = null;
  }
}
