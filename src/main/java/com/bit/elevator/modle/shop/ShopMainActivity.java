/*
 * Hosts the shop's three tabs, home, cart and mine, in the tab layout, with the fragments placed
 * in the R.id.content container. The home and cart fragments receive fragmentListener, so they can
 * switch tabs or close the activity. A ShopOrderDetailEvent with action "home" also returns to the
 * first tab. The event subscription is opened in onCreate and closed in onDestroy.
 */
package com.bit.elevator.modle.shop;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.shop.event.ShopOrderDetailEvent;
import com.bit.elevator.databinding.ActivityShopMainBinding;
import com.bit.elevator.modle.shop.fragment.ShopCartFragment;
import com.bit.elevator.modle.shop.fragment.ShopHomeFragment;
import com.bit.elevator.modle.shop.fragment.ShopMineFragment;
import com.bit.elevator.utils.app.EventUtil;
import com.bit.elevator.utils.coroutine.CoroutineUtil;
import com.bit.elevator.view.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

public class ShopMainActivity extends BaseBindingActivity<ActivityShopMainBinding> {

    @NonNull
    @Override
    public ActivityShopMainBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityShopMainBinding.inflate(inflater);
    }

    /**
     * The fragment list and the tab list must stay in the same order, because setCurrentTab
     * indexes both: 0 is home, 1 is cart, 2 is mine.
     */
    public final void setupTabs() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ShopHomeFragment.newInstance(fragmentListener));
        fragments.add(ShopCartFragment.newInstance(fragmentListener));
        fragments.add(ShopMineFragment.newInstance());
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("配件", R.drawable.icon_shop_home_select, R.drawable.icon_shop_home_unselect));
        tabs.add(new TabEntity("购物车", R.drawable.icon_shop_cart_select, R.drawable.icon_shop_cart_unselect));
        tabs.add(new TabEntity("我的", R.drawable.icon_shop_mine_select, R.drawable.icon_shop_mine_unselect));
        binding.tabLayout.setTabData(tabs, this, R.id.content, fragments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventUtil.registerSubscriber(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtil.unregisterSubscriber(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopOrderDetailEvent event) {
        if(event == null) {
            return;
        }
        // A null action would throw here, so posters must always set one.
        if(event.getAction().equals("home")) {
            CoroutineUtil.runOnMainDelayed(this, ()-> {
                selectHomeTab();
            }, 500L);
        }
    }

    @Override
    public void initWidgets() {
        setupTabs();
    }

    public final void selectHomeTab() {
        binding.tabLayout.setCurrentTab(0);
    }

    /**
     * Created as a field initializer, before onCreate. It touches binding only when a fragment
     * calls it.
     */
    public final OnFragmentListener fragmentListener = new OnFragmentListener() {
        @Override
        public void onShowHome() {
            //切换到首页
            binding.tabLayout.setCurrentTab(0);
        }

        @Override
        public void onShowCart() {
            //切换到购物车
            binding.tabLayout.setCurrentTab(1);
        }

        @Override
        public void onBack() {
            finish();
        }
    };

    /**
     * Callbacks the fragments use to ask this activity to show the home tab, show the cart tab, or
     * finish.
     */
    public interface OnFragmentListener {
        void onShowHome();
        void onShowCart();
        void onBack();
    }
}
