/*
 * Binds the views of the shop order add layout to typed final fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the tree from
 * R.layout.activity_shop_order_add and hands its root to bind, or a caller passes an already
 * inflated root straight to bind. bind looks up 42 required ids below that root in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException that names that
 * resource. Only when every lookup succeeds does it cast the root to LinearLayout and call the
 * constructor, which stores each view in a public field that is never reassigned, so one binding
 * always refers to one view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot; all state lives in the final fields the constructor sets once.
 */
public final class ActivityShopOrderAddBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, typed as LinearLayout because bind casts it to that
   * type; getRoot returns this field.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view with id cl_address_layout. Field names here drop the type prefixes that the ids
   * and constructor parameters carry, so match the layout by id rather than by field name.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  /**
   * The only editable view in the binding, found under et_offline_mark; offlineMarkCountText is
   * looked up on its own, and nothing in this class links the two.
   */
  @NonNull
  public final EditText offlineMarkInput;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ImageView addressMoreIcon;

  @NonNull
  public final ImageView offlineIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final LinearLayout couponPriceLayout;

  @NonNull
  public final LinearLayout offlineLayout;

  @NonNull
  public final LinearLayout offlineDetailLayout;

  @NonNull
  public final LinearLayout offlineGoodInfoLayout;

  @NonNull
  public final LinearLayout offlineShowLayout;

  @NonNull
  public final LinearLayout orderCouponLayout;

  @NonNull
  public final LinearLayout orderInvoiceLayout;

  @NonNull
  public final LinearLayout orderRemarkLayout;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final LinearLayout wechatLayout;

  /**
   * Found under recycler_list_goods; the binding stores only the RecyclerView, so the caller has
   * to set its adapter and layout manager before any items show.
   */
  @NonNull
  public final RecyclerView goodsList;

  /**
   * Typed as the library's CommonTabLayout; bind assigns the lookup result to this type, so a view
   * of any other class under tab_address_layout fails with a ClassCastException.
   */
  @NonNull
  public final CommonTabLayout addressTabLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView addressCoverText;

  @NonNull
  public final TextView addressDefaultTagText;

  @NonNull
  public final TextView addressDescText;

  @NonNull
  public final TextView addressUserNameText;

  @NonNull
  public final TextView addressUserPhoneText;

  @NonNull
  public final TextView bottomCountText;

  @NonNull
  public final TextView bottomTotalPriceText;

  /**
   * Holds tv_button_submit, a TextView rather than a Button, so any click handling is attached by
   * the caller.
   */
  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView couponPriceText;

  @NonNull
  public final TextView finalTotalPriceText;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final TextView offlineAddressText;

  @NonNull
  public final TextView offlineBankNameText;

  @NonNull
  public final TextView offlineBankNumText;

  @NonNull
  public final TextView offlineContactNameText;

  @NonNull
  public final TextView offlineMarkCountText;

  @NonNull
  public final TextView offlinePhoneText;

  @NonNull
  public final TextView offlineShopNameText;

  @NonNull
  public final TextView offlineUserNameText;

  @NonNull
  public final TextView orderCouponText;

  @NonNull
  public final TextView orderInvoiceText;

  @NonNull
  public final TextView orderRemarkText;

  @NonNull
  public final TextView totalPriceText;

  public ActivityShopOrderAddBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAddressLayout, @NonNull EditText etOfflineMark,
      @NonNull ImageView ivAddressIcon, @NonNull ImageView ivAddressMore,
      @NonNull ImageView ivOffline, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llCouponPriceLayout, @NonNull LinearLayout llOffline,
      @NonNull LinearLayout llOfflineDetail, @NonNull LinearLayout llOfflineGoodInfo,
      @NonNull LinearLayout llOfflineShow, @NonNull LinearLayout llOrderCoupon,
      @NonNull LinearLayout llOrderInvoice, @NonNull LinearLayout llOrderRemark,
      @NonNull LinearLayout llUserInfoLayout, @NonNull LinearLayout llWechat,
      @NonNull RecyclerView recyclerListGoods, @NonNull CommonTabLayout tabAddressLayout,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvAddressCover,
      @NonNull TextView tvAddressDefaultTag, @NonNull TextView tvAddressDesc,
      @NonNull TextView tvAddressUserName, @NonNull TextView tvAddressUserPhone,
      @NonNull TextView tvBottomCount, @NonNull TextView tvBottomTotalPrice,
      @NonNull TextView tvButtonSubmit, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvFinalTotalPrice, @NonNull TextView tvFreight,
      @NonNull TextView tvOfflineAddress, @NonNull TextView tvOfflineBankName,
      @NonNull TextView tvOfflineBankNum, @NonNull TextView tvOfflineContactName,
      @NonNull TextView tvOfflineMarkCount, @NonNull TextView tvOfflinePhone,
      @NonNull TextView tvOfflineShopName, @NonNull TextView tvOfflineUserName,
      @NonNull TextView tvOrderCoupon, @NonNull TextView tvOrderInvoice,
      @NonNull TextView tvOrderRemark, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.addressLayout = clAddressLayout;
    this.offlineMarkInput = etOfflineMark;
    this.addressIcon = ivAddressIcon;
    this.addressMoreIcon = ivAddressMore;
    this.offlineIcon = ivOffline;
    this.wechatIcon = ivWechat;
    this.couponPriceLayout = llCouponPriceLayout;
    this.offlineLayout = llOffline;
    this.offlineDetailLayout = llOfflineDetail;
    this.offlineGoodInfoLayout = llOfflineGoodInfo;
    this.offlineShowLayout = llOfflineShow;
    this.orderCouponLayout = llOrderCoupon;
    this.orderInvoiceLayout = llOrderInvoice;
    this.orderRemarkLayout = llOrderRemark;
    this.userInfoLayout = llUserInfoLayout;
    this.wechatLayout = llWechat;
    this.goodsList = recyclerListGoods;
    this.addressTabLayout = tabAddressLayout;
    this.titleBar = titleBarView;
    this.addressCoverText = tvAddressCover;
    this.addressDefaultTagText = tvAddressDefaultTag;
    this.addressDescText = tvAddressDesc;
    this.addressUserNameText = tvAddressUserName;
    this.addressUserPhoneText = tvAddressUserPhone;
    this.bottomCountText = tvBottomCount;
    this.bottomTotalPriceText = tvBottomTotalPrice;
    this.submitText = tvButtonSubmit;
    this.couponPriceText = tvCouponPrice;
    this.finalTotalPriceText = tvFinalTotalPrice;
    this.freightText = tvFreight;
    this.offlineAddressText = tvOfflineAddress;
    this.offlineBankNameText = tvOfflineBankName;
    this.offlineBankNumText = tvOfflineBankNum;
    this.offlineContactNameText = tvOfflineContactName;
    this.offlineMarkCountText = tvOfflineMarkCount;
    this.offlinePhoneText = tvOfflinePhone;
    this.offlineShopNameText = tvOfflineShopName;
    this.offlineUserNameText = tvOfflineUserName;
    this.orderCouponText = tvOrderCoupon;
    this.orderInvoiceText = tvOrderInvoice;
    this.orderRemarkText = tvOrderRemark;
    this.totalPriceText = tvTotalPrice;
  }

  /**
   * Returns the stored root rather than looking it up again, so every call yields the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload to have a parent generate them.
   */
  @NonNull
  public static ActivityShopOrderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Example: inflate(inflater, container, true) inflates against container for layout params, adds
   * the root to container, then binds. With attachToParent false, the root comes back detached and
   * the caller adds it. When attachToParent is true, parent must not be null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityShopOrderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view separately makes inflate return the layout's own root
    // instead of the parent, which is what bind needs; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_shop_order_add, parent, false);
    if (attachToParent) {
      // addView(View) keeps the layout params that inflation already set, so the root is laid out
      // as the layout declares.
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if an id is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each id with ViewBindings.findChildViewById and assigns the result to a typed local.
   * The generic result is cast at each assignment, so a view of the wrong class under a known id
   * throws ClassCastException rather than taking the missing-view path. rootView must be a
   * LinearLayout, but that cast happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityShopOrderAddBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block with its id for the error.
    int id;
    missingId: {
      // Ids are checked in a fixed order: if both cl_address_layout and tv_total_price are absent,
      // the error names cl_address_layout, because it is checked first.
      id = R.id.cl_address_layout;
      // findChildViewById searches below rootView and returns null when the id is absent; the null
      // check below turns that into the error path.
      ConstraintLayout clAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAddressLayout == null) {
        break missingId;
      }

      id = R.id.et_offline_mark;
      EditText etOfflineMark = ViewBindings.findChildViewById(rootView, id);
      if (etOfflineMark == null) {
        break missingId;
      }

      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_address_more;
      ImageView ivAddressMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressMore == null) {
        break missingId;
      }

      id = R.id.iv_offline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      // Each check follows its own assignment to id, so at a break, id always names the lookup
      // that just failed.
      id = R.id.ll_coupon_price_layout;
      LinearLayout llCouponPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCouponPriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_offline;
      LinearLayout llOffline = ViewBindings.findChildViewById(rootView, id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.ll_offline_detail;
      LinearLayout llOfflineDetail = ViewBindings.findChildViewById(rootView, id);
      if (llOfflineDetail == null) {
        break missingId;
      }

      id = R.id.ll_offline_good_info;
      LinearLayout llOfflineGoodInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOfflineGoodInfo == null) {
        break missingId;
      }

      id = R.id.ll_offline_show;
      LinearLayout llOfflineShow = ViewBindings.findChildViewById(rootView, id);
      if (llOfflineShow == null) {
        break missingId;
      }

      id = R.id.ll_order_coupon;
      LinearLayout llOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCoupon == null) {
        break missingId;
      }

      id = R.id.ll_order_invoice;
      LinearLayout llOrderInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInvoice == null) {
        break missingId;
      }

      id = R.id.ll_order_remark;
      LinearLayout llOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRemark == null) {
        break missingId;
      }

      id = R.id.ll_user_info_layout;
      LinearLayout llUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      // The declared local type decides which class each lookup must return; changing a view's
      // class in the layout means changing both the local here and the matching field and
      // parameter.
      id = R.id.recycler_list_goods;
      RecyclerView recyclerListGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListGoods == null) {
        break missingId;
      }

      id = R.id.tab_address_layout;
      CommonTabLayout tabAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabAddressLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_address_cover;
      TextView tvAddressCover = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCover == null) {
        break missingId;
      }

      id = R.id.tv_address_default_tag;
      TextView tvAddressDefaultTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDefaultTag == null) {
        break missingId;
      }

      id = R.id.tv_address_desc;
      TextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tv_address_user_name;
      TextView tvAddressUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUserName == null) {
        break missingId;
      }

      id = R.id.tv_address_user_phone;
      TextView tvAddressUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_bottom_count;
      TextView tvBottomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCount == null) {
        break missingId;
      }

      id = R.id.tv_bottom_total_price;
      TextView tvBottomTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTotalPrice == null) {
        break missingId;
      }

      // The local keeps the id-style name tvButtonSubmit, while the constructor stores it in
      // submitText, so renaming one side does not rename the other.
      id = R.id.tv_button_submit;
      TextView tvButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonSubmit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_final_total_price;
      TextView tvFinalTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_offline_address;
      TextView tvOfflineAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineAddress == null) {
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

      id = R.id.tv_offline_contact_name;
      TextView tvOfflineContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineContactName == null) {
        break missingId;
      }

      id = R.id.tv_offline_mark_count;
      TextView tvOfflineMarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineMarkCount == null) {
        break missingId;
      }

      id = R.id.tv_offline_phone;
      TextView tvOfflinePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflinePhone == null) {
        break missingId;
      }

      id = R.id.tv_offline_shop_name;
      TextView tvOfflineShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineShopName == null) {
        break missingId;
      }

      id = R.id.tv_offline_user_name;
      TextView tvOfflineUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineUserName == null) {
        break missingId;
      }

      id = R.id.tv_order_coupon;
      TextView tvOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCoupon == null) {
        break missingId;
      }

      id = R.id.tv_order_invoice;
      TextView tvOrderInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInvoice == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order. The cast to
      // LinearLayout throws ClassCastException if rootView is some other view type, even though
      // all the lookups before it passed.
      return new ActivityShopOrderAddBinding((LinearLayout) rootView, clAddressLayout,
          etOfflineMark, ivAddressIcon, ivAddressMore, ivOffline, ivWechat, llCouponPriceLayout,
          llOffline, llOfflineDetail, llOfflineGoodInfo, llOfflineShow, llOrderCoupon,
          llOrderInvoice, llOrderRemark, llUserInfoLayout, llWechat, recyclerListGoods,
          tabAddressLayout, titleBarView, tvAddressCover, tvAddressDefaultTag, tvAddressDesc,
          tvAddressUserName, tvAddressUserPhone, tvBottomCount, tvBottomTotalPrice, tvButtonSubmit,
          tvCouponPrice, tvFinalTotalPrice, tvFreight, tvOfflineAddress, tvOfflineBankName,
          tvOfflineBankNum, tvOfflineContactName, tvOfflineMarkCount, tvOfflinePhone,
          tvOfflineShopName, tvOfflineUserName, tvOrderCoupon, tvOrderInvoice, tvOrderRemark,
          tvTotalPrice);
    }
    // Reached only through a break, so id holds the id that failed; getResourceName turns it into
    // a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means a caller never receives a binding that has a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
