/*
 * Binds the elevator debug layout, R.layout.activity_elevator_debug, to typed fields for a title
 * bar, a search EditText with a delete icon, area and team filter rows, a SmartRefreshLayout and a
 * RecyclerView. inflate inflates the layout and forwards the root to bind, which finds all eleven
 * children by id and calls the constructor once they are all present. The first missing child
 * aborts binding with a NullPointerException carrying its resource name. The root is cast to
 * LinearLayout, so a layout with another root type fails with ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityElevatorDebugBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * etSearch and ivDeleteSearch are separate views; the binding only holds them and sets up no
   * behavior between them.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivArea;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final LinearLayout llAreaAll;

  @NonNull
  public final LinearLayout llTeamAll;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvAreaStr;

  @NonNull
  public final TextView tvTeamStr;

  public ActivityElevatorDebugBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivArea,
      @NonNull ImageView ivDeleteSearch, @NonNull ImageView ivTeam,
      @NonNull LinearLayout llAreaAll, @NonNull LinearLayout llTeamAll,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvAreaStr,
      @NonNull TextView tvTeamStr) {
    this.root = rootView;
    this.etSearch = etSearch;
    this.ivArea = ivArea;
    this.ivDeleteSearch = ivDeleteSearch;
    this.ivTeam = ivTeam;
    this.llAreaAll = llAreaAll;
    this.llTeamAll = llTeamAll;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleBarView = titleBarView;
    this.tvAreaStr = tvAreaStr;
    this.tvTeamStr = tvTeamStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityElevatorDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElevatorDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation and attachment separate; parent, when given, only supplies
    // layout params, and a true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_elevator_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElevatorDebugBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // Lookups go from et_search to tv_team_str in field order; for a layout lacking iv_team and
    // title_bar_view, iv_team is reported because it is checked fourth and title_bar_view ninth.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_area;
      ImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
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
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_area_str;
      TextView tvAreaStr = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaStr == null) {
        break missingId;
      }

      id = R.id.tv_team_str;
      TextView tvTeamStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamStr == null) {
        break missingId;
      }

      // Every lookup has succeeded here, so each field is non-null as its annotation states.
      return new ActivityElevatorDebugBinding((LinearLayout) rootView, etSearch, ivArea,
          ivDeleteSearch, ivTeam, llAreaAll, llTeamAll, recyclerList, refreshLayout, titleBarView,
          tvAreaStr, tvTeamStr);
    }
    // Turns the numeric id into its package:id/entry name so the message shows which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
