/*
 * Wraps the item_message_system layout so callers reach its child views through typed fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id and passes them all to the constructor, which only
 * stores them. bind can also be called directly on a root inflated elsewhere. Every field is
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemMessageSystemBinding implements ViewBinding {
  /**
   * The layout's top-level view, also returned by getRoot; bind casts the given root to
   * LinearLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final RelativeLayout layoutInfo;

  /**
   * Holds the child with id layout_ll_add_view; the other fields likewise drop their id prefixes,
   * so picture comes from iv_picture and content from tv_content.
   */
  @NonNull
  public final LinearLayout addViewContainer;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView timeAfter;

  @NonNull
  public final TextView title;

  public ItemMessageSystemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture,
      @NonNull RelativeLayout layoutInfo, @NonNull LinearLayout layoutLlAddView,
      @NonNull TextView tvContent, @NonNull TextView tvMonth, @NonNull TextView tvTimeAfter,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.picture = ivPicture;
    this.layoutInfo = layoutInfo;
    this.addViewContainer = layoutLlAddView;
    this.content = tvContent;
    this.month = tvMonth;
    this.timeAfter = tvTimeAfter;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while attaching is left to the flag below; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is set
    // before each lookup, it holds the id of the first missing view: if the picture, info and
    // add-view children exist but tv_content does not, id is R.id.tv_content and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_ll_add_view;
      LinearLayout layoutLlAddView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLlAddView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_time_after;
      TextView tvTimeAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAfter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ItemMessageSystemBinding((LinearLayout) rootView, ivPicture, layoutInfo,
          layoutLlAddView, tvContent, tvMonth, tvTimeAfter, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // exception message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
