/*
 * Binds the shop invoice list screen's view tree: a LinearLayout root with a refreshable list, a
 * hint text, an add button inside a bottom container, a second RecyclerView, and two included
 * layouts exposed as nested bindings. Inflate builds the layout and hands its root to bind. Bind
 * resolves all eight children by id in a fixed order before constructing the instance.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopInvoiceListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addButtonText;

  @NonNull
  public final FrameLayout bottomButtonLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutCustomLoadMoreFootBinding loadMoreFootBinding;

  @NonNull
  public final LayoutCustomRefreshHeaderBinding refreshHeaderBinding;

  /**
   * Distinct from recyclerList: it is resolved from the id recycler_view_view, so the two fields
   * come from different lookups.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nine arguments; recyclerView comes last, after the two nested bindings rather than beside
   * recyclerList, and both share the RecyclerView type, so mixing them up still compiles.
   */
  public FragmentShopInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBottomButtonLayout, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvButtonAdd,
      @NonNull TextView tvHint, @NonNull LayoutCustomLoadMoreFootBinding viewLoadmoreFoot,
      @NonNull LayoutCustomRefreshHeaderBinding viewRefreshHeader,
          @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomButtonLayout = flBottomButtonLayout;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.addButtonText = tvButtonAdd;
    this.hintText = tvHint;
    this.loadMoreFootBinding = viewLoadmoreFoot;
    this.refreshHeaderBinding = viewRefreshHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the manual addView below keeps the returned root
    // the layout's own.
    View root = inflater.inflate(R.layout.fragment_shop_invoice_list, parent, false);
    // Precondition: parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopInvoiceListBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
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

      id = R.id.tv_button_add;
      TextView tvButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonAdd == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The include id here is view_loadmore_foot; it is null-checked as a plain View before the
      // nested binding's bind runs on it, so an absent include surfaces under this id.
      id = R.id.view_loadmore_foot;
      View viewLoadmoreFoot = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadmoreFoot == null) {
        break missingId;
      }
      LayoutCustomLoadMoreFootBinding binding_viewLoadmoreFoot = LayoutCustomLoadMoreFootBinding.bind(viewLoadmoreFoot);

      id = R.id.view_refresh_header;
      View viewRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewRefreshHeader == null) {
        break missingId;
      }
      LayoutCustomRefreshHeaderBinding binding_viewRefreshHeader = LayoutCustomRefreshHeaderBinding.bind(viewRefreshHeader);

      // Checked after both includes, so a layout lacking this list and also one include reports
      // the include.
      id = R.id.recycler_view_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only with all eight views found; the cast requires a LinearLayout root.
      return new FragmentShopInvoiceListBinding((LinearLayout) rootView, flBottomButtonLayout,
          recyclerList, refreshLayout, tvButtonAdd, tvHint, binding_viewLoadmoreFoot,
          binding_viewRefreshHeader, recyclerView);
    }
    // Example: if tv_hint is absent, the four views looked up before it were found and dropped,
    // the message names tv_hint, and neither include is ever bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
