/*
 * Shows the replaced parts of a maintenance order. getData takes the id from the intent and loads
 * the order detail through MaintainOrderDetailUtil. It uses only the first replacement group: that
 * group's items fill the list through a CommonBindingAdapter whose rows come from
 * inflateItemBinding, and its totals fill the summary line. A missing id, or a missing or empty
 * replacement list, returns early and leaves both the list and the summary unset.
 */
package com.bit.elevator.modle.work.maintain;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.base.CommonBindingAdapter;
import com.bit.elevator.bean.maintain.MaintainDetailBean;
import com.bit.elevator.databinding.ActivityMaintainOrderPartsDetailBinding;
import com.bit.elevator.databinding.ItemMaintainOrderPartsBinding;
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.MoneyUtils;
import com.bit.elevator.utils.TextUtils;

import java.util.List;

public class MaintainOrderPartsDetailActivity extends BaseBindingActivity<ActivityMaintainOrderPartsDetailBinding> {

    @NonNull
    @Override
    public ActivityMaintainOrderPartsDetailBinding createBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityMaintainOrderPartsDetailBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        binding.titleBar.setTvTitleText("配件更换");
        binding.titleBar.setLeftOnClickListener(this::onBackClick);
        getData();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void getData() {
        String orderId = getIntent().getStringExtra("com.bit.elevator.work_elevator_id");
        if (orderId == null) {
            return;
        }
        // The detail is returned directly by loadDetail; this class makes no network request of
        // its own.
        MaintainDetailBean maintainDetail = MaintainOrderDetailUtil.getInstance().loadDetail(orderId);
        List<MaintainDetailBean.UnitReplace> unitReplaceList = maintainDetail.getUnitReplaceList();
        if (unitReplaceList == null || unitReplaceList.isEmpty()) {
            return;
        }
        // 只展示第一组配件更换
        List<MaintainDetailBean.ReplaceProposeItem> items = unitReplaceList.get(0).getItems();
        // Rows are created by inflateItemBinding and filled by bindItem.
        CommonBindingAdapter<MaintainDetailBean.ReplaceProposeItem, ItemMaintainOrderPartsBinding> adapter = new CommonBindingAdapter<MaintainDetailBean.ReplaceProposeItem, ItemMaintainOrderPartsBinding>(
                (layoutInflater, parent) -> inflateItemBinding(layoutInflater, parent)) {

            @Override
            public void bindItem(ItemMaintainOrderPartsBinding binding, int position, MaintainDetailBean.ReplaceProposeItem data) {
                if (data == null) {
                    return;
                }
                // An empty thumbnail clears the image, so a recycled row does not keep the
                // previous part's picture.
                if (!TextUtils.isEmpty(data.getThumbnail())) {
                    GlideUtils.load(data.getThumbnail(), binding.ivPicture);
                } else {
                    binding.ivPicture.setImageDrawable(null);
                }
                binding.tvName.setText(data.getUnitName());
                String price = "￥" + MoneyUtils.formatMoney(data.getPrice());
                binding.tvPrice.setText(price);
                // The quantity is prefixed with a multiplication sign, e.g. number 3 becomes "×3".
                String number = "×" + data.getNumber();
                binding.tvNumber.setText(number);
            }
        };

        binding.recyclerList.setAdapter(adapter);
        adapter.submitList(items);

        // Totals come from the same first group as the items, e.g. totalNum 3 gives "共3件  总金额：￥"
        // followed by the formatted total price.
        MaintainDetailBean.UnitReplace unitReplace = unitReplaceList.get(0);
        String totalText = "共" + unitReplace.getTotalNum() + "件  总金额：￥" + MoneyUtils.formatMoney(unitReplace.getTotalPrice());
        binding.totalText.setText(totalText);
    }

    /**
     * parent is taken to fit the factory lambda but is not passed to inflate, so each row is
     * inflated without a parent.
     */
    public static ItemMaintainOrderPartsBinding inflateItemBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemMaintainOrderPartsBinding.inflate(layoutInflater);
    }
}
