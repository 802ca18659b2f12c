/*
 * Shows a searchable list of experts for one type and opens a WeChat customer-service chat for the
 * chosen expert. parseIntent reads the type and openKfId extras, then setupViews wires the
 * refresh, search, delete and item-click handlers and calls autoRefresh, whose listener runs
 * getDataList. getDataList stores each successful result in resultList and submits it to the
 * adapter. Typing filters resultList locally by name, without a new request. Tapping the contact
 * button posts a session request, and the returned URL goes to openCustomerService.
 */
package com.bit.elevator.modle.personcenter.expert

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import com.bit.elevator.R
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.bean.expert.ExpertListBean
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.databinding.ActivityExpertListBinding
import com.bit.elevator.network.bean.ApiListRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.network.util.NetworkUtil
import com.bit.elevator.utils.TextUtils
import com.bit.elevator.utils.ToastUtil
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 技术支持
 */
class ExpertListActivity : BaseBindingActivity<ActivityExpertListBinding>() {

    /**
     * Read from the "type" extra with default 0; it is put into the list URL and, only when above
     * zero, lets the contact button send a session request with it as "ct".
     */
    private var type: Int = 0

    /**
     * Passed unchanged as "openKfid" in every session request.
     */
    private var openKfId = ""

    private var keyword = ""                    //  关键字

    /**
     * Only getDataList assigns this, and filterResults reads it after an isInitialized check,
     * because search text can change before the first load ends.
     */
    lateinit var resultList: List<ExpertListBean>       //  数据源

    lateinit var adapter: ExpertListAdapter

    /**
     * 唤起客服聊天界面
     */
    private fun openCustomerService(url: String?) {
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // Without WeChat installed this shows a toast and sends nothing; otherwise the session URL
        // from the server is handed to WeChat in an open-customer-service request.
        if (!api.isWXAppInstalled) {
            ToastUtil.getInstance().showToast("您还没有安装微信")
            return
        }

        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = "YOUR_WECOM_CORP_ID"     // 企业ID
        req.url = url           // 客服url
        api.sendReq(req)
    }

    /**
     * 获取技术专家列表
     */
    private fun getDataList() {
        val map = mutableMapOf<String, Any>()

        if (type > 0) {
            map["type"] = type
        }
        // Each "{type}" in the endpoint template becomes the type number, so type 3 puts "3" there
        // and the default type 0 puts "0".
        val url = ConfigApi.getInstance().expertByType.replace("{type}", type.toString())
        HttpRequest.getInstance().get(this, url, object : HttpResponse<ApiListRes<ExpertListBean>>() {
            override fun onSuccess(res: ApiListRes<ExpertListBean>) {
                val data = res.data
                // A failed response and null data both clear the shown list but keep the earlier
                // resultList.
                if (res.isSuccess() && data != null) {
                    // resultList changes on every successful load. A failed load leaves the
                    // earlier list, and the next search filters that list.
                    if (data.isNotEmpty()) {
                        resultList = data
                        // 更新数据
                        adapter.submitList(data)
                    } else {
                        resultList = data
                        // 更新数据
                        adapter.submitList(listOf())
                    }
                } else {
                    // 更新数据
                    adapter.submitList(listOf())
                }
            }

            override fun onError(message: String?) {
                if (message != null) {
                    ToastUtil.getInstance().showToast(message)
                }
            }

            override fun onFinished() {
                // Stops the refresh indicator that a pull or autoRefresh started.
                finishRefresh(binding.refreshLayout)
            }
        })
    }

    /**
     *  过滤数据
     */
    private fun filterResults(query: String) {
        // 数据尚未加载时无可过滤
        if (!::resultList.isInitialized) {
            return
        }
        val filteredList = mutableListOf<ExpertListBean>()
        for (model in resultList) {
            // A case-sensitive substring match, so an empty query keeps every name and clearing
            // the search shows the whole loaded list again.
            if (model.name.contains(query)) {
                filteredList.add(model)
            }
        }
        // 更新数据
        adapter.submitList(filteredList)
    }

    /**
     * 创建客服会话
     */
    private fun sendCustomerMessage(openKfid: String, ct: Int, s: String?) {
        // Body fields: the intent's openKfId, the type as "ct", and the tapped expert's
        // wechatAccount as "s".
        val map = mapOf<String, Any?>(
                "openKfid" to openKfid,
                "ct" to ct,
                "s" to s
        )

        val url = ConfigApi.getInstance().expertCreateSession
        // Paired with hideLoading in onFinished, which closes the loading view.
        showLoading()
        HttpRequest.getInstance().postString(this, url, map, object : HttpResponse<String>() {
            override fun onSuccess(s: String?) {
                // NetworkUtil reads the raw response string; its data field, read as a string, is
                // the chat URL.
                if (NetworkUtil.getInstance().isSuccess(s)) {
                    val data = NetworkUtil.getInstance().getData(s).asString
                    // 唤起客服聊天界面
                    openCustomerService(data)
                } else {
                    ToastUtil.getInstance().showToast(NetworkUtil.getInstance().getMessage(s))
                }
            }

            override fun onError(message: String?) {
                if (message != null) {
                    ToastUtil.getInstance().showToast(message)
                }
            }

            override fun onFinished() {
                hideLoading()
            }
        })
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityExpertListBinding {
        return ActivityExpertListBinding.inflate(inflater)
    }

    override fun parseIntent(intent: Intent?) {
        intent?.let {
            type = it.getIntExtra("type", 0)
            openKfId = it.getStringExtra("openKfId").toString()
        }
    }

    override fun setupViews() {
        binding = ActivityExpertListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleBarView.setTvTitleText("技术支持")
        binding.titleBarView.setLeftOnClickListener { finish() }

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            getDataList()
        }
        // 加载更多
        binding.refreshLayout.setEnableLoadMore(false)

        // 搜索
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including the setText in the delete handler, so the delete
                // icon and the filtered list follow the text.
                keyword = s.toString()
                binding.ivDelete.visibility = if (TextUtils.isEmpty(keyword)) View.GONE else View.VISIBLE
                filterResults(keyword)
            }
        })

        // 删除
        binding.ivDelete.setOnClickListener {
            keyword = ""
            binding.etSearch.setText(keyword)
            filterResults(keyword)
        }
        adapter = ExpertListAdapter()
        // The position refers to the adapter's current list, which may be filtered, so the item is
        // the row that was tapped; a missing item is ignored.
        adapter.addOnItemChildClickListener(R.id.ll_button_contact_expert) { _, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            if (type > 0) {
                sendCustomerMessage(openKfId, type, item.wechatAccount)
            }
        }  // 初始化 Adapter
        // This layout shows whenever the submitted list is empty: a failed load, an empty result
        // or no name match.
        adapter.setEmptyViewLayout(context, R.layout.layout_empty)
        adapter.isEmptyViewEnable = true

        binding.recyclerView.adapter = adapter
        // 立即刷新
        binding.refreshLayout.autoRefresh()
    }

}
