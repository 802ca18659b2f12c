/*
 * Shows one elevator's details, using the id and name received in the launching Intent. init
 * creates the URL helper, sets the title and click handlers, and then calls loadDetail. That
 * request fills the detail views, shows or hides the video rows, and copies the result into static
 * fields for the older pages. Each row opens a sub-screen and passes it the id or the whole detail
 * object.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityRealTimeDetailBinding;
import com.bit.elevator.modle.work.bean.ElevatorControlListBean;
import com.bit.elevator.modle.work.bean.ElevatorDetailsBean;
import com.bit.elevator.modle.work.bean.elevatorcontrol.ControlVideoBean;
import com.bit.elevator.modle.work.bean.elevatorcontrol.ElevatorControlDetailBean;
import com.bit.elevator.modle.work.elevatorcontrol.util.ElevatorControlUtil;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * 功能描述：电梯详细
 */
public class ElevatorControlDetailActivity extends BaseBindingActivity<ActivityRealTimeDetailBinding> {
    /**
     * The elevator on show, as the older pages of this screen read it: its details, its camera, its
     * row of the real-time list, whether it has video, and its terminal's protocol (1: the national
     * standard, whose pushes carry the service status).
     */
    public static ElevatorDetailsBean bean;
    /**
     * These are cleared and filled again by keepForOlderPages on every successful detail load.
     * videoBean and realtimeType arrive from their own later requests, so until then a reader sees
     * null and 0.
     */
    public static ControlVideoBean videoBean;
    public static ElevatorControlListBean.Records records;
    public static boolean haveVideo;
    public static int realtimeType;
    /**
     * 当前传递过来的电梯信息
     */
    public String elevatorId;
    public String elevatorName;
    /**
     * 当前电梯的详细数据
     */
    public ElevatorControlDetailBean detail;
    /**
     * Built in init before loadDetail runs, because keepForOlderPages reads its camera and
     * protocol URL templates.
     */
    public ElevatorControlUtil util;

    /**
     * Needs detail to be set. The address joins province, city and area with no separator, e.g.
     * "A", "B" and "C" give "ABC".
     */
    private void bindDetailViews() {
        // 基础信息
        binding.tvProductName.setText(detail.getName());
        binding.tvProjectName.setText(detail.getHouseName());
        String address = detail.getProvince() + detail.getCity() + detail.getArea();
        binding.tvAddress.setText(address);
        binding.tvCommunity.setText(detail.getCommunityName());
        binding.tvElevatorTitle.setText(detail.getElevatorTitle());
        binding.tvElevatorBrand.setText(detail.getBrandName());
        binding.tvElevatorType.setText(detail.getElevatorTypeName());
        binding.tvElevatorCode.setText(detail.getId());
    }

    /**
     * 点击返回按钮
     *
     * @param view 视图
     */
    private void onBackClick(final View view) {
        finish();
    }

    /**
     * 点击实时状态
     *
     * @param view 视图
     */
    private void onStatusClick(final View view) {
        // The status screen receives both the id from the Intent and the whole detail object.
        final Intent intent = new Intent(this, RealTimeStatusActivity.class);
        intent.putExtra("id", elevatorId);
        intent.putExtra("data", detail);
        startActivity(intent);
    }

    /**
     * 点击实时信号
     *
     * @param view 视图
     */
    private void onSignalClick(final View view) {
        // Returns early before the detail has loaded, because the elevator type is read from it.
        if (detail == null) {
            return;
        }
        final Intent intent = new Intent(this, RealTimeSignalActivity.class);
        intent.putExtra("id", elevatorId);
        intent.putExtra("type", detail.getType()); // 电梯类型
        startActivity(intent);
    }

    /**
     * 点击查看电梯视频
     *
     * @param view 视图
     */
    private void onVideoListClick(final View view) {
        // Uses the id and name from the loaded detail rather than the values from the Intent.
        final Intent intent = new Intent(this, ElevatorControlVideoListActivity.class);
        intent.putExtra("id", detail.getId());
        intent.putExtra("name", detail.getName());
        startActivity(intent);
    }

    /**
     * 点击查看历史视频
     *
     * @param view 视图
     */
    private void onHistoryVideoClick(final View view) {
        final Intent intent = new Intent(this, HistoryVideoActivity.class);
        intent.putExtra("data", detail);
        startActivity(intent);
    }

