/*
 * Searches communities by the typed name and shows the matches in one list, with pull-to-refresh
 * and load-more turned off. init builds the adapter that onSearchDone later fills, so it must run
 * before any search. Each search posts the keyword as the "name" parameter and replaces the
 * adapter's whole list with the reply. Errors clear the list and show a toast, except one result
 * code, which keeps the current list.
 */
package com.bit.elevator.modle.work.elevatorinfo

import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.databinding.ActivitySearchBinding
import com.bit.elevator.modle.work.activity.CommonSearchActivity
import com.bit.elevator.modle.work.bean.CompanyElevatorCommunityBean
import com.bit.elevator.modle.work.elevatorinfo.adapter.CommunityAdapter
import com.bit.elevator.network.bean.ApiListRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.ToastUtil
import com.bit.elevator.utils.adapter.AdapterUtil

class ProjectSearchActivity : CommonSearchActivity() {
    override fun getSearchType(): String {
        return "search_elevator"
    }

    /**
     * Lateinit: reading it before init has run throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CommunityAdapter
    override fun init() {
        super.init()
        binding.etSearch.hint = "楼盘名称"
        adapter = CommunityAdapter()
        // With the state view enabled, an empty list shows this empty view, so each branch below
        // that submits emptyList() shows the empty state.
        adapter.stateView = AdapterUtil.getEmptyView(this)
        adapter.isStateViewEnable = true
        binding.recyclerList.adapter = adapter

        // All matches arrive in one reply, so there is nothing to refresh or page.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun onSearchDone() {
        val keyword = binding.etSearch.text.toString()
        // The keyword goes to the adapter before the request is sent, so it is already set when
        // the results are bound.
        adapter.keyword = keyword
        val map = mapOf("name" to keyword)
        val url = ConfigApi.getInstance().communityLocationElevator
        // url!! throws NullPointerException if ConfigApi has no community URL.
        HttpRequest.getInstance().post(this,
            url!!,
            map,
            object : HttpResponse<ApiListRes<CompanyElevatorCommunityBean>>() {
                override fun onSuccess(res: ApiListRes<CompanyElevatorCommunityBean>) {
                    // Success with data replaces the list, and an empty result clears it. A failed
                    // result clears it too, unless the code is 820000002, which leaves the old
                    // list and only shows the toast.
                    if (res.isSuccess && res.data != null) {
                        if (res.data!!.isNotEmpty()) {
                            adapter.submitList(res.data)
                        } else {
                            adapter.submitList(emptyList())
                        }
                    } else {
                        if (res.code != 820000002) {
                            adapter.submitList(emptyList())
                        } else {
                            ToastUtil.getInstance().showToast("你还没有加入班组")
                        }
                    }
                }

                // On a transport error, clear the stale results and show the error text.
                override fun onError(message: String) {
                    adapter.submitList(emptyList())
                    ToastUtil.getInstance().showToast(message)
                }

                override fun onFinished() {

                }
            })
    }
}
