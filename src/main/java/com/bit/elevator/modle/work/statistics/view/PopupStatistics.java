/*
 * Shows a partial-shadow popup with a three-column grid of nine statistics types and reports the
 * user's choice. onCreate fills the grid through PopupStatisticsAdapter and gives it
 * selectPosition. A tap sends the position and label to the callback and then dismisses the popup.
 * onShow and onDismiss report visibility through the same callback, which may be null.
 */
package com.bit.elevator.modle.work.statistics.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.statistics.adapter.PopupStatisticsAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择统计弹框
 *
 */
public class PopupStatistics extends PartShadowPopupView {
    /**
     * Handed to the adapter when the grid is built in onCreate. It cannot change after
     * construction.
     */
    public final int selectPosition;
    public PopupCallback callback;

    public PopupStatistics(@NonNull Context context, int selectPosition, PopupCallback callback) {
        super(context);
        this.selectPosition = selectPosition;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        // This layout must contain a RecyclerView with id recyclerView, because onCreate looks it
        // up and uses it without a null check.
        return R.layout.pop_seletct;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // The order of this list sets the positions sent to the callback: position 2 gives 电梯统计
        // and position 8 gives 职工统计.
        List<String> typeList = new ArrayList<>();
        typeList.add("客户统计");
        typeList.add("楼盘统计");
        typeList.add("电梯统计");
        typeList.add("急修统计");
        typeList.add("终端统计");
        typeList.add("易损件统计");
        typeList.add("合同统计");
        typeList.add("应收款统计");
        typeList.add("职工统计");


        PopupStatisticsAdapter adapter = new PopupStatisticsAdapter(selectPosition);
        recyclerView.setAdapter(adapter);
        // Nine items in three columns make three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The click listener is registered before the list is set. dismiss() runs after the callback,
        // and it also runs when there is no callback.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (callback != null) {
                callback.onItemSelected(position, adapter.getItem(position));
            }

            dismiss();
        });

        adapter.submitList(typeList);

    }

    @Override
    public void onShow() {
        super.onShow();

        if (callback != null) {
            callback.onVisibilityChanged(true);
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

        // The callback gets true after super.onShow() (shown) and false after super.onDismiss() (dismissed).
        if (callback != null) {
            callback.onVisibilityChanged(false);
        }
    }

    public interface PopupCallback {
        /**
         * 显示状态改变回调
         *
         */
        void onVisibilityChanged(boolean isVisible);

        /**
         * 选中类型回调
         *
         */
        void onItemSelected(int position, String name);
    }
}
