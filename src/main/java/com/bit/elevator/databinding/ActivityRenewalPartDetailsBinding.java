/*
 * Wraps the renewal part details layout, whose thirty child views are twenty-two TextViews, an
 * EditText, an ImageView, two LinearLayouts, a RelativeLayout, two CustomRecyclerView lists and a
 * TitleBarView. inflate inflates activity_renewal_part_details and passes its root to bind; bind
 * can also be called on a tree that already holds the layout. bind resolves each view by id in a
 * fixed order, stops at the first one that is missing and throws, so a returned instance always
 * has every field set. Fields are final and assigned once by the constructor, so one binding
 * describes one view tree for its whole life.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityRenewalPartDetailsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a different top element
   * fails with ClassCastException before the constructor runs.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView elevatorSerialNumberRegister;

  /**
   * Its id is elevator_type_ with a trailing underscore, so search the layout for that id rather
   * than for a name derived from this field.
   */
  @NonNull
  public final TextView elevatorType;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivOtherFreeAlter;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Both lists are typed as CustomRecyclerView, so the views under recycler_view and
   * recyclerview_examine must be that class or their assignment in bind fails.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomRecyclerView recyclerviewExamine;

  @NonNull
  public final TextView renewalPartApplyNumbers;

  @NonNull
  public final TextView renewalPartRelevanceNumbers;

  @NonNull
  public final RelativeLayout rlExamine;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyNumbers;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvElevatorCategory;

  @NonNull
  public final TextView tvElevatorName;

  @NonNull
  public final TextView tvElevatorSerialNumber;

  @NonNull
  public final TextView tvExamineContent;

  @NonNull
  public final TextView tvFreeAmount;

  @NonNull
  public final TextView tvFreeAmountStr;

  @NonNull
  public final TextView tvHousesName;

  @NonNull
  public final TextView tvOtherFreeAmount;

  @NonNull
  public final TextView tvOtherFreeAmountStr;

  @NonNull
  public final TextView tvPartAmount;

  @NonNull
  public final TextView tvRelevanceNumbers;

  @NonNull
  public final TextView tvRevoke;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Takes the thirty child views in field declaration order; because most parameters are TextView,
   * swapping two of them still compiles, so match each argument to the field it fills.
   */
  public ActivityRenewalPartDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView elevatorSerialNumberRegister, @NonNull TextView elevatorType,
      @NonNull EditText etRemark, @NonNull ImageView ivOtherFreeAlter,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout llRemark,
      @NonNull CustomRecyclerView recyclerView, @NonNull CustomRecyclerView recyclerviewExamine,
      @NonNull TextView renewalPartApplyNumbers, @NonNull TextView renewalPartRelevanceNumbers,
      @NonNull RelativeLayout rlExamine, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvApply, @NonNull TextView tvApplyNumbers, @NonNull TextView tvCancel,
      @NonNull TextView tvElevatorCategory, @NonNull TextView tvElevatorName,
      @NonNull TextView tvElevatorSerialNumber, @NonNull TextView tvExamineContent,
      @NonNull TextView tvFreeAmount, @NonNull TextView tvFreeAmountStr,
      @NonNull TextView tvHousesName, @NonNull TextView tvOtherFreeAmount,
      @NonNull TextView tvOtherFreeAmountStr, @NonNull TextView tvPartAmount,
      @NonNull TextView tvRelevanceNumbers, @NonNull TextView tvRevoke,
      @NonNull TextView tvStatus, @NonNull TextView tvSure, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.elevatorSerialNumberRegister = elevatorSerialNumberRegister;
    this.elevatorType = elevatorType;
    this.etRemark = etRemark;
    this.ivOtherFreeAlter = ivOtherFreeAlter;
    this.layoutBottom = layoutBottom;
    this.llRemark = llRemark;
    this.recyclerView = recyclerView;
    this.recyclerviewExamine = recyclerviewExamine;
    this.renewalPartApplyNumbers = renewalPartApplyNumbers;
    this.renewalPartRelevanceNumbers = renewalPartRelevanceNumbers;
    this.rlExamine = rlExamine;
    this.titleBarView = titleBarView;
    this.tvApply = tvApply;
    this.tvApplyNumbers = tvApplyNumbers;
    this.tvCancel = tvCancel;
    this.tvElevatorCategory = tvElevatorCategory;
    this.tvElevatorName = tvElevatorName;
    this.tvElevatorSerialNumber = tvElevatorSerialNumber;
    this.tvExamineContent = tvExamineContent;
    this.tvFreeAmount = tvFreeAmount;
    this.tvFreeAmountStr = tvFreeAmountStr;
    this.tvHousesName = tvHousesName;
    this.tvOtherFreeAmount = tvOtherFreeAmount;
    this.tvOtherFreeAmountStr = tvOtherFreeAmountStr;
    this.tvPartAmount = tvPartAmount;
    this.tvRelevanceNumbers = tvRelevanceNumbers;
    this.tvRevoke = tvRevoke;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout given to the constructor; every child field lives somewhere
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityRenewalPartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree comes back unattached and its root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewalPartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the return value is the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_renewal_part_details, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind throws for a missing view, the tree has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRenewalPartDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup searches the children of rootView and their descendants and assigns the result
    // to a typed local; a view of another class under the id throws ClassCastException rather than
    // taking the missing-id path.
    missingId: {
      id = R.id.elevator_serial_number_register;
      TextView elevatorSerialNumberRegister = ViewBindings.findChildViewById(rootView, id);
      if (elevatorSerialNumberRegister == null) {
        break missingId;
      }

      // The missing-id message reports this view by its id form, elevator_type_, not by the field
      // name.
      id = R.id.elevator_type_;
      TextView elevatorType = ViewBindings.findChildViewById(rootView, id);
      if (elevatorType == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_other_free_alter;
      ImageView ivOtherFreeAlter = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherFreeAlter == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview_examine;
      CustomRecyclerView recyclerviewExamine = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewExamine == null) {
        break missingId;
      }

      id = R.id.renewal_part_apply_numbers;
      TextView renewalPartApplyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (renewalPartApplyNumbers == null) {
        break missingId;
      }

      id = R.id.renewal_part_relevance_numbers;
      TextView renewalPartRelevanceNumbers = ViewBindings.findChildViewById(rootView, id);
      if (renewalPartRelevanceNumbers == null) {
        break missingId;
      }

      id = R.id.rl_examine;
      RelativeLayout rlExamine = ViewBindings.findChildViewById(rootView, id);
      if (rlExamine == null) {
        break missingId;
      }

      // The search is limited to views under rootView, so a view with this id outside the tree
      // cannot satisfy it.
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_numbers;
      TextView tvApplyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNumbers == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_elevator_category;
      TextView tvElevatorCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorCategory == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorName == null) {
        break missingId;
      }

      id = R.id.tv_elevator_serial_number;
      TextView tvElevatorSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_examine_content;
      TextView tvExamineContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExamineContent == null) {
        break missingId;
      }

      id = R.id.tv_free_amount;
      TextView tvFreeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAmount == null) {
        break missingId;
      }

      id = R.id.tv_free_amount_str;
      TextView tvFreeAmountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAmountStr == null) {
        break missingId;
      }

      id = R.id.tv_houses_name;
      TextView tvHousesName = ViewBindings.findChildViewById(rootView, id);
      if (tvHousesName == null) {
        break missingId;
      }

      id = R.id.tv_other_free_amount;
      TextView tvOtherFreeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFreeAmount == null) {
        break missingId;
      }

      id = R.id.tv_other_free_amount_str;
      TextView tvOtherFreeAmountStr = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherFreeAmountStr == null) {
        break missingId;
      }

      id = R.id.tv_part_amount;
      TextView tvPartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPartAmount == null) {
        break missingId;
      }

      id = R.id.tv_relevance_numbers;
      TextView tvRelevanceNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevanceNumbers == null) {
        break missingId;
      }

      id = R.id.tv_revoke;
      TextView tvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (tvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty views were found, so the
      // constructor never receives a null.
      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Arguments follow constructor order; adding a view means adding a field, a constructor
      // parameter and assignment, a lookup above and an argument here together.
      return new ActivityRenewalPartDetailsBinding((LinearLayout) rootView,
          elevatorSerialNumberRegister, elevatorType, etRemark, ivOtherFreeAlter, layoutBottom,
          llRemark, recyclerView, recyclerviewExamine, renewalPartApplyNumbers,
          renewalPartRelevanceNumbers, rlExamine, titleBarView, tvApply, tvApplyNumbers, tvCancel,
          tvElevatorCategory, tvElevatorName, tvElevatorSerialNumber, tvExamineContent, tvFreeAmount,
          tvFreeAmountStr, tvHousesName, tvOtherFreeAmount, tvOtherFreeAmountStr, tvPartAmount,
          tvRelevanceNumbers, tvRevoke, tvStatus, tvSure, tvTotalAmount);
    }
    // The id left by the break names the first missing view in lookup order; for example, a
    // missing tv_cancel reports com.bit.elevator:id/tv_cancel even if tv_status is missing too,
    // because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
