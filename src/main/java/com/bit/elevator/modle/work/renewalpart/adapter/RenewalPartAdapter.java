/*
 * Binds each part-replacement record into a card. The status text and action buttons depend on
 * partStatusType and the record's proposeStatus, and below them sit the device name, discount,
 * totals and a nested goods list. Card actions either open RenewalPartDetailsActivity or call the
 * server. Close and revoke first ask for confirmation in a two-button popup, then send a GET, and
 * on success post PartRecokeEvent(true) so RenewalPartActivity reloads. The parts-center action
 * fetches the stock item details, seeds the locally saved cart keyed by the record's sourceId when
 * that cart is empty, and opens PartCenterActivity with a key chosen from sourceType.
 */
package com.bit.elevator.modle.work.renewalpart.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.MultiItemTypeAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ItemRenewalPartBinding;
import com.bit.elevator.modle.work.bean.GoodsBean;
import com.bit.elevator.modle.work.bean.PartDetailBean;
import com.bit.elevator.modle.work.bean.RenewalPartBean;
import com.bit.elevator.modle.work.bean.RenewalPartDetailsBean;
import com.bit.elevator.modle.work.partcenter.PartCenterActivity;
import com.bit.elevator.modle.work.renewalpart.RenewalPartDetailsActivity;
import com.bit.elevator.modle.work.renewalpart.eventbus.PartRecokeEvent;
import com.bit.elevator.modle.work.renewalpart.util.RenewalPartUtil;
import com.bit.elevator.modle.work.utils.GoodsUtils;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.ImageViewRoundSize;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RenewalPartAdapter extends BaseQuickAdapter<RenewalPartBean.RecordsBean, RenewalPartAdapter.VH> {
    /**
     * Values 0, 1 and 2 select the status branch in onBindViewHolder, and any other value skips
     * status handling. It is also forwarded as part_status_type when a goods row is tapped.
     */
    public final int partStatusType;
    /**
     * Passed as the owner argument to every HttpRequest call made from card actions.
     */
    public final LifecycleOwner owner;

    public RenewalPartAdapter(LifecycleOwner owner, int partStatusType) {
        this.partStatusType = partStatusType;
        this.owner = owner;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        ItemRenewalPartBinding binding = ItemRenewalPartBinding.inflate(LayoutInflater.from(context));
        return new VH(binding);
    }

    public static class VH extends QuickViewHolder {
        public final ItemRenewalPartBinding binding;

        public VH(ItemRenewalPartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @Nullable RenewalPartBean.RecordsBean item) {
        // A null item leaves the holder untouched.
        if (item == null) {
            return;
        }
        ItemRenewalPartBinding binding = holder.binding;
        if (partStatusType == 0) {
            // The details row appears only for status 0 while the static
            // RenewalPartUtil.refreshRequired flag is set. Both branches set visibility, so
            // recycled cards are reset.
            if (item.getProposeStatus() == 0 && RenewalPartUtil.refreshRequired) {
                binding.bottomBarBg.setVisibility(View.VISIBLE);
                binding.layoutDetails.setVisibility(View.VISIBLE);
            } else {
                binding.bottomBarBg.setVisibility(View.GONE);
                binding.layoutDetails.setVisibility(View.GONE);
            }

            RenewalPartUtil.setStatusText(getContext(), item.getProposeStatus(), binding.tvStatus);
            // Runs after the block above. For status 0 it sets bottomBarBg visible again, even
            // when the refreshRequired check just hid it.
            updateActionButtons(binding, item.getProposeStatus(), item.getBehalfCode());
        } else if (partStatusType == 1) {
            // Type 1 ignores proposeStatus and uses fixed text and the theme colour, and only when
            // refreshRequired is set. Otherwise these views keep their current state.
            if (RenewalPartUtil.refreshRequired) {
                binding.tvStatus.setText("已申请");
                binding.tvStatus.setTextColor(getContext().getResources().getColor(R.color.theme));
                binding.bottomBarBg.setVisibility(View.VISIBLE);
                binding.layoutDetails.setVisibility(View.VISIBLE);
            }
        } else if (partStatusType == 2) {
            RenewalPartUtil.setStatusText(getContext(), item.getProposeStatus(), binding.tvStatus);
        }
        // 设备
        if (item.getElevatorInfo() != null) {
            binding.tvEquip.setText(item.getElevatorInfo().getName());
        }
        // 优惠
        if (item.getOtherPreferentialPrice() > 0) {
            String discountText = "-¥" + MoneyUtils.formatMoney(item.getOtherPreferentialPrice());
            binding.tvDiscount.setText(discountText);
            binding.layoutDiscount.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDiscount.setVisibility(View.GONE);
        }
        // 总价
        String totalText = "共" + item.getTotalNum() + "件";
        String priceText = "总价：¥" + MoneyUtils.formatMoney(item.getTotalPrice());
        binding.tvTotal.setText(totalText);
        binding.tvTotalPrice.setText(priceText);

        List<RenewalPartBean.RecordsBean.ItemsBean> items = item.getItems();
        if (items != null && !items.isEmpty()) {
            // A new inner adapter is built on every bind. convert closes over items to hide the
            // divider on the last row, e.g. with 3 items position 2 has no line.
            CommonRvAdapter goodsAdapter = new CommonRvAdapter<RenewalPartBean.RecordsBean.ItemsBean>(getContext(), R.layout.item_renewal_part_good, items) {
                @Override
                public void convert(ViewHolderRv holder, RenewalPartBean.RecordsBean.ItemsBean itemsBean, int position) {
                    View lineView = holder.getView(R.id.view_line);
                    if (position == items.size() - 1) {
                        lineView.setVisibility(View.GONE);
                    } else {
                        lineView.setVisibility(View.VISIBLE);
                    }

                    String imageUrl = itemsBean.getThumbnail();
                    ImageViewRoundSize imageView = holder.getView(R.id.iv_icon);
                    // The image is loaded only for a non-empty thumbnail URL.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        GlideUtils.loadImage(imageUrl, imageView);
                    }

                    holder.setText(R.id.tv_parts_name, itemsBean.getUnitName());

                    TextView tvFree = holder.getView(R.id.tv_free_str);
                    TextView tvMoney = holder.getView(R.id.tv_money);
                    tvMoney.setText("¥" + MoneyUtils.formatMoney(itemsBean.getPreferentialPrice()));
                    // preferentialType 1 strikes the price through in gray and shows tv_free_str.
                    // Other types clear the strike-through flag, so a reused view loses
                    // it.
                    if (itemsBean.getPreferentialType() == 1) {
                        tvMoney.setPaintFlags(tvMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        tvMoney.setTextColor(mContext.getResources().getColor(R.color.gray_99));
                        tvFree.setVisibility(View.VISIBLE);
                    } else {
                        tvMoney.setPaintFlags(tvMoney.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        tvMoney.setTextColor(mContext.getResources().getColor(R.color.black_33));
                        tvFree.setVisibility(View.GONE);
                    }
                    holder.setText(R.id.tv_num, "x" + itemsBean.getNumber());
                }
            };
            binding.rvGoods.setAdapter(goodsAdapter);
            // Turned off so the inner list doesn't take nested scroll from the outer list.
            binding.rvGoods.setNestedScrollingEnabled(false);
            // Tapping any goods row opens details for the whole record, passing this adapter's
            // partStatusType, while layoutDetails always passes 1.
            goodsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                    Intent intent = new Intent(getContext(), RenewalPartDetailsActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("part_status_type", partStatusType);
                    getContext().startActivity(intent);
                }
            });
        }
        // 关闭
        binding.tvClose.setOnClickListener(v -> {
            onCloseClick(item, v);
        });
        // 撤销
        binding.tvRevoke.setOnClickListener(v -> {
            onRevokeClick(item, v);
        });
        // 明细
        binding.layoutDetails.setOnClickListener(v -> {
            onDetailsClick(item, v);
        });
        // 跳转配件中心
        binding.layoutGo.setOnClickListener(v -> {
            onGoodsClick(item, v);
        });
    }

    public final void onCloseClick(RenewalPartBean.RecordsBean item, View view) {
        // The confirm button runs closePart, which calls requestClose. Cancel does nothing
        // further.
        DialogUtil.Companion.getInstance().showTwoButtonPopup(getContext(), "",
                "确认关闭？关闭之后对应的维保单不能重新申请更换配件",
                "取消", "确认", () -> closePart(item));
    }

    public final void closePart(RenewalPartBean.RecordsBean item) {
        requestClose(item.getId());
    }

    public final void onRevokeClick(RenewalPartBean.RecordsBean item, View view) {
        // Only the confirm button leads to requestRevoke, through revokeConfirmed.
        DialogUtil.Companion.getInstance().showTwoButtonPopup(getContext(), "", "请确认是否撤销？", "取消", "确认",
                () -> revokeConfirmed(item));
    }

    public final void revokeConfirmed(RenewalPartBean.RecordsBean item) {
        requestRevoke(item.getId());
    }

    public final void onDetailsClick(RenewalPartBean.RecordsBean item, View view) {
        Intent intent = new Intent(getContext(), RenewalPartDetailsActivity.class);
        intent.putExtra("id", item.getId());
        // Always passes type 1, whatever this adapter's partStatusType is.
        intent.putExtra("part_status_type", 1);
        getContext().startActivity(intent);
    }

    public final void onGoodsClick(RenewalPartBean.RecordsBean item, View v) {
        openPartCenter(item);
    }

    public final void updateActionButtons(ItemRenewalPartBinding binding, int status, int code) {
        // All three actions are hidden first, so a recycled card only shows what the switch
        // enables again.
        binding.tvRevoke.setVisibility(View.GONE);
        binding.tvClose.setVisibility(View.GONE);
        binding.layoutGo.setVisibility(View.GONE);

        // Status 0 shows revoke only. Statuses 2, 3 and 5 show close plus the parts-center link.
        // Any other status shows no action and leaves bottomBarBg as the caller set it. The code
        // parameter is not read.
        switch (status) {
            case 0:
                binding.bottomBarBg.setVisibility(View.VISIBLE);
                binding.tvRevoke.setVisibility(View.VISIBLE);
                break;
            case 5:
            case 2:
            case 3:
                binding.bottomBarBg.setVisibility(View.VISIBLE);
                binding.tvClose.setVisibility(View.VISIBLE);
                binding.layoutGo.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void requestClose(String id) {
        // The URL is the configured base URL, then the unitReplaceClose path, then "/" and the
        // record id. requestRevoke instead passes a path without the base URL.
        String url = ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().unitReplaceClose + "/" + id;
        HttpRequest.getInstance().get(owner, url, new HttpResponse<ApiRes<RenewalPartDetailsBean>>() {
            @Override
            public void onSuccess(ApiRes<RenewalPartDetailsBean> result) {
                if (result.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("关闭成功");
                    // RenewalPartActivity.partComment receives this and reloads its list from page
                    // 1.
                    EventBus.getDefault().post(new PartRecokeEvent(true));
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

    public final void requestRevoke(String id) {
        // The {id} placeholder is replaced with the record id.
        String url = "/v1/unitReplace/revoke/{id}".replace("{id}", id);
        HttpRequest.getInstance().get(owner, url, new HttpResponse<ApiRes<RenewalPartDetailsBean>>() {
            @Override
            public void onSuccess(ApiRes<RenewalPartDetailsBean> result) {
                if (result.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("撤销成功");
                    EventBus.getDefault().post(new PartRecokeEvent(true));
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

    // 跳转配件中心
    public final void openPartCenter(RenewalPartBean.RecordsBean item) {
        // The record id goes into the {id} slot of the stock item-detail path.
        String url = "/v1/stock/{id}/item-detail".replace("{id}", item.getId());
        HttpRequest.getInstance().get(owner, url, new HttpResponse<ApiListRes<PartDetailBean>>() {
            @Override
            public void onSuccess(ApiListRes<PartDetailBean> result) {
                if (result.isSuccess()) {
                    // The cart is keyed by sourceId. A cart that already holds goods is kept as
                    // is, and the fetched details are not added to it.
                    List<GoodsBean> oldList = GoodsUtils.getShoppingCart(item.getSourceId());
                    if (oldList.isEmpty()) {
                        List<PartDetailBean> partDetailList = result.getData();
                        if (partDetailList != null && !partDetailList.isEmpty()) {
                            for (PartDetailBean bean : partDetailList) {
                                GoodsBean goodsBean = new GoodsBean();
                                goodsBean.setGoodName(bean.getUnitName());
                                goodsBean.setPrice(bean.getPrice());
                                goodsBean.setUnitId(bean.getUnitId());
                                // Each detail becomes one cart entry, with its quantity taken from
                                // the detail's number.
                                goodsBean.setNum(bean.getNumber());
                                goodsBean.setStock(bean.getStock());

                                goodsBean.setImgUrl(bean.getThumbnail());
                                oldList.add(goodsBean);
                            }
                        }
                        // The cart is saved even when no details came back, which stores an empty
                        // list under that sourceId.
                        GoodsUtils.saveShoppingCart(oldList, item.getSourceId());
                    }
                    // 拼接参数，跳转
                    Intent intent = new Intent(getContext(), PartCenterActivity.class);
                    // sourceType 2→13, 3→15, 4→14, and anything else →12.
                    switch (item.getSourceType()) {
                        case 2:
                            intent.putExtra("part_center_key", 13);
                            break;
                        case 3:
                            intent.putExtra("part_center_key", 15);
                            break;
                        case 4:
                            intent.putExtra("part_center_key", 14);
                            break;
                        default:
                            intent.putExtra("part_center_key", 12);
                            break;
                    }
                    // The order id is the same sourceId that keys the saved cart.
                    intent.putExtra("part_order_id", item.getSourceId());
                    getContext().startActivity(intent);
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
}
