/*
 * Holds typed references to five views of the logistics layout plus its LinearLayout root. inflate
 * creates the layout and hands the root to bind. bind finds each view by ID in field order and
 * throws a NullPointerException naming the first one that is absent. The instance is built only
 * when all five are present.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityLogisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout once every child has
   * been found.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btCopy;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvLogisticsId;

  @NonNull
  public final TextView tvLogisticsName;

  public ActivityLogisticsBinding(@NonNull LinearLayout rootView, @NonNull Button btCopy,
      @NonNull RecyclerView recyclerList, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvLogisticsId, @NonNull TextView tvLogisticsName) {
    this.rootView = rootView;
    this.btCopy = btCopy;
    this.recyclerList = recyclerList;
    this.titleBarView = titleBarView;
    this.tvLogisticsId = tvLogisticsId;
    this.tvLogisticsName = tvLogisticsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater only with attachToRoot false, so it shapes the root's layout
   * params. The root joins the parent only through the explicit addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // If bt_copy and recycler_list were both absent, the break happens here with id set to
      // R.id.bt_copy, so that is the only ID named in the exception.
      id = R.id.bt_copy;
      Button btCopy = ViewBindings.findChildViewById(rootView, id);
      if (btCopy == null) {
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

      id = R.id.tv_logistics_id;
      TextView tvLogisticsId = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsId == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      return new ActivityLogisticsBinding((LinearLayout) rootView, btCopy, recyclerList,
          titleBarView, tvLogisticsId, tvLogisticsName);
    }
    // getResourceName gives the full name of the ID in use at the break, for example one ending in
    // id/tv_logistics_name when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
