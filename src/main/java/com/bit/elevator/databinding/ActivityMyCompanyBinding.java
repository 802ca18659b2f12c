/*
 * Binds the my-company layout: a LinearLayout root with eight required children, namely an
 * ImageViewCircleSize, an ImageView, a TitleBarView and five TextViews. Inflation goes through
 * bind, which checks each child by id in declaration order. It throws on the first missing child,
 * naming it; otherwise the found views are stored in final fields.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.ImageViewCircleSize;
import com.bit.elevator.view.TitleBarView;

public final class ActivityMyCompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageViewCircleSize ivLogo;

  @NonNull
  public final ImageView ivTextMore;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCompanyDetails;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContentName;

  @NonNull
  public final TextView tvContentPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views as given. Unlike bind, no lookup or null check happens here.
   */
  public ActivityMyCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewCircleSize ivLogo, @NonNull ImageView ivTextMore,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvCompanyDetails,
      @NonNull TextView tvCompanyName, @NonNull TextView tvContentName,
      @NonNull TextView tvContentPhone, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivTextMore = ivTextMore;
    this.titleBarView = titleBarView;
    this.tvCompanyDetails = tvCompanyDetails;
    this.tvCompanyName = tvCompanyName;
    this.tvContentName = tvContentName;
    this.tvContentPhone = tvContentPhone;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Runs the lookups in the order iv_logo, iv_text_more, title_bar_view, then the five text views.
   * When several are missing, the exception reports the earliest in that order. Example: with
   * iv_text_more and tv_time both absent, the message names iv_text_more.
   */
  @NonNull
  public static ActivityMyCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the code after the block report which view
      // was missing.
      id = R.id.iv_logo;
      ImageViewCircleSize ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_text_more;
      ImageView ivTextMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTextMore == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_company_details;
      TextView tvCompanyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDetails == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_content_name;
      TextView tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      id = R.id.tv_content_phone;
      TextView tvContentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPhone == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once every child has been found.
      return new ActivityMyCompanyBinding((LinearLayout) rootView, ivLogo, ivTextMore, titleBarView,
          tvCompanyDetails, tvCompanyName, tvContentName, tvContentPhone, tvTime);
    }
    // Only reached through a break, so id holds the last id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout parameters from parent; addView
    // then attaches it. A null parent with attachToParent true would throw at that addView call.
    View root = inflater.inflate(R.layout.activity_my_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
