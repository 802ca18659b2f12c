/*
 * Binds one order row: order number and status labels, a nested RecyclerView for goods, count and
 * money totals, and a LinearLayout bound alongside the TextView at tv_other_free_money, so that
 * both the container and its text can be reached. inflate creates
 * R.layout.fragment_order_list_item and passes the root to bind. bind resolves all seven children
 * in a fixed order and throws a NullPointerException naming the first one missing, so a returned
 * instance has every field set.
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

public final class FragmentOrderListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout otherFreeMoneyLayout;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView goodList;

  @NonNull
  public final TextView allMoney;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView otherFreeMoney;

  @NonNull
  public final TextView status;

  public FragmentOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout otherFreeMoneyLayout, @NonNull RecyclerView goodList,
      @NonNull TextView allMoney, @NonNull TextView allNum, @NonNull TextView orderNum,
      @NonNull TextView otherFreeMoney, @NonNull TextView status) {
    this.rootView = rootView;
    this.otherFreeMoneyLayout = otherFreeMoneyLayout;
    this.goodList = goodList;
    this.allMoney = allMoney;
    this.allNum = allNum;
    this.orderNum = orderNum;
    this.otherFreeMoney = otherFreeMoney;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until it is added to a
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break carries the failing id out of the block for the
    // message below.
    missingId: {
      id = R.id.ll_other_free_money;
      LinearLayout otherFreeMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherFreeMoneyLayout == null) {
        break missingId;
      }

      id = R.id.rv_good;
      RecyclerView goodList = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.tv_other_free_money;
      TextView otherFreeMoney = ViewBindings.findChildViewById(rootView, id);
      if (otherFreeMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root is of another type.
      return new FragmentOrderListItemBinding((LinearLayout) rootView, otherFreeMoneyLayout,
          goodList, allMoney, allNum, orderNum, otherFreeMoney, status);
    }
    // For example, if the lookups through tv_all_money succeed but tv_all_num is absent, id is
    // R.id.tv_all_num and the message names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
