/*
 * Bottom popup that walks the user through a choice of province, then city, then district. Each
 * pick fills an AddressAreaBean, which goes to OnResultCallback once the district is chosen.
 * selectLevel holds the current step. Tapping a list item stores that level's name and code in
 * selectTmp, requests the children of that code and moves to the next step, and updateTabs then
 * redraws the three tabs. Lists come from the division list API and are sorted by pinyin before
 * they reach the adapter. An empty response makes the dialog skip ahead a level.
 */
package com.bit.elevator.view.dialog

import android.content.Context
import com.bit.elevator.R
import com.bit.elevator.bean.base.ChinaAddressBean
import com.bit.elevator.bean.view.AddressAreaBean
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.databinding.DialogAddressAreaSelectBinding
import com.bit.elevator.network.bean.ApiListRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.TextUtils
import com.bit.elevator.utils.string.PinyinSortUtil
import com.bit.elevator.view.dialog.adapter.AddressAreaSelectAdapter
import com.lxj.xpopup.core.BottomPopupView

class AddressAreaSelectDialog : BottomPopupView {
    /**
     * 1: 选择省
     * 2: 选择市
     * 3: 选择区域
     */
    private var selectLevel = 1

    private lateinit var callback: OnResultCallback
    private lateinit var selectTmp: AddressAreaBean

    private lateinit var binding: DialogAddressAreaSelectBinding
    private lateinit var adapter: AddressAreaSelectAdapter

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        selectTmp: AddressAreaBean,
        callback: OnResultCallback
    ) : this(context) {
        this.callback = callback
        this.selectTmp = selectTmp
        // An empty province starts a fresh choice at level 1; any preset province opens straight
        // at the district step, which needs cityCode to be set already.
        this.selectLevel = if (this.selectTmp.province == "") 1 else 3
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogAddressAreaSelectBinding.bind(this.getPopupImplView())

        //返回按钮点击
        binding.cancelIcon.setOnClickListener { dismiss() }

        binding.provinceLayout.setOnClickListener {
            selectLevel = 1
            updateTabs(selectLevel)
            requestAddressList("province", "100000")
        }

        binding.cityLayout.setOnClickListener {
            // The city tab does nothing until a province has been picked, because the province
            // code is the parent of the city list.
            if (TextUtils.isEmpty(this.selectTmp.provinceCode)) {
                return@setOnClickListener
            }

            selectLevel = 2
            updateTabs(selectLevel)
            requestAddressList("city", this.selectTmp.provinceCode)
        }

        //列表适配器
        this.adapter = AddressAreaSelectAdapter()
        adapter.setOnItemClickListener { adp, _, pos ->
            val bean = adp.getItem(pos) as ChinaAddressBean
            // selectLevel is read before it is advanced, so the branch matches the level of the
            // list the item came from.
            when (selectLevel) {
                1 -> {
                    binding.provinceText.text = bean.name
                    selectTmp.province = bean.name
                    selectTmp.provinceCode = bean.adCode
                    requestAddressList("city", bean.adCode)
                    selectLevel = 2
                }

                2 -> {
                    binding.cityText.text = bean.name
                    selectTmp.city = bean.name
                    selectTmp.cityCode = bean.adCode
                    requestAddressList("district", bean.adCode)
                    selectLevel = 3
                }

                else -> {
                    binding.areaText.text = bean.name
                    selectTmp.area = bean.name
                    selectTmp.areaCode = bean.adCode

                    callback.onResult(selectTmp)

                    dismiss()
                }
            }

            updateTabs(selectLevel)
        }
        binding.recyclerList.adapter = this.adapter

        updateTabs(selectLevel)

        // updateTabs(3) above cleared only the district text; the preset names are written back
        // here and the district list of the stored city is loaded.
        if (selectLevel == 1) {
            requestAddressList("province", "100000")
        } else {
            //设置预选数据
            binding.provinceText.text = selectTmp.province
            binding.cityText.text = selectTmp.city
            binding.areaText.text = selectTmp.area

            requestAddressList("district", selectTmp.cityCode)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_address_area_select
    }

    /**
     * 根据选择的地址层级更新三个tab
     */
    fun updateTabs(lv: Int) {
        // Level 1 greys all tabs and clears all texts; levels 2 and 3 mark the earlier tabs as
        // chosen and clear only the current and later texts, so names already picked stay visible.
        when (lv) {
            1 -> {
                binding.provinceIcon.setImageResource(R.drawable.view_gray_point)
                binding.provinceText.text = ""
                binding.cityIcon.setImageResource(R.drawable.view_gray_point)
                binding.cityText.text = ""
                binding.areaIcon.setImageResource(R.drawable.view_gray_point)
                binding.areaText.text = ""
            }

            2 -> {
                binding.provinceIcon.setImageResource(R.drawable.view_theme_point)

                binding.cityIcon.setImageResource(R.drawable.view_gray_point)
                binding.cityText.text = ""

                binding.areaIcon.setImageResource(R.drawable.view_gray_point)
                binding.areaText.text = ""
            }

            else -> {
                binding.provinceIcon.setImageResource(R.drawable.view_theme_point)
                binding.cityIcon.setImageResource(R.drawable.view_theme_point)

                binding.areaIcon.setImageResource(R.drawable.view_gray_point)
                binding.areaText.text = ""
            }
        }
    }

    /**
     * 请求地址列表数据
     */
    fun requestAddressList(level: String, parentCode: String) {
        val map: MutableMap<String?, String?> = mutableMapOf("level" to level, "parentCode" to parentCode)

        val url = ConfigApi.getInstance().deliveryAddressDivisionList
        HttpRequest.getInstance().post(
            this,
            url!!,
            map,
            object : HttpResponse<ApiListRes<ChinaAddressBean>>() {
                override fun onSuccess(res: ApiListRes<ChinaAddressBean>) {
                    // A failed or data-less response leaves the current list as it is, with no
                    // message.
                    if (!res.isSuccess || res.getData() == null) {
                        return
                    }

                    //如果当前列表是空的
                    if (res.getData()!!.isEmpty()) {
                        // Only the city and district levels have fallbacks; an empty province or
                        // street list leaves the old list shown. An empty district list asks for
                        // streets of the same parent while still at level 3, so picking a street
                        // fills the area fields and finishes.
                        if (level == "city") {
                            //第二级市没有数据时，跳到区域那层
                            binding.cityText.setText("")
                            selectTmp.city = ""
                            // With no city level, the province code stands in as cityCode, so
                            // reopening the dialog at level 3 can request districts from it.
                            selectTmp.cityCode = selectTmp.provinceCode
                            selectLevel = 3
                            updateTabs(selectLevel)
                            requestAddressList("district", parentCode)
                        } else if (level == "district") {
                            //第三级区域没有数据时，跳到街道层级
                            requestAddressList("street", parentCode)
                        }

                        return
                    }

                    //对地址按名称拼音排序
                    sortAndShow(res.getData()!!)
                }

                override fun onError(message: String?) {
                }

                override fun onFinished() {
                }
            })
    }

    /**
     * 地址排序
     */
    private fun sortAndShow(list: List<ChinaAddressBean>) {
        // Sorting runs asynchronously; the sorted list replaces the adapter contents and sort
        // errors are dropped.
        PinyinSortUtil.sortAddressListAsync(list,
            { sortedList -> adapter.submitList(sortedList) },
            { _ -> })
    }

    interface OnResultCallback {
        fun onResult(area: AddressAreaBean)
    }
}
