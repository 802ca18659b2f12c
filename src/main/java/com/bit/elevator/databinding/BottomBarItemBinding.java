/*
 * Binds a bottom_bar_item view tree, exposing its LinearLayout root, an ImageViewSize, a TextView
 * and a TextViewSize found by the IDs iv_picture, tv_text_str and tv_unread_num. Both inflate
 * overloads delegate to bind. bind throws a NullPointerException naming the first absent ID and
 * otherwise builds the binding with the root stored twice.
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
import com.bit.elevator.view.ImageViewSize;
import com.bit.elevator.view.TextViewSize;

public final class BottomBarItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageViewSize pictureView;

  /**
   * Not a child: holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView textView;

  /**
   * Bound to tv_unread_num and must be a TextViewSize in XML, not a plain TextView.
   */
  @NonNull
  public final TextViewSize unreadCountView;

  public BottomBarItemBinding(@NonNull LinearLayout rootView, @NonNull ImageViewSize pictureView,
      @NonNull LinearLayout itemLayout, @NonNull TextView textView,
      @NonNull TextViewSize unreadCountView) {
    this.rootView = rootView;
    this.pictureView = pictureView;
    this.itemLayout = itemLayout;
    this.textView = textView;
    this.unreadCountView = unreadCountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent set to true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_picture;
      ImageViewSize pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      // The cast runs only after iv_picture is found. If iv_picture is missing, the
      // NullPointerException is thrown and a wrongly typed root is never examined.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.tv_text_str;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_unread_num;
      TextViewSize unreadCountView = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountView == null) {
        break missingId;
      }

      // itemLayout is both the root argument and the item-layout argument, so rootView and
      // itemLayout are one object.
      return new BottomBarItemBinding(itemLayout, pictureView, itemLayout, textView,
          unreadCountView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
