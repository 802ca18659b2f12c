/*
 * Exposes the views of the work_item_brand_information_detail layout: an icon and six text views
 * under a LinearLayout root. The inflate methods build the tree and defer to bind. bind resolves
 * the seven children by ID and builds the binding only when all of them exist.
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

public final class WorkItemBrandInformationDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView collect;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView praise;

  @NonNull
  public final TextView read;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView title;

  /**
   * The constructor takes icon right after the root and the texts in lookup order, while the
   * fields are assigned in a different order. Callers must follow the parameter list.
   */
  public WorkItemBrandInformationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView collect, @NonNull TextView praise,
      @NonNull TextView read, @NonNull TextView share, @NonNull TextView size,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.collect = collect;
    this.praise = praise;
    this.read = read;
    this.share = share;
    this.size = size;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemBrandInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemBrandInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching stays under this method's control; parent
    // needs to be non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.work_item_brand_information_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemBrandInformationDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_icon, tv_collect, tv_praise, tv_read, tv_share, tv_size,
    // tv_title, and id is updated before each one. So if tv_read is missing, the first three
    // succeed and the exception names tv_read.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView praise = ViewBindings.findChildViewById(rootView, id);
      if (praise == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new WorkItemBrandInformationDetailBinding((LinearLayout) rootView, icon, collect,
          praise, read, share, size, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
