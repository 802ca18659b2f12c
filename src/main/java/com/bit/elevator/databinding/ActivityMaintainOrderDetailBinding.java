/*
 * Holds typed references to every view of the maintain order detail layout, so callers reach each
 * one through a field instead of looking it up by id. The usual path is inflate, which inflates
 * the layout without attaching it, adds it to a parent if asked, and hands the root to bind. bind
 * looks up 54 required descendants by id in a fixed order and passes them all, with the root, to
 * the constructor. If any lookup fails, bind throws a NullPointerException that names the resource
 * of the first missing id, so a binding returned by bind has no null field. The layout root must
 * be a LinearLayout, and getRoot returns that same instance.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * Immutable holder: every field is final and set once in the constructor, so after a layout change
 * a new binding must be built.
 */
public final class ActivityMaintainOrderDetailBinding implements ViewBinding {
  /**
   * The layout's root view, stored from the constructor's rootView parameter and returned by
   * getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Bound to R.id.iv_detail_info_detail_image; the field name drops the iv_ prefix and the id
   * suffix order, so search by id when tracing a view in the layout.
   */
  @NonNull
  public final ImageView detailInfoDetailImage;

  @NonNull
  public final ImageView elevatorLocationImage;

  @NonNull
  public final ImageView elevatorStatusImage;

  @NonNull
  public final ImageView orderInfoMoreImage;

  /**
   * Bound to R.id.ll_bottom_button_layout, the container around the buttonConfirm and buttonPause
   * views only if the layout nests them so; the code here does not check nesting.
   */
  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final LinearLayout elevatorStatusLayout;

  @NonNull
  public final LinearLayout maintainItemsLayout;

  @NonNull
  public final LinearLayout maintainOrderPicturesLayout;

  @NonNull
  public final LinearLayout maintainPartsLayout;

  @NonNull
  public final LinearLayout maintainProblemsLayout;

  @NonNull
  public final LinearLayout maintainReportLayout;

  @NonNull
  public final LinearLayout orderInfoMoreLayout;

  /**
   * The only RelativeLayout field, bound to R.id.rl_order_info; its declared type must match the
   * view in the layout or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout orderInfoLayout;

  /**
   * Bound to R.id.rv_maintain_order_picture and typed as CustomRecyclerView, unlike
   * userSignatureList, so the layout must declare that exact class for this id.
   */
  @NonNull
  public final CustomRecyclerView maintainOrderPictureList;

  @NonNull
  public final CustomRecyclerView maintainProblemPicList;

  /**
   * Bound to R.id.rv_user_signature as a plain RecyclerView; any RecyclerView subclass in the
   * layout also satisfies this type.
   */
  @NonNull
  public final RecyclerView userSignatureList;

  /**
   * Bound to R.id.title_bar_view, whose name does not follow the tv_/ll_ prefix pattern of the
   * other ids.
   */
  @NonNull
  public final TitleBarView titleBar;

  /**
   * Bound to R.id.tv_96333_num_text; the digits lead the id but trail the word num in the field
   * name.
   */
  @NonNull
  public final TextView num96333Text;

  @NonNull
  public final TextView num96333Title;

  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final TextView buttonPause;

  @NonNull
  public final TextView contractNumText;

  @NonNull
  public final TextView contractNumTitle;

  @NonNull
  public final TextView dealUser;

  @NonNull
  public final TextView detailElevatorName;

  @NonNull
  public final TextView detailInfoDetailText;

  @NonNull
  public final TextView deviceCodeText;

  @NonNull
  public final TextView deviceCodeTitle;

  /**
   * Bound to R.id.tv_elevator_status; the Text suffix separates it from elevatorStatusImage and
   * elevatorStatusLayout, which share the same id stem.
   */
  @NonNull
  public final TextView elevatorStatusText;

  @NonNull
  public final TextView maintainCheckingItemCount;

  @NonNull
  public final TextView maintainCheckingNeedChange;

  @NonNull
  public final TextView maintainCheckingNeedRepair;

  @NonNull
  public final TextView maintainCheckingNone;

  @NonNull
  public final TextView maintainCheckingNormal;

  /**
   * Bound to R.id.tv_maintain_parts; the Text suffix separates it from maintainPartsLayout, bound
   * to ll_maintain_parts.
   */
  @NonNull
  public final TextView maintainPartsText;

  @NonNull
  public final TextView maintainProblemDesc;

  @NonNull
  public final TextView maintainTypeText;

  @NonNull
  public final TextView maintainTypeTitle;

  @NonNull
  public final TextView orderDurationTimeText;

