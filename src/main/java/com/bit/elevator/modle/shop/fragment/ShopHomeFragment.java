/*
 * Shows a paged, filterable list of shop goods and sends the user to search, goods detail or the
 * cart. The keyword, category children, brand and sort type are kept in fields. Every filter
 * change goes through updateSearchKeys, which redraws the removable filter chips, and then through
 * refreshFirstPage. buildRequestParams reads those same fields for each request to the goods
 * search endpoint. Pull-to-refresh reloads page 1, and load-more steps page forward. A failed load
 * steps page back, and an empty or failed response ends paging through notifyNoMoreData.
 * Categories and brands are fetched once when the view is set up and are handed to the filter
 * dialog.
 */
package com.bit.elevator.modle.shop.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.bean.shop.ShopBrandBean;
import com.bit.elevator.bean.shop.ShopBrandListBean;
import com.bit.elevator.bean.shop.ShopCategoryBean;
import com.bit.elevator.bean.shop.ShopCategoryChildrenBean;
import com.bit.elevator.bean.shop.ShopHomeListBean;
import com.bit.elevator.bean.shop.ShopSearchKeyBean;
import com.bit.elevator.databinding.FragmentShopHomeBinding;
import com.bit.elevator.modle.shop.ShopGoodDetailActivity;
import com.bit.elevator.modle.shop.ShopMainActivity;
import com.bit.elevator.modle.shop.ShopSearchNameActivity;
import com.bit.elevator.modle.shop.adapter.ShopHomeKeyAdapter;
import com.bit.elevator.modle.shop.adapter.ShopHomeListAdapter;
import com.bit.elevator.modle.shop.util.ShopDataUtil;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.modle.shop.view.HomeFilterDialog;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pages are requested at 20 items each. The filter state is only read when the next request is
 * built, so changing a field has no effect until refreshFirstPage or onLoadMore runs.
 */
public class ShopHomeFragment extends BaseBindingFragment<FragmentShopHomeBinding> {

    /**
     * These values are sent as the "sort" parameter. SORT_NORMAL leaves the sort parameters out of
     * the request entirely.
     */
    public static final int SORT_NORMAL = 0;
    public static final int SORT_PRICE_UP = 1;
    public static final int SORT_PRICE_DOWN = 2;

    /**
     * The listener is given to the fragment through newInstance. It is used for going back and
     * opening the cart, and both calls are skipped while it is null.
     */
    public ShopMainActivity.OnFragmentListener listener;

    public FragmentShopHomeBinding binding;

    public ShopHomeListAdapter listAdapter;
    public ShopHomeKeyAdapter keyAdapter;

    public List<ShopCategoryBean> categories;
    /**
     * This is filled by loadBrands with the brands grouped by ShopUtil.groupBrandsByLetter. It
     * stays null until that request succeeds.
     */
    public List<ShopBrandListBean> brandList;

    public String keyword;
    public List<ShopCategoryChildrenBean> categoryChildren; // 分类筛选
    public ShopBrandBean brand; // 品牌筛选
    public int sortType = SORT_NORMAL; // 排序类型
    /**
     * The page is 1-based. On page 1 a response goes through submitList; later pages are appended with
     * addAll.
     */
    public int page = 1;

