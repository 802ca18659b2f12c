/*
 * Finds the map, name, status and three clickable views in the given root view, stores them in the
 * sign-map activity's fields, and sends clicks on the three clickable views to its onViewClicked.
 * unbind undoes this and can run only once, because a second call finds target already null and
 * throws.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.bit.elevator.R;

public class YearCheckSignMapActivity_ViewBinding implements Unbinder {
  private YearCheckSignMapActivity target;

  /**
   * Kept only so unbind can detach the listener; the same view is also stored in target.tvSign.
   */
  private View tvSignView;

  private View tvNavigationGoView;

  /**
   * The back view has no activity field, so this is the only reference kept to it.
   */
  private View ivSignMapBackView;

  @UiThread
  public YearCheckSignMapActivity_ViewBinding(YearCheckSignMapActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearCheckSignMapActivity_ViewBinding(final YearCheckSignMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapView.class);
    target.tvHousesName = Utils.findRequiredViewAsType(source, R.id.tv_houses_name, "field 'tvHousesName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The quoted description names both the field and the method and appears in the error raised
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    tvSignView = view;
    // Debouncing drops a repeat tap that arrives before the previous click has been handled, so
    // one double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation_go, "field 'tvNavigationGo' and method 'onViewClicked'");
    target.tvNavigationGo = Utils.castView(view, R.id.tv_navigation_go, "field 'tvNavigationGo'", TextView.class);
    tvNavigationGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sign_map_back, "method 'onViewClicked'");
    ivSignMapBackView = view;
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
    YearCheckSignMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvHousesName = null;
    target.tvStatus = null;
    target.tvSign = null;
    target.tvNavigationGo = null;

    // Each listener captures target, so removing them keeps the views from holding the activity
    // after unbinding.
    tvSignView.setOnClickListener(null);
    tvSignView = null;
    tvNavigationGoView.setOnClickListener(null);
    tvNavigationGoView = null;
    ivSignMapBackView.setOnClickListener(null);
    ivSignMapBackView = null;
  }
}
