/*
 * Binds one item_popu_staticstics tree: a LinearLayout root with an ImageView, a RelativeLayout
 * and a TextView. inflate creates the tree detached, attaches it when requested, and passes it to
 * bind. bind resolves the three children in order and throws naming the first absent one.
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

public final class ItemPopuStaticsticsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView select;

  /**
   * Parameter order is select, contentLayout, content, matching the lookup order in bind rather
   * than the field declarations.
   */
  public ItemPopuStaticsticsBinding(@NonNull LinearLayout rootView, @NonNull ImageView select,
      @NonNull RelativeLayout contentLayout, @NonNull TextView content) {
    this.rootView = rootView;
    this.select = select;
    this.contentLayout = contentLayout;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopuStaticsticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuStaticsticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item root itself. Attaching separately
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_popu_staticstics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuStaticsticsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break leaves id at the failed lookup. For example, id stays R.id.rl_content when iv_select
    // exists but rl_content does not.
    missingId: {
      id = R.id.iv_select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPopuStaticsticsBinding((LinearLayout) rootView, select, contentLayout,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
