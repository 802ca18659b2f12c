/*
 * Binds the multi-signature property screen's layout: a LinearLayout root holding fourteen
 * required child views, among them two RecyclerViews, a SmartRefreshLayout and a TitleBarView. The
 * inflate overloads produce the root view and hand it to bind. bind looks up each child by id and
 * stops at the first one that is absent; otherwise it passes all of them to the constructor. The
 * resulting object holds only final view references and keeps no other state.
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

public final class ActivityMultiSignaturePropertyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelectCommunity;

  @NonNull
  public final LinearLayout llSelectCommunityLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvButtonNext;

  @NonNull
  public final TextView tvButtonSelectAll;

  @NonNull
  public final TextView tvSelectCommunityName;

  @NonNull
  public final TextView tvSelectCommunityNumber;

  @NonNull
  public final TextView tvSelectNumber;

  @NonNull
  public final LinearLayout layoutCommunityBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommunityTotal;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Stores the views exactly as given. Nothing here checks that the arguments are non-null or
   * belong to rootView; only bind performs lookups.
   */
  public ActivityMultiSignaturePropertyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectCommunity, @NonNull LinearLayout llSelectCommunityLayout,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvButtonNext,
      @NonNull TextView tvButtonSelectAll, @NonNull TextView tvSelectCommunityName,
      @NonNull TextView tvSelectCommunityNumber, @NonNull TextView tvSelectNumber,
          @NonNull LinearLayout layoutCommunityBar, @NonNull RecyclerView recyclerView,
          @NonNull TextView tvCommunityTotal, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.llSelectCommunity = llSelectCommunity;
    this.llSelectCommunityLayout = llSelectCommunityLayout;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleBarView = titleBarView;
    this.tvButtonNext = tvButtonNext;
    this.tvButtonSelectAll = tvButtonSelectAll;
    this.tvSelectCommunityName = tvSelectCommunityName;
    this.tvSelectCommunityNumber = tvSelectCommunityNumber;
    this.tvSelectNumber = tvSelectNumber;
    this.layoutCommunityBar = layoutCommunityBar;
    this.recyclerView = recyclerView;
    this.tvCommunityTotal = tvCommunityTotal;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the children in a fixed order, each through ViewBindings.findChildViewById on
   * rootView. The cast to LinearLayout happens only after every lookup succeeds, so a root of
   * another type fails with ClassCastException rather than with a missing-id error.
   */
  @NonNull
  public static ActivityMultiSignaturePropertyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break always leaves id holding the id that
      // was just searched for.
      id = R.id.ll_select_community;
      LinearLayout llSelectCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCommunity == null) {
        break missingId;
      }

      id = R.id.ll_select_community_layout;
      LinearLayout llSelectCommunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCommunityLayout == null) {
        break missingId;
      }

      // Example: if both LinearLayouts above are found but this lookup returns null, the break
      // leaves id at R.id.recycler_list and the exception names that resource.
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

      id = R.id.tv_button_next;
      TextView tvButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonNext == null) {
        break missingId;
      }

      id = R.id.tv_button_select_all;
      TextView tvButtonSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_community_name;
      TextView tvSelectCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_select_community_number;
      TextView tvSelectCommunityNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCommunityNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_number;
      TextView tvSelectNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumber == null) {
        break missingId;
      }

      // The lookups from here on use ids ending in _view, while the earlier ones use ids matching
      // their field names. Renaming a layout id means changing the matching assignment here.
      id = R.id.layout_community_bar_view;
      LinearLayout layoutCommunityBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommunityBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_community_total_view;
      TextView tvCommunityTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityTotal == null) {
        break missingId;
      }

      id = R.id.tv_selected_count_view;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The arguments are positional and
      // several share a type, so a swapped pair would still compile; they must follow the
      // constructor's parameter order.
      return new ActivityMultiSignaturePropertyBinding((LinearLayout) rootView, llSelectCommunity,
          llSelectCommunityLayout, recyclerList, refreshLayout, titleBarView, tvButtonNext,
          tvButtonSelectAll, tvSelectCommunityName, tvSelectCommunityNumber, tvSelectNumber, layoutCommunityBar, recyclerView, tvCommunityTotal, tvSelectedCount);
    }
    // Turns the numeric id into its resource name, so the error identifies the view by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMultiSignaturePropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiSignaturePropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout parameters generated by it, while passing false
    // defers attaching to the explicit addView below. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_multi_signature_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
