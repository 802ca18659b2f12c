/*
 * Binds each annotated view field of FaulureTypeActivity by resource id from a root view, and
 * routes taps on the delete icon to onViewClicked. unbind reverses the binding: it nulls every
 * field and removes the click listener, and it may run only once.
 */
package com.bit.elevator.modle.work.fastrepair;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class FaulureTypeActivity_ViewBinding implements Unbinder {
  private FaulureTypeActivity target;

  /**
   * Holds the delete icon so that unbind can take its click listener off again.
   */
  private View view7f0901d5;

  @UiThread
  public FaulureTypeActivity_ViewBinding(FaulureTypeActivity target) {
    // Searches the window's decor view, so the layout must already be set; a required id that is
    // missing makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaulureTypeActivity_ViewBinding(final FaulureTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f0901d5 = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so one burst of taps clears the
    // search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.lvLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'lvLeft'", ListView.class);
    target.lvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'lvRight'", ListView.class);
    target.lvElevator = Utils.findRequiredViewAsType(source, R.id.lv_elevator, "field 'lvElevator'", ListView.class);
    target.RvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'RvSearch'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaulureTypeActivity target = this.target;
    // A second unbind finds target null and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarview = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.llLayout = null;
    target.lvLeft = null;
    target.lvRight = null;
    target.lvElevator = null;
    target.RvSearch = null;
    target.emptyView = null;

    // Removing the listener stops the icon from calling into the activity after unbinding.
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
  }
}
