/*
 * Binds the work_item_brand_information layout, whose LinearLayout root holds an image, a brand
 * row, a brand name, a CustomRecyclerView and a divider view. inflate delegates to bind, which
 * checks five child IDs in order and throws on the first one it cannot find. The root is stored
 * twice, as rootView and as layout.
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

import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;

public final class WorkItemBrandInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order differs from field order: image comes before brandLayout, and brandName
   * follows recyclerView. Positional callers must match this signature, not the field list.
   */
  public WorkItemBrandInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout brandLayout,
      @NonNull LinearLayout layout, @NonNull CustomRecyclerView recyclerView,
      @NonNull TextView brandName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.brandLayout = brandLayout;
    this.brandName = brandName;
    this.image = image;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemBrandInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemBrandInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.work_item_brand_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemBrandInformationBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still holding that child's ID, which the
    // exception message then reports.
    missingId: {
      id = R.id.iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_brand_layout;
      LinearLayout brandLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      // The layout is the root view itself.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // layout is passed both as rootView and as the layout argument, so the two fields refer to
      // the same LinearLayout.
      return new WorkItemBrandInformationBinding(layout, image, brandLayout, layout,
          recyclerView, brandName, viewLine);
    }
    // This is reached only after a break. The resource name of the last ID tried identifies the
    // absent view; for example, it is view_line if every lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
