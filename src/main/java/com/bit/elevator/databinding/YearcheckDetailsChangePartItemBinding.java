/*
 * Binds the yearcheck_details_change_part_item layout to typed final fields: a RelativeLayout
 * root, a CustomListView under lv_good, three text views and a line view. The inflate overloads
 * build the tree and hand its root to bind. bind checks the five ids in order, lv_good first and
 * view_line last, and wraps the found views in an instance whose references never change.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomListView;
import com.bit.elevator.R;

public final class YearcheckDetailsChangePartItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CustomListView goodList;

  @NonNull
  public final TextView allMoney;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView partStatus;

  @NonNull
  public final View line;

  public YearcheckDetailsChangePartItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomListView lvGood, @NonNull TextView tvAllMoney, @NonNull TextView tvAllNum,
      @NonNull TextView tvPartStatus, @NonNull View viewLine) {
    this.root = rootView;
    this.goodList = lvGood;
    this.allMoney = tvAllMoney;
    this.allNum = tvAllNum;
    this.partStatus = tvPartStatus;
    this.line = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static YearcheckDetailsChangePartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearcheckDetailsChangePartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent lends only layout parameters; attaching happens solely
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.yearcheck_details_change_part_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearcheckDetailsChangePartItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for failures. Each break skips the return and falls
    // to the throw with id set to the view just searched, so a layout lacking tv_all_num fails on
    // tv_all_num even if view_line is also missing.
    missingId: {
      id = R.id.lv_good;
      // findChildViewById searches all descendants of rootView, so lv_good may sit at any depth
      // inside the item layout.
      CustomListView goodList = ViewBindings.findChildViewById(rootView, id);
      if (goodList == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView allMoney = ViewBindings.findChildViewById(rootView, id);
      if (allMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView allNum = ViewBindings.findChildViewById(rootView, id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.tv_part_status;
      TextView partStatus = ViewBindings.findChildViewById(rootView, id);
      if (partStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when every id was found.
      return new YearcheckDetailsChangePartItemBinding((RelativeLayout) rootView, goodList,
          allMoney, allNum, partStatus, line);
    }
    // Builds the exception text from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
