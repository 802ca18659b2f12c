/*
 * Gives typed access to the activity_project_debug layout through nineteen lookups, run in a fixed
 * order by bind. Two of them, view_loadmore_foot and view_refresh_header, are included layouts,
 * which bind wraps in their own nested bindings. The layout holds two RecyclerViews, recycler_list
 * and rv_project_view, plus a second set of area and community views whose ids end in _view. Those
 * are separate widgets from the ones with ids ending in _str or _all. The inflate methods call
 * bind, so any returned binding has every field non-null.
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

public final class ActivityProjectDebugBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView areaIcon;

  @NonNull
  public final ImageView deleteSearchIcon;

  @NonNull
  public final ImageView teamIcon;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout teamLayout;

  /**
   * The list at recycler_list; rvProject is a second, separate RecyclerView at rv_project_view.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView teamText;

  /**
   * A nested binding for the included load-more footer, so its children are reached through this
   * object rather than by id from the root.
   */
  @NonNull
  public final LayoutCustomLoadMoreFootBinding loadMoreFootBinding;

  /**
   * A nested binding for the included refresh header, built the same way as the footer binding.
   */
  @NonNull
  public final LayoutCustomRefreshHeaderBinding refreshHeaderBinding;

  /**
   * Bound to iv_clear_view, a different view from deleteSearchIcon at iv_delete_search.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCommunity;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final RecyclerView rvProject;

  /**
   * Bound to tv_area_view, not tv_area_str, so writing text here leaves areaText unchanged.
   */
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCommunity;

  /**
   * Twenty parameters, among them five ImageViews, four TextViews, three LinearLayouts and two
   * RecyclerViews. The call in bind must keep this exact order, because swapping two arguments of
   * the same type compiles but attaches a field to the wrong widget.
   */
  public ActivityProjectDebugBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivArea, @NonNull ImageView ivDeleteSearch, @NonNull ImageView ivTeam,
      @NonNull LinearLayout llAreaAll, @NonNull LinearLayout llTeamAll,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvAreaStr,
      @NonNull TextView tvTeamStr, @NonNull LayoutCustomLoadMoreFootBinding viewLoadmoreFoot,
      @NonNull LayoutCustomRefreshHeaderBinding viewRefreshHeader, @NonNull ImageView ivClear,
          @NonNull ImageView ivCommunity, @NonNull LinearLayout llCommunity,
          @NonNull RecyclerView rvProject, @NonNull TextView tvArea,
          @NonNull TextView tvCommunity) {
    this.rootView = rootView;
    this.searchInput = etSearch;
    this.areaIcon = ivArea;
    this.deleteSearchIcon = ivDeleteSearch;
    this.teamIcon = ivTeam;
    this.areaLayout = llAreaAll;
    this.teamLayout = llTeamAll;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleBarView = titleBarView;
    this.areaText = tvAreaStr;
    this.teamText = tvTeamStr;
    this.loadMoreFootBinding = viewLoadmoreFoot;
    this.refreshHeaderBinding = viewRefreshHeader;
    this.ivClear = ivClear;
    this.ivCommunity = ivCommunity;
    this.llCommunity = llCommunity;
    this.rvProject = rvProject;
    this.tvArea = tvArea;
    this.tvCommunity = tvCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the root is returned unattached with no parent
    // layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_project_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDebugBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported: if et_search and tv_community_view
      // are both missing, only et_search appears in the message.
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

      id = R.id.view_loadmore_foot;
      // Looked up as a plain View because it is only used to build the nested footer binding.
      View viewLoadmoreFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadmoreFoot == null) {
        break missingId;
      }
      // The footer binding is built before view_refresh_header is looked up, so anything
      // LayoutCustomLoadMoreFootBinding.bind throws happens before the later checks.
      LayoutCustomLoadMoreFootBinding binding_viewLoadmoreFoot = LayoutCustomLoadMoreFootBinding.bind(viewLoadmoreFoot);

      id = R.id.view_refresh_header;
      View viewRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshHeader == null) {
        break missingId;
      }
      // Wrapped in the same way as the footer: once found, the header view becomes its own binding
      // before the lookups with ids ending in _view begin.
      LayoutCustomRefreshHeaderBinding binding_viewRefreshHeader = LayoutCustomRefreshHeaderBinding.bind(viewRefreshHeader);

      // From here on the ids end in _view, and each is checked independently of its _str or _all
      // counterpart above; both must exist.
      id = R.id.iv_clear_view;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_community_view;
      ImageView ivCommunity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.ll_community_view;
      LinearLayout llCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llCommunity == null) {
        break missingId;
      }

      id = R.id.rv_project_view;
      RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
      if (rvProject == null) {
        break missingId;
      }

      id = R.id.tv_area_view;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_community_view;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityProjectDebugBinding((LinearLayout) rootView, etSearch, ivArea,
          ivDeleteSearch, ivTeam, llAreaAll, llTeamAll, recyclerList, refreshLayout, titleBarView,
          tvAreaStr, tvTeamStr, binding_viewLoadmoreFoot, binding_viewRefreshHeader, ivClear, ivCommunity, llCommunity, rvProject, tvArea, tvCommunity);
    }
    // id is the last value assigned before the break, which is the single missing view named in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
