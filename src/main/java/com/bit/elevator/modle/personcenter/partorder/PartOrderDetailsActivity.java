/*
 * Shows the details of one part order. initView reads the "ID" extra, wires the title bar and the
 * copy button, then loadOrderDetails sends a GET request to the order's detail path. A successful
 * response with data reaches setViewData through populateActivity. setViewData fills the order
 * number, time and coloured status, then the item list, then the money summary, and last the
 * elevator block. createItemAdapter builds the row binder for the items, and inflateItemBinding
 * supplies its row views. A failed response or a request error only shows a toast.
 */
package com.bit.elevator.modle.personcenter.partorder;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.base.CommonBindingAdapter;
import com.bit.elevator.base.ViewBindingFactory;
import com.bit.elevator.bean.personcenter.OrderDetailsBean;
import com.bit.elevator.databinding.ActivityOrderDetailsBinding;
import com.bit.elevator.databinding.ItemPartsGoodDpBinding;
import com.bit.elevator.modle.work.partcenter.PartCenterUtil;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.string.StringFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情页面
 *
 */
public class PartOrderDetailsActivity extends BaseBindingActivity<ActivityOrderDetailsBinding> {

    @Override
    @NonNull
    public ActivityOrderDetailsBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityOrderDetailsBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("ID");
        binding.titleBarView.setTvTitleText("订单详情");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        bindListeners();
        loadOrderDetails(id);
    }

    private void bindListeners() {
        binding.buttonOrderNumCopy.setOnClickListener(this::onCopyOrderNumClick);
    }

    //事件监听*************************************
    private void onBackClick(View view) {
        finish();
    }

    private void onCopyOrderNumClick(View view) {
        String copyStr = binding.orderNumCopyText.getText().toString();
        StringFormatUtil.copyToClipboard(getContext(), copyStr, "");
    }

    //网络加载*************************************
    public final void loadOrderDetails(String id) {
        // The id replaces the placeholder, so id "123" gives "/v1/unitOrder/123/detail". A null id
        // makes String.replace throw.
        String url = "/v1/unitOrder/{id}/detail".replace("{id}", id);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<OrderDetailsBean>>() {
            @Override
            public void onSuccess(ApiRes<OrderDetailsBean> res) {
                // A success flag with null data still falls through to the toast branch.
                if (res.isSuccess() && res.getData() != null) {
                    populateActivity(PartOrderDetailsActivity.this, res.getData());
                } else {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    //视图填充*************************************
    // 设置视图数据
    public static void populateActivity(PartOrderDetailsActivity activity, OrderDetailsBean data) {
        // 设置基础数据
        activity.setViewData(data);
    }

    private void setViewData(OrderDetailsBean data) {
        binding.orderNumText.setText(data.getOrderNum());
        // The order number goes into two views, and the copy handler reads the second one, so
        // copying works only after this runs.
        binding.orderNumCopyText.setText(data.getOrderNum());
        binding.timeText.setText(TimeUtils.formatTime(data.getOrderTime()));
        binding.statusText.setText(PartCenterUtil.getStatusText(data.getStatus()));
        // Only status 1 gets the normal colour. Every other value, including unknown ones, gets
        // the completed colour.
        if (data.getStatus() == 1) {
            binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.status_normal_color));
        } else {
            binding.statusText.setTextColor(ContextCompat.getColor(this, R.color.status_complete_color));
        }

        // With a null or empty item list no adapter is set, and the list keeps whatever it showed
        // before. The items are copied into a new ArrayList before they go to the adapter.
        if (data.getItems() != null && !data.getItems().isEmpty()) {
            List<OrderDetailsBean.ItemsBean> itemList = new ArrayList<>(data.getItems());
            binding.goodList.setAdapter(createItemAdapter(itemList));
        }
        String partAllMoney = "¥" + MoneyUtils.formatMoney(data.getTotalOriginalCost());
        binding.partAllMoneyText.setText(partAllMoney);
        // A discount line is shown only for a strictly positive amount: a relief of 15 shows "-¥"
        // followed by formatMoney(15), while zero or a negative amount hides the whole row.
        if (data.getTotalUnitRelief() > 0) {
            String freeAllMoney = "-¥" + MoneyUtils.formatMoney(data.getTotalUnitRelief());
            binding.freeAllMoneyText.setText(freeAllMoney);
            binding.freeAllMoneyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.freeAllMoneyLayout.setVisibility(View.GONE);
        }
        if (data.getOtherPreferentialPrice() > 0) {
            String otherFreeMoney = "-¥" + MoneyUtils.formatMoney(data.getOtherPreferentialPrice());
            binding.otherFreeMoneyText.setText(otherFreeMoney);
            binding.otherFreeMoneyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.otherFreeMoneyLayout.setVisibility(View.GONE);
        }
        // The total is taken from the server's totalPrice, not computed here from the original
        // cost and the discounts.
        String allMoney = "¥" + MoneyUtils.formatMoney(data.getTotalPrice());
        binding.allMoneyText.setText(allMoney);

        // When elevator is null this return also skips the related order number below, so those
        // views keep their layout defaults.
        if (data.getElevator() == null)
            return;
        binding.elevatorNameText.setText(data.getElevator().getName());
        binding.elevatorTypeText.setText(data.getElevator().getElevatorTypeName());
        binding.houseNameText.setText(data.getElevator().getHouseName());
        binding.houseBuildingText.setText(data.getElevator().getBuildNodeName());
        binding.elevatorAddressText.setText(data.getElevator().getAddress());

        binding.bindOrderNumberText.setText(data.getRelatedNum());
    }

    // 创建配件信息适配器
    public final CommonBindingAdapter<OrderDetailsBean.ItemsBean, ItemPartsGoodDpBinding> createItemAdapter(List<OrderDetailsBean.ItemsBean> itemList) {
        // The factory only forwards to inflateItemBinding, which gives the adapter its row
        // bindings.
        ViewBindingFactory<ItemPartsGoodDpBinding> factory =
                (inflater, parent) -> inflateItemBinding(inflater, parent);
        CommonBindingAdapter<OrderDetailsBean.ItemsBean, ItemPartsGoodDpBinding> commonBindingAdapter = new CommonBindingAdapter<OrderDetailsBean.ItemsBean, ItemPartsGoodDpBinding>(factory) {
            @Override
            public void bindItem(ItemPartsGoodDpBinding binding, int position, OrderDetailsBean.ItemsBean data) {
                // A null item returns early without changing the row's views.
                if (data == null)
                    return;
                // The divider is hidden only on the first row, so it appears between items and
                // never above the top one.
                binding.viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                binding.partsName.setText(data.getName());
                // The quantity is shown with an "x" prefix, so a number of 3 shows "x3".
                binding.num.setText("x" + data.getNumber());
                String moneyStr = "¥" + MoneyUtils.formatMoney(data.getPrice());
                binding.money.setText(moneyStr);
                // Preferential type 1 marks the item as free: the marker is shown and the price is
                // greyed and struck through. Any other type shows the price normally in dark text.
                if (data.getPreferentialType() == 1) {
                    binding.freeStr.setVisibility(View.VISIBLE);
                    // Only the strike-through flag is added, keeping the other paint flags. The
                    // else branch removes it because rows are reused for other items.
                    binding.money.setPaintFlags(binding.money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.money.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
                } else {
                    binding.freeStr.setVisibility(View.GONE);
                    binding.money.setPaintFlags(binding.money.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.money.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
                }

                // Only the first image is used. A null or empty list, or an empty first URL,
                // clears the icon so the row shows no earlier item's picture.
                if (data.getImages() != null && !data.getImages().isEmpty()
                        && !TextUtils.isEmpty(data.getImages().get(0))) {
                    GlideUtils.loadImage(data.getImages().get(0), binding.icon);
                } else {
                    binding.icon.setImageDrawable(null);
                }
            }
        };
        // The adapter gets its items before it is returned, so the caller only has to attach it.
        commonBindingAdapter.setItems(itemList);
        return commonBindingAdapter;
    }

    /**
     * The parent argument fits the factory signature but is not used, because the binding is
     * inflated from the inflater alone.
     */
    public static ItemPartsGoodDpBinding inflateItemBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemPartsGoodDpBinding.inflate(inflater);
    }
}
