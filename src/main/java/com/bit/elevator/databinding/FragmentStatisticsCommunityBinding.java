/*
 * Inflates the fragment_statistics_community layout under a RelativeLayout root and holds its
 * children: a BarChartView, a CustomRecyclerView, a SmartRefreshLayout, six TextViews and two
 * included layouts. The included layouts are exposed as their own binding objects,
 * LayoutEmptyBinding and LayoutCustomLoadMoreFootBinding, so callers reach their inner views
 * through those objects. inflate always ends in bind, which runs eleven lookups in a fixed order
 * and calls the constructor only when all succeed. Otherwise bind throws a NullPointerException
 * naming the first absent id, so no field of an existing binding is null.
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
 * Field names shorten the layout ids: tv_community_add becomes communityAdd and bc_stacked becomes
 * barChart.
 */
public final class FragmentStatisticsCommunityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final BarChartView barChart;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView communityAdd;

    @NonNull
    public final TextView communityKeep;

    @NonNull
    public final TextView communityLose;

    @NonNull
    public final TextView day;

    @NonNull
    public final TextView month;

    @NonNull
    public final TextView weeks;

    /**
     * Held as a binding, not a View; bind builds it from the view found under id view_empty.
     */
    @NonNull
    public final LayoutEmptyBinding emptyView;

    /**
     * Built in bind from the view with id view_loadmore_foot.
     */
    @NonNull
    public final LayoutCustomLoadMoreFootBinding loadMoreFootView;

    /**
     * Parameters follow bind's lookup order; six of them are TextView, so a swap among them
     * compiles and silently mislabels the counters.
     */
    public FragmentStatisticsCommunityBinding(@NonNull RelativeLayout rootView,
            @NonNull BarChartView bcStacked, @NonNull CustomRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCommunityAdd,
            @NonNull TextView tvCommunityKeep, @NonNull TextView tvCommunityLose,
            @NonNull TextView tvDay, @NonNull TextView tvMonth, @NonNull TextView tvWeeks,
            @NonNull LayoutEmptyBinding viewEmpty,
            @NonNull LayoutCustomLoadMoreFootBinding viewLoadmoreFoot) {
        this.root = rootView;
        this.barChart = bcStacked;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.communityAdd = tvCommunityAdd;
        this.communityKeep = tvCommunityKeep;
        this.communityLose = tvCommunityLose;
        this.day = tvDay;
        this.month = tvMonth;
        this.weeks = tvWeeks;
        this.emptyView = viewEmpty;
        this.loadMoreFootView = viewLoadmoreFoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentStatisticsCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout params from the XML are not applied and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatisticsCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here: with true the inflater returns parent, not the new root,
        // and bind would then search under the wrong view.
        View root = inflater.inflate(R.layout.fragment_statistics_community, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws a NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatisticsCommunityBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // A break carries the failing id out of this block to the throw below it; falling through
        // to the return means every child was present.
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

            id = R.id.tv_community_add;
            TextView tvCommunityAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunityAdd == null) {
                break missingId;
            }

            id = R.id.tv_community_keep;
            TextView tvCommunityKeep = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunityKeep == null) {
                break missingId;
            }

            id = R.id.tv_community_lose;
            TextView tvCommunityLose = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunityLose == null) {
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
            // The include is bound as soon as it is found, before view_loadmore_foot is looked up,
            // so anything LayoutEmptyBinding.bind throws comes ahead of any later missing-id
            // report.
            LayoutEmptyBinding binding_viewEmpty = LayoutEmptyBinding.bind(viewEmpty);

            id = R.id.view_loadmore_foot;
            View viewLoadmoreFoot = ViewBindings.findChildViewById(rootView, id);
            if (viewLoadmoreFoot == null) {
                break missingId;
            }
            // Same pattern as view_empty: the found view is handed to the include's own bind
            // before the binding is built.
            LayoutCustomLoadMoreFootBinding binding_viewLoadmoreFoot = LayoutCustomLoadMoreFootBinding
                    .bind(viewLoadmoreFoot);

            // rootView must be a RelativeLayout for this cast; it happens only after all eleven
            // lookups pass.
            return new FragmentStatisticsCommunityBinding((RelativeLayout) rootView, bcStacked,
                    recyclerView, refreshLayout, tvCommunityAdd, tvCommunityKeep, tvCommunityLose,
                    tvDay, tvMonth, tvWeeks, binding_viewEmpty, binding_viewLoadmoreFoot);
        }
        // Example: if only view_loadmore_foot is absent, ten lookups and the view_empty binding
        // succeed first, then the message names view_loadmore_foot by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
