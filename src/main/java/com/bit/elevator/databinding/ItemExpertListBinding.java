/*
 * Binds an expert list row: a LinearLayout root holding an avatar card and image, a contact-button
 * layout, a TagFlowLayout, two text views and a divider view. inflate always flows into bind. bind
 * looks up all seven children by ID in order and builds the binding only when every one is found.
 * Otherwise it throws NullPointerException naming the first missing ID.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.lib.flowlayout.TagFlowLayout;

public final class ItemExpertListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final LinearLayout contactButtonLayout;

  /**
   * The app's own TagFlowLayout type; bind finds it by ID like every other child, and a view of
   * another type under tag_layout fails with ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  /**
   * Both TextView parameters must be passed in this order by bind, since swapping tvDesc and
   * tvName would still compile.
   */
  public ItemExpertListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardItemAvatar, @NonNull AppCompatImageView ivItemAvatar,
      @NonNull LinearLayout llButtonContactExpert, @NonNull TagFlowLayout tagLayout,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.avatarCard = cardItemAvatar;
    this.avatarImage = ivItemAvatar;
    this.contactButtonLayout = llButtonContactExpert;
    this.tagLayout = tagLayout;
    this.descText = tvDesc;
    this.nameText = tvName;
    this.divider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here, skipping the return, with id left at the missing view.
    missingId: {
      id = R.id.card_item_avatar;
      CardView cardItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardItemAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_avatar;
      AppCompatImageView ivItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAvatar == null) {
        break missingId;
      }

      id = R.id.ll_button_contact_expert;
      LinearLayout llButtonContactExpert = ViewBindings.findChildViewById(rootView, id);
      if (llButtonContactExpert == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; any other top-level view throws ClassCastException.
      return new ItemExpertListBinding((LinearLayout) rootView, cardItemAvatar, ivItemAvatar,
          llButtonContactExpert, tagLayout, tvDesc, tvName, viewDivider);
    }
    // If several views are missing, only the first in lookup order, starting from
    // card_item_avatar, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root; parent is used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.item_expert_list, parent, false);
    if (attachToParent) {
      // Manual attach on request; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
