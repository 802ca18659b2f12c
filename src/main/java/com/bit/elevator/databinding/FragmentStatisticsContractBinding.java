/*
 * Inflates the fragment_statistics_contract layout under a RelativeLayout root and keeps a
 * LineChartView, a BarChartView and seven TextViews in final fields. Both inflate overloads lead
 * to bind, which looks up the nine children in a fixed order and only then builds the binding. The
 * first absent child ends bind with a NullPointerException carrying that id's resource name, so
 * every @NonNull field is set in any binding that exists. There are no included layouts here, so
 * every field is a plain view.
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

import com.bit.elevator.R;
import com.bit.elevator.modle.work.statistics.view.BarChartView;
import com.bit.elevator.modle.work.statistics.view.LineChartView;

public final class FragmentStatisticsContractBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Filled from id bc_line, whose view is a LineChartView; bc_stacked fills barChart.
     */
    @NonNull
    public final LineChartView lineChart;

    @NonNull
    public final BarChartView barChart;

    /**
     * The only field whose name matches its id, rate, exactly.
     */
    @NonNull
    public final TextView rate;

    @NonNull
    public final TextView contractAdd;

    @NonNull
    public final TextView contractKeep;

    @NonNull
    public final TextView contractLose;

    @NonNull
    public final TextView day;

    @NonNull
    public final TextView month;

    @NonNull
    public final TextView weeks;

    /**
     * Parameter order matches bind's lookup order; seven TextView parameters sit side by side, so
     * a swap among them compiles and shows numbers in the wrong place.
     */
    public FragmentStatisticsContractBinding(@NonNull RelativeLayout rootView,
            @NonNull LineChartView bcLine, @NonNull BarChartView bcStacked, @NonNull TextView rate,
            @NonNull TextView tvContractAdd, @NonNull TextView tvContractKeep,
            @NonNull TextView tvContractLose, @NonNull TextView tvDay, @NonNull TextView tvMonth,
            @NonNull TextView tvWeeks) {
        this.root = rootView;
        this.lineChart = bcLine;
        this.barChart = bcStacked;
        this.rate = rate;
        this.contractAdd = tvContractAdd;
        this.contractKeep = tvContractKeep;
        this.contractLose = tvContractLose;
        this.day = tvDay;
        this.month = tvMonth;
        this.weeks = tvWeeks;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentStatisticsContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so nothing is attached and root layout params are not
        // resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStatisticsContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attach false so the inflater returns the new root; attaching, when asked
        // for, happens by hand below.
        View root = inflater.inflate(R.layout.fragment_statistics_contract, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStatisticsContractBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        // On each break, id holds the failing lookup and control jumps to the throw after this
        // block.
        missingId: {
            id = R.id.bc_line;
            LineChartView bcLine = ViewBindings.findChildViewById(rootView, id);
            if (bcLine == null) {
                break missingId;
            }

            id = R.id.bc_stacked;
            BarChartView bcStacked = ViewBindings.findChildViewById(rootView, id);
            if (bcStacked == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.tv_contract_add;
            TextView tvContractAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvContractAdd == null) {
                break missingId;
            }

            id = R.id.tv_contract_keep;
            TextView tvContractKeep = ViewBindings.findChildViewById(rootView, id);
            if (tvContractKeep == null) {
                break missingId;
            }

            id = R.id.tv_contract_lose;
            TextView tvContractLose = ViewBindings.findChildViewById(rootView, id);
            if (tvContractLose == null) {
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

            // Casting to RelativeLayout needs the layout's top element to be one; it runs only
            // after all nine lookups succeed.
            return new FragmentStatisticsContractBinding((RelativeLayout) rootView, bcLine,
                    bcStacked, rate, tvContractAdd, tvContractKeep, tvContractLose, tvDay, tvMonth,
                    tvWeeks);
        }
        // Example: if tv_contract_keep is the first absent id, bc_line, bc_stacked, rate and
        // tv_contract_add have already been found, and the message names tv_contract_keep.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
