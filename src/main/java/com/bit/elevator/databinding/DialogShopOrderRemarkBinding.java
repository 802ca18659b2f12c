/*
 * Binds dialog_shop_order_remark, which holds an EditText, a LinearLayout, three TextViews and an
 * ImageView under a root LinearLayout. Both inflate overloads end in bind. bind looks up the six
 * children in order and throws with the name of the first one that is missing. The binding only
 * stores references: it adds no listeners, text watchers or length checks. Any link between the
 * edit text and the count view must be made by the caller.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class DialogShopOrderRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The one editable view in this layout; the binding keeps the reference but does not read or
   * limit its text.
   */
  @NonNull
  public final EditText etOrderRemark;

  @NonNull
  public final LinearLayout llRemarkEdit;

  @NonNull
  public final TextView tvButtonConfirm;

  /**
   * Holds an ImageView found under tv_close, despite its tv prefix.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvOrderRemarkCount;

  @NonNull
  public final TextView tvRemarkShow;

  public DialogShopOrderRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOrderRemark, @NonNull LinearLayout llRemarkEdit,
      @NonNull TextView tvButtonConfirm, @NonNull ImageView tvClose,
      @NonNull TextView tvOrderRemarkCount, @NonNull TextView tvRemarkShow) {
    this.rootView = rootView;
    this.etOrderRemark = etOrderRemark;
    this.llRemarkEdit = llRemarkEdit;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvClose = tvClose;
    this.tvOrderRemarkCount = tvOrderRemarkCount;
    this.tvRemarkShow = tvRemarkShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither given layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false; a true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_shop_order_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopOrderRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_order_remark;
      EditText etOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (etOrderRemark == null) {
        break missingId;
      }

      id = R.id.ll_remark_edit;
      LinearLayout llRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkEdit == null) {
        break missingId;
      }

      // R.id constants are per name, so this is the same tv_button_confirm id used by the other
      // confirm dialogs' layouts.
      id = R.id.tv_button_confirm;
      TextView tvButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_order_remark_count;
      TextView tvOrderRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_remark_show;
      TextView tvRemarkShow = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkShow == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new DialogShopOrderRemarkBinding((LinearLayout) rootView, etOrderRemark, llRemarkEdit,
          tvButtonConfirm, tvClose, tvOrderRemarkCount, tvRemarkShow);
    }
    // Reports the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
