/*
 * Binds the image view and two text views of the work_item_create_maintain_stamp layout, under a
 * LinearLayout root, to typed final fields. Both inflate overloads end in bind, which looks each
 * view up by id and either returns a fully populated instance or throws, so a caller never
 * receives a binding with a null field.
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

import com.bit.elevator.R;

public final class WorkItemCreateMaintainStampBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView maintainName;

  @NonNull
  public final TextView maintainStatus;

  @NonNull
  public final ImageView pic;

  /**
   * Arguments are positional, and after the root they follow the order bind looks views up in
   * rather than the order the fields are declared. Swapping the two TextView arguments would still
   * compile but would point each field at the wrong view.
   */
  public WorkItemCreateMaintainStampBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pic, @NonNull TextView maintainName, @NonNull TextView maintainStatus) {
    this.rootView = rootView;
    this.pic = pic;
    this.maintainName = maintainName;
    this.maintainStatus = maintainStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemCreateMaintainStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemCreateMaintainStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without attaching the root. The addView below does the attaching, and it throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.work_item_create_maintain_stamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemCreateMaintainStampBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.tv_maintain_name;
      TextView maintainName = ViewBindings.findChildViewById(rootView, id);
      if (maintainName == null) {
        break missingId;
      }

      id = R.id.tv_maintain_status;
      TextView maintainStatus = ViewBindings.findChildViewById(rootView, id);
      if (maintainStatus == null) {
        break missingId;
      }

      return new WorkItemCreateMaintainStampBinding((LinearLayout) rootView, pic, maintainName,
          maintainStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
