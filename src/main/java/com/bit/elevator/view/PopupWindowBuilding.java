/*
 * Shows a two-column picker in a partial-shadow popup: the left list holds communities fetched
 * from the server and the center list holds buildings for the chosen community, each list led by a
 * local "all" entry. onCreate finds both lists and passes them to initLists, which binds the
 * adapters, starts the community request and starts an unfiltered building request. A community
 * click either ends the pick as "all" or reloads the building list for that community, while a
 * building click always ends the pick. Results leave only through the handler given to the
 * constructor, and the three String fields hold the selection that the what 2 bundle reports.
 */
package com.bit.elevator.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bit.elevator.R;
import com.bit.elevator.adapter.HouseSimpleAdapter;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.CommunityListBean;
import com.bit.elevator.modle.work.bean.CompanyBuildBean;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼宇 和楼盘 选择弹窗 (选择楼宇)
 */
public class PopupWindowBuilding extends PartShadowPopupView {
    /**
     * Receives what 0 from onDismiss(), what 1 from onShow(), and what 2 with the selection bundle built in
     * sendSelectMessage.
     */
    public Handler handler;
    public HouseSimpleAdapter communityAdapter;
    public List<CommunityListBean.RecordsBean> communityList = new ArrayList<>();
    public HouseSimpleAdapter buildingAdapter;
    public List<CompanyBuildBean> buildingList = new ArrayList<>();
    /**
     * Counts building requests; loadBuildings stamps each request with the new value so that only
     * the latest response may fill buildingList.
     */
    private int buildRequestSeq;
    public ListView leftListView;        // 楼盘
    /**
     * Found by R.id.lv_right in onCreate and bound to buildingList through buildingAdapter.
     */
    public ListView centerListView;    // 楼宇
    public Context context;
    /**
     * Null until a community is clicked, then set to that entry's id; the all-communities choice
     * turns it into an empty string.
     */
    public String communityId;
    public String buildId;
    /**
     * Set to the community name on a community click, then replaced by the building name unless
     * the all-buildings entry is picked.
     */
    public String selectName;

