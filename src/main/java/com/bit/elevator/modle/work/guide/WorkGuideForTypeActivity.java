/*
 * Lists the guides of one category that the previous screen packed into the intent, and opens a
 * guide in WorkGuideDetailsActivity when its row is tapped. parseIntentExtras fills the title and
 * the parcelled list, and initViews then shows them. The click handler reads the tapped row back
 * from the adapter to build the next intent. The keys read here are the ones WorkGuideTypeActivity
 * writes.
 */
package com.bit.elevator.modle.work.guide;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityWorkGuideTypeBinding;
import com.bit.elevator.modle.work.bean.WorkGuideListBean;
import com.bit.elevator.modle.work.guide.adapter.WorkGuideListAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WorkGuideForTypeActivity extends BaseBindingActivity<ActivityWorkGuideTypeBinding> {

    public WorkGuideListAdapter adapter;
    public String firstTitle;
    public List<WorkGuideListBean> guideList;

    @Override
    public void parseIntentExtras(Intent intent) {
        // Without an intent both fields stay null, and initViews then submits nothing to the
        // adapter.
        if (intent == null) {
            return;
        }
        this.firstTitle = intent.getStringExtra("com.bit.elevator.work_first_title");
        this.guideList = intent.getParcelableArrayListExtra("com.bit.elevator.work_guide_list");
    }

    @NotNull
    @Override
    public ActivityWorkGuideTypeBinding createBinding(@NotNull LayoutInflater inflater) {
        return ActivityWorkGuideTypeBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        binding.titleBarView.setTvTitleText(this.firstTitle);
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        this.adapter = new WorkGuideListAdapter();
        this.adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerList.setAdapter(this.adapter);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        binding.recyclerList.addItemDecoration(dividerItemDecoration);
        // A null or empty list leaves the adapter with no rows. No state view is enabled on this
        // screen, so no empty layout replaces them.
        if (this.guideList != null && !this.guideList.isEmpty()) {
            this.adapter.submitList(this.guideList);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        WorkGuideListBean item = this.adapter.getItem(position);
        // A null row is ignored, so no details screen opens without a guide behind it.
        if (item == null) return;

        Intent intent = new Intent(this, WorkGuideDetailsActivity.class);
        // The file path becomes the details page's start URL and the file name becomes its title,
        // under the keys WorkGuideDetailsActivity reads.
        intent.putExtra("com.bit.elevator.work_guide_url", item.getFilePath());
        intent.putExtra("com.bit.elevator.work_second_title", item.getFileName());
        startActivity(intent);
    }
}
