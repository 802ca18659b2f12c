/*
 * Shows a summary of one elevator fetched from the server and a list of functions that open
 * related screens for it. initView picks the lookup from the "from" extra: 0 (the default) fetches
 * by the elevator id extra, 1 fetches by the register-code extra, and any other value fetches
 * nothing. A successful fetch stores the bean in elevatorDetail, which is handed to
 * ElevatorDetailsActivity. In the register-code path the fetch also fills elevatorId, which the
 * function screens, the inspection lookup and the location refresh all use. EventBus registration
 * in initView is paired with unregistration in onDestroy.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.bit.adapter.lvadapter.CommonLvAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.elevator.ElevatorYearCheckBean;
import com.bit.elevator.bean.maintain.event.MaintainEvent;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityElevatorDetailsBinding;
import com.bit.elevator.map.LocationCorrectionActivity;
import com.bit.elevator.modle.capture.Zxing.ScanFailedActivity;
import com.bit.elevator.modle.work.bean.ElevatorDetailBean;
import com.bit.elevator.modle.work.bean.FunctionBean;
import com.bit.elevator.modle.work.elevatorinfo.utils.ElevatorUtils;
import com.bit.elevator.modle.work.yearcheck.YearCheckDetailsActivity;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电梯信息页面
 */
public class ElevatorInfoActivity extends BaseBindingActivity<ActivityElevatorDetailsBinding> {
    /**
     * Comes from the intent in the id path or from the fetched bean in the register-code path; it
     * is substituted into request URLs and passed to the function screens.
     */
    public String elevatorId;

    public String regId;

    public ElevatorDetailBean elevatorDetail;

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void loadIntentExtras(Intent intent) {
        if (intent == null) {
            return;
        }

        elevatorId = intent.getStringExtra("com.bit.elevator.work_elevator_id");
        regId = intent.getStringExtra("regId");
    }

    /**
     * Hands the whole bean to the details screen. Before a fetch succeeds the bean is null, and
     * that screen then shows no details.
     */
    public void clickElevatorInfo(View view) {
        Intent intent = new Intent(getContext(), ElevatorDetailsActivity.class);
        intent.putExtra("elevator_details_bean", elevatorDetail);
        startActivity(intent);
    }


