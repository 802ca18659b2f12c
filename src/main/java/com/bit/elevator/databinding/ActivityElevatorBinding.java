/*
 * Binds the elevator list layout, R.layout.activity_elevator, which holds area and type filter
 * rows, a search text, a SmartRefreshLayout and a RecyclerView. inflate creates the tree and
 * passes its root to bind. bind resolves eleven child views by id and builds the binding only when
 * all of them are present. A missing child yields a NullPointerException naming it. The root must
 * be a LinearLayout and is kept apart from layoutTitle, a separate LinearLayout found inside it.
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

public final class ActivityElevatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final ImageView ivType;

  /**
   * layoutTitle is a LinearLayout child found by id, distinct from root even though both share the
   * type.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout llAreaAll;

  @NonNull
  public final LinearLayout llTypeAll;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * The refresh layout and the list are separate fields; bind checks refresh_layout after
   * recycler_list, so a layout missing both reports recycler_list.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAreaStr;

  @NonNull
  public final TextView tvSearchStr;

  @NonNull
  public final TextView tvTypeStr;

  public ActivityElevatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArea,
      @NonNull ImageView ivLeftImage, @NonNull ImageView ivType,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout llAreaAll,
      @NonNull LinearLayout llTypeAll, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAreaStr,
      @NonNull TextView tvSearchStr, @NonNull TextView tvTypeStr) {
    this.root = rootView;
    this.ivArea = ivArea;
    this.ivLeftImage = ivLeftImage;
    this.ivType = ivType;
    this.layoutTitle = layoutTitle;
    this.llAreaAll = llAreaAll;
    this.llTypeAll = llTypeAll;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.tvAreaStr = tvAreaStr;
    this.tvSearchStr = tvSearchStr;
    this.tvTypeStr = tvTypeStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView adds the root to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_elevator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElevatorBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // Checks follow field order from iv_area to tv_type_str; the first null ends the block with id
    // left at that view's id.
    missingId: {
      id = R.id.iv_area;
      ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_left_image;
      ImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ll_area_all;
      LinearLayout llAreaAll = ViewBindings.findChildViewById(rootView, id);
      if (llAreaAll == null) {
        break missingId;
      }

      id = R.id.ll_type_all;
      LinearLayout llTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (llTypeAll == null) {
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

      id = R.id.tv_area_str;
      TextView tvAreaStr = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaStr == null) {
        break missingId;
      }

      id = R.id.tv_search_str;
      TextView tvSearchStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchStr == null) {
        break missingId;
      }

      id = R.id.tv_type_str;
      TextView tvTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStr == null) {
        break missingId;
      }

      // All eleven children were found by this point, so the constructor receives no null
      // argument.
      return new ActivityElevatorBinding((LinearLayout) rootView, ivArea, ivLeftImage, ivType,
          layoutTitle, llAreaAll, llTypeAll, recyclerList, refreshLayout, tvAreaStr, tvSearchStr,
          tvTypeStr);
    }
    // getResourceName gives a name of the form package:id/tv_type_str for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
