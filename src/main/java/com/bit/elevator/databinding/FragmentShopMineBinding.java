/*
 * Binds the shop mine screen's view tree to final fields. The FrameLayout root holds an avatar,
 * user name and account texts, order status blocks with icons and unread texts, address, invoice
 * and voucher controls, pending-count texts, and six plain views. Inflate builds the layout and
 * hands its root to bind, which resolves twenty-eight children by id in a fixed order. Only once
 * all of them are found does bind construct the instance, whose constructor copies each argument
 * into a field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.CircleImageView;

public final class FragmentShopMineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as CircleImageView, so the element with id iv_avatar must be that class or a subclass;
   * otherwise the generic lookup result fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout addressControl;

  @NonNull
  public final LinearLayout allOrderLayout;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final TextView deliveryUnreadText;

  @NonNull
  public final LinearLayout invoiceControl;

  @NonNull
  public final ConstraintLayout orderDeliveryLayout;

  @NonNull
  public final ConstraintLayout orderPaymentLayout;

  /**
   * Resolved from the id ll_order_service; the constructor receives it as llOrderService in
   * thirteenth place, among the LinearLayouts rather than with the other three ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout orderServiceLayout;

  @NonNull
  public final ConstraintLayout orderShipmentLayout;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView paymentUnreadText;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceUnreadText;

  @NonNull
  public final ImageView shipmentIcon;

  @NonNull
  public final TextView shipmentUnreadText;

  @NonNull
  public final TextView userAccountText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final LinearLayout voucherControl;

  /**
   * This field and the two after it keep their parameter names and are resolved from ids ending in
   * _count_view, for example tv_pending_pay_count_view for tvPendingPayCount.
   */
  @NonNull
  public final TextView tvPendingDeliverCount;

  @NonNull
  public final TextView tvPendingPayCount;

  @NonNull
  public final TextView tvPendingReceiveCount;

  /**
   * This and the five fields after it are plain Views resolved from ids ending in _view, such as
   * view_coupon_view, so callers get only the View API for them.
   */
  @NonNull
  public final View viewAfterSales;

  @NonNull
  public final View viewAllOrders;

  @NonNull
  public final View viewCoupon;

  @NonNull
  public final View viewPendingDeliver;

  @NonNull
  public final View viewPendingPay;

  @NonNull
  public final View viewPendingReceive;

  /**
   * Twenty-nine arguments in bind's lookup order, with four ConstraintLayouts, four ImageViews
   * besides the avatar, four LinearLayouts, nine TextViews and six plain Views; a reordered
   * hand-written call inside any of these groups compiles but binds the wrong views.
   */
  public FragmentShopMineBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clOrderDelivery, @NonNull ConstraintLayout clOrderPayment,
      @NonNull ConstraintLayout clOrderShipment, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivDelivery, @NonNull ImageView ivPayment, @NonNull ImageView ivService,
      @NonNull ImageView ivShipment, @NonNull LinearLayout llAddressControl,
      @NonNull LinearLayout llAllOrderLayout, @NonNull LinearLayout llInvoiceControl,
      @NonNull ConstraintLayout llOrderService, @NonNull LinearLayout llVoucherControl,
      @NonNull TextView tvDeliveryUnread, @NonNull TextView tvPaymentUnread,
      @NonNull TextView tvServiceUnread, @NonNull TextView tvShipmentUnread,
      @NonNull TextView tvUserAccount, @NonNull TextView tvUserName,
          @NonNull TextView tvPendingDeliverCount, @NonNull TextView tvPendingPayCount,
          @NonNull TextView tvPendingReceiveCount, @NonNull View viewAfterSales,
          @NonNull View viewAllOrders, @NonNull View viewCoupon, @NonNull View viewPendingDeliver,
          @NonNull View viewPendingPay, @NonNull View viewPendingReceive) {
    // Assignments follow parameter order, not field declaration order, and rename most views, for
    // example clOrderDelivery into orderDeliveryLayout and tvDeliveryUnread into
    // deliveryUnreadText.
    this.rootView = rootView;
    this.orderDeliveryLayout = clOrderDelivery;
    this.orderPaymentLayout = clOrderPayment;
    this.orderShipmentLayout = clOrderShipment;
    this.avatarImage = ivAvatar;
    this.deliveryIcon = ivDelivery;
    this.paymentIcon = ivPayment;
    this.serviceIcon = ivService;
    this.shipmentIcon = ivShipment;
    this.addressControl = llAddressControl;
    this.allOrderLayout = llAllOrderLayout;
    this.invoiceControl = llInvoiceControl;
    this.orderServiceLayout = llOrderService;
    this.voucherControl = llVoucherControl;
    this.deliveryUnreadText = tvDeliveryUnread;
    this.paymentUnreadText = tvPaymentUnread;
    this.serviceUnreadText = tvServiceUnread;
    this.shipmentUnreadText = tvShipmentUnread;
    this.userAccountText = tvUserAccount;
    this.userNameText = tvUserName;
    this.tvPendingDeliverCount = tvPendingDeliverCount;
    this.tvPendingPayCount = tvPendingPayCount;
    this.tvPendingReceiveCount = tvPendingReceiveCount;
    this.viewAfterSales = viewAfterSales;
    this.viewAllOrders = viewAllOrders;
    this.viewCoupon = viewCoupon;
    this.viewPendingDeliver = viewPendingDeliver;
    this.viewPendingPay = viewPendingPay;
    this.viewPendingReceive = viewPendingReceive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by hand below so bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_shop_mine, parent, false);
    // Precondition: parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopMineBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Order: three ConstraintLayouts, then the avatar and four icons, then the controls with the
      // service block among them, then the texts, and finally the six plain views; this order
      // decides which id the exception names.
      id = R.id.cl_order_delivery;
      ConstraintLayout clOrderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clOrderDelivery == null) {
        break missingId;
      }

      id = R.id.cl_order_payment;
      ConstraintLayout clOrderPayment = ViewBindings.findChildViewById(rootView, id);
      if (clOrderPayment == null) {
        break missingId;
      }

      id = R.id.cl_order_shipment;
      ConstraintLayout clOrderShipment = ViewBindings.findChildViewById(rootView, id);
      if (clOrderShipment == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delivery;
      ImageView ivDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivDelivery == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_shipment;
      ImageView ivShipment = ViewBindings.findChildViewById(rootView, id);
      if (ivShipment == null) {
        break missingId;
      }

      id = R.id.ll_address_control;
      LinearLayout llAddressControl = ViewBindings.findChildViewById(rootView, id);
      if (llAddressControl == null) {
        break missingId;
      }

      id = R.id.ll_all_order_layout;
      LinearLayout llAllOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAllOrderLayout == null) {
        break missingId;
      }

      id = R.id.ll_invoice_control;
      LinearLayout llInvoiceControl = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceControl == null) {
        break missingId;
      }

      // Declared type ConstraintLayout: a different element type under this id fails with
      // ClassCastException here, not through the missing-id path.
      id = R.id.ll_order_service;
      ConstraintLayout llOrderService = ViewBindings.findChildViewById(rootView, id);
      if (llOrderService == null) {
        break missingId;
      }

      id = R.id.ll_voucher_control;
      LinearLayout llVoucherControl = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherControl == null) {
        break missingId;
      }

      id = R.id.tv_delivery_unread;
      TextView tvDeliveryUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryUnread == null) {
        break missingId;
      }

      id = R.id.tv_payment_unread;
      TextView tvPaymentUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentUnread == null) {
        break missingId;
      }

      id = R.id.tv_service_unread;
      TextView tvServiceUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceUnread == null) {
        break missingId;
      }

      id = R.id.tv_shipment_unread;
      TextView tvShipmentUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentUnread == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The ids from here on carry a _view suffix that the local names drop; the lookups still use
      // the full ids.
      id = R.id.tv_pending_deliver_count_view;
      TextView tvPendingDeliverCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingDeliverCount == null) {
        break missingId;
      }

      id = R.id.tv_pending_pay_count_view;
      TextView tvPendingPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingPayCount == null) {
        break missingId;
      }

      id = R.id.tv_pending_receive_count_view;
      TextView tvPendingReceiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingReceiveCount == null) {
        break missingId;
      }

      id = R.id.view_after_sales_view;
      View viewAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (viewAfterSales == null) {
        break missingId;
      }

      id = R.id.view_all_orders_view;
      View viewAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (viewAllOrders == null) {
        break missingId;
      }

      id = R.id.view_coupon_view;
      View viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      id = R.id.view_pending_deliver_view;
      View viewPendingDeliver = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingDeliver == null) {
        break missingId;
      }

      id = R.id.view_pending_pay_view;
      View viewPendingPay = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingPay == null) {
        break missingId;
      }

      id = R.id.view_pending_receive_view;
      View viewPendingReceive = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingReceive == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the cast requires the root to be a
      // FrameLayout.
      return new FragmentShopMineBinding((FrameLayout) rootView, clOrderDelivery, clOrderPayment,
          clOrderShipment, ivAvatar, ivDelivery, ivPayment, ivService, ivShipment, llAddressControl,
          llAllOrderLayout, llInvoiceControl, llOrderService, llVoucherControl, tvDeliveryUnread,
          tvPaymentUnread, tvServiceUnread, tvShipmentUnread, tvUserAccount, tvUserName, tvPendingDeliverCount, tvPendingPayCount, tvPendingReceiveCount, viewAfterSales, viewAllOrders, viewCoupon, viewPendingDeliver, viewPendingPay, viewPendingReceive);
    }
    // Example: if only view_coupon_view is absent, the twenty-four views before it were found and
    // dropped, id holds view_coupon_view, and the message ends with its resource name; the three
    // views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
