/*
 * Binds the nine TextViews of the fragment_video_history_detail_info layout, under a LinearLayout
 * root, to final fields named after their declare_info ids. Both inflate methods produce a root
 * and pass it to bind. bind searches for each id in turn and throws a NullPointerException naming
 * the first id not found; otherwise it builds the binding. The constructor only stores the views
 * and getRoot returns the root, so callers fill the text views themselves after binding.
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
 * 历史记录界面 信息
 */
public final class FragmentVideoHistoryDetailInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView declareInfoCosttime;

  @NonNull
  public final TextView declareInfoDealusers;

  @NonNull
  public final TextView declareInfoDescription;

  @NonNull
  public final TextView declareInfoEndtime;

  @NonNull
  public final TextView declareInfoNum;

  @NonNull
  public final TextView declareInfoResult;

  @NonNull
  public final TextView declareInfoSource;

  @NonNull
  public final TextView declareInfoStarttime;

  @NonNull
  public final TextView declareInfoStatus;

  /**
   * Nine parameters share the TextView type, so their order must line up with the argument list in
   * bind; a swapped pair still compiles and would show data in the wrong view.
   */
  public FragmentVideoHistoryDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView declareInfoCosttime, @NonNull TextView declareInfoDealusers,
      @NonNull TextView declareInfoDescription, @NonNull TextView declareInfoEndtime,
      @NonNull TextView declareInfoNum, @NonNull TextView declareInfoResult,
      @NonNull TextView declareInfoSource, @NonNull TextView declareInfoStarttime,
      @NonNull TextView declareInfoStatus) {
    this.rootView = rootView;
    this.declareInfoCosttime = declareInfoCosttime;
    this.declareInfoDealusers = declareInfoDealusers;
    this.declareInfoDescription = declareInfoDescription;
    this.declareInfoEndtime = declareInfoEndtime;
    this.declareInfoNum = declareInfoNum;
    this.declareInfoResult = declareInfoResult;
    this.declareInfoSource = declareInfoSource;
    this.declareInfoStarttime = declareInfoStarttime;
    this.declareInfoStatus = declareInfoStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoHistoryDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoHistoryDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies layout params for the root; passing false keeps the inflater
    // from attaching, so the addView below is the single attach point.
    View root = inflater.inflate(R.layout.fragment_video_history_detail_info, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoHistoryDetailInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // id is set before each lookup; if, say, declare_info_num is absent after the first four
    // succeed, id equals R.id.declare_info_num at the break and the last four ids are never looked
    // up.
    missingId: {
      id = R.id.declare_info_costtime;
      TextView declareInfoCosttime = ViewBindings.findChildViewById(rootView, id);
      if (declareInfoCosttime == null) {
        break missingId;
      }

      id = R.id.declare_info_dealusers;
      TextView declareInfoDealusers = ViewBindings.findChildViewById(rootView, id);
      if (declareInfoDealusers == null) {
        break missingId;
      }

      id = R.id.declare_info_description;
      TextView declareInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (declareInfoDescription == null) {
        break missingId;
      }

      id = R.id.declare_info_endtime;
      TextView declareInfoEndtime = ViewBindings.findChildViewById(rootView, id);
      if (declareInfoEndtime == null) {
        break missingId;
      }

      id = R.id.declare_info_num;
      TextView declareInfoNum = ViewBindings.findChildViewById(rootView, id);
      if (declareInfoNum == null) {
        break missingId;
      }

      id = R.id.declare_info_result;
      TextView declareInfoResult = ViewBindings.findChildViewById(rootView, id);
      if (declareInfoResult == null) {
        break missingId;
      }

      id = R.id.declare_info_source;
      TextView declareInfoSource = ViewBindings.findChildViewById(rootView, id);
      if (declareInfoSource == null) {
        break missingId;
      }

      id = R.id.declare_info_starttime;
      TextView declareInfoStarttime = ViewBindings.findChildViewById(rootView, id);
      if (declareInfoStarttime == null) {
        break missingId;
      }

      id = R.id.declare_info_status;
      TextView declareInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (declareInfoStatus == null) {
        break missingId;
      }

      // Every view is non-null here; the root cast expects a LinearLayout.
      return new FragmentVideoHistoryDetailInfoBinding((LinearLayout) rootView, declareInfoCosttime,
          declareInfoDealusers, declareInfoDescription, declareInfoEndtime, declareInfoNum,
          declareInfoResult, declareInfoSource, declareInfoStarttime, declareInfoStatus);
    }
    // Turns the failing id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
