/*
 * Gives typed access to the eleven required children of the activity_project layout: three image
 * views, three linear layouts, a RecyclerView, a SmartRefreshLayout and three text views. The
 * inflate methods build the layout and call bind on its root. bind looks up each child by id in a
 * fixed order, and the first absent one ends the lookup with an exception that names it. Only
 * after all eleven are found does the constructor run, so every public field of a returned binding
 * is non-null.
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

/**
 * A binding holds references only; it keeps no other state, and reading its fields has no side
 * effects.
 */
public final class ActivityProjectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView areaIcon;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView teamIcon;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout teamLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container comes from the SmartRefreshLayout library, so pull-to-refresh behaviour
   * is configured on that object rather than here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView teamText;

  /**
   * Three ImageViews, three LinearLayouts and three TextViews share types, so the argument order
   * in bind must match this order; a swap within one type compiles but points a field at the wrong
   * view.
   */
  public ActivityProjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArea,
      @NonNull ImageView ivLeftImage, @NonNull ImageView ivTeam,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout llAreaAll,
      @NonNull LinearLayout llTeamAll, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAreaStr,
      @NonNull TextView tvSearchStr, @NonNull TextView tvTeamStr) {
    this.rootView = rootView;
    this.areaIcon = ivArea;
    this.leftImage = ivLeftImage;
    this.teamIcon = ivTeam;
    this.titleLayout = layoutTitle;
    this.areaLayout = llAreaAll;
    this.teamLayout = llTeamAll;
    this.recyclerView = recyclerview;
    this.refreshLayout = refreshLayout;
    this.areaText = tvAreaStr;
    this.searchText = tvSearchStr;
    this.teamText = tvTeamStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached and sizes it with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding it below, keeps the returned root as the layout's
    // own view; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if iv_area and tv_team_str are both absent, the message
      // names iv_area, the first one checked.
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

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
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

      id = R.id.ll_team_all;
      LinearLayout llTeamAll = ViewBindings.findChildViewById(rootView, id);
      if (llTeamAll == null) {
        break missingId;
      }

      // The id is recyclerview while the field is recyclerView; the lookup uses the resource id,
      // and the field name has no effect on it.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById returns the found view already typed as the declared local, so a view at
      // refresh_layout that is not a SmartRefreshLayout fails with ClassCastException rather than
      // a null.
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

      id = R.id.tv_team_str;
      TextView tvTeamStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamStr == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityProjectBinding((LinearLayout) rootView, ivArea, ivLeftImage, ivTeam,
          layoutTitle, llAreaAll, llTeamAll, recyclerview, refreshLayout, tvAreaStr, tvSearchStr,
          tvTeamStr);
    }
    // Reached only by a break, so id names the first of the eleven lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
