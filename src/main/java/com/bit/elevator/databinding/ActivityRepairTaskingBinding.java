/*
 * Holds typed references to the seven child views of the activity_repair_tasking layout, plus its
 * LinearLayout root. The inflate methods inflate that layout and hand the root to bind. bind looks
 * up each child by id in a fixed order and, at the first missing one, throws with that id's
 * resource name. A binding that bind returns therefore has every field set to a view from the
 * layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * A view binding class for the layout file R.layout.activity_repair_tasking.
 */
public final class ActivityRepairTaskingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a FrameLayout, bound to the layout_bottom id. bind casts the found view to this type
   * on assignment.
   */
  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final LinearLayout llSelectMain;

  @NonNull
  public final LinearLayout llSelectSec;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvButtonConfirm;

  @NonNull
  public final TextView tvUserMain;

  @NonNull
  public final TextView tvUserSec;

  /**
   * Stores the given views without checking them. bind calls this constructor only after all seven
   * lookups succeed, passing them in this parameter order.
   */
  public ActivityRepairTaskingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutBottom, @NonNull LinearLayout llSelectMain,
      @NonNull LinearLayout llSelectSec, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvButtonConfirm, @NonNull TextView tvUserMain, @NonNull TextView tvUserSec) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.llSelectMain = llSelectMain;
    this.llSelectSec = llSelectSec;
    this.titleBarView = titleBarView;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvUserMain = tvUserMain;
    this.tvUserSec = tvUserSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityRepairTaskingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairTaskingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, not the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_repair_tasking, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairTaskingBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block with id still naming that view.
    // If every lookup succeeds, the block returns before the throw below.
    missingId: {
      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_select_main;
      LinearLayout llSelectMain = ViewBindings.findChildViewById(rootView, id);
      if (llSelectMain == null) {
        break missingId;
      }

      id = R.id.ll_select_sec;
      LinearLayout llSelectSec = ViewBindings.findChildViewById(rootView, id);
      if (llSelectSec == null) {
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

      id = R.id.tv_user_main;
      TextView tvUserMain = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMain == null) {
        break missingId;
      }

      id = R.id.tv_user_sec;
      TextView tvUserSec = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSec == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRepairTaskingBinding((LinearLayout) rootView, layoutBottom, llSelectMain,
          llSelectSec, titleBarView, tvButtonConfirm, tvUserMain, tvUserSec);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