    /**
     * Position is the row index in ElevatorUtils.getFunctionList, so that list's order must match
     * these cases. Positions 0, 1, 3 and 4 start their screens directly with the elevator id,
     * position 2 first queries the server through openYearCheck, and any other position does
     * nothing.
     */
    public final void navigateToFunction(int position) {
        Intent intent = new Intent();
        switch (position) {
            case 0: // 修理
                intent.setClass(getContext(), ElevatorRepairActivity.class);
                intent.putExtra("elevatorID", elevatorId);
                startActivity(intent);
                break;
            case 1: // 保养
                intent.setClass(getContext(), ElevatorMaintainActivity.class);
                intent.putExtra("elevatorID", elevatorId);
                startActivity(intent);
                break;
            case 2: // 年检/定检
                openYearCheck();
                break;
            case 3: // 配件
                intent.setClass(getContext(), ElevatorPartActivity.class);
                intent.putExtra("elevatorID", elevatorId);
                startActivity(intent);
                break;
            case 4: // 安全管理
                intent.setClass(getContext(), ElevatorSafeActivity.class);
                intent.putExtra("elevatorID", elevatorId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public ActivityElevatorDetailsBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityElevatorDetailsBinding.inflate(inflater);
    }

    /**
     * Each row shows the icon and name from one FunctionBean, and tapping a row forwards its
     * position to navigateToFunction.
     */
    public final void setupFunctionList() {
        List<FunctionBean> functionList = ElevatorUtils.getFunctionList();
        binding.functionList.setAdapter(new CommonLvAdapter<FunctionBean>(getContext(),
                R.layout.item_function_list, functionList) {

            @Override
            public void convert(ViewHolderLv holder, FunctionBean data, int position) {
                holder.setImageResource(R.id.iv_icon, data.getIconId());
                holder.setText(R.id.tv_name, data.getName());
            }
        });

        binding.functionList.setOnItemClickListener(this::onFunctionItemClick);
    }


    public final void onFunctionItemClick(AdapterView<?> parent, View view, int position, long id) {
        navigateToFunction(position);
    }

    /**
     * 加载电梯详情
     */
    public final void loadElevatorDetail() {
        // The path takes the current elevatorId, so the location-refresh handler can reuse this
        // method after either lookup has set the id.
        String url = ConfigApi.getInstance().getBaseUrl() + "/v1/elevator/{id}/detail".replace("{id}", elevatorId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<ElevatorDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<ElevatorDetailBean> res) {
                // A response that reports failure or carries no data is treated as an elevator not
                // entered on the platform: the scan-failed screen opens with that message and this
                // screen closes.
                if (res.isSuccess() && res.getData() != null) {
                    elevatorDetail = res.getData();
                    binding.tvElevatorName.setText(elevatorDetail.getName());
                    binding.tvRegisterCode.setText(elevatorDetail.getRegisterCode());
                    binding.tvElevatorTitle.setText(elevatorDetail.getElevatorTitle());
                    binding.tvCommunityName.setText(elevatorDetail.getCommunityName());
                    binding.tvBuildName.setText(elevatorDetail.getBuildName());
                    Double[] location = res.getData().getLocation();
                    // Index 0 is sent as longitude and index 1 as latitude; for example, {116.4,
                    // 39.9} displays as "116.4 , 39.9", and a tap opens the correction screen with
                    // latitude 39.9, the address and the id. Arrays with fewer than two entries
                    // leave the location text and its tap listener unchanged.
                    if (location != null && location.length > 1) {
                        String locationStr = location[0] + " , " + location[1];
                        binding.tvLocation.setText(locationStr);
                        binding.tvElevatorLocation.setOnClickListener(v -> {
                            Intent intent = new Intent(getContext(), LocationCorrectionActivity.class);
                            intent.putExtra("latitude", location[1]);
                            intent.putExtra("longitude", location[0]);
                            intent.putExtra("address", elevatorDetail.getAddress());
                            intent.putExtra("id", elevatorId);
                            startActivity(intent);
                        });
                    }
                } else {
                    Intent intent = new Intent(getContext(), ScanFailedActivity.class);
                    intent.putExtra("message", "未在物联网平台录入！");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                // Network errors only show a toast, and the screen stays open with whatever it
                // already displays.
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 获取电梯信息
     */
    private void getElevatorDetailWithRegId() {
        String url = ConfigApi.getInstance().getBaseUrl() + "/v1/elevator/findByRegisterCode/{registerCode}".replace("{registerCode}", regId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<ElevatorDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<ElevatorDetailBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    elevatorDetail = res.getData();
                    // Copies the id from the fetched bean because this path starts with only a
                    // register code; without it, openYearCheck would return early and the function
                    // screens would receive no id.
                    elevatorId = elevatorDetail.getId();
                    binding.tvElevatorName.setText(elevatorDetail.getName());
                    binding.tvRegisterCode.setText(elevatorDetail.getRegisterCode());
                    // The title here is built from the driving-method and use-type names rather
                    // than the bean's title field, and this path neither shows a location nor
                    // makes it tappable.
                    String drivingTypeName = ElevatorUtils.getDrivingMethodName(elevatorDetail.getDrivingMethod()) + ElevatorUtils.getUseTypeName(elevatorDetail.getUseType());
                    binding.tvElevatorTitle.setText(drivingTypeName);
                    binding.tvCommunityName.setText(elevatorDetail.getCommunityName());
                    binding.tvBuildName.setText(elevatorDetail.getBuildName());
                } else {
                    Intent intent = new Intent(getContext(), ScanFailedActivity.class);
                    intent.putExtra("message", "未在物联网平台录入！");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 开启年检页面
     */
    public final void openYearCheck() {
        // Nothing happens until an id is known, which in the register-code path means until that
        // lookup has succeeded.
        if (elevatorId == null) {
            return;
        }
        String url = ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().examByElevatorId.replace("{elevatorId}", elevatorId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<ElevatorYearCheckBean>>() {
            @Override
            public void onSuccess(ApiRes<ElevatorYearCheckBean> data) {
                // A successful response opens the inspection details with type 1 even when it
                // carries no record, in which case no id extra is sent. A failed response shows
                // the server's message, and network errors are ignored silently.
                if (data.isSuccess()) {
                    Intent intent = new Intent(getContext(), YearCheckDetailsActivity.class);
                    if (data.getData() != null) {
                        intent.putExtra("id", data.getData().getId());
                    }
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    ToastUtil.Companion.getInstance().showToast(data.getMessage());
                }
            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so that events stop reaching this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        binding.titleBar.setTvTitleText("电梯信息");
        binding.titleBar.setLeftOnClickListener(this::onBackClicked);
        setupFunctionList();

        // Defaults to 0, so an intent without this extra loads by elevator id.
        int from = getIntent().getIntExtra("from", 0);
        if (from == 0) {
            //电梯id
            loadElevatorDetail();
        } else if (from == 1) {
            //regId
            getElevatorDetailWithRegId();
        }

        // Registration comes after the first request is sent, so location-refresh events are
        // received only from this point on.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateElevator(MaintainEvent event) {
        // Only the "locationRefresh" action triggers a reload. The reload re-fetches by the
        // current elevatorId and, because of ThreadMode.MAIN, runs on the main thread, so the
        // views can be updated directly.
        if (event != null && event.getAction() != null && event.getAction().equals("locationRefresh")) {
            loadElevatorDetail();
        }
    }
}
