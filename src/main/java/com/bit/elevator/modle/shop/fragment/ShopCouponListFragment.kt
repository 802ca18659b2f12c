/*
 * Shows the user's coupons for one status taken from the fragment arguments, fetching them on open
 * and on pull-to-refresh. loadCoupons turns that status into a status list for
 * ShopCouponUtil.fetchMyCoupons and passes the reply to the adapter. Tapping a coupon's use button
 * posts a ShopOrderDetailEvent carrying "home" and closes the host activity.
 */
package com.bit.elevator.modle.shop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bit.elevator.R
import com.bit.elevator.base.BaseBindingFragment
import com.bit.elevator.bean.shop.coupon.CouponRecordBean
import com.bit.elevator.bean.shop.event.ShopOrderDetailEvent
import com.bit.elevator.databinding.FragmentRefreshListBinding
import com.bit.elevator.modle.shop.adapter.ShopCouponListAdapter
import com.bit.elevator.modle.shop.util.ShopCouponUtil
import com.bit.elevator.network.bean.ApiListRes
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

class ShopCouponListFragment : BaseBindingFragment<FragmentRefreshListBinding>() {
    /**
     * Stays 0 when no arguments are supplied or the key is absent.
     */
    private var status: Int = 0
    private var adapter: ShopCouponListAdapter? = null

    companion object {
        const val ARG_STATUS = "status"
        fun newInstance(status: Int): ShopCouponListFragment {
            val fragment = ShopCouponListFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        if (arguments == null) return
        status = arguments.getInt(ARG_STATUS)
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener { loadCoupons() }
        // Only refresh is enabled; each load replaces the whole list through submitList, with no
        // paging.
        binding.refreshLayout.setEnableLoadMore(false)
        adapter = ShopCouponListAdapter()
        // Every coupon's use button has the same effect, whatever its position.
        adapter?.addOnItemChildClickListener(R.id.tv_button_coupon_use) { _, _, position ->
            StringBuilder().append("index:").append(position)
            val event = ShopOrderDetailEvent("home")
            EventBus.getDefault().post(event)
            lifecycleActivity?.finish()
        }
        binding.recyclerList.setAdapter(adapter)
        loadCoupons()
    }

    private fun loadCoupons() {
        // Status 2 also queries coupons with status -1
        val statusList = if (status == 2) {
            listOf(-1, 2)
        } else {
            listOf(status)
        }
        ShopCouponUtil.fetchMyCoupons(
            this,
            statusList,
            object : HttpResponse<ApiListRes<CouponRecordBean>>() {
                override fun onSuccess(result: ApiListRes<CouponRecordBean>) {
                    val list = result.data
                    // A failed response or missing data clears the list rather than keeping old
                    // coupons, and shows the server's message.
                    if (result.isSuccess && list != null) {
                        adapter?.submitList(list)
                    } else {
                        adapter?.submitList(emptyList())
                        ToastUtil.getInstance().showToast(result.message)
                    }
                }

                // Network errors leave the current list untouched.
                override fun onError(message: String?) {}

                override fun onFinished() {
                    // Ends the refresh animation started by the user or by the first load in
                    // initView.
                    finishRefresh(binding.refreshLayout)
                }
            }
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRefreshListBinding {
        return FragmentRefreshListBinding.inflate(inflater)
    }
}
