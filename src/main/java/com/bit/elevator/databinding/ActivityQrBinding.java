/*
 * Binds the activity_qr layout, rooted in a FrameLayout, to a SurfaceView, two text views, a title
 * bar and a ViewfinderView. Either inflate overload hands the inflated root to bind. bind finds
 * the five children by id, then returns them in one holder with final fields or throws naming the
 * first missing id.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.modle.capture.Zxing.view.ViewfinderView;
import com.bit.elevator.view.TitleBarView;

public final class ActivityQrBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView qrEx;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Holds whatever views it receives; only bind guarantees they came from this layout and are
   * non-null.
   */
  public ActivityQrBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView previewView,
      @NonNull TextView qrEx, @NonNull TextView textView2, @NonNull TitleBarView titleBarView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.qrEx = qrEx;
    this.textView2 = textView2;
    this.titleBarView = titleBarView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given, so the returned view is the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookups search beneath rootView only, never at rootView itself, so a root that is not a
    // ViewGroup fails on preview_view. If preview_view and qr_ex are found but textView2 is not,
    // id is R.id.textView2 when the block is left.
    missingId: {
      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.qr_ex;
      TextView qrEx = ViewBindings.findChildViewById(rootView, id);
      if (qrEx == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another root type throws
      // ClassCastException only after all five children were found.
      return new ActivityQrBinding((FrameLayout) rootView, previewView, qrEx, textView2,
          titleBarView, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
