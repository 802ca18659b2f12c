/*
 * Binds the activity_read_document layout, rooted in a LinearLayout, to ten typed references: two
 * image views, two RelativeLayouts, a title bar, four text views and a WebView. Creation goes
 * through inflate, which builds the view tree, or directly through bind for a tree that already
 * exists. bind resolves every child before constructing anything, so no instance it returns holds
 * a partial set. The references are final and are never reassigned.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityReadDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final WebView webview;

  /**
   * Ten view parameters, four of them TextView, are matched to fields purely by position, so their
   * order here and in the call from bind must stay in step.
   */
  public ActivityReadDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView hint,
      @NonNull ImageView ivHint, @NonNull RelativeLayout rlHint, @NonNull RelativeLayout rlRoot,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvCollect, @NonNull TextView tvDownload,
      @NonNull TextView tvPraise, @NonNull TextView tvPrint, @NonNull WebView webview) {
    this.rootView = rootView;
    this.hint = hint;
    this.ivHint = ivHint;
    this.rlHint = rlHint;
    this.rlRoot = rlRoot;
    this.titleBarView = titleBarView;
    this.tvCollect = tvCollect;
    this.tvDownload = tvDownload;
    this.tvPraise = tvPraise;
    this.tvPrint = tvPrint;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, which means no layout parameters from a container and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root, not the parent; with
    // attaching, the parent would be what bind receives.
    View root = inflater.inflate(R.layout.activity_read_document, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadDocumentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // rl_root is looked up like any other child, so it must be a descendant of rootView rather
    // than the root itself, because the search starts at rootView's children. With nine views
    // present and webview absent, id ends as R.id.webview and only that name is reported.
    missingId: {
      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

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

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityReadDocumentBinding((LinearLayout) rootView, hint, ivHint, rlHint, rlRoot,
          titleBarView, tvCollect, tvDownload, tvPraise, tvPrint, webview);
    }
    // The numeric id is turned into its package:type/entry name so the message identifies the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
