/*
 * Gives typed access to the views of the property_record_item layout. Besides the LinearLayout
 * root, it holds twelve LinearLayout containers, fifteen TextViews and one plain View. Callers get
 * an instance from an inflate overload, which builds the tree and passes its root to bind, or they
 * call bind directly on a tree they inflated earlier. bind resolves all 28 ids in one fixed order.
 * It either passes every view to the constructor or throws as soon as one is absent, so no
 * instance holds a partial set.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class PropertyRecordItemBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the root of property_record_item has to be that
   * type. Otherwise a ClassCastException is thrown after every lookup has already succeeded.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutLine;

  /**
   * The ll-prefixed containers from here through llRepairRemark are looked up by their own ids.
   * This class sets up no link between them and the tv-prefixed TextViews whose names they partly
   * share.
   */
  @NonNull
  public final LinearLayout llRepairCallType;

  @NonNull
  public final LinearLayout llRepairCallerInfo;

  @NonNull
  public final LinearLayout llRepairCreateUser;

  @NonNull
  public final LinearLayout llRepairDesc;

  @NonNull
  public final LinearLayout llRepairFaultCode;

  @NonNull
  public final LinearLayout llRepairFaultDate;

  @NonNull
  public final LinearLayout llRepairFaultFloor;

  @NonNull
  public final LinearLayout llRepairFaultName;

  @NonNull
  public final LinearLayout llRepairPlanTime;

  @NonNull
  public final LinearLayout llRepairRemark;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRepairCallType;

  @NonNull
  public final TextView tvRepairCallerInfo;

  @NonNull
  public final TextView tvRepairCreateUser;

  @NonNull
  public final TextView tvRepairCreateUserTitle;

  @NonNull
  public final TextView tvRepairDesc;

  @NonNull
  public final TextView tvRepairFaultCode;

  @NonNull
  public final TextView tvRepairFaultDate;

  @NonNull
  public final TextView tvRepairFaultFloor;

  @NonNull
  public final TextView tvRepairFaultName;

  @NonNull
  public final TextView tvRepairPlanTime;

  @NonNull
  public final TextView tvRepairRemark;

  @NonNull
  public final TextView tvRepairSource;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so callers need a cast before using any widget-specific method. bind
   * checks only that a view with this id exists.
   */
  @NonNull
  public final View viewFirstLine;

  /**
   * Stores the views as given, in the same parameter order bind uses. Nothing here checks that
   * they come from rootView's tree, so only bind guarantees that all of them are non-null and
   * belong together.
   */
  public PropertyRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutLine,
      @NonNull LinearLayout llRepairCallType, @NonNull LinearLayout llRepairCallerInfo,
      @NonNull LinearLayout llRepairCreateUser, @NonNull LinearLayout llRepairDesc,
      @NonNull LinearLayout llRepairFaultCode, @NonNull LinearLayout llRepairFaultDate,
      @NonNull LinearLayout llRepairFaultFloor, @NonNull LinearLayout llRepairFaultName,
      @NonNull LinearLayout llRepairPlanTime, @NonNull LinearLayout llRepairRemark,
      @NonNull TextView tvNumber, @NonNull TextView tvRepairCallType,
      @NonNull TextView tvRepairCallerInfo, @NonNull TextView tvRepairCreateUser,
      @NonNull TextView tvRepairCreateUserTitle, @NonNull TextView tvRepairDesc,
      @NonNull TextView tvRepairFaultCode, @NonNull TextView tvRepairFaultDate,
      @NonNull TextView tvRepairFaultFloor, @NonNull TextView tvRepairFaultName,
      @NonNull TextView tvRepairPlanTime, @NonNull TextView tvRepairRemark,
      @NonNull TextView tvRepairSource, @NonNull TextView tvRepairType, @NonNull TextView tvTime,
      @NonNull View viewFirstLine) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
    this.layoutLine = layoutLine;
    this.llRepairCallType = llRepairCallType;
    this.llRepairCallerInfo = llRepairCallerInfo;
    this.llRepairCreateUser = llRepairCreateUser;
    this.llRepairDesc = llRepairDesc;
    this.llRepairFaultCode = llRepairFaultCode;
    this.llRepairFaultDate = llRepairFaultDate;
    this.llRepairFaultFloor = llRepairFaultFloor;
    this.llRepairFaultName = llRepairFaultName;
    this.llRepairPlanTime = llRepairPlanTime;
    this.llRepairRemark = llRepairRemark;
    this.tvNumber = tvNumber;
    this.tvRepairCallType = tvRepairCallType;
    this.tvRepairCallerInfo = tvRepairCallerInfo;
    this.tvRepairCreateUser = tvRepairCreateUser;
    this.tvRepairCreateUserTitle = tvRepairCreateUserTitle;
    this.tvRepairDesc = tvRepairDesc;
    this.tvRepairFaultCode = tvRepairFaultCode;
    this.tvRepairFaultDate = tvRepairFaultDate;
    this.tvRepairFaultFloor = tvRepairFaultFloor;
    this.tvRepairFaultName = tvRepairFaultName;
    this.tvRepairPlanTime = tvRepairPlanTime;
    this.tvRepairRemark = tvRepairRemark;
    this.tvRepairSource = tvRepairSource;
    this.tvRepairType = tvRepairType;
    this.tvTime = tvTime;
    this.viewFirstLine = viewFirstLine;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not turned into layout params, and the
   * item is left detached for the caller to add.
   */
  @NonNull
  public static PropertyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot stays false so the returned view is
    // the item itself, not parent, which bind needs.
    View root = inflater.inflate(R.layout.property_record_item, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown even
    // though the root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static PropertyRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the lookup that failed.
    missingId: {
      // The ids are tried in alphabetical order of their names, matching the constructor
      // parameters. If several are missing, only the alphabetically first one is reported.
      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // Example: if layout_info is found but layout_line is not, id now equals R.id.layout_line.
      // The break skips all 26 later lookups, and the exception names layout_line.
      id = R.id.layout_line;
      LinearLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.ll_repair_call_type;
      LinearLayout llRepairCallType = ViewBindings.findChildViewById(rootView, id);
      if (llRepairCallType == null) {
        break missingId;
      }

      id = R.id.ll_repair_caller_info;
      LinearLayout llRepairCallerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRepairCallerInfo == null) {
        break missingId;
      }

      id = R.id.ll_repair_create_user;
      LinearLayout llRepairCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (llRepairCreateUser == null) {
        break missingId;
      }

      id = R.id.ll_repair_desc;
      LinearLayout llRepairDesc = ViewBindings.findChildViewById(rootView, id);
      if (llRepairDesc == null) {
        break missingId;
      }

      id = R.id.ll_repair_fault_code;
      LinearLayout llRepairFaultCode = ViewBindings.findChildViewById(rootView, id);
      if (llRepairFaultCode == null) {
        break missingId;
      }

      id = R.id.ll_repair_fault_date;
      LinearLayout llRepairFaultDate = ViewBindings.findChildViewById(rootView, id);
      if (llRepairFaultDate == null) {
        break missingId;
      }

      id = R.id.ll_repair_fault_floor;
      LinearLayout llRepairFaultFloor = ViewBindings.findChildViewById(rootView, id);
      if (llRepairFaultFloor == null) {
        break missingId;
      }

      id = R.id.ll_repair_fault_name;
      LinearLayout llRepairFaultName = ViewBindings.findChildViewById(rootView, id);
      if (llRepairFaultName == null) {
        break missingId;
      }

      id = R.id.ll_repair_plan_time;
      LinearLayout llRepairPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (llRepairPlanTime == null) {
        break missingId;
      }

      id = R.id.ll_repair_remark;
      LinearLayout llRepairRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRepairRemark == null) {
        break missingId;
      }

      // The lookups move from containers to TextViews here. Each assignment narrows
      // findChildViewById's generic result, so a view of another type under a tv id would fail
      // with a ClassCastException.
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_repair_call_type;
      TextView tvRepairCallType = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairCallType == null) {
        break missingId;
      }

      id = R.id.tv_repair_caller_info;
      TextView tvRepairCallerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairCallerInfo == null) {
        break missingId;
      }

      id = R.id.tv_repair_create_user;
      TextView tvRepairCreateUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairCreateUser == null) {
        break missingId;
      }

      id = R.id.tv_repair_create_user_title;
      TextView tvRepairCreateUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairCreateUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_repair_desc;
      TextView tvRepairDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairDesc == null) {
        break missingId;
      }

      id = R.id.tv_repair_fault_code;
      TextView tvRepairFaultCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairFaultCode == null) {
        break missingId;
      }

      id = R.id.tv_repair_fault_date;
      TextView tvRepairFaultDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairFaultDate == null) {
        break missingId;
      }

      id = R.id.tv_repair_fault_floor;
      TextView tvRepairFaultFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairFaultFloor == null) {
        break missingId;
      }

      id = R.id.tv_repair_fault_name;
      TextView tvRepairFaultName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairFaultName == null) {
        break missingId;
      }

      id = R.id.tv_repair_plan_time;
      TextView tvRepairPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_repair_remark;
      TextView tvRepairRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairRemark == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // viewFirstLine is fetched as a plain View, so any widget type under view_first_line passes
      // this check.
      id = R.id.view_first_line;
      View viewFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstLine == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The cast to LinearLayout is the last
      // check before the fields are set.
      return new PropertyRecordItemBinding((LinearLayout) rootView, layoutInfo, layoutLine,
          llRepairCallType, llRepairCallerInfo, llRepairCreateUser, llRepairDesc,
          llRepairFaultCode, llRepairFaultDate, llRepairFaultFloor, llRepairFaultName,
          llRepairPlanTime, llRepairRemark, tvNumber, tvRepairCallType, tvRepairCallerInfo,
          tvRepairCreateUser, tvRepairCreateUserTitle, tvRepairDesc, tvRepairFaultCode,
          tvRepairFaultDate, tvRepairFaultFloor, tvRepairFaultName, tvRepairPlanTime,
          tvRepairRemark, tvRepairSource, tvRepairType, tvTime, viewFirstLine);
    }
    // getResourceName turns the id into its full package:type/entry name, which the message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
