/*
 * Wraps one inflated work_item_stamp_check_items layout, a RelativeLayout root holding one image
 * and two text views, all required. The inflate overloads build the tree and delegate to bind.
 * bind looks up the three children in order and passes them by position to the constructor. The
 * first absent child stops binding with a NullPointerException naming its ID.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class WorkItemStampCheckItemsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemText;

  /**
   * tvItemName and tvItemText share a type, so swapping them in a call compiles but binds each to
   * the other's view.
   */
  public WorkItemStampCheckItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvItemName, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvItemName = tvItemName;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemStampCheckItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemStampCheckItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.work_item_stamp_check_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkItemStampCheckItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      return new WorkItemStampCheckItemsBinding((RelativeLayout) rootView, ivCheck, tvItemName,
          tvItemText);
    }
    // id still holds the failed lookup. If iv_check is absent the message names it, and neither
    // text view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
