/*
 * Hosts the coupon picker: it takes a status and a coupon list from its arguments and shows them
 * in a ShopCouponSelectAdapter, with refresh and paging turned off. It listens on the event bus
 * from onViewCreated until onDestroy. When a ShopCouponEvent with action "confirm" arrives in
 * selection mode (status 0), it returns the adapter's whole list, whose select flags mark the
 * picks, to the host activity as RESULT_OK and finishes it.
 */
package com.bit.elevator.modle.shop.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bit.elevator.base.BaseBindingFragment
import com.bit.elevator.bean.shop.coupon.CouponRecordBean
import com.bit.elevator.bean.shop.event.ShopCouponEvent
import com.bit.elevator.databinding.FragmentRefreshListBinding
import com.bit.elevator.modle.shop.adapter.ShopCouponSelectAdapter
import com.bit.elevator.utils.app.AppUtil
import com.bit.elevator.utils.app.EventUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopCouponSelectFragment : BaseBindingFragment<FragmentRefreshListBinding>() {
    private var status: Int = 0
    private var couponList: List<CouponRecordBean>? = null
    private var adapter: ShopCouponSelectAdapter? = null

    companion object {
        const val ARG_STATUS = "status"
        const val ARG_LIST = "list"
        fun newInstance(status: Int, list: List<CouponRecordBean>?): ShopCouponSelectFragment {
            val fragment = ShopCouponSelectFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_STATUS, status)
            // A null list is stored as an empty one, so the argument is always present.
            bundle.putParcelableArrayList(ARG_LIST, ArrayList(list ?: emptyList()))
            fragment.arguments = bundle
            return fragment
        }
    }

    public override fun initArguments(arguments: Bundle?) {
        super.initArguments(arguments)
        if (arguments == null) return
        status = arguments.getInt(ARG_STATUS)
        // Reads back the list stored by newInstance under the same key.
        couponList = AppUtil.getParcelableListFromBundle(arguments, ARG_LIST, CouponRecordBean::class.java)
    }

    override fun initView() {
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        adapter = ShopCouponSelectAdapter(status)
        binding.recyclerList.setAdapter(adapter)
        // This call also builds the selection state and group counts; see the adapter's
        // submitList.
        adapter?.submitList(couponList)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRefreshListBinding {
        return FragmentRefreshListBinding.inflate(inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventUtil.unregisterSubscriber(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShopCouponEvent?) {
        if (event == null) {
            return
        }
        // Only the selection-mode page answers; a page in another mode ignores the same event.
        if (status != 0 || event.action != "confirm") {
            return
        }
        val activity = lifecycleActivity
        // Skips the result when the fragment is detached or has no activity.
        if (activity == null || !isAdded) {
            return
        }
        val data = Intent()
        // All items are returned, not only the selected ones; the caller tells them apart by each
        // bean's select flag.
        val list = ArrayList(adapter?.items ?: emptyList())
        // ARG_LIST doubles as the result extra key, so the caller reads the list under "list".
        data.putParcelableArrayListExtra(ARG_LIST, list)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventUtil.registerSubscriber(this)
    }
}
