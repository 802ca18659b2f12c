/*
 * Coupon page with three tabs (unused, used, expired), each backed by a ShopCouponListFragment
 * created with index 0, 1 or 2. The titles array and fragment list are index-aligned and handed
 * together to the tab layout with the ViewPager. A page change listener restyles every tab title
 * while the pager scrolls, making the current one bold and larger.
 */
package com.bit.elevator.modle.shop

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bit.elevator.R
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.databinding.ActivitySlidingTabViewpagerBinding
import com.bit.elevator.modle.shop.fragment.ShopCouponListFragment

/**
 * 优惠券页面
 */
class ShopCouponControlActivity : BaseBindingActivity<ActivitySlidingTabViewpagerBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivitySlidingTabViewpagerBinding {
        return ActivitySlidingTabViewpagerBinding.inflate(inflater)
    }

    override fun initView() {
        binding.titleBarView.setColorType(1)
        binding.titleBarView.setTvTitleText("优惠券")
        binding.titleBarView.setLeftOnClickListener { finish() }

        // Titles and fragments must stay in the same order, since tab i shows title i over
        // fragment i.
        val titles = arrayOf("未使用","已使用","已失效")
        val fragments = arrayListOf<Fragment>(
            ShopCouponListFragment.newInstance(0),
            ShopCouponListFragment.newInstance(1),
            ShopCouponListFragment.newInstance(2)
        )
        binding.tabLayout.setViewPager(
            binding.viewPager, titles, this, fragments
        )

        // Styling runs in onPageScrolled, which fires many times during a drag; position is the
        // left page of the visible pair, so while dragging from tab 0 to tab 1 tab 0 stays
        // highlighted until page 1 settles.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 更新tab样式
                updateTabStyles(titles, position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {}

        })
    }

    //更新tab的不同样式
    fun updateTabStyles(titles: Array<String>,selectedPosition: Int) {
        // Loops over title indices, so the tab layout must hold at least as many tabs as titles.
        for (i in titles.indices) {
            val tabView = binding.tabLayout.getTitleView(i)
            // Selected tab gets bold 17 sp, others regular 14 sp; both branches use the same
            // colour, so only weight and size tell them apart.
            if (selectedPosition == i) {
                // 选中状态
                tabView.setTypeface(Typeface.DEFAULT_BOLD)
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                tabView.setTextColor(ContextCompat.getColor(context, R.color.text_1a))
            } else {
                // 未选中状态
                tabView.setTypeface(Typeface.DEFAULT)
                tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                tabView.setTextColor(ContextCompat.getColor(context, R.color.text_1a))
            }
        }
    }
}
