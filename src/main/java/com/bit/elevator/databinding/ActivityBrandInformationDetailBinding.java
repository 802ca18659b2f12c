/*
 * Binds the brand detail screen, exposing nine children as typed final fields. These include a
 * title row with left and right images, a brand name text, a search text, a refreshable
 * RecyclerView and two further image views. Both inflate overloads produce a root and hand it to
 * bind. bind checks each id in a fixed order and returns a binding only when all nine are present.
 * Otherwise it throws a NullPointerException naming the first id it did not find. This screen has
 * no nested include bindings.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBrandInformationDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvSearchStr;

  /**
   * Filled from the id image_view, so the field name does not match the id.
   */
  @NonNull
  public final ImageView image;

  public ActivityBrandInformationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull ImageView ivLeftImage, @NonNull ImageView ivRight,
      @NonNull LinearLayout layoutTitle, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBrandName,
      @NonNull TextView tvSearchStr, @NonNull ImageView image) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLeftImage = ivLeftImage;
    this.ivRight = ivRight;
    this.layoutTitle = layoutTitle;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.tvBrandName = tvBrandName;
    this.tvSearchStr = tvSearchStr;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. When attachToParent is true, the addView below
    // attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_brand_information_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandInformationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its search, so the break statements always leave id set to the
      // view that was just found missing.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_left_image;
      ImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      // Example: if every earlier view exists but tv_search_str does not, the block exits with id
      // equal to R.id.tv_search_str, and image_view is never looked up.
      id = R.id.tv_search_str;
      TextView tvSearchStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStr == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The argument order here must match the
      // constructor's parameter order, because several neighbouring parameters share the type
      // ImageView.
      return new ActivityBrandInformationDetailBinding((LinearLayout) rootView, ivImg, ivLeftImage,
          ivRight, layoutTitle, recyclerList, refreshLayout, tvBrandName, tvSearchStr, image);
    }
    // Turns the id recorded at the break into its resource name, so the exception reports which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
