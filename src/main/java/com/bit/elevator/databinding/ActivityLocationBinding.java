/*
 * Wraps the location layout, exposing an address ListView, an AMap MapView and two TextViews under
 * a LinearLayout root. inflate builds the layout and hands off to bind. bind looks up the four
 * children in order and builds the binding only when all of them exist.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.bit.elevator.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvAddressList;

  /**
   * The binding only stores this reference and calls nothing on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSearch;

  public ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull ListView lvAddressList,
      @NonNull MapView mapView, @NonNull TextView tvRightText, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.lvAddressList = lvAddressList;
    this.mapView = mapView;
    this.tvRightText = tvRightText;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attachment is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.lv_address_list;
      ListView lvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (lvAddressList == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityLocationBinding((LinearLayout) rootView, lvAddressList, mapView,
          tvRightText, tvSearch);
    }
    // Turns the id of the first missing child into its resource name. If map_view is absent,
    // tv_right_text and tv_search are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
