/*
 * Binds the single "select a specification" card on a product page: a count line, a horizontal
 * list of variant names and three tappable areas. Each tap becomes a call on the OnSelectCallback
 * given at construction, so the hosting screen decides what selecting a variant or switching to
 * the params or detail tab means. Tapping a variant in the list and tapping the select area both
 * lead to onGoodSelected, and neither passes which variant was chosen.
 */
package com.bit.elevator.modle.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.bean.shop.ShopGoodTypeDetailBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ShopDetailGoodSelectAdapter extends BaseSingleItemAdapter<ShopGoodTypeDetailBean, QuickViewHolder> {
    /**
     * May be null. Each handler checks it before calling, so with no callback the taps do nothing.
     */
    public final OnSelectCallback callback;

    public ShopDetailGoodSelectAdapter(OnSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, @Nullable ShopGoodTypeDetailBean item) {
        if (item == null) return;
        ((TextView) holder.getView(R.id.tv_detail_type_count)).setText("共" + item.getGoodsInfos().size() + "种规格可选");
        RecyclerView listRecyclerView = (RecyclerView) holder.getView(R.id.detail_type_recycler_list);
        // A new child adapter is created on every bind, replacing the one set on this row's list
        // by any earlier bind.
        BaseQuickAdapter<ShopGoodTypeDetailBean.GoodsInfosDTO, QuickViewHolder> listAdapter = new ShopDetailGoodListAdapter();
        listRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        listRecyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this::onGoodItemClick);

        holder.getView(R.id.ll_select_good).setOnClickListener(this::onSelectGoodClick);
        holder.getView(R.id.ll_tab_item_detail_params).setOnClickListener(this::onParamsTabClick);
        holder.getView(R.id.ll_tab_item_detail_detail).setOnClickListener(this::onDetailTabClick);

        listAdapter.submitList(item.getGoodsInfos());
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int i) {
        return new QuickViewHolder(R.layout.item_single_shop_detail_good_select, parent);
    }

    /**
     * The clicked position is ignored, so the callback learns only that a selection was requested,
     * not which variant.
     */
    public final void onGoodItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (callback != null) callback.onGoodSelected();
    }

    public final void onSelectGoodClick(View view) {
        if (callback != null) callback.onGoodSelected();
    }

    private void onParamsTabClick(View view) {
        if (callback != null) callback.onParamsTab();
    }

    private void onDetailTabClick(View view) {
        if (callback != null) callback.onDetailTab();
    }

    /**
     * Implemented by the host screen, with one method for each tappable area bound above.
     */
    public interface OnSelectCallback {
        void onParamsTab();

        void onGoodSelected();

        void onDetailTab();
    }
}
