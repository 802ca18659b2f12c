/*
 * Wires PlaceOrderDialog to its layout. Four display fields are looked up and type-checked, and
 * four clickable views get listeners that forward to the dialog's onClick. References to the
 * clickable views are kept so that unbind can detach their listeners as well as null the fields.
 * The decor-view constructor needs the content view set first, so binding has to come after
 * setContentView.
 */
package com.bit.elevator.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class PlaceOrderDialog_ViewBinding implements Unbinder {
  private PlaceOrderDialog target;

  /**
   * These four references exist only so unbind can remove the listeners attached in the
   * constructor.
   */
  private View viewTvReduce;

  private View viewTvAdd;

  private View viewTvCancel;

  private View viewTvSure;

  @UiThread
  public PlaceOrderDialog_ViewBinding(PlaceOrderDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceOrderDialog_ViewBinding(final PlaceOrderDialog target, View source) {
    this.target = target;

    View view;
    target.ivPartPic = Utils.findRequiredViewAsType(source, R.id.iv_part_pic, "field 'ivPartPic'", ImageView.class);
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
    target.tvPartInventory = Utils.findRequiredViewAsType(source, R.id.tv_part_inventory, "field 'tvPartInventory'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    // For a click binding only presence is checked, not type, since any View can take a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onClick'");
    viewTvReduce = view;
    // The debouncing listener drops a tap that arrives before any earlier debounced tap has been
    // handled on the main thread, so a quick double tap does not fire onAdd or onReduce twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clicked is the tapped view, which lets onClick switch on its id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewTvSure = view;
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
    PlaceOrderDialog target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPartPic = null;
    target.tvPartPrice = null;
    target.tvPartInventory = null;
    target.tvPartNum = null;

    // Detaching the listeners releases the anonymous listeners, which hold the dialog through the
    // captured target.
    viewTvReduce.setOnClickListener(null);
    viewTvReduce = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
