/*
 * Gives direct access to the LinearLayout root and eight text views of the
 * work_item_insurance_records layout. Three fields are named insurance* and five tvInsurance*, and
 * each is matched to its own ID, so they are distinct views even where names overlap. Creation
 * runs through inflate, which inflates the layout and calls bind. bind resolves each ID in
 * declaration order and returns a filled holder, or throws a NullPointerException naming the first
 * ID it cannot resolve.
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

public final class WorkItemInsuranceRecordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up from R.id.insurance_company, a different ID from the one behind tvInsuranceCompany.
   */
  @NonNull
  public final TextView insuranceCompany;

  @NonNull
  public final TextView insuranceNumber;

  @NonNull
  public final TextView insuranceType;

  @NonNull
  public final TextView tvInsuranceAmount;

  /**
   * Looked up from R.id.tv_insurance_company, separate from the view held in insuranceCompany.
   */
  @NonNull
  public final TextView tvInsuranceCompany;

  @NonNull
  public final TextView tvInsuranceNumber;

  @NonNull
  public final TextView tvInsuranceTime;

  @NonNull
  public final TextView tvInsuranceType;

  public WorkItemInsuranceRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView insuranceCompany, @NonNull TextView insuranceNumber,
      @NonNull TextView insuranceType, @NonNull TextView tvInsuranceAmount,
      @NonNull TextView tvInsuranceCompany, @NonNull TextView tvInsuranceNumber,
      @NonNull TextView tvInsuranceTime, @NonNull TextView tvInsuranceType) {
    this.rootView = rootView;
    this.insuranceCompany = insuranceCompany;
    this.insuranceNumber = insuranceNumber;
    this.insuranceType = insuranceType;
    this.tvInsuranceAmount = tvInsuranceAmount;
    this.tvInsuranceCompany = tvInsuranceCompany;
    this.tvInsuranceNumber = tvInsuranceNumber;
    this.tvInsuranceTime = tvInsuranceTime;
    this.tvInsuranceType = tvInsuranceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemInsuranceRecordsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds all eight lookups; the first null breaks out with id left at the
    // failing ID, and the return inside runs only when every lookup succeeds.
    missingId: {
      id = R.id.insurance_company;
      TextView insuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCompany == null) {
        break missingId;
      }

      id = R.id.insurance_number;
      TextView insuranceNumber = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumber == null) {
        break missingId;
      }

      id = R.id.insurance_type;
      TextView insuranceType = ViewBindings.findChildViewById(rootView, id);
      if (insuranceType == null) {
        break missingId;
      }

      id = R.id.tv_insurance_amount;
      TextView tvInsuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.tv_insurance_company;
      TextView tvInsuranceCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCompany == null) {
        break missingId;
      }

      id = R.id.tv_insurance_number;
      TextView tvInsuranceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceNumber == null) {
        break missingId;
      }

      id = R.id.tv_insurance_time;
      TextView tvInsuranceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTime == null) {
        break missingId;
      }

      id = R.id.tv_insurance_type;
      TextView tvInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is unchecked here, so binding a root of another type
      // throws ClassCastException instead of the missing-ID error.
      return new WorkItemInsuranceRecordsBinding((LinearLayout) rootView, insuranceCompany,
          insuranceNumber, insuranceType, tvInsuranceAmount, tvInsuranceCompany, tvInsuranceNumber,
          tvInsuranceTime, tvInsuranceType);
    }
    // Example: if the layout lacks tv_insurance_time, six lookups succeed, id stays at
    // R.id.tv_insurance_time, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WorkItemInsuranceRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkItemInsuranceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate itself; the view is added by hand below, and a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.work_item_insurance_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
