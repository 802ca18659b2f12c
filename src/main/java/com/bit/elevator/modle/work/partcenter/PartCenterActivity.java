/*
 * Shows a paged, filterable list of parts for one work order and leads to the search, detail and
 * cart screens, which all receive the order ID read from the incoming intent. initView sets up the
 * refresh control and adapter, shows the cart badge, then requests the unit-type tree for the
 * filter popup and the first page of parts. loadPartList posts the current unitTypeId, keyword and
 * page, and replaces the adapter data on page 1 or appends it on later pages. Pull-to-refresh and
 * filter selection go through resetAndLoad to restart at page 1, while load-more increments page
 * first. When the cart or detail screen returns RESULT_OK, this screen finishes too, and finish()
 * itself reports RESULT_OK and deletes the stored order and cart data for the order ID.
 */
package com.bit.elevator.modle.work.partcenter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityPartsCenterBinding;
import com.bit.elevator.modle.work.bean.GoodsBean;
import com.bit.elevator.modle.work.bean.PartsCenterListBean;
import com.bit.elevator.modle.work.bean.partcenter.FilterData;
import com.bit.elevator.modle.work.bean.partcenter.UnitPartTypeBean;
import com.bit.elevator.modle.work.partcenter.adapter.PartsCenterAdapter;
import com.bit.elevator.modle.work.partcenter.view.FilterPopup;
import com.bit.elevator.modle.work.utils.GoodsUtils;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件中心页面
 */
public class PartCenterActivity extends BaseBindingActivity<ActivityPartsCenterBinding> {
    /** 入口来源 Key，由调用页面通过 Intent 传入，用于控制底部按钮展示 */
    public static int partCenterKey = -1;

    // 筛选条件的单位类型 ID
    private String unitTypeId = "";
    // 搜索关键字
    private String keyword = "";
    // 当前页
    private int page = 1;
    // 配件列表适配器
    private PartsCenterAdapter adapter;
    // 配件分类数据（筛选用）
    private FilterData filterData;
    // 工单 ID，用于关联购物车
    private String orderId;

