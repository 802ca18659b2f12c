/*
 * Shows one product's detail page: an id from the launching intent drives a fetch of the product
 * type detail, which is rendered in one RecyclerView made by chaining four adapters (head,
 * selection, params, detail) through QuickAdapterHelper. The selected variant index chooses which
 * goods info feeds the head, the params list and the detail-page URL. The selection dialog can
 * change that index and rebind the page. Scroll position sets whether the tab bar shows and which
 * tab is underlined, while tab taps smooth-scroll to ShopUtil's param position or to the last
 * item.
 */
package com.bit.elevator.modle.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.ShopGoodTypeDetailBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityShopGoodDetailBinding;
import com.bit.elevator.modle.shop.adapter.ShopDetailGoodDetailAdapter;
import com.bit.elevator.modle.shop.adapter.ShopDetailGoodParamsAdapter;
import com.bit.elevator.modle.shop.adapter.ShopDetailGoodSelectAdapter;
import com.bit.elevator.modle.shop.adapter.ShopDetailHeadAdapter;
import com.bit.elevator.modle.shop.util.ShopUtil;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.bit.elevator.view.dialog.ShopDetailBottomSelect;
import com.bit.elevator.view.scroller.ItemTopLinearSmoothScroller;
import com.chad.library.adapter4.QuickAdapterHelper;

import java.util.Collections;
import java.util.List;

/**
 * 商品详情
 */
public class ShopGoodDetailActivity extends BaseBindingActivity<ActivityShopGoodDetailBinding> {

    /**
     * Set from the "id" extra in initIntent and substituted for {id} in the detail request URL.
     */
    public String goodId;

    public ShopDetailHeadAdapter headAdapter;

    public ShopDetailGoodSelectAdapter goodSelectAdapter;

    public ShopDetailGoodParamsAdapter goodParamsAdapter;

    public ShopDetailGoodDetailAdapter goodDetailAdapter;

    public QuickAdapterHelper adapterHelper;

    /**
     * Holds the last successful response that had at least one goods info; bindGoodInfo and the
     * dialog callbacks read it.
     */
    public ShopGoodTypeDetailBean goodTypeDetail;

    /**
     * Index into goodTypeDetail's goods infos: 0 by default, the default-id match after a load,
     * and the dialog's position after a type change.
     */
    public int selectedIndex;

    @Override
    public void initIntent(@Nullable Intent intent) {
        super.initIntent(intent);
        if (intent != null) {
            goodId = intent.getStringExtra("id");
        }
    }

