/*
 * Binds the item_shop_invoice_title_select_list layout: a LinearLayout root with a nested
 * LinearLayout, an ImageView and two TextViews. The inflate overloads load the layout and hand it
 * to bind. bind checks each of the four IDs in order and throws a NullPointerException that names
 * the first one it cannot find.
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

public final class ItemShopInvoiceTitleSelectListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvHeaderType;

  public ItemShopInvoiceTitleSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivImage,
      @NonNull TextView tvHeaderName, @NonNull TextView tvHeaderType) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivImage = ivImage;
    this.tvHeaderName = tvHeaderName;
    this.tvHeaderType = tvHeaderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopInvoiceTitleSelectListBinding bind(@NonNull View rootView) {
    // id survives the labelled block so the failure message can name the lookup that broke out.
    // For example, a missing tv_header_type is reported after three successful lookups.
    int id;
    missingId: {
      id = R.id.item_view;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_header_type;
      TextView tvHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderType == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ItemShopInvoiceTitleSelectListBinding((LinearLayout) rootView, itemView, ivImage,
          tvHeaderName, tvHeaderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShopInvoiceTitleSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attaching returns a detached root without parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInvoiceTitleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shop_invoice_title_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
