/*
 * Binds one item_parts_good_dp tree: a LinearLayout root holding a CustomRoundImageView, four
 * TextViews and a plain View. inflate builds the tree without attaching, optionally adds it to
 * parent, then calls bind. bind looks up the six children in a fixed order and either returns the
 * holder or throws naming the first id not found.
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
import com.bit.elevator.view.CustomRoundImageView;

public final class ItemPartsGoodDpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomRoundImageView icon;

  @NonNull
  public final TextView freeStr;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView partsName;

  @NonNull
  public final View viewLine;

  /**
   * Arguments are stored as given; the non-null guarantee comes from bind. Callers constructing
   * directly must supply the root and all six children themselves.
   */
  public ItemPartsGoodDpBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundImageView icon, @NonNull TextView freeStr, @NonNull TextView money,
      @NonNull TextView num, @NonNull TextView partsName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.icon = icon;
    this.freeStr = freeStr;
    this.money = money;
    this.num = num;
    this.partsName = partsName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartsGoodDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartsGoodDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated item itself, and parent, if non-null, only provides layout
    // params. Attaching is done below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_parts_good_dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartsGoodDpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // id is assigned before each lookup so that after a break it names the view that was null. For
    // example, a missing tv_num leaves icon, freeStr and money resolved and id equal to
    // R.id.tv_num.
    missingId: {
      id = R.id.iv_icon;
      // The found view must be a CustomRoundImageView; any other view type under iv_icon throws
      // ClassCastException at this assignment.
      CustomRoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_free_str;
      TextView freeStr = ViewBindings.findChildViewById(rootView, id);
      if (freeStr == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_parts_name;
      TextView partsName = ViewBindings.findChildViewById(rootView, id);
      if (partsName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPartsGoodDpBinding((LinearLayout) rootView, icon, freeStr, money, num,
          partsName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
