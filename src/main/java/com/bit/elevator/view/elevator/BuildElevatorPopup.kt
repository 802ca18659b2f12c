/*
 * Drop-down filter with a building list and an elevator list. Tapping a building records it and
 * loads that building's elevators. Tapping an elevator sends the building id, the elevator id and
 * a "building-elevator" label through PopupCallback, then closes the popup. Rows for "全部楼栋" and
 * "全部电梯" are added on the client: the all-buildings row needs no request. onCreate creates both
 * adapters before it starts any load, because the network callbacks write into them.
 */
package com.bit.elevator.view.elevator

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bit.elevator.R
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.databinding.ItemLayoutTextviewBinding
import com.bit.elevator.databinding.PopupBuildElevatorFilterBinding
import com.bit.elevator.modle.work.bean.CompanyBuildBean
import com.bit.elevator.modle.work.bean.ElevatorBean
import com.bit.elevator.modle.work.bean.ElevatorListBean
import com.bit.elevator.network.bean.ApiListRes
import com.bit.elevator.network.bean.ApiRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.TextUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView

class BuildElevatorPopup(context: Context) : PartShadowPopupView(context) {

    /**
     * Created in onCreate; loadBuilds and loadElevators write into them, so neither may run before
     * onCreate.
     */
    private lateinit var buildAdapter: PopupBuildAdapter
    private lateinit var elevatorAdapter: PopupElevatorAdapter

    private var communityId = ""
    /**
     * "全部楼栋" is both the id and the name of the all-buildings row; loadElevators checks for it to
     * skip the request.
     */
    private var selectedBuildId = "全部楼栋"
    /**
     * Starts as the all-buildings name; a row tap sets it, and so does the building list once it
     * arrives. It becomes the label prefix.
     */
    private var selectedBuildName = "全部楼栋"

    lateinit var callback:PopupCallback

    constructor(
        context: Context,
        communityId: String,
        buildId: String,
        callback: PopupCallback
    ) : this(context) {
        this.communityId = communityId
        // An empty buildId falls back to the all-buildings row, so opening with "" shows only the
        // "全部电梯" row.
        this.selectedBuildId = if (TextUtils.isEmpty(buildId)) "全部楼栋" else buildId
        this.callback = callback
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopupBuildElevatorFilterBinding.bind(popupImplView)
        // 楼栋列表
        buildAdapter = PopupBuildAdapter()
        buildAdapter.setOnItemClickListener { _, _, position ->
            val bean = buildAdapter.getItem(position) ?: return@setOnItemClickListener
            selectedBuildId = bean.id
            selectedBuildName = bean.name
            // The setter refreshes the list, so the old and new selected rows change color.
            buildAdapter.selectedBuildId = selectedBuildId
            // 加载电梯列表
            loadElevators(bean.id)
        }
        binding.buildingList.setAdapter(buildAdapter)

        // 电梯列表
        elevatorAdapter = PopupElevatorAdapter()
        elevatorAdapter.setOnItemClickListener { _, _, position ->
            val bean = elevatorAdapter.getItem(position)
            if (bean != null) {
                // E.g. building name "1号楼" and elevator name "A梯" give the label "1号楼-A梯".
                val label = "${selectedBuildName}-${bean.name}"
                callback.onSelected(selectedBuildId, bean.id, label)
            }
            // Runs even when the item is null, so any tap on the list closes the popup.
            dismiss()
        }
        binding.elevatorList.setAdapter(elevatorAdapter)

        // 设置选中楼栋
        buildAdapter.selectedBuildId = selectedBuildId

        // 加载楼栋列表
        loadBuilds(communityId)

        // 加载选中楼栋的电梯列表
        loadElevators(selectedBuildId)
    }

