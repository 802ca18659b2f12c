/*
 * Wraps the join layout, exposing three TextViews and two ImageViews under a LinearLayout root as
 * typed fields. inflate creates the layout and hands its root to bind. bind can also wrap a root
 * inflated elsewhere from the same layout. Each child is looked up once, during bind, and callers
 * then reuse the fields instead of searching the hierarchy again.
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

public final class ActivityJoinBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so any view carrying R.id.btn_ensure that is a TextView or a subclass of
   * it binds here. A view of another type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView btnEnsure;

  @NonNull
  public final TextView btnRefused;

  /**
   * Like every field, this is assigned once in the constructor and never reassigned, because it is
   * final.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvCompany;

  public ActivityJoinBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEnsure,
      @NonNull TextView btnRefused, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.btnEnsure = btnEnsure;
    this.btnRefused = btnRefused;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params but leaves attaching to the addView below.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.btn_ensure;
      TextView btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
        break missingId;
      }

      id = R.id.btn_refused;
      TextView btnRefused = ViewBindings.findChildViewById(rootView, id);
      if (btnRefused == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      return new ActivityJoinBinding((LinearLayout) rootView, btnEnsure, btnRefused, ivBack, ivLogo,
          tvCompany);
    }
    // id is left at the value of the first failed lookup. For example, a missing iv_back yields
    // its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
