/*
 * Binds the dialog_shop_home_filter layout: a SideBar, two FrameLayouts, a LinearLayout, three
 * RecyclerViews and a CommonTabLayout, held under the root LinearLayout. The static inflate
 * overloads create the view tree and hand it to bind. bind finds all eight children by id before
 * it calls the constructor. The first missing child stops the process with a NullPointerException
 * that names its id. The fields are final and set once, so a binding's references stay fixed for
 * as long as it lives.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.modle.contact.view.SideBar;
import com.flyco.tablayout.CommonTabLayout;

public final class DialogShopHomeFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SideBar brandSidebar;

  /**
   * Found under R.id.content from the app's own R class, not android.R.id.content, so it only
   * matches a view that carries the app's content id.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout flBrandLayout;

  @NonNull
  public final LinearLayout llCategoryLayout;

  @NonNull
  public final RecyclerView rvBrandList;

  @NonNull
  public final RecyclerView rvLeftList;

  @NonNull
  public final RecyclerView rvRightList;

  @NonNull
  public final CommonTabLayout tabLayout;

  public DialogShopHomeFilterBinding(@NonNull LinearLayout rootView, @NonNull SideBar brandSidebar,
      @NonNull FrameLayout content, @NonNull FrameLayout flBrandLayout,
      @NonNull LinearLayout llCategoryLayout, @NonNull RecyclerView rvBrandList,
      @NonNull RecyclerView rvLeftList, @NonNull RecyclerView rvRightList,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.brandSidebar = brandSidebar;
    this.content = content;
    this.flBrandLayout = flBrandLayout;
    this.llCategoryLayout = llCategoryLayout;
    this.rvBrandList = rvBrandList;
    this.rvLeftList = rvLeftList;
    this.rvRightList = rvRightList;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so no layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attachToParent is honoured separately through
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_shop_home_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopHomeFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.brand_sidebar;
      // findChildViewById is generic, so the assignment's type decides the expected class; a view
      // with this id but of another class throws ClassCastException here instead of yielding null.
      SideBar brandSidebar = ViewBindings.findChildViewById(rootView, id);
      if (brandSidebar == null) {
        break missingId;
      }

      // If both content and rv_left_list are absent, the exception names content, because lookups
      // stop at the first failure.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_brand_layout;
      FrameLayout flBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (flBrandLayout == null) {
        break missingId;
      }

      id = R.id.ll_category_layout;
      LinearLayout llCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryLayout == null) {
        break missingId;
      }

      id = R.id.rv_brand_list;
      RecyclerView rvBrandList = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandList == null) {
        break missingId;
      }

      id = R.id.rv_left_list;
      RecyclerView rvLeftList = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftList == null) {
        break missingId;
      }

      id = R.id.rv_right_list;
      RecyclerView rvRightList = ViewBindings.findChildViewById(rootView, id);
      if (rvRightList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new DialogShopHomeFilterBinding((LinearLayout) rootView, brandSidebar, content,
          flBrandLayout, llCategoryLayout, rvBrandList, rvLeftList, rvRightList, tabLayout);
    }
    // Converts the id that caused the failure into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
