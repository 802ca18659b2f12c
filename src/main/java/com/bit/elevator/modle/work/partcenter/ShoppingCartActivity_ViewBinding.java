/*
 * Connects ShoppingCartActivity to its layout. The constructor finds each required view, stores it
 * in the activity's fields and routes clicks on the select-all row and the place-order button to
 * the activity's onClick. The two click views are kept so unbind can remove their listeners.
 * Unbind clears the target before anything else, so a second call fails.
 */
package com.bit.elevator.modle.work.partcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  private View viewLlSelectAll;
  private View viewTvPlaceOrder;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the view is missing or has
    // the wrong type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titleBarView'", TitleBarView.class);
    target.swipeMenuListView = Utils.findRequiredViewAsType(source, R.id.swipe_menu_list_view, "field 'swipeMenuListView'", SwipeMenuListView.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rlPlaceOrder = Utils.findRequiredViewAsType(source, R.id.rl_place_order, "field 'rlPlaceOrder'", RelativeLayout.class);
    target.viewCartEmpty = Utils.findRequiredView(source, R.id.view_cart_empty, "field 'viewCartEmpty'");
    view = Utils.findRequiredView(source, R.id.ll_select_all, "method 'onClick'");
    viewLlSelectAll = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_place_order, "method 'onClick'");
    viewTvPlaceOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.swipeMenuListView = null;
    target.ivSelectAll = null;
    target.tvTotalPrice = null;
    target.rlPlaceOrder = null;
    target.viewCartEmpty = null;

    // Removing the listeners stops these views from keeping this binding and its activity
    // reachable.
    viewLlSelectAll.setOnClickListener(null);
    viewLlSelectAll = null;
    viewTvPlaceOrder.setOnClickListener(null);
    viewTvPlaceOrder = null;
  }
}
