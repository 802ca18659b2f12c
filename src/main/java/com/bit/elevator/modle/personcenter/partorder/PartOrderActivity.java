/*
 * Builds a tabbed list of part orders: three AllOrderFragment pages, created with indices 0, 1 and
 * 2, sit in a view pager under a sliding tab bar whose titles come from the part_order string
 * array.
 */
package com.bit.elevator.modle.personcenter.partorder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivitySlidingTabViewpagerBinding;
import com.bit.elevator.modle.personcenter.partorder.fragment.AllOrderFragment;

import java.util.ArrayList;

/**
 * 配件订单页面
 *
 */
public class PartOrderActivity extends BaseBindingActivity<ActivitySlidingTabViewpagerBinding> {

    @Override
    @NonNull
    public ActivitySlidingTabViewpagerBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivitySlidingTabViewpagerBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("配件订单");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        // Titles pair with fragments by position, so entry i labels the fragment created with
        // index i, and the array should hold three entries.
        String[] titleList = getResources().getStringArray(R.array.part_order);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(AllOrderFragment.newInstance(0));
        fragmentList.add(AllOrderFragment.newInstance(1));
        fragmentList.add(AllOrderFragment.newInstance(2));
        binding.tabLayout.setViewPager(binding.viewPager, titleList, this, fragmentList);
        // The white background is applied after setViewPager has attached the pager and titles.
        binding.tabLayout.setBackgroundResource(R.color.white);
    }

    //事件监听*************************************
    private void onBackClick(View view) {
        finish();
    }
}
