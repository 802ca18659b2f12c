/*
 * Binds the seven text views of the dialog_share_select layout to public final fields. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up each id in turn,
 * stops at the first one that is absent and throws with its name. It constructs the binding only
 * when all seven views are found, so no field is ever null. Callers can inflate a fresh tree or
 * wrap a root that already exists.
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

public final class DialogShareSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogLink;

  @NonNull
  public final TextView tvDialogQq;

  @NonNull
  public final TextView tvDialogSelectCancel;

  @NonNull
  public final TextView tvDialogWx;

  @NonNull
  public final TextView tvDialogWxcircle;

  /**
   * Found under cancel_text_view, an id separate from tvDialogSelectCancel's
   * tv_dialog_select_cancel; the layout must contain both for bind to succeed.
   */
  @NonNull
  public final TextView cancelText;

  /**
   * Found under wx_circle_text_view, separate from tvDialogWxcircle's tv_dialog_wxcircle, and
   * required in the same way.
   */
  @NonNull
  public final TextView wxCircleText;

  public DialogShareSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogLink,
      @NonNull TextView tvDialogQq, @NonNull TextView tvDialogSelectCancel,
      @NonNull TextView tvDialogWx, @NonNull TextView tvDialogWxcircle, @NonNull TextView cancelText,
          @NonNull TextView wxCircleText) {
    this.rootView = rootView;
    this.tvDialogLink = tvDialogLink;
    this.tvDialogQq = tvDialogQq;
    this.tvDialogSelectCancel = tvDialogSelectCancel;
    this.tvDialogWx = tvDialogWx;
    this.tvDialogWxcircle = tvDialogWxcircle;
    this.cancelText = cancelText;
    this.wxCircleText = wxCircleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens by hand afterwards, and an attach
    // request with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_share_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the constructor's parameters, so when several views are
    // missing only the earliest is reported; for example, tv_dialog_qq is named ahead of
    // cancel_text_view.
    missingId: {
      id = R.id.tv_dialog_link;
      TextView tvDialogLink = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLink == null) {
        break missingId;
      }

      id = R.id.tv_dialog_qq;
      TextView tvDialogQq = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogQq == null) {
        break missingId;
      }

      id = R.id.tv_dialog_select_cancel;
      TextView tvDialogSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSelectCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_wx;
      TextView tvDialogWx = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWx == null) {
        break missingId;
      }

      id = R.id.tv_dialog_wxcircle;
      TextView tvDialogWxcircle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWxcircle == null) {
        break missingId;
      }

      id = R.id.cancel_text_view;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.wx_circle_text_view;
      TextView wxCircleText = ViewBindings.findChildViewById(rootView, id);
      if (wxCircleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogShareSelectBinding((LinearLayout) rootView, tvDialogLink, tvDialogQq,
          tvDialogSelectCancel, tvDialogWx, tvDialogWxcircle, cancelText, wxCircleText);
    }
    // getResourceName gives the readable id name that is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
