/*
 * Binds dialog_shop_special_invoice_agree, a close ImageView and a confirm TextView under a root
 * LinearLayout. Both inflate overloads pass the tree to bind, which checks that the two children
 * are present before it constructs the binding.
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

public final class DialogShopSpecialInvoiceAgreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvButtonConfirm;

  public DialogShopSpecialInvoiceAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvButtonConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvButtonConfirm = tvButtonConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopSpecialInvoiceAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parameterless form supplies no parent, so no layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopSpecialInvoiceAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; a request to attach to a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_shop_special_invoice_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopSpecialInvoiceAgreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before tv_button_confirm, so if both are absent the error names iv_close.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_button_confirm;
      TextView tvButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogShopSpecialInvoiceAgreeBinding((LinearLayout) rootView, ivClose,
          tvButtonConfirm);
    }
    // Resolves the id of the first missing view to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
