/*
 * Holds typed references to the item_shop_category_left layout: a LinearLayout root, a TextView
 * and a plain View. The inflate overloads create the layout and hand the root to bind. bind
 * resolves both children by ID and, if either is missing, throws naming the first absent one.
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

public final class ItemShopCategoryLeftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so any widget class at view_block satisfies the lookup. Callers get no
   * view-specific methods through this field.
   */
  @NonNull
  public final View viewBlock;

  public ItemShopCategoryLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull View viewBlock) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewBlock = viewBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategoryLeftBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_name is found but view_block is absent, id is left at R.id.view_block, so the
    // exception names view_block.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_block;
      View viewBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewBlock == null) {
        break missingId;
      }

      return new ItemShopCategoryLeftBinding((LinearLayout) rootView, tvName, viewBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShopCategoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps bind working on the row root
    // instead of on parent.
    View root = inflater.inflate(R.layout.item_shop_category_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
