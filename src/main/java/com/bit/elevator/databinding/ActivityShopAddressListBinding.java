/*
 * Holds typed references to the address list screen: a RecyclerView inside a pull-to-refresh
 * layout, a title bar and an add button. inflate builds R.layout.activity_shop_address_list and
 * hands the root to bind. bind checks each required id in order and either constructs the binding
 * or throws a NullPointerException naming the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopAddressListBinding implements ViewBinding {
  
  
  /**
   * The root view.
   */
  @NonNull
  public final LinearLayout root;
  
  
  /**
   * Add Button.
   */
  @NonNull
  public final TextView addButton;
  
  
  /**
   * Recycler List.
   */
  @NonNull
  public final RecyclerView recyclerList;
  
  
  /**
   * Refresh Layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  
  
  /**
   * Title Bar view.
   */
  @NonNull
  public final TitleBarView titleBar;
  
  /**
   * Parameters follow bind's lookup order; the root comes first and is the view bind was given.
   */
  public ActivityShopAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBar, @NonNull TextView addButton) {
    this.root = rootView;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.addButton = addButton;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static ActivityShopAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityShopAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root. When attachToParent is true, parent must be
    // non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.activity_shop_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ActivityShopAddressListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and id is assigned before each one so the error path can name
      // whichever id failed first.
      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }
      
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      
      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      
      id = R.id.tv_button_add;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }
      
      // The cast requires the layout root to be a LinearLayout, or a ClassCastException follows.
      return new ActivityShopAddressListBinding((LinearLayout) rootView, recyclerList, refreshLayout, titleBar, addButton);
    }
    // Example: if recycler_list is found but refresh_layout is not, id still equals
    // R.id.refresh_layout, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
