/*
 * Binds the popupwindow_multi_seletct layout, a LinearLayout root with a GridView and two TextView
 * children, to final fields. inflate builds the tree and calls bind, which looks up gridview,
 * tv_cancel and tv_confirm and throws a NullPointerException naming the first missing id.
 * layoutAll is not looked up; bind takes it from the root itself.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class PopupwindowMultiSeletctBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GridView gridview;

  /**
   * Holds the same object as rootView, since bind assigns it from the root.
   */
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public PopupwindowMultiSeletctBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridview, @NonNull LinearLayout layoutAll, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.layoutAll = layoutAll;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowMultiSeletctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowMultiSeletctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.popupwindow_multi_seletct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowMultiSeletctBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name it.
    int id;
    missingId: {
      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      // Taken from the root instead of through an id lookup, so it gets no null check. The cast
      // runs before tv_cancel is searched, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-view error for the later ids.
      LinearLayout layoutAll = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new PopupwindowMultiSeletctBinding((LinearLayout) rootView, gridview, layoutAll,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
