/*
 * Shows the tracking details for a shop order. initIntent parses a JSON logistics object from the
 * "data" extra. initView shows the carrier name and tracking number, then posts a request for the
 * tracking steps. The returned steps are reversed, the newest one becomes the status text, and a
 * row built from the receiver's details is put first before the list goes to the adapter. Both
 * binding methods depend on initIntent having set logistics. If logistics is null, nothing is
 * shown and no request is sent.
 */
package com.bit.elevator.modle.shop;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.ShopOrderDetailBean;
import com.bit.elevator.bean.shop.TransportListBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityShopFreightBinding;
import com.bit.elevator.modle.shop.adapter.ShopTransportListAdapter;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopTransportActivity extends BaseBindingActivity<ActivityShopFreightBinding> {

    public ShopOrderDetailBean.LogisticsDTO logistics;
    public ShopTransportListAdapter adapter;

    @Override
    public void initIntent(@Nullable Intent intent) {
        super.initIntent(intent);
        if (intent != null) {
            String logisticsInfo = intent.getStringExtra("data");
            // A missing or empty extra leaves logistics null, so the later binding and loading
            // steps return early.
            if (!TextUtils.isEmpty(logisticsInfo)){
                logistics = new Gson().fromJson(logisticsInfo,ShopOrderDetailBean.LogisticsDTO.class);
            }
        }
    }

    @NonNull
    @Override
    public ActivityShopFreightBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopFreightBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBar.setTvTitleText("物流信息");
        binding.titleBar.setColorType(1);
        binding.titleBar.setLeftOnClickListener(this::onBackClick);

        adapter = new ShopTransportListAdapter();
        binding.recyclerList.setAdapter(adapter);

        binding.transportCompanyCopyIcon.setOnClickListener(this::onCopyOrderNumberClick);
        bindLogisticsInfo();
        loadTransportProcesses();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCopyOrderNumberClick(View view) {
        ShopUtil.getInstance().copyText(getContext(),binding.transportNumText);
    }

    public final void bindLogisticsInfo(){
        if (logistics == null) {
            return;
        }
        // Logistic code 1 maps to the first carrier name, and every other value shows the second.
        binding.transportCompanyNameText
                .setText(logistics.getLogistic() == 1?"顺丰快递":"跨越快递");
        binding.transportNumText.setText(logistics.getLogisticOrderNum());
    }

    public final void loadTransportProcesses(){
        if (logistics == null) {
            return;
        }
        String url = ConfigApi.getInstance().shopExpressInfo;
        Map<String, Object> map = new HashMap<>();
        // The tracking number goes out as a one-element array. The mobile value is whatever
        // getPhoneTail derives from the sender's phone.
        map.put("expressNos",new String[]{logistics.getLogisticOrderNum()});
        map.put("logistic",logistics.getLogistic());
        map.put("mobile",ShopUtil.getInstance().getPhoneTail(logistics.getSenderPhone()));

        HttpRequest.getInstance().post(this,url,map, new HttpResponse<ApiRes<TransportListBean>>() {
            @Override
            public void onSuccess(ApiRes<TransportListBean> res) {
                // Only the first entry of the response data is used. A successful reply with null
                // or empty data falls through to the toast branch.
                if (res.isSuccess() && res.getData() != null && res.getData().getData() != null && !res.getData().getData().isEmpty()) {
                    List<TransportListBean.ProcessesDTO> list = res.getData().getData().get(0).getProcesses();
                    // The list is reversed in place, so the first element is now the last step in
                    // the server's order, and it becomes the status text. The emptiness check
                    // guards get(0).
                    Collections.reverse(list);
                    if (!list.isEmpty()) {
                        binding.infoStatusText.setText(list.get(0).getState());
                    }

                    // This row is not a real step. It carries the receiver's name, phone and
                    // address in the state, time and description fields, so the adapter renders it
                    // like a step. Example: returned [A, B, C] becomes [C, B, A], the status shows
                    // C's state, and the submitted list is [receiver, C, B, A].
                    TransportListBean.ProcessesDTO process = new TransportListBean.ProcessesDTO();
                    process.setState(logistics.getReceiverNameX());
                    process.setTime(logistics.getReceiverPhone());
                    process.setDescription(logistics.getReceiverAddress());
                    list.add(0, process);
                    adapter.submitList(list);
                }else {
                    // The server message is shown both for a failed reply and for a successful
                    // reply without usable data.
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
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
}
