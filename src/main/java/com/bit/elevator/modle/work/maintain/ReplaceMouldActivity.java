/*
 * Shows the details of one template, fetched by mould_id, and opens EditMouldActivity after the
 * user confirms a warning. handleIntent reads the template id, the work order id and mouldType.
 * init registers the screen with ActivityManager, chooses the title from mouldType (1 for a
 * maintenance template, anything else for an annual inspection one) and requests the details. A
 * successful response is stored in bean and displayed. The confirm button of the dialog passes
 * bean on to the editor and refuses with a toast while bean is still null.
 */
package com.bit.elevator.modle.work.maintain;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.modle.work.bean.MouldDetailsBean;
import com.bit.elevator.modle.work.maintain.enums.MaintenanceEnums;
import com.bit.elevator.modle.work.maintain.utils.MaintainStrUtil;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 更换保养模板
 */
public class ReplaceMouldActivity extends BaseActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.tv_elevator_type)
    TextView tvElevatorType;
    @BindView(R.id.rl_elevator_type)
    RelativeLayout rlElevatorType;
    @BindView(R.id.tv_maintain_type)
    TextView tvMaintainType;
    @BindView(R.id.rl_maintain_type)
    RelativeLayout rlMaintainType;
    @BindView(R.id.tv_mould_name)
    TextView tvMouldName;
    @BindView(R.id.rl_mould_name)
    RelativeLayout rlMouldName;

    private String mouldId;
    private int mouldType;
    /**
     * Stays null until a details request succeeds. showDialog checks it before opening the editor.
     */
    private MouldDetailsBean bean;
    /**
     * Kept in a field so the dialog's own buttons can dismiss it.
     */
    private DialogCreate mDialogCreate;
    private String orderId;

    @Override
    protected int getLayoutResourceId() {
        return  R.layout.activity_replace_mould;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mouldId = intent.getStringExtra("mould_id");
        orderId = intent.getStringExtra("order_id");
        // Defaults to 1, the maintenance case, which also decides the title and whether the level
        // row is shown.
        mouldType = intent.getIntExtra("mould_type", 1);
    }

    @Override
    protected void init() {
        // Added to ActivityManager's temporary list.
        ActivityManager.addActivityTmp(this);
        if(mouldType == 1) {
            titleBarView.setTvTitleText("更换保养模版");
        } else {
            titleBarView.setTvTitleText("更换年检模版");
        }

        // The right-hand "edit" action opens a confirmation dialog first, not the editor.
        titleBarView.setRightText("编辑");
        titleBarView.setLeftOnClickListener(view -> {
            finish();
        });
        titleBarView.setRightOnClickListener(view -> {
            showDialog();
        });
        getMouldDetails();
    }


    /**
     * 获取详情接口
     */
    private void getMouldDetails() {
        ApiRequest.getInstance().getMouldDetails(mouldId, new DefineCallback<MouldDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<MouldDetailsBean, HttpEntity> response) {
                // On failure bean stays null and the fields keep their layout text, so editing is
                // later refused.
                if(response.isSucceed() && response.succeed() != null) {
                    bean = response.succeed();
                    setDataView(bean);
                } else {
                    if(response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    private void setDataView(MouldDetailsBean bean) {
        tvAddress.setText(bean.getRegion());
        // Equipment type and level codes are turned into display labels by MaintainStrUtil and
        // MaintenanceEnums.
        tvElevatorType.setText(MaintainStrUtil.getEquipTypeName(bean.getEquipType()));
        tvMaintainType.setText(MaintenanceEnums.maintenanceLevelLabel(bean.getLevel()));
        tvMouldName.setText(bean.getTemplateName());


        // The maintenance-level row is made visible only for type 1. For other types its
        // visibility is left as the layout sets it.
        if(mouldType == 1) {
            rlMaintainType.setVisibility(View.VISIBLE);
        }
    }

    private void showDialog() {
        // Reuses the contact-phone dialog layout and replaces its message with the warning below,
        // with no close icon.
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_contact_phone)
                .setShowClose(false)
                .setDateInterface(view -> {
                    TextView tvDescription = view.findViewById(R.id.tv_dialog_msg);
                    TextView tvCancle = view.findViewById(R.id.tv_cancel);
                    TextView tvConfirm = view.findViewById(R.id.tv_confirm);

                    // The warning tells the user to make sure no other maintenance worker is
                    // working on this order, or that worker will be unable to submit.
                    tvDescription.setText("修改模板前，请先确定其他维保人员没有在操作该工单，不然会造成对方无法提交。");
                    tvConfirm.setOnClickListener(v -> {
                        mDialogCreate.dismiss();
                        // The loaded details, template id, order id and type all go to the editor.
                        // This screen stays open underneath.
                        if(bean != null) {
                            Intent intent = new Intent(mActivity, EditMouldActivity.class);
                            intent.putExtra("mould_details_bean", bean);
                            intent.putExtra("mould_id", mouldId);
                            intent.putExtra("order_id", orderId);
                            intent.putExtra("mould_type", mouldType);
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("没数据，无法编辑");
                        }
                    });
                    tvCancle.setOnClickListener(v -> mDialogCreate.dismiss());
                })
                .build();
        // Shown through showSingle on the built dialog.
        mDialogCreate.showSingle();
    }
}
