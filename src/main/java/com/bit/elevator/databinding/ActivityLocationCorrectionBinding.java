/*
 * Wraps the location correction layout: two ImageViews, an AMap MapView and four TextViews under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind finds the seven
 * children in declaration order and constructs the binding only after all are found, so an
 * instance never carries a null field.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.bit.elevator.R;

public final class ActivityLocationCorrectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoMyLocation;

  @NonNull
  public final ImageView ivMapBack;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvLatLon;

  @NonNull
  public final TextView tvLatLonTitle;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvLocationInfoTitle;

  /**
   * The views are taken by position, and four TextView parameters sit side by side. A swapped pair
   * would still compile, so the argument order at the end of bind decides which view lands in
   * which field.
   */
  public ActivityLocationCorrectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoMyLocation, @NonNull ImageView ivMapBack, @NonNull MapView mapView,
      @NonNull TextView tvLatLon, @NonNull TextView tvLatLonTitle, @NonNull TextView tvLocationInfo,
      @NonNull TextView tvLocationInfoTitle) {
    this.rootView = rootView;
    this.ivGoMyLocation = ivGoMyLocation;
    this.ivMapBack = ivMapBack;
    this.mapView = mapView;
    this.tvLatLon = tvLatLon;
    this.tvLatLonTitle = tvLatLonTitle;
    this.tvLocationInfo = tvLocationInfo;
    this.tvLocationInfoTitle = tvLocationInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The addView below attaches the root when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_location_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationCorrectionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run in this order and the break leaves at the first miss. If both iv_map_back and
      // tv_lat_lon are absent, only iv_map_back is reported.
      id = R.id.iv_go_my_location;
      ImageView ivGoMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivGoMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_map_back;
      ImageView ivMapBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMapBack == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_lat_lon;
      TextView tvLatLon = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLon == null) {
        break missingId;
      }

      id = R.id.tv_lat_lon_title;
      TextView tvLatLonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLonTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_info;
      TextView tvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tv_location_info_title;
      TextView tvLocationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInfoTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast to LinearLayout throws
      // ClassCastException for a root of another type.
      return new ActivityLocationCorrectionBinding((LinearLayout) rootView, ivGoMyLocation,
          ivMapBack, mapView, tvLatLon, tvLatLonTitle, tvLocationInfo, tvLocationInfoTitle);
    }
    // id still holds the value set before the failed lookup, so the message carries that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