    public PopupWindowBuilding(Context context, Handler handler) {
        super(context);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        leftListView = findViewById(R.id.lv_left);
        centerListView = findViewById(R.id.lv_right);
        // Must run after both views are found, since initLists binds adapters to them and starts
        // both loads.
        initLists(leftListView, centerListView);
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
    public final void initLists(ListView lvLeft, ListView lvCenter) {
        communityAdapter = new HouseSimpleAdapter<CommunityListBean.RecordsBean>(context, communityList) {
            @Override
            public void convert(HouseSimpleAdapter<CommunityListBean.RecordsBean>.ViewHolder holder, CommunityListBean.RecordsBean item, int pos) {
                holder.textView.setText(item.getName());
            }

        };
        lvLeft.setAdapter(communityAdapter);
        lvLeft.setOnItemClickListener((parent, view, position, id) -> onCommunityItemClick(parent, view, position, id));

        buildingAdapter = new HouseSimpleAdapter<CompanyBuildBean>(context, buildingList) {
            @Override
            public void convert(HouseSimpleAdapter<CompanyBuildBean>.ViewHolder holder, CompanyBuildBean item, int pos) {
                holder.textView.setText(item.getName());
            }

        };
        lvCenter.setAdapter(buildingAdapter);
        // Both adapters have to exist before the two loads below, because those loads reset the
        // check position on them.
        lvCenter.setOnItemClickListener((parent, view, position, id) -> onBuildingItemClick(parent, view, position, id));

        // 加载楼盘
        getCompanyCommunity();
        // 加载楼宇 全部加载
        loadBuildings("");
    }

    // 楼盘
    private void onCommunityItemClick(AdapterView parent, View view, int position, long id) {
        // Position 0 is always the local all-communities entry, because getCompanyCommunity adds
        // it before any server rows.
        if (communityList.get(position) != null) {
            communityId = communityList.get(position).getId();
            selectName = communityList.get(position).getName();
            // 全部楼盘,点击楼盘全部
           if ("全部楼盘".equals(communityId)) {
                // The sentinel id is never sent and becomes an empty string here. buildId is
                // reset to an empty string as well.
                communityId = "";
                buildId = "";
                // 点击楼盘
                sendSelectMessage();
               // 清空右边的数据
               buildingAdapter.clear();
               dismiss();
            } else {// 加载楼宇
        // For a real community, the building list is refreshed for that id and the popup stays
        // open; selectName already holds the community name in case the all-buildings entry is
        // picked next.
        loadBuildings(communityId);
            }
      }
       // Runs in both branches, so the tapped row is marked even while the popup is being
       // dismissed.
       communityAdapter.setCheckPosition(position);
    }


    // 楼宇
    private void onBuildingItemClick(AdapterView parent, View view, int position, long id) {
        if (buildingList.get(position) != null) {
            buildId = buildingList.get(position).getId();
            // The all-buildings entry sends an empty buildId and keeps selectName and communityId
            // from the last community click, so the result stands for the whole community; with no
            // earlier community click both are still null.
            if ("全部楼栋".equals(buildId)){
             buildId = "";
             // 点击楼栋
            } else {
             selectName = buildingList.get(position).getName();
            }
             // Every non-null building click ends the pick, unlike community clicks, which only
             // drill down.
             sendSelectMessage();
            dismiss();
        }
        buildingAdapter.setCheckPosition(position);
    }

    // 加载楼盘
    private void getCompanyCommunity() {
        // The list is rebuilt from scratch with the sentinel at position 0, which is checked
        // before the reply arrives, so an error or an empty reply leaves just that entry.
        communityList.clear();
        CommunityListBean.RecordsBean access_commun = new CommunityListBean.RecordsBean();
        access_commun.setId("全部楼盘");
        access_commun.setName("全部楼盘");
        communityList.add(access_commun);
        communityAdapter.setCheckPosition(0);
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        // One page of up to 1000 records is asked for; nothing beyond it is fetched.
        map.put("size", 1000);
        String url = ConfigApi.getInstance().communityCompanyRelatedList;
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiRes<CommunityListBean>>() {
            @Override
            public void onSuccess(ApiRes<CommunityListBean> res) {
                // Server rows are appended after the sentinel; onError and onFinished do nothing.
                if (res.isSuccess() && res.getData() != null && res.getData().getRecords() != null && !res.getData().getRecords().isEmpty()) {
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

    // 请求加载楼宇 根据楼盘id 进行刷新楼宇数据
    public final void loadBuildings(final String communityId) {
        // Example: tapping community A and then B gives seq 1 and 2; if A's reply arrives last, 1
        // is not equal to buildRequestSeq (2), so the reply is dropped and A's buildings are not
        // mixed into B's list.
        final int seq = ++buildRequestSeq;
        // The list is cleared and reseeded with the all-buildings sentinel before the request;
        // initLists passes an empty communityId for the unfiltered load.
        buildingList.clear();
        CompanyBuildBean access_commun = new CompanyBuildBean();
        access_commun.setId("全部楼栋");
        access_commun.setName("全部楼栋");
        buildingList.add(access_commun);
        buildingAdapter.setCheckPosition(0);
        ApiRequest.getInstance().getCompanyBuild(communityId, new DefineCallback<List<CompanyBuildBean>>(context) {
            @Override
            public void onMyResponse(SimpleResponse<List<CompanyBuildBean>, HttpEntity> response) {
                if (seq == buildRequestSeq && response.isSucceed() && response.succeed() != null && !response.succeed().isEmpty()) {
                    List<CompanyBuildBean> records = response.succeed();
                    buildingList.addAll(records);
                    buildingAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void sendSelectMessage() {
        // communityId, buildId and selectName are sent as they stand, empty strings or null
        // included.
        Message message = new Message();
        Bundle bundle = new Bundle();
        // 楼盘id
        bundle.putString("community_id", communityId);
        // 楼宇id
        bundle.putString("buildID", buildId);
        // 选择内容
        bundle.putString("select_name", selectName);
        // what 2 carries the selection, while 0 and 1 are the plain messages sent from onDismiss() and
        // onShow().
        message.what = 2;
        message.setData(bundle);
        handler.sendMessage(message);
    }


    @Override
    public int getImplLayoutId() {
        // This layout must contain lv_left and lv_right, which onCreate looks up.
        return R.layout.popup_building_select;
    }
}
