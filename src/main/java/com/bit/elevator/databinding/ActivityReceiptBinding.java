/*
 * Binds the activity_receipt layout: inflate creates the tree, and bind finds ten required
 * children by id, among them two EditTexts, two ImageViews, a RelativeLayout, the TitleBarView and
 * four TextViews. The constructor then stores them as public final fields. Lookups run in a fixed
 * order, and the first absent id ends the process with an exception that names it. Callers use
 * getRoot as the content view and read the fields afterward.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityReceiptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btReceiptsSubmit;

  @NonNull
  public final EditText etReceiptsPaymentHint;

  @NonNull
  public final EditText etReceiptsPaymentMoney;

  @NonNull
  public final ImageView ivReceiptsAddPicture;

  @NonNull
  public final ImageView ivReceiptsMore;

  /**
   * Typed as TextView. Since bind's lookup casts to the declared type, the element under
   * iv_receipts_payment_type must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivReceiptsPaymentType;

  @NonNull
  public final RelativeLayout rlReceiptsMore;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvReceiptsPayableMoney;

  /**
   * A second TextView, separate from btReceiptsSubmit: it is found under submit_button_view, while
   * btReceiptsSubmit comes from bt_receipts_submit.
   */
  @NonNull
  public final TextView submitButton;

  /**
   * Stores the eleven references without checking them. Their non-null state is guaranteed only
   * when the instance comes from bind.
   */
  public ActivityReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btReceiptsSubmit, @NonNull EditText etReceiptsPaymentHint,
      @NonNull EditText etReceiptsPaymentMoney, @NonNull ImageView ivReceiptsAddPicture,
      @NonNull ImageView ivReceiptsMore, @NonNull TextView ivReceiptsPaymentType,
      @NonNull RelativeLayout rlReceiptsMore, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvReceiptsPayableMoney, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.btReceiptsSubmit = btReceiptsSubmit;
    this.etReceiptsPaymentHint = etReceiptsPaymentHint;
    this.etReceiptsPaymentMoney = etReceiptsPaymentMoney;
    this.ivReceiptsAddPicture = ivReceiptsAddPicture;
    this.ivReceiptsMore = ivReceiptsMore;
    this.ivReceiptsPaymentType = ivReceiptsPaymentType;
    this.rlReceiptsMore = rlReceiptsMore;
    this.titleBarView = titleBarView;
    this.tvReceiptsPayableMoney = tvReceiptsPayableMoney;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout's own root and
    // not the parent. Attaching, when asked for, follows as a separate step.
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with id still set to that view's id.
    int id;
    // Leaving this block by break skips the constructor. id then names the first view not found,
    // so with both iv_receipts_more and submit_button_view absent, only iv_receipts_more is
    // reported.
    missingId: {
      id = R.id.bt_receipts_submit;
      TextView btReceiptsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btReceiptsSubmit == null) {
        break missingId;
      }

      id = R.id.et_receipts_payment_hint;
      EditText etReceiptsPaymentHint = ViewBindings.findChildViewById(rootView, id);
      if (etReceiptsPaymentHint == null) {
        break missingId;
      }

      id = R.id.et_receipts_payment_money;
      EditText etReceiptsPaymentMoney = ViewBindings.findChildViewById(rootView, id);
      if (etReceiptsPaymentMoney == null) {
        break missingId;
      }

      id = R.id.iv_receipts_add_picture;
      ImageView ivReceiptsAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptsAddPicture == null) {
        break missingId;
      }

      id = R.id.iv_receipts_more;
      ImageView ivReceiptsMore = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptsMore == null) {
        break missingId;
      }

      id = R.id.iv_receipts_payment_type;
      TextView ivReceiptsPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptsPaymentType == null) {
        break missingId;
      }

      id = R.id.rl_receipts_more;
      RelativeLayout rlReceiptsMore = ViewBindings.findChildViewById(rootView, id);
      if (rlReceiptsMore == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_receipts_payable_money;
      TextView tvReceiptsPayableMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptsPayableMoney == null) {
        break missingId;
      }

      id = R.id.submit_button_view;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments must line up with the constructor's
      // order, and several neighbours are TextViews that would compile if swapped.
      return new ActivityReceiptBinding((LinearLayout) rootView, btReceiptsSubmit,
          etReceiptsPaymentHint, etReceiptsPaymentMoney, ivReceiptsAddPicture, ivReceiptsMore,
          ivReceiptsPaymentType, rlReceiptsMore, titleBarView, tvReceiptsPayableMoney, submitButton);
    }
    // The id left by the failed lookup is turned into its full resource name and put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
