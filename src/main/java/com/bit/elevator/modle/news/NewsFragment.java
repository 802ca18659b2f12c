package com.bit.elevator.modle.news;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentNewsBinding;
import com.bit.elevator.jpush.util.JpushReceiverUtil;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.news.activity.NewsListActivity;
import com.bit.elevator.modle.news.adapter.NewsFragmentAdapter;
import com.bit.elevator.modle.news.bean.MessageWorkBean;
import com.bit.elevator.modle.news.bean.NewsBean;
import com.bit.elevator.modle.news.bean.NewsForTypeBean;
import com.bit.elevator.modle.news.eventbus.CountNumEvent;
import com.bit.elevator.modle.videoChat.bean.ElevatorSosBean;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */
public class NewsFragment extends BaseBindingFragment<FragmentNewsBinding> {

    public NewsFragmentAdapter adapter;
    public NewsForTypeBean type1Data;
    public NewsForTypeBean type2Data;
    public NewsForTypeBean type3Data;
    public NewsForTypeBean type4Data;
    public List<NewsBean> newsItems;
    public int loadedCount = 0; // 加載完成计数  4个消息类别
    private void onRefresh(RefreshLayout refreshLayout) {
        getNewsData();
    }

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewsBean newsBean = this.adapter.getItem(position);
        Intent intent = new Intent(getContext(), NewsListActivity.class);
        intent.putExtra("news_type", newsBean.getType());
        startActivity(intent);
    }

    @Override
    public void initViews() {
        //订阅事件
        EventBus.getDefault().register(this);
        getBinding().titleBar.setLayoutTitleBg(R.color.white);
        getBinding().titleBar.setTvTitleTextColor(R.color.black_33);
        getBinding().titleBar.setTvTitleText("消息");
        getBinding().titleBar.setVisiLeftImage(View.GONE);
        getBinding().refreshLayout.setOnRefreshListener(this::onRefresh);
        getBinding().refreshLayout.setEnableLoadMore(false);
        adapter = new NewsFragmentAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        getBinding().recyclerList.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消订阅
        EventBus.getDefault().unregister(this);
    }



    @Override
    public void onResume() {
        super.onResume();
        getNewsData();
        //统计数据
        CountNumEvent countNumEvent = new CountNumEvent(true);
        countNumEvent.setRefreshUnread(true);
        EventBus.getDefault().post(countNumEvent);
    }

    /**
     * 重置计数器并发起四个请求
     */
    private void getNewsData() {
        loadedCount = 0;         // 重置计数
        getMassMessageData(1);
        getMassMessageData(2);
        getTypeMessageData(3);
        getTypeMessageData(4);
    }

    private void getUnreadData() {
        String url = ConfigApi.getInstance().pushUnreadCount;
        HttpRequest.getInstance().postString(this,url,null,new HttpResponse<String>() {
            @Override
            public void onSuccess(String backData) {
                if (NetworkUtil.getInstance().isSuccess(backData)) {
                    JsonElement data = NetworkUtil.getInstance().getData(backData);
                    if (data.isJsonObject()) {
                        int workUnreadNum = 0;
                        //保养
                        int baoyang = data.getAsJsonObject().has("保养") ? data.getAsJsonObject().get("保养").getAsInt() : 0;
                        workUnreadNum += baoyang;
                        //维修
                        int weixiu = data.getAsJsonObject().has("维修") ? data.getAsJsonObject().get("维修").getAsInt() : 0;
                        workUnreadNum += weixiu;
                        //超时提醒
                        int chaoshitixing = data.getAsJsonObject().has("超时提醒") ? data.getAsJsonObject().get("超时提醒").getAsInt() : 0;
                        workUnreadNum += chaoshitixing;
                        //应收款
                        int yingshoukuan = data.getAsJsonObject().has("应收款") ? data.getAsJsonObject().get("应收款").getAsInt() : 0;
                        workUnreadNum += yingshoukuan;
                        //检验检测
                        int jianyanjiance = data.getAsJsonObject().has("检验检测") ? data.getAsJsonObject().get("检验检测").getAsInt() : 0;
                        workUnreadNum += jianyanjiance;
                        //合同
                        int hetong = data.getAsJsonObject().has("合同") ? data.getAsJsonObject().get("合同").getAsInt() : 0;
                        workUnreadNum += hetong;
                        adapter.updateUnReadCount(3, workUnreadNum);
                        //警报
                        if (data.getAsJsonObject().has("警报")) {
                            adapter.updateUnReadCount(4, data.getAsJsonObject().get("警报").getAsInt());
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 请求数据完成
     */
    public final void tryRefreshList() {
        if (!isAdded()) {
            return;
        }
        // 加载完成计数器  count  达到 4次，就认为4个请求都加载完成,组装数据
        loadedCount++;
        if (loadedCount >= 4) {
            finishRefresh(getBinding().refreshLayout);

            if (null == newsItems) {
                newsItems = new ArrayList<>();
            }
            newsItems.clear(); // 先清空旧数据

            newsItems.add(buildNewsBean(type1Data, 1));
            newsItems.add(buildNewsBean(type2Data, 2));
            newsItems.add(buildNewsBean(type3Data, 3));
            newsItems.add(buildNewsBean(type4Data, 4));
            adapter.submitList(newsItems);
            //未读信息
            getUnreadData();
        }
    }

    // 监听eventBus事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateNewsEvent(CountNumEvent countNumEvent) {
        //成功数据更新成功之后，刷新数据,refreshUnread为true不刷新
        if (countNumEvent.isSuccess() && !countNumEvent.isRefreshUnread()) {
            getNewsData();
        }
    }

    /**
     * 把 NewsForTypeBean 转成 NewsBean
     */
    public final NewsBean buildNewsBean(NewsForTypeBean newsForTypeBean, int type) {
        NewsBean newsBean = new NewsBean();
        newsBean.setType(type);
        List<NewsForTypeBean.RecordsBean> records = null;
        if (type == 1 || type == 2) {
            if (newsForTypeBean == null || newsForTypeBean.getRecords() == null || newsForTypeBean.getRecords().isEmpty()) {
                return newsBean;
            }
            records = newsForTypeBean.getRecords().get(0);
        } else if (type == 3 || type == 4) {
            if (newsForTypeBean == null || newsForTypeBean.getData() == null || newsForTypeBean.getData().isEmpty()) {
                return newsBean;
            }
            records = newsForTypeBean.getData();
        } else {
            return newsBean;
        }

        for (int i = 0; i < records.size(); i++) {
            NewsForTypeBean.RecordsBean recordsBean = records.get(i);
            switch (recordsBean.getType()) {
                case "2":
                    newsBean.setFormatTime(recordsBean.getContent());
                    break;
                case "1":
                    newsBean.setTitle(recordsBean.getContent());
                    break;
                case "6":
                    newsBean.setContent(recordsBean.getContent());
                    break;
                case "100":
                    newsBean.setAddress(recordsBean.getContent());
                    break;
                case "8":
                    if (recordsBean.getContent() != null) {
                        newsBean.setType(Integer.parseInt(recordsBean.getContent()));
                    }
                    break;
            }
        }
        return newsBean;
    }

    /**
     * 类别 1、2 的消息，类别 2 按企业查询
     */
    public final void getMassMessageData(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("size", 1);
        params.put("deviceTypes", MessageUtil.deviceTypes);
        params.put("userIds", new String[]{UserManager.getInstance().getUserId()});
        if (type == 2) {
            params.put("tenantId", UserManager.getInstance().getCompanyId());
        }

        String url = ConfigApi.getInstance().pushMassMessageList;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<NewsForTypeBean>>() {
            @Override
            public void onSuccess(ApiRes<NewsForTypeBean> backData) {
                if (backData.isSuccess()) {
                    if (backData.getData() != null && !backData.getData().getRecords().isEmpty()) {
                        if (type == 1) {
                            type1Data = backData.getData();
                        } else if (type == 2) {
                            type2Data = backData.getData();
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onFinished() {
                tryRefreshList(); // 不管成功/失败都调用
            }
        });
    }

    /**
     * 类别 3、4 的消息，按消息类型查询
     */
    public final void getTypeMessageData(int type) {
        Map<String, Object> params = new HashMap<>();
        if (type == 3) {
            params.put("msgTypes", MessageUtil.workMsgTypes);
        } else if (type == 4) {
            params.put("msgTypes", MessageUtil.alarmMsgTypes);
        }

        String url = ConfigApi.getInstance().pushCertainTypeMessageList;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<MessageWorkBean>>() {
            @Override
            public void onSuccess(ApiRes<MessageWorkBean> backData) {
                if (backData.isSuccess()) {
                    if (backData.getData() != null && backData.getData().getPushAppMessageRecordPage() != null && !backData.getData().getPushAppMessageRecordPage().isEmpty()) {
                        String data = backData.getData().getPushAppMessageRecordPage().get(0).getData();
                        if (data != null) {
                            if (type == 3) {
                                type3Data = new Gson().fromJson(data, NewsForTypeBean.class);
                            } else if (type == 4) {
                                ElevatorSosBean sosBean = new Gson().fromJson(data, ElevatorSosBean.class);
                                NewsForTypeBean newsForTypeBean = new NewsForTypeBean();
                                newsForTypeBean.setData(JpushReceiverUtil.getInstance().buildSosRecords(sosBean, sosBean.getAction()));
                                type4Data = newsForTypeBean;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
            }

            @Override
            public void onFinished() {
                tryRefreshList(); // 不管成功/失败都调用
            }
        });
    }

    @NonNull
    @Override
    public FragmentNewsBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentNewsBinding.inflate(inflater);
    }
}
