/*
 * Gives typed access to the views of the activity_maintain_item_list layout, from the title bar
 * and recycler views to the bottom action texts. Callers build it with an inflate overload, which
 * inflates the layout and passes the root to bind, or call bind on a tree they already have. bind
 * fetches each required child in sequence and constructs the binding only when all are present.
 * Otherwise it stops at the first gap and throws with that view's resource name. The instance
 * keeps nothing but final references to views inside that tree.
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
import com.bit.elevator.view.TitleBarView;

public final class ActivityMaintainItemListBinding implements ViewBinding {
  /**
   * The top view handed to bind, which casts it to LinearLayout, so the layout must begin with
   * one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckingSelectAll;

  @NonNull
  public final LinearLayout llBottomButtonLayout;

  @NonNull
  public final LinearLayout llBottomHintLayout;

  /**
   * Declared as the plain androidx RecyclerView, so a subclass placed under rv_maintain_item_list
   * still binds, while a view of an unrelated class fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvMaintainItemList;

  @NonNull
  public final RecyclerView rvMaintainModuleList;

  /**
   * Bound from title_bar, while the detail screen's title bar uses title_bar_view.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvButtonConfirm;

  @NonNull
  public final TextView tvButtonMaintainChange;

  @NonNull
  public final TextView tvButtonMaintainNone;

  @NonNull
  public final TextView tvButtonMaintainNormal;

  @NonNull
  public final TextView tvButtonMaintainRepair;

  @NonNull
  public final TextView tvCheckingSelected;

  @NonNull
  public final TextView tvMaintainUnfinished;

  /**
   * From here on the field names drop the _view suffix of their ids; for example, layoutOperation
   * comes from layout_operation_view and tvSkip from tv_skip_view.
   */
  @NonNull
  public final LinearLayout layoutOperation;

  @NonNull
  public final RecyclerView rvCheckItem;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSkip;

  /**
   * Keeps the supplied views without null checks; only bind confirms that they exist, so any other
   * caller must pass real views, in the same order as the fields.
   */
  public ActivityMaintainItemListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckingSelectAll, @NonNull LinearLayout llBottomButtonLayout,
      @NonNull LinearLayout llBottomHintLayout, @NonNull RecyclerView rvMaintainItemList,
      @NonNull RecyclerView rvMaintainModuleList, @NonNull TitleBarView titleBar,
      @NonNull TextView tvButtonConfirm, @NonNull TextView tvButtonMaintainChange,
      @NonNull TextView tvButtonMaintainNone, @NonNull TextView tvButtonMaintainNormal,
      @NonNull TextView tvButtonMaintainRepair, @NonNull TextView tvCheckingSelected,
      @NonNull TextView tvMaintainUnfinished, @NonNull LinearLayout layoutOperation,
          @NonNull RecyclerView rvCheckItem, @NonNull TextView tvAbnormal,
          @NonNull TextView tvComplete, @NonNull TextView tvProgress, @NonNull TextView tvReset,
          @NonNull TextView tvSave, @NonNull TextView tvSelectAll, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivCheckingSelectAll = ivCheckingSelectAll;
    this.llBottomButtonLayout = llBottomButtonLayout;
    this.llBottomHintLayout = llBottomHintLayout;
    this.rvMaintainItemList = rvMaintainItemList;
    this.rvMaintainModuleList = rvMaintainModuleList;
    this.titleBar = titleBar;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvButtonMaintainChange = tvButtonMaintainChange;
    this.tvButtonMaintainNone = tvButtonMaintainNone;
    this.tvButtonMaintainNormal = tvButtonMaintainNormal;
    this.tvButtonMaintainRepair = tvButtonMaintainRepair;
    this.tvCheckingSelected = tvCheckingSelected;
    this.tvMaintainUnfinished = tvMaintainUnfinished;
    this.layoutOperation = layoutOperation;
    this.rvCheckItem = rvCheckItem;
    this.tvAbnormal = tvAbnormal;
    this.tvComplete = tvComplete;
    this.tvProgress = tvProgress;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvSelectAll = tvSelectAll;
    this.tvSkip = tvSkip;
  }

  /**
   * Returns the LinearLayout root required by ViewBinding; this is the view to set as content or
   * place in a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityMaintainItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so that the call returns the layout's root, which bind needs;
    // parent only supplies layout parameters here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_maintain_item_list, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids beneath a LinearLayout root, whether built here or
   * elsewhere; only rootView's descendants are matched, never rootView itself.
   */
  @NonNull
  public static ActivityMaintainItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Breaking out of the labeled block is the only failure path: id is set before each lookup, so
    // it identifies the first missing view, and later views are never looked up.
    missingId: {
      id = R.id.iv_checking_select_all;
      ImageView ivCheckingSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckingSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button_layout;
      LinearLayout llBottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_hint_layout;
      LinearLayout llBottomHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomHintLayout == null) {
        break missingId;
      }

      id = R.id.rv_maintain_item_list;
      RecyclerView rvMaintainItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvMaintainItemList == null) {
        break missingId;
      }

      id = R.id.rv_maintain_module_list;
      RecyclerView rvMaintainModuleList = ViewBindings.findChildViewById(rootView, id);
      if (rvMaintainModuleList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_button_confirm;
      TextView tvButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_button_maintain_change;
      TextView tvButtonMaintainChange = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonMaintainChange == null) {
        break missingId;
      }

      id = R.id.tv_button_maintain_none;
      TextView tvButtonMaintainNone = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonMaintainNone == null) {
        break missingId;
      }

      id = R.id.tv_button_maintain_normal;
      TextView tvButtonMaintainNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonMaintainNormal == null) {
        break missingId;
      }

      id = R.id.tv_button_maintain_repair;
      TextView tvButtonMaintainRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonMaintainRepair == null) {
        break missingId;
      }

      id = R.id.tv_checking_selected;
      TextView tvCheckingSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckingSelected == null) {
        break missingId;
      }

      id = R.id.tv_maintain_unfinished;
      TextView tvMaintainUnfinished = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainUnfinished == null) {
        break missingId;
      }

      id = R.id.layout_operation_view;
      LinearLayout layoutOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperation == null) {
        break missingId;
      }

      id = R.id.rv_check_item_view;
      RecyclerView rvCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckItem == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_view;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_complete_view;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_progress_view;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_reset_view;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save_view;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_all_view;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_skip_view;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only once every lookup has found its view; the LinearLayout cast is the last check
      // and throws ClassCastException for any other root type.
      return new ActivityMaintainItemListBinding((LinearLayout) rootView, ivCheckingSelectAll,
          llBottomButtonLayout, llBottomHintLayout, rvMaintainItemList, rvMaintainModuleList,
          titleBar, tvButtonConfirm, tvButtonMaintainChange, tvButtonMaintainNone,
          tvButtonMaintainNormal, tvButtonMaintainRepair, tvCheckingSelected, tvMaintainUnfinished, layoutOperation, rvCheckItem, tvAbnormal, tvComplete, tvProgress, tvReset, tvSave, tvSelectAll, tvSkip);
    }
    // Resolves the failing id to its full resource name; for example, a missing tv_skip_view
    // yields a message ending in ":id/tv_skip_view" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
