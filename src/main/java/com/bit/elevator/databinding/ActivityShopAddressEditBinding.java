/*
 * Holds typed references to the views of the address edit screen: the name, phone and detail
 * inputs, the area row, the default toggle, the location button and the confirm text. inflate
 * builds R.layout.activity_shop_address_edit and passes the result to bind, which can also be
 * called on an already inflated tree. bind looks up each required id in turn and either constructs
 * the binding or throws a NullPointerException naming the first id it could not find. The layout
 * root must be a LinearLayout, which getRoot returns.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityShopAddressEditBinding implements ViewBinding {
  
  
  /**
   * The root view.
   */
  @NonNull
  public final LinearLayout root;
  
  
  /**
   * user Address Detail Edit view.
   */
  @NonNull
  public final EditText addressDetailEdit;
  
  
  /**
   * Confirm Text.
   */
  @NonNull
  public final TextView confirmText;
  
  
  /**
   * Location Button.
   */
  @NonNull
  public final AppCompatImageView locationButton;
  
  
  /**
   * Set Default Text view.
   */
  @NonNull
  public final TextView setDefaultText;
  
  
  /**
   * Set Default Icon view.
   */
  @NonNull
  public final ImageView setDefaultIcon;
  
  
  /**
   * Title Bar view.
   */
  @NonNull
  public final TitleBarView titleBar;
  
  
  /**
   * user Area Layout .
   */
  @NonNull
  public final LinearLayout userAreaLayout;
  
  
  /**
   * user Area Text view.
   */
  @NonNull
  public final TextView userAreaText;
  
  
  /**
   * user Name Edit view.
   */
  @NonNull
  public final EditText userNameEdit;
  
  
  /**
   * user Phone Edit view.
   */
  @NonNull
  public final EditText userPhoneEdit;
  
  /**
   * Argument order matches the lookup order in bind. The three EditText parameters share a type,
   * so swapping the name, phone and detail inputs would compile and silently wire the wrong field.
   */
  public ActivityShopAddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView locationButton, @NonNull EditText addressDetailEdit,
      @NonNull EditText userNameEdit, @NonNull EditText userPhoneEdit,
      @NonNull ImageView setDefaultIcon, @NonNull LinearLayout userAreaLayout,
      @NonNull TitleBarView titleBar, @NonNull TextView confirmText,
      @NonNull TextView setDefaultText, @NonNull TextView userAreaText) {
    this.root = rootView;
    this.locationButton = locationButton;
    this.addressDetailEdit = addressDetailEdit;
    this.userNameEdit = userNameEdit;
    this.userPhoneEdit = userPhoneEdit;
    this.setDefaultIcon = setDefaultIcon;
    this.userAreaLayout = userAreaLayout;
    this.titleBar = titleBar;
    this.confirmText = confirmText;
    this.setDefaultText = setDefaultText;
    this.userAreaText = userAreaText;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to the constructor.
    return root;
  }
  
  @NonNull
  public static ActivityShopAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityShopAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects, while a non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_shop_address_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ActivityShopAddressEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_location;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException rather than being reported as missing.
      AppCompatImageView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }
      
      id = R.id.et_user_address_detail;
      EditText addressDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailEdit == null) {
        break missingId;
      }
      
      id = R.id.et_user_name;
      EditText userNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }
      
      id = R.id.et_user_phone;
      EditText userPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneEdit == null) {
        break missingId;
      }
      
      id = R.id.iv_select_set_default;
      ImageView setDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultIcon == null) {
        break missingId;
      }
      
      id = R.id.ll_user_area;
      LinearLayout userAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAreaLayout == null) {
        break missingId;
      }
      
      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      
      id = R.id.tv_button_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }
      
      id = R.id.tv_set_default;
      TextView setDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultText == null) {
        break missingId;
      }
      
      id = R.id.tv_user_area;
      TextView userAreaText = ViewBindings.findChildViewById(rootView, id);
      if (userAreaText == null) {
        break missingId;
      }
      
      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityShopAddressEditBinding((LinearLayout) rootView, locationButton,
          addressDetailEdit, userNameEdit, userPhoneEdit, setDefaultIcon, userAreaLayout, titleBar,
          confirmText, setDefaultText, userAreaText);
    }
    // Example: if btn_location is found but et_user_address_detail is not, the message names
    // et_user_address_detail and no later ids are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