  @NonNull
  public final TextView orderDurationTimeTitle;

  @NonNull
  public final TextView orderElevatorLocationText;

  @NonNull
  public final TextView orderElevatorLocationTitle;

  @NonNull
  public final TextView orderFinishTimeText;

  @NonNull
  public final TextView orderFinishTimeTitle;

  @NonNull
  public final TextView orderNumText;

  @NonNull
  public final TextView orderNumTitle;

  @NonNull
  public final TextView orderOverDue;

  @NonNull
  public final TextView orderPlanTimeText;

  @NonNull
  public final TextView orderPlanTimeTitle;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTypeTag;

  @NonNull
  public final TextView registerCodeText;

  @NonNull
  public final TextView registerCodeTitle;

  @NonNull
  public final TextView reportDownload;

  /**
   * Stores each argument as-is without null checks; the parameters are positional and many share
   * the TextView type, so swapping two in a call still compiles but wires the wrong views, and the
   * call in bind must keep this exact order.
   */
  public ActivityMaintainOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView detailInfoDetailImage, @NonNull ImageView elevatorLocationImage,
      @NonNull ImageView elevatorStatusImage, @NonNull ImageView orderInfoMoreImage,
      @NonNull LinearLayout bottomButtonLayout, @NonNull LinearLayout elevatorStatusLayout,
      @NonNull LinearLayout maintainItemsLayout, @NonNull LinearLayout maintainOrderPicturesLayout,
      @NonNull LinearLayout maintainPartsLayout, @NonNull LinearLayout maintainProblemsLayout,
      @NonNull LinearLayout maintainReportLayout, @NonNull LinearLayout orderInfoMoreLayout,
      @NonNull RelativeLayout orderInfoLayout,
      @NonNull CustomRecyclerView maintainOrderPictureList,
      @NonNull CustomRecyclerView maintainProblemPicList,
      @NonNull RecyclerView userSignatureList, @NonNull TitleBarView titleBar,
      @NonNull TextView num96333Text, @NonNull TextView num96333Title, @NonNull TextView buttonConfirm,
      @NonNull TextView buttonPause, @NonNull TextView contractNumText,
      @NonNull TextView contractNumTitle, @NonNull TextView dealUser,
      @NonNull TextView detailElevatorName, @NonNull TextView detailInfoDetailText,
      @NonNull TextView deviceCodeText, @NonNull TextView deviceCodeTitle,
      @NonNull TextView elevatorStatusText, @NonNull TextView maintainCheckingItemCount,
      @NonNull TextView maintainCheckingNeedChange,
      @NonNull TextView maintainCheckingNeedRepair, @NonNull TextView maintainCheckingNone,
      @NonNull TextView maintainCheckingNormal, @NonNull TextView maintainPartsText,
      @NonNull TextView maintainProblemDesc, @NonNull TextView maintainTypeText,
      @NonNull TextView maintainTypeTitle, @NonNull TextView orderDurationTimeText,
      @NonNull TextView orderDurationTimeTitle,
      @NonNull TextView orderElevatorLocationText,
      @NonNull TextView orderElevatorLocationTitle, @NonNull TextView orderFinishTimeText,
      @NonNull TextView orderFinishTimeTitle, @NonNull TextView orderNumText,
      @NonNull TextView orderNumTitle, @NonNull TextView orderOverDue,
      @NonNull TextView orderPlanTimeText, @NonNull TextView orderPlanTimeTitle,
      @NonNull TextView orderStatus, @NonNull TextView orderTypeTag,
      @NonNull TextView registerCodeText, @NonNull TextView registerCodeTitle,
      @NonNull TextView reportDownload) {
    // The root parameter is named rootView but is kept in rootLayout.
    this.rootLayout = rootView;
    this.detailInfoDetailImage = detailInfoDetailImage;
    this.elevatorLocationImage = elevatorLocationImage;
    this.elevatorStatusImage = elevatorStatusImage;
    this.orderInfoMoreImage = orderInfoMoreImage;
    this.bottomButtonLayout = bottomButtonLayout;
    this.elevatorStatusLayout = elevatorStatusLayout;
    this.maintainItemsLayout = maintainItemsLayout;
    this.maintainOrderPicturesLayout = maintainOrderPicturesLayout;
    this.maintainPartsLayout = maintainPartsLayout;
    this.maintainProblemsLayout = maintainProblemsLayout;
    this.maintainReportLayout = maintainReportLayout;
    this.orderInfoMoreLayout = orderInfoMoreLayout;
    this.orderInfoLayout = orderInfoLayout;
    this.maintainOrderPictureList = maintainOrderPictureList;
    this.maintainProblemPicList = maintainProblemPicList;
    this.userSignatureList = userSignatureList;
    this.titleBar = titleBar;
    this.num96333Text = num96333Text;
    this.num96333Title = num96333Title;
    this.buttonConfirm = buttonConfirm;
    this.buttonPause = buttonPause;
    this.contractNumText = contractNumText;
    this.contractNumTitle = contractNumTitle;
    this.dealUser = dealUser;
    this.detailElevatorName = detailElevatorName;
    this.detailInfoDetailText = detailInfoDetailText;
    this.deviceCodeText = deviceCodeText;
    this.deviceCodeTitle = deviceCodeTitle;
    this.elevatorStatusText = elevatorStatusText;
    this.maintainCheckingItemCount = maintainCheckingItemCount;
    this.maintainCheckingNeedChange = maintainCheckingNeedChange;
    this.maintainCheckingNeedRepair = maintainCheckingNeedRepair;
    this.maintainCheckingNone = maintainCheckingNone;
    this.maintainCheckingNormal = maintainCheckingNormal;
    this.maintainPartsText = maintainPartsText;
    this.maintainProblemDesc = maintainProblemDesc;
    this.maintainTypeText = maintainTypeText;
    this.maintainTypeTitle = maintainTypeTitle;
    this.orderDurationTimeText = orderDurationTimeText;
    this.orderDurationTimeTitle = orderDurationTimeTitle;
    this.orderElevatorLocationText = orderElevatorLocationText;
    this.orderElevatorLocationTitle = orderElevatorLocationTitle;
    this.orderFinishTimeText = orderFinishTimeText;
    this.orderFinishTimeTitle = orderFinishTimeTitle;
    this.orderNumText = orderNumText;
    this.orderNumTitle = orderNumTitle;
    this.orderOverDue = orderOverDue;
    this.orderPlanTimeText = orderPlanTimeText;
    this.orderPlanTimeTitle = orderPlanTimeTitle;
    this.orderStatus = orderStatus;
    this.orderTypeTag = orderTypeTag;
    this.registerCodeText = registerCodeText;
    this.registerCodeTitle = registerCodeTitle;
    this.reportDownload = reportDownload;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and no attachment; with no parent, LayoutInflater cannot resolve the
   * root's layout_ attributes against one, so the root gets default layout params until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityMaintainOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; passing a parent lets the root's layout_ attributes be
   * resolved against that parent even when attachToParent is false.
   */
  @NonNull
  public static ActivityMaintainOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater returns the parent rather than the
    // inflated root when attaching, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_maintain_order_detail, parent, false);
    // Attachment is done by hand after inflation; if attachToParent is true and parent is null,
    // addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is missing the exception is thrown after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of activity_maintain_order_detail or an equivalent tree;
   * returns a new binding on success and never returns null.
   */
  @NonNull
  public static ActivityMaintainOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is not found; its id is reported below.
    int id;
    // Each step sets id before its lookup, so on any break id still holds the id that failed.
    // Example: if tv_deal_user is absent, the 23 earlier lookups succeed, id is R.id.tv_deal_user
    // at the break, and the message names that resource.
    missingId: {
      id = R.id.iv_detail_info_detail_image;
      // findChildViewById searches rootView's descendants and yields null when no view has the id;
      // the result is cast to the declared type, so a view of another type under this id raises
      // ClassCastException instead of the missing-view error.
      ImageView detailInfoDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoDetailImage == null) {
        break missingId;
      }

      id = R.id.iv_elevator_location;
      ImageView elevatorLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (elevatorLocationImage == null) {
        break missingId;
      }

      id = R.id.iv_elevator_status;
      ImageView elevatorStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (elevatorStatusImage == null) {
        break missingId;
      }

      id = R.id.iv_order_info_more;
      ImageView orderInfoMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoMoreImage == null) {
        break missingId;
      }

      // The ll_ lookups follow the iv_ ones; the order only decides which id is reported when
      // several are missing, since the first miss stops the search.
      id = R.id.ll_bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.ll_elevator_status;
      LinearLayout elevatorStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (elevatorStatusLayout == null) {
        break missingId;
      }

      id = R.id.ll_maintain_items;
      LinearLayout maintainItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintainItemsLayout == null) {
        break missingId;
      }

      id = R.id.ll_maintain_order_pictures;
      LinearLayout maintainOrderPicturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintainOrderPicturesLayout == null) {
        break missingId;
      }

      id = R.id.ll_maintain_parts;
      LinearLayout maintainPartsLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintainPartsLayout == null) {
        break missingId;
      }

      id = R.id.ll_maintain_problems;
      LinearLayout maintainProblemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintainProblemsLayout == null) {
        break missingId;
      }

      id = R.id.ll_maintain_report;
      LinearLayout maintainReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintainReportLayout == null) {
        break missingId;
      }

      id = R.id.ll_order_info_more;
      LinearLayout orderInfoMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoMoreLayout == null) {
        break missingId;
      }

      id = R.id.rl_order_info;
      RelativeLayout orderInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoLayout == null) {
        break missingId;
      }

      // Typed as CustomRecyclerView, so the layout must use that class for
      // rv_maintain_order_picture, as noted at the field.
      id = R.id.rv_maintain_order_picture;
      CustomRecyclerView maintainOrderPictureList = ViewBindings.findChildViewById(rootView, id);
      if (maintainOrderPictureList == null) {
        break missingId;
      }

      id = R.id.rv_maintain_problem_pic;
      CustomRecyclerView maintainProblemPicList = ViewBindings.findChildViewById(rootView, id);
      if (maintainProblemPicList == null) {
        break missingId;
      }

      // A plain RecyclerView lookup, so any RecyclerView subclass under this id passes.
      id = R.id.rv_user_signature;
      RecyclerView userSignatureList = ViewBindings.findChildViewById(rootView, id);
      if (userSignatureList == null) {
        break missingId;
      }

      // Same null check as every other lookup: a layout variant without title_bar_view makes bind
      // throw, not leave titleBar null.
      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The TextView lookups start here; 37 of the 54 lookups are TextViews, and each must exist
      // in the layout for bind to succeed.
      id = R.id.tv_96333_num_text;
      TextView num96333Text = ViewBindings.findChildViewById(rootView, id);
      if (num96333Text == null) {
        break missingId;
      }

      id = R.id.tv_96333_num_title;
      TextView num96333Title = ViewBindings.findChildViewById(rootView, id);
      if (num96333Title == null) {
        break missingId;
      }

      // Both button views are TextViews, so any code that treats them as Button must cast at its
      // own risk; no click handling is set up here.
      id = R.id.tv_button_confirm;
      TextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_button_pause;
      TextView buttonPause = ViewBindings.findChildViewById(rootView, id);
      if (buttonPause == null) {
        break missingId;
      }

      id = R.id.tv_contract_num_text;
      TextView contractNumText = ViewBindings.findChildViewById(rootView, id);
      if (contractNumText == null) {
        break missingId;
      }

      id = R.id.tv_contract_num_title;
      TextView contractNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal_user;
      TextView dealUser = ViewBindings.findChildViewById(rootView, id);
      if (dealUser == null) {
        break missingId;
      }

      id = R.id.tv_detail_elevator_name;
      TextView detailElevatorName = ViewBindings.findChildViewById(rootView, id);
      if (detailElevatorName == null) {
        break missingId;
      }

      id = R.id.tv_detail_info_detail_text;
      TextView detailInfoDetailText = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoDetailText == null) {
        break missingId;
      }

      id = R.id.tv_device_code_text;
      TextView deviceCodeText = ViewBindings.findChildViewById(rootView, id);
      if (deviceCodeText == null) {
        break missingId;
      }

      id = R.id.tv_device_code_title;
      TextView deviceCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_elevator_status;
      TextView elevatorStatusText = ViewBindings.findChildViewById(rootView, id);
      if (elevatorStatusText == null) {
        break missingId;
      }

      // tv_maintain_checking_item_count and the four tv_maintain_checking_ ids that follow are
      // separate required views; removing any one of them from the layout breaks bind.
      id = R.id.tv_maintain_checking_item_count;
      TextView maintainCheckingItemCount = ViewBindings.findChildViewById(rootView, id);
      if (maintainCheckingItemCount == null) {
        break missingId;
      }

      id = R.id.tv_maintain_checking_need_change;
      TextView maintainCheckingNeedChange = ViewBindings.findChildViewById(rootView, id);
      if (maintainCheckingNeedChange == null) {
        break missingId;
      }

      id = R.id.tv_maintain_checking_need_repair;
      TextView maintainCheckingNeedRepair = ViewBindings.findChildViewById(rootView, id);
      if (maintainCheckingNeedRepair == null) {
        break missingId;
      }

      id = R.id.tv_maintain_checking_none;
      TextView maintainCheckingNone = ViewBindings.findChildViewById(rootView, id);
      if (maintainCheckingNone == null) {
        break missingId;
      }

      id = R.id.tv_maintain_checking_normal;
      TextView maintainCheckingNormal = ViewBindings.findChildViewById(rootView, id);
      if (maintainCheckingNormal == null) {
        break missingId;
      }

      id = R.id.tv_maintain_parts;
      TextView maintainPartsText = ViewBindings.findChildViewById(rootView, id);
      if (maintainPartsText == null) {
        break missingId;
      }

      id = R.id.tv_maintain_problem_desc;
      TextView maintainProblemDesc = ViewBindings.findChildViewById(rootView, id);
      if (maintainProblemDesc == null) {
        break missingId;
      }

      id = R.id.tv_maintain_type_text;
      TextView maintainTypeText = ViewBindings.findChildViewById(rootView, id);
      if (maintainTypeText == null) {
        break missingId;
      }

      id = R.id.tv_maintain_type_title;
      TextView maintainTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintainTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_duration_time_text;
      TextView orderDurationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderDurationTimeText == null) {
        break missingId;
      }

      id = R.id.tv_order_duration_time_title;
      TextView orderDurationTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDurationTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_elevator_location_text;
      TextView orderElevatorLocationText = ViewBindings.findChildViewById(rootView, id);
      if (orderElevatorLocationText == null) {
        break missingId;
      }

      id = R.id.tv_order_elevator_location_title;
      TextView orderElevatorLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderElevatorLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_time_text;
      TextView orderFinishTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderFinishTimeText == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_time_title;
      TextView orderFinishTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderFinishTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_num_text;
      TextView orderNumText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumText == null) {
        break missingId;
      }

      id = R.id.tv_order_num_title;
      TextView orderNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTitle == null) {
        break missingId;
      }

      // Bound to orderOverDue; like every field it is required, so a layout that omits it for some
      // order states still fails in bind.
      id = R.id.tv_order_over_due;
      TextView orderOverDue = ViewBindings.findChildViewById(rootView, id);
      if (orderOverDue == null) {
        break missingId;
      }

      id = R.id.tv_order_plan_time_text;
      TextView orderPlanTimeText = ViewBindings.findChildViewById(rootView, id);
      if (orderPlanTimeText == null) {
        break missingId;
      }

      id = R.id.tv_order_plan_time_title;
      TextView orderPlanTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPlanTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type_tag;
      TextView orderTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTag == null) {
        break missingId;
      }

      id = R.id.tv_register_code_text;
      TextView registerCodeText = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeText == null) {
        break missingId;
      }

      id = R.id.tv_register_code_title;
      TextView registerCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeTitle == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, control falls through to the return and never reaches the
      // code after the block.
      id = R.id.tv_report_download;
      TextView reportDownload = ViewBindings.findChildViewById(rootView, id);
      if (reportDownload == null) {
        break missingId;
      }

      // Reached only when all 54 lookups found a view; the cast throws ClassCastException if the
      // layout root is not a LinearLayout, and the arguments follow the constructor's parameter
      // order exactly.
      return new ActivityMaintainOrderDetailBinding((LinearLayout) rootView,
          detailInfoDetailImage, elevatorLocationImage, elevatorStatusImage, orderInfoMoreImage,
          bottomButtonLayout, elevatorStatusLayout, maintainItemsLayout,
          maintainOrderPicturesLayout, maintainPartsLayout, maintainProblemsLayout,
          maintainReportLayout, orderInfoMoreLayout, orderInfoLayout, maintainOrderPictureList,
          maintainProblemPicList, userSignatureList, titleBar, num96333Text, num96333Title,
          buttonConfirm, buttonPause, contractNumText, contractNumTitle, dealUser,
          detailElevatorName, detailInfoDetailText, deviceCodeText, deviceCodeTitle,
          elevatorStatusText, maintainCheckingItemCount, maintainCheckingNeedChange,
          maintainCheckingNeedRepair, maintainCheckingNone, maintainCheckingNormal,
          maintainPartsText, maintainProblemDesc, maintainTypeText, maintainTypeTitle,
          orderDurationTimeText, orderDurationTimeTitle, orderElevatorLocationText,
          orderElevatorLocationTitle, orderFinishTimeText, orderFinishTimeTitle, orderNumText,
          orderNumTitle, orderOverDue, orderPlanTimeText, orderPlanTimeTitle, orderStatus,
          orderTypeTag, registerCodeText, registerCodeTitle, reportDownload);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate get no compile-time prompt to handle it; the
    // message is the fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
