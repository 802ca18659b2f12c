/*
 * Binds the views of the fragment_part_order layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up the list and refresh views by id and constructs the
 * binding, or throws a NullPointerException naming the first id it cannot find. The root view is
 * stored twice, as root and as constraintLayout.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPartOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Same object as root: bind casts the root view itself to RelativeLayout instead of looking up a
   * child by id.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentPartOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintLayout, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = rootView;
    this.constraintLayout = constraintLayout;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPartOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent supply layout params without
    // attaching. The explicit addView keeps the binding rooted at the inflated view. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_part_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartOrderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    RelativeLayout constraintLayout = (RelativeLayout) rootView;

    // Holds the id currently being looked up, so the failure path after the block can name it. For
    // example, if recycler_list is found but refresh_layout is not, id is still
    // R.id.refresh_layout when the break runs.
    int id;
    missingId: {
      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentPartOrderBinding((RelativeLayout) rootView, constraintLayout, recyclerList,
          refreshLayout);
    }
    // Reached only through a break. It turns the numeric id into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
