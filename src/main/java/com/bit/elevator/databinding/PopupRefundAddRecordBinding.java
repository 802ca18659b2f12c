/*
 * Gives typed access to the popup_refund_add_record layout: a LinearLayout root holding two
 * EditTexts for amount and remark, a close ImageView, a confirm TextView and a payment-time
 * TextView. The inflate overloads build the tree and give its root to bind. bind resolves all five
 * children by ID and returns an instance only when each is present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class PopupRefundAddRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivButtonClose;

  @NonNull
  public final TextView tvButtonConfirm;

  @NonNull
  public final TextView tvPaymentTime;

  public PopupRefundAddRecordBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etRemark, @NonNull ImageView ivButtonClose,
      @NonNull TextView tvButtonConfirm, @NonNull TextView tvPaymentTime) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etRemark = etRemark;
    this.ivButtonClose = ivButtonClose;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvPaymentTime = tvPaymentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRefundAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRefundAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the popup's own root and not parent.
    View root = inflater.inflate(R.layout.popup_refund_add_record, parent, false);
    // When attaching is requested, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRefundAddRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order et_amount, et_remark, iv_button_close, tv_button_confirm,
    // tv_payment_time. id is updated before each one, so if only tv_payment_time is absent, the
    // first four succeed and the error names tv_payment_time.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_button_close;
      ImageView ivButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonClose == null) {
        break missingId;
      }

      id = R.id.tv_button_confirm;
      TextView tvButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_payment_time;
      TextView tvPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other view type throws ClassCastException at this cast.
      return new PopupRefundAddRecordBinding((LinearLayout) rootView, etAmount, etRemark,
          ivButtonClose, tvButtonConfirm, tvPaymentTime);
    }
    // Maps the ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
