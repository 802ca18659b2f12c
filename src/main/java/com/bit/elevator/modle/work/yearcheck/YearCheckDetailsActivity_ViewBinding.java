/*
 * Connects the year-check details screen's views to YearCheckDetailsActivity and sends clicks on
 * the elevator address, the set-out button and the delete-tips button to its onClick. The
 * constructor finds each view by id under the given root and casts field views to their declared
 * class. The three click views are kept in this object so that unbind can detach their listeners
 * after it clears the activity's fields. unbind works once and throws on a second call.
 */
package com.bit.elevator.modle.work.yearcheck;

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

public class YearCheckDetailsActivity_ViewBinding implements Unbinder {
  private YearCheckDetailsActivity target;

  /**
   * The three click sources are held here for unbind. Only the address and the set-out button are
   * also fields on the activity.
   */
  private View tvElevatorAddressView;
  private View btnSetOutView;
  private View btnDeleteTipsView;

  @UiThread
  public YearCheckDetailsActivity_ViewBinding(YearCheckDetailsActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearCheckDetailsActivity_ViewBinding(final YearCheckDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.tvElevatorName = Utils.findRequiredViewAsType(source, R.id.tv_elevator_name, "field 'tvElevatorName'", TextView.class);
    // The layout must define this id exactly as written, including the trailing underscore, or the
    // required lookup throws.
    target.tvElevatorSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_elevator_serial_number_, "field 'tvElevatorSerialNumber'", TextView.class);
    target.tvElevatorType = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type, "field 'tvElevatorType'", TextView.class);
    target.tvHousesName = Utils.findRequiredViewAsType(source, R.id.tv_houses_name, "field 'tvHousesName'", TextView.class);
    // The address text is both a displayed field and a click target, so it is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_elevator_address, "field 'tvElevatorAddress' and method 'onClick'");
    target.tvElevatorAddress = Utils.castView(view, R.id.tv_elevator_address, "field 'tvElevatorAddress'", TextView.class);
    tvElevatorAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click sources call the same onClick with the clicked view. The debouncing
        // listener lets a rapid double tap through only once.
        target.onClick(p0);
      }
    });
    target.tvHouseBuilding = Utils.findRequiredViewAsType(source, R.id.tv_house_building, "field 'tvHouseBuilding'", TextView.class);
    target.tvMaintainDate = Utils.findRequiredViewAsType(source, R.id.tv_maintain_date, "field 'tvMaintainDate'", TextView.class);
    target.tvYearCheckSpeedLimiter = Utils.findRequiredViewAsType(source, R.id.tv_year_check_speed_limiter, "field 'tvYearCheckSpeedLimiter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_set_out, "field 'btnSetOut' and method 'onClick'");
    // Bound as TextView, so any TextView subclass in the layout, a Button for example, passes the
    // cast.
    target.btnSetOut = Utils.castView(view, R.id.btn_set_out, "field 'btnSetOut'", TextView.class);
    btnSetOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rlContentLayout'", RelativeLayout.class);
    // Both empty-state views are plain View with no cast, so their class in the layout does not
    // matter.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    // The delete-tips view is looked up only for its listener and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_delete_tips, "method 'onClick'");
    btnDeleteTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YearCheckDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeated unbind throws
    // IllegalStateException.
    this.target = null;

    target.titlebarview = null;
    target.tvElevatorName = null;
    target.tvElevatorSerialNumber = null;
    target.tvElevatorType = null;
    target.tvHousesName = null;
    target.tvElevatorAddress = null;
    target.tvHouseBuilding = null;
    target.tvMaintainDate = null;
    target.tvYearCheckSpeedLimiter = null;
    target.btnSetOut = null;
    target.rlContentLayout = null;
    target.emptyView = null;
    target.networkEmptyView = null;

    // Detaching the listeners releases the references that the anonymous listeners hold to the
    // activity.
    tvElevatorAddressView.setOnClickListener(null);
    tvElevatorAddressView = null;
    btnSetOutView.setOnClickListener(null);
    btnSetOutView = null;
    btnDeleteTipsView.setOnClickListener(null);
    btnDeleteTipsView = null;
  }
}
