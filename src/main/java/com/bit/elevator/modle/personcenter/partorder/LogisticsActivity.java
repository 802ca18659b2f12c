/*
 * Shows shipment tracking for one order. initView reads the "ID" extra, sets up the title bar and
 * the copy button, then calls loadLogistics. loadLogistics puts the id into a configured URL
 * template and sends a GET request. A successful response that carries data goes through
 * populateActivity to setViewData, which fills the carrier name, the tracking code and a list of
 * trace entries. A failed response or a request error only shows a toast with the message.
 */
package com.bit.elevator.modle.personcenter.partorder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.personcenter.LogisticsBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityLogisticsBinding;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.string.StringFormatUtil;

/**
 * 物流信息页面
 *
 */
public class LogisticsActivity extends BaseBindingActivity<ActivityLogisticsBinding> {

    @Override
    @NonNull
    public ActivityLogisticsBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityLogisticsBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // The caller must supply an "ID" string extra, because loadLogistics passes it as the
        // replacement argument of String.replace, and that call throws on null.
        String id = intent.getStringExtra("ID");
        binding.titleBarView.setTvTitleText("物流跟踪");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        binding.btCopy.setOnClickListener(this::onCopyCodeClick);
        loadLogistics(id);
    }

    //事件监听*************************************
    private void onBackClick(View view) {
        finish();
    }

    //网络加载*************************************
    public final void loadLogistics(String id) {
        // Every "{id}" in the configured template is replaced, so a template with one placeholder
        // and id "42" yields that path with "42" in its place.
        String url = ConfigApi.getInstance().unitOrderLgActualSearch.replace("{id}", id);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<LogisticsBean>>() {
            @Override
            public void onSuccess(ApiRes<LogisticsBean> res) {
                // Both checks are needed, because a response flagged as successful but with null
                // data still falls through to the toast branch.
                if (res.isSuccess() && res.getData() != null) {
                    populateActivity(LogisticsActivity.this, res.getData());
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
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

    //视图填充*************************************
    public static void populateActivity(LogisticsActivity activity, LogisticsBean data) {
        // 设置基础数据
        activity.setViewData(data);
    }

    private void setViewData(LogisticsBean data) {
        binding.tvLogisticsName.setText(data.getShipperName());
        binding.tvLogisticsId.setText(data.getLogisticCode());
        // A new adapter is built for each response, and the rows follow the order of the traces
        // list as received, each showing its accept station and accept time.
        CommonRvAdapter<LogisticsBean.TracesBean> bindProjectsRvAdapter = new CommonRvAdapter<LogisticsBean.TracesBean>(getContext(), R.layout.logistics_item, data.getTraces()) {
            @Override
            public void convert(ViewHolderRv holder, LogisticsBean.TracesBean item, int position) {
                holder.setText(R.id.tv_info, item.getAcceptStation());
                holder.setText(R.id.tv_time, item.getAcceptTime());
            }
        };
        binding.recyclerList.setAdapter(bindProjectsRvAdapter);
    }

    private void onCopyCodeClick(View view) {
        // This copies whatever the tracking-code view shows at click time, so before the data
        // arrives it copies the layout's initial text.
        StringFormatUtil.copyToClipboard(this, binding.tvLogisticsId.getText().toString(), "");
    }
}
