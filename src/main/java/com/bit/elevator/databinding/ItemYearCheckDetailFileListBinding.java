/*
 * Binds the item_year_check_detail_file_list layout: a LinearLayout root holding a RecyclerView, a
 * TextView and a plain View. bind finds the three children in order and throws with the first
 * missing id; inflate creates the tree before calling it. The RecyclerView is only referenced
 * here. Whoever uses the binding must set its adapter and layout manager before it can show items.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

public final class ItemYearCheckDetailFileListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView fileListView;

  @NonNull
  public final TextView titleView;

  /**
   * Declared as View, so any widget type carrying the view_divider id passes the lookup.
   */
  @NonNull
  public final View dividerView;

  public ItemYearCheckDetailFileListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFile, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.fileListView = recyclerFile;
    this.titleView = tvTitle;
    this.dividerView = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearCheckDetailFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearCheckDetailFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation ignores attachToParent; attaching happens only afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_year_check_detail_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearCheckDetailFileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The RecyclerView is looked up first. If the layout lacks it, the exception names
      // recycler_file even when the other two views are also absent.
      id = R.id.recycler_file;
      RecyclerView recyclerFile = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemYearCheckDetailFileListBinding((LinearLayout) rootView, recyclerFile, tvTitle,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
