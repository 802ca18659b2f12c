/*
 * Wraps the work_item_gridview layout, exposing its LinearLayout root, an ImageViewSize icon and
 * two text views as fields. The inflate overloads create the layout and pass its root to bind.
 * bind looks up each child by ID in order and either builds the holder or throws for the first
 * child it cannot find.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.ImageViewSize;

public final class WorkItemGridviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageViewSize ivIcon;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvName;

  public WorkItemGridviewBinding(@NonNull LinearLayout rootView, @NonNull ImageViewSize ivIcon,
      @NonNull TextView tvBadge, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBadge = tvBadge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemGridviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the unmatched ID, which the
    // error path turns into a resource name; for example, a missing tv_badge is reported after
    // iv_icon was found.
    missingId: {
      id = R.id.iv_icon;
      ImageViewSize ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a LinearLayout throws ClassCastException here.
      return new WorkItemGridviewBinding((LinearLayout) rootView, ivIcon, tvBadge, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WorkItemGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-specific layout
    // parameters; addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.work_item_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
