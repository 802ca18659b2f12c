/*
 * Holds direct references to the views of R.layout.activity_order_details so callers can reach
 * them without repeated lookups. inflate builds the layout from a LayoutInflater, optionally adds
 * it to a parent, and hands the new root to bind. bind finds twenty required views beneath that
 * root in a fixed order. If all are found, it casts the root to LinearLayout and passes everything
 * to the constructor; otherwise it throws, naming the first id it could not find. The resulting
 * object keeps every reference in a public final field and returns the root from getRoot.
 */
package com.bit.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public final class ActivityOrderDetailsBinding implements ViewBinding {
    /**
     * Bound from R.id.ll_maintain_type. Like every field here it is set once in the constructor
     * and never reassigned, so pointing at different views needs a fresh inflate or bind.
     */
    @NonNull
    public final LinearLayout maintainTypeLayout;

    @NonNull
    public final RelativeLayout freeAllMoneyLayout;

    @NonNull
    public final RelativeLayout otherFreeMoneyLayout;

    /**
     * Bound from R.id.rv_good. The field name and the id name differ, so search the layout for the
     * id, not the field name.
     */
    @NonNull
    public final RecyclerView goodList;

    @NonNull
    public final TitleBarView titleBarView;

    /**
     * The view passed to bind, cast to LinearLayout. getRoot returns it, and every other field
     * points at a view found beneath it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView allMoneyText;

    @NonNull
    public final TextView bindOrderNumberText;

    /**
     * Bound from R.id.tv_button_order_num_copy, which is a different view from orderNumCopyText,
     * bound from R.id.tv_order_num_copy.
     */
    @NonNull
    public final TextView buttonOrderNumCopy;

    @NonNull
    public final TextView elevatorAddressText;

    @NonNull
    public final TextView elevatorNameText;

    @NonNull
    public final TextView elevatorTypeText;

    @NonNull
    public final TextView freeAllMoneyText;

    @NonNull
    public final TextView houseBuildingText;

    @NonNull
    public final TextView houseNameText;

    @NonNull
    public final TextView orderNumCopyText;

    @NonNull
    public final TextView orderNumText;

    @NonNull
    public final TextView otherFreeMoneyText;

    @NonNull
    public final TextView partAllMoneyText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    /**
     * Takes the root first, then the children in the exact order bind supplies them. Fifteen
     * parameters are TextView, so swapping two of them still compiles and silently wires a field
     * to the wrong view. Note that orderNumText comes before orderNumCopyText here, the reverse of
     * the field declarations.
     */
    public ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout maintainTypeLayout,
            @NonNull RelativeLayout freeAllMoneyLayout,
            @NonNull RelativeLayout otherFreeMoneyLayout, @NonNull RecyclerView goodList,
            @NonNull TitleBarView titleBarView, @NonNull TextView allMoneyText,
            @NonNull TextView bindOrderNumberText, @NonNull TextView buttonOrderNumCopy,
            @NonNull TextView elevatorAddressText, @NonNull TextView elevatorNameText,
            @NonNull TextView elevatorTypeText, @NonNull TextView freeAllMoneyText,
            @NonNull TextView houseBuildingText, @NonNull TextView houseNameText,
            @NonNull TextView orderNumText, @NonNull TextView orderNumCopyText,
            @NonNull TextView otherFreeMoneyText, @NonNull TextView partAllMoneyText,
            @NonNull TextView statusText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.maintainTypeLayout = maintainTypeLayout;
        this.freeAllMoneyLayout = freeAllMoneyLayout;
        this.otherFreeMoneyLayout = otherFreeMoneyLayout;
        this.goodList = goodList;
        this.titleBarView = titleBarView;
        this.allMoneyText = allMoneyText;
        this.bindOrderNumberText = bindOrderNumberText;
        this.buttonOrderNumCopy = buttonOrderNumCopy;
        this.elevatorAddressText = elevatorAddressText;
        this.elevatorNameText = elevatorNameText;
        this.elevatorTypeText = elevatorTypeText;
        this.freeAllMoneyText = freeAllMoneyText;
        this.houseBuildingText = houseBuildingText;
        this.houseNameText = houseNameText;
        this.orderNumText = orderNumText;
        this.orderNumCopyText = orderNumCopyText;
        this.otherFreeMoneyText = otherFreeMoneyText;
        this.partAllMoneyText = partAllMoneyText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    /**
     * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
     * typed root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing no parent and false. The root then gets no layout params from a container
     * and is not attached anywhere.
     */
    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. The parent is still passed so the inflater can
        // build layout params for it, and the addView below does any attaching.
        View root = inflater.inflate(R.layout.activity_order_details, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly. With false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so if bind throws for a missing view, the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Ids are checked in this sequence, so when several are missing only the earliest is
            // reported; for example R.id.ll_maintain_type is named ahead of R.id.tv_time.
            id = R.id.ll_maintain_type;
            // The lookup's result is typed by the variable it is assigned to, so a view of another
            // class under this id throws ClassCastException here instead of yielding null.
            LinearLayout maintainTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (maintainTypeLayout == null) {
                break missingId;
            }

            id = R.id.rl_free_all_money;
            RelativeLayout freeAllMoneyLayout = ViewBindings.findChildViewById(rootView, id);
            if (freeAllMoneyLayout == null) {
                break missingId;
            }

            id = R.id.rl_other_free_money;
            RelativeLayout otherFreeMoneyLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherFreeMoneyLayout == null) {
                break missingId;
            }

            id = R.id.rv_good;
            RecyclerView goodList = ViewBindings.findChildViewById(rootView, id);
            if (goodList == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tv_all_money;
            TextView allMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (allMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_bind_order_number;
            TextView bindOrderNumberText = ViewBindings.findChildViewById(rootView, id);
            if (bindOrderNumberText == null) {
                break missingId;
            }

            id = R.id.tv_button_order_num_copy;
            TextView buttonOrderNumCopy = ViewBindings.findChildViewById(rootView, id);
            if (buttonOrderNumCopy == null) {
                break missingId;
            }

            id = R.id.tv_elevator_address;
            TextView elevatorAddressText = ViewBindings.findChildViewById(rootView, id);
            if (elevatorAddressText == null) {
                break missingId;
            }

            id = R.id.tv_elevator_name;
            TextView elevatorNameText = ViewBindings.findChildViewById(rootView, id);
            if (elevatorNameText == null) {
                break missingId;
            }

            id = R.id.tv_elevator_type;
            TextView elevatorTypeText = ViewBindings.findChildViewById(rootView, id);
            if (elevatorTypeText == null) {
                break missingId;
            }

            id = R.id.tv_free_all_money;
            TextView freeAllMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (freeAllMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_house_building;
            TextView houseBuildingText = ViewBindings.findChildViewById(rootView, id);
            if (houseBuildingText == null) {
                break missingId;
            }

            id = R.id.tv_house_name;
            TextView houseNameText = ViewBindings.findChildViewById(rootView, id);
            if (houseNameText == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView orderNumText = ViewBindings.findChildViewById(rootView, id);
            if (orderNumText == null) {
                break missingId;
            }

            id = R.id.tv_order_num_copy;
            TextView orderNumCopyText = ViewBindings.findChildViewById(rootView, id);
            if (orderNumCopyText == null) {
                break missingId;
            }

            id = R.id.tv_other_free_money;
            TextView otherFreeMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (otherFreeMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_part_all_money;
            TextView partAllMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (partAllMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Reached only once all twenty lookups succeed. The cast throws ClassCastException if
            // rootView is not a LinearLayout, a case the missing-view path does not cover.
            return new ActivityOrderDetailsBinding((LinearLayout) rootView, maintainTypeLayout,
                    freeAllMoneyLayout, otherFreeMoneyLayout, goodList, titleBarView, allMoneyText,
                    bindOrderNumberText, buttonOrderNumCopy, elevatorAddressText, elevatorNameText,
                    elevatorTypeText, freeAllMoneyText, houseBuildingText, houseNameText,
                    orderNumText, orderNumCopyText, otherFreeMoneyText, partAllMoneyText, statusText,
                    timeText);
        }
        // getResourceName returns the package:type/entry form of the id left by the last
        // assignment, so the message names the view rather than a raw integer. The label missingId
        // and this local of the same name do not clash, because Java keeps labels in their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
