/*
 * Holds typed references to the activity_report_download layout: its LinearLayout root, a WebView
 * and several surrounding containers and text views. The inflate methods inflate the layout and
 * pass its root to bind. bind finds seven children by id in the order the fields are declared and
 * throws at the first one missing. Most field names follow their ids, but layoutBottom and tvShare
 * are bound to layout_bottom_view and tv_share_view.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

/**
 * A view binding class for the layout file R.layout.activity_report_download.
 */
public final class ActivityReportDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvDownload;

  /**
   * The WebView instance from the layout, handed back as it is. Neither the constructor nor bind
   * configures it.
   */
  @NonNull
  public final WebView webview;

  /**
   * The name differs from its id, layout_bottom_view. Searching for it by layout_bottom would find
   * a different id.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameters follow the field order, and bind passes its arguments in this same order, with
   * layoutBottom and tvShare last.
   */
  public ActivityReportDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlRoot,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvDownload, @NonNull WebView webview,
          @NonNull LinearLayout layoutBottom, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.rlDownload = rlDownload;
    this.rlRoot = rlRoot;
    this.titleBarView = titleBarView;
    this.tvDownload = tvDownload;
    this.webview = webview;
    this.layoutBottom = layoutBottom;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityReportDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout's own root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_report_download, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDownloadBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up. A null result breaks out of this block, leaving id
    // pointing at the missing view for the message below.
    missingId: {
      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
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

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // These last two lookups use the _view suffixed ids. Because they come last, they are
      // reported as missing only when every earlier view exists.
      id = R.id.layout_bottom_view;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_share_view;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's top-level
      // view is of another type.
      return new ActivityReportDownloadBinding((LinearLayout) rootView, rlDownload, rlRoot,
          titleBarView, tvDownload, webview, layoutBottom, tvShare);
    }
    // Reached only through a break. The id is turned into its full resource name so that the
    // exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
