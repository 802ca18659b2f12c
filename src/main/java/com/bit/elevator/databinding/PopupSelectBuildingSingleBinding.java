/*
 * Wraps the popup_select_building_single layout, a LinearLayout root holding two RecyclerViews as
 * final fields. inflate builds the tree and passes it to bind, which resolves both lists by id
 * before constructing the binding. If either list is absent, bind throws a NullPointerException
 * naming its id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

/**
 * 选择楼栋-单选视图绑定类
 */
public final class PopupSelectBuildingSingleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from rv_left; listRight is bound from rv_right.
   */
  @NonNull
  public final RecyclerView listLeft;

  @NonNull
  public final RecyclerView listRight;

  public PopupSelectBuildingSingleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listLeft, @NonNull RecyclerView listRight) {
    this.rootView = rootView;
    this.listLeft = listLeft;
    this.listRight = listRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectBuildingSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectBuildingSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_select_building_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectBuildingSingleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Example: if rv_left is missing, id still equals R.id.rv_left when the block is left. The
      // message names rv_left, and rv_right is never looked up.
      id = R.id.rv_left;
      RecyclerView listLeft = ViewBindings.findChildViewById(rootView, id);
      if (listLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView listRight = ViewBindings.findChildViewById(rootView, id);
      if (listRight == null) {
        break missingId;
      }

      // The root is cast unchecked, so bind works only on a view whose root is a LinearLayout.
      return new PopupSelectBuildingSingleBinding((LinearLayout) rootView, listLeft, listRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