    /**
     * Fills the URL's {communityId} placeholder and loads the buildings; errors and failed
     * responses leave the list unchanged.
     */
    private fun loadBuilds(communityId: String) {
        val url = ConfigApi.getInstance().buildCompanyBuild
            .replace("{communityId}", communityId)
        HttpRequest.instance.get(this, url, object :
            HttpResponse<ApiListRes<CompanyBuildBean>>() {
            override fun onSuccess(res: ApiListRes<CompanyBuildBean>) {
                if (res.isSuccess()) {
                    // Null data becomes an empty list, so the all-buildings row is still shown on
                    // its own.
                    val list = res.data ?: arrayListOf()
                    // 接口不返回全部楼栋，手动置顶
                    val all = CompanyBuildBean()
                    all.id = "全部楼栋"
                    all.name = "全部楼栋"
                    list.add(0, all)
                    buildAdapter.submitList(list)
                    // E.g. opened with buildId "12": once the list arrives, the name changes from
                    // "全部楼栋" to the name of the row whose id is "12"; with no match it stays
                    // unchanged.
                    list.firstOrNull { it.id == selectedBuildId }?.let { selectedBuildName = it.name }
                }
            }

            override fun onError(message: String?) {}
            override fun onFinished() {}
        })
    }

    private fun loadElevators(buildId: String) {
        // The all-buildings choice is served locally: the list holds only the all-elevators row
        // and no request is sent.
        if (buildId == "全部楼栋") {
            val list = arrayListOf<ElevatorBean>()
            val all = ElevatorBean()
            all.id = "全部电梯"
            all.name = "全部电梯"
            list.add(all)
            elevatorAdapter.submitList(list)
            return
        }
        // Page 1 with size 999 fetches up to 999 elevators in one request.
        val params = mapOf(
            "buildId" to buildId,
            "page" to 1,
            "size" to 999
        )
        val url = ConfigApi.getInstance().myCompanyElevatorList
        HttpRequest.instance.post(this, url!!, params, object :
            HttpResponse<ApiRes<ElevatorListBean>>() {
            override fun onSuccess(res: ApiRes<ElevatorListBean>) {
                // Drops replies for a building that is no longer selected: after tapping A and
                // then B, a late reply for A does not replace B's list.
                if (buildId != selectedBuildId) return
                if (res.isSuccess() && res.data != null) {
                    // Null records leave only the all-elevators row after it is prepended.
                    val list = res.data!!.records ?: arrayListOf()
                    // 手动置顶"全部电梯"
                    val all = ElevatorBean()
                    all.id = "全部电梯"
                    all.name = "全部电梯"
                    list.add(0, all)
                    elevatorAdapter.submitList(list)
                }
            }

            override fun onError(message: String?) {
                // An error for the current building empties the list, without an all-elevators
                // row.
                if (buildId == selectedBuildId) elevatorAdapter.submitList(arrayListOf())
            }
            override fun onFinished() {}
        })
    }

    override fun getImplLayoutId(): Int = R.layout.popup_build_elevator_filter

    interface PopupCallback {
        fun onSelected(buildId: String, elevatorId: String, label: String)
    }

    // 楼栋Adapter
    class PopupBuildAdapter : BaseQuickAdapter<CompanyBuildBean, QuickViewHolder>() {

        /**
         * The default matches the outer all-buildings id; each set rebinds every row.
         */
        var selectedBuildId = "全部楼栋"
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: CompanyBuildBean?) {
            bean ?: return
            val binding = ItemLayoutTextviewBinding.bind(holder.itemView)
            binding.tvText.text = bean.name
            // The all-buildings row is highlighted while selectedBuildId is "全部楼栋".
            if (selectedBuildId == bean.id) {
                binding.tvText.setTextColor(ContextCompat.getColor(context, R.color.theme))
            } else {
                binding.tvText.setTextColor(ContextCompat.getColor(context, R.color.black_33))
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_layout_textview, parent)
        }
    }

    // 电梯Adapter
    class PopupElevatorAdapter : BaseQuickAdapter<ElevatorBean, QuickViewHolder>() {

        /**
         * Elevator rows show only the name and have no selected-state color.
         */
        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: ElevatorBean?) {
            bean ?: return
            val binding = ItemLayoutTextviewBinding.bind(holder.itemView)
            binding.tvText.text = bean.name
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_layout_textview, parent)
        }
    }
}
