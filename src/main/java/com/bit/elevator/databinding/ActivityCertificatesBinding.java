/*
 * Gives typed access to the twenty child views of the activity_certificates layout, including text
 * and edit fields, images, row containers and a TitleBarView. Both inflate overloads build the
 * tree from that layout, attach it to a parent when asked, and hand the root to bind. bind looks
 * up each view by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The constructor takes all twenty
 * views by position and stores them in final fields.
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

public final class ActivityCertificatesBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to LinearLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView certificatesNumber;

  @NonNull
  public final TextView certificatesProject;

  /**
   * The one editable field here; every other text view is held as a plain TextView.
   */
  @NonNull
  public final EditText etOptLicense;

  @NonNull
  public final ImageView ivAddPicture;

  @NonNull
  public final ImageView ivCertificatesApprovalDate;

  @NonNull
  public final ImageView ivCertificatesEffectiveDate;

  @NonNull
  public final ImageView ivCertificatesProject;

  @NonNull
  public final RelativeLayout rlCertificatesApprovalDate;

  @NonNull
  public final RelativeLayout rlCertificatesEffectiveDate;

  @NonNull
  public final RelativeLayout rlCertificatesProject;

  /**
   * A TitleBarView from this app's view package; its lookup casts to that class, so a plain view
   * with this id in the layout fails on assignment.
   */
  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCertificatesApprovalDate;

  @NonNull
  public final TextView tvCertificatesEffectiveDate;

  @NonNull
  public final TextView tvCertificatesProject;

  /**
   * Looked up under approval_date_view; this field and the four after it drop the _view suffix, so
   * searching the code for the id will not find the field by name.
   */
  @NonNull
  public final TextView approvalDate;

  @NonNull
  public final LinearLayout approvalDateLayout;

  @NonNull
  public final TextView effectiveDate;

  @NonNull
  public final LinearLayout effectiveDateLayout;

  @NonNull
  public final ImageView projectIcon;

  @NonNull
  public final TextView projectLabel;

  /**
   * All arguments are positional, and many share a type: swapping two TextViews, such as
   * approvalDate and effectiveDate, still compiles but wires the wrong view to each field.
   */
  public ActivityCertificatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certificatesNumber, @NonNull TextView certificatesProject,
      @NonNull EditText etOptLicense, @NonNull ImageView ivAddPicture,
      @NonNull ImageView ivCertificatesApprovalDate,
      @NonNull ImageView ivCertificatesEffectiveDate, @NonNull ImageView ivCertificatesProject,
      @NonNull RelativeLayout rlCertificatesApprovalDate,
      @NonNull RelativeLayout rlCertificatesEffectiveDate,
      @NonNull RelativeLayout rlCertificatesProject, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvCertificatesApprovalDate, @NonNull TextView tvCertificatesEffectiveDate,
      @NonNull TextView tvCertificatesProject, @NonNull TextView approvalDate,
          @NonNull LinearLayout approvalDateLayout, @NonNull TextView effectiveDate,
          @NonNull LinearLayout effectiveDateLayout, @NonNull ImageView projectIcon,
          @NonNull TextView projectLabel) {
    this.rootView = rootView;
    this.certificatesNumber = certificatesNumber;
    this.certificatesProject = certificatesProject;
    this.etOptLicense = etOptLicense;
    this.ivAddPicture = ivAddPicture;
    this.ivCertificatesApprovalDate = ivCertificatesApprovalDate;
    this.ivCertificatesEffectiveDate = ivCertificatesEffectiveDate;
    this.ivCertificatesProject = ivCertificatesProject;
    this.rlCertificatesApprovalDate = rlCertificatesApprovalDate;
    this.rlCertificatesEffectiveDate = rlCertificatesEffectiveDate;
    this.rlCertificatesProject = rlCertificatesProject;
    this.titleBarView = titleBarView;
    this.tvCertificatesApprovalDate = tvCertificatesApprovalDate;
    this.tvCertificatesEffectiveDate = tvCertificatesEffectiveDate;
    this.tvCertificatesProject = tvCertificatesProject;
    this.approvalDate = approvalDate;
    this.approvalDateLayout = approvalDateLayout;
    this.effectiveDate = effectiveDate;
    this.effectiveDateLayout = effectiveDateLayout;
    this.projectIcon = projectIcon;
    this.projectLabel = projectLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root every call, the view a caller shows or attaches.
    return rootView;
  }

  @NonNull
  public static ActivityCertificatesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before it searches, so a break leaves the missing id in place for the
    // message; a complete match returns inside the block and skips the throw.
    missingId: {
      id = R.id.certificates_number;
      // findChildViewById is generic, so the declared type is applied by a cast on assignment; a
      // view with this id but another class throws ClassCastException and is not reported as
      // missing.
      TextView certificatesNumber = ViewBindings.findChildViewById(rootView, id);
      if (certificatesNumber == null) {
        // Lookups stop at the first miss: if both et_opt_license and project_label_view are
        // absent, only et_opt_license is named.
        break missingId;
      }

      id = R.id.certificates_project;
      TextView certificatesProject = ViewBindings.findChildViewById(rootView, id);
      if (certificatesProject == null) {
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

      id = R.id.iv_certificates_project;
      ImageView ivCertificatesProject = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificatesProject == null) {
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

      id = R.id.rl_certificates_project;
      RelativeLayout rlCertificatesProject = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificatesProject == null) {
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

      id = R.id.tv_certificates_project;
      TextView tvCertificatesProject = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificatesProject == null) {
        break missingId;
      }

      // The lookups for the _view ids run last, so a layout with none of them passes the first
      // fifteen checks and names approval_date_view.
      id = R.id.approval_date_view;
      TextView approvalDate = ViewBindings.findChildViewById(rootView, id);
      if (approvalDate == null) {
        break missingId;
      }

      id = R.id.approval_date_layout_view;
      LinearLayout approvalDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (approvalDateLayout == null) {
        break missingId;
      }

      id = R.id.effective_date_view;
      TextView effectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDate == null) {
        break missingId;
      }

      id = R.id.effective_date_layout_view;
      LinearLayout effectiveDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateLayout == null) {
        break missingId;
      }

      id = R.id.project_icon_view;
      ImageView projectIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectIcon == null) {
        break missingId;
      }

      id = R.id.project_label_view;
      TextView projectLabel = ViewBindings.findChildViewById(rootView, id);
      if (projectLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order exactly; the cast of the root to
      // LinearLayout also happens here, after every child was found.
      return new ActivityCertificatesBinding((LinearLayout) rootView, certificatesNumber,
          certificatesProject, etOptLicense, ivAddPicture, ivCertificatesApprovalDate,
          ivCertificatesEffectiveDate, ivCertificatesProject, rlCertificatesApprovalDate,
          rlCertificatesEffectiveDate, rlCertificatesProject, titleBarView,
          tvCertificatesApprovalDate, tvCertificatesEffectiveDate, tvCertificatesProject, approvalDate, approvalDateLayout, effectiveDate, effectiveDateLayout, projectIcon, projectLabel);
    }
    // getResourceName turns the int id into its full resource name, such as
    // package:id/et_opt_license, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns this layout's own root, which bind needs,
    // while parent, if any, still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_certificates, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing view throws when the root is already inside
    // parent.
    return bind(root);
  }
}
