/*
 * Binds the dialog_submit layout, whose RelativeLayout root holds cancel and confirm Buttons,
 * content and title TextViews and a plain View used as a vertical divider. inflate creates the
 * tree and delegates to bind. bind resolves the five children in declaration order and either
 * returns a complete binding or throws, naming the first absent id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class DialogSubmitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button dialogSubmitBtnCancel;

  @NonNull
  public final Button dialogSubmitBtnConfirm;

  @NonNull
  public final TextView dialogSubmitTvContent;

  @NonNull
  public final TextView dialogSubmitTvTitle;

  /**
   * Typed only as View, so no widget-specific calls are available on the divider without a cast.
   */
  @NonNull
  public final View dialogSubmitViewDividerVertical;

  public DialogSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogSubmitBtnCancel, @NonNull Button dialogSubmitBtnConfirm,
      @NonNull TextView dialogSubmitTvContent, @NonNull TextView dialogSubmitTvTitle,
      @NonNull View dialogSubmitViewDividerVertical) {
    this.rootView = rootView;
    this.dialogSubmitBtnCancel = dialogSubmitBtnCancel;
    this.dialogSubmitBtnConfirm = dialogSubmitBtnConfirm;
    this.dialogSubmitTvContent = dialogSubmitTvContent;
    this.dialogSubmitTvTitle = dialogSubmitTvTitle;
    this.dialogSubmitViewDividerVertical = dialogSubmitViewDividerVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and the attachToParent flag is honoured by the explicit
    // addView. That call throws NullPointerException if the caller passes true with a null parent.
    View root = inflater.inflate(R.layout.dialog_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dialog_submit_btn_cancel;
      // The found view is cast on assignment. If the layout gives this id to a non-Button, this
      // throws ClassCastException rather than taking the missing-view path.
      Button dialogSubmitBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmitBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_submit_btn_confirm;
      Button dialogSubmitBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmitBtnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_submit_tv_content;
      TextView dialogSubmitTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmitTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_submit_tv_title;
      TextView dialogSubmitTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmitTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_submit_view_divider_vertical;
      View dialogSubmitViewDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmitViewDividerVertical == null) {
        break missingId;
      }

      return new DialogSubmitBinding((RelativeLayout) rootView, dialogSubmitBtnCancel,
          dialogSubmitBtnConfirm, dialogSubmitTvContent, dialogSubmitTvTitle,
          dialogSubmitViewDividerVertical);
    }
    // Only reached by a break, so id is the first id not found. getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
