/*
 * Binds the dialog_shop_order_invoice_detail layout, exposing 24 child views: four LinearLayouts,
 * two ImageViews and eighteen TextViews. bind resolves them in a fixed order. The first twelve use
 * ids such as ll_company and tv_bank_name, and the last twelve use ids ending in _view. The
 * constructor takes its arguments in that same order. One absent id stops bind with a
 * NullPointerException that names it, so no partly filled binding is ever created.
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

public final class DialogShopOrderInvoiceDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under ll_company; companyLayout is a different view found under company_layout_view.
   */
  @NonNull
  public final LinearLayout llCompany;

  /**
   * Found under ll_personal; personalLayout is a separate view under personal_layout_view, and
   * both are required.
   */
  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNum;

  /**
   * Holds an ImageView found under tv_close, despite its tv prefix; it is distinct from ivClose.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvCompanyInvoiceNum;

  @NonNull
  public final TextView tvHeaderName;

  /**
   * Found under tv_header_type, separate from headerType under header_type_view; each field points
   * to its own view.
   */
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

  /**
   * Required as well as llCompany, so the layout must declare both company_layout_view and
   * ll_company.
   */
  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final TextView headerType;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final TextView invoiceType;

  /**
   * Found under iv_close_view, not under the iv_close id the other dialogs use; it is a second
   * ImageView besides tvClose.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout personalLayout;

  @NonNull
  public final TextView registerAddress;

  @NonNull
  public final TextView registerPhone;

  /**
   * Found under tv_bank_view and distinct from tvBankName (tv_bank_name); tvBankAccount is
   * likewise separate from tvBankNum.
   */
  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvUnitTaxNumber;

  /**
   * The parameter order must match the argument order in bind. Since eighteen of the parameters
   * are TextView, swapping two of them would still compile but would wire fields to the wrong
   * views.
   */
  public DialogShopOrderInvoiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llPersonal,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNum, @NonNull ImageView tvClose,
      @NonNull TextView tvCompanyInvoiceNum, @NonNull TextView tvHeaderName,
      @NonNull TextView tvHeaderType, @NonNull TextView tvIdcard, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvRegisterAddress, @NonNull TextView tvRegisterPhone,
          @NonNull LinearLayout companyLayout, @NonNull TextView headerType,
          @NonNull TextView idCard, @NonNull TextView invoiceType, @NonNull ImageView ivClose,
          @NonNull LinearLayout personalLayout, @NonNull TextView registerAddress,
          @NonNull TextView registerPhone, @NonNull TextView tvBank, @NonNull TextView tvBankAccount,
          @NonNull TextView tvHeader, @NonNull TextView tvUnitTaxNumber) {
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
    this.companyLayout = companyLayout;
    this.headerType = headerType;
    this.idCard = idCard;
    this.invoiceType = invoiceType;
    this.ivClose = ivClose;
    this.personalLayout = personalLayout;
    this.registerAddress = registerAddress;
    this.registerPhone = registerPhone;
    this.tvBank = tvBank;
    this.tvBankAccount = tvBankAccount;
    this.tvHeader = tvHeader;
    this.tvUnitTaxNumber = tvUnitTaxNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopOrderInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopOrderInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below does it only on request, and
    // throws if parent is null.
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
    // Lookup order decides which id is reported: if both tv_close and iv_close_view are absent,
    // the message names tv_close.
    missingId: {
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

      // The assignment expects an ImageView; if the tv_close view is of another class, a
      // ClassCastException is thrown here instead of a null being returned.
      id = R.id.tv_close;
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

      // From here on the ids carry a _view suffix; these twelve lookups are required exactly like
      // the first twelve.
      id = R.id.company_layout_view;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.header_type_view;
      TextView headerType = ViewBindings.findChildViewById(rootView, id);
      if (headerType == null) {
        break missingId;
      }

      id = R.id.id_card_view;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.invoice_type_view;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.iv_close_view;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.personal_layout_view;
      LinearLayout personalLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalLayout == null) {
        break missingId;
      }

      id = R.id.register_address_view;
      TextView registerAddress = ViewBindings.findChildViewById(rootView, id);
      if (registerAddress == null) {
        break missingId;
      }

      id = R.id.register_phone_view;
      TextView registerPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerPhone == null) {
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

      id = R.id.tv_header_view;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_unit_tax_number_view;
      TextView tvUnitTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTaxNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the arguments follow the constructor's
      // order one for one.
      return new DialogShopOrderInvoiceDetailBinding((LinearLayout) rootView, llCompany, llPersonal,
          tvBankName, tvBankNum, tvClose, tvCompanyInvoiceNum, tvHeaderName, tvHeaderType, tvIdcard,
          tvInvoiceType, tvRegisterAddress, tvRegisterPhone, companyLayout, headerType, idCard, invoiceType, ivClose, personalLayout, registerAddress, registerPhone, tvBank, tvBankAccount, tvHeader, tvUnitTaxNumber);
    }
    // The failing id's name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
