/*
 * Gives typed, named access to the views of the activity_shop_order_detail layout. Either inflate
 * overload builds the tree and sends its root to bind, which looks up each required child by id in
 * a fixed order and hands them to the constructor; bind also works on a tree inflated elsewhere.
 * Lookup happens once: the first id without a matching view stops it and raises a
 * NullPointerException naming that id, so no instance exists with a view missing. Every field is a
 * final reference into the tree, so changes made through the fields, such as text or visibility,
 * show in the layout directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * Binding for R.layout.activity_shop_order_detail. A shop order: status, goods, prices, receiver, payment and the action buttons.
 */
public final class ActivityShopOrderDetailBinding implements ViewBinding {
  /**
   * Root of the tree, the object passed to bind, held as LinearLayout after bind's cast; getRoot
   * returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, so click listeners can be set on it directly but any subclass method needs
   * a cast by the caller.
   */
  @NonNull
  public final View btnCopy;

  /**
   * ImageView for the id iv_status; this class sets no image on it.
   */
  @NonNull
  public final ImageView ivStatus;

  /**
   * The ll-prefixed containers are all required LinearLayouts; nothing in this class shows, hides
   * or fills them, so each keeps the visibility the layout gives it.
   */
  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llChangePrice;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llOfflinePay;

  @NonNull
  public final LinearLayout llPendingPay;

  @NonNull
  public final LinearLayout llSelfRetrieve;

  /**
   * The RecyclerView is only located here; nothing in this class sets an adapter or supplies any
   * goods data.
   */
  @NonNull
  public final RecyclerView rvGoods;

  /**
   * TitleBarView located like the other views and left unconfigured by bind.
   */
  @NonNull
  public final TitleBarView titleBar;

  /**
   * Left and right action TextViews; this class attaches no click handlers to them.
   */
  @NonNull
  public final TextView tvActionLeft;

  @NonNull
  public final TextView tvActionRight;

  /**
   * The actual price is spread over three required TextViews named for price, label and unit; each
   * is bound on its own and none takes its text from another.
   */
  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvActualPriceLabel;

  @NonNull
  public final TextView tvActualPriceUnit;

  /**
   * Bank, account and company-name TextViews are required like the rest, so a layout variant that
   * omits them fails in bind even if the screen never fills them.
   */
  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankCompanyName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeName;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvContactMan;

  /**
   * Holds only the TextView; nothing in this class updates its text over time.
   */
  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvInvoiceHeader;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPhone;

  @NonNull
  public final TextView tvStatus;

  /**
   * Last field and the last id bind checks, so its absence is reported only when all earlier
   * lookups succeeded.
   */
  @NonNull
  public final TextView tvTotalPrice;

