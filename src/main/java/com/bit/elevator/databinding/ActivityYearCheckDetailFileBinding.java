/*
 * Wraps one inflated activity_year_check_detail_file view tree and holds final references to its
 * LinearLayout root and five descendants. Both inflate overloads end in bind. bind looks up each
 * child by ID and builds the instance only after every lookup succeeds, so a half-filled binding
 * is never returned. Callers can then use the fields without further lookups or null checks.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityYearCheckDetailFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from the descendant with ID fl_bottom_button_layout; the field name and the XML ID
   * differ.
   */
  @NonNull
  public final FrameLayout bottomButtonLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Bound to the TextView with ID tv_button_confirm, so renaming that ID in XML breaks bind.
   */
  @NonNull
  public final TextView confirmButton;

  public ActivityYearCheckDetailFileBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomButtonLayout, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBarView titleBarView,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleBarView = titleBarView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearCheckDetailFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearCheckDetailFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means inflation never attaches the view; parent is used only to build
    // layout params. The explicit addView below does the attaching, so attachToParent set to true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_year_check_detail_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearCheckDetailFileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view. If both recycler_list and title_bar_view are absent, only recycler_list is
    // reported, because it is checked first.
    missingId: {
      id = R.id.fl_bottom_button_layout;
      FrameLayout flBottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (flBottomButtonLayout == null) {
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

      id = R.id.tv_button_confirm;
      TextView tvButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityYearCheckDetailFileBinding((LinearLayout) rootView, flBottomButtonLayout,
          recyclerList, refreshLayout, titleBarView, tvButtonConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
