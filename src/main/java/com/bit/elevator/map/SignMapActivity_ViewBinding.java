/*
 * Binds SignMapActivity's route map, two status labels and four clickable views. Every tap goes to
 * the single onViewClicked(View), and the activity tells the views apart by the view passed in.
 * Each clickable view is kept in its own field because unbind() must clear its listener after the
 * activity's fields are nulled. The back image gets a listener but no activity field, so the
 * activity sees it only through that click callback. Construct on the UI thread, and call unbind()
 * once.
 */
package com.bit.elevator.map;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.bit.elevator.R;

public class SignMapActivity_ViewBinding implements Unbinder {
  private SignMapActivity target;

  /**
   * These four fields hold the clickable views, in the order they are bound below, and are read
   * only by unbind() to detach their listeners.
   */
  private View view7f090664;

  private View view7f0905c8;

  private View view7f0904d1;

  private View view7f09021d;

  @UiThread
  public SignMapActivity_ViewBinding(SignMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignMapActivity_ViewBinding(final SignMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.route_map, "field 'mapView'", MapView.class);
    target.tvHousesName = Utils.findRequiredViewAsType(source, R.id.tv_houses_name, "field 'tvHousesName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The description names both the field and the method, so a layout missing this id reports
    // what depends on it.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view7f090664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_navigation_go, "field 'tvNavigationGo' and method 'onViewClicked'");
    target.tvNavigationGo = Utils.castView(view, R.id.tv_navigation_go, "field 'tvNavigationGo'", TextView.class);
    view7f0905c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view7f0904d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is wired here; no field on the activity holds this view.
    view = Utils.findRequiredView(source, R.id.iv_sign_map_back, "method 'onViewClicked'");
    view7f09021d = view;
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
    SignMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.tvHousesName = null;
    target.tvStatus = null;
    target.tvSign = null;
    target.tvNavigationGo = null;
    target.tvClose = null;

    // Listeners are removed so the views stop holding callbacks that reference the activity.
    view7f090664.setOnClickListener(null);
    view7f090664 = null;
    view7f0905c8.setOnClickListener(null);
    view7f0905c8 = null;
    view7f0904d1.setOnClickListener(null);
    view7f0904d1 = null;
    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
  }
}
