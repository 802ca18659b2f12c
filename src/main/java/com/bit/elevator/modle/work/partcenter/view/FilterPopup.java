/*
 * Drop-down filter for a category tree of up to four levels, with all selection state held in the
 * shared FilterData. The top level is a horizontal list of categories. Picking an entry at a level
 * records its index, clears the indices below it to -1 and loads the next level's list from that
 * entry's children. refreshAdapters then redraws every list, and each bind reads the selected
 * indices back from FilterData. Confirm reports the deepest selected entry through PopupCallback,
 * while reset clears the selection without calling back.
 */
package com.bit.elevator.modle.work.partcenter.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.MultiItemTypeAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.base.CommonBindingAdapter;
import com.bit.elevator.base.ViewBindingFactory;
import com.bit.elevator.databinding.ItemLayoutTextviewBinding;
import com.bit.elevator.databinding.PopupPartCenterFilterBinding;
import com.bit.elevator.modle.work.bean.partcenter.FilterData;
import com.bit.elevator.modle.work.bean.partcenter.UnitPartTypeBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterPopup extends PartShadowPopupView
{
    /**
     * Holds the category list, the three lower-level lists and one selected index per level
     * (current0 to current3, -1 meaning none); the popup changes it in place.
     */
    public final FilterData data;
    public final PopupCallback callback;
    /**
     * Top-level categories; the entry at current0 is highlighted.
     */
    public CommonRvAdapter<UnitPartTypeBean> titleAdapter;
    /**
     * Second, third and fourth levels, built by createAdapter with type 1, 2 and 3 in that order.
     */
    public CommonBindingAdapter<UnitPartTypeBean, ItemLayoutTextviewBinding> adapter1;
    public CommonBindingAdapter<UnitPartTypeBean, ItemLayoutTextviewBinding> adapter2;
    public CommonBindingAdapter<UnitPartTypeBean, ItemLayoutTextviewBinding> adapter3;

    public FilterPopup(@NonNull Context context, FilterData data, PopupCallback callback)
    {
        super(context);
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Binds to the content already inflated from getImplLayoutId rather than inflating a new
        // layout.
        PopupPartCenterFilterBinding binding = PopupPartCenterFilterBinding.bind(getPopupImplView());
        // 第一层
        titleAdapter = getTitleAdapter();
        binding.category0.setAdapter(titleAdapter);
        // 第二层
        adapter1 = createAdapter(1);
        // Lower lists start from whatever FilterData already holds, so earlier selections reappear
        // when the popup is built.
        adapter1.submitList(data.getList1());
        binding.category1.setAdapter(adapter1);
        // 第三层
        adapter2 = createAdapter(2);
        adapter2.submitList(data.getList2());
        binding.category2.setAdapter(adapter2);
        // 第四层
        adapter3 = createAdapter(3);
        adapter3.submitList(data.getList3());
        binding.category3.setAdapter(adapter3);
        // 事件
        binding.buttonReset.setOnClickListener(this::onResetClick);
        binding.buttonConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * 创建Adapter
     */
    public final CommonBindingAdapter<UnitPartTypeBean, ItemLayoutTextviewBinding> createAdapter(final int type)
    {
        // type picks which current index marks the highlighted row and which level onItemSelected
        // updates on a click.
        ViewBindingFactory factory = this::inflateBinding;
        CommonBindingAdapter<UnitPartTypeBean, ItemLayoutTextviewBinding> adapter = new CommonBindingAdapter<UnitPartTypeBean, ItemLayoutTextviewBinding>(factory)
        {
            @Override
            public void bindItem(ItemLayoutTextviewBinding binding, int position, UnitPartTypeBean item)
            {
                if (item == null) return;
                binding.tvText.setText(item.getName());
                // 选中条目
                int current = switch (type) {
                    case 1 -> data.getCurrent1();
                    case 2 -> data.getCurrent2();
                    case 3 -> data.getCurrent3();
                    // Types outside 1 to 3 fall back to index 0.
                    default -> 0;
                };
                // An index of -1 matches no position, so nothing is highlighted at that level; for
                // example, right after a top category is picked current1 is -1 and every level-two
                // row is drawn black.
                if (position == current) {
                    binding.tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
                } else {
                    binding.tvText.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
                }
            }
        };
        // Clicks are forwarded with this adapter's level so onItemSelected knows which index to
        // update.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            onItemSelected(type, baseAdapter, view, position);
        });
        return adapter;
    }

    /**
     * Inflates without a parent; the viewGroup argument is not used.
     */
    private ItemLayoutTextviewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup)
    {
        return ItemLayoutTextviewBinding.inflate(layoutInflater);
    }

    /**
     * 第一层分类Adapter
     */
    private CommonRvAdapter<UnitPartTypeBean> getTitleAdapter()
    {
        // A null category list becomes an empty one here, so the top row simply shows nothing.
        List<UnitPartTypeBean> categoryList = data.getCategoryList();
        if (categoryList == null) {
            categoryList = new ArrayList<>();
        }
        CommonRvAdapter<UnitPartTypeBean> adapter = new CommonRvAdapter<UnitPartTypeBean>(getContext(), R.layout.item_part_center_layout_horizontal, categoryList)
        {
            @Override
            public void convert(ViewHolderRv holderRv, UnitPartTypeBean bean, int position)
            {
                if (bean == null) return;
                TextView textView = holderRv.getView(R.id.tv_name);
                textView.setText(bean.getName());
                // 当前选中
                if (position == data.getCurrent0()) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.common_orange_big_corners_bg);
                } else {
                    textView.setTextColor(ContextCompat.getColor(FilterPopup.this.getContext(), R.color.black_33));
                    textView.setBackgroundResource(R.color.white);
                }
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener()
        {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i)
            {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i)
            {
                // Choosing a top category clears every lower selection, replaces level two with
                // its children and empties levels three and four.
                data.setCurrent0(i);
                data.setCurrent1(-1);
                data.setCurrent2(-1);
                data.setCurrent3(-1);
                UnitPartTypeBean bean = data.getCategoryList().get(i);
                data.setList1(bean.getChildList());
                data.setList2(Collections.emptyList());
                data.setList3(Collections.emptyList());
                refreshAdapters();
            }
        });
        return adapter;
    }

    /**
     * Records position as level type's index and resets deeper indices to -1. For levels 1 and 2
     * it also loads the next level from the clicked entry's children, while level 3 only records
     * the index. Example: a click on row 1 of level two sets current2=1 and current3=-1, and sets
     * list3 to list2[1]'s children. Level one's case replaces list2 but leaves list3 as it was.
     */
    public final void onItemSelected(int type, BaseQuickAdapter adapter, View view, int position)
    {
        switch (type) {
            case 1:
                data.setCurrent1(position);
                data.setCurrent2(-1);
                data.setCurrent3(-1);
                data.setList2(data.getList1().get(position).getChildList());
                break;
            case 2:
                data.setCurrent2(position);
                data.setCurrent3(-1);
                data.setList3(data.getList2().get(position).getChildList());
                break;
            case 3:
                data.setCurrent3(position);
                break;
        }
        refreshAdapters();
    }

    /**
     * 刷新所有数据列表
     */
    public final void refreshAdapters()
    {
        // The top list never changes, so a redraw is enough to move its highlight; the other three
        // get their lists resubmitted, which also redraws their highlights.
        titleAdapter.notifyDataSetChanged();
        adapter1.submitList(data.getList1());
        adapter2.submitList(data.getList2());
        adapter3.submitList(data.getList3());
    }

    private void onResetClick(View v)
    {
        // 重置数据
        data.setCurrent0(-1);
        data.setCurrent1(-1);
        data.setCurrent2(-1);
        data.setCurrent3(-1);
        // 刷新界面
        titleAdapter.notifyDataSetChanged();
        // Only the adapters are emptied; FilterData's list1 to list3 keep their contents.
        adapter1.submitList(Collections.emptyList());
        adapter2.submitList(Collections.emptyList());
        adapter3.submitList(Collections.emptyList());
    }

    private void onConfirmClick(View v)
    {
        // With no categories there is nothing to report, so the popup closes without calling back.
        if (data.getCategoryList() == null || data.getCategoryList().isEmpty()) {
            dismiss();
            return;
        }
        UnitPartTypeBean bean = null;
        // Each selected level overrides the one above it, so the deepest selection wins: with
        // current0=2, current1=0 and current2=-1 the result is list1[0].
        if (data.getCurrent0() >= 0) {
            bean = data.getCategoryList().get(data.getCurrent0());
        }
        if (data.getCurrent1() >= 0) {
            bean = data.getList1().get(data.getCurrent1());
        }
        if (data.getCurrent2() >= 0) {
            bean = data.getList2().get(data.getCurrent2());
        }
        if (data.getCurrent3() >= 0) {
            bean = data.getList3().get(data.getCurrent3());
        }
        // When no level is selected, for example after reset, a new bean with id "-1" is reported
        // instead.
        if (bean == null) {
            bean = new UnitPartTypeBean();
            bean.setId("-1");
        }
        if (callback != null) {
            callback.onSelected(bean);
        }
        dismiss();
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_part_center_filter;
    }

    /**
     * 回调
     */
    public interface PopupCallback
    {

        /**
         * Receives the chosen category, or the bean with id "-1" when nothing was selected.
         */
        void onSelected(UnitPartTypeBean bean);
    }

}
