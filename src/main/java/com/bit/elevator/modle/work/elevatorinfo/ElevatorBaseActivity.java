/*
 * Abstract base for paged screens using the ActivityElevatorRepairBinding layout. initView calls
 * setupAdapter, wires refresh and load-more, calls setupViews and then reload, so subclasses get
 * the adapter built before the views and before the first getDataList call. The subclass's
 * getDataList fetches page pageIndex, which reload sets to 1 and load-more increments. A result
 * with request code 1000 and result code 2000 supplies a time range in startTime and endTime and
 * triggers a reload.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityElevatorRepairBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public abstract class ElevatorBaseActivity extends BaseBindingActivity<ActivityElevatorRepairBinding> {

    /**
     * Per instance, so each screen keeps its own counter; reload resets it to 1.
     */
    public int pageIndex = 1;
    /**
     * Read from the "elevatorID" extra; stays null when the intent is null or lacks it.
     */
    public String elevatorId;

    /**
     * Zero until a matching activity result arrives; kept public for subclasses to read.
     */
    public long startTime,endTime;

    @Override
    public void initIntent(Intent intent) {
        if (intent == null) return;

        elevatorId = intent.getStringExtra("elevatorID");
    }

    @NotNull
    @Override
    public ActivityElevatorRepairBinding createBinding(@NotNull LayoutInflater inflater) {
        return ActivityElevatorRepairBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // Runs before the listener and setupViews so the adapter already exists when reload first
        // calls getDataList.
        setupAdapter();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances this screen's page before the subclass fetches it.
                pageIndex++;
                getDataList();
            }
        });

        setupViews();
        // Starts the first fetch at page 1 once both setup hooks have run.
        reload();
    }

    public abstract void setupViews();
    public abstract void setupAdapter();
    /**
     * Must fetch the page in pageIndex; it is called from reload with 1 and from load-more with
     * the incremented value.
     */
    public abstract void getDataList();

    public void reload(){
        // Re-enables load-more before resetting, since subclasses may have switched it off after a
        // last page.
        binding.refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        getDataList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored even when the codes match.
        if (data == null) return;

        if (requestCode == 1000 && resultCode == 2000){
            // A missing extra defaults to 0, so an incomplete result still reloads with that bound
            // at 0.
            startTime = data.getLongExtra("select_time_start",0);
            endTime = data.getLongExtra("select_time_end",0);

            reload();
        }
    }
}
