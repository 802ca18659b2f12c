/*
 * Binds the maintenance layout: a LinearLayout root with ten typed views, among them a
 * CalendarLayout, a CalendarView and a RecyclerView. Each inflate overload passes the root to
 * bind. bind resolves the views by ID in field order and builds the binding only when all ten
 * exist. The first absent view ends the search and is named in a NullPointerException, so a layout
 * missing several views reports just one per call.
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
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class ActivityMaintainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument to LinearLayout after every child
   * lookup succeeds.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMaintainAdd;

  @NonNull
  public final ImageView ivMaintainSearch;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores the views as given, without checks; only bind guarantees they are non-null and were
   * found under the same root.
   */
  public ActivityMaintainBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull ImageView ivMaintainAdd,
      @NonNull ImageView ivMaintainSearch, @NonNull LinearLayout llDate,
      @NonNull RecyclerView recyclerList, @NonNull TextView tvMonth, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivMaintainAdd = ivMaintainAdd;
    this.ivMaintainSearch = ivMaintainSearch;
    this.llDate = llDate;
    this.recyclerList = recyclerList;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and is not attached.
   */
  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and then calling addView keeps inflation the same whether or
   * not the root is attached. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The lookup order here decides which ID is reported. With calendarView and tv_year both
      // absent, the break happens at calendarView and tv_year is never checked.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_maintain_add;
      ImageView ivMaintainAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintainAdd == null) {
        break missingId;
      }

      id = R.id.iv_maintain_search;
      ImageView ivMaintainSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintainSearch == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityMaintainBinding((LinearLayout) rootView, calendarLayout, calendarView,
          ivArrow, ivBack, ivMaintainAdd, ivMaintainSearch, llDate, recyclerList, tvMonth, tvYear);
    }
    // The message names the resource that stopped the lookup, for example one ending in
    // id/tv_month when that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
