/*
 * Binds the parts-detail screen. The inflated activity_maintain_order_parts_detail tree is passed
 * to bind, which finds a RecyclerView list, the title bar with ID title_bar and a TextView with ID
 * tv_total. It stores these with the root LinearLayout in final fields. Callers go through inflate
 * or bind first and use the returned instance afterwards; instances share no state.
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
import com.bit.elevator.view.TitleBarView;

public final class ActivityMaintainOrderPartsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Holds the view with ID tv_total. The field name differs from the ID, so searches of the layout
   * should use tv_total.
   */
  @NonNull
  public final TextView totalText;

  public ActivityMaintainOrderPartsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull TitleBarView titleBar,
      @NonNull TextView tvTotal) {
    this.root = rootView;
    this.recyclerList = recyclerList;
    this.titleBar = titleBar;
    this.totalText = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMaintainOrderPartsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityMaintainOrderPartsDetailBinding((LinearLayout) rootView, recyclerList,
          titleBar, tvTotal);
    }
    // getResourceName turns the integer ID left by the failed lookup into its full resource name.
    // A missing tv_total, for example, gives a message ending in a name of the form
    // package:id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMaintainOrderPartsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainOrderPartsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the parent supply layout
    // params. It also keeps the returned view as the layout's own root rather than parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_maintain_order_parts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
