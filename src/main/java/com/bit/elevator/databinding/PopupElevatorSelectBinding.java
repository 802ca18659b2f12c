/*
 * Binds the popup_elevator_select layout: a RelativeLayout root holding three ListViews, a bottom
 * LinearLayout and two TextViews. The inflate overloads inflate the layout and delegate to bind.
 * bind looks up the six children one by one in a fixed order and either returns a binding holding
 * all of them or throws naming the first absent id. Every field is final and set once in the
 * constructor, so a binding keeps the views it was built from.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class PopupElevatorSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ListView lvCenter;

  @NonNull
  public final ListView lvLeft;

  @NonNull
  public final ListView lvRight;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvResetting;

  public PopupElevatorSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull ListView lvCenter, @NonNull ListView lvLeft,
      @NonNull ListView lvRight, @NonNull TextView tvEnsure, @NonNull TextView tvResetting) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.lvCenter = lvCenter;
    this.lvLeft = lvLeft;
    this.lvRight = lvRight;
    this.tvEnsure = tvEnsure;
    this.tvResetting = tvResetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupElevatorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupElevatorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The view is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_elevator_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupElevatorSelectBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Lookups run in the order layout_bottom, lv_center, lv_left, lv_right, tv_ensure,
    // tv_resetting. A missing view breaks out of this block with id still set to its resource id.
    // So if lv_center is absent, the message names lv_center even if later views are also missing.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.lv_center;
      ListView lvCenter = ViewBindings.findChildViewById(rootView, id);
      if (lvCenter == null) {
        break missingId;
      }

      id = R.id.lv_left;
      ListView lvLeft = ViewBindings.findChildViewById(rootView, id);
      if (lvLeft == null) {
        break missingId;
      }

      id = R.id.lv_right;
      ListView lvRight = ViewBindings.findChildViewById(rootView, id);
      if (lvRight == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_resetting;
      TextView tvResetting = ViewBindings.findChildViewById(rootView, id);
      if (tvResetting == null) {
        break missingId;
      }

      return new PopupElevatorSelectBinding((RelativeLayout) rootView, layoutBottom, lvCenter,
          lvLeft, lvRight, tvEnsure, tvResetting);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
