/*
 * Holds typed references to the item_shop_category_right layout: a LinearLayout root containing a
 * TagFlowLayout and a title TextView. bind resolves both by ID, in that order, and throws with the
 * name of the first missing ID. The inflate overloads build the layout and pass its root to bind.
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
import com.bit.elevator.lib.flowlayout.TagFlowLayout;

public final class ItemShopCategoryRightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's TagFlowLayout, so the view at id_flowlayout must be that class or a
   * subclass. Any other type fails with ClassCastException during bind.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final TextView tvTitleName;

  public ItemShopCategoryRightBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout idFlowlayout, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.idFlowlayout = idFlowlayout;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategoryRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, and the root must be a LinearLayout for this
      // cast.
      return new ItemShopCategoryRightBinding((LinearLayout) rootView, idFlowlayout, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemShopCategoryRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCategoryRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it returns the new root. With attachToParent true, the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_shop_category_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
