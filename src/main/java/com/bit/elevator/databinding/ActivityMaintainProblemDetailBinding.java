/*
 * Binds the problem-detail screen from activity_maintain_problem_detail: a remark EditText with a
 * delete ImageView, a TagFlowLayout, a CustomRecyclerView for result photos, a title bar, a
 * FrameLayout, and confirm, abnormal and normal TextViews. bind resolves all nine children in a
 * fixed order and stops at the first one it cannot find. A layout missing several views therefore
 * reports only the earliest in that order. The inflate overloads only create the tree and
 * optionally add it to a parent before delegating to bind.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.lib.flowlayout.TagFlowLayout;
import com.bit.elevator.view.TitleBarView;

public final class ActivityMaintainProblemDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText remarkText;

  @NonNull
  public final FrameLayout bottomButtonLayout;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView remarkDeleteIcon;

  @NonNull
  public final CustomRecyclerView resultPhotoList;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView confirmButton;

  /**
   * Bound to tv_button_elevator_abnormal, while normalButton below comes from
   * tv_button_elevator_normal. The two are separate views that callers can style or toggle
   * independently.
   */
  @NonNull
  public final TextView abnormalButton;

  @NonNull
  public final TextView normalButton;

  public ActivityMaintainProblemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProblemRemarkText, @NonNull FrameLayout flBottomButtonLayout,
      @NonNull TagFlowLayout flowlayout, @NonNull ImageView ivProblemRemarkDelete,
      @NonNull CustomRecyclerView rvResultPhoto, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvButtonConfirm, @NonNull TextView tvButtonElevatorAbnormal,
      @NonNull TextView tvButtonElevatorNormal) {
    this.root = rootView;
    this.remarkText = etProblemRemarkText;
    this.bottomButtonLayout = flBottomButtonLayout;
    this.flowLayout = flowlayout;
    this.remarkDeleteIcon = ivProblemRemarkDelete;
    this.resultPhotoList = rvResultPhoto;
    this.titleBar = titleBarView;
    this.confirmButton = tvButtonConfirm;
    this.abnormalButton = tvButtonElevatorAbnormal;
    this.normalButton = tvButtonElevatorNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMaintainProblemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in order, and each sets id first so a break leaves the missing view's ID
    // for the message. Example: if only tv_button_confirm is absent, the first six lookups
    // succeed, id becomes tv_button_confirm and the message names it.
    missingId: {
      id = R.id.et_problem_remark_text;
      EditText etProblemRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (etProblemRemarkText == null) {
        break missingId;
      }

      id = R.id.fl_bottom_button_layout;
      FrameLayout flBottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (flBottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.iv_problem_remark_delete;
      ImageView ivProblemRemarkDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivProblemRemarkDelete == null) {
        break missingId;
      }

      id = R.id.rv_result_photo;
      CustomRecyclerView rvResultPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvResultPhoto == null) {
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

      id = R.id.tv_button_elevator_abnormal;
      TextView tvButtonElevatorAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonElevatorAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_button_elevator_normal;
      TextView tvButtonElevatorNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonElevatorNormal == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout, matching getRoot's
      // return type.
      return new ActivityMaintainProblemDetailBinding((LinearLayout) rootView, etProblemRemarkText,
          flBottomButtonLayout, flowlayout, ivProblemRemarkDelete, rvResultPhoto, titleBarView,
          tvButtonConfirm, tvButtonElevatorAbnormal, tvButtonElevatorNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMaintainProblemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainProblemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintain_problem_detail, parent, false);
    // parent must be non-null when attachToParent is true. With the single-argument overload it is
    // null and the flag is false, so this branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
