/*
 * Builds the task screen from the intent's extras. parseIntent reads workType and leader, and
 * initViews uses both, so initViews needs parseIntent to have run first. initViews sets the title,
 * picks the two tab fragments and their titles by workType, and hands them to the tab layout,
 * which drives the pager. The search button and openSearch are set up only when workType is not 3.
 */
package com.bit.elevator.modle.work.worktask;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityWorkTasksBinding;
import com.bit.elevator.modle.work.worktask.fragment.WorkMaintainFragment;
import com.bit.elevator.modle.work.worktask.fragment.WorkPartFragment;
import com.bit.elevator.modle.work.worktask.fragment.WorkRepairFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 工作任务: the tasks behind one counter of the work tab. workType 0 today's to-do, 1 finished this
 * week, 2 overdue (maintenance and repair tabs, with a search); 3 my backlog (repair and part tabs,
 * filtered by the leader flag).
 */
public class WorkTaskActivity extends BaseBindingActivity<ActivityWorkTasksBinding> {

    /**
     * Defaults to 0 when the extra is absent, so a bare intent shows today's to-do.
     */
    public int workType;
    /**
     * Read for every workType but used only by the two fragments of workType 3.
     */
    public int leader;

    @NonNull
    @Override
    public ActivityWorkTasksBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityWorkTasksBinding.inflate(inflater);
    }

    @Override
    public void parseIntent(Intent intent) {
        if (intent != null) {
            workType = intent.getIntExtra("workType", 0);
            leader = intent.getIntExtra("leader", 0);
        }
    }

    @Override
    public void initViews() {
        String[] names = getResources().getStringArray(R.array.tasks);
        // A workType outside the tasks array sets no title, so the title bar keeps its layout
        // text.
        if (workType >= 0 && workType < names.length) {
            binding.titleBarView.setTvTitleText(names[workType]);
        }
        binding.titleBarView.setLeftOnClickListener(v -> finish());

        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] titles;
        if (workType != 3) {
            fragments.add(WorkMaintainFragment.newInstance(workType));
            fragments.add(WorkRepairFragment.newInstance(workType));
            // copyOf cuts the titles to the two tabs. If the array is shorter, it pads the missing
            // titles with null.
            titles = Arrays.copyOf(getResources().getStringArray(R.array.tasks_work_1), fragments.size());
            binding.titleBarView.setIvRightImage(R.drawable.ic_search_repair);
            binding.titleBarView.setRightOnClickListener(v -> openSearch());
        } else {
            // The repair tab comes first here too, but only in this branch does it receive the
            // leader flag.
            fragments.add(WorkRepairFragment.newInstanceWithLeader(workType, leader));
            fragments.add(WorkPartFragment.newInstance(workType, leader));
            titles = getResources().getStringArray(R.array.tasks_work_2);
        }
        // A limit equal to the page count keeps both pages alive off screen, so switching tabs
        // does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.slidingTabLayout.setViewPager(binding.viewPager, titles, this, fragments);
    }

    /** Searches the same tasks: finished ones for workType 1, overdue ones for workType 2. */
    private void openSearch() {
        Intent intent = new Intent(this, WorkTaskSearchActivity.class);
        // workType 2 sends overdue 1 and finishedStatus 0, workType 1 sends 0 and 1, and workType
        // 0 sends 0 for both.
        intent.putExtra("overdue", workType == 2 ? 1 : 0);
        intent.putExtra("finishedStatus", workType == 1 ? 1 : 0);
        startActivity(intent);
    }
}
