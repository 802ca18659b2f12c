/*
 * Single-choice drop-down: the caller supplies the community list, and picking an entry reports
 * through OnItemSelectListener with a Bundle, then dismisses. Index 0 of the communities is
 * treated as "all" and reports at once. Any other community loads its buildings, shown with a
 * "全部楼栋" entry in front. selectedCommunity is shared by the adapter highlight, the stale-reply
 * check and the reported result.
 */
package com.bit.elevator.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.work.bean.CompanyBuildBean;
import com.bit.elevator.modle.work.bean.CompanyCommunityListBean;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class SelectBuildingSinglePopup extends PartShadowPopupView {

    public BuildingAdapter buildingAdapter;
    public CommunityAdapter communityAdapter;
    public List<CompanyCommunityListBean> communities;
    public List<CompanyBuildBean> buildings;
    /**
     * Index into communities. setSelectCommunity must run before onCreate for the popup to open on
     * that row and preload its buildings.
     */
    public int selectedCommunity = 0;

    public OnItemSelectListener itemSelectListener;

    public SelectBuildingSinglePopup(@NonNull Context context, List<CompanyCommunityListBean> communities) {
        super(context);
        this.communities = communities;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_select_building_single;
    }

    public void setSelectCommunity(int position) {
        selectedCommunity = position;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView mRvLeft = findViewById(R.id.rv_left);
        RecyclerView mRvRight = findViewById(R.id.rv_right);
        // Built with the preset index, so the first bind already highlights it.
        communityAdapter = new CommunityAdapter(selectedCommunity);
        mRvLeft.setAdapter(communityAdapter);
        communityAdapter.setOnItemClickListener(this::onCommunitySelected);
        communityAdapter.submitList(communities);
        buildingAdapter = new BuildingAdapter();
        mRvRight.setAdapter(buildingAdapter);
        buildingAdapter.setOnItemClickListener(this::onBuildingSelected);
        // Index 0 needs no buildings, so a preload happens only for a preset non-zero row. The
        // scroll brings that row into view.
        if (selectedCommunity != 0) {
            mRvLeft.smoothScrollToPosition(selectedCommunity);
            CompanyCommunityListBean bean = communityAdapter.getItem(selectedCommunity);
            loadBuildings(bean.getId());
        }
    }

    public void setSelectListener(OnItemSelectListener listener) {
        itemSelectListener = listener;
    }

    public final void loadBuildings(String communityId) {
        if (buildings == null) {
            buildings = new ArrayList<>();
        }
        // An empty id gets a local list holding only the "全部楼栋" entry, with no request made.
        if (TextUtils.isEmpty(communityId)) {
            //添加全部楼栋
            buildings.clear();
            CompanyBuildBean allBean = new CompanyBuildBean();
            allBean.setName("全部楼栋");
            buildings.add(allBean);
            buildingAdapter.submitList(buildings);
        } else {
            //通过communityId请求楼盘
            String url = ConfigApi.getInstance().buildCompanyBuild.replace("{communityId}", communityId);
            HttpRequest.getInstance().get(this, url, new HttpResponse<ApiListRes<CompanyBuildBean>>() {
                @Override
                public void onSuccess(ApiListRes<CompanyBuildBean> companyBuildBeanApiListRes) {
                    // Ignores replies whose community is no longer selected. For example, if the
                    // user taps row 2 and then row 3, row 2's reply compares against row 3's id
                    // and is dropped.
                    if (!isSelectedCommunity(communityId)) {
                        return;
                    }
                    if (companyBuildBeanApiListRes.isSuccess() && companyBuildBeanApiListRes.getData() != null) {
                        // The response list itself becomes the backing list, and the "全部楼栋" entry
                        // is inserted at index 0 of it. Real buildings therefore start at position
                        // 1.
                        buildings = companyBuildBeanApiListRes.getData();
                        //添加全部楼栋
                        CompanyBuildBean allBean = new CompanyBuildBean();
                        allBean.setName("全部楼栋");
                        buildings.add(0, allBean);
                        buildingAdapter.submitList(buildings);
                    }
                }

                @Override
                public void onError(String message) {
                    if (isSelectedCommunity(communityId)) {
                        // Clears the right side so the old community's buildings are not shown
                        // under the new one.
                        buildings = new ArrayList<>();
                        buildingAdapter.submitList(buildings);
                    }
                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    private boolean isSelectedCommunity(String communityId) {
        return communityId.equals(communityAdapter.getItem(selectedCommunity).getId());
    }

    //选择某个小区，请求接口获取楼栋
    public final void onCommunitySelected(BaseQuickAdapter<CompanyCommunityListBean, ?> adapter, View view, int position) {
        communityAdapter.setSelect(position);
        selectedCommunity = position;
        // Row 0 is the "all" choice: the listener gets buildName "全部楼盘" and index 0 without ids,
        // and the popup closes with no building step.
        if (position == 0) {
            if (itemSelectListener != null) {
                Bundle bundle = new Bundle();
                bundle.putString("buildName", "全部楼盘");
                itemSelectListener.onItemSelected(selectedCommunity, bundle);
            }
            dismiss();
            return;
        }
        CompanyCommunityListBean bean = communityAdapter.getItem(position);
        loadBuildings(bean.getId());
    }

    //选择楼栋代表确认
    public final void onBuildingSelected(BaseQuickAdapter<CompanyBuildBean, ?> adapter, View view, int position) {
        if (itemSelectListener != null) {
            CompanyBuildBean buildBean = buildingAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // The community comes from selectedCommunity, not from the tapped row, so it is the
            // one whose buildings are listed.
            CompanyCommunityListBean bean = communityAdapter.getItem(selectedCommunity);
            bundle.putString("communityId", bean.getId());
            bundle.putString("buildId", buildBean.getId());
            // Position 0 is the "全部楼栋" entry. The community's name is reported in its place, while
            // buildId is whatever that entry's bean returns from getId.
            if (position == 0) {
                bundle.putString("buildName", bean.getName());
            } else {
                bundle.putString("buildName", buildBean.getName());
            }
            // Passes back the index that setSelectCommunity accepts, along with the bundle.
            itemSelectListener.onItemSelected(selectedCommunity, bundle);
        }
        dismiss();
    }

    public interface OnItemSelectListener {
        void onItemSelected(int selectedCommunity, Bundle bundle);
    }

    public static class CommunityAdapter extends BaseQuickAdapter<CompanyCommunityListBean, QuickViewHolder> {

        public int selectedPosition;

        /**
         * Takes the initial highlight because onCreate builds the adapter after setSelectCommunity
         * may have changed it.
         */
        public CommunityAdapter(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CompanyCommunityListBean item) {
            TextView tvText = holder.getView(R.id.tv_text);
            tvText.setText(item.getName());
            if (selectedPosition == position) {
                tvText.setTextColor(getContext().getResources().getColor(R.color.theme));
            } else {
                tvText.setTextColor(getContext().getResources().getColor(R.color.black_33));
            }
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_layout_textview, parent);
        }

        public void setSelect(int position) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public static class BuildingAdapter extends BaseQuickAdapter<CompanyBuildBean, QuickViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CompanyBuildBean item) {
            TextView tvText = holder.getView(R.id.tv_text);
            tvText.setText(item.getName());
        }

        @NonNull
        @Override
        public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(R.layout.item_layout_textview, parent);
        }
    }
}
