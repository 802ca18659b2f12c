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

/**
 * Binds dialog_shop_order_invoice_detail: company and personal sections plus eleven detail views,
 * all required even if only one section is shown.
 */
public final class DialogShopOrderInvoiceDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNum;

  /**
   * tvClose is typed ImageView; the layout must declare an ImageView or subclass at tv_close.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvCompanyInvoiceNum;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvHeaderType;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvRegisterAddress;

  @NonNull
  public final TextView tvRegisterPhone;

  public DialogShopOrderInvoiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llPersonal,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNum, @NonNull ImageView tvClose,
      @NonNull TextView tvCompanyInvoiceNum, @NonNull TextView tvHeaderName,
      @NonNull TextView tvHeaderType, @NonNull TextView tvIdcard, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvRegisterAddress, @NonNull TextView tvRegisterPhone) {
    this.rootView = rootView;
    this.llCompany = llCompany;
    this.llPersonal = llPersonal;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvClose = tvClose;
    this.tvCompanyInvoiceNum = tvCompanyInvoiceNum;
    this.tvHeaderName = tvHeaderName;
    this.tvHeaderType = tvHeaderType;
    this.tvIdcard = tvIdcard;
    this.tvInvoiceType = tvInvoiceType;
    this.tvRegisterAddress = tvRegisterAddress;
    this.tvRegisterPhone = tvRegisterPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopOrderInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopOrderInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below, so bind always gets the
    // layout root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_shop_order_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopOrderInvoiceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Twelve lookups run in field order, and the first miss stops the rest. With both ll_company
      // and ll_personal missing, only ll_company is reported.
      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // A TextView at tv_close would throw ClassCastException here rather than the missing-view
      // error.
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_company_invoice_num;
      TextView tvCompanyInvoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInvoiceNum == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_header_type;
      TextView tvHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderType == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tv_register_address;
      TextView tvRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAddress == null) {
        break missingId;
      }

      id = R.id.tv_register_phone;
      TextView tvRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPhone == null) {
        break missingId;
      }

      // All twelve views were found. The root cast still requires a LinearLayout.
      return new DialogShopOrderInvoiceDetailBinding((LinearLayout) rootView, llCompany, llPersonal,
          tvBankName, tvBankNum, tvClose, tvCompanyInvoiceNum, tvHeaderName, tvHeaderType, tvIdcard,
          tvInvoiceType, tvRegisterAddress, tvRegisterPhone);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
