/*
 * Gives typed access to the views of the activity_search layout so code can use them without its
 * own id lookups. Both inflate methods build the view tree and then pass it to bind. bind may also
 * be called directly on a tree inflated elsewhere. It fetches nine views by id in a fixed order
 * and either builds the instance from all of them or throws with the name of the first missing id.
 * All fields are final and are set once by the constructor.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.lib.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final ImageView ivClearOut;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvRightText;

  /**
   * Bound from the recycler_view_view id, unlike the other fields, whose names follow their ids;
   * bind looks up that exact id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views as given, without checking them; the root must already be a LinearLayout, as
   * bind's cast ensures.
   */
  public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClearSearch,
      @NonNull AppCompatEditText etSearch, @NonNull TagFlowLayout idFlowlayout,
      @NonNull ImageView ivClearOut, @NonNull LinearLayout llHistory,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvRightText, @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.btnClearSearch = btnClearSearch;
    this.etSearch = etSearch;
    this.idFlowlayout = idFlowlayout;
    this.ivClearOut = ivClearOut;
    this.llHistory = llHistory;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.tvRightText = tvRightText;
    this.recyclerView = recyclerView;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here. The add is
    // done by hand next, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id.
    int id;
    missingId: {
      // Order matters for the message: if both iv_clear_out and tv_right_text are absent, the
      // block breaks at iv_clear_out and never looks up the later ids.
      id = R.id.btn_clear_search;
      ImageView btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.iv_clear_out;
      ImageView ivClearOut = ViewBindings.findChildViewById(rootView, id);
      if (ivClearOut == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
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

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.recycler_view_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // tree's root is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, btnClearSearch, etSearch,
          idFlowlayout, ivClearOut, llHistory, recyclerList, refreshLayout, tvRightText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
