/*
 * Binds the item_shop_invoice_title_list layout: a LinearLayout root containing a nested
 * LinearLayout, an ImageView and three TextViews. Every construction path ends in bind. bind
 * resolves the children by ID in a fixed order and throws a NullPointerException naming the first
 * absent one. The select-list binding looks up the same four IDs and differs only by lacking
 * tv_button_delete.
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

public final class ItemShopInvoiceTitleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a child found under item_view, not the root itself, because the lookup searches below
   * rootView. It therefore refers to a different LinearLayout than rootView.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvButtonDelete;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvHeaderType;

  public ItemShopInvoiceTitleListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemView, @NonNull ImageView ivImage,
      @NonNull TextView tvButtonDelete, @NonNull TextView tvHeaderName,
      @NonNull TextView tvHeaderType) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivImage = ivImage;
    this.tvButtonDelete = tvButtonDelete;
    this.tvHeaderName = tvHeaderName;
    this.tvHeaderType = tvHeaderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopInvoiceTitleListBinding bind(@NonNull View rootView) {
    // After a break, id keeps the last attempted ID. If tv_button_delete is missing, item_view and
    // iv_image are found first, and the error names tv_button_delete.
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

      id = R.id.tv_button_delete;
      TextView tvButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonDelete == null) {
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

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemShopInvoiceTitleListBinding((LinearLayout) rootView, itemView, ivImage,
          tvButtonDelete, tvHeaderName, tvHeaderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShopInvoiceTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInvoiceTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so parent only shapes the layout params. Attaching is
    // done manually below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_invoice_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
