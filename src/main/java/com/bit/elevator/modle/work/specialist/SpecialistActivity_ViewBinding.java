/*
 * Looks up each view field of SpecialistActivity by its layout id and assigns it, then sets all of
 * them back to null on unbind. The required lookups fail with an error naming the field when an id
 * is absent from the layout or the view has the wrong type.
 */
package com.bit.elevator.modle.work.specialist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialistActivity_ViewBinding implements Unbinder {
  private SpecialistActivity target;

  @UiThread
  public SpecialistActivity_ViewBinding(SpecialistActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialistActivity_ViewBinding(SpecialistActivity target, View source) {
    this.target = target;

    // Typed lookup: the view found under this id must be a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewLoadmoreFoot = Utils.findRequiredView(source, R.id.view_loadmore_foot, "field 'viewLoadmoreFoot'");
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialistActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, which SpecialistActivity's
    // onEnd checks before touching refreshLayout.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.viewLoadmoreFoot = null;
    target.titlebarview = null;
    target.networkEmptyView = null;
    target.emptyView = null;
  }
}
