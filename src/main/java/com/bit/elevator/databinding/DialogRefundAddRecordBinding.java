/*
 * Binds the dialog_refund_add_record layout: amount and remark EditTexts, a close ImageView, and
 * confirm and payment-time TextViews, all under a LinearLayout root. inflate produces the view
 * tree, and bind resolves the five children in order. A binding is returned only when every child
 * is present; otherwise a NullPointerException names the first missing id. The binding holds only
 * view references and has no state of its own.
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

/**
 * 弹窗
 */
public final class DialogRefundAddRecordBinding implements ViewBinding {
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

  /**
   * Assigns fields positionally with no checks; bind is the path that guarantees each argument is
   * non-null.
   */
  public DialogRefundAddRecordBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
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
  public static DialogRefundAddRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path with id naming that view. For example, if
    // et_remark is absent, id holds R.id.et_remark, the message names it, and the later lookups
    // never run.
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

      // Reached only after all five lookups succeed; casting the root to LinearLayout throws
      // ClassCastException for any other root type.
      return new DialogRefundAddRecordBinding((LinearLayout) rootView, etAmount, etRemark,
          ivButtonClose, tvButtonConfirm, tvPaymentTime);
    }
    // Converts the numeric id to its resource name so the exception message identifies the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogRefundAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_refund_add_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
