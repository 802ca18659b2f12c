/*
 * Binds the maintain_part_list_item layout to final fields so callers reach its views directly.
 * Both inflate overloads build the view tree and pass its root to bind, and callers may also call
 * bind on a root they inflated themselves. bind finds each required child by id in a fixed order
 * and creates the binding only when every lookup succeeds; otherwise it throws, naming the missing
 * id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;

public final class MaintainPartListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a separate child: bind passes the root itself, cast to LinearLayout, for this field, so it
   * refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout allOnclickLayout;

  @NonNull
  public final LinearLayout otherFreeMoneyLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final CustomRecyclerView goodList;

  @NonNull
  public final TextView allMoneyText;

  @NonNull
  public final TextView allNumText;

  @NonNull
  public final TextView otherFreeMoneyText;

  @NonNull
  public final TextView statusText;

  public MaintainPartListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllOnclick, @NonNull LinearLayout llOtherFreeMoney,
      @NonNull RelativeLayout rlTitle, @NonNull CustomRecyclerView rvGood, @NonNull TextView tvAllMoney,
      @NonNull TextView tvAllNum, @NonNull TextView tvOtherFreeMoney, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.allOnclickLayout = llAllOnclick;
    this.otherFreeMoneyLayout = llOtherFreeMoney;
    this.titleLayout = rlTitle;
    this.goodList = rvGood;
    this.allMoneyText = tvAllMoney;
    this.allNumText = tvAllNum;
    this.otherFreeMoneyText = tvOtherFreeMoney;
    this.statusText = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainPartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainPartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a non-null parent only supplies layout parameters; attaching happens
    // next and needs parent to be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.maintain_part_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-id error, a ClassCastException results if the root or a found view has a
   * different type than its field.
   */
  @NonNull
  public static MaintainPartListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error if it is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failed view; for example,
    // if rl_title is absent, the message names rl_title, and later ids such as rv_good are never
    // searched.
    missingId: {
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.ll_other_free_money;
      LinearLayout llOtherFreeMoney = ViewBindings.findChildViewById(rootView, id);
      if (llOtherFreeMoney == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_good;
      CustomRecyclerView rvGood = ViewBindings.findChildViewById(rootView, id);
      if (rvGood == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_other_free_money;
      TextView tvOtherFreeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFreeMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new MaintainPartListItemBinding((LinearLayout) rootView, rootView2, llOtherFreeMoney,
          rlTitle, rvGood, tvAllMoney, tvAllNum, tvOtherFreeMoney, tvStatus);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
