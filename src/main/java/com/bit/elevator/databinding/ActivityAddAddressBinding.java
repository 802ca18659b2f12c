/*
 * View binding for the activity_add_address layout. inflate creates the view tree and bind looks
 * up seven children by id in a fixed order, building the binding only when all are found. When one
 * is absent, bind stops at it and throws an exception with its resource name. Later ids are not
 * checked after the first one is missing.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * Fields are set once in the constructor and exposed directly; getRoot returns the LinearLayout
 * root.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnLocation;

  @NonNull
  public final AppCompatEditText etAddressDetails;

  @NonNull
  public final EditText etConsignee;

  @NonNull
  public final AppCompatEditText etContactPhone;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvArea;

  public ActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnLocation, @NonNull AppCompatEditText etAddressDetails,
      @NonNull EditText etConsignee, @NonNull AppCompatEditText etContactPhone,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvDistrict, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.etAddressDetails = etAddressDetails;
    this.etConsignee = etConsignee;
    this.etContactPhone = etContactPhone;
    this.titleBarView = titleBarView;
    this.tvDistrict = tvDistrict;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply, then adds the view to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      // parent is marked Nullable but must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. If both et_consignee and tv_district are
    // absent, only et_consignee is named.
    missingId: {
      id = R.id.btn_location;
      AppCompatImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.et_address_details;
      AppCompatEditText etAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetails == null) {
        break missingId;
      }

      id = R.id.et_consignee;
      EditText etConsignee = ViewBindings.findChildViewById(rootView, id);
      if (etConsignee == null) {
        break missingId;
      }

      // The id uses mixed case (et_contactPhone), unlike the other ids, and must match the layout
      // exactly.
      id = R.id.et_contactPhone;
      AppCompatEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      // The field tvArea is bound to the id tv_area_view, so the field name and id differ.
      // Renaming the id in the layout means changing it here.
      id = R.id.tv_area_view;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The cast requires the layout root
      // to be a LinearLayout.
      return new ActivityAddAddressBinding((LinearLayout) rootView, btnLocation, etAddressDetails,
          etConsignee, etContactPhone, titleBarView, tvDistrict, tvArea);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
