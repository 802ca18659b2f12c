/*
 * Binds the map location screen from activity_map_location_position: a RelativeLayout root holding
 * an ImageView found by iv_sign_map_back and an AMap MapView. bind finds both children or throws
 * naming the missing one. The inflate overloads create the tree and call bind.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.bit.elevator.R;

public final class ActivityMapLocationPositionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView signMapBack;

  /**
   * Only the reference is held; this class makes no calls on the MapView.
   */
  @NonNull
  public final MapView mapView;

  public ActivityMapLocationPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSignMapBack, @NonNull MapView mapView) {
    this.root = rootView;
    this.signMapBack = ivSignMapBack;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMapLocationPositionBinding bind(@NonNull View rootView) {
    int id;
    // iv_sign_map_back is searched first, so when both views are absent the message names it.
    missingId: {
      id = R.id.iv_sign_map_back;
      ImageView ivSignMapBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSignMapBack == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityMapLocationPositionBinding((RelativeLayout) rootView, ivSignMapBack,
          mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMapLocationPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapLocationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_location_position, parent, false);
    // addView on a null parent throws NullPointerException, so passing attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
