/*
 * Wraps the dialog_order_hint layout as a holder of its root LinearLayout and three TextViews, so
 * callers can use typed fields instead of repeated view lookups. inflate builds the view tree and
 * hands its root to bind, and bind can also be called on a view that is already inflated. bind
 * resolves every child before it constructs the binding, so an instance never holds a null view.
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

/**
 * 订单提示弹窗
 */
public final class DialogOrderHintBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the supplied view to LinearLayout,
   * so a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * 提交按钮
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * 弹窗内容
   */
  @NonNull
  public final TextView tvDialogMsg;

  /**
   * 弹窗title
   */
  @NonNull
  public final TextView tvDialogTitle;

  public DialogOrderHintBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView tvDialogMsg, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvDialogMsg = tvDialogMsg;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderHintBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id not found. For
    // example, a layout lacking tv_dialog_msg reports that name even though btn_submit resolved.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_msg;
      TextView tvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMsg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogOrderHintBinding((LinearLayout) rootView, btnSubmit, tvDialogMsg,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogOrderHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attaching happens
    // below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
