/*
 * Drop-down filter with communities on the left and their buildings on the right; confirming
 * passes the ticked buildings to ConfirmListener. The community list is fetched once in onCreate
 * and gets a local "全部楼盘" entry at index 0, which clears the right side instead of loading.
 * Tapping a real community sets it as the adapter's selection and then requests its buildings.
 * Replies for a community that is no longer selected are dropped, so rapid taps cannot overwrite
 * the list. Building rows toggle a select flag on their beans, and confirm reads those flags back.
 */
package com.bit.elevator.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.work.bean.CommunityListBean;
import com.bit.elevator.modle.work.bean.CompanyBuildBean;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectBuildingPopup extends PartShadowPopupView {

    public BuildingAdapter buildingAdapter;
    public CommunityAdapter communityAdapter;
    /**
     * Optional; when null, confirm only dismisses the popup.
     */
    public ConfirmListener confirmListener;

    public SelectBuildingPopup(@NonNull Context context, ConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_select_building;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_button_reset).setOnClickListener(this::onResetClick);
        findViewById(R.id.tv_button_confirm).setOnClickListener(this::onConfirmClick);
        RecyclerView recyclerLeft = findViewById(R.id.recycler_left);
        RecyclerView recyclerRight = findViewById(R.id.recycler_right);


        // Built through the lazy getters so their click handlers are attached exactly once. If
        // onCreate runs again, the existing adapters and their data are reused.
        communityAdapter = getCommunityAdapter();
        buildingAdapter = getBuildingAdapter();

        recyclerLeft.setAdapter(communityAdapter);
        recyclerRight.setAdapter(buildingAdapter);

        getCommunityData();
    }

    /**
     * Index 0 is the "全部楼盘" entry, so reset highlights it and empties the building side, the same
     * state a tap on that entry produces.
     */
    private void onResetClick(View view) {
        communityAdapter.setSelect(0);
        buildingAdapter.submitList(new ArrayList<>());
    }

    private void onConfirmClick(View view) {
        if (confirmListener != null) {
            // Collects only the beans whose flag is set. An empty list is still sent when nothing
            // is ticked or no community is chosen.
            List<CompanyBuildBean> buildBeans = new ArrayList<>();
            for (CompanyBuildBean item : buildingAdapter.getItems()) {
                if (item.isSelect()) {
                    buildBeans.add(item);
                }
            }
            confirmListener.onConfirm(buildBeans);
        }
        dismiss();
    }

    @SuppressLint("NotifyDataSetChanged")
    private BuildingAdapter getBuildingAdapter() {
        if (buildingAdapter == null) {
            buildingAdapter = new BuildingAdapter();
            // Static handler: it acts only through the adapter it is given and needs no popup
            // state.
            buildingAdapter.setOnItemClickListener(SelectBuildingPopup::onBuildingItemClick);
        }
        return buildingAdapter;
    }

    private CommunityAdapter getCommunityAdapter() {
        if (communityAdapter == null) {
            communityAdapter = new CommunityAdapter();
            communityAdapter.setOnItemClickListener(this::onCommunityItemClick);
        }
        return communityAdapter;
    }

    private void getCommunityData() {
        List<CommunityListBean.RecordsBean> records = new ArrayList<>();
        // Local "all" entry. Its id and name are both "全部楼盘"; onCommunityItemClick matches on that
        // id to tell it apart from server records.
        CommunityListBean.RecordsBean all = new CommunityListBean.RecordsBean();
        all.setId("全部楼盘");
        all.setName("全部楼盘");
        records.add(all);
        Map<String, Object> params = new HashMap<>();
        // One request for up to 1000 records, with no further paging.
        params.put("page", 1);
        params.put("size", 1000);
        String url = ConfigApi.getInstance().communityCompanyRelatedList;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<CommunityListBean>>() {
            @Override
            public void onSuccess(ApiRes<CommunityListBean> communityListBeanApiRes) {
                if (communityListBeanApiRes.isSuccess() && communityListBeanApiRes.getData() != null && communityListBeanApiRes.getData().getRecords() != null) {
                    // The list, including the "all" entry, is submitted only when the server
                    // returns at least one record. On an error or an empty result, the left side
                    // stays empty.
                    if(!communityListBeanApiRes.getData().getRecords().isEmpty()){
                        records.addAll(communityListBeanApiRes.getData().getRecords());
                        communityAdapter.submitList(records);
                    }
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

    public static void onBuildingItemClick(BaseQuickAdapter<CompanyBuildBean, ?> adapter, View view, int position) {
        CompanyBuildBean bean = adapter.getItem(position);
        // Flips the flag on the bean held in the adapter's list. onConfirmClick later scans that
        // same list, so no separate selection set is needed.
        bean.setSelect(!bean.isSelect());
        adapter.notifyDataSetChanged();
    }

    public final void onCommunityItemClick(BaseQuickAdapter<CommunityListBean.RecordsBean, ?> adapter, View view, int position) {
        CommunityListBean.RecordsBean bean = adapter.getItem(position);
        // The selection is updated before the request starts, so isCurrentCommunity compares
        // replies against this tap. For example, tapping A and then B makes a late reply for A
        // fail the check.
        communityAdapter.setSelect(position);
        if (bean.getId().equals("全部楼盘")) {
            buildingAdapter.submitList(new ArrayList<>());
        } else {
            //根据小区获取楼盘
            loadBuildings(bean.getId());
        }
    }

    public final void loadBuildings(String communityId) {
        //通过communityId请求楼盘
        String url = ConfigApi.getInstance().buildCompanyBuild.replace("{communityId}", communityId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiListRes<CompanyBuildBean>>() {
            @Override
            public void onSuccess(ApiListRes<CompanyBuildBean> companyBuildBeanApiListRes) {
                // Drops replies for a community that is no longer selected.
                if (!isCurrentCommunity(communityId)) {
                    return;
                }
                if (companyBuildBeanApiListRes.isSuccess() && companyBuildBeanApiListRes.getData() != null) {
                    if(!companyBuildBeanApiListRes.getData().isEmpty()) {
                        // The first building comes back already ticked, so confirming right after
                        // a load returns one building unless the user changes it.
                        companyBuildBeanApiListRes.getData().get(0).setSelect(true);
                    }
                    buildingAdapter.submitList(companyBuildBeanApiListRes.getData());
                }
            }

            @Override
            public void onError(String message) {
                // The stale check applies here as well, so a late failure cannot clear the list of
                // a newer community.
                if (isCurrentCommunity(communityId)) {
                    buildingAdapter.submitList(new ArrayList<>());
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    private boolean isCurrentCommunity(String communityId) {
        // Looks up the item at the highlighted position. It returns false when no item comes back,
        // as well as when the ids differ.
        CommunityListBean.RecordsBean selected = communityAdapter.getItem(communityAdapter.getSelect());
        return selected != null && communityId.equals(selected.getId());
    }

    public class BuildingAdapter extends BaseQuickAdapter<CompanyBuildBean, QuickViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CompanyBuildBean item) {
            TextView tvName = holder.getView(R.id.tv_name);
            ImageView ivSelect = holder.getView(R.id.iv_select);

            tvName.setText(item.getName());

            // The look depends only on the bean's flag. That is why a toggle followed by a full
            // refresh is enough to redraw it.
            if (item.isSelect()) {
                ivSelect.setImageResource(R.drawable.icon_agree_select);
                tvName.setTextColor(getResources().getColor(R.color.theme));
            } else {
                ivSelect.setImageResource(R.drawable.icon_agree_unselect);
                tvName.setTextColor(getResources().getColor(R.color.black_33));
            }
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.popup_item_building_select, parent);
        }
    }

    public class CommunityAdapter extends BaseQuickAdapter<CommunityListBean.RecordsBean, QuickViewHolder> {

        /**
         * Starts at 0, the "all" entry, matching the empty building side when the popup opens.
         */
        public int selectedPosition = 0;

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CommunityListBean.RecordsBean item) {
            LinearLayout llRoot = holder.getView(R.id.ll_content);
            View viewLine = holder.getView(R.id.view_line);
            TextView tvName = holder.getView(R.id.tv_name);
            tvName.setText(item.getName());
            if (selectedPosition == position) {
                viewLine.setVisibility(View.VISIBLE);
                llRoot.setBackgroundResource(R.color.gray_f6f7fa);
                tvName.setTextColor(getResources().getColor(R.color.theme));
            } else {
                viewLine.setVisibility(View.INVISIBLE);
                llRoot.setBackgroundResource(R.color.white);
                tvName.setTextColor(getResources().getColor(R.color.black_33));
            }
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.popup_item_community_select, parent);
        }

        public int getSelect() {
            return selectedPosition;
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setSelect(int position) {
            // A full refresh is used so that both the old and the new highlighted rows rebind.
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public interface ConfirmListener {
        void onConfirm(List<CompanyBuildBean> buildings);
    }
}
