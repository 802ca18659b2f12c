/*
 * Inflates the fragment_statistics_customer layout under a RelativeLayout root and holds its
 * children: a BarChartView, a CustomRecyclerView, a SmartRefreshLayout, ten TextViews and two
 * included layouts exposed as LayoutEmptyBinding and LayoutCustomLoadMoreFootBinding. inflate
 * hands the new root to bind, which finds fifteen children in a fixed order and binds each include
 * as soon as it is found. It calls the constructor only when all are present. A missing child ends
 * bind with a NullPointerException naming its id, so every @NonNull field is filled in any binding
 * that exists.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.statistics.view.BarChartView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The first nine field names shorten their ids, for example tv_customer_add to customerAdd.
 */
public final class FragmentStatisticsCustomerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final BarChartView barChart;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView customerAdd;

    @NonNull
    public final TextView customerKeep;

    @NonNull
    public final TextView customerLose;

    @NonNull
    public final TextView day;

    @NonNull
    public final TextView month;

    @NonNull
    public final TextView weeks;

    /**
     * A binding object, built in bind from the view with id view_empty; callers reach the
     * include's children through it.
     */
    @NonNull
    public final LayoutEmptyBinding emptyView;

    /**
     * Built in bind from the view with id view_loadmore_foot, after view_empty has been bound.
     */
    @NonNull
    public final LayoutCustomLoadMoreFootBinding loadMoreFootView;

    /**
     * The last four fields keep their tv prefix but drop the _view suffix of their ids:
     * tv_add_num_view fills tvAddNum.
     */
    @NonNull
    public final TextView tvAddNum;

    @NonNull
    public final TextView tvInvalidNum;

    @NonNull
    public final TextView tvValidNum;

    /**
     * Distinct from weeks: tvWeek comes from tv_week_view, while weeks comes from tv_weeks.
     */
    @NonNull
    public final TextView tvWeek;

    /**
     * Sixteen parameters, root first, in bind's lookup order with the four newest TextViews last;
     * ten are TextView, so a swap among them compiles but puts values in the wrong views.
     */
    public FragmentStatisticsCustomerBinding(@NonNull RelativeLayout rootView,
            @NonNull BarChartView bcStacked, @NonNull CustomRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCustomerAdd,
            @NonNull TextView tvCustomerKeep, @NonNull TextView tvCustomerLose,
            @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvWeeks,
            @NonNull LayoutEmptyBinding viewEmpty,
            @NonNull LayoutCustomLoadMoreFootBinding viewLoadmoreFoot, @NonNull TextView tvAddNum,
                @NonNull TextView tvInvalidNum, @NonNull TextView tvValidNum,
                @NonNull TextView tvWeek) {
        this.root = rootView;
        this.barChart = bcStacked;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.customerAdd = tvCustomerAdd;
        this.customerKeep = tvCustomerKeep;
        this.customerLose = tvCustomerLose;
        this.day = tvDay;
        this.month = tvMonth;
        this.weeks = tvWeeks;
        this.emptyView = viewEmpty;
        this.loadMoreFootView = viewLoadmoreFoot;
        this.tvAddNum = tvAddNum;
        this.tvInvalidNum = tvInvalidNum;
        this.tvValidNum = tvValidNum;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentStatisticsCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout params are not resolved and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatisticsCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the inflater returns the new root rather than parent; bind needs
        // that root to search under.
        View root = inflater.inflate(R.layout.fragment_statistics_customer, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatisticsCustomerBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // Each break exits with id set to the lookup that failed; the return is reached only when
        // all fifteen lookups succeed.
        missingId: {
            id = R.id.bc_stacked;
            BarChartView bcStacked = ViewBindings.findChildViewById(rootView, id);
            if (bcStacked == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_customer_add;
            TextView tvCustomerAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerAdd == null) {
                break missingId;
            }

            id = R.id.tv_customer_keep;
            TextView tvCustomerKeep = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerKeep == null) {
                break missingId;
            }

            id = R.id.tv_customer_lose;
            TextView tvCustomerLose = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerLose == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_weeks;
            TextView tvWeeks = ViewBindings.findChildViewById(rootView, id);
            if (tvWeeks == null) {
                break missingId;
            }

            id = R.id.view_empty;
            View viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }
            // The include is bound right after it is found, so anything LayoutEmptyBinding.bind
            // throws happens before later ids are checked.
            LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

            id = R.id.view_loadmore_foot;
            View viewLoadmoreFoot = ViewBindings.findChildViewById(rootView, id);
            if (viewLoadmoreFoot == null) {
                break missingId;
            }
            // Bound the same way, before the last four TextView lookups run.
            LayoutCustomLoadMoreFootBinding binding_viewLoadmoreFoot = LayoutCustomLoadMoreFootBinding
                    .bind(viewLoadmoreFoot);

            // These four lookups run after both includes are bound, so a missing tv_add_num_view
            // is reported only once everything before it has succeeded.
            id = R.id.tv_add_num_view;
            TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAddNum == null) {
              break missingId;
            }

            id = R.id.tv_invalid_num_view;
            TextView tvInvalidNum = ViewBindings.findChildViewById(rootView, id);
            if (tvInvalidNum == null) {
              break missingId;
            }

            id = R.id.tv_valid_num_view;
            TextView tvValidNum = ViewBindings.findChildViewById(rootView, id);
            if (tvValidNum == null) {
              break missingId;
            }

            id = R.id.tv_week_view;
            TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
              break missingId;
            }

            // The cast needs a RelativeLayout root; argument order must match the constructor,
            // with the two include bindings followed by the four newest TextViews.
            return new FragmentStatisticsCustomerBinding((RelativeLayout) rootView, bcStacked,
                    recyclerView, refreshLayout, tvCustomerAdd, tvCustomerKeep, tvCustomerLose,
                    tvDay, tvMonth, tvWeeks, binding_viewEmpty, binding_viewLoadmoreFoot, tvAddNum, tvInvalidNum, tvValidNum, tvWeek);
        }
        // Example: if only tv_valid_num_view is missing, the thirteen lookups before it succeed,
        // id holds R.id.tv_valid_num_view, and the message is the fixed prefix followed by that
        // id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