  public ActivityShopOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull View btnCopy, @NonNull ImageView ivStatus, @NonNull LinearLayout llActions, @NonNull LinearLayout llChangePrice, @NonNull LinearLayout llCoupon, @NonNull LinearLayout llDiscount, @NonNull LinearLayout llInvoice, @NonNull LinearLayout llNotes, @NonNull LinearLayout llOfflinePay, @NonNull LinearLayout llPendingPay, @NonNull LinearLayout llSelfRetrieve, @NonNull RecyclerView rvGoods, @NonNull TitleBarView titleBar, @NonNull TextView tvActionLeft, @NonNull TextView tvActionRight, @NonNull TextView tvActualPrice, @NonNull TextView tvActualPriceLabel, @NonNull TextView tvActualPriceUnit, @NonNull TextView tvBank, @NonNull TextView tvBankAccount, @NonNull TextView tvBankCompanyName, @NonNull TextView tvCancel, @NonNull TextView tvChangeName, @NonNull TextView tvChangePrice, @NonNull TextView tvContactMan, @NonNull TextView tvCountdown, @NonNull TextView tvCouponPrice, @NonNull TextView tvCreateTime, @NonNull TextView tvInvoiceHeader, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPrice, @NonNull TextView tvPay, @NonNull TextView tvPayMethod, @NonNull TextView tvReceiverAddress, @NonNull TextView tvReceiverName, @NonNull TextView tvReceiverPhone, @NonNull TextView tvRemark, @NonNull TextView tvShopAddress, @NonNull TextView tvShopName, @NonNull TextView tvShopPhone, @NonNull TextView tvStatus, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivStatus = ivStatus;
    this.llActions = llActions;
    this.llChangePrice = llChangePrice;
    this.llCoupon = llCoupon;
    this.llDiscount = llDiscount;
    this.llInvoice = llInvoice;
    this.llNotes = llNotes;
    this.llOfflinePay = llOfflinePay;
    this.llPendingPay = llPendingPay;
    this.llSelfRetrieve = llSelfRetrieve;
    this.rvGoods = rvGoods;
    this.titleBar = titleBar;
    this.tvActionLeft = tvActionLeft;
    this.tvActionRight = tvActionRight;
    this.tvActualPrice = tvActualPrice;
    this.tvActualPriceLabel = tvActualPriceLabel;
    this.tvActualPriceUnit = tvActualPriceUnit;
    this.tvBank = tvBank;
    this.tvBankAccount = tvBankAccount;
    this.tvBankCompanyName = tvBankCompanyName;
    this.tvCancel = tvCancel;
    this.tvChangeName = tvChangeName;
    this.tvChangePrice = tvChangePrice;
    this.tvContactMan = tvContactMan;
    this.tvCountdown = tvCountdown;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCreateTime = tvCreateTime;
    this.tvInvoiceHeader = tvInvoiceHeader;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPay = tvPay;
    this.tvPayMethod = tvPayMethod;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvRemark = tvRemark;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShopPhone = tvShopPhone;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach; without a parent the root's layout_ attributes produce no
   * LayoutParams, so its size depends on the container it is later added to.
   */
  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent; attachToParent true with a null parent
   * fails with NullPointerException at addView.
   */
  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams matching parent's type while
    // still returning the layout's own root; with true it would return parent, which is not the
    // view bind expects.
    View root = inflater.inflate(R.layout.activity_shop_order_detail, parent, false);
    // The new root is added before bind runs, so if bind then throws, the tree remains inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind's NullPointerException, if any, is not caught here and reaches the caller of inflate.
    return bind(root);
  }

  /**
   * rootView must contain every required id below it and be a LinearLayout; the cast in the return
   * throws ClassCastException only after every lookup has passed.
   */
  @NonNull
  public static ActivityShopOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that was
    // just looked up and not found.
    int id;
    // Each failed lookup breaks out of this block to the error path; the only successful exit is
    // the return statement inside.
    missingId: {
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // result is cast to the local's declared type, so a view of another class throws
      // ClassCastException here instead of being reported as missing.
      id = R.id.btn_copy;
      View btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_change_price;
      LinearLayout llChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (llChangePrice == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_invoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_notes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.ll_offline_pay;
      LinearLayout llOfflinePay = ViewBindings.findChildViewById(rootView, id);
      if (llOfflinePay == null) {
        break missingId;
      }

      id = R.id.ll_pending_pay;
      LinearLayout llPendingPay = ViewBindings.findChildViewById(rootView, id);
      if (llPendingPay == null) {
        break missingId;
      }

      id = R.id.ll_self_retrieve;
      LinearLayout llSelfRetrieve = ViewBindings.findChildViewById(rootView, id);
      if (llSelfRetrieve == null) {
        break missingId;
      }

      // Because the lookup is generic, rv_goods must resolve to a RecyclerView or a subclass; a
      // plain view with that id would fail the cast at this assignment.
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_action_left;
      TextView tvActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvActionLeft == null) {
        break missingId;
      }

      id = R.id.tv_action_right;
      TextView tvActionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRight == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_actual_price_label;
      TextView tvActualPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_actual_price_unit;
      TextView tvActualPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_company_name;
      TextView tvBankCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_name;
      TextView tvChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeName == null) {
        break missingId;
      }

      id = R.id.tv_change_price;
      TextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_contact_man;
      TextView tvContactMan = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMan == null) {
        break missingId;
      }

      // Worked case: if tv_countdown and tv_status were both absent, the break here leaves id at
      // R.id.tv_countdown, tv_status is never tried, and the message names only tv_countdown.
      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_header;
      TextView tvInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_method;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_receiver_address;
      TextView tvReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_phone;
      TextView tvReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_phone;
      TextView tvShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; long runs of LinearLayout and
      // TextView parameters mean a swap would compile and silently bind the wrong views.
      return new ActivityShopOrderDetailBinding((LinearLayout) rootView, btnCopy, ivStatus, llActions, llChangePrice, llCoupon, llDiscount, llInvoice, llNotes, llOfflinePay, llPendingPay, llSelfRetrieve, rvGoods, titleBar, tvActionLeft, tvActionRight, tvActualPrice, tvActualPriceLabel, tvActualPriceUnit, tvBank, tvBankAccount, tvBankCompanyName, tvCancel, tvChangeName, tvChangePrice, tvContactMan, tvCountdown, tvCouponPrice, tvCreateTime, tvInvoiceHeader, tvOrderNum, tvOrderPrice, tvPay, tvPayMethod, tvReceiverAddress, tvReceiverName, tvReceiverPhone, tvRemark, tvShopAddress, tvShopName, tvShopPhone, tvStatus, tvTotalPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/tv_countdown, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; this unchecked exception passes out of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
