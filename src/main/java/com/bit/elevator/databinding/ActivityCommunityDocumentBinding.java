/*
 * Inflates the activity_community_document layout, or wraps a view already built from it, and
 * keeps its ten required child views as typed final fields. These include a RecyclerView, a
 * SmartRefreshLayout and a TitleBarView. Every path to an instance goes through bind, which looks
 * up each child by ID in a fixed order and throws on the first one missing. The root view passed
 * in has to be a LinearLayout.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds views only; nothing here sets listeners, text or adapters.
 */
public final class ActivityCommunityDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBar;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDocument;

  @NonNull
  public final RelativeLayout rlHouse;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvHouse;

  /**
   * Receives the views bind has already found and null-checked, one per field.
   */
  public ActivityCommunityDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBar, @NonNull LinearLayout llAdd,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlDocument, @NonNull RelativeLayout rlHouse,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvAdd, @NonNull TextView tvDocument,
      @NonNull TextView tvHouse) {
    this.rootView = rootView;
    this.layoutBar = layoutBar;
    this.llAdd = llAdd;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.rlDocument = rlDocument;
    this.rlHouse = rlHouse;
    this.titleBarView = titleBarView;
    this.tvAdd = tvAdd;
    this.tvDocument = tvDocument;
    this.tvHouse = tvHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent: the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent; parent
    // only provides layout params for it.
    View root = inflater.inflate(R.layout.activity_community_document, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityDocumentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Any break below lands after this block with id set to the ID just looked up, so no separate
    // flag is needed.
    missingId: {
      id = R.id.layout_bar;
      LinearLayout layoutBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBar == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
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

      id = R.id.rl_document;
      RelativeLayout rlDocument = ViewBindings.findChildViewById(rootView, id);
      if (rlDocument == null) {
        break missingId;
      }

      id = R.id.rl_house;
      RelativeLayout rlHouse = ViewBindings.findChildViewById(rootView, id);
      if (rlHouse == null) {
        break missingId;
      }

      // Uses the ID title_bar_view, while the comfort-test binding looks its title bar up under
      // titlebarview.
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_document;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a LinearLayout.
      return new ActivityCommunityDocumentBinding((LinearLayout) rootView, layoutBar, llAdd,
          recyclerList, refreshLayout, rlDocument, rlHouse, titleBarView, tvAdd, tvDocument,
          tvHouse);
    }
    // If rl_document and rl_house were both missing, only rl_document is reported, since it is
    // checked first and its miss ends the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
