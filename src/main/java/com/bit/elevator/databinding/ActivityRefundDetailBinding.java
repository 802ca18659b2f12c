/*
 * Binds the refund detail layout. inflate builds R.layout.activity_refund_detail and passes the
 * root to bind, which resolves a bottom FrameLayout, two recycler views, a refresh layout, a title
 * bar and two text views. bind checks each id in turn and throws on the first one absent.
 * Otherwise it returns a binding whose final fields hold those views and the LinearLayout root.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRefundDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBottomButtonLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBarView;

  @NonNull
  public final TextView tvButtonAdd;

  /**
   * Distinct from recyclerList: it is looked up under recycler_view_view, and both must exist for
   * bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddRecord;

  /**
   * Stores each argument in the field of the same name. The two RecyclerView parameters and the
   * two TextView parameters are interchangeable to the compiler, so their order in bind's call
   * must match this list.
   */
  public ActivityRefundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottomButtonLayout, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBarView titleBarView,
      @NonNull TextView tvButtonAdd, @NonNull RecyclerView recyclerView,
          @NonNull TextView tvAddRecord) {
    this.rootView = rootView;
    this.flBottomButtonLayout = flBottomButtonLayout;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleBarView = titleBarView;
    this.tvButtonAdd = tvButtonAdd;
    this.recyclerView = recyclerView;
    this.tvAddRecord = tvAddRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root rather than the parent. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_refund_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A null result from any lookup breaks out of the block, skipping the return. id then names
    // the view that failed, for example R.id.tv_button_add if only that one is absent.
    missingId: {
      id = R.id.fl_bottom_button_layout;
      FrameLayout flBottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (flBottomButtonLayout == null) {
        break missingId;
      }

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

      id = R.id.title_bar_view;
      TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_button_add;
      TextView tvButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add_record_view;
      TextView tvAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRecord == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned a view; rootView is cast to LinearLayout
      // here.
      return new ActivityRefundDetailBinding((LinearLayout) rootView, flBottomButtonLayout,
          recyclerList, refreshLayout, titleBarView, tvButtonAdd, recyclerView, tvAddRecord);
    }
    // Maps the failing id to its resource name so the NullPointerException message states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
