/*
 * Binds the item_maintain_select_model layout, a CardView root, to ten final fields: the root
 * under two names, one ImageView and seven TextViews. inflate creates the tree and passes it to
 * bind. bind first casts the root to CardView for cvContent, then resolves the eight child ids in
 * order. At the first null it leaves the labeled block and throws a NullPointerException that
 * names that id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemMaintainSelectModelBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * bind sets this to the same object as rootView, so it is not a separate child card.
   */
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The Text and Title views come in pairs for elevator type, model type and use area. bind looks
   * up and requires each one on its own.
   */
  @NonNull
  public final TextView tvItemElevatorTypeText;

  @NonNull
  public final TextView tvItemElevatorTypeTitle;

  @NonNull
  public final TextView tvItemModelTypeText;

  @NonNull
  public final TextView tvItemModelTypeTitle;

  @NonNull
  public final TextView tvItemUseAreaText;

  @NonNull
  public final TextView tvItemUseAreaTitle;

  @NonNull
  public final TextView tvModelName;

  public ItemMaintainSelectModelBinding(@NonNull CardView rootView, @NonNull CardView cvContent,
      @NonNull ImageView ivSelect, @NonNull TextView tvItemElevatorTypeText,
      @NonNull TextView tvItemElevatorTypeTitle, @NonNull TextView tvItemModelTypeText,
      @NonNull TextView tvItemModelTypeTitle, @NonNull TextView tvItemUseAreaText,
      @NonNull TextView tvItemUseAreaTitle, @NonNull TextView tvModelName) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivSelect = ivSelect;
    this.tvItemElevatorTypeText = tvItemElevatorTypeText;
    this.tvItemElevatorTypeTitle = tvItemElevatorTypeTitle;
    this.tvItemModelTypeText = tvItemModelTypeText;
    this.tvItemModelTypeTitle = tvItemModelTypeTitle;
    this.tvItemUseAreaText = tvItemUseAreaText;
    this.tvItemUseAreaTitle = tvItemUseAreaTitle;
    this.tvModelName = tvModelName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintainSelectModelBinding bind(@NonNull View rootView) {
    // Records the id under lookup. The code after the block reads it to build the error message.
    int id;
    missingId: {
      // The root card doubles as the content card.
      CardView cvContent = (CardView) rootView;

      // A root that is not a CardView has already thrown ClassCastException at the cast above,
      // before this first lookup runs.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_item_elevator_type_text;
      TextView tvItemElevatorTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemElevatorTypeText == null) {
        break missingId;
      }

      id = R.id.tv_item_elevator_type_title;
      TextView tvItemElevatorTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemElevatorTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_model_type_text;
      TextView tvItemModelTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemModelTypeText == null) {
        break missingId;
      }

      id = R.id.tv_item_model_type_title;
      TextView tvItemModelTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemModelTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_use_area_text;
      TextView tvItemUseAreaText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUseAreaText == null) {
        break missingId;
      }

      id = R.id.tv_item_use_area_title;
      TextView tvItemUseAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUseAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      // All eight lookups have succeeded. rootView and cvContent receive the same CardView.
      return new ItemMaintainSelectModelBinding((CardView) rootView, cvContent, ivSelect,
          tvItemElevatorTypeText, tvItemElevatorTypeTitle, tvItemModelTypeText,
          tvItemModelTypeTitle, tvItemUseAreaText, tvItemUseAreaTitle, tvModelName);
    }
    // Example: if tv_item_use_area_text is missing, the five lookups before it pass, and id holds
    // R.id.tv_item_use_area_text when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMaintainSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintainSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. An attachToParent of
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_maintain_select_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