    /**
     * The id and name stay null when no Intent arrives; loadDetail and the title read them
     * afterwards.
     */
    @Override
    public void handleIntent(@Nullable Intent intent) {
        super.handleIntent(intent);
        if (intent != null) {
            elevatorId = intent.getStringExtra("id");
            elevatorName = intent.getStringExtra("name");
        }
    }

    @NonNull
    @Override
    public ActivityRealTimeDetailBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityRealTimeDetailBinding.inflate(inflater);
    }

    /**
     * 拉取电梯详情
     */
    public final void loadDetail() {
        // Fills the path template, e.g. the id "42" gives "/v1/elevator/42/detail".
        String url = "/v1/elevator/{id}/detail".replace("{id}", elevatorId);
        // 请求电梯详情
        showLoading();
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<ElevatorControlDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<ElevatorControlDetailBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    // detail must be assigned before bindDetailViews and keepForOlderPages,
                    // because both read it.
                    detail = res.getData();
                    bindDetailViews();
                    keepForOlderPages();
                    // A value of 1 shows both video rows; any other value hides them.
                    if (detail.getVideoFunction() == 1) {
                        // 展示视频相关功能
                        binding.llRealVideo.setVisibility(View.VISIBLE);
                        binding.llHistoryVideo.setVisibility(View.VISIBLE);
                    } else {
                        // 不展示视频相关功能
                        binding.llRealVideo.setVisibility(View.GONE);
                        binding.llHistoryVideo.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                // 异常
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                // 隐藏加载弹窗
                hideLoading();
            }
        });
    }

    /**
     * Keeps the elevator on show where the older pages of this screen read it: the detail under the older beans'
     * names (the terminal's online state is their connection state), whether it has video, its first camera and
     * whether its terminal speaks the national standard.
     */
    private void keepForOlderPages() {
        // Round-trips detail through JSON so that fields with matching names fill the older bean
        // types; fields with no counterpart keep their defaults.
        Gson gson = new Gson();
        bean = gson.fromJson(gson.toJson(detail), ElevatorDetailsBean.class);
        // Copied by hand because the online state is stored under a different name than the
        // connection state.
        bean.setDeviceConnectStatus(detail.getVirtualDeviceOnlineStatus());
        records = gson.fromJson(gson.toJson(detail), ElevatorControlListBean.Records.class);
        haveVideo = detail.getVideoFunction() == 1;
        // Reset before the requests below so that values from a previous elevator do not linger if
        // those requests fail.
        videoBean = null;
        realtimeType = 0;
        if (haveVideo) {
            // Keeps only the first camera in the list; an empty list or a failed request leaves
            // videoBean null.
            HttpRequest.getInstance().get(this, util.cameraListUrl.replace("{id}", detail.getId()), new HttpResponse<ApiListRes<ControlVideoBean>>() {
                @Override
                public void onSuccess(ApiListRes<ControlVideoBean> res) {
                    if (res.isSuccess() && res.getData() != null && !res.getData().isEmpty()) videoBean = res.getData().get(0);
                }

                @Override
                public void onError(String message) {
                }

                @Override
                public void onFinished() {
                }
            });
        }
        // A gbProtocol value of true sets realtimeType to 1; any other outcome leaves it at 0.
        HttpRequest.getInstance().get(this, util.realTimeTypeUrl.replace("{elevatorId}", detail.getId()), new HttpResponse<ApiRes<JsonObject>>() {
            @Override
            public void onSuccess(ApiRes<JsonObject> res) {
                if (res.isSuccess() && res.getData() != null && res.getData().get("gbProtocol").getAsBoolean()) realtimeType = 1;
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base class; nothing is released here.
        super.onDestroy();
    }

    @Override
    public void init() {
        util = new ElevatorControlUtil();
        // The title comes from the Intent, so it shows before the detail arrives.
        binding.titleBarView.setTvTitleText(elevatorName);
        binding.titleBarView.setLeftOnClickListener(view -> onBackClick(view));
        binding.llRealStatus.setOnClickListener(view -> onStatusClick(view));
        binding.llRealSignal.setOnClickListener(view -> onSignalClick(view));
        binding.llRealVideo.setOnClickListener(view -> onVideoListClick(view));
        binding.llHistoryVideo.setOnClickListener(view -> onHistoryVideoClick(view));
        // Runs last, after util exists and every click handler is wired.
        loadDetail();
    }
}
