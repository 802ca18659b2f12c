/*
 * Looks up PolylineActivity's map view and empty-state view in the given root, assigns them to the
 * activity, and unbind() nulls both. Each lookup is required, so a layout missing either id fails
 * during construction instead of leaving a null field.
 */
package com.bit.elevator.map;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.bit.elevator.R;

public class PolylineActivity_ViewBinding implements Unbinder {
  private PolylineActivity target;

  @UiThread
  public PolylineActivity_ViewBinding(PolylineActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolylineActivity_ViewBinding(PolylineActivity target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PolylineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.emptyView = null;
  }
}
