/*
 * Shows the shop's order list as six swipeable tabs, each backed by a ShopOrderListFragment built
 * with its own status-code array. parseIntent picks the starting tab label from the "type" extra,
 * initView builds the tabs and then registers with EventBus, and onDestroy unregisters. While
 * registered, a "refresh" ShopOrderListEvent reloads only the fragment of the tab currently shown.
 */
package com.bit.elevator.modle.shop;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.event.ShopOrderListEvent;
import com.bit.elevator.databinding.ActivityShopOrderListBinding;
import com.bit.elevator.modle.shop.fragment.ShopOrderListFragment;
import com.bit.elevator.utils.TextUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopOrderListActivity extends BaseBindingActivity<ActivityShopOrderListBinding> {

    /**
     * Tab label taken from the "type" extra. parseIntent never leaves it empty, because a missing
     * or empty extra falls back to "全部" (all). setupTabs maps it to the tab that opens first.
     */
    public String orderStatus;

    /**
     * Kept in the same order as the titles in setupTabs, because updateEvent indexes this list by
     * the current tab position.
     */
    public ArrayList<Fragment> fragments;

    @Override
    public void parseIntent(@Nullable Intent intent) {
        super.parseIntent(intent);
        if (intent != null) {
            orderStatus = intent.getStringExtra("type");
        }
        if (TextUtils.isEmpty(orderStatus)) {
            orderStatus = "全部";
        }
    }

    @NonNull
    @Override
    public ActivityShopOrderListBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopOrderListBinding.inflate(inflater);
    }

    private void setupTabs() {
        String[] titles;
        // Titles and fragments are paired by index when handed to the tab layout. Index 2 ("待确认")
        // gets codes 1 and 2 together, and index 0 passes null instead of a code array.
        final String[] titles1 = new String[]{"全部","待付款","待确认","待发货","待收货","已完成"};
        titles = titles1;

        fragments = new ArrayList<>();
        fragments.add(ShopOrderListFragment.newInstance(null));
        fragments.add(ShopOrderListFragment.newInstance(new int[]{0}));
        fragments.add(ShopOrderListFragment.newInstance(new int[]{1, 2}));
        fragments.add(ShopOrderListFragment.newInstance(new int[]{3}));
        fragments.add(ShopOrderListFragment.newInstance(new int[]{4}));
        fragments.add(ShopOrderListFragment.newInstance(new int[]{5}));

        binding.slidingTabLayout.setViewPager(binding.viewPager, titles, this, fragments);

        final String[] finalTitles = titles;
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Restyles on every scroll callback, so the bold title follows the reported
                // position while dragging rather than waiting for a page selection.
                updateTabStyles(finalTitles, position);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        int currentPosition;
        // Only three labels open a non-zero tab. "售后服务", "全部", "待确认", "已完成" and any other value
        // open tab 0. For example, "待发货" gives 3, which matches its index in titles.
        switch (orderStatus) {
            case "待付款":
                currentPosition = 1;
                break;
            case "待发货":
                currentPosition = 3;
                break;
            case "待收货":
                currentPosition = 4;
                break;
            case "售后服务":
                currentPosition = 0;
                break;
            default:
                currentPosition = 0;
                break;
        }
        binding.slidingTabLayout.setCurrentTab(currentPosition);
        // Styles the starting tab right away, so the titles are correct before any swipe happens.
        updateTabStyles(titles, currentPosition);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ShopOrderListEvent event) {
        // Only the "refresh" action is handled. The cast holds because every entry added in
        // setupTabs is a ShopOrderListFragment.
        if (event != null && event.getAction() != null && event.getAction().equals("refresh")) {
            ((ShopOrderListFragment) fragments.get(binding.slidingTabLayout.getCurrentTab())).reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of initView, so the destroyed activity stops
        // receiving order events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("我的订单");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        binding.titleBarView.setColorType(1);

        // The tabs are built before registering, because updateEvent reads fragments and needs the
        // list to exist when an event arrives.
        setupTabs();

        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void updateTabStyles( String[] titleList, int currentPosition) {
        // Walks every title, setting the current one to bold 17sp and all others back to regular
        // 14sp, so a previously highlighted tab is reset.
        for (int i = 0; i < titleList.length; i++) {
            TextView tabTitleView = binding.slidingTabLayout.getTitleView(i);
            if (currentPosition == i) {
                // 选中状态下的加粗显示并增大字体
                tabTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            } else {
                // 未选中状态下的正常显示
                tabTitleView.setTypeface(Typeface.DEFAULT);
                tabTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
    }

}
