/*
 * Binds the 26 child views of the fragment_person_center layout, plus its NestedScrollView root,
 * to typed fields. inflate creates the view tree and hands its root to bind. bind looks up each
 * child id in a fixed order: five images, then eleven LinearLayouts, then ten TextViews. Only when
 * every lookup succeeds does it cast the root and call the constructor. A single missing id ends
 * the lookups and raises a NullPointerException carrying that id's resource name, so no partially
 * filled binding is ever returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.ImageViewCircleSize;
import com.bit.elevator.view.ImageViewSize;

/**
 * 个人中心
 */
public final class FragmentPersonCenterBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the view it is given to NestedScrollView only after all child
   * lookups pass, so a root of another type fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final NestedScrollView root;

  /**
   * A plain ImageView, unlike the project image classes used for the head and the three more
   * icons.
   */
  @NonNull
  public final ImageView authenticationImage;

  /**
   * findChildViewById is generic and unchecked. If the view with id iv_head is not an
   * ImageViewCircleSize, the assignment in bind throws ClassCastException instead of returning a
   * binding.
   */
  @NonNull
  public final ImageViewCircleSize headImage;

  /**
   * moreIcon, moreIcon2 and moreIcon3 share the ImageViewSize type. They are bound from iv_more,
   * iv_more2 and iv_more3, in that order.
   */
  @NonNull
  public final ImageViewSize moreIcon;

  @NonNull
  public final ImageViewSize moreIcon2;

  @NonNull
  public final ImageViewSize moreIcon3;

  /**
   * The eleven LinearLayout fields come from the layout_* ids. Each one is required, so deleting
   * any of those views from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final LinearLayout personInfoLayout;

  @NonNull
  public final LinearLayout setupLayout;

  @NonNull
  public final LinearLayout technicalSupportLayout;

  @NonNull
  public final LinearLayout uploadPictureLayout;

  /**
   * firstText, secondText and thirdText take the views with ids tv_1, tv_2 and tv_3.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The remaining seven TextViews are looked up after tv_3, ending with tv_position_name as the
   * last id checked.
   */
  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView customerServiceText;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView isAuthenticationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pictureNumText;

  @NonNull
  public final TextView positionNameText;

  /**
   * Stores each argument in the field at the same position. bind passes the views in exactly the
   * order it looks them up, which matches this parameter list. bind is the path in this class that
   * null-checks every argument before calling here.
   */
  public FragmentPersonCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAuthentication, @NonNull ImageViewCircleSize ivHead,
      @NonNull ImageViewSize ivMore, @NonNull ImageViewSize ivMore2,
      @NonNull ImageViewSize ivMore3, @NonNull LinearLayout layoutAbout,
      @NonNull LinearLayout layoutCollect, @NonNull LinearLayout layoutCompany,
      @NonNull LinearLayout layoutContact, @NonNull LinearLayout layoutDownload,
      @NonNull LinearLayout layoutFeedback, @NonNull LinearLayout layoutOrder,
      @NonNull LinearLayout layoutPersonInfo, @NonNull LinearLayout layoutSetup,
      @NonNull LinearLayout layoutTechnicalSupport, @NonNull LinearLayout layoutUploadPicture,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCustomerService,
      @NonNull TextView tvGroupName, @NonNull TextView tvIsAuthentication,
      @NonNull TextView tvName, @NonNull TextView tvPictureNum, @NonNull TextView tvPositionName) {
    this.root = rootView;
    this.authenticationImage = ivAuthentication;
    this.headImage = ivHead;
    this.moreIcon = ivMore;
    this.moreIcon2 = ivMore2;
    this.moreIcon3 = ivMore3;
    this.aboutLayout = layoutAbout;
    this.collectLayout = layoutCollect;
    this.companyLayout = layoutCompany;
    this.contactLayout = layoutContact;
    this.downloadLayout = layoutDownload;
    this.feedbackLayout = layoutFeedback;
    this.orderLayout = layoutOrder;
    this.personInfoLayout = layoutPersonInfo;
    this.setupLayout = layoutSetup;
    this.technicalSupportLayout = layoutTechnicalSupport;
    this.uploadPictureLayout = layoutUploadPicture;
    this.firstText = tv1;
    this.secondText = tv2;
    this.thirdText = tv3;
    this.companyNameText = tvCompanyName;
    this.customerServiceText = tvCustomerService;
    this.groupNameText = tvGroupName;
    this.isAuthenticationText = tvIsAuthentication;
    this.nameText = tvName;
    this.pictureNumText = tvPictureNum;
    this.positionNameText = tvPositionName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Passes no parent, so the root receives no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_person_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonCenterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A labeled block replaces 26 nested ifs. Each failed lookup breaks out past the return,
    // leaving id set to the view that was missing.
    missingId: {
      // Lookups run in the constructor's parameter order. For example, a layout lacking both
      // iv_more2 and tv_name reports only iv_more2, because the block exits at the first failure.
      id = R.id.iv_authentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageViewCircleSize ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageViewSize ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more2;
      ImageViewSize ivMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore2 == null) {
        break missingId;
      }

      id = R.id.iv_more3;
      ImageViewSize ivMore3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMore3 == null) {
        break missingId;
      }

      id = R.id.layout_about;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_collect;
      LinearLayout layoutCollect = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollect == null) {
        break missingId;
      }

      id = R.id.layout_company;
      LinearLayout layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.layout_download;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_order;
      LinearLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrder == null) {
        break missingId;
      }

      id = R.id.layout_person_info;
      LinearLayout layoutPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonInfo == null) {
        break missingId;
      }

      id = R.id.layout_setup;
      LinearLayout layoutSetup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetup == null) {
        break missingId;
      }

      id = R.id.layout_technical_support;
      LinearLayout layoutTechnicalSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutTechnicalSupport == null) {
        break missingId;
      }

      id = R.id.layout_upload_picture;
      LinearLayout layoutUploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadPicture == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_is_authentication;
      TextView tvIsAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_picture_num;
      TextView tvPictureNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureNum == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The root cast happens here, after the
      // child checks.
      return new FragmentPersonCenterBinding((NestedScrollView) rootView, ivAuthentication, ivHead,
          ivMore, ivMore2, ivMore3, layoutAbout, layoutCollect, layoutCompany, layoutContact,
          layoutDownload, layoutFeedback, layoutOrder, layoutPersonInfo, layoutSetup,
          layoutTechnicalSupport, layoutUploadPicture, tv1, tv2, tv3, tvCompanyName,
          tvCustomerService, tvGroupName, tvIsAuthentication, tvName, tvPictureNum,
          tvPositionName);
    }
    // Resolves the id from the failing lookup into a name of the form package:id/entry, so the
    // exception identifies the view without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
