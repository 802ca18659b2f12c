/*
 * Lists expert support categories and sends each tap to the matching service. On start it fetches
 * the service types from the server. It keeps only the entries of the local expert_guide string
 * array whose title maps to a type code the server returned, and shows those. A tapped entry's
 * title is turned into a type code and an openKfId looked up in typeList. Code 1 opens
 * ExpertListActivity; every other code requests a chat session URL and opens a WeChat customer
 * service chat. A separate card asks for confirmation before opening the dialer with the phone
 * number shown on screen.
 */
package com.bit.elevator.modle.personcenter.expert

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bit.elevator.R
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.bean.expert.ExpertTypeBean
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.databinding.ActivityExpertGuideBinding
import com.bit.elevator.network.bean.ApiListRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.network.util.NetworkUtil
import com.bit.elevator.utils.ToastUtil
import com.bit.elevator.utils.dialog.DialogUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ExpertGuideActivity : BaseBindingActivity<ActivityExpertGuideBinding>() {

    private lateinit var adapter: GuideAdapter
    /**
     * Assigned only in the successful, non-empty branch of loadExpertTypes. That is the same
     * branch that fills the adapter, so an item can only be tapped after this is set.
     */
    private lateinit var typeList: List<ExpertTypeBean>

    override fun getViewBinding(inflater: LayoutInflater): ActivityExpertGuideBinding {
        return ActivityExpertGuideBinding.inflate(inflater)
    }

    override fun initialize() {
        binding = ActivityExpertGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBarView.setTvTitleText("技术支持")
        binding.titleBarView.setLeftOnClickListener { finish() }
        adapter = GuideAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val serveName = adapter.getItem(position)
            // Entries have the form "title:description", so index 0 is the title. For example,
            // "平台软件:…" resolves to 2. A null item resolves through "" to 0.
            val typeCode = resolveTypeCode(serveName?.split(":")?.get(0) ?: "")
            // The last matching type wins
            var openKfId: String? = ""
            for (typeBean in typeList) {
                if (typeCode == typeBean.type) {
                    openKfId = typeBean.openKfId
                }
            }
            // Code 0, from an unknown title, is not 1 either, so it also goes to the session
            // request.
            if (typeCode == 1) {
                val intent = Intent(this@ExpertGuideActivity, ExpertListActivity::class.java)
                intent.putExtra("type", typeCode)
                intent.putExtra("openKfId", openKfId)
                startActivity(intent)
            } else {
                requestServiceChatUrl(openKfId, typeCode)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.cardExpertPhone.setOnClickListener { showCallDialog() }
        loadExpertTypes()
    }

    /**
     * The filter in loadExpertTypes and the click routing both use this mapping. Its titles must
     * match the titles in R.array.expert_guide and in GuideAdapter's icon mapping, or entries are
     * dropped or mis-routed.
     */
    private fun resolveTypeCode(serveName: String): Int {
        return when (serveName) {
            "电梯技术" -> 1
            "平台软件" -> 2
            "物联网硬件" -> 3
            "电梯配件" -> 4
            "更新改造" -> 5
            "旧梯换新梯" -> 6
            else -> 0
        }
    }

    private fun loadExpertTypes() {
        val url = ConfigApi.getInstance().expertAllAccountServiceTypes
        showLoading()
        HttpRequest.getInstance().post(
            this, url, null,
            object : HttpResponse<ApiListRes<ExpertTypeBean>>() {
                override fun onSuccess(res: ApiListRes<ExpertTypeBean>) {
                    // If the response fails or is empty, nothing is submitted and no message is
                    // shown, so the list stays empty.
                    if (res.isSuccess && res.data != null && res.data.isNotEmpty()) {
                        typeList = res.data
                        val serverTypeNames = resources.getStringArray(R.array.expert_guide)
                        val filteredTypes = ArrayList<String>()

                        // Example: if the server returns types 1 and 3, only the entries titled
                        // 电梯技术 and 物联网硬件 are kept, in the array's own order.
                        for (serverName in serverTypeNames) {
                            val typeName = serverName.split(":")[0]
                            val localTypeCode = resolveTypeCode(typeName)

                            val isInServerList = typeList.any { it.type == localTypeCode }
                            if (isInServerList) {
                                filteredTypes.add(serverName)
                            }
                        }
                        adapter.submitList(filteredTypes)
                    }
                }

                override fun onError(message: String) {
                    ToastUtil.getInstance().showToast(message)
                }

                // Pairs with the showLoading call before the request so the loading indicator is
                // removed after either outcome.
                override fun onFinished() {
                    dismissLoading()
                }
            }
        )
    }

    private fun requestServiceChatUrl(openKfId: String?, chatType: Int) {
        // The server expects the keys "openKfid" and "ct"; openKfId can be "" or null here.
        val params = mapOf(
            "openKfid" to openKfId,
            "ct" to chatType
        )
        val url = ConfigApi.getInstance().expertCreateSession
        showLoading()
        HttpRequest.getInstance().postString(
            this, url, params,
            object : HttpResponse<String>() {
                override fun onSuccess(res: String) {
                    if (NetworkUtil.getInstance().isSuccess(res)) {
                        // The response's data field, read as a string, is the chat URL passed to
                        // WeChat.
                        val chatUrl = NetworkUtil.getInstance().getData(res).asString
                        openWeChatChat(chatUrl)
                    } else {
                        ToastUtil.getInstance().showToast(NetworkUtil.getInstance().getMessage(res))
                    }
                }

                override fun onError(message: String?) {
                    message?.let { ToastUtil.getInstance().showToast(it) }
                }

                override fun onFinished() {
                    dismissLoading()
                }
            }
        )
    }

    /**
     * If WeChat is not installed, it shows a toast and returns. Otherwise it sends a customer
     * service chat request carrying the corp id and the session URL.
     */
    private fun openWeChatChat(url: String?) {
        val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (!wxApi.isWXAppInstalled) {
            ToastUtil.getInstance().showToast("您还没有安装微信")
            return
        }
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = "YOUR_WECHAT_CORP_ID"
        req.url = url
        wxApi.sendReq(req)
    }

    private fun showCallDialog() {
        // The number comes from the text currently displayed, so changing that view's text changes
        // what is dialed.
        val phoneNum = binding.tvPhoneNum.text.toString()
        DialogUtil.getInstance().showTwoButtonPopup(
            context, "", phoneNum, "取消", "呼叫"
        ) { dialPhone(phoneNum) }
    }

    private fun dialPhone(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // An empty number shows a toast instead.
        if (!TextUtils.isEmpty(phone)) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            ToastUtil.getInstance().showToast("号码有误")
        }
    }

    /**
     * Binds "title:description" strings. The title goes to the title view, the description goes to
     * the description view, and the title also selects the icon.
     */
    private inner class GuideAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
            if (item == null) return
            // An entry needs a colon: index 0 is the title and index 1 the description.
            val nameLength = item.split(":")
            holder.setText(R.id.tv_item_title_name, nameLength[0])
            holder.setText(R.id.tv_item_desc, nameLength[1])

            // Determine icon based on the item's title name
            val title = nameLength[0]
            val iconRes = when (title) {
                "电梯技术" -> R.drawable.icon_expert_elevator_tech
                "平台软件" -> R.drawable.icon_expert_software
                "物联网硬件" -> R.drawable.icon_expert_hardware
                "电梯配件" -> R.drawable.icon_expert_elevator_part
                "更新改造" -> R.drawable.icon_expert_reform
                "旧梯换新梯" -> R.drawable.icon_expert_elevator_change
                else -> R.drawable.icon_expert_elevator_tech // Default icon
            }
            holder.setImageResource(R.id.iv_item_icon, iconRes)
        }

        override fun onCreateViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): QuickViewHolder {
            // Each row is inflated from item_expert_guide_list, whose ids the binder sets by id.
            return QuickViewHolder(R.layout.item_expert_guide_list, parent)
        }
    }
}
