/*
 * Binds the work_item_work_guide_type layout to typed fields holding its root, an ImageViewSize
 * found under iv_more and a TextView found under tv_name. Both inflate overloads end in bind,
 * which can also be called on a root inflated elsewhere, as long as that root is a RelativeLayout
 * containing both ids.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.ImageViewSize;

public final class WorkItemWorkGuideTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageViewSize moreImage;

  @NonNull
  public final TextView name;

  public WorkItemWorkGuideTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewSize ivMore, @NonNull TextView tvName) {
    this.root = rootView;
    this.moreImage = ivMore;
    this.name = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WorkItemWorkGuideTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemWorkGuideTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching is done only by the addView call below when
    // attachToParent is true; the parent still provides layout parameters.
    View root = inflater.inflate(R.layout.work_item_work_guide_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for iv_more and then tv_name. The first one not found
   * stops the search, and its resource name is appended to the exception message. The cast on
   * return throws ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static WorkItemWorkGuideTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageViewSize moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new WorkItemWorkGuideTypeBinding((RelativeLayout) rootView, moreImage, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
