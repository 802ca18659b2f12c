/*
 * Shows the push messages of one category, chosen by the "news_type" extra, with pull to refresh
 * and load more. Types 1 and 2 are fetched by page number, 20 at a time, from the mass message
 * list. Every other type is fetched by a cursor, the id of the last record received, and types 3
 * and 4 filter by work or alarm message types, which are also marked read when the screen opens.
 * page, previousId and the adapter are shared by both request paths, and reload resets the page
 * and re-enables load more. handleIntent must set type before initView runs.
 */
package com.bit.elevator.modle.news.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityNewsListBinding;
import com.bit.elevator.jpush.util.JpushReceiverUtil;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.news.MessageUtil;
import com.bit.elevator.modle.news.adapter.NewsForTypeAdapter;
import com.bit.elevator.modle.news.bean.MessageWorkBean;
import com.bit.elevator.modle.news.bean.NewsForTypeBean;
import com.bit.elevator.modle.videoChat.bean.ElevatorSosBean;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsListActivity extends BaseBindingActivity<ActivityNewsListBinding> {
    /**
     * Category from the "news_type" extra, 0 when absent; 1 and 2 use numbered pages, every other
     * value uses the previousId cursor.
     */
    public int type;
    /**
     * One-based page number; onLoadMore raises it before fetching and reload sets it back to 1.
     */
    public int page = 1;
    /**
     * Id of the last record getWorkData received; reload does not clear it, but page 1 never sends
     * it.
     */
    public String previousId;

    private void onLeftClick(View view) {
        finish();
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        super.handleIntent(intent);
        if (intent != null) {
            type = getIntent().getIntExtra("news_type", 0);
        }
    }

    @NonNull
    @Override
    public ActivityNewsListBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityNewsListBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText(getTypeStr());
        binding.titleBarView.setLeftOnClickListener(this::onLeftClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // The adapter is created before reportMessageTypes and reload because the response
        // handlers write into it.
        adapter = new NewsForTypeAdapter();
        adapter.setStateViewLayout(getContext(), R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        binding.rvNewsList.setAdapter(adapter);
        reportMessageTypes();
        reload();
    }

    public final void onRefresh(RefreshLayout refreshLayout) {
        reload();
    }

    /**
     * The page is raised before the request, so getData asks for the next number, e.g. 1 becomes
     * 2; getWorkData uses page only to tell a first page from a later one.
     */
    public final void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        if (type == 1 || type == 2) {
            getData();
        } else {
            getWorkData();
        }
    }

    /**
     * For types other than 1 and 2, posts the work or alarm message types to the batch mark-read
     * endpoint once when the screen opens, ignoring the response and any error; type 0 sends an
     * empty map.
     */
    public final void reportMessageTypes() {
        if (type != 1 && type != 2) {
            Map<String, Object> params = new HashMap<>();
            if (type == 3) {
                params.put("msgTypes", MessageUtil.workMsgTypes);
            } else if (type == 4) {
                params.put("msgTypes", MessageUtil.alarmMsgTypes);
            }

            String url = ConfigApi.getInstance().pushBatchMarkRead;
            HttpRequest.getInstance().postString(this, url, params, new HttpResponse<String>() {
                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onError(String errorMsg) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /**
     * Load more is re-enabled here because an empty or unsuccessful response turns it off.
     */
    private void reload() {
        page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        if (type == 1 || type == 2) {
            getData();
        } else {
            getWorkData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Title bar text for types 1 to 4; any other type gives an empty title.
     */
    private String getTypeStr() {
        String typeStr;
        switch (type) {
            case 1:
                typeStr = "系统通知";
                break;
            case 2:
                typeStr = "公司通知";
                break;
            case 3:
                typeStr = "工作通知";
                break;
            case 4:
                typeStr = "报警通知";
                break;
            default:
                typeStr = "";
        }

        return typeStr;
    }

    private void getWorkData() {
        Map<String, Object> params = new HashMap<>();
        if (type == 3) {
            params.put("msgTypes", MessageUtil.workMsgTypes);
        } else if (type == 4) {
            params.put("msgTypes", MessageUtil.alarmMsgTypes);
        }
        // Later pages continue after the id of the last record received
        if (page != 1 && previousId != null) {
            params.put("previousId", previousId);
        }

        String url = ConfigApi.getInstance().pushCertainTypeMessageList;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<MessageWorkBean>>() {
            @Override
            public void onSuccess(ApiRes<MessageWorkBean> result) {
                // Anything other than a successful response with a non-empty record list is
                // treated as the end of the data.
                if (result.isSuccess() && result.getData() != null && result.getData().getPushAppMessageRecordPage() != null && !result.getData().getPushAppMessageRecordPage().isEmpty()) {
                    List<NewsForTypeBean> list = new ArrayList<>();
                    List<MessageWorkBean.Record> records = result.getData().getPushAppMessageRecordPage();
                    for (MessageWorkBean.Record next : records) {
                        String data = next.getData();
                        // Records with null data, and types other than 3 and 4, add nothing to the
                        // list but still move previousId forward.
                        if (data != null) {
                            if (type == 3) {
                                NewsForTypeBean item = new Gson().fromJson(data, NewsForTypeBean.class);
                                list.add(item);
                            } else if (type == 4) {
                                // Alarm records are parsed as ElevatorSosBean and turned into
                                // display data by buildSosRecords with the bean's own action.
                                ElevatorSosBean sosBean = new Gson().fromJson(data, ElevatorSosBean.class);
                                NewsForTypeBean item = new NewsForTypeBean();
                                item.setData(JpushReceiverUtil.getInstance().buildSosRecords(sosBean, sosBean.getAction()));
                                list.add(item);
                            }
                        }
                        previousId = next.getId();
                    }
                    // Page 1 replaces the shown list, later pages append to it.
                    if (page == 1) {
                        adapter.submitList(list);
                    } else {
                        adapter.addAll(list);
                    }
                } else {
                    // A third page that comes back empty keeps the items already shown, turns off
                    // load more and toasts the server message; an empty first page also clears the
                    // list.
                    if (page == 1) {
                        adapter.submitList(new ArrayList<>());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(result.getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    /**
     * Numbered page query for the current user's id, with the company id added as tenantId only
     * for type 2.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 20);
        params.put("deviceTypes", MessageUtil.deviceTypes);
        params.put("userIds", new String[]{UserManager.getInstance().getUserId()});
        if (type == 2) {
            params.put("tenantId", UserManager.getInstance().getCompanyId());
        }

        String url = ConfigApi.getInstance().pushMassMessageList;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<NewsForTypeBean>>() {
            @Override
            public void onSuccess(ApiRes<NewsForTypeBean> result) {
                if (result.isSuccess() && result.getData() != null && result.getData().getRecords() != null && !result.getData().getRecords().isEmpty()) {
                    List<NewsForTypeBean> list = new ArrayList<>();
                    // Each record becomes the data of a new NewsForTypeBean, so both request paths
                    // feed the adapter the same item type.
                    for (int i = 0; i < result.getData().getRecords().size(); i++) {
                        NewsForTypeBean item = new NewsForTypeBean();
                        item.setData(result.getData().getRecords().get(i));
                        list.add(item);
                    }
                    if (page == 1) {
                        adapter.submitList(list);
                    } else {
                        adapter.addAll(list);
                    }
                } else {
                    if (page == 1) {
                        adapter.submitList(new ArrayList<>());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(result.getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                // Undoes the increment from onLoadMore, so after a failed load of page 3 the next
                // load more asks for page 3 again; page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {
                // Runs after success or error and stops the refresh or load-more indicator.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    /**
     * Shared by both request paths; created in initView, so it is null until then.
     */
    public NewsForTypeAdapter adapter;
}
