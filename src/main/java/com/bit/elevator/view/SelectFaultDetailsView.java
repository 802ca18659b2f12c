/*
 * Shows a bottom-sheet dialog with two lists, fault types on the left and the details of the
 * chosen type on the right, and passes the confirmed detail to the caller's Handler. The
 * constructor builds the dialog and requests the type list at once. A successful type reply
 * selects the first type and requests its details, and each details reply, or the cached details,
 * replaces the right list and selects its first entry. The public lists are the adapters' own
 * backing lists, so they are changed in place and followed by notifyDataSetChanged.
 * requestedTypeId records the latest details request, so a late reply for an earlier type does not
 * replace the list.
 */
package com.bit.elevator.view;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.elevator.R;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.work.bean.FaultDetailsBean;
import com.bit.elevator.modle.work.bean.FaultTypeBean;
import com.bit.elevator.modle.work.repair.util.RepairUtil;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.meltatro.dialoglibraries.dialog.DialogFragmentBottom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectFaultDetailsView {
    public FragmentActivity activity;
    public DialogFragmentBottom dialog;
    public Handler handler;
    public CommonLvAdapter leftAdapter, rightAdapter;
    public List<FaultTypeBean.RecordsBean> faultTypes = new ArrayList<>();
    public List<FaultDetailsBean> faultDetails = new ArrayList<>();
    public String selectedTypeId, selectedDetailId;
    /**
     * Type id of the most recent loadFaultDetails call. Details that arrive for any other id are
     * cached but not shown.
     */
    private String requestedTypeId;

    public SelectFaultDetailsView(FragmentActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        initDialog();
    }

    /**
     * Both adapters read straight from faultTypes and faultDetails, so data loaded later appears
     * once notifyDataSetChanged is called. This method is handed to the dialog builder as its view
     * callback.
     */
    private void setupViews(View view) {
        ListView lvLeft = view.findViewById(R.id.lv_left);
        ListView lvRight = view.findViewById(R.id.lv_right);

        leftAdapter = new CommonLvAdapter<FaultTypeBean.RecordsBean>(activity, R.layout.dialog_select_listview_item, faultTypes) {
            @Override
            public void convert(ViewHolderLv holder, FaultTypeBean.RecordsBean itemData, int position) {
                holder.setText(R.id.tv_dialog_select_item, faultTypes.get(position).getName());

                // Only the row whose id equals selectedTypeId is drawn in the theme color; every
                // other row uses black_33.
                if (faultTypes.get(position).getId().equals(selectedTypeId)) {
                    holder.setTextColor(R.id.tv_dialog_select_item, activity.getResources().getColor(R.color.theme));
                } else {
                    holder.setTextColor(R.id.tv_dialog_select_item, activity.getResources().getColor(R.color.black_33));
                }
            }
        };

        lvLeft.setAdapter(leftAdapter);

        rightAdapter = new CommonLvAdapter<FaultDetailsBean>(activity, R.layout.dialog_select_listview_item, faultDetails) {
            @Override
            public void convert(ViewHolderLv holder, FaultDetailsBean itemData, int position) {
                holder.setText(R.id.tv_dialog_select_item, faultDetails.get(position).getName());

                if (faultDetails.get(position).getId().equals(selectedDetailId)) {
                    holder.setTextColor(R.id.tv_dialog_select_item, activity.getResources().getColor(R.color.theme));
                } else {
                    holder.setTextColor(R.id.tv_dialog_select_item, activity.getResources().getColor(R.color.black_33));
                }
            }
        };

        lvRight.setAdapter(rightAdapter);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener(this::onCancelClicked);
        tvConfirm.setOnClickListener(this::onConfirmClicked);

        lvLeft.setOnItemClickListener(this::onLeftItemClick);
        lvRight.setOnItemClickListener(this::onRightItemClick);
    }

    /**
     * The type request starts here, before show(), so the data can already be loading while the
     * dialog is built.
     */
    public final void initDialog() {
        dialog = new DialogFragmentBottom.Builder(activity)
                .setLayoutId(R.layout.dialog_select_fault_details)
                .setShowCancel(false)
                .setDateInterface(this::setupViews)
                .build();
        getFaultTypeList();
    }

    private void onCancelClicked(View v) {
        dialog.dismiss();
    }

    /**
     * For each detail whose non-empty id matches selectedDetailId, sends a message with what 0 and
     * the bean as obj, then dismisses. With an empty detail list the tap does nothing and the
     * dialog stays open.
     */
    private void onConfirmClicked(View v) {
        if (faultDetails != null && !faultDetails.isEmpty()) {
            for (FaultDetailsBean bean : faultDetails) {
                if (!TextUtils.isEmpty(bean.getId()) && bean.getId().equals(selectedDetailId)) {
                    Message message = handler.obtainMessage(0, bean);
                    handler.sendMessage(message);
                }
            }
            dialog.dismiss();
        }
    }

    /**
     * Picking a type highlights it and reloads the right list. The old details stay visible until
     * the new reply, or the cached details, replace them.
     */
    private void onLeftItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedTypeId = ((FaultTypeBean.RecordsBean) leftAdapter.getItem(position)).getId();
        leftAdapter.notifyDataSetChanged();
        loadFaultDetails(selectedTypeId);
    }

    /**
     * Only records and highlights the choice; nothing reaches the Handler until confirm is tapped.
     */
    private void onRightItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedDetailId = ((FaultDetailsBean) rightAdapter.getItem(position)).getId();
        rightAdapter.notifyDataSetChanged();
    }

    private void getFaultTypeList() {
        Map<String, Object> serviceParams = new HashMap<>();
        // Page 1 with size 1000 asks for every type in one page, up to 1000 of them.
        serviceParams.put("page", 1);
        serviceParams.put("size", 1000);
        String faultCategoryByPage = ConfigApi.getInstance().faultCategoryByPage;
        HttpRequest.getInstance().post(activity, faultCategoryByPage, serviceParams, new HttpResponse<ApiRes<FaultTypeBean>>() {
            @Override
            public void onSuccess(ApiRes<FaultTypeBean> repairDataRes) {
                // The server list is used only when the request succeeded and has records. It is
                // cached through saveFaultType, and its first record becomes the selected type.
                if (repairDataRes.isSuccess() && repairDataRes.getData() != null && repairDataRes.getData().getRecords() != null && !repairDataRes.getData().getRecords().isEmpty()) {
                    FaultTypeBean data = repairDataRes.getData();
                    RepairUtil.getInstance().saveFaultType(data);
                    selectedTypeId = data.getRecords().get(0).getId();
                    faultTypes.addAll(data.getRecords());
                    leftAdapter.notifyDataSetChanged();
                    loadFaultDetails(selectedTypeId);
                } else if (RepairUtil.getInstance().getFaultTypeBean() != null) {
                    // Fall back to the cached fault types
                    FaultTypeBean data = RepairUtil.getInstance().getFaultTypeBean();
                    RepairUtil.getInstance().saveFaultType(data);
                    // The cached data is used the same way: its first record is selected and its
                    // details are requested.
                    selectedTypeId = data.getRecords().get(0).getId();
                    faultTypes.addAll(data.getRecords());
                    leftAdapter.notifyDataSetChanged();
                    loadFaultDetails(selectedTypeId);
                }
            }

            // A network error leaves the type list empty; unlike the details request, this path
            // has no cache fallback.
            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public final void loadFaultDetails(String selectedTypeId) {
        String faultCategoryByCategoryId = ConfigApi.getInstance().faultCategoryByCategoryId;
        // Fills the {id} placeholder of the configured endpoint with the type id.
        faultCategoryByCategoryId = faultCategoryByCategoryId.replace("{id}", selectedTypeId);
        // Set before the request goes out. The callbacks compare it against the parameter captured
        // here, which shadows the field of the same name.
        requestedTypeId = selectedTypeId;

        HttpRequest.getInstance().get(activity, faultCategoryByCategoryId, new HttpResponse<ApiListRes<FaultDetailsBean>>() {
            @Override
            public void onSuccess(ApiListRes<FaultDetailsBean> listRes) {
                if (listRes.isSuccess() && listRes.getData() != null && !listRes.getData().isEmpty()) {
                    List<FaultDetailsBean> data = listRes.getData();
                    // The reply is cached under its own type even when it is no longer shown, so a
                    // later fallback for that type finds fresh data.
                    RepairUtil.getInstance().saveFaultTypeDetails(selectedTypeId, data);
                    // For example, the user taps type A and then type B, and A's reply arrives
                    // after B's request has started. requestedTypeId is then B, so A's details are
                    // only cached.
                    if (TextUtils.equals(selectedTypeId, requestedTypeId)) {
                        showFaultDetails(data);
                    }
                } else {
                    // An unsuccessful or empty reply falls back to the cached details, under the
                    // same latest-request check.
                    showCachedFaultDetails(selectedTypeId);
                }
            }

            @Override
            public void onError(String errorMsg) {
                showCachedFaultDetails(selectedTypeId);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Falls back to the cached details of a fault type, while it is still the type asked for last.
     */
    private void showCachedFaultDetails(String typeId) {
        List<FaultDetailsBean> faultTypeDetails = RepairUtil.getInstance().loadFaultTypeDetails(typeId);
        if (faultTypeDetails != null && !faultTypeDetails.isEmpty() && TextUtils.equals(typeId, requestedTypeId)) {
            showFaultDetails(faultTypeDetails);
        }
    }

    /** Shows these details in the right list, the first one selected. */
    private void showFaultDetails(List<FaultDetailsBean> details) {
        // Needs a non-empty list; both callers check for this. Clearing and refilling the same
        // list instance keeps rightAdapter bound to it.
        selectedDetailId = details.get(0).getId();
        faultDetails.clear();
        faultDetails.addAll(details);
        rightAdapter.notifyDataSetChanged();
    }

    public void show() {
        // The tag is the fragment manager's name for this dialog.
        dialog.show(activity.getSupportFragmentManager(), "SelectFaultDetailsView");
    }
}
