/*
 * Holds typed references to the freight tracking screen: the carrier name and tracking number
 * texts with their subtitles, a copy icon, a status text, a RecyclerView and a title bar. inflate
 * builds R.layout.activity_shop_freight and passes the root to bind, which can also be used on a
 * tree inflated elsewhere. bind resolves the ids one by one in a fixed order. It either constructs
 * the binding or throws a NullPointerException naming the first id it could not find. The root
 * must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityShopFreightBinding implements ViewBinding {
  
  
  /**
   * The root view.
   */
  @NonNull
  public final LinearLayout root;
  
  
  /**
   * Transport Company Copy Icon view.
   */
  @NonNull
  public final ImageView transportCompanyCopyIcon;
  
  
  /**
   * Recycler List.
   */
  @NonNull
  public final RecyclerView recyclerList;
  
  
  /**
   * Title Bar view.
   */
  @NonNull
  public final TitleBarView titleBar;
  
  
  /**
   * Info Status Text view.
   */
  @NonNull
  public final TextView infoStatusText;
  
  
  /**
   * Transport Company Name view.
   */
  @NonNull
  public final TextView transportCompanyNameText;
  
  
  /**
   * Transport Company Name Sub view.
   */
  @NonNull
  public final TextView transportCompanyNameSubText;
  
  
  /**
   * Transport Num Text view.
   */
  @NonNull
  public final TextView transportNumText;
  
  
  /**
   * Transport Num Sub view.
   */
  @NonNull
  public final TextView transportNumSubText;
  
  /**
   * Parameters follow bind's lookup order. Five of them are TextViews, so swapping, for example,
   * the company name and tracking number texts would compile and only show as wrong text on
   * screen.
   */
  public ActivityShopFreightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView transportCompanyCopyIcon, @NonNull RecyclerView recyclerList,
      @NonNull TitleBarView titleBar, @NonNull TextView infoStatusText,
      @NonNull TextView transportCompanyNameText, @NonNull TextView transportCompanyNameSubText,
      @NonNull TextView transportNumText, @NonNull TextView transportNumSubText) {
    this.root = rootView;
    this.transportCompanyCopyIcon = transportCompanyCopyIcon;
    this.recyclerList = recyclerList;
    this.titleBar = titleBar;
    this.infoStatusText = infoStatusText;
    this.transportCompanyNameText = transportCompanyNameText;
    this.transportCompanyNameSubText = transportCompanyNameSubText;
    this.transportNumText = transportNumText;
    this.transportNumSubText = transportNumSubText;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored by the constructor.
    return root;
  }
  
  @NonNull
  public static ActivityShopFreightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityShopFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's own root, which bind needs; a non-null parent
    // still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_shop_freight, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ActivityShopFreightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_transport_company_name_copy;
      // The result is cast to the declared local type, so a view of a different class under this
      // id throws ClassCastException instead of taking the missing-view path.
      ImageView transportCompanyCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (transportCompanyCopyIcon == null) {
        break missingId;
      }
      
      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }
      
      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      
      id = R.id.tv_info_status;
      TextView infoStatusText = ViewBindings.findChildViewById(rootView, id);
      if (infoStatusText == null) {
        break missingId;
      }
      
      id = R.id.tv_transport_company_name;
      TextView transportCompanyNameText = ViewBindings.findChildViewById(rootView, id);
      if (transportCompanyNameText == null) {
        break missingId;
      }
      
      id = R.id.tv_transport_company_name_sub;
      TextView transportCompanyNameSubText = ViewBindings.findChildViewById(rootView, id);
      if (transportCompanyNameSubText == null) {
        break missingId;
      }
      
      id = R.id.tv_transport_num;
      TextView transportNumText = ViewBindings.findChildViewById(rootView, id);
      if (transportNumText == null) {
        break missingId;
      }
      
      id = R.id.tv_transport_num_sub;
      TextView transportNumSubText = ViewBindings.findChildViewById(rootView, id);
      if (transportNumSubText == null) {
        break missingId;
      }
      
      // Reached only when all eight lookups succeed; a root that is not a LinearLayout fails the
      // cast here.
      return new ActivityShopFreightBinding((LinearLayout) rootView, transportCompanyCopyIcon,
          recyclerList, titleBar, infoStatusText, transportCompanyNameText,
          transportCompanyNameSubText, transportNumText, transportNumSubText);
    }
    // Example: if every view up to tv_transport_num is found but tv_transport_num_sub is not, id
    // equals R.id.tv_transport_num_sub, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
