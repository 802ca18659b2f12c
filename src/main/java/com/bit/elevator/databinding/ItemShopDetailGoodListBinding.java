/*
 * Holds typed references to the item_shop_detail_good_list layout, a FrameLayout root wrapping one
 * TextView. bind resolves that single child by ID and throws when it is missing. Both inflate
 * overloads build the layout and pass its root to bind.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemShopDetailGoodListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvShopDetailGoodListItem;

  public ItemShopDetailGoodListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvShopDetailGoodListItem) {
    this.rootView = rootView;
    this.tvShopDetailGoodListItem = tvShopDetailGoodListItem;
  }

  /**
   * Returns the narrower FrameLayout type rather than View, so callers can use it as a ViewGroup
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDetailGoodListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a failure always names tv_shop_detail_good_list_item. The root must
    // also be a FrameLayout, or the cast below throws.
    missingId: {
      id = R.id.tv_shop_detail_good_list_item;
      TextView tvShopDetailGoodListItem = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDetailGoodListItem == null) {
        break missingId;
      }

      return new ItemShopDetailGoodListBinding((FrameLayout) rootView, tvShopDetailGoodListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShopDetailGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDetailGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so inflate returns the row itself, not parent, and bind receives
    // the right view.
    View root = inflater.inflate(R.layout.item_shop_detail_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
