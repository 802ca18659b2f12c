/*
 * Binds the views of the activity_shop_invoice_title_add layout to typed final fields, so callers
 * use fields instead of repeated findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods or pass an existing root to bind, and both paths end in bind. bind
 * looks up 25 child views by id in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first id that had no view. The
 * layout's top view must be a LinearLayout, which becomes rootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityShopInvoiceTitleAddBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; bind gets it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * companyBankName through personId are the seven text inputs, each taken from an et_ id in bind.
   */
  @NonNull
  public final EditText companyBankName;

  @NonNull
  public final EditText companyBankNum;

  @NonNull
  public final EditText companyRegisterAddress;

  @NonNull
  public final EditText companyRegisterPhone;

  @NonNull
  public final EditText companyTaxNum;

  @NonNull
  public final EditText header;

  @NonNull
  public final EditText personId;

  /**
   * agreeSelect through specialSelect are the five ImageViews, each taken from an iv_ id in bind.
   */
  @NonNull
  public final ImageView agreeSelect;

  @NonNull
  public final ImageView companySelect;

  @NonNull
  public final ImageView normalSelect;

  @NonNull
  public final ImageView personSelect;

  @NonNull
  public final ImageView specialSelect;

  /**
   * agreeLayout through personIdCardLayout are seven LinearLayouts found under ll_ ids; they are
   * separate views inside rootView, not the root itself.
   */
  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final LinearLayout companyBankNameLayout;

  @NonNull
  public final LinearLayout companyBankNumLayout;

  @NonNull
  public final LinearLayout companyRegisterAddressLayout;

  @NonNull
  public final LinearLayout companyRegisterPhoneLayout;

  @NonNull
  public final LinearLayout companyTaxNumLayout;

  @NonNull
  public final LinearLayout personIdCardLayout;

  /**
   * Found under title_bar_view, the same id the invoice title select screen binds its title bar
   * from.
   */
  @NonNull
  public final TitleBarView titleBar;

  /**
   * buttonConfirm through specialType are the five TextViews, each taken from a tv_ id in bind.
   */
  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final TextView companyType;

  @NonNull
  public final TextView normalType;

  @NonNull
  public final TextView personType;

  @NonNull
  public final TextView specialType;

  /**
   * Stores each view exactly as passed, with no null checks; bind only calls it after every lookup
   * has returned a view.
   */
  public ActivityShopInvoiceTitleAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText companyBankName, @NonNull EditText companyBankNum,
      @NonNull EditText companyRegisterAddress, @NonNull EditText companyRegisterPhone,
      @NonNull EditText companyTaxNum, @NonNull EditText header, @NonNull EditText personId,
      @NonNull ImageView agreeSelect, @NonNull ImageView companySelect,
      @NonNull ImageView normalSelect, @NonNull ImageView personSelect,
      @NonNull ImageView specialSelect, @NonNull LinearLayout agreeLayout,
      @NonNull LinearLayout companyBankNameLayout, @NonNull LinearLayout companyBankNumLayout,
      @NonNull LinearLayout companyRegisterAddressLayout,
      @NonNull LinearLayout companyRegisterPhoneLayout, @NonNull LinearLayout companyTaxNumLayout,
      @NonNull LinearLayout personIdCardLayout, @NonNull TitleBarView titleBar,
      @NonNull TextView buttonConfirm, @NonNull TextView companyType, @NonNull TextView normalType,
      @NonNull TextView personType, @NonNull TextView specialType) {
    this.rootView = rootView;
    this.companyBankName = companyBankName;
    this.companyBankNum = companyBankNum;
    this.companyRegisterAddress = companyRegisterAddress;
    this.companyRegisterPhone = companyRegisterPhone;
    this.companyTaxNum = companyTaxNum;
    this.header = header;
    this.personId = personId;
    this.agreeSelect = agreeSelect;
    this.companySelect = companySelect;
    this.normalSelect = normalSelect;
    this.personSelect = personSelect;
    this.specialSelect = specialSelect;
    this.agreeLayout = agreeLayout;
    this.companyBankNameLayout = companyBankNameLayout;
    this.companyBankNumLayout = companyBankNumLayout;
    this.companyRegisterAddressLayout = companyRegisterAddressLayout;
    this.companyRegisterPhoneLayout = companyRegisterPhoneLayout;
    this.companyTaxNumLayout = companyTaxNumLayout;
    this.personIdCardLayout = personIdCardLayout;
    this.titleBar = titleBar;
    this.buttonConfirm = buttonConfirm;
    this.companyType = companyType;
    this.normalType = normalType;
    this.personType = personType;
    this.specialType = specialType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityShopInvoiceTitleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInvoiceTitleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent. The parent, when given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_shop_invoice_title_add, parent, false);
    // Attaching is done by hand here, so a true flag needs a non-null parent to call addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child of rootView and returns a binding holding them all, or throws if
   * any is missing.
   */
  @NonNull
  public static ActivityShopInvoiceTitleAddBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so the code after the labeled block can
    // report which view was absent.
    int id;
    // A break out of this block skips the constructor call and falls through to the throw; the
    // block only finishes normally by returning.
    missingId: {
      id = R.id.et_company_bank_name;
      // Lookups run in this order and stop at the first miss. For example, if et_company_bank_name
      // is found but et_company_bank_num is not, id still holds R.id.et_company_bank_num when the
      // break happens, and the message names that id.
      EditText companyBankName = ViewBindings.findChildViewById(rootView, id);
      if (companyBankName == null) {
        break missingId;
      }

      id = R.id.et_company_bank_num;
      EditText companyBankNum = ViewBindings.findChildViewById(rootView, id);
      if (companyBankNum == null) {
        break missingId;
      }

      id = R.id.et_company_register_address;
      EditText companyRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterAddress == null) {
        break missingId;
      }

      id = R.id.et_company_register_phone;
      EditText companyRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterPhone == null) {
        break missingId;
      }

      id = R.id.et_company_tax_num;
      EditText companyTaxNum = ViewBindings.findChildViewById(rootView, id);
      if (companyTaxNum == null) {
        break missingId;
      }

      id = R.id.et_header;
      EditText header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.et_person_id;
      EditText personId = ViewBindings.findChildViewById(rootView, id);
      if (personId == null) {
        break missingId;
      }

      id = R.id.iv_agree_select;
      ImageView agreeSelect = ViewBindings.findChildViewById(rootView, id);
      if (agreeSelect == null) {
        break missingId;
      }

      id = R.id.iv_company_select;
      ImageView companySelect = ViewBindings.findChildViewById(rootView, id);
      if (companySelect == null) {
        break missingId;
      }

      id = R.id.iv_normal_select;
      ImageView normalSelect = ViewBindings.findChildViewById(rootView, id);
      if (normalSelect == null) {
        break missingId;
      }

      id = R.id.iv_person_select;
      ImageView personSelect = ViewBindings.findChildViewById(rootView, id);
      if (personSelect == null) {
        break missingId;
      }

      id = R.id.iv_special_select;
      ImageView specialSelect = ViewBindings.findChildViewById(rootView, id);
      if (specialSelect == null) {
        break missingId;
      }

      id = R.id.ll_agree_layout;
      LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.ll_company_bank_name;
      LinearLayout companyBankNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyBankNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_company_bank_num;
      LinearLayout companyBankNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyBankNumLayout == null) {
        break missingId;
      }

      id = R.id.ll_company_register_address;
      LinearLayout companyRegisterAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_company_register_phone;
      LinearLayout companyRegisterPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterPhoneLayout == null) {
        break missingId;
      }

      id = R.id.ll_company_tax_num;
      LinearLayout companyTaxNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyTaxNumLayout == null) {
        break missingId;
      }

      id = R.id.ll_person_id_card;
      LinearLayout personIdCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (personIdCardLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_button_confirm;
      TextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView companyType = ViewBindings.findChildViewById(rootView, id);
      if (companyType == null) {
        break missingId;
      }

      id = R.id.tv_normal_type;
      TextView normalType = ViewBindings.findChildViewById(rootView, id);
      if (normalType == null) {
        break missingId;
      }

      id = R.id.tv_person_type;
      TextView personType = ViewBindings.findChildViewById(rootView, id);
      if (personType == null) {
        break missingId;
      }

      id = R.id.tv_special_type;
      TextView specialType = ViewBindings.findChildViewById(rootView, id);
      if (specialType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // 25 children were found.
      return new ActivityShopInvoiceTitleAddBinding((LinearLayout) rootView, companyBankName,
          companyBankNum, companyRegisterAddress, companyRegisterPhone, companyTaxNum, header,
          personId, agreeSelect, companySelect, normalSelect, personSelect, specialSelect,
          agreeLayout, companyBankNameLayout, companyBankNumLayout, companyRegisterAddressLayout,
          companyRegisterPhoneLayout, companyTaxNumLayout, personIdCardLayout, titleBar,
          buttonConfirm, companyType, normalType, personType, specialType);
    }
    // getResourceName turns the numeric id into its package:type/name form so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
