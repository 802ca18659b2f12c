/*
 * Holds typed references to every view of the repair-order-finish screen that this code needs, so
 * callers use fields instead of repeated id lookups. Callers enter through inflate, which builds
 * the tree from R.layout.activity_repair_order_finish and hands its root to bind, or they call
 * bind directly on a tree they already have. bind looks up each required id in a fixed order. It
 * then either passes all results to the constructor or throws, naming the first id it could not
 * find. Once built, an instance only exposes its fields and its root and keeps no other state.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomListView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * Every field is public, final and set once in the constructor, so a binding points at the views
 * of the tree it was made from. A freshly inflated tree needs a new binding.
 */
public final class ActivityRepairOrderFinishBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind fills it by casting its argument to
   * LinearLayout, so the layout's root must be that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayoutBottom;

  @NonNull
  public final ImageView ivFaultInfoShow;

  @NonNull
  public final ImageView ivSignatureSuccess;

  @NonNull
  public final ImageView ivTerminalInfoShow;

  @NonNull
  public final LinearLayout llCallerInfo;

  @NonNull
  public final LinearLayout llCloseInfo;

  @NonNull
  public final LinearLayout llCompleteTime;

  @NonNull
  public final LinearLayout llFaultEvent;

  @NonNull
  public final LinearLayout llFaultInfoShow;

  @NonNull
  public final LinearLayout llFaultSolve;

  @NonNull
  public final LinearLayout llImageAndSign;

  @NonNull
  public final LinearLayout llImageList;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llMySign;

  @NonNull
  public final LinearLayout llReportLayout;

  @NonNull
  public final LinearLayout llResultRemark;

  @NonNull
  public final LinearLayout llSignInTime;

  @NonNull
  public final LinearLayout llTerminalInfoLayout;

  @NonNull
  public final LinearLayout llTerminalInfoShow;

  /**
   * Typed as the project's CustomListView, so the view at R.id.lv_change_part must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomListView lvChangePart;

  /**
   * Not the same view as the recyclerView field further down. This one comes from
   * R.id.recyclerview and the other from R.id.recycler_view_view; the two field names differ only
   * in letter case.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewSign;

  /**
   * Bound from R.id.title_bar_view and typed as the app's TitleBarView, so the layout must use
   * that class at that id.
   */
  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Bound from R.id.tv_96333_num. It is a separate view from hotlineNumText, which is looked up
   * under R.id.hotline_num_text_view.
   */
  @NonNull
  public final TextView tv96333Num;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCallerInfo;

  @NonNull
  public final TextView tvCloseReason;

  @NonNull
  public final TextView tvCloseTime;

  /**
   * Bound from R.id.tv_complete_time and kept apart from completeTimeText, which comes from
   * R.id.complete_time_text_view.
   */
  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvElevatorType;

  @NonNull
  public final TextView tvFaultCode;

  @NonNull
  public final TextView tvFaultDate;

  @NonNull
  public final TextView tvFaultEvent;

  @NonNull
  public final TextView tvFaultHappenTime;

  @NonNull
  public final TextView tvFaultName;

  @NonNull
  public final TextView tvFaultSolve;

  @NonNull
  public final TextView tvHouseBuilding;

  @NonNull
  public final TextView tvHousesName;

  @NonNull
  public final TextView tvMaintenancePersonnel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPropertySignature;

  @NonNull
  public final TextView tvRegisterNum;

  @NonNull
  public final TextView tvRepairSource;

  @NonNull
  public final TextView tvRepairStatus;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvResultRemark;

  /**
   * Bound from R.id.tv_sign_in_time and kept apart from signInTimeText, which comes from
   * R.id.sign_in_time_text_view.
   */
  @NonNull
  public final TextView tvSignInTime;

  @NonNull
  public final TextView tvTrappedPeople;

  /**
   * The field name drops the _view suffix of its id, R.id.complete_time_text_view. The same holds
   * for contentLayout, hotlineNumText, recyclerView and signInTimeText.
   */
  @NonNull
  public final TextView completeTimeText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView hotlineNumText;

  /**
   * Bound from R.id.recycler_view_view. It is distinct from the lower-case recyclerview field,
   * which holds R.id.recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView signInTimeText;

  public ActivityRepairOrderFinishBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLayoutBottom, @NonNull ImageView ivFaultInfoShow,
      @NonNull ImageView ivSignatureSuccess, @NonNull ImageView ivTerminalInfoShow,
      @NonNull LinearLayout llCallerInfo, @NonNull LinearLayout llCloseInfo,
      @NonNull LinearLayout llCompleteTime, @NonNull LinearLayout llFaultEvent,
      @NonNull LinearLayout llFaultInfoShow, @NonNull LinearLayout llFaultSolve,
      @NonNull LinearLayout llImageAndSign, @NonNull LinearLayout llImageList,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llMySign,
      @NonNull LinearLayout llReportLayout, @NonNull LinearLayout llResultRemark,
      @NonNull LinearLayout llSignInTime, @NonNull LinearLayout llTerminalInfoLayout,
      @NonNull LinearLayout llTerminalInfoShow, @NonNull CustomListView lvChangePart,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewSign,
      @NonNull TitleBarView titleBarView, @NonNull TextView tv96333Num, @NonNull TextView tvAddress,
      @NonNull TextView tvCallerInfo, @NonNull TextView tvCloseReason,
      @NonNull TextView tvCloseTime, @NonNull TextView tvCompleteTime,
      @NonNull TextView tvDeviceCode, @NonNull TextView tvElevatorType,
      @NonNull TextView tvFaultCode, @NonNull TextView tvFaultDate, @NonNull TextView tvFaultEvent,
      @NonNull TextView tvFaultHappenTime, @NonNull TextView tvFaultName,
      @NonNull TextView tvFaultSolve, @NonNull TextView tvHouseBuilding,
      @NonNull TextView tvHousesName, @NonNull TextView tvMaintenancePersonnel,
      @NonNull TextView tvName, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvPropertySignature, @NonNull TextView tvRegisterNum,
      @NonNull TextView tvRepairSource, @NonNull TextView tvRepairStatus,
      @NonNull TextView tvRepairType, @NonNull TextView tvReportName,
      @NonNull TextView tvResultRemark, @NonNull TextView tvSignInTime,
      @NonNull TextView tvTrappedPeople, @NonNull TextView completeTimeText,
          @NonNull LinearLayout contentLayout, @NonNull TextView hotlineNumText,
          @NonNull RecyclerView recyclerView, @NonNull TextView signInTimeText) {
    // Plain assignments in declaration order. Adding a view means adding a field, a parameter, an
    // assignment here, a lookup in bind and an argument at the constructor call, all kept in step.
    this.rootView = rootView;
    this.flLayoutBottom = flLayoutBottom;
    this.ivFaultInfoShow = ivFaultInfoShow;
    this.ivSignatureSuccess = ivSignatureSuccess;
    this.ivTerminalInfoShow = ivTerminalInfoShow;
    this.llCallerInfo = llCallerInfo;
    this.llCloseInfo = llCloseInfo;
    this.llCompleteTime = llCompleteTime;
    this.llFaultEvent = llFaultEvent;
    this.llFaultInfoShow = llFaultInfoShow;
    this.llFaultSolve = llFaultSolve;
    this.llImageAndSign = llImageAndSign;
    this.llImageList = llImageList;
    this.llLayout = llLayout;
    this.llMySign = llMySign;
    this.llReportLayout = llReportLayout;
    this.llResultRemark = llResultRemark;
    this.llSignInTime = llSignInTime;
    this.llTerminalInfoLayout = llTerminalInfoLayout;
    this.llTerminalInfoShow = llTerminalInfoShow;
    this.lvChangePart = lvChangePart;
    this.recyclerview = recyclerview;
    this.recyclerviewSign = recyclerviewSign;
    this.titleBarView = titleBarView;
    this.tv96333Num = tv96333Num;
    this.tvAddress = tvAddress;
    this.tvCallerInfo = tvCallerInfo;
    this.tvCloseReason = tvCloseReason;
    this.tvCloseTime = tvCloseTime;
    this.tvCompleteTime = tvCompleteTime;
    this.tvDeviceCode = tvDeviceCode;
    this.tvElevatorType = tvElevatorType;
    this.tvFaultCode = tvFaultCode;
    this.tvFaultDate = tvFaultDate;
    this.tvFaultEvent = tvFaultEvent;
    this.tvFaultHappenTime = tvFaultHappenTime;
    this.tvFaultName = tvFaultName;
    this.tvFaultSolve = tvFaultSolve;
    this.tvHouseBuilding = tvHouseBuilding;
    this.tvHousesName = tvHousesName;
    this.tvMaintenancePersonnel = tvMaintenancePersonnel;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPropertySignature = tvPropertySignature;
    this.tvRegisterNum = tvRegisterNum;
    this.tvRepairSource = tvRepairSource;
    this.tvRepairStatus = tvRepairStatus;
    this.tvRepairType = tvRepairType;
    this.tvReportName = tvReportName;
    this.tvResultRemark = tvResultRemark;
    this.tvSignInTime = tvSignInTime;
    this.tvTrappedPeople = tvTrappedPeople;
    this.completeTimeText = completeTimeText;
    this.contentLayout = contentLayout;
    this.hotlineNumText = hotlineNumText;
    this.recyclerView = recyclerView;
    this.signInTimeText = signInTimeText;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent and the caller
   * places it.
   */
  @NonNull
  public static ActivityRepairOrderFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null and is only passed on to the inflater.
   */
  @NonNull
  public static ActivityRepairOrderFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and that root is what bind needs. A non-null parent still lets the inflater create
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_repair_order_finish, parent, false);
    // Attaching is done by hand after inflation, so the returned root stays the bound view in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing required view, so inflate either returns a complete binding or
    // throws too.
    return bind(root);
  }

  /**
   * Resolves every required id beneath rootView and returns a binding only if all of them are
   * found. Otherwise it throws a NullPointerException naming the first missing id. rootView must
   * be a LinearLayout, or the final cast fails with ClassCastException.
   */
  @NonNull
  public static ActivityRepairOrderFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labelled block used as the single exit for failures. Each failed lookup breaks out to the
    // shared throw below, while the success path returns from inside. Code after the block
    // therefore runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. Example: if both
      // R.id.ll_close_info and R.id.tv_address are absent, id still holds ll_close_info when the
      // break happens, so only that name appears in the message.
      id = R.id.fl_layout_bottom;
      FrameLayout flLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutBottom == null) {
        break missingId;
      }

      id = R.id.iv_fault_info_show;
      ImageView ivFaultInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (ivFaultInfoShow == null) {
        break missingId;
      }

      id = R.id.iv_signature_success;
      ImageView ivSignatureSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureSuccess == null) {
        break missingId;
      }

      id = R.id.iv_terminal_info_show;
      ImageView ivTerminalInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (ivTerminalInfoShow == null) {
        break missingId;
      }

      id = R.id.ll_caller_info;
      LinearLayout llCallerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCallerInfo == null) {
        break missingId;
      }

      id = R.id.ll_close_info;
      LinearLayout llCloseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCloseInfo == null) {
        break missingId;
      }

      id = R.id.ll_complete_time;
      LinearLayout llCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteTime == null) {
        break missingId;
      }

      id = R.id.ll_fault_event;
      LinearLayout llFaultEvent = ViewBindings.findChildViewById(rootView, id);
      if (llFaultEvent == null) {
        break missingId;
      }

      id = R.id.ll_fault_info_show;
      LinearLayout llFaultInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (llFaultInfoShow == null) {
        break missingId;
      }

      id = R.id.ll_fault_solve;
      LinearLayout llFaultSolve = ViewBindings.findChildViewById(rootView, id);
      if (llFaultSolve == null) {
        break missingId;
      }

      id = R.id.ll_image_and_sign;
      LinearLayout llImageAndSign = ViewBindings.findChildViewById(rootView, id);
      if (llImageAndSign == null) {
        break missingId;
      }

      id = R.id.ll_image_list;
      LinearLayout llImageList = ViewBindings.findChildViewById(rootView, id);
      if (llImageList == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_sign;
      LinearLayout llMySign = ViewBindings.findChildViewById(rootView, id);
      if (llMySign == null) {
        break missingId;
      }

      id = R.id.ll_report_layout;
      LinearLayout llReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReportLayout == null) {
        break missingId;
      }

      id = R.id.ll_result_remark;
      LinearLayout llResultRemark = ViewBindings.findChildViewById(rootView, id);
      if (llResultRemark == null) {
        break missingId;
      }

      id = R.id.ll_sign_in_time;
      LinearLayout llSignInTime = ViewBindings.findChildViewById(rootView, id);
      if (llSignInTime == null) {
        break missingId;
      }

      id = R.id.ll_terminal_info_layout;
      LinearLayout llTerminalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTerminalInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_terminal_info_show;
      LinearLayout llTerminalInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (llTerminalInfoShow == null) {
        break missingId;
      }

      // The lookup's result type is inferred from the variable. A view of another class at this id
      // therefore fails with ClassCastException at this assignment; only a null result takes the
      // break.
      id = R.id.lv_change_part;
      CustomListView lvChangePart = ViewBindings.findChildViewById(rootView, id);
      if (lvChangePart == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_sign;
      RecyclerView recyclerviewSign = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSign == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_96333_num;
      TextView tv96333Num = ViewBindings.findChildViewById(rootView, id);
      if (tv96333Num == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_caller_info;
      TextView tvCallerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerInfo == null) {
        break missingId;
      }

      id = R.id.tv_close_reason;
      TextView tvCloseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseReason == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_complete_time;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_elevator_type;
      TextView tvElevatorType = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorType == null) {
        break missingId;
      }

      id = R.id.tv_fault_code;
      TextView tvFaultCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultCode == null) {
        break missingId;
      }

      id = R.id.tv_fault_date;
      TextView tvFaultDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDate == null) {
        break missingId;
      }

      id = R.id.tv_fault_event;
      TextView tvFaultEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultEvent == null) {
        break missingId;
      }

      id = R.id.tv_fault_happen_time;
      TextView tvFaultHappenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultHappenTime == null) {
        break missingId;
      }

      id = R.id.tv_fault_name;
      TextView tvFaultName = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultName == null) {
        break missingId;
      }

      id = R.id.tv_fault_solve;
      TextView tvFaultSolve = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultSolve == null) {
        break missingId;
      }

      id = R.id.tv_house_building;
      TextView tvHouseBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseBuilding == null) {
        break missingId;
      }

      id = R.id.tv_houses_name;
      TextView tvHousesName = ViewBindings.findChildViewById(rootView, id);
      if (tvHousesName == null) {
        break missingId;
      }

      id = R.id.tv_maintenance_personnel;
      TextView tvMaintenancePersonnel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenancePersonnel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_property_signature;
      TextView tvPropertySignature = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertySignature == null) {
        break missingId;
      }

      id = R.id.tv_register_num;
      TextView tvRegisterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNum == null) {
        break missingId;
      }

      id = R.id.tv_repair_source;
      TextView tvRepairSource = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairSource == null) {
        break missingId;
      }

      id = R.id.tv_repair_status;
      TextView tvRepairStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairStatus == null) {
        break missingId;
      }

      id = R.id.tv_repair_type;
      TextView tvRepairType = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairType == null) {
        break missingId;
      }

      id = R.id.tv_report_name;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_result_remark;
      TextView tvResultRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvResultRemark == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_time;
      TextView tvSignInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTime == null) {
        break missingId;
      }

      id = R.id.tv_trapped_people;
      TextView tvTrappedPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTrappedPeople == null) {
        break missingId;
      }

      // From here on the ids end in _view and differ from the local names. The id assigned at each
      // step must match the view being checked, or a failure would report the wrong name.
      id = R.id.complete_time_text_view;
      TextView completeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (completeTimeText == null) {
        break missingId;
      }

      id = R.id.content_layout_view;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hotline_num_text_view;
      TextView hotlineNumText = ViewBindings.findChildViewById(rootView, id);
      if (hotlineNumText == null) {
        break missingId;
      }

      id = R.id.recycler_view_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sign_in_time_text_view;
      TextView signInTimeText = ViewBindings.findChildViewById(rootView, id);
      if (signInTimeText == null) {
        break missingId;
      }

      // Reached only when all 56 lookups succeeded. Arguments must follow the constructor's
      // parameter order exactly. The root is cast, not looked up.
      return new ActivityRepairOrderFinishBinding((LinearLayout) rootView, flLayoutBottom,
          ivFaultInfoShow, ivSignatureSuccess, ivTerminalInfoShow, llCallerInfo, llCloseInfo,
          llCompleteTime, llFaultEvent, llFaultInfoShow, llFaultSolve, llImageAndSign, llImageList,
          llLayout, llMySign, llReportLayout, llResultRemark, llSignInTime, llTerminalInfoLayout,
          llTerminalInfoShow, lvChangePart, recyclerview, recyclerviewSign, titleBarView,
          tv96333Num, tvAddress, tvCallerInfo, tvCloseReason, tvCloseTime, tvCompleteTime,
          tvDeviceCode, tvElevatorType, tvFaultCode, tvFaultDate, tvFaultEvent, tvFaultHappenTime,
          tvFaultName, tvFaultSolve, tvHouseBuilding, tvHousesName, tvMaintenancePersonnel, tvName,
          tvOrderNumber, tvPropertySignature, tvRegisterNum, tvRepairSource, tvRepairStatus,
          tvRepairType, tvReportName, tvResultRemark, tvSignInTime, tvTrappedPeople, completeTimeText, contentLayout, hotlineNumText, recyclerView, signInTimeText);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null. getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. For example, it ends in
    // id/tv_address when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
