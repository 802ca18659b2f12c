/*
 * Binds the fragment_video_chat_repair layout, a LinearLayout root holding one Button and nine
 * TextViews, to final fields. Callers use either inflate method or pass an existing root to bind,
 * and both routes end in bind. bind searches for each child by id in field order, then either
 * builds the binding or throws a NullPointerException naming the first absent id. The constructor
 * just stores what bind found, and getRoot returns the root.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

/**
 * 通话界面 维修
 */
public final class FragmentVideoChatRepairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only Button bound here; every other child field is a TextView.
   */
  @NonNull
  public final Button btnGo;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvFaultDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order must match the argument order in bind, since nine of them share the TextView
   * type and a swap would still compile.
   */
  public FragmentVideoChatRepairBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull TextView tvBuilding, @NonNull TextView tvCode, @NonNull TextView tvCommunity,
      @NonNull TextView tvFaultDate, @NonNull TextView tvName, @NonNull TextView tvRepairType,
      @NonNull TextView tvSource, @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.tvBuilding = tvBuilding;
    this.tvCode = tvCode;
    this.tvCommunity = tvCommunity;
    this.tvFaultDate = tvFaultDate;
    this.tvName = tvName;
    this.tvRepairType = tvRepairType;
    this.tvSource = tvSource;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoChatRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoChatRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_chat_repair, parent, false);
    // attachToParent true needs a non-null parent; the inflater call above never attaches by
    // itself because it is passed false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoChatRepairBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // Each lookup rewrites id first, so after a break id identifies the first missing child; for
    // example, if tv_code is absent, btn_go and tv_building are found, id becomes R.id.tv_code,
    // the break lands at the exception, and the remaining seven are never searched.
    missingId: {
      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.tv_building;
      TextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_fault_date;
      TextView tvFaultDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_repair_type;
      TextView tvRepairType = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairType == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new FragmentVideoChatRepairBinding((LinearLayout) rootView, btnGo, tvBuilding, tvCode,
          tvCommunity, tvFaultDate, tvName, tvRepairType, tvSource, tvStatus, tvType);
    }
    // Converts the id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
