/*
 * Binds an expert-guide row: a CardView root with an icon image and two text views. inflate
 * produces the row detached, adds it to the parent only on request, and then calls bind. bind
 * resolves the three children by ID and returns the binding, or throws naming the first missing
 * ID.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemExpertGuideListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  public ItemExpertGuideListBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivItemIcon, @NonNull TextView tvItemDesc,
      @NonNull TextView tvItemTitleName) {
    this.rootView = rootView;
    this.iconImage = ivItemIcon;
    this.descText = tvItemDesc;
    this.titleText = tvItemTitleName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertGuideListBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      AppCompatImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_title_name;
      TextView tvItemTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitleName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a CardView or the cast
      // throws ClassCastException.
      return new ItemExpertGuideListBinding((CardView) rootView, ivItemIcon, tvItemDesc,
          tvItemTitleName);
    }
    // Converts the numeric ID to its resource name for the message, such as one ending in
    // id/tv_item_desc if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemExpertGuideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertGuideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the card itself; attaching, if asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.item_expert_guide_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
