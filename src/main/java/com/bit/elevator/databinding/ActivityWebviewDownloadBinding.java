/*
 * Turns the activity_webview_download layout into a typed holder for a TitleBarView, a TextView
 * and a WebView under a LinearLayout root. Both inflate overloads end in bind, which looks up each
 * child by id and only then calls the constructor. As a result, every instance these factories
 * return has all three views set. If any id is not found, bind throws instead of returning a
 * partial binding.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityWebviewDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvButtonDownload;

  @NonNull
  public final WebView webView;

  public ActivityWebviewDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvButtonDownload,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.tvButtonDownload = tvButtonDownload;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container. Passing false keeps
    // the return value the inflated root rather than parent, which bind needs, so attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_webview_download, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The one-argument inflate passes null
      // with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so breaking out of this labeled block leaves
    // id holding the first view not found.
    missingId: {
      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_button_download;
      TextView tvButtonDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonDownload == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewDownloadBinding((LinearLayout) rootView, titleBarView,
          tvButtonDownload, webView);
    }
    // getResourceName turns the int id into its resource name for the message. For example, if
    // only tv_button_download is absent, id still holds R.id.tv_button_download at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
