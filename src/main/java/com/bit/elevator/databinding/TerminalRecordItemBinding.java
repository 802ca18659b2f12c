/*
 * Wraps one inflated terminal_record_item layout, whose root is a LinearLayout, and holds direct
 * references to 25 of its child views so callers read them as fields instead of calling
 * findViewById. Either inflate overload builds the view tree and hands it to bind, which looks up
 * each child by id in a fixed order and passes the results to the constructor. bind can also be
 * used on its own for a view inflated elsewhere. Each binding owns only the references it was
 * built with, and every field is final and set once.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;

/**
 * Each field refers to a view inside rootView, and none is null once bind returns, because bind
 * throws rather than build a binding with a view absent.
 */
public final class TerminalRecordItemBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot; bind fills it with the same object it was
     * given, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivShowMore;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final LinearLayout layoutLine;

    @NonNull
    public final LinearLayout llFaultCauseLayout;

    @NonNull
    public final LinearLayout llFaultDisposeLayout;

    @NonNull
    public final TextView tvFaultCause;

    @NonNull
    public final TextView tvFaultCauseStr;

    @NonNull
    public final TextView tvFaultCode;

    @NonNull
    public final TextView tvFaultCodeStr;

    @NonNull
    public final TextView tvFaultDispose;

    @NonNull
    public final TextView tvFaultDisposeStr;

    @NonNull
    public final TextView tvFaultName;

    @NonNull
    public final TextView tvFaultNameStr;

    @NonNull
    public final TextView tvFloorCode;

    @NonNull
    public final TextView tvFloorCodeStr;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTagSolve;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewFirstLine;

    @NonNull
    public final TextView faultCauseText;

    @NonNull
    public final TextView faultCodeText;

    @NonNull
    public final LinearLayout faultDisposeLayout;

    @NonNull
    public final TextView faultDisposeText;

    @NonNull
    public final TextView faultNameText;

    @NonNull
    public final TextView floorCodeText;

    /**
     * Assigns each argument to the field of the same name. Arguments are matched by position, and
     * many share the TextView type, so swapping two of them still compiles and silently binds a
     * field to the wrong view; keep this order aligned with the call in bind.
     */
    public TerminalRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShowMore,
        @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutLine,
        @NonNull LinearLayout llFaultCauseLayout, @NonNull LinearLayout llFaultDisposeLayout,
        @NonNull TextView tvFaultCause, @NonNull TextView tvFaultCauseStr,
        @NonNull TextView tvFaultCode, @NonNull TextView tvFaultCodeStr,
        @NonNull TextView tvFaultDispose, @NonNull TextView tvFaultDisposeStr,
        @NonNull TextView tvFaultName, @NonNull TextView tvFaultNameStr,
        @NonNull TextView tvFloorCode, @NonNull TextView tvFloorCodeStr,
        @NonNull TextView tvNumber, @NonNull TextView tvTagSolve, @NonNull TextView tvTime,
        @NonNull View viewFirstLine, @NonNull TextView faultCauseText,
            @NonNull TextView faultCodeText, @NonNull LinearLayout faultDisposeLayout,
            @NonNull TextView faultDisposeText, @NonNull TextView faultNameText,
            @NonNull TextView floorCodeText) {
        this.rootView = rootView;
        this.ivShowMore = ivShowMore;
        this.layoutInfo = layoutInfo;
        this.layoutLine = layoutLine;
        this.llFaultCauseLayout = llFaultCauseLayout;
        this.llFaultDisposeLayout = llFaultDisposeLayout;
        this.tvFaultCause = tvFaultCause;
        this.tvFaultCauseStr = tvFaultCauseStr;
        this.tvFaultCode = tvFaultCode;
        this.tvFaultCodeStr = tvFaultCodeStr;
        this.tvFaultDispose = tvFaultDispose;
        this.tvFaultDisposeStr = tvFaultDisposeStr;
        this.tvFaultName = tvFaultName;
        this.tvFaultNameStr = tvFaultNameStr;
        this.tvFloorCode = tvFloorCode;
        this.tvFloorCodeStr = tvFloorCodeStr;
        this.tvNumber = tvNumber;
        this.tvTagSolve = tvTagSolve;
        this.tvTime = tvTime;
        this.viewFirstLine = viewFirstLine;
        this.faultCauseText = faultCauseText;
        this.faultCodeText = faultCodeText;
        this.faultDisposeLayout = faultDisposeLayout;
        this.faultDisposeText = faultDisposeText;
        this.faultNameText = faultNameText;
        this.floorCodeText = floorCodeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not turned into params for any
     * container, and the result is left detached.
     */
    @NonNull
    public static TerminalRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is then called on it;
     * with false, parent may be null and is used only during inflation.
     */
    @NonNull
    public static TerminalRecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always done unattached; passing parent still lets the root's layout
        // attributes become LayoutParams for that parent type. Attaching is then done by hand
        // below, so bind always receives the layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.terminal_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required child is absent, so a layout edit that removes or renames
        // one of these ids fails here at runtime.
        return bind(root);
    }

    /**
     * Looks up each required child by id in the order below; the first one not found ends the
     * search, so when several are missing only the earliest in this sequence is reported.
     */
    @NonNull
    public static TerminalRecordItemBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call straight to the
        // error path with break, leaving id set to the failing resource id. Example: if
        // tv_fault_code is absent, the checks for iv_show_more through tv_fault_cause_str pass, id
        // becomes R.id.tv_fault_code, the null check breaks out, and the message names that id.
        missingId: {
            id = R.id.iv_show_more;
            // findChildViewById returns null when nothing under rootView has this id, and its
            // result is typed by the receiving variable, so a view of another class at this id
            // fails with ClassCastException instead of taking the missing-id path.
            ImageView ivShowMore = ViewBindings.findChildViewById(rootView, id);
            if (ivShowMore == null) {
                break missingId;
            }

            id = R.id.layout_info;
            LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            id = R.id.layout_line;
            LinearLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
            if (layoutLine == null) {
                break missingId;
            }

            id = R.id.ll_fault_cause_layout;
            LinearLayout llFaultCauseLayout = ViewBindings.findChildViewById(rootView, id);
            if (llFaultCauseLayout == null) {
                break missingId;
            }

            id = R.id.ll_fault_dispose_layout;
            LinearLayout llFaultDisposeLayout = ViewBindings.findChildViewById(rootView, id);
            if (llFaultDisposeLayout == null) {
                break missingId;
            }

            id = R.id.tv_fault_cause;
            TextView tvFaultCause = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultCause == null) {
                break missingId;
            }

            id = R.id.tv_fault_cause_str;
            TextView tvFaultCauseStr = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultCauseStr == null) {
                break missingId;
            }

            id = R.id.tv_fault_code;
            TextView tvFaultCode = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultCode == null) {
                break missingId;
            }

            id = R.id.tv_fault_code_str;
            TextView tvFaultCodeStr = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultCodeStr == null) {
                break missingId;
            }

            id = R.id.tv_fault_dispose;
            TextView tvFaultDispose = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultDispose == null) {
                break missingId;
            }

            id = R.id.tv_fault_dispose_str;
            TextView tvFaultDisposeStr = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultDisposeStr == null) {
                break missingId;
            }

            id = R.id.tv_fault_name;
            TextView tvFaultName = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultName == null) {
                break missingId;
            }

            id = R.id.tv_fault_name_str;
            TextView tvFaultNameStr = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultNameStr == null) {
                break missingId;
            }

            id = R.id.tv_floor_code;
            TextView tvFloorCode = ViewBindings.findChildViewById(rootView, id);
            if (tvFloorCode == null) {
                break missingId;
            }

            id = R.id.tv_floor_code_str;
            TextView tvFloorCodeStr = ViewBindings.findChildViewById(rootView, id);
            if (tvFloorCodeStr == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_tag_solve;
            TextView tvTagSolve = ViewBindings.findChildViewById(rootView, id);
            if (tvTagSolve == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Typed as plain View, so any widget class at view_first_line is accepted.
            id = R.id.view_first_line;
            View viewFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (viewFirstLine == null) {
                break missingId;
            }

            // From here on the resource ids (fault_cause_text_view and so on) differ in form from
            // the field names they fill, so searching the layout by field name will not find them.
            id = R.id.fault_cause_text_view;
            TextView faultCauseText = ViewBindings.findChildViewById(rootView, id);
            if (faultCauseText == null) {
              break missingId;
            }

            id = R.id.fault_code_text_view;
            TextView faultCodeText = ViewBindings.findChildViewById(rootView, id);
            if (faultCodeText == null) {
              break missingId;
            }

            id = R.id.fault_dispose_layout_view;
            LinearLayout faultDisposeLayout = ViewBindings.findChildViewById(rootView, id);
            if (faultDisposeLayout == null) {
              break missingId;
            }

            id = R.id.fault_dispose_text_view;
            TextView faultDisposeText = ViewBindings.findChildViewById(rootView, id);
            if (faultDisposeText == null) {
              break missingId;
            }

            id = R.id.fault_name_text_view;
            TextView faultNameText = ViewBindings.findChildViewById(rootView, id);
            if (faultNameText == null) {
              break missingId;
            }

            id = R.id.floor_code_text_view;
            TextView floorCodeText = ViewBindings.findChildViewById(rootView, id);
            if (floorCodeText == null) {
              break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here, after all children were found. The argument order must
            // match the constructor's parameter list exactly.
            return new TerminalRecordItemBinding((LinearLayout) rootView, ivShowMore, layoutInfo,
                    layoutLine, llFaultCauseLayout, llFaultDisposeLayout, tvFaultCause,
                    tvFaultCauseStr, tvFaultCode, tvFaultCodeStr, tvFaultDispose,
                    tvFaultDisposeStr, tvFaultName, tvFaultNameStr, tvFloorCode, tvFloorCodeStr,
                    tvNumber, tvTagSolve, tvTime, viewFirstLine, faultCauseText, faultCodeText, faultDisposeLayout, faultDisposeText, faultNameText, floorCodeText);
        }
        // Reached only through a break above. getResourceName turns the int id into a readable
        // name of the form package:id/entry, for example ending in id/tv_time when tv_time was the
        // first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null keeps the @NonNull return contract of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
