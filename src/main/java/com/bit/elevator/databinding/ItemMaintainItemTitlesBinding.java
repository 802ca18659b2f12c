/*
 * Binds the item_maintain_item_titles layout, a LinearLayout root with two TextViews, to final
 * fields. inflate produces the view tree and delegates to bind. bind resolves
 * tv_maintain_module_name first and tv_maintain_module_unfinished second, and returns a binding
 * only when both exist.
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

public final class ItemMaintainItemTitlesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMaintainModuleName;

  @NonNull
  public final TextView tvMaintainModuleUnfinished;

  public ItemMaintainItemTitlesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMaintainModuleName, @NonNull TextView tvMaintainModuleUnfinished) {
    this.rootView = rootView;
    this.tvMaintainModuleName = tvMaintainModuleName;
    this.tvMaintainModuleUnfinished = tvMaintainModuleUnfinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainItemTitlesBinding bind(@NonNull View rootView) {
    // Carries the id being looked up, so the exception after the block names whichever of the two
    // views was missing first. If both are missing, only tv_maintain_module_name is reported.
    int id;
    missingId: {
      id = R.id.tv_maintain_module_name;
      TextView tvMaintainModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainModuleName == null) {
        break missingId;
      }

      id = R.id.tv_maintain_module_unfinished;
      TextView tvMaintainModuleUnfinished = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainModuleUnfinished == null) {
        break missingId;
      }

      return new ItemMaintainItemTitlesBinding((LinearLayout) rootView, tvMaintainModuleName,
          tvMaintainModuleUnfinished);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMaintainItemTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainItemTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent's layout params apply. An attachToParent of
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_maintain_item_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