    /**
     * Both launchers are registered as field initialisers, because registerForActivityResult must
     * run before the fragment is created.
     */
    public final ActivityResultLauncher<Intent> searchLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onSearchResult
    );

    public final ActivityResultLauncher<Intent> goodDetailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onCartResult
    );

    @NonNull
    @Override
    public FragmentShopHomeBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return FragmentShopHomeBinding.inflate(inflater);
    }

    public void setListener(ShopMainActivity.OnFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        // The binding is cached first, because every helper called below reads this field.
        binding = getBinding();

        // 默认显示搜索栏
        binding.searchLayout.setVisibility(View.VISIBLE);
        binding.searchResultLayout.setVisibility(View.GONE);

        // The adapters must exist before bindListeners, which attaches click listeners to
        // listAdapter and keyAdapter.
        initRecyclerViews();

        bindListeners();

        loadCategories();
        loadBrands();

        // autoRefresh fires the onRefresh listener registered above, so the first goods page is
        // loaded through refreshFirstPage.
        binding.refreshLayout.autoRefresh();
    }

    public static ShopHomeFragment newInstance(ShopMainActivity.OnFragmentListener listener) {
        Bundle args = new Bundle();
        ShopHomeFragment fragment = new ShopHomeFragment();
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    // 绑定事件
    private void bindListeners() {
        // 返回
        binding.backLayout.setOnClickListener(this::onBackClick);

        // 搜索点击
        final View.OnClickListener searchClick = this::onSearchClick;
        // Both the idle search bar and the search area next to the chips open the search screen.
        binding.searchLayout.setOnClickListener(searchClick);
        binding.searchOtherView.setOnClickListener(searchClick);

        // 综合/重置
        binding.commonSortLayout.setOnClickListener(this::onResetClick);

        // 价格/筛选
        binding.priceLayout.setOnClickListener(this::onPriceClick);
        binding.filterLayout.setOnClickListener(this::onFilterClick);

        // 商品点击
        listAdapter.setOnItemClickListener(this::onGoodClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // 筛选条件点击
        keyAdapter.setOnItemClickListener(this::onKeyClick);
    }

    private void initRecyclerViews() {
        listAdapter = new ShopHomeListAdapter();
        binding.recyclerList.setAdapter(listAdapter);

        keyAdapter = new ShopHomeKeyAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.searchRecyclerList.setLayoutManager(linearLayoutManager);
        binding.searchRecyclerList.setAdapter(keyAdapter);
    }

    // 重置
    public final void onResetClick(View view) {
        // All three filters are cleared before updateSearchKeys, so the chip row empties and the
        // plain search bar shows again. The price icon is reset together with sortType.
        categoryChildren = null;
        brand = null;
        keyword = null;
        updateSearchKeys();
        sortType = SORT_NORMAL;
        ShopUtil.getInstance().setRightIcon(binding.priceSortText, R.drawable.icon_shop_price_normal);
        refreshFirstPage();
    }

    // 价格排序点击
    public final void onPriceClick(View view) {
        togglePriceSort();
    }

    // 筛选点击
    private void onFilterClick(View view) {
        showFilterDialog();
    }

    // 商品点击
    public final void onGoodClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The goods type id is passed as the "id" extra. The detail screen's result comes back
        // through onCartResult.
        ShopHomeListBean.RecordsDTO item = listAdapter.getItem(position);
        Intent intent = new Intent(getContext(), ShopGoodDetailActivity.class);
        intent.putExtra("id", item.getGoodTypeId());
        goodDetailLauncher.launch(intent);
    }

    // 下拉刷新
    public final void onRefresh(@NonNull RefreshLayout pageRefresh) {
        refreshFirstPage();
    }

    // 上拉加载更多
    public final void onLoadMore(@NonNull RefreshLayout pageRefresh) {
        // Page is advanced before the request. The onError handler in loadGoods undoes this so
        // that the next load-more retries the same page.
        page++;
        loadGoods();
    }

    // 筛选条件点击，移除对应条件
    public final void onKeyClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The chip's type says which filter it stands for: 0 is the keyword, 1 is the category and
        // 2 is the brand. A chip of any other type clears nothing but still reloads page 1.
        ShopSearchKeyBean item = keyAdapter.getItem(position);
        // 搜索
        if (item.getType() == 0) {
            keyword = null;
        } else if (item.getType() == 1) {
            categoryChildren = null;
        } else if (item.getType() == 2) {
            brand = null;
        }
        updateSearchKeys();
        refreshFirstPage();
    }

    public final void onBackClick(View view) {
        if (listener != null) {
            listener.onBack();
        }
    }

    public final void onSearchClick(View view) {
        searchLauncher.launch(new Intent(getContext(), ShopSearchNameActivity.class));
    }

    // 搜索完成回调
    private void onSearchResult(ActivityResult result) {
        // Backing out of search leaves every filter as it was.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The search screen returns the keyword in the "data" extra.
            keyword = result.getData().getStringExtra("data");
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            updateSearchKeys();
            refreshFirstPage();
        }
    }

    // 详情页返回回调
    public final void onCartResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            String data = result.getData().getStringExtra("data");
            // Only the exact value "cart" asks the host to switch to the cart. Any other value, or
            // a cancelled result, does nothing.
            if (!TextUtils.isEmpty(data) && data.equals("cart")) {
                if (listener != null) {
                    listener.onShowCart();
                }
            }
        }
    }

    public final void updateSearchKeys() {
        // ShopDataUtil builds one chip per active filter from the current fields.
        List<ShopSearchKeyBean> items = ShopDataUtil.INSTANCE.buildSearchKeys(this.categoryChildren, this.brand, this.keyword);
        // With no active filters the plain search bar is shown. Otherwise it is swapped for the
        // chip row.
        if (items.isEmpty()) {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.searchResultLayout.setVisibility(View.GONE);
        } else {
            binding.searchLayout.setVisibility(View.GONE);
            binding.searchResultLayout.setVisibility(View.VISIBLE);
        }
        keyAdapter.submitList(items);
    }

    private void refreshFirstPage() {
        this.page = 1;
        // This undoes the state left by notifyNoMoreData: load-more is re-enabled and the footer
        // goes back from the end message to the loading indicator.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.loadMoreFootBinding.tvFootMsg.setVisibility(View.GONE);
        binding.loadMoreFootBinding.llFootLoading.setVisibility(View.VISIBLE);
        loadGoods();
    }

    private void loadGoods() {
        String url = "/v1/shop/goodsType/search";

        Map<String, Object> params = buildRequestParams();
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<ShopHomeListBean>>() {
            @Override
            public void onSuccess(ApiRes<ShopHomeListBean> response) {
                // The response may arrive after the fragment has been detached, and in that case
                // the views are not touched.
                if (!isAdded()) {
                    return;
                }
                if (!response.isSuccess() || response.getData() == null) {
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                    // A failure or an empty result clears the list only on page 1, so pages
                    // already shown stay visible. Either case then ends paging.
                    if (page == 1) {
                        listAdapter.submitList(Collections.emptyList());
                    }
                    notifyNoMoreData();
                } else {
                    List<ShopHomeListBean.RecordsDTO> records = response.getData().getRecords();
                    if (records == null || records.isEmpty()) {
                        if (page == 1) {
                            listAdapter.submitList(Collections.emptyList());
                        }
                        notifyNoMoreData();
                    } else {
                        // Page 1 replaces the list and later pages are appended. For example,
                        // after two successful load-mores page is 3 and the list holds up to 60
                        // items.
                        if (page == 1) {
                            listAdapter.submitList(records);
                        } else {
                            listAdapter.addAll(records);
                        }
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (page > 1) {
                    page--;
                }
                if (!isAdded()) {
                    return;
                }
                ToastUtil.Companion.getInstance().showToast(errorMessage);
            }

            @Override
            public void onFinished() {
                // onFinished runs for both success and error, so the refresh or load-more
                // animation is always stopped by the base class's finishRefresh.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    /**
     * Each filter is added only when it is set. For example, with keyword "abc", no category or
     * brand, sortType 1 and page 1, the map is {page:1, size:20, param:"abc", sort:1,
     * column:"sellPrice", loginFlag:true}.
     */
    public final Map<String, Object> buildRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", this.page);
        params.put("size", 20);
        // 关键字
        if (!TextUtils.isEmpty(keyword)) {
            params.put("param", keyword);
        }
        ShopDataUtil dataUtil = ShopDataUtil.INSTANCE;
        // 分类
        List<String> categoryIds = dataUtil.categoryIds(this.categoryChildren);
        // Category and brand ids are sent as lists, and an empty list leaves its key out of the
        // request.
        if (!categoryIds.isEmpty()) {
            params.put("classificationIds", categoryIds);
        }
        // 品牌
        List<String> brandToIdList = dataUtil.brandToIdList(this.brand);
        if (!brandToIdList.isEmpty()) {
            params.put("brandIds", brandToIdList);
        }
        // 排序
        if (this.sortType != SORT_NORMAL) {
            params.put("sort", this.sortType);
            params.put("column", "sellPrice");
        }
        params.put("loginFlag", true);
        return params;
    }

    // 没有更多数据
    public final void notifyNoMoreData() {
        // finishLoadMoreWithNoMoreData stops further load-more triggers until refreshFirstPage
        // re-enables them.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
        binding.loadMoreFootBinding.tvFootMsg.setVisibility(View.VISIBLE);
        binding.loadMoreFootBinding.tvFootMsg.setText("已经到底啦");
        binding.loadMoreFootBinding.llFootLoading.setVisibility(View.GONE);
    }

    public final void loadBrands() {
        String url = "/v1/shop/brand/listAll";
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiListRes<ShopBrandBean>>() {
            @Override
            public void onSuccess(ApiListRes<ShopBrandBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    // Brand errors are ignored, and brandList keeps its previous value.
                    brandList = ShopUtil.getInstance().groupBrandsByLetter(response.getData());
                }
            }

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // 加载分类
    public final void loadCategories() {
        String url = "/v1/shop/classification/tree";
        HttpRequest.getInstance().post(this, url, null, new HttpResponse<ApiListRes<ShopCategoryBean>>() {
            @Override
            public void onSuccess(ApiListRes<ShopCategoryBean> response) {
                if (response.isSuccess() && response.getData() != null) {
                    // The category tree is kept as returned and is only read when the filter
                    // dialog opens.
                    categories = response.getData();
                }
            }

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // 显示筛选
    public final void showFilterDialog() {
        // Each callback ignores a null selection. A non-null selection replaces only its own
        // filter, and the other filters and the keyword are kept.
        HomeFilterDialog filterDialog = new HomeFilterDialog(getContext(), categories, brandList, new HomeFilterDialog.HomeFilterCallback() {
            @Override
            public void onCategorySelected(@Nullable ShopCategoryBean item) {
                if (item == null) {
                    return;
                }
                // Picking a top-level category turns it into its list of child categories. Picking
                // a single child wraps just that child in a list.
                categoryChildren = ShopDataUtil.INSTANCE.flattenCategory(item);
                updateSearchKeys();
                refreshFirstPage();
            }

            @Override
            public void onChildCategorySelected(@Nullable ShopCategoryChildrenBean item) {
                if (item == null) {
                    return;
                }
                categoryChildren = ShopDataUtil.INSTANCE.wrapCategoryChild(item);
                updateSearchKeys();
                refreshFirstPage();
            }

            @Override
            public void onBrandSelected(@Nullable ShopBrandBean item) {
                if (item == null) {
                    return;
                }
                brand = item;
                updateSearchKeys();
                refreshFirstPage();
            }
        });
        // The filter label is shown in the theme colour while the popup is attached and goes back
        // to grey when the popup is dismissed.
        filterDialog.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {
                binding.filterText.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                binding.filterText.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_66));
            }
        });
        // The popup is anchored below the tab layout.
        DialogUtil.Companion.getInstance().showShadowAttachPopup(getContext(), binding.tabLayout, filterDialog, PopupPosition.Bottom);
    }

    public final void togglePriceSort() {
        // The sort cycles through three states on each tap, from normal to price up to price down
        // and back to normal. The icon is changed together with sortType, and each tap reloads
        // from page 1.
        if (sortType == SORT_NORMAL) {
            sortType = SORT_PRICE_UP;
            ShopUtil.getInstance().setRightIcon(binding.priceSortText, R.drawable.icon_shop_price_up);
        } else if (sortType == SORT_PRICE_UP) {
            sortType = SORT_PRICE_DOWN;
            ShopUtil.getInstance().setRightIcon(binding.priceSortText, R.drawable.icon_shop_price_down);
        } else {
            sortType = SORT_NORMAL;
            ShopUtil.getInstance().setRightIcon(binding.priceSortText, R.drawable.icon_shop_price_normal);
        }
        refreshFirstPage();
    }
}
