/*
 * Binds the three views of one filter row into a CategoryAdapter.ViewHolder and later releases
 * them. The constructor fills the holder's fields from the given row view, and unbind clears them
 * again.
 */
package com.bit.elevator.modle.work.partcenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolder target;

  @UiThread
  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    // The view with id iv_select goes into the field named tvSelect, and the lookup fails at once
    // if that id is missing or the view is not an ImageView.
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'tvSelect'", ImageView.class);
    target.Vline = Utils.findRequiredView(source, R.id.view_line, "field 'Vline'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields means a second unbind call hits the exception
    // above.
    this.target = null;

    target.tvFilter = null;
    target.tvSelect = null;
    target.Vline = null;
  }
}
