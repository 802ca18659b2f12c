/*
 * Binds the popup_part_center_filter layout: four RecyclerViews and a confirm and a reset
 * TextView, all held in final fields of a LinearLayout root. inflate builds the tree from the
 * layout and passes it to bind, which looks up each child by id. If any child is absent, bind
 * throws a NullPointerException naming the first missing id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

/**
 * 备件中心-筛选-弹窗
 */
public final class PopupPartCenterFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The four lists map in order to rv_category_0 through rv_category_3, so the index in the field
   * name matches the index in the id.
   */
  @NonNull
  public final RecyclerView category0;

  @NonNull
  public final RecyclerView category1;

  @NonNull
  public final RecyclerView category2;

  @NonNull
  public final RecyclerView category3;

  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final TextView buttonReset;

  public PopupPartCenterFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView category0, @NonNull RecyclerView category1,
      @NonNull RecyclerView category2, @NonNull RecyclerView category3,
      @NonNull TextView buttonConfirm, @NonNull TextView buttonReset) {
    this.rootView = rootView;
    this.category0 = category0;
    this.category1 = category1;
    this.category2 = category2;
    this.category3 = category3;
    this.buttonConfirm = buttonConfirm;
    this.buttonReset = buttonReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPartCenterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPartCenterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the root itself. A given parent only
    // shapes the root's layout params, and attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.popup_part_center_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPartCenterFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rv_category_0;
      RecyclerView category0 = ViewBindings.findChildViewById(rootView, id);
      if (category0 == null) {
        break missingId;
      }

      id = R.id.rv_category_1;
      RecyclerView category1 = ViewBindings.findChildViewById(rootView, id);
      if (category1 == null) {
        break missingId;
      }

      id = R.id.rv_category_2;
      RecyclerView category2 = ViewBindings.findChildViewById(rootView, id);
      if (category2 == null) {
        break missingId;
      }

      id = R.id.rv_category_3;
      RecyclerView category3 = ViewBindings.findChildViewById(rootView, id);
      if (category3 == null) {
        break missingId;
      }

      // Example: if rv_category_2 is missing, the search stops there with id set to it, and
      // neither button id is looked up.
      id = R.id.tv_button_confirm;
      TextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_button_reset;
      TextView buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout fails here with a
      // ClassCastException even when every child was found.
      return new PopupPartCenterFilterBinding((LinearLayout) rootView, category0, category1,
          category2, category3, buttonConfirm, buttonReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
