/*
 * Binds the address-list screen's layout to typed view references, so callers get every required
 * child without calling findViewById themselves. A caller either inflates the layout through one
 * of the inflate overloads, or passes an already inflated root to bind. bind looks up each
 * required child by id and wraps the two included layouts in their own binding objects. It returns
 * an instance only when every child is present. Otherwise it throws, naming the first id it could
 * not find.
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

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutAdd;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final LayoutCustomLoadMoreFootBinding viewLoadMoreFoot;

  @NonNull
  public final LayoutCustomRefreshHeaderBinding viewRefreshHeader;

  public ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutAdd,
      @NonNull RecyclerView addressList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBarView titleBar, @NonNull TextView tvAdd,
      @NonNull LayoutCustomLoadMoreFootBinding viewLoadMoreFoot,
      @NonNull LayoutCustomRefreshHeaderBinding viewRefreshHeader) {
    this.rootView = rootView;
    this.layoutAdd = layoutAdd;
    this.addressList = addressList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.viewLoadMoreFoot = viewLoadMoreFoot;
    this.viewRefreshHeader = viewRefreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are ignored and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params here. Attaching happens in the addView call below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If layout_add and lv_address
      // are found but refresh_layout is not, id still holds R.id.refresh_layout when the block is
      // left.
      id = R.id.layout_add;
      FrameLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.lv_address;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.view_load_more_foot;
      View viewLoadMoreFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadMoreFoot == null) {
        break missingId;
      }
      // The included footer's root is wrapped in its own binding type here, before the header
      // lookup runs.
      LayoutCustomLoadMoreFootBinding binding_viewLoadMoreFoot = LayoutCustomLoadMoreFootBinding.bind(viewLoadMoreFoot);

      id = R.id.view_refresh_header;
      View viewRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshHeader == null) {
        break missingId;
      }
      LayoutCustomRefreshHeaderBinding binding_viewRefreshHeader = LayoutCustomRefreshHeaderBinding.bind(viewRefreshHeader);

      // Reached only when all seven lookups succeed. The cast requires the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here instead of the missing-view
      // error.
      return new ActivityAddressBinding((LinearLayout) rootView, layoutAdd, addressList,
          refreshLayout, titleBar, tvAdd, binding_viewLoadMoreFoot, binding_viewRefreshHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
