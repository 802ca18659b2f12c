/*
 * Binds the views of the order success layout to typed final fields. The inflate overloads build
 * the tree from R.layout.activity_shop_order_add_success and pass its root to bind, which checks
 * 26 ids in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * When every id is present, bind casts the root to LinearLayout and calls the constructor. The
 * earlier fields drop the prefixes of their ids, as cancelButtonText does for tv_button_cancel,
 * while the last ten keep their constructor parameter names.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; all views are held in
 * final fields set once by the constructor.
 */
public final class ActivityShopOrderAddSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout payPicLayout;

  @NonNull
  public final ImageView payPicImage;

  /**
   * Uses ll_offline_detail, an id the shop order add binding also uses; each binding searches only
   * below its own root, so the two hold different view objects.
   */
  @NonNull
  public final LinearLayout offlineDetailLayout;

  /**
   * Found under title_bar_view, which is likewise shared with the order add layout and resolved
   * within this layout only.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView cancelButtonText;

  @NonNull
  public final TextView confirmButtonText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView offlineBankNameText;

  @NonNull
  public final TextView offlineBankNumText;

  @NonNull
  public final TextView offlineMarkText;

  @NonNull
  public final TextView offlineUserNameText;

  @NonNull
  public final TextView payMethodText;

  @NonNull
  public final TextView payPicTitle1Text;

  @NonNull
  public final TextView payPicTitle2Text;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView priceText;

  /**
   * Found under btn_pay_view. From this field on, each id ends in _view but the field name drops
   * that suffix, so tvCountdown holds tv_countdown_view.
   */
  @NonNull
  public final TextView btnPay;

  /**
   * An ImageView found under iv_voucher_view; the binding only stores it, and any image shown is
   * set by the caller.
   */
  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final LinearLayout layoutOfflinePay;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankCompanyName;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvRemark;

  /**
   * Stores each argument by position with no checks. From btnPay through tvRemark each parameter
   * shares its field's name, so this. is what tells the field apart from the parameter on those
   * lines.
   */
  public ActivityShopOrderAddSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPayPic, @NonNull ImageView ivPayPicImage,
      @NonNull LinearLayout llOfflineDetail, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvButtonCancel, @NonNull TextView tvButtonConfirm, @NonNull TextView tvHint,
      @NonNull TextView tvOfflineBankName, @NonNull TextView tvOfflineBankNum,
      @NonNull TextView tvOfflineMark, @NonNull TextView tvOfflineUserName,
      @NonNull TextView tvPayMethod, @NonNull TextView tvPayPicTitle1,
      @NonNull TextView tvPayPicTitle2, @NonNull TextView tvPayTime, @NonNull TextView tvPrice,
          @NonNull TextView btnPay, @NonNull ImageView ivVoucher,
          @NonNull LinearLayout layoutOfflinePay, @NonNull LinearLayout layoutRemark,
          @NonNull LinearLayout layoutTip, @NonNull TextView tvBank, @NonNull TextView tvBankAccount,
          @NonNull TextView tvBankCompanyName, @NonNull TextView tvCountdown,
          @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.payPicLayout = clPayPic;
    this.payPicImage = ivPayPicImage;
    this.offlineDetailLayout = llOfflineDetail;
    this.titleBar = titleBarView;
    this.cancelButtonText = tvButtonCancel;
    this.confirmButtonText = tvButtonConfirm;
    this.hintText = tvHint;
    this.offlineBankNameText = tvOfflineBankName;
    this.offlineBankNumText = tvOfflineBankNum;
    this.offlineMarkText = tvOfflineMark;
    this.offlineUserNameText = tvOfflineUserName;
    this.payMethodText = tvPayMethod;
    this.payPicTitle1Text = tvPayPicTitle1;
    this.payPicTitle2Text = tvPayPicTitle2;
    this.payTimeText = tvPayTime;
    this.priceText = tvPrice;
    this.btnPay = btnPay;
    this.ivVoucher = ivVoucher;
    this.layoutOfflinePay = layoutOfflinePay;
    this.layoutRemark = layoutRemark;
    this.layoutTip = layoutTip;
    this.tvBank = tvBank;
    this.tvBankAccount = tvBankAccount;
    this.tvBankCompanyName = tvBankCompanyName;
    this.tvCountdown = tvCountdown;
    this.tvRemark = tvRemark;
  }

  /**
   * Returns the stored root, the same object each time.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityShopOrderAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with
   * false, the returned root is left unattached for the caller to add.
   */
  @NonNull
  public static ActivityShopOrderAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the layout's own root, which bind needs, while a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_shop_order_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id throws after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup's generic result is cast at its assignment, so a view of the wrong class under an
   * id throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityShopOrderAddSuccessBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block with its id for the error.
    int id;
    missingId: {
      // Checked first: if both cl_pay_pic and tv_remark_view were absent, the error would name
      // cl_pay_pic.
      id = R.id.cl_pay_pic;
      ConstraintLayout clPayPic = ViewBindings.findChildViewById(rootView, id);
      if (clPayPic == null) {
        break missingId;
      }

      id = R.id.iv_pay_pic_image;
      ImageView ivPayPicImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPayPicImage == null) {
        break missingId;
      }

      id = R.id.ll_offline_detail;
      LinearLayout llOfflineDetail = ViewBindings.findChildViewById(rootView, id);
      if (llOfflineDetail == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_button_cancel;
      TextView tvButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonCancel == null) {
        break missingId;
      }

      id = R.id.tv_button_confirm;
      TextView tvButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_offline_bank_name;
      TextView tvOfflineBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineBankName == null) {
        break missingId;
      }

      id = R.id.tv_offline_bank_num;
      TextView tvOfflineBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineBankNum == null) {
        break missingId;
      }

      id = R.id.tv_offline_mark;
      TextView tvOfflineMark = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMark == null) {
        break missingId;
      }

      id = R.id.tv_offline_user_name;
      TextView tvOfflineUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineUserName == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_pay_pic_title_1;
      TextView tvPayPicTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPicTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_pic_title_2;
      TextView tvPayPicTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPicTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The id carries the _view suffix but the local and field do not; renaming either side means
      // keeping the constructor and the call below in step.
      id = R.id.btn_pay_view;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_voucher_view;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.layout_offline_pay_view;
      LinearLayout layoutOfflinePay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfflinePay == null) {
        break missingId;
      }

      id = R.id.layout_remark_view;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.layout_tip_view;
      LinearLayout layoutTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTip == null) {
        break missingId;
      }

      id = R.id.tv_bank_view;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_view;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_company_name_view;
      TextView tvBankCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_countdown_view;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_remark_view;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Positional arguments whose order must match the constructor's; several neighbours share
      // the type TextView, so a swap still compiles. The cast requires rootView to be a
      // LinearLayout.
      return new ActivityShopOrderAddSuccessBinding((LinearLayout) rootView, clPayPic,
          ivPayPicImage,
          llOfflineDetail, titleBarView, tvButtonCancel, tvButtonConfirm, tvHint,
          tvOfflineBankName, tvOfflineBankNum, tvOfflineMark, tvOfflineUserName, tvPayMethod,
          tvPayPicTitle1, tvPayPicTitle2, tvPayTime, tvPrice, btnPay, ivVoucher, layoutOfflinePay, layoutRemark, layoutTip, tvBank, tvBankAccount, tvBankCompanyName, tvCountdown, tvRemark);
    }
    // id still holds the failed lookup's id, because every break follows that lookup's own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
