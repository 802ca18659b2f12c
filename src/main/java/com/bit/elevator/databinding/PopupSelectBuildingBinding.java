/*
 * Binds the popup_select_building layout: two RecyclerViews and a confirm and a reset TextView
 * under a LinearLayout root. The inflate overloads create the views, and bind searches the root
 * for each child by id in declaration order. bind returns a fully populated binding or throws a
 * NullPointerException for the first id it cannot find.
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
 * 选择楼栋视图绑定类
 */
public final class PopupSelectBuildingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from recycler_left; recyclerRight comes from recycler_right, and the buttons come from
   * tv_button_confirm and tv_button_reset.
   */
  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final TextView buttonReset;

  public PopupSelectBuildingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerLeft, @NonNull RecyclerView recyclerRight,
      @NonNull TextView buttonConfirm, @NonNull TextView buttonReset) {
    this.rootView = rootView;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
    this.buttonConfirm = buttonConfirm;
    this.buttonReset = buttonReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_select_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectBuildingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.recycler_left;
      RecyclerView recyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeft == null) {
        break missingId;
      }

      id = R.id.recycler_right;
      RecyclerView recyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRight == null) {
        break missingId;
      }

      // These button ids are the same names PopupPartCenterFilterBinding uses. The lookup is
      // confined to this root, so each binding finds its own buttons.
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

      // Every lookup has succeeded by this point; the cast then requires a LinearLayout root,
      // otherwise a ClassCastException is thrown.
      return new PopupSelectBuildingBinding((LinearLayout) rootView, recyclerLeft, recyclerRight,
          buttonConfirm, buttonReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
