/*
 * Attaches MouldSearchActivity's @BindView fields to views found under a root view, and forwards
 * clicks on the clear button to onViewClicked. The single-argument constructor uses the activity's
 * window decor view as that root. Each lookup is required, so a missing id or a wrong view type
 * fails at bind time instead of leaving a null field. unbind undoes the whole binding exactly
 * once: it nulls every field and detaches the click listener.
 */
package com.bit.elevator.modle.work.maintain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 模板搜索界面
 */
public class MouldSearchActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value marks the binding as already cleared.
     */
    private MouldSearchActivity target;

    /**
     * Keeps the clear button so unbind can remove the listener attached here.
     */
    private View view7f090095;

    @UiThread
    public MouldSearchActivity_ViewBinding(MouldSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MouldSearchActivity_ViewBinding(final MouldSearchActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The clear button is looked up once as a plain View and serves both the field and the
        // listener. castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.btn_clear_search, "field 'btnClearSearch' and method 'onViewClicked'");
        target.btnClearSearch = Utils.castView(view, R.id.btn_clear_search, "field 'btnClearSearch'", ImageView.class);
        view7f090095 = view;
        // The debouncing listener filters out rapid repeated taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.networkEmptyView = Utils.findRequiredView(source, R.id.network_empty_view, "field 'networkEmptyView'");
        target.llFootLoading = Utils.findRequiredViewAsType(source, R.id.ll_foot_loading, "field 'llFootLoading'", LinearLayout.class);
        target.tvFootMsg = Utils.findRequiredViewAsType(source, R.id.tv_foot_msg, "field 'tvFootMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call to unbind throws instead of clearing again.
        MouldSearchActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBarView = null;
        target.etSearch = null;
        target.btnClearSearch = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.emptyView = null;
        target.networkEmptyView = null;
        target.llFootLoading = null;
        target.tvFootMsg = null;

        // Detaching the listener ends the button's reference back to the activity through this
        // binding.
        view7f090095.setOnClickListener(null);
        view7f090095 = null;
    }
}
