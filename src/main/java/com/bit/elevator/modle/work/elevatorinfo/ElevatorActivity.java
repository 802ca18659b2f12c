/*
 * Shows a paged list of elevators, optionally limited to one community, fetching 20 records per
 * page from the elevatorQueryByKey endpoint. Pull-to-refresh, a building or elevator pick from
 * BuildElevatorPopup, and a type pick from the type popup each reset to page 1 and reload, while
 * load-more advances the page and appends. Every request gets a sequence number, and callbacks
 * from any request other than the latest are dropped. An empty page, a failed response or a
 * network error ends paging by disabling load-more, and the next reset turns it back on. The
 * search button hands the same community id to ElevatorSearchActivity.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityElevatorBinding;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.bean.ElevatorListBean;
import com.bit.elevator.modle.work.elevatorinfo.adapter.ElevatorAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.adapter.AdapterUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.dialog.PartShadowListPopup;
import com.bit.elevator.view.elevator.BuildElevatorPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElevatorActivity extends BaseBindingActivity<ActivityElevatorBinding> {

    /**
     * Taken from the "communityId" extra; null or empty leaves it out of the request.
     */
    public String communityId = null;
    /**
     * Empty means no building filter; onBuildSelected sets it back to "" for the all-buildings
     * entry.
     */
    public String buildId = "";
    /**
     * Null or empty means no elevator filter; otherwise sent as "id".
     */
    public String elevatorId = null;
    /**
     * One-based; in the response handlers, page 1 replaces the list and any higher page appends.
     */
    public int page = 1;

    public ElevatorAdapter elevatorAdapter;

    /**
     * Holds the selected index in the type array; 0 sends no "type" parameter, so the first entry
     * means no type filter.
     */
    public int elevatorType = 0;
    /**
     * Passed to the type popup as its preselected row.
     */
    public int typeIndex = 0;

    /**
     * Bumped on every load so only the latest request's response is applied.
     */
    private int requestSeq = 0;

    @Override
    public void initIntent(Intent intent) {
        // A null intent leaves communityId null, so the list loads without a community filter.
        if (intent == null)return;

        communityId = intent.getStringExtra("communityId");
    }

    @NonNull
    @Override
    public ActivityElevatorBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityElevatorBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.ivLeftImage.setOnClickListener(this::onBackClick);
        binding.tvSearchStr.setOnClickListener(this::onSearchClick);
        binding.llAreaAll.setOnClickListener(this::onBuildClick);
        binding.llTypeAll.setOnClickListener(this::onTypeClick);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndReload();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before loadPage so the request asks for the next page.
                page = page + 1;
                loadPage();
            }
        });

        elevatorAdapter = new ElevatorAdapter();
        elevatorAdapter.setStateView(AdapterUtil.getEmptyView(this));
        elevatorAdapter.setStateViewEnable(true);

        binding.recyclerList.setAdapter(elevatorAdapter);

        // The first load starts only after the adapter is attached, so the response has a list to
        // fill.
        resetAndReload();
    }

    private void resetAndReload() {
        page = 1;
        // Re-enables load-more, which empty, failed or error responses switch off.
        binding.refreshLayout.setEnableLoadMore(true);
        loadPage();
    }

    public final void loadPage() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(communityId))params.put("communityId", communityId);
        if (!TextUtils.isEmpty(buildId))params.put("buildId", buildId);
        if (!TextUtils.isEmpty(elevatorId))params.put("id", elevatorId);
        // The type code sent is the popup index itself, e.g. picking the third entry sends type 2.
        if (elevatorType != 0)params.put("type", elevatorType);
        params.put("page", page);
        params.put("size", 20);

        String url = ConfigApi.getInstance().elevatorQueryByKey;
        // E.g. a filter change while request 3 is in flight makes requestSeq 4, so every callback
        // of request 3 returns at its check.
        final int seq = ++requestSeq;
        HttpRequest.getInstance().post(ElevatorActivity.this, url,
                params, new HttpResponse<ApiRes<ElevatorListBean>>() {

            @Override
            public void onSuccess(ApiRes<ElevatorListBean> objectApiRes) {
                if (seq != requestSeq) return;
                if (objectApiRes.isSuccess() && objectApiRes.getData() != null){
                    List<ElevatorBean> list = objectApiRes.getData().getRecords();

                    // An empty page clears the list only on page 1; on later pages existing rows
                    // stay and load-more is switched off.
                    if (list != null && !list.isEmpty()){
                        if (page == 1){
                            elevatorAdapter.submitList(list);
                        }else {
                            elevatorAdapter.addAll(list);
                        }
                    }else {
                        if (page == 1){
                            elevatorAdapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                    }


                }else {
                    // This one result code gets a fixed toast; any other failure shows the
                    // server's message.
                    if (objectApiRes.getCode() == 820000002){
                        ToastUtil.Companion.getInstance().showToast("你还没有加入班组哦～");
                    }else {
                        ToastUtil.Companion.getInstance().showToast(objectApiRes.getMessage());
                    }

                    if (page == 1){
                        elevatorAdapter.submitList(Collections.emptyList());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String msg) {
                if (seq != requestSeq) return;
                ToastUtil.Companion.getInstance().showToast(msg);

                // Only a first-page failure clears the list; a failed later page keeps the rows
                // already shown.
                if (page == 1){
                    elevatorAdapter.submitList(Collections.emptyList());
                }
                binding.refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onFinished() {
                // Only the latest request stops the refresh indicator, so a stale reply cannot end
                // a newer refresh early.
                if (seq != requestSeq) return;
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    private void onBackClick(View v){
        finish();
    }

    private void onSearchClick(View v){
        Intent intent = new Intent(this, ElevatorSearchActivity.class);
        intent.putExtra("communityId", communityId);

        startActivity(intent);
    }

    private void onBuildClick(View v){
        showBuildPopup();
    }

    public final void showBuildPopup() {
        // The popup opens with the current building preselected and reports the choice back
        // through onBuildSelected.
        BuildElevatorPopup buildElevatorPopup = new BuildElevatorPopup(this, communityId, buildId, this::onBuildSelected);

        DialogUtil.Companion.getInstance().showShadowAttachPopup(this, binding.llAreaAll, buildElevatorPopup, PopupPosition.Bottom);
    }

    public final void onBuildSelected(String bId, String eId, String label){
        // The "全部楼栋" and "全部电梯" entries clear their filters; any other id is used as the filter.
        if (bId.equals("全部楼栋")){
            buildId = "";
        }else {
            buildId = bId;
        }

        if (eId.equals("全部电梯")){
            elevatorId = "";
        }else {
            elevatorId = eId;
        }
        // The label shown comes from the popup, not from the ids.
        binding.tvAreaStr.setText(label);

        resetAndReload();
    }

    private void onTypeClick(View v){
        showTypePopup();
    }

    private void showTypePopup(){
        // The position in this array is sent directly as the type code, so the array's order must
        // match the server's type codes.
        String[] data = getResources().getStringArray(R.array.elevator_info_type);

        PartShadowListPopup popup = new PartShadowListPopup(this, Arrays.asList(data), typeIndex, (pos, item)-> {
            onTypeSelected(data, pos, item);
        });

        DialogUtil.Companion.getInstance().showShadowAttachPopup(this, binding.llTypeAll, popup, PopupPosition.Bottom);
    }

    public final void onTypeSelected(String[] data, int pos, String item){
        // The same position drives both the popup's highlight and the request filter.
        typeIndex = pos;
        elevatorType = pos;

        binding.tvTypeStr.setText(data[pos]);

        resetAndReload();
    }
}
