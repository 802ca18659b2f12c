/*
 * Gives callers typed, final references to the nine child views of the
 * item_year_check_detail_record layout, so they need no repeated id lookups. Both inflate methods
 * end in bind, which can also be called on a root inflated elsewhere. bind looks up each child id
 * in a fixed order and builds the instance only when every one is found. The object holds only
 * references to views owned by the hierarchy, so it stays usable for as long as that hierarchy is.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemYearCheckDetailRecordBinding implements ViewBinding {
  /**
   * This is the layout root that getRoot returns. bind casts the view it is given to LinearLayout,
   * so a layout whose top element is another class fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardItemContent;

  @NonNull
  public final ImageView ivItemCircle;

  @NonNull
  public final ImageView ivItemRecordIcon;

  @NonNull
  public final TextView tvItemCheckType;

  @NonNull
  public final TextView tvItemCompanyName;

  @NonNull
  public final TextView tvItemGoFiles;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View viewLineUp;

  public ItemYearCheckDetailRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardItemContent, @NonNull ImageView ivItemCircle,
      @NonNull ImageView ivItemRecordIcon, @NonNull TextView tvItemCheckType,
      @NonNull TextView tvItemCompanyName, @NonNull TextView tvItemGoFiles,
      @NonNull TextView tvItemTime, @NonNull TextView tvItemTitle, @NonNull View viewLineUp) {
    this.rootView = rootView;
    this.cardItemContent = cardItemContent;
    this.ivItemCircle = ivItemCircle;
    this.ivItemRecordIcon = ivItemRecordIcon;
    this.tvItemCheckType = tvItemCheckType;
    this.tvItemCompanyName = tvItemCompanyName;
    this.tvItemGoFiles = tvItemGoFiles;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.viewLineUp = viewLineUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearCheckDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and the inflater has no container
    // from which to build its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearCheckDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. That way the returned
    // View is the layout root and not the parent, which is what bind needs; the root is then added
    // by hand.
    View root = inflater.inflate(R.layout.item_year_check_detail_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearCheckDetailRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so on a break the variable holds exactly the id
    // that failed. For example, if card_item_content and iv_item_circle are found but
    // iv_item_record_icon is not, id is R.id.iv_item_record_icon when control reaches the throw.
    missingId: {
      id = R.id.card_item_content;
      CardView cardItemContent = ViewBindings.findChildViewById(rootView, id);
      if (cardItemContent == null) {
        break missingId;
      }

      id = R.id.iv_item_circle;
      ImageView ivItemCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCircle == null) {
        break missingId;
      }

      id = R.id.iv_item_record_icon;
      ImageView ivItemRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRecordIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_check_type;
      TextView tvItemCheckType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCheckType == null) {
        break missingId;
      }

      id = R.id.tv_item_company_name;
      TextView tvItemCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_item_go_files;
      TextView tvItemGoFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGoFiles == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.view_line_up;
      View viewLineUp = ViewBindings.findChildViewById(rootView, id);
      if (viewLineUp == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned non-null views, so every NonNull field
      // gets a real view.
      return new ItemYearCheckDetailRecordBinding((LinearLayout) rootView, cardItemContent,
          ivItemCircle, ivItemRecordIcon, tvItemCheckType, tvItemCompanyName, tvItemGoFiles,
          tvItemTime, tvItemTitle, viewLineUp);
    }
    // Turns the numeric id into its full resource name, so the exception names the view instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