    // 子页面结果回调（返回 RESULT_OK 时直接关闭页面）
    private final ActivityResultLauncher<Intent> resultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onCartResult
            );

    /**
     * 解析入口 Intent，拿到配件中心来源标识与工单 ID
     */
    @Override
    public void parseIntent(Intent intent) {
        // With a null intent, orderId stays null and partCenterKey keeps its previous value;
        // because the key is static, every instance shares it and sees the last value any instance
        // wrote.
        if (intent == null) return;
        // A missing extra gives -1, which matches none of the branches in initView.
        partCenterKey = intent.getIntExtra("part_center_key", -1);
        orderId = intent.getStringExtra("part_order_id");
    }

    /**
     * 使用 ViewBinding 填充页面布局
     */
    @Override public @NonNull ActivityPartsCenterBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityPartsCenterBinding.inflate(inflater);
    }

    /**
     * 初始化页面控件与加载初始数据
     */
    @Override
    public void initView() {
        // 1. 根据入口来源控制购物车按钮显隐
        if (partCenterKey == 12) {
            // Only keys 12 to 15 change the cart entry: 12 hides it and 13, 14 and 15 show it; any
            // other value, including -1, leaves the visibility set in the layout.
            binding.toListLayout.setVisibility(View.GONE);
        } else if (partCenterKey == 13) {
            binding.toListLayout.setVisibility(View.VISIBLE);
        } else if (partCenterKey == 14) {
            binding.toListLayout.setVisibility(View.VISIBLE);
        } else if (partCenterKey == 15) {
            binding.toListLayout.setVisibility(View.VISIBLE);
        }

        // 2. 初始化刷新控件
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 上拉加载更多：页码递增后拉取下一页
                page++;
                // The page is raised before the request; if the request fails, onError steps it
                // back so the next load-more asks for the same page again.
                loadPartList();
            }
            @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 下拉刷新：重置页码与数据
                resetAndLoad();
            }
        });

        // 3. 配置列表适配器并绑定到 RecyclerView
        adapter = new PartsCenterAdapter();
        // The empty layout appears whenever the submitted list is empty, for example when page 1
        // returns no records.
        adapter.setStateViewLayout(this, R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        binding.productList.setAdapter(adapter);

        // 4. 根据购物车数量展示底部角标
        List<GoodsBean> goodsList = GoodsUtils.getShoppingCart(orderId);
        // The badge shows how many goods are stored for this order, e.g. three stored goods show
        // "3" and none hides the badge; onResume repeats the same check.
        if (!goodsList.isEmpty()) {
            binding.shoppingBadgeText.setVisibility(View.VISIBLE);
            binding.shoppingBadgeText.setText(String.valueOf(goodsList.size()));
        } else {
            binding.shoppingBadgeText.setVisibility(View.GONE);
        }

        // 5. 事件绑定
        bindListeners();

        // 6. 拉取分类，然后拉取第一页列表
        loadUnitTypes();
        // Both requests are sent without waiting for each other; loadUnitTypes creates filterData
        // at once, so the filter popup can open before the category list has been set on it.
        resetAndLoad();
    }

    /**
     * 绑定页面交互事件：点击项、返回、搜索、购物车、筛选
     */
    private void bindListeners() {
        // The click position is resolved against the adapter's current list in onItemClick.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(position));
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.searchLayout.setOnClickListener(this::onSearchClick);
        binding.toListLayout.setOnClickListener(this::onCartClick);
        binding.filterLayout.setOnClickListener(this::onFilterClick);
    }

    /** 返回按钮点击：直接关闭页面 */
    private void onBackClick(View v) { finish(); }

    /** 搜索框点击：跳转到搜索页并携带工单 ID */
    private void onSearchClick(View v) {
        Intent intent = new Intent(getContext(), PartCenterSearchActivity.class);
        intent.putExtra("order_id", orderId);
        // Started without a result callback, and the ID goes under "order_id", whereas the cart
        // and detail screens receive it as "part_order_id".
        startActivity(intent);
    }

    /** 购物车入口点击：携带工单 ID，等待购物车页面结果 */
    private void onCartClick(View v) {
        Intent intent = new Intent(getContext(), PartCenterCartActivity.class);
        intent.putExtra("part_order_id", orderId);
        // Launched through resultLauncher so that a RESULT_OK from the cart makes onCartResult
        // close this screen as well.
        resultLauncher.launch(intent);
    }

    /** 打开筛选弹框：选择某个单位类型后刷新列表 */
    private void onFilterClick(View v) {
        // The popup receives the filterData object created in loadUnitTypes, and the chosen unit
        // type comes back through onFilterSelected.
        FilterPopup popup = new FilterPopup(this, filterData, this::onFilterSelected);
        DialogUtil.Companion.getInstance().showShadowAttachPopup(this, binding.filterLayout, popup, PopupPosition.Bottom);
    }

    /** 重置页码，重新拉取首屏数据 */
    private void resetAndLoad() {
        page = 1;
        // Load-more is turned back on because an earlier empty or failed page switches it off.
        binding.refreshLayout.setEnableLoadMore(true);
        loadPartList();
    }

    /**
     * 配件列表项点击处理：携带配件信息跳转详情页
     */
    private void onItemClick(int position) {
        PartsCenterListBean.Record record = adapter.getItem(position);
        // A null item, for example at a position outside the list, opens nothing.
        if (record == null) return;
        Intent intent = new Intent(this, PartDetailsActivity.class);
        intent.putExtra("part_order_id", orderId);
        intent.putExtra("inventory_id", record.getUnitId());
        intent.putExtra("inventory_name", record.getUnitName());
        // The detail screen is also launched for a result, so its RESULT_OK closes this screen
        // through onCartResult.
        resultLauncher.launch(intent);
    }

    /**
     * 关闭页面时清理购物车与工单数据
     */
    @Override
    public void finish() {
        // 设置返回结果为 RESULT_OK
        setResult(RESULT_OK);
        // RESULT_OK is set on every finish, the back button included, and the stored order and
        // cart data for orderId are deleted after the activity is told to finish.
        super.finish();
        // 清除工单和购物车相关数据
        GoodsUtils.deleteOrder(orderId);
        GoodsUtils.deleteShoppingCartOrder(orderId);
    }

    /**
     * 单位类型筛选回调：更新筛选条件并重新拉取数据
     */
    private void onFilterSelected(UnitPartTypeBean data) {
        // 选择筛选分类后重新加载第一页
        if (data.getId().equals("-1")) {
            // An ID of "-1" clears the unit type filter, so an empty unitTypeId is sent.
            this.unitTypeId = "";
        } else {
            this.unitTypeId = data.getId();
        }
        // The keyword is cleared on every filter change, and nothing else in this class sets it,
        // so otherText goes out as an empty string.
        this.keyword = "";
        resetAndLoad();
    }

    /**
     * 子页面回调：若子页面关闭并返回 RESULT_OK，则当前页也直接关闭
     */
    private void onCartResult(ActivityResult result) {
        // 子页面返回后，若返回 RESULT_OK 则直接关闭当前页面
        if (result.getResultCode() == RESULT_OK) {
            // The result chains upward: finish() also deletes this order's stored data and reports
            // RESULT_OK to whichever screen launched this one.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 加载配件列表，支持分页与筛选条件
     */
    public void loadPartList() {
        // 将筛选条件与分页信息封装为请求体
        Map<String, Object> body = new HashMap<>();
        // A null unitTypeId and an empty keyword are both sent as "", so the body always carries
        // all four keys; pages start at 1, so page 3 with a size of 20 covers records 41 to 60.
        body.put("unitTypeId", unitTypeId == null ? "" : unitTypeId);
        body.put("otherText", TextUtils.isEmpty(keyword) ? "" : keyword);
        body.put("page", page);
        body.put("size", PAGE_SIZE);
        HttpRequest.getInstance().post(this, "/v1/stock/list", body, new HttpResponse<ApiRes<PartsCenterListBean>>() {
            @Override public void onSuccess(ApiRes<PartsCenterListBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    List<PartsCenterListBean.Record> list = response.getData().getRecords();
                    // An empty page ends paging: on page 1 it clears the list so the empty view
                    // shows, and on later pages the loaded items stay while only load-more is
                    // switched off.
                    if (list == null || list.isEmpty()) {
                        if (page == 1) adapter.submitList(Collections.emptyList());
                        binding.refreshLayout.setEnableLoadMore(false);
                        return;
                    }
                    if (page == 1) {
                        // Page 1 replaces the list and later pages append to it, so a refresh
                        // never duplicates records.
                        adapter.submitList(list);
                    } else {
                        adapter.addAll(list);
                    }
                } else {
                    // An unsuccessful response, or one with no data, is handled like an empty page
                    // but shows no toast.
                    if (page == 1) {
                        adapter.submitList(Collections.emptyList());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override public void onError(String message) {
                // This undoes the increment from onLoadMore, e.g. a failed page 3 leaves page at
                // 2; page 1 is never lowered.
                if (page > 1) page--;
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override public void onFinished() {
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    /**
     * 加载单位类型树，用于筛选弹框展示
     */
    private void loadUnitTypes() {
        // A new FilterData replaces the old one before the request is sent; its category list is
        // set only for a successful, non-empty response and otherwise stays as constructed.
        filterData = new FilterData();
        HttpRequest.getInstance().post(this, "/v1/unitType/tree", null, new HttpResponse<ApiListRes<UnitPartTypeBean>>() {
            @Override public void onSuccess(ApiListRes<UnitPartTypeBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    if (!response.getData().isEmpty()){
                        filterData.setCategoryList(response.getData());
                    }
                } else {
                    // Only an unsuccessful response shows its message; a successful but empty tree
                    // is silent.
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                }
            }

            @Override public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override public void onFinished() {

            }
        });
    }

    /** 每次回到前台刷新购物车角标数量 */
    @Override
    public void onResume() {
        super.onResume();
        // The cart is read again each time the screen comes back to the foreground, so changes
        // stored while other screens were on top show up in the badge.
        List<GoodsBean> goodsList = GoodsUtils.getShoppingCart(orderId);
        if (!goodsList.isEmpty()) {
            binding.shoppingBadgeText.setVisibility(View.VISIBLE);
            binding.shoppingBadgeText.setText(String.valueOf(goodsList.size()));
        } else {
            binding.shoppingBadgeText.setVisibility(View.GONE);
        }
    }

    /** 配件列表分页时的每页条数 */
    private static final int PAGE_SIZE = 20;
}
