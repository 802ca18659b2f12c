/*
 * Gives typed access to the inspector layout's sixteen child views under a LinearLayout root:
 * TextViews, EditTexts, ImageViews, two RelativeLayout rows and a TitleBarView. inflate builds the
 * layout from R.layout.activity_inspector and passes the root to bind. bind may also be called on
 * a root inflated elsewhere from the same layout. It looks up each child in a fixed order and
 * constructs the binding only once all are found, so every field is non-null on any instance.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityInspectorBinding implements ViewBinding {
  /**
   * Held as given and returned by getRoot. bind produces it by casting the passed root to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView certificatesNumber;

  @NonNull
  public final EditText etOptLicense;

  @NonNull
  public final ImageView ivAddPicture;

  @NonNull
  public final ImageView ivCertificatesApprovalDate;

  @NonNull
  public final ImageView ivCertificatesEffectiveDate;

  @NonNull
  public final RelativeLayout rlCertificatesApprovalDate;

  @NonNull
  public final RelativeLayout rlCertificatesEffectiveDate;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCertificatesApprovalDate;

  @NonNull
  public final TextView tvCertificatesEffectiveDate;

  /**
   * Bound from R.id.approval_date_view rather than an id matching the field name. The same holds
   * for the next five fields, which all use ids ending in _view.
   */
  @NonNull
  public final TextView approvalDate;

  @NonNull
  public final TextView effectiveDate;

  @NonNull
  public final ImageView ivApprovalDate;

  @NonNull
  public final ImageView ivEffectiveDate;

  @NonNull
  public final ImageView ivLicensePicture;

  @NonNull
  public final EditText licenseNumber;

  /**
   * Arguments are stored in the order received. Many parameters share the TextView or ImageView
   * type, so two swapped arguments still compile and would bind fields to the wrong views. The
   * argument order at the end of bind must match this list.
   */
  public ActivityInspectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certificatesNumber, @NonNull EditText etOptLicense,
      @NonNull ImageView ivAddPicture, @NonNull ImageView ivCertificatesApprovalDate,
      @NonNull ImageView ivCertificatesEffectiveDate,
      @NonNull RelativeLayout rlCertificatesApprovalDate,
      @NonNull RelativeLayout rlCertificatesEffectiveDate, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvCertificatesApprovalDate, @NonNull TextView tvCertificatesEffectiveDate,
          @NonNull TextView approvalDate, @NonNull TextView effectiveDate,
          @NonNull ImageView ivApprovalDate, @NonNull ImageView ivEffectiveDate,
          @NonNull ImageView ivLicensePicture, @NonNull EditText licenseNumber) {
    this.rootView = rootView;
    this.certificatesNumber = certificatesNumber;
    this.etOptLicense = etOptLicense;
    this.ivAddPicture = ivAddPicture;
    this.ivCertificatesApprovalDate = ivCertificatesApprovalDate;
    this.ivCertificatesEffectiveDate = ivCertificatesEffectiveDate;
    this.rlCertificatesApprovalDate = rlCertificatesApprovalDate;
    this.rlCertificatesEffectiveDate = rlCertificatesEffectiveDate;
    this.titleBarView = titleBarView;
    this.tvCertificatesApprovalDate = tvCertificatesApprovalDate;
    this.tvCertificatesEffectiveDate = tvCertificatesEffectiveDate;
    this.approvalDate = approvalDate;
    this.effectiveDate = effectiveDate;
    this.ivApprovalDate = ivApprovalDate;
    this.ivEffectiveDate = ivEffectiveDate;
    this.ivLicensePicture = ivLicensePicture;
    this.licenseNumber = licenseNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater only borrows layout params from parent.
    // The explicit addView below does the attaching, and a null parent with attachToParent true
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_inspector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. A layout missing both
      // certificates_number and license_number_view reports only certificates_number.
      id = R.id.certificates_number;
      TextView certificatesNumber = ViewBindings.findChildViewById(rootView, id);
      if (certificatesNumber == null) {
        break missingId;
      }

      id = R.id.et_opt_license;
      EditText etOptLicense = ViewBindings.findChildViewById(rootView, id);
      if (etOptLicense == null) {
        break missingId;
      }

      id = R.id.iv_add_picture;
      ImageView ivAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPicture == null) {
        break missingId;
      }

      id = R.id.iv_certificates_approval_date;
      ImageView ivCertificatesApprovalDate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificatesApprovalDate == null) {
        break missingId;
      }

      id = R.id.iv_certificates_effective_date;
      ImageView ivCertificatesEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificatesEffectiveDate == null) {
        break missingId;
      }

      id = R.id.rl_certificates_approval_date;
      RelativeLayout rlCertificatesApprovalDate = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificatesApprovalDate == null) {
        break missingId;
      }

      id = R.id.rl_certificates_effective_date;
      RelativeLayout rlCertificatesEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificatesEffectiveDate == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_certificates_approval_date;
      TextView tvCertificatesApprovalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificatesApprovalDate == null) {
        break missingId;
      }

      id = R.id.tv_certificates_effective_date;
      TextView tvCertificatesEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificatesEffectiveDate == null) {
        break missingId;
      }

      id = R.id.approval_date_view;
      TextView approvalDate = ViewBindings.findChildViewById(rootView, id);
      if (approvalDate == null) {
        break missingId;
      }

      id = R.id.effective_date_view;
      TextView effectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDate == null) {
        break missingId;
      }

      id = R.id.iv_approval_date_view;
      ImageView ivApprovalDate = ViewBindings.findChildViewById(rootView, id);
      if (ivApprovalDate == null) {
        break missingId;
      }

      id = R.id.iv_effective_date_view;
      ImageView ivEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectiveDate == null) {
        break missingId;
      }

      // Each lookup is typed by the variable it is assigned to. A view found under this id but of
      // an incompatible class fails with ClassCastException rather than being reported as missing.
      id = R.id.iv_license_picture_view;
      ImageView ivLicensePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivLicensePicture == null) {
        break missingId;
      }

      id = R.id.license_number_view;
      EditText licenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumber == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException if the root is of another type.
      return new ActivityInspectorBinding((LinearLayout) rootView, certificatesNumber, etOptLicense,
          ivAddPicture, ivCertificatesApprovalDate, ivCertificatesEffectiveDate,
          rlCertificatesApprovalDate, rlCertificatesEffectiveDate, titleBarView,
          tvCertificatesApprovalDate, tvCertificatesEffectiveDate, approvalDate, effectiveDate, ivApprovalDate, ivEffectiveDate, ivLicensePicture, licenseNumber);
    }
    // id still holds the last id assigned before the break, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
