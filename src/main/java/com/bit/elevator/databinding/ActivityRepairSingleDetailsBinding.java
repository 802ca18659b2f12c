/*
 * Holds typed references to the child views of the activity_repair_single_details layout, so
 * callers can reach them without repeated lookups. An instance comes from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or from calling bind directly on a
 * root that is already inflated. bind resolves thirty-four views by id in a fixed order and stops
 * at the first one it cannot find. It calls the constructor only after every lookup succeeds, so
 * each field of a returned binding refers to a real view in that layout. getRoot returns the
 * LinearLayout that all these views sit under.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * A view binding class for the layout file R.layout.activity_repair_single_details.
 */
public final class ActivityRepairSingleDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view: the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * These four TextViews are the first views bind looks up. When several views are absent, the
   * error always names the earliest id in that lookup order.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSetOut;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextView btnTasking;

  /**
   * The three ImageViews bound to the iv_*_info_more ids. Like every field here, each is final and
   * set once by the constructor.
   */
  @NonNull
  public final ImageView ivElevatorInfoMore;

  @NonNull
  public final ImageView ivRepairInfoMore;

  @NonNull
  public final ImageView ivTerminalInfoMore;

  /**
   * Nine LinearLayout containers. bind finds each by id beneath the root, so none of them is the
   * root itself, even though the root is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llElevatorInfo;

  @NonNull
  public final LinearLayout llElevatorInfoMore;

  @NonNull
  public final LinearLayout llRepairCallerInfo;

  @NonNull
  public final LinearLayout llRepairInfoMore;

  @NonNull
  public final LinearLayout llRepairRecord;

  @NonNull
  public final LinearLayout llTerminalFaultRecord;

  @NonNull
  public final LinearLayout llTerminalInfoLayout;

  @NonNull
  public final LinearLayout llTerminalInfoMore;

  /**
   * The view found under title_bar_view is cast to this app class on assignment in bind. If that
   * id held a view of some other class, the assignment would throw ClassCastException instead of
   * taking the missing-view path.
   */
  @NonNull
  public final TitleBarView titleBarView;

  /**
   * The seventeen TextViews from here to the end are the last group bind looks up. bind checks
   * them in the same order as they are declared here.
   */
  @NonNull
  public final TextView tv96333Num;

  @NonNull
  public final TextView tvBuildName;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvElevatorName;

  @NonNull
  public final TextView tvElevatorType;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvRepairCallerInfo;

  @NonNull
  public final TextView tvRepairFaultTime;

  @NonNull
  public final TextView tvRepairSource;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final TextView tvStaffStr;

  @NonNull
  public final TextView tvTerminalFaultCode;

  @NonNull
  public final TextView tvTerminalFaultName;

  @NonNull
  public final TextView tvTerminalFaultTime;

  public ActivityRepairSingleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull TextView btnSetOut, @NonNull TextView btnSignIn,
      @NonNull TextView btnTasking, @NonNull ImageView ivElevatorInfoMore,
      @NonNull ImageView ivRepairInfoMore, @NonNull ImageView ivTerminalInfoMore,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llElevatorInfo,
      @NonNull LinearLayout llElevatorInfoMore, @NonNull LinearLayout llRepairCallerInfo,
      @NonNull LinearLayout llRepairInfoMore, @NonNull LinearLayout llRepairRecord,
      @NonNull LinearLayout llTerminalFaultRecord, @NonNull LinearLayout llTerminalInfoLayout,
      @NonNull LinearLayout llTerminalInfoMore, @NonNull TitleBarView titleBarView,
      @NonNull TextView tv96333Num, @NonNull TextView tvBuildName, @NonNull TextView tvDeviceCode,
      @NonNull TextView tvElevatorName, @NonNull TextView tvElevatorType,
      @NonNull TextView tvHouseName, @NonNull TextView tvLocationName,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvRegisterCode,
      @NonNull TextView tvRepairCallerInfo, @NonNull TextView tvRepairFaultTime,
      @NonNull TextView tvRepairSource, @NonNull TextView tvRepairType,
      @NonNull TextView tvStaffStr, @NonNull TextView tvTerminalFaultCode,
      @NonNull TextView tvTerminalFaultName, @NonNull TextView tvTerminalFaultTime) {
    // Each assignment pairs a parameter with the field of the same name. Because bind passes its
    // arguments by position, the order of the parameters and the order of bind's arguments have to
    // stay in step.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSetOut = btnSetOut;
    this.btnSignIn = btnSignIn;
    this.btnTasking = btnTasking;
    this.ivElevatorInfoMore = ivElevatorInfoMore;
    this.ivRepairInfoMore = ivRepairInfoMore;
    this.ivTerminalInfoMore = ivTerminalInfoMore;
    this.llBtn = llBtn;
    this.llElevatorInfo = llElevatorInfo;
    this.llElevatorInfoMore = llElevatorInfoMore;
    this.llRepairCallerInfo = llRepairCallerInfo;
    this.llRepairInfoMore = llRepairInfoMore;
    this.llRepairRecord = llRepairRecord;
    this.llTerminalFaultRecord = llTerminalFaultRecord;
    this.llTerminalInfoLayout = llTerminalInfoLayout;
    this.llTerminalInfoMore = llTerminalInfoMore;
    this.titleBarView = titleBarView;
    this.tv96333Num = tv96333Num;
    this.tvBuildName = tvBuildName;
    this.tvDeviceCode = tvDeviceCode;
    this.tvElevatorName = tvElevatorName;
    this.tvElevatorType = tvElevatorType;
    this.tvHouseName = tvHouseName;
    this.tvLocationName = tvLocationName;
    this.tvOrderNumber = tvOrderNumber;
    this.tvRegisterCode = tvRegisterCode;
    this.tvRepairCallerInfo = tvRepairCallerInfo;
    this.tvRepairFaultTime = tvRepairFaultTime;
    this.tvRepairSource = tvRepairSource;
    this.tvRepairType = tvRepairType;
    this.tvStaffStr = tvStaffStr;
    this.tvTerminalFaultCode = tvTerminalFaultCode;
    this.tvTerminalFaultName = tvTerminalFaultName;
    this.tvTerminalFaultTime = tvTerminalFaultTime;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityRepairSingleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairSingleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. A parent that is given still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_repair_single_details, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent as true needs a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so bind receives the same root view either way.
    return bind(root);
  }

  @NonNull
  public static ActivityRepairSingleDetailsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a break leaves the labeled block, this value
    // still names the view that was not found, and the code after the block reports it.
    int id;
    // Each step below either breaks out of this block on null or falls through to the next step.
    // Reaching the return means all thirty-four views were found.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches beneath rootView for the id. For example, if btn_close were
      // absent, id would still be R.id.btn_close at the break, and the exception would name
      // btn_close.
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_set_out;
      TextView btnSetOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSetOut == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      TextView btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_tasking;
      TextView btnTasking = ViewBindings.findChildViewById(rootView, id);
      if (btnTasking == null) {
        break missingId;
      }

      id = R.id.iv_elevator_info_more;
      ImageView ivElevatorInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivElevatorInfoMore == null) {
        break missingId;
      }

      id = R.id.iv_repair_info_more;
      ImageView ivRepairInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRepairInfoMore == null) {
        break missingId;
      }

      id = R.id.iv_terminal_info_more;
      ImageView ivTerminalInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTerminalInfoMore == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_elevator_info;
      LinearLayout llElevatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (llElevatorInfo == null) {
        break missingId;
      }

      id = R.id.ll_elevator_info_more;
      LinearLayout llElevatorInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (llElevatorInfoMore == null) {
        break missingId;
      }

      id = R.id.ll_repair_caller_info;
      LinearLayout llRepairCallerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRepairCallerInfo == null) {
        break missingId;
      }

      id = R.id.ll_repair_info_more;
      LinearLayout llRepairInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (llRepairInfoMore == null) {
        break missingId;
      }

      id = R.id.ll_repair_record;
      LinearLayout llRepairRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRepairRecord == null) {
        break missingId;
      }

      id = R.id.ll_terminal_fault_record;
      LinearLayout llTerminalFaultRecord = ViewBindings.findChildViewById(rootView, id);
      if (llTerminalFaultRecord == null) {
        break missingId;
      }

      id = R.id.ll_terminal_info_layout;
      LinearLayout llTerminalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTerminalInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_terminal_info_more;
      LinearLayout llTerminalInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (llTerminalInfoMore == null) {
        break missingId;
      }

      // Other layouts reuse the title_bar_view id, but each lookup searches only beneath this
      // layout's own root.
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

      id = R.id.tv_build_name;
      TextView tvBuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildName == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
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

      id = R.id.tv_house_name;
      TextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_repair_caller_info;
      TextView tvRepairCallerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairCallerInfo == null) {
        break missingId;
      }

      id = R.id.tv_repair_fault_time;
      TextView tvRepairFaultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairFaultTime == null) {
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

      id = R.id.tv_staff_str;
      TextView tvStaffStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffStr == null) {
        break missingId;
      }

      id = R.id.tv_terminal_fault_code;
      TextView tvTerminalFaultCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalFaultCode == null) {
        break missingId;
      }

      id = R.id.tv_terminal_fault_name;
      TextView tvTerminalFaultName = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalFaultName == null) {
        break missingId;
      }

      id = R.id.tv_terminal_fault_time;
      TextView tvTerminalFaultTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalFaultTime == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout. Any other root type throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new ActivityRepairSingleDetailsBinding((LinearLayout) rootView, btnClose, btnSetOut,
          btnSignIn, btnTasking, ivElevatorInfoMore, ivRepairInfoMore, ivTerminalInfoMore, llBtn,
          llElevatorInfo, llElevatorInfoMore, llRepairCallerInfo, llRepairInfoMore, llRepairRecord,
          llTerminalFaultRecord, llTerminalInfoLayout, llTerminalInfoMore, titleBarView, tv96333Num,
          tvBuildName, tvDeviceCode, tvElevatorName, tvElevatorType, tvHouseName, tvLocationName,
          tvOrderNumber, tvRegisterCode, tvRepairCallerInfo, tvRepairFaultTime, tvRepairSource,
          tvRepairType, tvStaffStr, tvTerminalFaultCode, tvTerminalFaultName, tvTerminalFaultTime);
    }
    // This line is reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller catching by type must catch
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
