/*
 * Binds the views of a repair order submission layout to fields of RepairOrderSubmitActivity and
 * sends taps on ten views to its single onViewClicked handler. The constructor finds each view by
 * resource id under a source view, checks its type, and assigns it to the activity. Each clickable
 * view is also kept here, so that unbind can remove its listener. Four of those views (parts,
 * submit, autograph and trapped-people row) get a listener but no activity field. unbind is to be
 * called once: it nulls the activity's fields and detaches every listener, and a second call
 * throws IllegalStateException.
 */
package com.bit.elevator.modle.work.repair;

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

import com.bit.commonView.CustomListView;
import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class RepairOrderSubmitActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null after unbind, which makes a repeat unbind throw.
     */
    private RepairOrderSubmitActivity target;

    /**
     * Clickable views held only for unbind; layoutPartsView, tvSubmitView, layoutAutographView and
     * rlTrappedPeopleView are the only references kept to those views.
     */
    private View tvNameView;
    private View tvPropertyPhoneView;
    private View tvPropertyMoreView;
    private View tvTransferMoreView;
    private View tvInfoNewestView;
    private View tvInfoRecordView;
    private View layoutPartsView;
    private View tvSubmitView;
    private View layoutAutographView;
    private View rlTrappedPeopleView;

    @UiThread
    public RepairOrderSubmitActivity_ViewBinding(RepairOrderSubmitActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set, or
        // the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairOrderSubmitActivity_ViewBinding(final RepairOrderSubmitActivity target, View source) {
        this.target = target;

        // Temporary reused for each view that needs a listener.
        View view;
        target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
        // The lookup is split from the cast so the untyped View can be stored and given a
        // listener; a missing id throws with a message naming the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        tvNameView = view;
        // The debouncing listener ignores a click that comes too soon after the previous one, so a
        // double tap on a button such as submit reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same onViewClicked, so the handler must
                // tell taps apart by the View it receives.
                target.onViewClicked(p0);
            }
        });
        target.tvHappenTime = Utils.findRequiredViewAsType(source, R.id.tv_happen_time, "field 'tvHappenTime'", TextView.class);
        target.tvFaultReason = Utils.findRequiredViewAsType(source, R.id.tv_fault_reason, "field 'tvFaultReason'", TextView.class);
        target.tvRegisterNum = Utils.findRequiredViewAsType(source, R.id.tv_register_num, "field 'tvRegisterNum'", TextView.class);
        target.tvElevatorType = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type, "field 'tvElevatorType'", TextView.class);
        target.tvHousesName = Utils.findRequiredViewAsType(source, R.id.tv_houses_name, "field 'tvHousesName'", TextView.class);
        // The field tvHousesbuilding is bound to id tv_house_building; the description string
        // carries the field name, so an error message names the field rather than the id.
        target.tvHousesbuilding = Utils.findRequiredViewAsType(source, R.id.tv_house_building, "field 'tvHousesbuilding'", TextView.class);
        target.tvElevatorAddress = Utils.findRequiredViewAsType(source, R.id.tv_elevator_address, "field 'tvElevatorAddress'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.tvMaintenancePersonnel = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_personnel, "field 'tvMaintenancePersonnel'", TextView.class);
        // Each of the three EditTexts is bound next to a TextView with a matching name; they are
        // separate fields, and no link between them is set up here.
        target.etActualCase = Utils.findRequiredViewAsType(source, R.id.et_actual_case, "field 'etActualCase'", EditText.class);
        target.tvActualCaseLength = Utils.findRequiredViewAsType(source, R.id.tv_actual_case_length, "field 'tvActualCaseLength'", TextView.class);
        target.etActualCause = Utils.findRequiredViewAsType(source, R.id.et_actual_cause, "field 'etActualCause'", EditText.class);
        target.tvActualCauseLength = Utils.findRequiredViewAsType(source, R.id.tv_actual_cause_length, "field 'tvActualCauseLength'", TextView.class);
        target.etActualResult = Utils.findRequiredViewAsType(source, R.id.et_actual_result, "field 'etActualResult'", EditText.class);
        target.tvActualResultLength = Utils.findRequiredViewAsType(source, R.id.tv_actual_result_length, "field 'tvActualResultLength'", TextView.class);
        // This id uses camel case unlike the rest, so it must be referred to exactly as
        // R.id.rvResultPhoto.
        target.rvResultPhoto = Utils.findRequiredViewAsType(source, R.id.rvResultPhoto, "field 'rvResultPhoto'", CustomRecyclerView.class);
        target.ivAutograph1 = Utils.findRequiredViewAsType(source, R.id.iv_autograph_1, "field 'ivAutograph1'", ImageView.class);
        target.ivAutograph2 = Utils.findRequiredViewAsType(source, R.id.iv_autograph_2, "field 'ivAutograph2'", ImageView.class);
        // The view at this id must be a CustomListView or a subclass of it, or the type check
        // throws.
        target.lvChangePart = Utils.findRequiredViewAsType(source, R.id.lv_change_part, "field 'lvChangePart'", CustomListView.class);
        view = Utils.findRequiredView(source, R.id.tv_property_phone, "field 'tvPropertyPhone' and method 'onViewClicked'");
        target.tvPropertyPhone = Utils.castView(view, R.id.tv_property_phone, "field 'tvPropertyPhone'", TextView.class);
        tvPropertyPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRepairSource = Utils.findRequiredViewAsType(source, R.id.tv_repair_source, "field 'tvRepairSource'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.tvPropertyRepair = Utils.findRequiredViewAsType(source, R.id.tv_property_repair, "field 'tvPropertyRepair'", TextView.class);
        target.tvTransferRepair = Utils.findRequiredViewAsType(source, R.id.tv_transfer_repair, "field 'tvTransferRepair'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_property_more, "field 'tvPropertyMore' and method 'onViewClicked'");
        target.tvPropertyMore = Utils.castView(view, R.id.tv_property_more, "field 'tvPropertyMore'", TextView.class);
        tvPropertyMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_transfer_more, "field 'tvTransferMore' and method 'onViewClicked'");
        target.tvTransferMore = Utils.castView(view, R.id.tv_transfer_more, "field 'tvTransferMore'", TextView.class);
        tvTransferMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three containers are bound as plain fields with no listener.
        target.llMoreFirst = Utils.findRequiredViewAsType(source, R.id.ll_more_first, "field 'llMoreFirst'", LinearLayout.class);
        target.llMoreSecond = Utils.findRequiredViewAsType(source, R.id.ll_more_second, "field 'llMoreSecond'", LinearLayout.class);
        target.llMoreThird = Utils.findRequiredViewAsType(source, R.id.ll_more_third, "field 'llMoreThird'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_info_newest, "field 'tvInfoNewest' and method 'onViewClicked'");
        target.tvInfoNewest = Utils.castView(view, R.id.tv_info_newest, "field 'tvInfoNewest'", TextView.class);
        tvInfoNewestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_info_record, "field 'tvInfoRecord' and method 'onViewClicked'");
        target.tvInfoRecord = Utils.castView(view, R.id.tv_info_record, "field 'tvInfoRecord'", TextView.class);
        tvInfoRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tv_trapped_people TextView is only a field here; clicks are taken on the surrounding
        // rl_trapped_people view, which is bound further down.
        target.tvTrappedPeople = Utils.findRequiredViewAsType(source, R.id.tv_trapped_people, "field 'tvTrappedPeople'", TextView.class);
        // Listener-only binding: the activity gets no field, and the description mentions just the
        // method.
        view = Utils.findRequiredView(source, R.id.layout_parts, "method 'onViewClicked'");
        layoutPartsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_autograph, "method 'onViewClicked'");
        layoutAutographView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last binding; if any required view above was missing, the constructor has already thrown
        // and left the activity only partly bound.
        view = Utils.findRequiredView(source, R.id.rl_trapped_people, "method 'onViewClicked'");
        rlTrappedPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy lets the fields be cleared after this.target is nulled.
        RepairOrderSubmitActivity target = this.target;
        // Guards against a second unbind; the check runs before any field is touched.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null before the clearing starts, so a failure further down still leaves later
        // calls rejected.
        this.target = null;

        // Releases every view field the constructor set, so the activity no longer holds the view
        // tree.
        target.titlebarview = null;
        target.tvName = null;
        target.tvHappenTime = null;
        target.tvFaultReason = null;
        target.tvRegisterNum = null;
        target.tvElevatorType = null;
        target.tvHousesName = null;
        target.tvHousesbuilding = null;
        target.tvElevatorAddress = null;
        target.tvDescribe = null;
        target.tvMaintenancePersonnel = null;
        target.etActualCase = null;
        target.tvActualCaseLength = null;
        target.etActualCause = null;
        target.tvActualCauseLength = null;
        target.etActualResult = null;
        target.tvActualResultLength = null;
        target.rvResultPhoto = null;
        target.ivAutograph1 = null;
        target.ivAutograph2 = null;
        target.lvChangePart = null;
        target.tvPropertyPhone = null;
        target.tvRepairSource = null;
        target.tvUpdateTime = null;
        target.tvPropertyRepair = null;
        target.tvTransferRepair = null;
        target.tvPropertyMore = null;
        target.tvTransferMore = null;
        target.llMoreFirst = null;
        target.llMoreSecond = null;
        target.llMoreThird = null;
        target.tvInfoNewest = null;
        target.tvInfoRecord = null;
        target.tvTrappedPeople = null;

        // Each listener captures target, so it is removed before the view reference is dropped;
        // all ten views are non-null here because the constructor either set every one of them or
        // threw.
        tvNameView.setOnClickListener(null);
        tvNameView = null;
        tvPropertyPhoneView.setOnClickListener(null);
        tvPropertyPhoneView = null;
        tvPropertyMoreView.setOnClickListener(null);
        tvPropertyMoreView = null;
        tvTransferMoreView.setOnClickListener(null);
        tvTransferMoreView = null;
        tvInfoNewestView.setOnClickListener(null);
        tvInfoNewestView = null;
        tvInfoRecordView.setOnClickListener(null);
        tvInfoRecordView = null;
        layoutPartsView.setOnClickListener(null);
        layoutPartsView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        layoutAutographView.setOnClickListener(null);
        layoutAutographView = null;
        rlTrappedPeopleView.setOnClickListener(null);
        rlTrappedPeopleView = null;
    }
}
