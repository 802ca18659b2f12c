/*
 * Shows the maintenance workers and site details of one elevator, using an ElevatorDetailsBean
 * carried in the launching Intent. handleIntent stores the bean and init reads it, so init needs
 * that field already set; with no bean, only the title bar is set up. Each worker row shows a name
 * and phone number, and tapping the number opens a confirm dialog that hands it to the system
 * dialer. The dialog is kept in a field so onDestroy can dismiss it.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.commonView.CustomListView;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.modle.work.bean.ElevatorDetailsBean;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.dialoglibraries.dialog.DialogCreate;

import java.util.List;

/**
 * 电梯详情里的 维保人员列表
 */
public class ElevatorMaintenanceActivity extends BaseActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.tv_maintain_member_str)
    TextView tvMaintainMemberStr;
    @BindView(R.id.lv_maintenance)
    CustomListView lvMaintenance;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_building)
    TextView tvHouseBuilding;
    @BindView(R.id.tv_geography_address)
    TextView tvGeographyAddress;
    @BindView(R.id.tv_floors_number)
    TextView tvFloorsNumber;


    /**
     * Last dialog built by showPhoneDialog; each call replaces it, so onDestroy can dismiss only
     * the newest one.
     */
    private DialogCreate mDialogCreate;
    private ElevatorDetailsBean elevatorDetails;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_elevator_maintenance;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Null when the extra is missing, which makes init skip everything but the title bar; a
        // value of another type would fail the cast.
        elevatorDetails = (ElevatorDetailsBean) intent.getSerializableExtra("elevator_details_bean");
    }


    @Override
    protected void init() {
        titleBarView.setTvTitleText("维保");
        titleBarView.setLeftOnClickListener(view -> finish());
        if (elevatorDetails != null) {
            List<ElevatorDetailsBean.SimpleUserInfo> maintenanceWorkers= elevatorDetails.getMaintenanceWorkers();
            // A null or empty worker list hides the members heading and leaves the list without an
            // adapter.
            if (null != maintenanceWorkers && maintenanceWorkers.size() != 0) {
                lvMaintenance.setAdapter(new CommonLvAdapter<ElevatorDetailsBean.SimpleUserInfo>(mActivity, R.layout.item_elevator_details_maintenance_number, maintenanceWorkers) {
                    @Override
                    protected void convert(ViewHolderLv viewHolder, ElevatorDetailsBean.SimpleUserInfo item, int position) {
                        /*
                         * 最后一项显示 分割线
                         */
                        if (position == maintenanceWorkers.size() - 1) {
                            viewHolder.setVisible(R.id.v_line, true);
                        } else {
                            // Visibility is set on both branches so a row never keeps the divider
                            // state of an earlier item.
                            viewHolder.setVisible(R.id.v_line, false);
                        }
                        viewHolder.setText(R.id.tv_maintain_members, item.getUserName());
                        viewHolder.setText(R.id.tv_maintain_phone, item.getMobile());
                        TextView tvPhone = (TextView) viewHolder.getView(R.id.tv_maintain_phone);
                        // The listener captures this row's item, so each tap passes that worker's
                        // own number.
                        tvPhone.setOnClickListener(v -> showPhoneDialog(item.getMobile()));
                    }
                });
            } else {
                tvMaintainMemberStr.setVisibility(View.GONE);
            }
            // The project label receives the house name and the house label the community name.
            tvProjectName.setText(elevatorDetails.getHouseName());
            tvHouseName.setText(elevatorDetails.getCommunityName());
            tvHouseBuilding.setText(elevatorDetails.getBuildName());
            tvGeographyAddress.setText(elevatorDetails.getAddress());
            // String.valueOf is needed because an int passed straight to setText would be taken as
            // a string resource id.
            tvFloorsNumber.setText(String.valueOf(elevatorDetails.getTotalFloor()));
        }

    }

    private void showPhoneDialog(String phone) {
        // The callback receives the inflated dialog view, whose message shows the number and whose
        // two buttons are wired below.
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_contact_phone)
                .setShowClose(false)
                .setDateInterface(v -> {
                    TextView mInfoTv, mLeftBtn, mRightBtn;
                    mInfoTv = v.findViewById(R.id.tv_dialog_msg);
                    mLeftBtn = v.findViewById(R.id.tv_cancel);
                    mRightBtn = v.findViewById(R.id.tv_confirm);

                    mInfoTv.setText(phone);
                    //点击拨号
                    mRightBtn.setOnClickListener(confirm -> {
                        // A null or empty number shows a toast instead of opening the dialer; the
                        // dialog is dismissed in both cases.
                        if (!TextUtils.isEmpty(phone)) {
                            //通过Intent.ACTION_DIAL 打开拨号界面
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // ACTION_DIAL only fills in the dialer, so the user still places the
                            // call and no call permission is needed.
                            startActivity(intent);
                        } else {
                            ToastUtils.showToast("号码有误");
                        }
                        mDialogCreate.dismiss();
                    });

                    //点击关闭
                    mLeftBtn.setOnClickListener(cancel -> mDialogCreate.dismiss());

                })
                .build();
        //调用显示方法
        mDialogCreate.showSingle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still open so it does not outlive this activity's window.
        if (null != mDialogCreate) {
            mDialogCreate.dismiss();
        }
    }
}
