/*
 * Loads one elevator's mobile detail by the id in the launching intent and fills a status page
 * with it. initViews reads the id, wires three tip icons to explanatory toasts and starts
 * loadDetail. loadDetail shows a loading indicator around a POST and stores the reply in detail,
 * and then bindDetail copies it into the views. Of the three status rows, the elevator status and
 * the device service status take their icon, text and colour from ElevatorUtils. The connection
 * status is mapped in this class.
 */
package com.bit.elevator.modle.work.maintain;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.maintain.ElevatorDetailMobileBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityElevatorWebStatusBinding;
import com.bit.elevator.modle.work.elevatorinfo.utils.ElevatorUtils;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;

public class ElevatorWebStatusActivity extends BaseBindingActivity<ActivityElevatorWebStatusBinding> {

    /**
     * Callers put the elevator id under this key, and initViews reads it back.
     */
    public static final String EXTRA_ELEVATOR_ID = "ELEVATOR_ID";

    public String elevatorId;
    public ElevatorDetailMobileBean detail;

    @NonNull
    @Override
    public ActivityElevatorWebStatusBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityElevatorWebStatusBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        binding.titleBar.setTvTitleText("物联状态");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        // A missing extra leaves the id null, and loadDetail then sends no request, so the page
        // stays as laid out.
        this.elevatorId = getIntent().getStringExtra(EXTRA_ELEVATOR_ID);
        this.bindListeners();
        this.loadDetail();
    }

    private void bindListeners() {
        // The tip handlers are static because they only show fixed toasts and read no activity
        // state.
        binding.ivElevatorStatusTip.setOnClickListener(ElevatorWebStatusActivity::onDeviceStatusHelpClick);
        binding.ivServiceStatusTip.setOnClickListener(ElevatorWebStatusActivity::onServiceStatusHelpClick);
        binding.ivConnectStatusTip.setOnClickListener(ElevatorWebStatusActivity::onConnectStatusHelpClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private static void onDeviceStatusHelpClick(View view) {
        ToastUtil.Companion.getInstance().showToast("电梯状态为电梯在软件系统反馈的业务状态");
    }

    private static void onServiceStatusHelpClick(View view) {
        ToastUtil.Companion.getInstance().showToast("服务状态为电梯设备硬件本身反馈的实时状态");
    }

    private static void onConnectStatusHelpClick(View view) {
        ToastUtil.Companion.getInstance().showToast("连接状态为电梯终端设备网络连接通信状态");
    }

    private void loadDetail() {
        if (this.elevatorId == null) {
            return;
        }
        String url = ConfigApi.getInstance().elevatorMobileDetail.replace("{id}", this.elevatorId);
        // The indicator shown here is dismissed in onFinished, not in onSuccess or onError.
        showLoading();
        HttpRequest.getInstance().post(this, url, null, new HttpResponse<ApiRes<ElevatorDetailMobileBean>>() {

            @Override
            public void onFinished() {
                ElevatorWebStatusActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(ApiRes<ElevatorDetailMobileBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    // The reply is stored before bindDetail runs, because bindDetail reads only
                    // this field.
                    ElevatorWebStatusActivity.this.detail = res.getData();
                    ElevatorWebStatusActivity.this.bindDetail();
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
            }
        });
    }

    private void bindDetail() {
        // A null detail leaves every view as it is.
        if (this.detail == null) {
            return;
        }

        binding.tvName.setText(this.detail.getName());

        // The same status value feeds all three lookups, so the icon, text and colour of a row
        // always come from one code.
        int elevatorStatus = this.detail.getElevatorStatus();
        binding.ivElevatorStatus.setImageResource(ElevatorUtils.getStatusIcon(elevatorStatus));
        binding.tvElevatorStatus.setText(ElevatorUtils.getStatusText(elevatorStatus));
        binding.vElevatorStatus.setBackgroundColor(ElevatorUtils.getStatusColor(elevatorStatus));

        int elevatorDeviceServiceStatus = this.detail.getElevatorDeviceServiceStatus();
        binding.ivServiceStatus.setImageResource(ElevatorUtils.getServiceIcon(elevatorDeviceServiceStatus));
        binding.tvServiceStatus.setText(ElevatorUtils.getServiceText(elevatorDeviceServiceStatus));
        binding.vServiceStatus.setBackgroundColor(ElevatorUtils.getServiceColor(elevatorDeviceServiceStatus));

        int deviceConnectStatus = this.detail.getDeviceConnectStatus();
        // Only 0 and 1 are mapped. Each sets its own icon, text and fixed hex colour. There is no
        // default branch, so any other value leaves the three connection views as they were.
        switch (deviceConnectStatus) {
            case 0:
                binding.ivConnectStatus.setImageResource(R.drawable.icon_elevator_device_disconnect);
                binding.tvConnectStatus.setText("未连接");
                binding.vConnectStatus.setBackgroundColor(Color.parseColor("#FF3333"));
                break;
            case 1:
                binding.ivConnectStatus.setImageResource(R.drawable.icon_elevator_device_connect);
                binding.tvConnectStatus.setText("已连接");
                binding.vConnectStatus.setBackgroundColor(Color.parseColor("#50D6BE"));
                break;
        }

        binding.tvElevatorType.setText(this.detail.getElevatorTypeName());
        binding.tvOutSerialNumber.setText(this.detail.getOutSerialNumber());
        // Place and driving method are passed through ElevatorUtils for their display names. The
        // other fields are shown as the reply gives them.
        binding.tvPlace.setText(ElevatorUtils.getPlaceName(this.detail.getPlace()));
        binding.tvHouseName.setText(this.detail.getHouseName());
        binding.tvDrivingMethod.setText(ElevatorUtils.getDrivingMethodName(this.detail.getDrivingMethod()));
        binding.tvRegisterCode.setText(this.detail.getRegisterCode());
        binding.tvContractNumber.setText(this.detail.getContractNumber());

        int floor = this.detail.getFloor();
        int door = this.detail.getDoor();
        int station = this.detail.getStation();
        // The three counts are joined with slashes. For example, floor 18, door 2 and station 18
        // give "18/2/18".
        binding.tvFloorDoorStation.setText(floor + "/" + door + "/" + station);

        binding.tvCommunityName.setText(this.detail.getCommunityName());
        binding.tvBuildName.setText(this.detail.getBuildName());
        binding.tvBrandName.setText(this.detail.getBrandName());
        binding.tvAddress.setText(this.detail.getAddress());
    }
}