    @NonNull
    @Override
    public ActivityShopGoodDetailBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopGoodDetailBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.ivImageBack.setOnClickListener(this::onCloseClick);
        binding.ivImageBackBlack.setOnClickListener(this::onCloseButtonClick);
        binding.tvButtonCart.setOnClickListener(this::onSpecClick);
        binding.tvButtonBuy.setOnClickListener(this::onBuyClick);
        headAdapter = new ShopDetailHeadAdapter();
        goodSelectAdapter = new ShopDetailGoodSelectAdapter(new ShopDetailGoodSelectAdapter.OnSelectCallback() {
            @Override
            public void onParamsTab() {
                // Uses the same target position as the params tab tap, so both land on the same
                // item.
                binding.recyclerList.smoothScrollToPosition(ShopUtil.getInstance().getParamPosition());
            }

            @Override
            public void onGoodSelected() {
                showSelectDialog();
            }

            @Override
            public void onDetailTab() {
                // The last item of the combined adapter is treated as the detail section, so the
                // target is item count minus one.
                binding.recyclerList.smoothScrollToPosition(adapterHelper.getAdapter().getItemCount() - 1);
            }
        });
        goodParamsAdapter = new ShopDetailGoodParamsAdapter();
        goodDetailAdapter = new ShopDetailGoodDetailAdapter();
        // The order of the addAfterAdapter calls fixes the section order (head, selection, params,
        // detail); the detail scrolls rely on the detail adapter being last.
        adapterHelper = new QuickAdapterHelper.Builder(headAdapter).build();
        adapterHelper.addAfterAdapter(goodSelectAdapter);
        adapterHelper.addAfterAdapter(goodParamsAdapter);
        adapterHelper.addAfterAdapter(goodDetailAdapter);
        // RecyclerView.smoothScrollToPosition delegates to its layout manager, so every smooth
        // scroll on this screen, from tabs or the selection callbacks, goes through this override.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // scroll so that the target item is aligned to the top
                ItemTopLinearSmoothScroller scroller = new ItemTopLinearSmoothScroller(ShopGoodDetailActivity.this.getContext());
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        };
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setAdapter(adapterHelper.getAdapter());
        binding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager != null) {
                    int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    // For example, if the param position is 2, a first visible item of 2 or more
                    // shows the tab bar and hides the floating back icon.
                    setBottomBarVisible(firstVisibleItemPosition >= ShopUtil.getInstance().getParamPosition());
                    // With four items, first visible positions 0 to 2 underline the params tab and
                    // position 3 underlines the detail tab.
                    if (firstVisibleItemPosition < adapterHelper.getAdapter().getItemCount() - 1) {
                        setTabLayout(1);
                    } else {
                        setTabLayout(2);
                    }
                }
            }
        });
        binding.llTabItemDetailParams.setOnClickListener(this::onScrollToParamsClick);
        binding.llTabItemDetailDetail.setOnClickListener(this::onScrollToBottomClick);
        binding.llBottomButtonService.setOnClickListener(this::onServiceClick);
        binding.llBottomButtonCart.setOnClickListener(this::onCartClick);
        // The request starts only after the adapters and layout manager are attached, so
        // bindGoodInfo can fill them when the response arrives.
        loadGoodDetail();
    }

    /**
     * 展示详情信息
     */
    public final void bindGoodInfo() {
        // The head and the params list both take the goods info at selectedIndex, while the
        // selection adapter gets the whole type detail.
        headAdapter.setItem(ShopUtil.getInstance().getGoodsInfoAt(goodTypeDetail, selectedIndex));
        goodSelectAdapter.setItem(goodTypeDetail);
        ShopGoodTypeDetailBean.GoodsInfosDTO goodInfo = ShopUtil.getInstance().getGoodsInfoAt(goodTypeDetail, selectedIndex);
        List<ShopGoodTypeDetailBean.GoodsInfosDTO.PropertyListDTO> params = goodInfo.getPropertyList();
        // A null or empty property list clears the params adapter's items.
        goodParamsAdapter.submitList(params != null ? params : Collections.emptyList());
        // The detail page URL is the base policy URL followed by the shopEditorHtml template, with
        // {id} replaced by the selected variant's id rather than goodId.
        String url = ConfigApi.getInstance().getBasePolicyUrl() + ConfigApi.getInstance().shopEditorHtml.replace("{id}", goodInfo.getId());

        goodDetailAdapter.setItem(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onCloseButtonClick(View view) {
        finish();
    }

    private void onSpecClick(View view) {
        showSelectDialog();
    }

    private void onBuyClick(View view) {
        showSelectDialog();
    }

    private void onScrollToParamsClick(View view) {
        binding.recyclerList.smoothScrollToPosition(ShopUtil.getInstance().getParamPosition());
    }

    private void onScrollToBottomClick(View view) {
        binding.recyclerList.smoothScrollToPosition(adapterHelper.getAdapter().getItemCount() - 1);
    }

    private void onServiceClick(View view) {
        ShopUtil.getInstance().requestCustomerService(this, this);
    }

    /**
     * Returns RESULT_OK with "data" set to "cart" and closes; what happens next is up to the
     * launching screen.
     */
    public final void onCartClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("data", "cart");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Position 1 underlines the params tab, and any other value underlines the detail tab.
     * INVISIBLE keeps the hidden underline's layout space.
     */
    private void setTabLayout(int position) {
        boolean isParams = position == 1;
        binding.viewTabSubParams.setVisibility(isParams ? View.VISIBLE : View.INVISIBLE);
        binding.viewTabSubDetail.setVisibility(isParams ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 加载商品详情
     */
    public final void loadGoodDetail() {
        String url = ConfigApi.getInstance().shopGoodsTypeDetail.replace("{id}", goodId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<ShopGoodTypeDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<ShopGoodTypeDetailBean> data) {
                if (data.isSuccess() && data.getData() != null) {
                    ShopGoodTypeDetailBean detail = data.getData();
                    // A missing or empty goods list returns quietly: no toast, nothing bound, and
                    // goodTypeDetail keeps its previous value.
                    if (detail.getGoodsInfos() == null || detail.getGoodsInfos().isEmpty()) return;

                    // Linear search for the default goods info id; if none matches, selectedIndex
                    // keeps its current value (0 on a first load).
                    for (int i = 0; i < detail.getGoodsInfos().size(); i++) {
                        ShopGoodTypeDetailBean.GoodsInfosDTO info = detail.getGoodsInfos().get(i);
                        String infoId = info.getId();
                        if (infoId.equals(detail.getDefaultGoodsInfoId())) {
                            selectedIndex = i;
                            break;
                        }
                    }
                    // Assigned before bindGoodInfo because that method reads this field.
                    goodTypeDetail = detail;
                    bindGoodInfo();
                } else {
                    // A non-success response or missing data shows the server's message.
                    ToastUtil.Companion.getInstance().showToast(data.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    public final void showSelectDialog() {
        ShopDetailBottomSelect dialog = new ShopDetailBottomSelect(this, goodTypeDetail, selectedIndex, new ShopDetailBottomSelect.DetailBottomCallback() {
            @Override
            public void onAddCart(int number) {
                // Reads selectedIndex at tap time, so a variant changed earlier in the same dialog
                // through onTypeChanged is the one added.
                ShopGoodTypeDetailBean.GoodsInfosDTO info =ShopUtil.getInstance().getGoodsInfoAt(goodTypeDetail, selectedIndex);
                String infoId = info.getId();
                ShopUtil.getInstance().addToCart(ShopGoodDetailActivity.this.getLifecycleOwner(), infoId, number);
            }

            @Override
            public void onConfirm(int number) {
                Intent intent = new Intent(ShopGoodDetailActivity.this.getContext(), ShopOrderAddActivity.class);
                intent.putExtra("from", "detail");
                // The order screen gets "from" set to "detail" and a JSON cart list built by
                // ShopUtil from the selected variant and chosen quantity.
                String data = GsonUtil.toJson(ShopUtil.getInstance().toCartList(goodTypeDetail, selectedIndex, number));
                intent.putExtra("data", data);
                startActivity(intent);
            }

            @Override
            public void onTypeChanged(int position) {
                // A variant change in the dialog updates the index and rebinds the whole page.
                selectedIndex = position;
                bindGoodInfo();
            }
        });
        DialogUtil.Companion.getInstance().showCustomPopup(this, dialog);
    }

    /**
     * Exactly one of the title tab layout and the floating back icon is visible: true shows the
     * tab layout, false shows the icon.
     */
    public final void setBottomBarVisible(boolean visible) {
        binding.llTitleTabLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.ivImageBack.setVisibility(!visible ? View.VISIBLE : View.GONE);
    }

}
