/*
 * Shows a pending invitation to join a company and sends the user's answer. handleIntent stores
 * the invitation id from the "id" extra. setupViews wires the two buttons and calls
 * loadJoinDetail, which fetches the detail, fills in the company name and logo, and reveals the
 * buttons only for status 0. A button press goes through submitStatus, which posts the reply and
 * then opens MainActivity on tab 0, whether or not the server reports success.
 */
package com.bit.elevator.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.JoinBean;
import com.bit.elevator.bean.JoinDetailBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityJoinBinding;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class JoinActivity extends BaseBindingActivity<ActivityJoinBinding> {

    public String joinId;

    /**
     * Set only by a successful loadJoinDetail response; submitStatus dereferences it, so the
     * detail must be loaded before a reply is sent.
     */
    public JoinDetailBean detail;

    @Override
    public void handleIntent(Intent intent) {
        joinId = intent.getStringExtra("id");
    }

    @NonNull
    @Override
    public ActivityJoinBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityJoinBinding.inflate(inflater);
    }

    public final void loadJoinDetail(String id) {
        // When TextUtils.isEmpty reports the id empty, no request is made and the screen stays as
        // inflated.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The {id} placeholder in the configured path is replaced as plain text: for id "42", a
        // path ending in /{id} ends in /42.
        String url = ConfigApi.getInstance().employeeBindingById.replace("{id}", id);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<JoinDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<JoinDetailBean> apiRes) {
                if (apiRes.isSuccess()) {
                    detail = apiRes.getData();
                    if (detail == null) {
                        return;
                    }
                    binding.tvCompany.setText(detail.getCompanyName());
                    GlideUtils.loadImage(detail.getLogo(), binding.ivLogo);
                    // Status 0 is the only case in which the accept and refuse buttons are made
                    // visible.
                    if (detail.getStatus() == 0) {
                        binding.btnEnsure.setVisibility(View.VISIBLE);
                        binding.btnRefused.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String e) {
                ToastUtil.Companion.getInstance().showToast(e);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void onJoinClicked(View v) {
        submitStatus(1);
    }

    private void onRejectClicked(View v) {
        submitStatus(2);
    }

    /**
     * A status of 1 accepts and 2 refuses, matching the two button handlers.
     */
    public final void submitStatus(int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", detail.getId());
        map.put("status", status);
        String url = ConfigApi.getInstance().employeeJoinReply;
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiRes<JoinBean>>() {

            @Override
            public void onSuccess(ApiRes<JoinBean> joinBeanApiRes) {
                // Both branches open MainActivity on tab 0 and finish. They differ only in their
                // toasts, which appear just for a join attempt, so a refusal shows no message
                // either way.
                if (joinBeanApiRes.isSuccess()) {
                    if (status == 1) {
                        ToastUtil.Companion.getInstance().showToast("加入成功");
                        if (joinBeanApiRes.getData() != null) {
                            // The returned company id is passed to setHeader under the key "COMPANY-ID".
                            ElevatorApplication.getInstance().getKalleConfig().setHeader("COMPANY-ID", joinBeanApiRes.getData().getCompanyId());
                        }
                    }
                    Intent intent = new Intent(JoinActivity.this.getContext(), MainActivity.class);
                    intent.putExtra("tab_selection_main", 0);
                    startActivity(intent);
                    finish();
                } else {
                    if (status == 1) {
                        ToastUtil.Companion.getInstance().showToast("加入失败");
                    }
                    Intent intent = new Intent(JoinActivity.this.getContext(), MainActivity.class);
                    intent.putExtra("tab_selection_main", 0);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String e) {
                ToastUtil.Companion.getInstance().showToast(e);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void setupViews() {
        binding.btnEnsure.setOnClickListener(this::onJoinClicked);
        binding.btnRefused.setOnClickListener(this::onRejectClicked);
        loadJoinDetail(joinId);
    }
}
