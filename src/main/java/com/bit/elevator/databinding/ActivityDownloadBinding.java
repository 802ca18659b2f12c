/*
 * Binds the download layout, R.layout.activity_download, to a title bar and two RecyclerView
 * fields. inflate creates the tree and defers to bind, which resolves each child by id. bind
 * constructs the binding only when all three children exist; otherwise it throws
 * NullPointerException with the missing id's resource name.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TitleBarView titleBarView;

  /**
   * Looked up in bind under the id recycler_view_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull TitleBarView titleBarView,
          @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.recyclerList = recyclerList;
    this.titleBarView = titleBarView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation: inflate never attaches, and addView on a null parent
    // throws when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    // Example: a layout with recycler_list and title_bar_view but no recycler_view_view passes two
    // checks and leaves the block with id set to recycler_view_view.
    missingId: {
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

      id = R.id.recycler_view_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityDownloadBinding((LinearLayout) rootView, recyclerList, titleBarView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
