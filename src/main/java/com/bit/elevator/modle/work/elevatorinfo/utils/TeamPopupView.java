/*
 * Shows a drop-down, two-column grid of work groups where several can be picked, and reports the
 * choice through a Handler. The popup keeps the caller's group list and selection list by
 * reference. Item clicks toggle positions in that same selection list, and Reset empties it.
 * Ensure turns the chosen positions into team IDs, posts them as message 2 and closes the popup.
 * Showing and closing post empty messages 1 and 0 to the same Handler, so the receiver tells the
 * three events apart by what.
 */
package com.bit.elevator.modle.work.elevatorinfo.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.rvadapter.MultiItemTypeAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.adapter.MultiSelectRvAdapter;
import com.bit.elevator.modle.work.bean.WorkgroupBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class TeamPopupView extends PartShadowPopupView {

    /**
     * Looked up by the positions stored in selectList, so its order must stay fixed while the
     * popup is open.
     */
    public final List<WorkgroupBean.RecordsBean> groupList;
    public final List<Integer> selectList; // 由当前位置列表组成
    public final Context context;
    /**
     * Receives every message this popup sends: 0 on dismiss, 1 on show, 2 with the selection
     * result.
     */
    public final Handler handler;

    public MultiSelectRvAdapter adapter;

    public TeamPopupView(@NonNull Context context, List<WorkgroupBean.RecordsBean> groupList,
                         List<Integer> selectList, Handler handler) {
        super(context);
        this.context = context;
        this.groupList = groupList;
        this.selectList = selectList;
        this.handler = handler;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_team_select;
    }

    private void initViews(RecyclerView recyclerView, TextView tvResetting, TextView tvEnsure) {
        // The adapter gets the same groupList and selectList objects, and each cell shows only the
        // team name.
        adapter = new MultiSelectRvAdapter<WorkgroupBean.RecordsBean>(context, R.layout.dialog_multiselect_team_item, groupList, selectList) {
            @Override
            public void convert(ViewHolderRv holder, WorkgroupBean.RecordsBean o) {
                holder.setText(R.id.tv_dialog_select_item, o.getTeamName());
            }
        };
        // With two columns, positions fill rows left to right: 0 and 1 in the first row, 2 and 3
        // in the next.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
        // Pushes the incoming selection so teams chosen earlier start out marked when the popup
        // opens.
        adapter.setSelectedPositions(selectList);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 根据当前已选择的列表确定是否要取消选择或添加进列表
                boolean needAdd = true;
                // 存放选择的对应的position
                if(!selectList.isEmpty()){
                    // Linear search for the clicked position. With [0, 3], a click on 3 removes it
                    // and leaves [0], while a click on 5 finds nothing and appends it, giving [0,
                    // 3, 5].
                    for(int i=0;i<selectList.size();i++){
                        if(selectList.get(i)==position){
                            // i is an int, so this removes by index, not by value, and break stops
                            // the loop before the shifted indices matter.
                            selectList.remove(i);
                            needAdd=false;
                            break;
                        }
                    }
                    if(needAdd){
                        selectList.add(position);
                    }
                }else {
                    selectList.add(position);
                }
                // 更新UI视图
                adapter.setSelectedPositions(selectList);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        tvEnsure.setOnClickListener(this::onEnsureClick);
        tvResetting.setOnClickListener(this::onResetClick);
    }

    private void onEnsureClick(View view) {
        sendSelectResult();
        dismiss();
    }

    private void onResetClick(View view) {
        // Does nothing when the list is already empty, and unlike Ensure it leaves the popup open.
        if (selectList != null && !selectList.isEmpty()) {
            selectList.clear();
            adapter.setSelectedPositions(selectList);
        }
    }

    /**
     * 发送多选结果
     */
    private void sendSelectResult() {
        // 存放数据
        ArrayList<String> list= new ArrayList<>();
        // Maps each selected position to its team ID in click order, so an empty selection yields
        // an empty teamList.
        for(int i=0;i<selectList.size();i++){
            list.add(groupList.get(selectList.get(i)).getTeamId());
        }
        Message msg=new Message();
        Bundle bundle=new Bundle();
        bundle.putStringArrayList("teamList",list);
        // teamName is added only for exactly one choice, so with zero or several teams the bundle
        // has no teamName key.
        if(list.size()==1){
            bundle.putString("teamName",groupList.get(selectList.get(0)).getTeamName());
        }
        // Sends a copy of the positions, so later edits to selectList do not change the delivered
        // bundle.
        bundle.putIntegerArrayList("selectList",new ArrayList<>(selectList));
        msg.what=2;
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * 发送显示消息
     */
    private void sendShowMessage(){
        handler.sendEmptyMessage(1);
    }

    /**
     * 发送取消显示消息
     */
    private void sendDismissMessage(){
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The three views come from popup_team_select, the layout returned by getImplLayoutId.
        initViews(
                findViewById(R.id.recycler_view),
                findViewById(R.id.tv_resetting),
                findViewById(R.id.tv_ensure)
        );
    }

    @Override
    public void onShow() {
        super.onShow();
        sendShowMessage();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Also runs when Ensure closes the popup, after message 2 has already been posted.
        sendDismissMessage();
    }
}
