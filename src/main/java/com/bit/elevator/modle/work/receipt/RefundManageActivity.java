/*
 * Hosts two RefundManageFragment pages in a tabbed view pager, created with the arguments 0 and 1
 * and titled from the refund_manage string array. The back button in the title bar closes the
 * screen.
 */
package com.bit.elevator.modle.work.receipt;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityRefundManageBinding;
import com.bit.elevator.modle.work.receipt.fragment.RefundManageFragment;

import java.util.ArrayList;

public class RefundManageActivity extends BaseBindingActivity<ActivityRefundManageBinding> {

    @NonNull
    @Override
    public ActivityRefundManageBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return ActivityRefundManageBinding.inflate(inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy so the base class can still use the binding while
        // tearing down.
        mBinding = null;
    }

    @Override
    public void initView() {
        mBinding.titleBarView.setTvTitleText("回款管理");
        mBinding.titleBarView.setLeftOnClickListener(this::onBackClick);

        // Titles are paired with the fragment list by position, so the array holds one title per
        // page.
        String[] titles = getResources().getStringArray(R.array.refund_manage);
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(RefundManageFragment.newInstance(0));
        list.add(RefundManageFragment.newInstance(1));

        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles, this, list);
    }

    private void onBackClick(View v) {
        finish();
    }
}
