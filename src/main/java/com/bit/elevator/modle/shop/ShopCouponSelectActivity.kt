/*
 * Coupon picker that receives two coupon lists through intent extras "list" and "unList" and shows
 * them in two tabs, available and unavailable. handleIntent fills the lists and initView then
 * builds tab titles with counts and one ShopCouponSelectFragment per list, so handleIntent has to
 * run first or both fragments get null lists. Tapping confirm posts a sticky ShopCouponEvent with
 * action "confirm"; the tab titles are restyled during pager scrolling.
 */
package com.bit.elevator.modle.shop

import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bit.elevator.R
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.bean.shop.coupon.CouponRecordBean
import com.bit.elevator.bean.shop.event.ShopCouponEvent
import com.bit.elevator.databinding.ActivityShopCouponSelectBinding
import com.bit.elevator.modle.shop.fragment.ShopCouponSelectFragment
import com.bit.elevator.modle.shop.util.ShopCouponUtil
import com.bit.elevator.utils.app.EventUtil
import com.bit.elevator.utils.app.AppUtil.getParcelableListFromIntent

/**
 * 商城可用优惠券选择页面
 */
class ShopCouponSelectActivity : BaseBindingActivity<ActivityShopCouponSelectBinding>() {
    /**
     * Both lists stay null until handleIntent reads them, and remain null if the intent is null.
     */
    private var availableCoupons: List<CouponRecordBean>? = null
    private var unavailableCoupons: List<CouponRecordBean>? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityShopCouponSelectBinding {
        return ActivityShopCouponSelectBinding.inflate(inflater)
    }

    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        // A null intent returns here, leaving both lists null for initView.
        intent?:return
        availableCoupons = getParcelableListFromIntent(intent, "list", CouponRecordBean::class.java)
        unavailableCoupons = getParcelableListFromIntent(intent, "unList", CouponRecordBean::class.java)

    }

    override fun initView() {
        binding.titleBar.setColorType(1)
        binding.titleBar.setTvTitleText("优惠券")
        binding.titleBar.setLeftOnClickListener { finish() }

        // Sticky posting keeps the event for subscribers that register later; this click only
        // posts and does not close the page.
        binding.confirmText.setOnClickListener {
            val event = ShopCouponEvent()
            event.action = "confirm"
            EventUtil.postSticky(event)
        }

        // A zero count gives an empty suffix, so the title reads "可用券" rather than "可用券0"; a count
        // of 3 gives "可用券3".
        val titles = arrayOf("可用券${ShopCouponUtil.countCouponIds(availableCoupons).let{if (it == 0)""else it}}",
            "不可用券${ShopCouponUtil.countCouponIds(unavailableCoupons).let{if (it == 0)""else it}}")

        // Index 0 carries the available list and index 1 the unavailable one, matching the order
        // of titles.
        val fragments = arrayListOf<Fragment>(
            ShopCouponSelectFragment.newInstance(0, availableCoupons), // 可用优惠券列表页面
            ShopCouponSelectFragment.newInstance(1, unavailableCoupons)
        )
        binding.tabLayout.setViewPager(
            binding.viewPager, titles, this, fragments
        )

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // onPageScrolled fires repeatedly during a drag, and position is the left page of the
            // visible pair, so the highlight moves only once the next page settles.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // 更新tab样式
                updateTabStyles(titles, position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {}

        })
    }

    //更新tab的不同样式
    private fun updateTabStyles(titles: Array<String>,selectedPosition: Int) {
        // Assumes the tab layout holds one title view per entry in titles.
        for (i in titles.indices) {
            val tabView = binding.tabLayout.getTitleView(i)
            // Selected tab is bold at 17 sp, others regular at 14 sp, with the same colour in both
            // states.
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
