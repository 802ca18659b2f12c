/*
 * Multi-select popup that lists communities in a RecyclerView. The selection is a list of
 * positions in dataList, toggled on each click and pushed back into the adapter after every
 * change. Confirm sends the selected ids, the name when exactly one is chosen and a copy of the
 * positions to the handler with what=2, then dismisses. Showing and dismissing send what=1 and
 * what=0. selectList is the caller's object and is changed in place, so clicks and resets stay in
 * it even when the popup closes without confirm.
 */
package com.bit.elevator.modle.work.elevatorinfo.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.rvadapter.MultiItemTypeAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.adapter.MultiSelectRvAdapter;
import com.bit.elevator.modle.work.bean.CompanyCommunityBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class ProjectCommunityPopupView extends PartShadowPopupView {

    /**
     * Positions in selectList index into this list, so it must not change while the popup is open.
     */
    public final List<CompanyCommunityBean> dataList;
    /**
     * The same object is given to rvAdapter as its selection state.
     */
    public final List<Integer> selectList;
    public final Handler handler;
    public MultiSelectRvAdapter rvAdapter;

    public ProjectCommunityPopupView(Context context, List<CompanyCommunityBean> dataList, List<Integer> selectList, Handler handler) {
        super(context);
        this.dataList = dataList;
        this.selectList = selectList;
        this.handler = handler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        TextView tvResetting = findViewById(R.id.tv_resetting);
        TextView tvEnsure = findViewById(R.id.tv_ensure);
        bindViews(recyclerView, tvResetting, tvEnsure);
    }

    @Override
    public void onShow() {
        super.onShow();
        sendShowMessage();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        sendDismissMessage();
    }

    public final void bindViews(RecyclerView recyclerView, TextView tvResetting, TextView tvEnsure) {

        rvAdapter = new MultiSelectRvAdapter<CompanyCommunityBean>(
                getContext(),
                R.layout.dialog_multiselect_team_item,
                dataList,
                selectList) {

            @Override
            public void convert(ViewHolderRv holder, CompanyCommunityBean item) {
                holder.setText(R.id.tv_dialog_select_item, item.getName());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(rvAdapter);
        // Pushes the selection the caller passed in, so those rows show as selected on open.
        rvAdapter.setSelectedPositions(selectList);

        rvAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Toggles membership. With [1, 4], clicking 4 gives [1] and clicking 2 then gives
                // [1, 2].
                if (!selectList.isEmpty()) {
                    boolean flag = true;

                    // 已选中则取消选择，否则加入选择
                    for (int i = 0; i < selectList.size(); i++) {
                        // The Integer is unboxed for this comparison, so it compares values.
                        if (selectList.get(i) == position) {
                            // Removes by index i, the slot where the match was found.
                            selectList.remove(i);
                            flag = false;
                            break;
                        }
                    }
                    if (flag) selectList.add(position);
                } else {
                    selectList.add(position);
                }
                rvAdapter.setSelectedPositions(selectList);
            }
        });

        tvEnsure.setOnClickListener(view -> onEnsureClick(view));
        tvResetting.setOnClickListener(view -> onResetClick(view));
    }

    public final void onEnsureClick(View view) {
        // The selection is sent before dismiss, so the bundle is built from the current list.
        submitSelection();
        dismiss();
    }

    public final void onResetClick(View view) {
        // Clears the selection and redraws only. Nothing is sent and the popup stays open.
        if (selectList != null && !selectList.isEmpty()) {
            selectList.clear();
            rvAdapter.setSelectedPositions(selectList);
        }
    }

    /**
     * Ids follow click order, not list order. For example, clicking 3 then 1 sends the id of
     * dataList[3] first.
     */
    private void submitSelection() {
        ArrayList<String> stringList = new ArrayList<>();

        for (int i = 0; i < selectList.size(); i++) {
            stringList.add(dataList.get(selectList.get(i)).getId());
        }
        Message message = new Message();
        Bundle provinceBundle = new Bundle();
        provinceBundle.putStringArrayList("communityList", stringList);
        // "communityName" is only present for a single pick, so receivers must handle it being
        // absent.
        if (stringList.size() == 1) {
            provinceBundle.putString("communityName", dataList.get(selectList.get(0)).getName());
        }
        // A copy is sent, so later toggles do not change the list already in the bundle.
        provinceBundle.putIntegerArrayList("selectList", new ArrayList<>(selectList));
        message.what = 2;
        message.setData(provinceBundle);
        handler.sendMessage(message);
    }

    public final void sendShowMessage() {
        handler.sendEmptyMessage(1);
    }

    public final void sendDismissMessage() {
        handler.sendEmptyMessage(0);
    }

    @Override
    public int getImplLayoutId() {
        // The layout must contain recycler_view, tv_resetting and tv_ensure, which onCreate looks
        // up.
        return R.layout.popup_team_select;
    }
}
