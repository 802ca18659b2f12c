/*
 * Hosts two ReceiptsManageFragment tabs in a sliding tab bar over a view pager, with the tab
 * titles read from the receipts_manage string array.
 */
package com.bit.elevator.modle.work.receipt;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivitySlidingTabViewpagerBinding;
import com.bit.elevator.modle.work.receipt.fragment.ReceiptsManageFragment;

import java.util.ArrayList;

public class ReceiptManageActivity extends BaseBindingActivity<ActivitySlidingTabViewpagerBinding> {

    /**
     * Type passed to each tab's fragment, in tab order.
     */
    public final int[] tabTypes = new int[] {0, 2};

    @NonNull
    @Override
    public ActivitySlidingTabViewpagerBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivitySlidingTabViewpagerBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("配件回款");
        binding.titleBarView.setLeftOnClickListener(this::onBackClicked);

        String[] titles = getResources().getStringArray(R.array.receipts_manage);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ReceiptsManageFragment.newInstance(tabTypes[0]));
        fragments.add(ReceiptsManageFragment.newInstance(tabTypes[1]));
        // Titles and fragments are passed as parallel lists and matched by position, so a new tab
        // needs both a fragment and a title entry.
        binding.tabLayout.setViewPager(binding.viewPager, titles, this, fragments);
        binding.tabLayout.setBackgroundResource(R.color.white);

    }

    private void onBackClicked(View v) {
        finish();
    }

}
