/*
 * Holds typed references to the root RelativeLayout of the team_child_item layout and eight
 * children, including a CircleImageView from this app's view package. Either inflate overload
 * produces a view tree and passes it to bind, which finds each child by ID, then casts the root to
 * RelativeLayout and calls the constructor. If a child is missing, bind throws a
 * NullPointerException naming the first missing ID in lookup order, so a partly filled binding is
 * never returned.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.CircleImageView;

public final class TeamChildItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCall;

  /**
   * Declared as CircleImageView, so the view with ID iv_head must be that type or a subclass; a
   * view of another type there causes a ClassCastException when bind assigns it.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCertificates;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvInspector;

  @NonNull
  public final TextView tvTeamHeadName;

  @NonNull
  public final View vLine;

  public TeamChildItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCall,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llInfo,
      @NonNull TextView tvCertificates, @NonNull TextView tvDepartment,
      @NonNull TextView tvInspector, @NonNull TextView tvTeamHeadName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivHead = ivHead;
    this.llInfo = llInfo;
    this.tvCertificates = tvCertificates;
    this.tvDepartment = tvDepartment;
    this.tvInspector = tvInspector;
    this.tvTeamHeadName = tvTeamHeadName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters; the root is attached below only when
    // attachToParent is true, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.team_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamChildItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookup order runs from iv_call to v_line; with both iv_head and tv_inspector missing, the
    // break at iv_head leaves id equal to R.id.iv_head, and that is the ID reported.
    missingId: {
      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_certificates;
      TextView tvCertificates = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificates == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_inspector;
      TextView tvInspector = ViewBindings.findChildViewById(rootView, id);
      if (tvInspector == null) {
        break missingId;
      }

      id = R.id.tv_team_head_name;
      TextView tvTeamHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamHeadName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, and only after all
      // eight children were found.
      return new TeamChildItemBinding((RelativeLayout) rootView, ivCall, ivHead, llInfo,
          tvCertificates, tvDepartment, tvInspector, tvTeamHeadName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
