/*
 * Shows an invoice center with two pages, an invoice list and title management, in a ViewPager
 * driven by a sliding tab layout. Tab title styling follows page scrolling. The activity registers
 * with EventBus in initView and unregisters in onDestroy to subscribe to ShopInvoiceListEvent.
 */
package com.bit.elevator.modle.shop;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.event.ShopInvoiceListEvent;
import com.bit.elevator.databinding.ActivitySlidingTabViewpagerBinding;
import com.bit.elevator.modle.shop.fragment.ShopInvoiceListFragment;
import com.bit.elevator.modle.shop.fragment.ShopInvoiceTitleFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发票列表
 */
public class ShopInvoiceActivity extends BaseBindingActivity<ActivitySlidingTabViewpagerBinding> {

    @NonNull
    @Override
    public ActivitySlidingTabViewpagerBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivitySlidingTabViewpagerBinding.inflate(inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed activity no longer gets
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("发票中心");
        binding.titleBarView.setColorType(1);

        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        initPager();

        // EventBus rejects a register call on a class with no @Subscribe method; updateEvent meets
        // that.
        EventBus.getDefault().register(this);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initPager() {

        // Titles are matched to fragments by index: 0 is the invoice list and 1 is title
        // management.
        String[] titles = {"全部","抬头管理"};

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ShopInvoiceListFragment.newInstance());
        fragments.add(ShopInvoiceTitleFragment.newInstance());
        binding.tabLayout.setViewPager(binding.viewPager, titles, this, fragments);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Restyles on every scroll callback. ViewPager reports the leftmost visible page
                // here, so the bold title switches only once the next page reaches the left edge.
                applyTabTitleStyles(titles, position);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Loops over the titles array, so its length must equal the number of tabs. The selected title
     * is bold at 17sp and the others are regular at 14sp, all in the same color.
     */
    private void applyTabTitleStyles(String[] titleList, int selectedPosition) {
        for (int i = 0; i < titleList.length; i++) {
            TextView lv = binding.tabLayout.getTitleView(i);
            if (selectedPosition == i) {
                lv.setTypeface(Typeface.DEFAULT_BOLD);
                lv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                lv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_1a));
            } else {
                lv.setTypeface(Typeface.DEFAULT);
                lv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                lv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_1a));
            }
        }
    }

    /**
     * Events arrive on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ShopInvoiceListEvent event) {
    }

}
