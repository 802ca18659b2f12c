/*
 * Binds part_center_item_order_list: a RelativeLayout root with a CustomRoundImageView and four
 * TextViews for a part's name, number, money and earlier money. inflate builds the hierarchy and
 * passes its root to bind. bind looks up the five children in a fixed order and either returns a
 * binding holding all of them or throws, naming the first id it could not find. Field names drop
 * the iv_part_ and tv_part_ prefixes of the ids.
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

import com.bit.elevator.R;
import com.bit.elevator.view.CustomRoundImageView;

public final class PartCenterItemOrderListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds iv_part_picture, which must be a CustomRoundImageView since the lookup result is
   * assigned to that type.
   */
  @NonNull
  public final CustomRoundImageView picture;

  @NonNull
  public final TextView money;

  /**
   * Holds tv_part_money_before, a view separate from tv_part_money, which money holds.
   */
  @NonNull
  public final TextView moneyBefore;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  public PartCenterItemOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundImageView ivPartPicture, @NonNull TextView tvPartMoney,
      @NonNull TextView tvPartMoneyBefore, @NonNull TextView tvPartName,
      @NonNull TextView tvPartNum) {
    this.rootView = rootView;
    this.picture = ivPartPicture;
    this.money = tvPartMoney;
    this.moneyBefore = tvPartMoneyBefore;
    this.name = tvPartName;
    this.num = tvPartNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartCenterItemOrderListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds the id that returned null.
    int id;
    // Breaks out when a required child view is missing.
    missingId: {
      // Lookups run in the order picture, money, money before, name, num. Example: if both
      // tv_part_money and tv_part_num are absent, the break happens at tv_part_money and only that
      // id is reported.
      id = R.id.iv_part_picture;
      CustomRoundImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_part_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_part_money_before;
      TextView moneyBefore = ViewBindings.findChildViewById(rootView, id);
      if (moneyBefore == null) {
        break missingId;
      }

      id = R.id.tv_part_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_part_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      return new PartCenterItemOrderListBinding((RelativeLayout) rootView, picture, money,
          moneyBefore, name, num);
    }
    // getResourceName turns the saved numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PartCenterItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartCenterItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; it is added to parent afterwards only
    // when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.part_center_item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
