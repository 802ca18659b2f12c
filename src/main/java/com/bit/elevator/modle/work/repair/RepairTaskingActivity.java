/*
 * Assigns a repair report to workers. The user picks one main worker and one or more secondary
 * workers through MultiSelectUserActivity, then submits them together for the report id passed in
 * as "repair_id". Each picker is opened with the ids already chosen for the other role under
 * "otherIdList". The picker returns a JSON array of members under "SELECT_USER_RESULT". Secondary
 * workers can only be picked once a main worker exists, and the confirm button is enabled only
 * when both name labels show text. A successful submit posts a RepairListEvent, returns RESULT_OK
 * and closes the screen.
 */
package com.bit.elevator.modle.work.repair;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.maintain.GroupUserBean;
import com.bit.elevator.bean.repair.RepairTaskSendBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityRepairTaskingBinding;
import com.bit.elevator.modle.work.maintain.user.MultiSelectUserActivity;
import com.bit.elevator.modle.work.repair.event.RepairListEvent;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * @description 派工
 */
public class RepairTaskingActivity extends BaseBindingActivity<ActivityRepairTaskingBinding> {
    /**
     * Report id read from the launching intent and sent as "id" on submit.
     */
    private String repairId;

    /**
     * Both launchers are final and created in the constructor because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED; registering
     * later, for example from a click, throws.
     */
    private final ActivityResultLauncher<Intent> selectMainWorkerLauncher;
    private final ActivityResultLauncher<Intent> selectOtherWorkersLauncher;
    /**
     * 主维修人
     */
    private RepairTaskSendBean mainWorker;
    /**
     * 副维修人
     */
    private List<RepairTaskSendBean> otherWorkers;

    public RepairTaskingActivity() {
        selectMainWorkerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onMainWorkerResult);
        selectOtherWorkersLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onOtherWorkersResult);
    }

    @Override
    public void init() {
        binding.titleBarView.setTvTitleText("派工");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        binding.llSelectMain.setOnClickListener(this::onSelectMainWorkerClick);
        binding.llSelectSec.setOnClickListener(this::onSelectOtherWorkersClick);
        // Stays disabled until both roles are filled; updateSubmitEnabled turns it on.
        binding.tvButtonConfirm.setEnabled(false);
        binding.tvButtonConfirm.setOnClickListener(this::onSubmitClick);
    }

    @NotNull
    @Override
    public ActivityRepairTaskingBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityRepairTaskingBinding.inflate(inflater);
    }

    void onBackClick(View view) {
        finish();
    }

    void onSelectMainWorkerClick(View view) {
        openSelectMainWorker();
    }

    void onSelectOtherWorkersClick(View view) {
        openSelectOtherWorkers();
    }

    void onSubmitClick(View view) {
        getRepairSend();
    }

    private void openSelectOtherWorkers() {
        // The secondary picker needs the main worker's id, so it refuses to open until a main
        // worker has been chosen.
        if (mainWorker == null) {
            ToastUtil.Companion.getInstance().showToast("请选择主要维修人员");
            return;
        }
        // The list holds only the main worker's id. Mode 1 and max 4 are passed to the picker for
        // this multi-choice pick.
        List<String> list = new ArrayList<>();
        list.add(mainWorker.getUserId());
        Intent intent = new Intent(this, MultiSelectUserActivity.class);
        intent.putExtra("mode", 1);
        intent.putExtra("max", 4);
        intent.putExtra("otherIdList", (ArrayList<String>) list);
        selectOtherWorkersLauncher.launch(intent);
    }

    private void openSelectMainWorker() {
        Intent intent = new Intent(this, MultiSelectUserActivity.class);
        intent.putExtra("mode", 0); // 单选
        // 传已选 id 列表
        if (otherWorkers != null && !otherWorkers.isEmpty()) {
            ArrayList<String> otherIdList = new ArrayList<>();
            for (int i = 0; i < otherWorkers.size(); i++) {
                RepairTaskSendBean taskSendBean = otherWorkers.get(i);
                otherIdList.add(taskSendBean.getUserId());
            }
            intent.putExtra("otherIdList", otherIdList);
        }
        // 启动Activity
        selectMainWorkerLauncher.launch(intent);
    }

    private void onMainWorkerResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != RESULT_OK || data == null) return;
        // 获取返回的数据
        String json = data.getStringExtra("SELECT_USER_RESULT");
        Gson gson = new Gson();
        // 直接解析为数组
        GroupUserBean.MemberInfo[] mArray = gson.fromJson(json, GroupUserBean.MemberInfo[].class);
        for (GroupUserBean.MemberInfo m : mArray) {
            mainWorker = new RepairTaskSendBean(m.getPositionName(), true, m.getUserId(), m.getUserName());
            binding.tvUserMain.setText(mainWorker.getUserName());
            break;
        }
        updateSubmitEnabled();
    }

    private void onOtherWorkersResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != RESULT_OK || data == null) return;
        // 获取返回的数据
        String json = data.getStringExtra("SELECT_USER_RESULT");
        Gson gson = new Gson();
        // 直接解析为数组
        GroupUserBean.MemberInfo[] mArray = gson.fromJson(json, GroupUserBean.MemberInfo[].class);
        // A new secondary pick replaces the previous one instead of adding to it; picking two
        // workers after three leaves two.
        if (otherWorkers == null) {
            otherWorkers = new ArrayList<>();
        } else {
            otherWorkers.clear();
        }
        List<String> records = new ArrayList<>();
        for (GroupUserBean.MemberInfo m : mArray) {
            RepairTaskSendBean other = new RepairTaskSendBean(m.getPositionName(), false, m.getUserId(), m.getUserName());
            otherWorkers.add(other);
            records.add(m.getUserName());
        }
        // The label shows the names joined with "、" and is read by updateSubmitEnabled. An empty
        // pick leaves the label empty, which keeps submit disabled.
        binding.tvUserSec.setText(String.join("、", records));
        updateSubmitEnabled();
    }

    private void getRepairSend() {
        // The main worker goes first in the members list, followed by the secondary workers, which
        // were all built with the flag set to false.
        List<RepairTaskSendBean> list = new ArrayList<>();
        list.add(mainWorker);
        list.addAll(otherWorkers);
        Map<String, Object> map = new HashMap<>();
        map.put("id", repairId);
        map.put("members", list);
        HttpRequest.getInstance().postString(this, ConfigApi.getInstance().declareSendFaultToSkillMan, map, new HttpResponse<String>() {
            @Override
            public void onSuccess(String res) {
                if (NetworkUtil.getInstance().isSuccess(res)) {
                    ToastUtil.Companion.getInstance().showToast("派工成功！");
                    // RepairListEvent(true) is posted on the default EventBus before the screen
                    // closes, so subscribers are told the assignment succeeded.
                    EventBus.getDefault().post(new RepairListEvent(true));
                    setResult(RESULT_OK);
                    finish();
                } else {
                    String message = NetworkUtil.getInstance().getMessage(res);
                    ToastUtil.Companion.getInstance().showToast(message);
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void updateSubmitEnabled() {
        // The enabled state comes from the labels rather than the fields, so it matches what the
        // user sees on screen.
        boolean mainUser = !TextUtils.isEmpty(binding.tvUserMain.getText().toString());
        boolean secondaryUser = !TextUtils.isEmpty(binding.tvUserSec.getText().toString());
        boolean enabled = mainUser && secondaryUser;
        binding.tvButtonConfirm.setEnabled(enabled); // 是否可点
    }

    @Override
    public void readIntentExtras(Intent intent) {
        if (intent == null) return;
        repairId = getIntent().getStringExtra("repair_id");
    }
}
