/*
 * Holds typed references to the coupon selection screen: a sliding tab strip, a ViewPager, a title
 * bar and a confirm text. inflate builds R.layout.activity_shop_coupon_select and delegates to
 * bind, which resolves each id in order. bind either returns a binding with every field set or
 * throws a NullPointerException naming the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityShopCouponSelectBinding implements ViewBinding {
  
  
  /**
   * The root view.
   */
  @NonNull
  public final LinearLayout root;
  
  
  /**
   * Title Bar view.
   */
  @NonNull
  public final TitleBarView titleBar;
  
  
  /**
   * Confirm Text.
   */
  @NonNull
  public final TextView confirmText;
  
  
  /**
   * Tab Layout view.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;
  
  
  /**
   * View Pager.
   */
  @NonNull
  public final ViewPager viewPager;
  
  /**
   * Argument order matches bind's lookup order, not the field declaration order.
   */
  public ActivityShopCouponSelectBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull TitleBarView titleBar,
      @NonNull TextView confirmText, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.confirmText = confirmText;
    this.viewPager = viewPager;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static ActivityShopCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityShopCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_shop_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ActivityShopCouponSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves id pointing at the view that was not
      // found.
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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
      
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      
      // Reached only when all four views exist; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivityShopCouponSelectBinding((LinearLayout) rootView, tabLayout, titleBar,
          confirmText, viewPager);
    }
    // Example: if tab_layout and title_bar_view are present but tv_button_confirm is absent, the
    // message names tv_button_confirm, and view_pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
