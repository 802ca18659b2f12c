/*
 * Shows a single-list community picker in a partial-shadow popup, filled by a paged community
 * request after a local "全部楼盘" entry. onCreate finds the list and calls initList, which binds the
 * adapter and starts the request. Tapping a row stores its id and name, reports them to the
 * handler given to the constructor as what 2, and then dismisses the popup.
 */
package com.bit.elevator.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.adapter.HouseSimpleAdapter;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.work.bean.CommunityListBean;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼盘 选择弹窗
 */
public class PopupWindowCommunity extends PartShadowPopupView {
    /**
     * Receives what 0 from onDismiss(), what 1 from onShow(), and what 2 with "community_id" and "select_name".
     */
    public final Handler handler;
    public HouseSimpleAdapter communityAdapter;
    public List<CommunityListBean.RecordsBean> communityList = new ArrayList<>();
    public ListView leftListView;        // 楼盘
    public final Context context;
    /**
     * Id of the tapped entry, sent as "community_id"; it is an empty string for the
     * all-communities entry and null before any click.
     */
    public String communityId;
    /**
     * Name of the tapped entry, sent as "select_name"; null until a click.
     */
    public String communityName;

    public PopupWindowCommunity(@NonNull Context context, Handler handler) {
        super(context);
        this.context = context;
        this.handler = handler;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        leftListView = findViewById(R.id.lv_left);
        // initList needs the found view and creates communityAdapter, so it must run before any
        // click or load touches the adapter.
        initList(leftListView);
    }

    /**
     * 弹出
     */
    @Override
    public void onShow() {
        super.onShow();
        sendReadyMessage();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        sendDismissMessage();
    }

    private void sendDismissMessage() {
        handler.sendEmptyMessage(0);
    }

    private void sendReadyMessage() {
        handler.sendEmptyMessage(1);
    }


    // 初始化的方法
    public final void initList(ListView lvLeft) {
        communityAdapter = new HouseSimpleAdapter<CommunityListBean.RecordsBean>(context, communityList) {
            @Override
            public void convert(HouseSimpleAdapter<CommunityListBean.RecordsBean>.ViewHolder holder, CommunityListBean.RecordsBean item, int pos) {
                holder.textView.setText(item.getName());
            }
        };
        lvLeft.setAdapter(communityAdapter);
        lvLeft.setOnItemClickListener((parent, view, position, id) -> onCommunityItemClick(parent, view, position, id));
        // 加载楼盘
        getCompanyCommunity();
    }

    // 楼盘
    private void onCommunityItemClick(AdapterView parent, View view, int position, long id) {
        // No sentinel check is needed here, because the all entry already carries an empty id and
        // is sent just like a server row.
        if (communityList.get(position) != null) {
            communityId = communityList.get(position).getId();
            communityName = communityList.get(position).getName();
            sendSelectMessage();
            dismiss();
        }
        // Runs after dismiss() too, marking the tapped row.
        communityAdapter.setCheckPosition(position);
    }


    // 加载楼盘
    private void getCompanyCommunity() {
        communityList.clear();
        // The local entry always sits at position 0 with an empty id and is checked before the
        // reply arrives, so an error or an empty reply leaves it alone in the list.
        CommunityListBean.RecordsBean access_commun = new CommunityListBean.RecordsBean();
        access_commun.setId("");
        access_commun.setName("全部楼盘");
        communityList.add(access_commun);
        communityAdapter.setCheckPosition(0);
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        // One page of at most 1000 records is requested; nothing beyond it is fetched here.
        map.put("size", 1000);
        String url = ConfigApi.getInstance().communityCompanyRelatedList;
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiRes<CommunityListBean>>() {
            @Override
            public void onSuccess(ApiRes<CommunityListBean> res) {
                // Only a successful, non-empty record list is appended after the local entry;
                // onError and onFinished do nothing.
                if (res.isSuccess() && res.getData() != null && res.getData().getRecords() != null && !res.getData().getRecords().isEmpty()){
                    communityList.addAll(res.getData().getRecords());
                    communityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
            }
            @Override
            public void onFinished() {

            }
        });
    }

    private void sendSelectMessage() {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("community_id", communityId);
        bundle.putString("select_name", communityName);
        // what 2 marks a selection, unlike the bare 0 and 1 sent on dismiss and show.
        message.what = 2;
        message.setData(bundle);
        handler.sendMessage(message);
    }


    @Override
    public int getImplLayoutId() {
        // The layout must provide R.id.lv_left, which onCreate looks up.
        return R.layout.popup_community_select;
    }
}
