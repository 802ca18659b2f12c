/*
 * Binds the work_item_brand_information_hot layout, a RelativeLayout root with one image and one
 * name text beneath it. Both inflate overloads finish in bind, which looks up the two children by
 * ID and returns a binding only if both are found.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class WorkItemBrandInformationHotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHotImg;

  @NonNull
  public final TextView tvHotName;

  public WorkItemBrandInformationHotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHotImg, @NonNull TextView tvHotName) {
    this.rootView = rootView;
    this.ivHotImg = ivHotImg;
    this.tvHotName = tvHotName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemBrandInformationHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemBrandInformationHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.work_item_brand_information_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemBrandInformationHotBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits the block by break, leaving id at the missing child's ID. If
    // tv_hot_name is absent after iv_hot_img was found, the message names tv_hot_name.
    missingId: {
      id = R.id.iv_hot_img;
      ImageView ivHotImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHotImg == null) {
        break missingId;
      }

      id = R.id.tv_hot_name;
      TextView tvHotName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotName == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root.
      return new WorkItemBrandInformationHotBinding((RelativeLayout) rootView, ivHotImg, tvHotName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
