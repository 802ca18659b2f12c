/*
 * Gives typed access to the document-type selection layout. inflate builds
 * R.layout.activity_document_type_select and hands the root to bind, which fetches four required
 * children (a bottom frame, a recycler list, the title bar and an add text) and stores them with
 * the root in final fields. bind fails with NullPointerException naming the first child it cannot
 * find, and it casts the root to LinearLayout.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityDocumentTypeSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvAdd;

  public ActivityDocumentTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutBottom, @NonNull RecyclerView recyclerList,
      @NonNull TitleBarView titleBarView, @NonNull TextView tvAdd) {
    this.root = rootView;
    this.layoutBottom = layoutBottom;
    this.recyclerList = recyclerList;
    this.titleBarView = titleBarView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDocumentTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to size layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView runs only
    // when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_document_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentTypeSelectBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // findChildViewById searches below rootView, checked in the order layout_bottom,
    // recycler_list, title_bar_view, tv_add; the first miss ends the block.
    missingId: {
      id = R.id.layout_bottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so no field is ever null.
      return new ActivityDocumentTypeSelectBinding((LinearLayout) rootView, layoutBottom,
          recyclerList, titleBarView, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
