/*
 * Binds the logistics_item layout. Its RelativeLayout root holds a RelativeLayout, a LinearLayout
 * and three TextViews, which the binding exposes as final fields. inflate builds the tree and
 * passes the root to bind. bind looks up the five children by id in order and builds the binding,
 * or throws a NullPointerException that names the first id it could not find.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class LogisticsItemBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * A TextView bound to the id te. Like the other children it must exist, or bind fails.
   */
  @NonNull
  public final TextView te;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  public LogisticsItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout1,
      @NonNull LinearLayout layout2, @NonNull TextView te, @NonNull TextView tvInfo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.te = te;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. Attaching is then done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.logistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both layout_2 and tv_time are absent, the
      // error names layout_2 because its lookup comes first.
      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.te;
      TextView te = ViewBindings.findChildViewById(rootView, id);
      if (te == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new LogisticsItemBinding((RelativeLayout) rootView, layout1, layout2, te, tvInfo,
          tvTime);
    }
    // The resource name, in the form package:id/tv_info, replaces the numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
