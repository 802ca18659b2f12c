/*
 * Binds layout_custom_refresh_header to a LinearLayout root, a FrameAnimationImageView and a
 * RelativeLayout. The field names differ from the view ids: headerArrow holds the view with id
 * iv_header_arrow, and headerContent holds the view with id listview_header_content. Both inflate
 * routes end in bind, which finds the two views in that order and throws naming the first one
 * absent.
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
import com.bit.elevator.view.FrameAnimationImageView;

public final class LayoutCustomRefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameAnimationImageView headerArrow;

  @NonNull
  public final RelativeLayout headerContent;

  /**
   * Arguments are matched by position, not by name: the second becomes headerArrow and the third
   * becomes headerContent.
   */
  public LayoutCustomRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameAnimationImageView ivHeaderArrow,
      @NonNull RelativeLayout listviewHeaderContent) {
    this.rootView = rootView;
    this.headerArrow = ivHeaderArrow;
    this.headerContent = listviewHeaderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the LinearLayout root. Adding it to parent afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_custom_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRefreshHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_header_arrow;
      // The lookup is typed as FrameAnimationImageView, so the view with id iv_header_arrow in the
      // layout must be that class or a subclass.
      FrameAnimationImageView headerArrow = ViewBindings.findChildViewById(rootView, id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.listview_header_content;
      RelativeLayout listviewHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (listviewHeaderContent == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a LinearLayout fails this
      // cast.
      return new LayoutCustomRefreshHeaderBinding((LinearLayout) rootView, headerArrow,
          listviewHeaderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
