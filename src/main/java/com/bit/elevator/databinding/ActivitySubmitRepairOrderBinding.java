/*
 * Gives typed, final access to the views of the activity_submit_repair_order layout. Either
 * inflate overload creates the view tree with a LayoutInflater and passes its root to bind. bind
 * looks up every required child by resource id in a fixed order and then passes all of them, with
 * the root, to the constructor. A missing view stops binding with a NullPointerException that
 * names its resource, so a returned instance always has every field set. Callers then use getRoot
 * and the public fields without looking anything up again.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomListView;
import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.lib.flowlayout.TagFlowLayout;
import com.bit.elevator.view.TitleBarView;

/**
 * Holds one reference for each of the 62 required views, plus the root. Every field is final and
 * is set only in the constructor, so no reference can be changed after bind returns.
 */
public final class ActivitySubmitRepairOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etResultRemark;

  @NonNull
  public final ImageView ivAutograph1;

  @NonNull
  public final ImageView ivAutograph2;

  @NonNull
  public final ImageView ivElevatorInfoShow;

  @NonNull
  public final ImageView ivFaultInfoShow;

  @NonNull
  public final ImageView ivTerminalInfoShow;

  @NonNull
  public final LinearLayout layoutAutograph;

  @NonNull
  public final LinearLayout layoutParts;

  @NonNull
  public final LinearLayout llCallerInfo;

  @NonNull
  public final LinearLayout llElevatorInfoShow;

  @NonNull
  public final LinearLayout llFaultInfoShow;

  @NonNull
  public final LinearLayout llTerminalInfoShow;

  @NonNull
  public final LinearLayout llTerminalLayout;

  @NonNull
  public final CustomListView lvChangePart;

  /**
   * Typed as LinearLayout because bind assigns the looked-up view to a LinearLayout variable. A
   * view of another class under rl_trapped_people fails with ClassCastException when bind runs.
   */
  @NonNull
  public final LinearLayout rlTrappedPeople;

  @NonNull
  public final CustomRecyclerView rvResultPhoto;

  @NonNull
  public final RecyclerView rvUserSignature;

  @NonNull
  public final TagFlowLayout tagFlowLayoutCaseDetail;

  /**
   * Found under title_bar_view, the same id that ActivitySubmitSuccessBinding looks up in its own
   * layout.
   */
  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tv96333Num;

  @NonNull
  public final TextView tvAddCaseDetail;

  @NonNull
  public final TextView tvButtonPause;

  @NonNull
  public final TextView tvButtonVideo;

  @NonNull
  public final TextView tvCallerPhone;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvElevatorAddress;

  @NonNull
  public final TextView tvElevatorName;

  @NonNull
  public final TextView tvElevatorType;

  @NonNull
  public final TextView tvFaultCode;

  @NonNull
  public final TextView tvFaultHappenTime;

  @NonNull
  public final TextView tvFaultName;

  @NonNull
  public final TextView tvFaultSolve;

  @NonNull
  public final TextView tvFaultTime;

  @NonNull
  public final TextView tvGoRepairRecord;

  @NonNull
  public final TextView tvGoTerminalRecord;

  @NonNull
  public final TextView tvHouseBuilding;

  @NonNull
  public final TextView tvHousesName;

  @NonNull
  public final TextView tvMaintenancePersonnel;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvRegisterNum;

  @NonNull
  public final TextView tvRepairSource;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final TextView tvResultRemarkCount;

  @NonNull
  public final TextView tvSelectTrapped;

  @NonNull
  public final TextView tvSelectUntrapped;

  @NonNull
  public final TextView tvSubmit;

  /**
   * This field and the fourteen after it come from ids ending in _view, such as
   * iv_elevator_info_view, so their field names differ from their ids. A missing-view error shows
   * the id, not the field name. It is also a separate view from ivElevatorInfoShow.
   */
  @NonNull
  public final ImageView ivElevatorInfo;

  @NonNull
  public final ImageView ivFaultInfo;

  @NonNull
  public final ImageView ivTerminalInfo;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvCaller;

  @NonNull
  public final TextView tvCauseFailure;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvDealUsers;

  @NonNull
  public final TextView tvDeclareNum;

  @NonNull
  public final TextView tvDeviceNumber;

  @NonNull
  public final TextView tvFaultDate;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvTerminalTime;

  public ActivitySubmitRepairOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etResultRemark, @NonNull ImageView ivAutograph1,
      @NonNull ImageView ivAutograph2, @NonNull ImageView ivElevatorInfoShow,
      @NonNull ImageView ivFaultInfoShow, @NonNull ImageView ivTerminalInfoShow,
      @NonNull LinearLayout layoutAutograph, @NonNull LinearLayout layoutParts,
      @NonNull LinearLayout llCallerInfo, @NonNull LinearLayout llElevatorInfoShow,
      @NonNull LinearLayout llFaultInfoShow, @NonNull LinearLayout llTerminalInfoShow,
      @NonNull LinearLayout llTerminalLayout, @NonNull CustomListView lvChangePart,
      @NonNull LinearLayout rlTrappedPeople, @NonNull CustomRecyclerView rvResultPhoto,
      @NonNull RecyclerView rvUserSignature, @NonNull TagFlowLayout tagFlowLayoutCaseDetail,
      @NonNull TitleBarView titleBarView, @NonNull TextView tv96333Num,
      @NonNull TextView tvAddCaseDetail, @NonNull TextView tvButtonPause,
      @NonNull TextView tvButtonVideo, @NonNull TextView tvCallerPhone,
      @NonNull TextView tvDeviceCode, @NonNull TextView tvElevatorAddress,
      @NonNull TextView tvElevatorName, @NonNull TextView tvElevatorType,
      @NonNull TextView tvFaultCode, @NonNull TextView tvFaultHappenTime,
      @NonNull TextView tvFaultName, @NonNull TextView tvFaultSolve,
      @NonNull TextView tvFaultTime, @NonNull TextView tvGoRepairRecord,
      @NonNull TextView tvGoTerminalRecord, @NonNull TextView tvHouseBuilding,
      @NonNull TextView tvHousesName, @NonNull TextView tvMaintenancePersonnel,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPhotoNum,
      @NonNull TextView tvRegisterNum, @NonNull TextView tvRepairSource,
      @NonNull TextView tvRepairType, @NonNull TextView tvResultRemarkCount,
      @NonNull TextView tvSelectTrapped, @NonNull TextView tvSelectUntrapped,
      @NonNull TextView tvSubmit, @NonNull ImageView ivElevatorInfo, @NonNull ImageView ivFaultInfo,
          @NonNull ImageView ivTerminalInfo, @NonNull RecyclerView rvMedia,
          @NonNull TextView tvBuildName, @NonNull TextView tvCaller,
          @NonNull TextView tvCauseFailure, @NonNull TextView tvCommunityName,
          @NonNull TextView tvDealUsers, @NonNull TextView tvDeclareNum,
          @NonNull TextView tvDeviceNumber, @NonNull TextView tvFaultDate,
          @NonNull TextView tvRegisterCode, @NonNull TextView tvSerialNumber,
          @NonNull TextView tvTerminalTime) {
    this.rootView = rootView;
    this.etResultRemark = etResultRemark;
    this.ivAutograph1 = ivAutograph1;
    this.ivAutograph2 = ivAutograph2;
    this.ivElevatorInfoShow = ivElevatorInfoShow;
    this.ivFaultInfoShow = ivFaultInfoShow;
    this.ivTerminalInfoShow = ivTerminalInfoShow;
    this.layoutAutograph = layoutAutograph;
    this.layoutParts = layoutParts;
    this.llCallerInfo = llCallerInfo;
    this.llElevatorInfoShow = llElevatorInfoShow;
    this.llFaultInfoShow = llFaultInfoShow;
    this.llTerminalInfoShow = llTerminalInfoShow;
    this.llTerminalLayout = llTerminalLayout;
    this.lvChangePart = lvChangePart;
    this.rlTrappedPeople = rlTrappedPeople;
    this.rvResultPhoto = rvResultPhoto;
    this.rvUserSignature = rvUserSignature;
    this.tagFlowLayoutCaseDetail = tagFlowLayoutCaseDetail;
    this.titleBarView = titleBarView;
    this.tv96333Num = tv96333Num;
    this.tvAddCaseDetail = tvAddCaseDetail;
    this.tvButtonPause = tvButtonPause;
    this.tvButtonVideo = tvButtonVideo;
    this.tvCallerPhone = tvCallerPhone;
    this.tvDeviceCode = tvDeviceCode;
    this.tvElevatorAddress = tvElevatorAddress;
    this.tvElevatorName = tvElevatorName;
    this.tvElevatorType = tvElevatorType;
    this.tvFaultCode = tvFaultCode;
    this.tvFaultHappenTime = tvFaultHappenTime;
    this.tvFaultName = tvFaultName;
    this.tvFaultSolve = tvFaultSolve;
    this.tvFaultTime = tvFaultTime;
    this.tvGoRepairRecord = tvGoRepairRecord;
    this.tvGoTerminalRecord = tvGoTerminalRecord;
    this.tvHouseBuilding = tvHouseBuilding;
    this.tvHousesName = tvHousesName;
    this.tvMaintenancePersonnel = tvMaintenancePersonnel;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPhotoNum = tvPhotoNum;
    this.tvRegisterNum = tvRegisterNum;
    this.tvRepairSource = tvRepairSource;
    this.tvRepairType = tvRepairType;
    this.tvResultRemarkCount = tvResultRemarkCount;
    this.tvSelectTrapped = tvSelectTrapped;
    this.tvSelectUntrapped = tvSelectUntrapped;
    this.tvSubmit = tvSubmit;
    this.ivElevatorInfo = ivElevatorInfo;
    this.ivFaultInfo = ivFaultInfo;
    this.ivTerminalInfo = ivTerminalInfo;
    this.rvMedia = rvMedia;
    this.tvBuildName = tvBuildName;
    this.tvCaller = tvCaller;
    this.tvCauseFailure = tvCauseFailure;
    this.tvCommunityName = tvCommunityName;
    this.tvDealUsers = tvDealUsers;
    this.tvDeclareNum = tvDeclareNum;
    this.tvDeviceNumber = tvDeviceNumber;
    this.tvFaultDate = tvFaultDate;
    this.tvRegisterCode = tvRegisterCode;
    this.tvSerialNumber = tvSerialNumber;
    this.tvTerminalTime = tvTerminalTime;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type. It returns the same
   * object that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller is responsible for placing getRoot into a view hierarchy.
   */
  @NonNull
  public static ActivitySubmitRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null, the attachToParent flag is false, so the addView branch below can never
    // run for this overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. Passing attachToParent as true requires a
   * non-null parent, because parent is dereferenced in the addView call.
   */
  @NonNull
  public static ActivitySubmitRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent, and that root is what bind needs. A non-null parent still supplies the
    // layout params that the root is created with.
    View root = inflater.inflate(R.layout.activity_submit_repair_order, parent, false);
    // Attaching by hand after inflating gives the same tree as attachToRoot true, while keeping
    // root pointing at the inflated view. With attachToParent true and parent null, addView throws
    // NullPointerException before any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the error is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView by id, in the order the fields are declared, and
   * builds the binding only if all of them are found. findChildViewById casts its result to the
   * variable's type, so a view found under an id but of another class fails with
   * ClassCastException at that assignment. Whether rootView is a LinearLayout is checked only by
   * the cast at the end.
   */
  @NonNull
  public static ActivitySubmitRepairOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // One labelled block lets a single error path serve all 62 checks. The return inside the block
    // means the code after it runs only after a break. id is definitely assigned there because the
    // block's first statement sets it.
    missingId: {
      id = R.id.et_result_remark;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has the id. For example, if rootView is not a ViewGroup at all, this
      // first lookup already returns null and the error names et_result_remark.
      EditText etResultRemark = ViewBindings.findChildViewById(rootView, id);
      if (etResultRemark == null) {
        // Leaving here skips every later lookup, so only the first absent view is reported, even
        // if several are missing.
        break missingId;
      }

      id = R.id.iv_autograph_1;
      ImageView ivAutograph1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAutograph1 == null) {
        break missingId;
      }

      id = R.id.iv_autograph_2;
      ImageView ivAutograph2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAutograph2 == null) {
        break missingId;
      }

      id = R.id.iv_elevator_info_show;
      ImageView ivElevatorInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (ivElevatorInfoShow == null) {
        break missingId;
      }

      id = R.id.iv_fault_info_show;
      ImageView ivFaultInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (ivFaultInfoShow == null) {
        break missingId;
      }

      id = R.id.iv_terminal_info_show;
      ImageView ivTerminalInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (ivTerminalInfoShow == null) {
        break missingId;
      }

      id = R.id.layout_autograph;
      LinearLayout layoutAutograph = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutograph == null) {
        break missingId;
      }

      id = R.id.layout_parts;
      LinearLayout layoutParts = ViewBindings.findChildViewById(rootView, id);
      if (layoutParts == null) {
        break missingId;
      }

      id = R.id.ll_caller_info;
      LinearLayout llCallerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCallerInfo == null) {
        break missingId;
      }

      id = R.id.ll_elevator_info_show;
      LinearLayout llElevatorInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (llElevatorInfoShow == null) {
        break missingId;
      }

      id = R.id.ll_fault_info_show;
      LinearLayout llFaultInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (llFaultInfoShow == null) {
        break missingId;
      }

      id = R.id.ll_terminal_info_show;
      LinearLayout llTerminalInfoShow = ViewBindings.findChildViewById(rootView, id);
      if (llTerminalInfoShow == null) {
        break missingId;
      }

      id = R.id.ll_terminal_layout;
      LinearLayout llTerminalLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTerminalLayout == null) {
        break missingId;
      }

      id = R.id.lv_change_part;
      CustomListView lvChangePart = ViewBindings.findChildViewById(rootView, id);
      if (lvChangePart == null) {
        break missingId;
      }

      id = R.id.rl_trapped_people;
      LinearLayout rlTrappedPeople = ViewBindings.findChildViewById(rootView, id);
      if (rlTrappedPeople == null) {
        break missingId;
      }

      // This lookup uses the id rvResultPhoto exactly as written, not in the snake case used
      // elsewhere, so the layout must declare that exact id.
      id = R.id.rvResultPhoto;
      CustomRecyclerView rvResultPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvResultPhoto == null) {
        break missingId;
      }

      id = R.id.rv_user_signature;
      RecyclerView rvUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (rvUserSignature == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout_case_detail;
      TagFlowLayout tagFlowLayoutCaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayoutCaseDetail == null) {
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

      id = R.id.tv_add_case_detail;
      TextView tvAddCaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCaseDetail == null) {
        break missingId;
      }

      id = R.id.tv_button_pause;
      TextView tvButtonPause = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonPause == null) {
        break missingId;
      }

      id = R.id.tv_button_video;
      TextView tvButtonVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonVideo == null) {
        break missingId;
      }

      id = R.id.tv_caller_phone;
      TextView tvCallerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerPhone == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_elevator_address;
      TextView tvElevatorAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorAddress == null) {
        break missingId;
      }

      id = R.id.tv_elevator_name;
      TextView tvElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvElevatorName == null) {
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

      id = R.id.tv_fault_time;
      TextView tvFaultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultTime == null) {
        break missingId;
      }

      id = R.id.tv_go_repair_record;
      TextView tvGoRepairRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRepairRecord == null) {
        break missingId;
      }

      id = R.id.tv_go_terminal_record;
      TextView tvGoTerminalRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTerminalRecord == null) {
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

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoNum == null) {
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

      id = R.id.tv_repair_type;
      TextView tvRepairType = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairType == null) {
        break missingId;
      }

      id = R.id.tv_result_remark_count;
      TextView tvResultRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_select_trapped;
      TextView tvSelectTrapped = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTrapped == null) {
        break missingId;
      }

      id = R.id.tv_select_untrapped;
      TextView tvSelectUntrapped = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUntrapped == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // From here on, each id has the _view suffix. iv_elevator_info_view is looked up separately
      // from iv_elevator_info_show, which was found earlier for ivElevatorInfoShow, so both ids
      // must exist in the layout.
      id = R.id.iv_elevator_info_view;
      ImageView ivElevatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivElevatorInfo == null) {
        break missingId;
      }

      id = R.id.iv_fault_info_view;
      ImageView ivFaultInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFaultInfo == null) {
        break missingId;
      }

      id = R.id.iv_terminal_info_view;
      ImageView ivTerminalInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTerminalInfo == null) {
        break missingId;
      }

      id = R.id.rv_media_view;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tv_build_name_view;
      TextView tvBuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildName == null) {
        break missingId;
      }

      id = R.id.tv_caller_view;
      TextView tvCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvCaller == null) {
        break missingId;
      }

      id = R.id.tv_cause_failure_view;
      TextView tvCauseFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvCauseFailure == null) {
        break missingId;
      }

      id = R.id.tv_community_name_view;
      TextView tvCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityName == null) {
        break missingId;
      }

      id = R.id.tv_deal_users_view;
      TextView tvDealUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvDealUsers == null) {
        break missingId;
      }

      id = R.id.tv_declare_num_view;
      TextView tvDeclareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclareNum == null) {
        break missingId;
      }

      id = R.id.tv_device_number_view;
      TextView tvDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tv_fault_date_view;
      TextView tvFaultDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDate == null) {
        break missingId;
      }

      id = R.id.tv_register_code_view;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_serial_number_view;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      // This is the last check. If tv_terminal_time_view alone is missing, the 61 views already
      // found are dropped and only the error leaves this method.
      id = R.id.tv_terminal_time_view;
      TextView tvTerminalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalTime == null) {
        break missingId;
      }

      // Reached only when all 62 lookups returned a view. The cast to LinearLayout comes last, so
      // a tree with a missing view reports that view first, whatever its root type. A complete
      // tree whose root is not a LinearLayout throws ClassCastException here instead.
      return new ActivitySubmitRepairOrderBinding((LinearLayout) rootView, etResultRemark,
          ivAutograph1, ivAutograph2, ivElevatorInfoShow, ivFaultInfoShow, ivTerminalInfoShow,
          layoutAutograph, layoutParts, llCallerInfo, llElevatorInfoShow, llFaultInfoShow,
          llTerminalInfoShow, llTerminalLayout, lvChangePart, rlTrappedPeople, rvResultPhoto,
          rvUserSignature, tagFlowLayoutCaseDetail, titleBarView, tv96333Num, tvAddCaseDetail,
          tvButtonPause, tvButtonVideo, tvCallerPhone, tvDeviceCode, tvElevatorAddress,
          tvElevatorName, tvElevatorType, tvFaultCode, tvFaultHappenTime, tvFaultName, tvFaultSolve,
          tvFaultTime, tvGoRepairRecord, tvGoTerminalRecord, tvHouseBuilding, tvHousesName,
          tvMaintenancePersonnel, tvOrderNumber, tvPhotoNum, tvRegisterNum, tvRepairSource,
          tvRepairType, tvResultRemarkCount, tvSelectTrapped, tvSelectUntrapped, tvSubmit, ivElevatorInfo, ivFaultInfo, ivTerminalInfo, rvMedia, tvBuildName, tvCaller, tvCauseFailure, tvCommunityName, tvDealUsers, tvDeclareNum, tvDeviceNumber, tvFaultDate, tvRegisterCode, tvSerialNumber, tvTerminalTime);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, a
    // missing tv_submit gives a message ending in id/tv_submit. If the id were unknown to these
    // resources, Resources.NotFoundException would be thrown here instead of the error below.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as this NullPointerException, not as an exception from
    // findChildViewById. Nothing here catches it, so it propagates out of bind and out of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
