/*
 * View binding that inflates R.layout.activity_bind_contract, finds 21 child views by id and keeps
 * them in final fields next to the root LinearLayout. Both inflate overloads inflate without
 * attaching, add the root to the parent themselves only when asked, and then hand the root to
 * bind. bind checks the ids in a fixed order and stops at the first missing view, throwing an
 * exception that names that id. A bind that succeeds therefore has every field set.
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
import com.bit.elevator.view.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_bind_contract. The bound contract of a receipt, one text per contract field.
 */
public final class ActivityBindContractBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to LinearLayout, so the layout root
   * must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The TextView fields come in the same order that bind looks them up and the constructor takes
   * them.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView communityAddressText;

  @NonNull
  public final TextView contractNumText;

  @NonNull
  public final TextView deductibleExpensesText;

  @NonNull
  public final TextView elevatorsNumText;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView maintenanceModeText;

  @NonNull
  public final TextView maintenancePayWayText;

  @NonNull
  public final TextView payTypeText;

  @NonNull
  public final TextView paymentNodeTypeText;

  @NonNull
  public final TextView propCompanyNameText;

  @NonNull
  public final TextView propertyAddressText;

  @NonNull
  public final TextView propertyContactPhoneText;

  @NonNull
  public final TextView propertyRepresentativeText;

  /**
   * Besides rootView, the only fields that are not TextViews are this SmartRefreshLayout and the
   * TitleBarView titleBar.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView signDateText;

  @NonNull
  public final TextView signatoryText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView unitPayWayText;

  public ActivityBindContractBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText, @NonNull TextView communityAddressText, @NonNull TextView contractNumText, @NonNull TextView deductibleExpensesText, @NonNull TextView elevatorsNumText, @NonNull TextView endDateText, @NonNull TextView maintenanceModeText, @NonNull TextView maintenancePayWayText, @NonNull TextView payTypeText, @NonNull TextView paymentNodeTypeText, @NonNull TextView propCompanyNameText, @NonNull TextView propertyAddressText, @NonNull TextView propertyContactPhoneText, @NonNull TextView propertyRepresentativeText, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView signDateText, @NonNull TextView signatoryText, @NonNull TextView sourceText, @NonNull TextView startDateText, @NonNull TitleBarView titleBar, @NonNull TextView unitPayWayText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.communityAddressText = communityAddressText;
    this.contractNumText = contractNumText;
    this.deductibleExpensesText = deductibleExpensesText;
    this.elevatorsNumText = elevatorsNumText;
    this.endDateText = endDateText;
    this.maintenanceModeText = maintenanceModeText;
    this.maintenancePayWayText = maintenancePayWayText;
    this.payTypeText = payTypeText;
    this.paymentNodeTypeText = paymentNodeTypeText;
    this.propCompanyNameText = propCompanyNameText;
    this.propertyAddressText = propertyAddressText;
    this.propertyContactPhoneText = propertyContactPhoneText;
    this.propertyRepresentativeText = propertyRepresentativeText;
    this.refreshLayout = refreshLayout;
    this.signDateText = signDateText;
    this.signatoryText = signatoryText;
    this.sourceText = sourceText;
    this.startDateText = startDateText;
    this.titleBar = titleBar;
    this.unitPayWayText = unitPayWayText;
  }

  /**
   * Meets ViewBinding with the narrower LinearLayout return type, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, LayoutInflater does not apply the
   * root element's layout parameters.
   */
  @NonNull
  public static ActivityBindContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so that layout params can be generated, always with attach
   * false, and attaches by hand afterwards. If attachToParent is true and parent is null,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBindContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root rather than the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_bind_contract, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing view, the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every child view from a root that is already inflated. The root need not come from
   * inflate, but it must be a LinearLayout and contain all 21 ids.
   */
  @NonNull
  public static ActivityBindContractBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id always holds the id of the current lookup, so a break leaves it naming the
    // missing view and jumps to the throw below. Only a full pass reaches the return inside.
    missingId: {
      id = R.id.amount_text;
      // findChildViewById returns null when no child of rootView has this id, and that null is the
      // case each check tests.
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.community_address_text;
      TextView communityAddressText = ViewBindings.findChildViewById(rootView, id);
      if (communityAddressText == null) {
        break missingId;
      }

      id = R.id.contract_num_text;
      TextView contractNumText = ViewBindings.findChildViewById(rootView, id);
      if (contractNumText == null) {
        break missingId;
      }

      id = R.id.deductible_expenses_text;
      TextView deductibleExpensesText = ViewBindings.findChildViewById(rootView, id);
      if (deductibleExpensesText == null) {
        break missingId;
      }

      id = R.id.elevators_num_text;
      TextView elevatorsNumText = ViewBindings.findChildViewById(rootView, id);
      if (elevatorsNumText == null) {
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.maintenance_mode_text;
      TextView maintenanceModeText = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceModeText == null) {
        break missingId;
      }

      id = R.id.maintenance_pay_way_text;
      TextView maintenancePayWayText = ViewBindings.findChildViewById(rootView, id);
      if (maintenancePayWayText == null) {
        break missingId;
      }

      id = R.id.pay_type_text;
      TextView payTypeText = ViewBindings.findChildViewById(rootView, id);
      if (payTypeText == null) {
        break missingId;
      }

      id = R.id.payment_node_type_text;
      TextView paymentNodeTypeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentNodeTypeText == null) {
        break missingId;
      }

      id = R.id.prop_company_name_text;
      TextView propCompanyNameText = ViewBindings.findChildViewById(rootView, id);
      if (propCompanyNameText == null) {
        break missingId;
      }

      id = R.id.property_address_text;
      TextView propertyAddressText = ViewBindings.findChildViewById(rootView, id);
      if (propertyAddressText == null) {
        break missingId;
      }

      id = R.id.property_contact_phone_text;
      TextView propertyContactPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (propertyContactPhoneText == null) {
        break missingId;
      }

      id = R.id.property_representative_text;
      TextView propertyRepresentativeText = ViewBindings.findChildViewById(rootView, id);
      if (propertyRepresentativeText == null) {
        break missingId;
      }

      // The lookup's generic return type is narrowed by this assignment, so a view with this id
      // but of another class throws ClassCastException here.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sign_date_text;
      TextView signDateText = ViewBindings.findChildViewById(rootView, id);
      if (signDateText == null) {
        break missingId;
      }

      id = R.id.signatory_text;
      TextView signatoryText = ViewBindings.findChildViewById(rootView, id);
      if (signatoryText == null) {
        break missingId;
      }

      id = R.id.source_text;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      // When several ids are missing, only the first in this lookup order is named in the
      // exception.
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.unit_pay_way_text;
      TextView unitPayWayText = ViewBindings.findChildViewById(rootView, id);
      if (unitPayWayText == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast of rootView is checked only at run time,
      // so a root of another type throws ClassCastException instead of the missing-view error.
      return new ActivityBindContractBinding((LinearLayout) rootView, amountText, communityAddressText, contractNumText, deductibleExpensesText, elevatorsNumText, endDateText, maintenanceModeText, maintenancePayWayText, payTypeText, paymentNodeTypeText, propCompanyNameText, propertyAddressText, propertyContactPhoneText, propertyRepresentativeText, refreshLayout, signDateText, signatoryText, sourceText, startDateText, titleBar, unitPayWayText);
    }
    // getResourceName turns the numeric id into its resource name for the message, and it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
