/*
 * Shows one work team's head and the certificate statuses of its groups' members, and lets the
 * user call the head. readIntentExtras stores the team id. If that id is non-empty, initView asks
 * UserManager for the enabling key. onLeaderLoaded stores the LEADER value and only then posts the
 * team-info request. setViewData fills the header from the response and hands the groups and the
 * leader value to TeamAdapter. The leader field gates the certificate and inspector preview
 * screens. The dialog field is shared by clickAll, dialPhone, dismissDialog and onDestroy.
 */
package com.bit.elevator.modle.personcenter.personinfo;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.EnablingKeyBean;
import com.bit.elevator.bean.personcenter.TeamInfoBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityTeamBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.personcenter.personinfo.adapter.TeamAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.meltatro.dialoglibraries.dialog.DialogCreate;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class TeamActivity extends BaseBindingActivity<ActivityTeamBinding> {

    /**
     * Read from the "work_group_id" extra. If it is missing or empty, initView never starts the
     * enabling-key and team-info loads, so the screen stays blank.
     */
    public String workGroupId;
    public TeamAdapter adapter;
    public DialogCreate dialog;
    /**
     * Copied from the enabling key's LEADER value. It stays 0 until that key arrives, and 0 makes
     * every preview tap, here and in the adapter, do nothing.
     */
    public int leader = 0;
    /**
     * Filled by setViewData and read by clickAll and the preview handlers. While it is null,
     * clickAll shows the bad-number toast.
     */
    public TeamInfoBean.TeamHeadCerInfoBean teamHeadCerInfo;

    @Override
    public void readIntentExtras(Intent intent) {
        if (intent != null) {
            workGroupId = intent.getStringExtra("work_group_id");
        }
    }

    /**
     * 获取班组信息
     */
    public final void loadTeamInfo(String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("workTeamId", groupId);
        String API = ConfigApi.getInstance().myTeamCertificateInfo;
        // Only a successful response with non-null data is rendered. Any other response shows the
        // server message as a toast, and onFinished does nothing.
        HttpRequest.getInstance().post(this, API, params, new HttpResponse<ApiRes<TeamInfoBean>>() {
            @Override
            public void onSuccess(ApiRes<TeamInfoBean> apiRes) {
                if (apiRes.isSuccess() && apiRes.getData() != null) {
                    setViewData(apiRes.getData());
                } else {
                    ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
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

    @Override
    public void initView() {
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        // The two loads are chained: team info is requested from onLeaderLoaded, so leader is
        // already set when the groups reach the adapter.
        if (!TextUtils.isEmpty(workGroupId)) {
            // 获取跳转企业当前使能
            UserManager.getInstance().loadEnablingKey(this, this::onLeaderLoaded);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setViewData calls adapter.updateGroups, so the adapter must exist before any team-info
        // response is handled.
        adapter = new TeamAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void setViewData(TeamInfoBean bean) {
        binding.titleBar.setTvTitleText(bean.getWorkTeamName());
        // 组长
        teamHeadCerInfo = bean.getTeamHeadCerInfo();
        if (teamHeadCerInfo != null) {
            binding.teamHeadNameText.setText(teamHeadCerInfo.getUserName());
            binding.departmentText.setText(teamHeadCerInfo.getPositionName());

            // Only an audit code of 2 gets the selected icon. Every other value, including codes
            // outside 0–6, gets the normal icon.
            int opt = teamHeadCerInfo.getOptAudit();
            Drawable drawable = null;
            if (opt == 2) {
                drawable = getResources().getDrawable(R.drawable.ic_certificates_select);
            } else {
                drawable = getResources().getDrawable(R.drawable.ic_certificates_normal);
            }
            // setCompoundDrawables draws a drawable at its current bounds, so the bounds are set
            // to its minimum size first; without them the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.certificatesText.setCompoundDrawables(drawable, null, null, null);

            binding.certificatesText.setText(getAuditStatusText(opt));
            int inspectAuthStatus = teamHeadCerInfo.getInspectAuthStatus();
            // The inspector row is shown only when inspectAuthStatus is 1, and it then uses its
            // own audit code. Any other status hides the row with GONE, which also removes its
            // space.
            if (inspectAuthStatus == 1) {
                int inspect = teamHeadCerInfo.getInspectAuthAudit();
                if (inspect == 2) {
                    drawable = getResources().getDrawable(R.drawable.ic_inspector_select);
                } else {
                    drawable = getResources().getDrawable(R.drawable.ic_inspector_normal);
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.inspectorText.setCompoundDrawables(drawable, null, null, null);

                binding.inspectorText.setText(getAuditStatusText(inspect));
                binding.inspectorText.setVisibility(View.VISIBLE);
            } else {
                binding.inspectorText.setVisibility(View.GONE);
            }
            // The listeners are attached only when head info exists; the leader check happens
            // later, at tap time.
            binding.certificatesText.setOnClickListener(this::onCertificatesClick);
            binding.inspectorText.setOnClickListener(this::onInspectorClick);
            if (!TextUtils.isEmpty(teamHeadCerInfo.getHeadImg())) {
                GlideUtils.loadImage(teamHeadCerInfo.getHeadImg(), binding.headImage);
            }
        }
        // Passes the current leader value along with the groups. The adapter appends these groups
        // to what it already holds.
        adapter.updateGroups(bean.getGroupCerList(), leader);

    }

    /**
     * Runs from the enabling-key callback. For example, a LEADER of 1 sets leader to 1 and then
     * requests the team info for workGroupId.
     */
    public final void onLeaderLoaded(EnablingKeyBean bean) {
        leader = bean.getLEADER();
        loadTeamInfo(workGroupId);
    }

    /**
     * Maps status codes 0–6 to display labels. Any other code, such as 7, returns an empty string.
     */
    public final String getAuditStatusText(int optAudit) {
        String result = "";
        // optAudit 认证审核状态
        switch (optAudit) {
            case 0:
                result = "未上传";
                break;
            case 1:
                result = "未认证";
                break;
            case 2:
                result = "有效中";
                break;
            case 3:
                result = "认证不通过";
                break;
            case 4:
                result = "即将过期";
                break;
            case 5:
                result = "已过期";
                break;
            case 6:
                result = "已作废";
                break;
        }
        return result;
    }


    @NotNull
    @Override
    public ActivityTeamBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityTeamBinding.inflate(layoutInflater);
    }

    /**
     * 一键呼叫
     */
    public void clickAll(View view) {
        // The dialog is built only when the head has a mobile number. Its layout must provide the
        // tv_dialog_msg, tv_cancel and tv_confirm views that showContactDialog looks up.
        if (teamHeadCerInfo != null && !TextUtils.isEmpty(teamHeadCerInfo.getMobile())) {
            String phone = teamHeadCerInfo.getMobile();
            dialog = new DialogCreate.Builder(this)
                    .setLayoutId(R.layout.dialog_contact_phone)
                    .setShowClose(false)
                    .setDateInterface(dialogView -> showContactDialog(phone, dialogView))
                    .build();
            dialog.showSingle();
        } else {
            ToastUtil.Companion.getInstance().showToast("号码有误");
        }
    }

    // 拨打电话
    public final void showContactDialog(String phone, View view) {
        // Called with the dialog's inflated view. It shows the number and wires confirm to
        // dialPhone and cancel to dismissDialog.
        TextView tv_dialog_msg = view.findViewById(R.id.tv_dialog_msg);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_dialog_msg.setText(phone);
        tv_confirm.setOnClickListener(v -> dialPhone(phone, v));
        tv_cancel.setOnClickListener(this::dismissDialog);
    }

    public final void dialPhone(String phone, View view) {
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.Companion.getInstance().showToast("号码有误");
        }
        // The dialog is closed in both branches, after the dialer starts or after the toast.
        dialog.dismiss();
    }

    public final void dismissDialog(View view) {
        dialog.dismiss();
    }

    public final void onCertificatesClick(View view) {
        // Taps are ignored while leader is 0. teamHeadCerInfo is non-null here because this
        // listener is attached only inside setViewData's null check.
        if (leader == 0) {
            return;
        }
        Intent intent = new Intent(getContext(), CertificatesActivity.class);
        // The target screen receives a preview flag and the head's employee id.
        intent.putExtra("isPreview", true); // 是否预览
        intent.putExtra("employeeId", teamHeadCerInfo.getEmployeeId());
        startActivity(intent);
    }

    public final void onInspectorClick(View view) {
        if (leader == 0) {
            return;
        }
        Intent intent = new Intent(getContext(), InspectorActivity.class);
        intent.putExtra("isPreview", true); // 是否预览
        intent.putExtra("employeeId", teamHeadCerInfo.getEmployeeId());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when the activity is destroyed is dismissed first, so its window
        // is not leaked.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
