/*
 * Binds the views of a repair details layout to fields of RepairDetailsActivity and sends taps on
 * five of them to its single onViewClicked handler. The constructor finds each view by resource id
 * under a source view, checks its type, and stores it in the activity's field. For each clickable
 * view it also keeps its own reference, so that unbind can detach the listener later. unbind is to
 * be called once after binding: it clears the activity's fields and this object's listeners, and a
 * second call throws IllegalStateException.
 */
package com.bit.elevator.modle.work.repair;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bit.commonView.CustomListView;
import com.bit.elevator.R;
import com.bit.elevator.view.TitleBarView;

public class RepairDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; it is set to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    private RepairDetailsActivity target;

    /**
     * References to the clickable views, kept only so unbind can remove their listeners; for
     * tv_trapped_people this is the only reference, because the activity has no field for it.
     */
    private View tvPropertySignatureView;
    private View tvPropertyPhoneView;
    private View tvPropertyMoreView;
    private View tvTransferMoreView;
    private View tvTrappedPeopleView;

    @UiThread
    public RepairDetailsActivity_ViewBinding(RepairDetailsActivity target) {
        // Uses the window's decor view as the search root so lookups cover the whole window; the
        // activity's content view must already be set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RepairDetailsActivity_ViewBinding(final RepairDetailsActivity target, View source) {
        this.target = target;

        // Temporary reused for each view that needs both a field and a click listener.
        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the description string only feeds that error message.
        target.titlebarview = Utils.findRequiredViewAsType(source, R.id.titlebarview, "field 'titlebarview'", TitleBarView.class);
        target.ivSignatureSuccess = Utils.findRequiredViewAsType(source, R.id.iv_signature_success, "field 'ivSignatureSuccess'", ImageView.class);

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRepairStatus = Utils.findRequiredViewAsType(source, R.id.tv_repair_status, "field 'tvRepairStatus'", TextView.class);
        target.tvRegisterNum = Utils.findRequiredViewAsType(source, R.id.tv_register_num, "field 'tvRegisterNum'", TextView.class);
        target.tvElevatorType = Utils.findRequiredViewAsType(source, R.id.tv_elevator_type, "field 'tvElevatorType'", TextView.class);
        target.tvHousesName = Utils.findRequiredViewAsType(source, R.id.tv_houses_name, "field 'tvHousesName'", TextView.class);
        target.tvHouseBuilding = Utils.findRequiredViewAsType(source, R.id.tv_house_building, "field 'tvHouseBuilding'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvFaultReason = Utils.findRequiredViewAsType(source, R.id.tv_fault_reason, "field 'tvFaultReason'", TextView.class);
        target.tvHappenTime = Utils.findRequiredViewAsType(source, R.id.tv_happen_time, "field 'tvHappenTime'", TextView.class);
        target.llCompleteTime = Utils.findRequiredViewAsType(source, R.id.ll_complete_time, "field 'llCompleteTime'", LinearLayout.class);
        target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        target.tvMaintenancePersonnel = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_personnel, "field 'tvMaintenancePersonnel'", TextView.class);
        target.tvActualCase = Utils.findRequiredViewAsType(source, R.id.tv_actual_case, "field 'tvActualCase'", TextView.class);
        target.tvActualCause = Utils.findRequiredViewAsType(source, R.id.tv_actual_cause, "field 'tvActualCause'", TextView.class);
        target.tvActualResult = Utils.findRequiredViewAsType(source, R.id.tv_actual_result, "field 'tvActualResult'", TextView.class);

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.recyclerviewSign = Utils.findRequiredViewAsType(source, R.id.recyclerview_sign, "field 'recyclerviewSign'", RecyclerView.class);

        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        // Lookup and cast are done in two steps so the raw View can be stored for unbind and given
        // a listener; the description names both the field and the method, so a failure says which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.tv_property_signature, "field 'tvPropertySignature' and method 'onViewClicked'");
        target.tvPropertySignature = Utils.castView(view, R.id.tv_property_signature, "field 'tvPropertySignature'", TextView.class);
        tvPropertySignatureView = view;
        // DebouncingOnClickListener drops a click that follows another one too closely, so a quick
        // double tap reaches onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onViewClicked, so the View passed in is the
                // only way the handler can tell which one was tapped.
                target.onViewClicked(p0);
            }
        });

        target.rlLayoutBottom = Utils.findRequiredViewAsType(source, R.id.rl_layout_bottom, "field 'rlLayoutBottom'", RelativeLayout.class);

        // The layout must hold a CustomListView, or a subclass of it, at this id, or the type
        // check throws.
        target.lvChangePart = Utils.findRequiredViewAsType(source, R.id.lv_change_part, "field 'lvChangePart'", CustomListView.class);


        target.llPropertyPhone = Utils.findRequiredViewAsType(source, R.id.ll_property_phone, "field 'llPropertyPhone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_property_phone, "field 'tvPropertyPhone' and method 'onViewClicked'");
        target.tvPropertyPhone = Utils.castView(view, R.id.tv_property_phone, "field 'tvPropertyPhone'", TextView.class);
        tvPropertyPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCloseReason = Utils.findRequiredViewAsType(source, R.id.ll_close_reason, "field 'llCloseReason'", LinearLayout.class);
        target.tvCloseReason = Utils.findRequiredViewAsType(source, R.id.tv_close_reason, "field 'tvCloseReason'", TextView.class);
        target.llCloseTime = Utils.findRequiredViewAsType(source, R.id.ll_close_time, "field 'llCloseTime'", LinearLayout.class);
        target.tvCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'tvCloseTime'", TextView.class);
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

        target.llActualCase = Utils.findRequiredViewAsType(source, R.id.ll_actual_case, "field 'llActualCase'", LinearLayout.class);
        target.llActualCause = Utils.findRequiredViewAsType(source, R.id.ll_actual_cause, "field 'llActualCause'", LinearLayout.class);
        target.llActualResult = Utils.findRequiredViewAsType(source, R.id.ll_actual_result, "field 'llActualResult'", LinearLayout.class);

        target.llImageAndSign = Utils.findRequiredViewAsType(source, R.id.ll_image_and_sign, "field 'llImageAndSign'", LinearLayout.class);
        target.llImageList = Utils.findRequiredViewAsType(source, R.id.ll_image_list, "field 'llImageList'", LinearLayout.class);
        target.llMySign = Utils.findRequiredViewAsType(source, R.id.ll_my_sign, "field 'llMySign'", LinearLayout.class);

        // Only a listener is bound here, with no field assignment, so the description mentions the
        // method alone.
        view = Utils.findRequiredView(source, R.id.tv_trapped_people, "method 'onViewClicked'");
        tvTrappedPeopleView = view;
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
        // Copied into a local so the activity's fields can still be cleared after this.target is
        // set to null.
        RepairDetailsActivity target = this.target;
        // Any call after the first finds target null and fails here before it touches any fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so even if a later step fails, a repeat call still hits the
        // check above.
        this.target = null;

        // Drops the activity's references to the bound views so they are not kept after the screen
        // is gone.
        target.titlebarview = null;
        target.ivSignatureSuccess = null;

        target.tvName = null;
        target.tvRepairStatus = null;
        target.tvRegisterNum = null;
        target.tvElevatorType = null;
        target.tvHousesName = null;
        target.tvHouseBuilding = null;
        target.tvAddress = null;
        target.tvFaultReason = null;
        target.tvHappenTime = null;
        target.llCompleteTime = null;
        target.tvCompleteTime = null;
        target.tvDescribe = null;
        target.tvMaintenancePersonnel = null;
        target.tvActualCase = null;
        target.tvActualCause = null;
        target.tvActualResult = null;

        target.recyclerview = null;
        target.recyclerviewSign = null;

        target.llLayout = null;
        target.tvPropertySignature = null;

        target.rlLayoutBottom = null;

        target.lvChangePart = null;




        target.llPropertyPhone = null;
        target.tvPropertyPhone = null;
        target.llCloseReason = null;
        target.tvCloseReason = null;
        target.llCloseTime = null;
        target.tvCloseTime = null;
        target.tvRepairSource = null;
        target.tvUpdateTime = null;
        target.tvPropertyRepair = null;
        target.tvTransferRepair = null;
        target.tvPropertyMore = null;
        target.tvTransferMore = null;

        target.llActualCase = null;
        target.llActualCause = null;
        target.llActualResult = null;

        target.llImageAndSign = null;
        target.llImageList = null;
        target.llMySign = null;

        // The anonymous listeners capture target, so detaching them releases the activity. These
        // references are non-null here because the constructor either set all five or threw.
        tvPropertySignatureView.setOnClickListener(null);
        tvPropertySignatureView = null;

        tvPropertyPhoneView.setOnClickListener(null);
        tvPropertyPhoneView = null;
        tvPropertyMoreView.setOnClickListener(null);
        tvPropertyMoreView = null;
        tvTransferMoreView.setOnClickListener(null);
        tvTransferMoreView = null;

        tvTrappedPeopleView.setOnClickListener(null);
        tvTrappedPeopleView = null;

    }
}
