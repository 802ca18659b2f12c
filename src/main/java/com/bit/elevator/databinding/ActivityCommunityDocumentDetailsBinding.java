/*
 * Inflates the activity_community_document_details layout, or wraps a view already built from it.
 * It exposes its three required children as final fields: a RelativeLayout, a TitleBarView and the
 * app's ElevatorWebView. bind does all lookups for both inflate overloads and throws if any child
 * is absent; the root has to be a LinearLayout.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.ElevatorWebView;
import com.bit.elevator.view.TitleBarView;

public final class ActivityCommunityDocumentDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * If the view with ID webview is not an ElevatorWebView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ElevatorWebView webview;

  public ActivityCommunityDocumentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TitleBarView titleBarView,
      @NonNull ElevatorWebView webview) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.titleBarView = titleBarView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is left false so the inflater
    // returns the new root.
    View root = inflater.inflate(R.layout.activity_community_document_details, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityDocumentDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.webview;
      ElevatorWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityCommunityDocumentDetailsBinding((LinearLayout) rootView, rlRoot,
          titleBarView, webview);
    }
    // With only webview missing, rl_root and title_bar_view pass first, so id is R.id.webview and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
