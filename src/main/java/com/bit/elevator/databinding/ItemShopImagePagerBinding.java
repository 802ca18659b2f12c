/*
 * Binds the item_shop_image_pager layout: a FrameLayout root holding one ImageView. Both inflate
 * overloads delegate to bind. bind looks up the single child by ID and throws a
 * NullPointerException naming that ID when it is absent.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemShopImagePagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivShopPagerImage;

  public ItemShopImagePagerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivShopPagerImage) {
    this.rootView = rootView;
    this.ivShopPagerImage = ivShopPagerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopImagePagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_shop_pager_image;
      ImageView ivShopPagerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPagerImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new ItemShopImagePagerBinding((FrameLayout) rootView, ivShopPagerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShopImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for that parent.
    // Attaching, if requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
