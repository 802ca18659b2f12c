/*
 * Lists the video history records of the elevator held by ElevatorControlDetailActivity, page by
 * page, and opens a detail screen for a tapped record. init creates the OSS client and a
 * UIDisplay, sets up the list and asks for page 1; load-more asks for later pages. Each page
 * response stores its records, gathers one screenshot entry per record and hands them to
 * OssService for signing. The UIDisplay callback then writes the signed URLs back into the records
 * and either replaces the list or appends to it.
 */
package com.bit.elevator.modle.work.elevatorcontrol.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.OSS;
import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.aliyun.OssService;
import com.bit.elevator.aliyun.UIDisplay;
import com.bit.elevator.base.BaseFragment;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryListBean;
import com.bit.elevator.modle.work.elevatorcontrol.ElevatorControlDetailActivity;
import com.bit.elevator.modle.work.elevatorcontrol.ElevatorVideoHistoryDetailActivity;
import com.bit.elevator.modle.work.elevatorcontrol.adapter.ElevatorVideoHistoryListAdapter;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 报修历史信息
 */
public class ElevatorVideoHistoryFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_view)
    RecyclerView list_view;

    //翻页页码
    private int pageNum = 1;
    /**
     * Records of the most recently received page; the signing callback fills in and shows this
     * list.
     */
    private List<VideoHistoryListBean.RecordsBean> getRecordList;
    private OSS oss;//oss服务
    private UIDisplay uiDisplay;
    private ElevatorVideoHistoryListAdapter adapter;

    public static ElevatorVideoHistoryFragment newInstance() {
        return new ElevatorVideoHistoryFragment();
    }

    @Override
    protected void init(View view) {
        oss = OssController.getInstance().createOssClient();
        uiDisplay = new UIDisplay();

        initRecyclerView();
        getDeclareList(1);
    }

    private void initRecyclerView() {
        adapter = new ElevatorVideoHistoryListAdapter();
        adapter.setOnItemClickListener((a, v, position) -> {
            VideoHistoryListBean.RecordsBean bean = adapter.getItem(position);
            // The detail screen gets the record's title, id and fault date, whether its source
            // equals 4, and whether its screenshot was missing before signing.
            Intent intent = new Intent(mActivity, ElevatorVideoHistoryDetailActivity.class);
            intent.putExtra("TITLE_STRING", bean.getElevatorName());
            intent.putExtra("ID_STRING", bean.getId());
            intent.putExtra("START_TIME_STRING", bean.getFaultDate());
            intent.putExtra("NEED_DECLARE_ITEM_STRING", bean.getSource() == 4);
            intent.putExtra("IF_NEED_PICTURE", bean.isNeedCapturePic());
            startActivity(intent);
        });
        list_view.setAdapter(adapter);
        list_view.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        //下拉刷新和加载更多
        refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is off, so only init asks for page 1.
        refreshLayout.setEnableLoadMore(true);
        // The next page is requested without changing pageNum. The response then sets pageNum to the
        // page it actually carries.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getDeclareList(pageNum + 1));
    }

    private void getDeclareList(int page) {
        // Without the shared elevator record no request is sent and only a toast is shown.
        if (ElevatorControlDetailActivity.records == null) {
            ToastUtils.showToast("无电梯信息");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Ten records per page, for the elevator whose id comes from the shared record; the map is
        // sent as a JSON string.
        map.put("size", 10);
        map.put("elevatorId", ElevatorControlDetailActivity.records.getId());
        ApiRequest.getInstance().getDeclareList(JSON.toJSONString(map), new DefineCallback<VideoHistoryListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<VideoHistoryListBean, HttpEntity> response) {
                // Skip the response if the activity has gone, so no view of a destroyed screen is
                // touched.
                if (mActivity.isDestroyed()) {
                    return;
                }

                if (response.isSucceed()) {
                    if (response.succeed() == null) return;
                    // pageNum moves only on a successful response with a body, so a failed
                    // load-more asks for the same page next time.
                    pageNum = page;
                    // Load-more turns off on the last page: with a total of 3 pages, the page-3
                    // response gives 3 <= 3.
                    if (refreshLayout != null && response.succeed().getTotalPage() <= pageNum) {
                        refreshLayout.setEnableLoadMore(false);
                    }

                    getRecordList = response.succeed().getRecords();
                    // Registered before signing starts so the callback is in place when the URLs
                    // come back.
                    uiDisplay.setmOnSignListUrlCallBack(presignedURLs -> {
                        for (int i = 0 ;i < presignedURLs.size();i ++){
                            getRecordList.get(i).setVideoScreenshot(presignedURLs.get(i));
                        }
                        // Page 1 replaces the adapter's items; any later page is appended.
                        if(pageNum == 1) {
                            adapter.submitList(getRecordList);
                        }else {
                            adapter.addAll(getRecordList);
                        }

                    });

                    List<String> presignedURLList = new ArrayList<>();
                    for (int i = 0; i < getRecordList.size(); i++) {
                        // A record with no screenshot still gets a placeholder entry, so entry i
                        // matches record i in the callback, and it is flagged as needing a
                        // capture.
                        if (TextUtils.empty(getRecordList.get(i).getVideoScreenshot())) {
                            presignedURLList.add("undefine");
                            getRecordList.get(i).setNeedCapturePic(true);
                        } else {
                            presignedURLList.add(getRecordList.get(i).getVideoScreenshot());
                            getRecordList.get(i).setNeedCapturePic(false);
                        }
                    }
                    OssService ossService = new OssService(oss, uiDisplay);
                    ossService.signUrlsAsync(presignedURLList);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                if (refreshLayout != null) {
                    // Runs after the response whatever its outcome, ending the load-more
                    // indicator; refreshLayout is null once the view binding has been cleared.
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_elevator_video_history_list;
    }
}
