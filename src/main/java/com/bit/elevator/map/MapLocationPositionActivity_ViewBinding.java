/*
 * Binds MapLocationPositionActivity's back image and map view from its layout and routes taps on
 * the back image to the activity's onViewClicked(). unbind() releases them again. The
 * single-argument constructor searches the window's decor view, and each binding may be unbound
 * only once.
 */
package com.bit.elevator.map;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.bit.elevator.R;

public class MapLocationPositionActivity_ViewBinding implements Unbinder {
  private MapLocationPositionActivity target;

  /**
   * Keeps the clickable view so unbind() can remove its listener after the activity's field has
   * already been nulled.
   */
  private View view7f09021d;

  @UiThread
  public MapLocationPositionActivity_ViewBinding(MapLocationPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapLocationPositionActivity_ViewBinding(final MapLocationPositionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_sign_map_back, "field 'ivSignMapBack' and method 'onViewClicked'");
    target.ivSignMapBack = Utils.castView(view, R.id.iv_sign_map_back, "field 'ivSignMapBack'", ImageView.class);
    view7f09021d = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat taps that land before the first one
    // has been handled, so a quick double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapLocationPositionActivity target = this.target;
    // A second unbind() fails here rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSignMapBack = null;
    target.mapView = null;

    view7f09021d.setOnClickListener(null);
    view7f09021d = null;
  }
}
