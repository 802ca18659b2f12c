/*
 * Binds five TextViews of the fragment_video_history_detail_declare layout, under a LinearLayout
 * root, to final fields. inflate inflates the layout and delegates to bind. bind finds each view
 * by id and stops at the first missing one with a NullPointerException naming it; otherwise it
 * hands all five to the constructor.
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

/**
 * 历史记录界面 声明
 */
public final class FragmentVideoHistoryDetailDeclareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from request_causefailure; each field name is its id written in camel case.
   */
  @NonNull
  public final TextView requestCausefailure;

  @NonNull
  public final TextView requestCreatetime;

  @NonNull
  public final TextView requestFaultcode;

  @NonNull
  public final TextView requestFaultreason;

  @NonNull
  public final TextView requestFloor;

  public FragmentVideoHistoryDetailDeclareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView requestCausefailure, @NonNull TextView requestCreatetime,
      @NonNull TextView requestFaultcode, @NonNull TextView requestFaultreason,
      @NonNull TextView requestFloor) {
    this.rootView = rootView;
    this.requestCausefailure = requestCausefailure;
    this.requestCreatetime = requestCreatetime;
    this.requestFaultcode = requestFaultcode;
    this.requestFaultreason = requestFaultreason;
    this.requestFloor = requestFloor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoHistoryDetailDeclareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoHistoryDetailDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so the root is attached once; parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_history_detail_declare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoHistoryDetailDeclareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // Lookups run in field order, and id keeps the value of the one that failed.
    missingId: {
      id = R.id.request_causefailure;
      TextView requestCausefailure = ViewBindings.findChildViewById(rootView, id);
      if (requestCausefailure == null) {
        break missingId;
      }

      id = R.id.request_createtime;
      TextView requestCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (requestCreatetime == null) {
        break missingId;
      }

      id = R.id.request_faultcode;
      TextView requestFaultcode = ViewBindings.findChildViewById(rootView, id);
      if (requestFaultcode == null) {
        break missingId;
      }

      id = R.id.request_faultreason;
      TextView requestFaultreason = ViewBindings.findChildViewById(rootView, id);
      if (requestFaultreason == null) {
        break missingId;
      }

      id = R.id.request_floor;
      TextView requestFloor = ViewBindings.findChildViewById(rootView, id);
      if (requestFloor == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast expects a LinearLayout root.
      return new FragmentVideoHistoryDetailDeclareBinding((LinearLayout) rootView,
          requestCausefailure, requestCreatetime, requestFaultcode, requestFaultreason,
          requestFloor);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
