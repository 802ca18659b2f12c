/*
 * Holds direct references to the six text views of one fault-code search row, whose root is a
 * LinearLayout. A caller either inflates the row layout through inflate, which passes the new root
 * to bind, or passes an already inflated root straight to bind. bind looks up each child id in a
 * fixed order and stops at the first one it cannot find, so an instance built by bind never holds
 * a null view. Beyond these final fields the class keeps no state.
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

/**
 * The fields are public and final, so callers read the views directly instead of repeating
 * lookups, and each field is set exactly once in the constructor.
 */
public final class ItemFaultCodeSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCodeName;

  @NonNull
  public final TextView tvItemFaultDetail;

  @NonNull
  public final TextView tvItemFaultLevelText;

  @NonNull
  public final TextView tvItemFaultLevelTitle;

  @NonNull
  public final TextView tvItemFaultNameText;

  @NonNull
  public final TextView tvItemFaultNameTitle;

  /**
   * Stores the views exactly as given and checks nothing, so a caller other than bind must pass
   * views that really belong to the same row.
   */
  public ItemFaultCodeSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemCodeName,
      @NonNull TextView tvItemFaultDetail, @NonNull TextView tvItemFaultLevelText,
      @NonNull TextView tvItemFaultLevelTitle, @NonNull TextView tvItemFaultNameText,
      @NonNull TextView tvItemFaultNameTitle) {
    this.rootView = rootView;
    this.tvItemCodeName = tvItemCodeName;
    this.tvItemFaultDetail = tvItemFaultDetail;
    this.tvItemFaultLevelText = tvItemFaultLevelText;
    this.tvItemFaultLevelTitle = tvItemFaultLevelTitle;
    this.tvItemFaultNameText = tvItemFaultNameText;
    this.tvItemFaultNameTitle = tvItemFaultNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaultCodeSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, with id still
    // holding the id that failed; reaching the return means all six lookups succeeded.
    missingId: {
      id = R.id.tv_item_code_name;
      TextView tvItemCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCodeName == null) {
        break missingId;
      }

      id = R.id.tv_item_fault_detail;
      TextView tvItemFaultDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFaultDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_fault_level_text;
      TextView tvItemFaultLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFaultLevelText == null) {
        break missingId;
      }

      id = R.id.tv_item_fault_level_title;
      TextView tvItemFaultLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFaultLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_fault_name_text;
      TextView tvItemFaultNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFaultNameText == null) {
        break missingId;
      }

      id = R.id.tv_item_fault_name_title;
      TextView tvItemFaultNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFaultNameTitle == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other view type throws
      // ClassCastException here, even when every child was found.
      return new ItemFaultCodeSearchBinding((LinearLayout) rootView, tvItemCodeName,
          tvItemFaultDetail, tvItemFaultLevelText, tvItemFaultLevelTitle, tvItemFaultNameText,
          tvItemFaultNameTitle);
    }
    // Reached only after a break; it turns the numeric id into its resource name, so a missing
    // detail view is reported by the name of tv_item_fault_detail instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFaultCodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaultCodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false even when a parent is given, so the parent only
    // supplies layout parameters. Attaching in a separate step lets bind receive the row root,
    // whereas inflating with attach set to true would return the parent.
    View root = inflater.inflate(R.layout.item_fault_code_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
