/*
 * Lets the user pick fault symptoms from a tree of device tabs, left-hand categories and
 * right-hand symptoms, and returns the picks to the caller. Three GET requests run in a chain
 * through their onFinished callbacks: device names, then category names, then the symptom tree,
 * which is filtered by type and split into tabs. The selection lives in selectedIds, and
 * refreshSelection copies it onto each symptom's select flag. updateSelectionCounts then recounts
 * from those flags for the category badges, the tab titles and the total. A search screen can add
 * or remove one id, and submitSave builds the result from the flags.
 */
package com.bit.elevator.modle.work.repair

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bit.elevator.R
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.databinding.ActivityRepairCaseDetailBinding
import com.bit.elevator.modle.work.bean.FaultDetailsBean
import com.bit.elevator.modle.work.bean.repair.RepairCaseDetailBean
import com.bit.elevator.modle.work.repair.util.RepairStrUtil
import com.bit.elevator.network.bean.ApiListRes
import com.bit.elevator.network.bean.KeyValueBean
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.TextUtils
import com.bit.elevator.utils.ToastUtil
import com.bit.elevator.view.tablayout.SimpleFragment
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import java.io.Serializable

class RepairCaseDetailActivity : BaseBindingActivity<ActivityRepairCaseDetailBinding>() {
    private var selectedTab = 0
    /**
     * Index of the highlighted row in the left list. It goes back to 0 whenever the tab changes
     * and is read by CategoryAdapter when binding rows.
     */
    private var selectedCategory = 0

    /**
     * Defaults to 1, can be overwritten by the "type" extra, and is passed both to the tree filter
     * and to the search screen.
     */
    private var type = 1

    /**
     * Filled from the first request as key to name. Together with categoryNames it is handed to
     * RepairStrUtil.filterCasesByType.
     */
    private val deviceNames = mutableMapOf<Int, String>()
    private val categoryNames = mutableMapOf<Int, String>()
    private val tabTitles = mutableListOf<String>()
    /**
     * Kept in the same order as tabTitles, so index i of both lists refers to the same tab.
     */
    private val tabSelectedCounts = mutableListOf<Int>() // 每个Tab页选中的数量

    /**
     * Keyed by tab title, so a later device entry with the same name replaces the categories of an
     * earlier one.
     */
    private val categoriesByDevice = mutableMapOf<String, List<RepairCaseDetailBean.CategoryBean>>()
    private var listBean: List<RepairCaseDetailBean> = arrayListOf()
    /**
     * The selection record that refreshSelection pushes onto the beans. The search screen receives
     * a copy of it.
     */
    private val selectedIds = mutableListOf<String>() // 已选中的故障ID列表

    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var symptomAdapter: SymptomAdapter

    override fun inflateBinding(inflater: LayoutInflater): ActivityRepairCaseDetailBinding {
        return ActivityRepairCaseDetailBinding.inflate(inflater)
    }

    override fun initView() {
        binding = ActivityRepairCaseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBarView.setTvTitleText("故障现象")
        binding.titleBarView.setLeftOnClickListener { finish() }

        // ---------------- Tab ----------------

        binding.slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                selectedTab = position
                selectedCategory = 0
                // A title with no entry gives null, which leaves the left list empty.
                categoryAdapter.submitList(categoriesByDevice[tabTitles[position]])
                // Shows the first category's symptoms, matching the reset of selectedCategory to 0
                // above.
                symptomAdapter.submitList(categoryAdapter.getItem(0)?.childList)
            }

            override fun onTabReselect(position: Int) {}
        })

        // ---------------- 左侧分类 ----------------
        categoryAdapter = CategoryAdapter()
        categoryAdapter.setOnItemClickListener { _, _, position ->
            selectedCategory = position
            // A full rebind is used so that both the old and the new highlighted rows repaint
            // their colours.
            categoryAdapter.notifyDataSetChanged()
            symptomAdapter.submitList(categoryAdapter.getItem(position)?.childList)
        }
        binding.rvLeft.adapter = categoryAdapter

        // ---------------- 右侧故障 ----------------
        symptomAdapter = SymptomAdapter()
        // Clicking a symptom flips its flag and keeps selectedIds in step. An id is removed only
        // if it is present.
        symptomAdapter.setOnItemClickListener { _, _, position ->
            symptomAdapter.getItem(position)?.let { bean ->
                bean.select = !bean.select
                if (bean.select) selectedIds.add(bean.id) else if (selectedIds.contains(bean.id)) selectedIds.remove(
                    bean.id
                )
                symptomAdapter.notifyItemChanged(position)
                // Recomputes the category badges, tab titles and total from the flags that were
                // just changed.
                updateSelectionCounts()
            }
        }
        binding.rvRight.adapter = symptomAdapter

        // Starts the request chain that ends in getListData.
        getDeviceList()
    }

    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
        intent?.let {
            type = it.getIntExtra("type", 1)

            val select = it.getStringExtra("select")
            // A missing or empty "select" extra leaves selectedIds empty.
            if (TextUtils.isEmpty(select)) return@let

            // The extra is a JSON array of FaultDetailsBean. Only the ids are kept, and the beans
            // are marked once the tree has loaded.
            val list = Gson().fromJson(
                select,
                Array<FaultDetailsBean>::class.java
            )
            list.forEach {
                selectedIds.add(it.id)
            }
        }
    }


    private fun getDeviceList() {
        val url = ConfigApi.getInstance().symptomDeviceEnumList
        showLoading()
        // Throws if the configured URL is null.
        HttpRequest.getInstance().get(this, url!!, object : HttpResponse<ApiListRes<KeyValueBean>>() {
            override fun onSuccess(res: ApiListRes<KeyValueBean>) {
                if (res.isSuccess) {
                    res.data?.let { list ->
                        list.forEach { deviceNames[it.key] = it.value }
                    }
                }
            }

            override fun onError(message: String?) {
                message?.let {
                    ToastUtil.getInstance().showToast(it)
                }
            }

            // Runs after success or error alike, so the chain continues even when the device names
            // could not be loaded.
            override fun onFinished() {
                hideLoading()
                getCategoryList()
            }
        })
    }

    private fun getCategoryList() {
        val url = ConfigApi.getInstance().symptomCategoryEnumList
        showLoading()
        HttpRequest.getInstance().get(this, url!!, object : HttpResponse<ApiListRes<KeyValueBean>>() {
            override fun onSuccess(res: ApiListRes<KeyValueBean>) {
                if (res.isSuccess) {
                    res.data?.let { list ->
                        list.forEach { categoryNames[it.key] = it.value }
                    }
                }
            }

            override fun onError(message: String?) {
                message?.let {
                    ToastUtil.getInstance().showToast(it)
                }
            }

            override fun onFinished() {
                hideLoading()
                // Starts loading the tree only after both name maps have had their chance to fill.
                getListData()
            }
        })
    }

    private fun getListData() {
        val url = ConfigApi.getInstance().symptomTree
        showLoading()
        HttpRequest.getInstance().get(this, url!!, object : HttpResponse<ApiListRes<RepairCaseDetailBean>>() {
            override fun onSuccess(res: ApiListRes<RepairCaseDetailBean>) {
                if (res.isSuccess) {
                    res.data?.let { list ->
                        if (list.isEmpty()) return@let

                        // The filtered list, not the raw response, defines the tabs.
                        listBean = RepairStrUtil.filterCasesByType(list, deviceNames, categoryNames, type)
                        listBean.forEach {
                            tabTitles.add(it.name)
                            tabSelectedCounts.add(0) // 初始化每个Tab选中数量为0
                            categoriesByDevice[it.name] = it.childList
                        }

                        // Every item can be filtered out even when the response had data.
                        if (tabTitles.isEmpty()) {
                            ToastUtil.getInstance().showToast("没有匹配的数据")
                            return@let
                        }

                        // Each tab gets a blank fragment. The two lists on screen are the
                        // activity's own adapters, and tab selection swaps their contents.
                        val fragmentList = mutableListOf<Fragment>()
                        tabTitles.forEach { _ ->
                            fragmentList.add(SimpleFragment.newInstance())
                        }
                        binding.slidingTabLayout.setViewPager(
                            binding.viewPager,
                            tabTitles.toTypedArray(),
                            activity as FragmentActivity,
                            fragmentList.toCollection(ArrayList())
                        )

                        // Shows tab 0 the same way onTabSelect would, because no select event is
                        // fired for the first tab here.
                        categoryAdapter.submitList(categoriesByDevice[tabTitles[0]])
                        symptomAdapter.submitList(categoryAdapter.getItem(0)?.childList)
                        // Marks the ids passed in through the intent on the freshly loaded beans
                        // and updates the counts for every tab.
                        if (selectedIds.isNotEmpty())
                            refreshSelection()
                    }
                }
            }

            override fun onError(message: String?) {
                message?.let {
                    ToastUtil.getInstance().showToast(it)
                }
            }

            override fun onFinished() {
                hideLoading()
            }
        })
    }

    /**
     * 一级分类适配器
     */
    inner class CategoryAdapter : BaseQuickAdapter<RepairCaseDetailBean.CategoryBean, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_layout_textview, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RepairCaseDetailBean.CategoryBean?) {
            item?.let { bean ->
                val tv = holder.getView<TextView>(R.id.tv_text)
                // For example, a category with two selected symptoms reads "name (2)". With zero
                // selected, only the name is shown.
                tv.text = if (bean.count > 0) "${bean.name} (${bean.count})" else bean.name
                // Colours the row at selectedCategory as chosen and every other row as plain.
                if (position == selectedCategory) {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.theme))
                    holder.itemView.setBackgroundResource(R.color.white)
                } else {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.black_33))
                    holder.itemView.setBackgroundResource(R.color.page_bg)
                }
            }
        }
    }

    /**
     * 二级现象适配器
     */
    inner class SymptomAdapter : BaseQuickAdapter<RepairCaseDetailBean.SymptomBean, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_repair_case_detail_list, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RepairCaseDetailBean.SymptomBean?) {
            item?.let { bean ->
                val tv = holder.getView<TextView>(R.id.tv_item_name)
                tv.text = bean.symptom
                val iv = holder.getView<ImageView>(R.id.iv_tick)
                // The tick and the theme colour follow the bean's select flag.
                if (bean.select) {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.theme))
                    iv.visibility = View.VISIBLE
                } else {
                    tv.setTextColor(ContextCompat.getColor(context, R.color.black_33))
                    iv.visibility = View.GONE
                }
            }
        }
    }


    /**
     * 跳转到故障现象-搜索页面
     */
    fun goSearch(view: View) {
        val intent = Intent(this@RepairCaseDetailActivity, RepairCaseDetailSearchActivity::class.java)
        // The search screen receives the type and the current ids, so it can show the same filter
        // and the same selection.
        intent.putExtra("type", type)
        intent.putExtra("data", selectedIds.toTypedArray())
        searchLauncher.launch(intent)
    }


    /**
     * 跳转带结果搜索页面，回调
     */
    private val searchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val action = result.data?.getStringExtra("action")
            val id = result.data?.getStringExtra("id")
            // Any action other than "add", including a missing one, removes the id. An add can
            // append an id that is already present, and a remove deletes the first occurrence.
            if (action.equals("add")) {
                id?.let { selectedIds.add(it) }
            } else {// 移除选中
                id?.let { selectedIds.remove(it) }
            }
            // Re-derives every flag and count from the updated selectedIds.
            refreshSelection()
        }
    }


    /**
     * Walks every tab, not just the visible one. Each symptom is selected exactly when its id is
     * in selectedIds, so ids that are not in the tree simply match nothing.
     */
    fun refreshSelection() {
        categoriesByDevice.forEach { (_, categories) ->
            categories.forEach { categoryBean ->
                categoryBean.childList.forEach {
                    it.select = selectedIds.contains(it.id)
                }
            }
        }
        // Only the symptom list is rebound here. The category list is rebound at the end of
        // updateSelectionCounts.
        symptomAdapter.notifyDataSetChanged()
        updateSelectionCounts()
    }

    /**
     * 更新所有Tab页的选中数量
     */
    fun updateSelectionCounts() {
        // Recounts every tab, and the stored counts feed the total below.
        for (tabIndex in tabTitles.indices) {
            // A tab with no categories is skipped and keeps its previous stored count.
            val listCategory = categoriesByDevice[tabTitles[tabIndex]] ?: continue
            var count = 0
            for (category in listCategory) {
                // c counts the selected symptoms in one category and count counts them across the
                // whole tab. For example, categories with 2 and 1 selected show (2) and (1), and
                // the tab reads "title(3)".
                var c = 0
                for (symptom in category.childList) {
                    if (symptom.select) {
                        count++
                        c++
                    }
                }
                category.count = c
            }

            // Title views are indexed in the same order as tabTitles, because both come from the
            // same array passed to setViewPager.
            val tab = binding.slidingTabLayout.getTitleView(tabIndex)
            if (count > 0) {
                tab.text = "${tabTitles[tabIndex]}($count)"
            } else {
                tab.text = tabTitles[tabIndex]
            }

            // 更新该Tab页的选中数量
            tabSelectedCounts[tabIndex] = count
        }

        // 计算所有Tab页的总选中数量
        var totalCount = 0
        // Adds up the stored per-tab counts. For example, counts of 3, 0 and 2 give a total of 5.
        for (tabCount in tabSelectedCounts) {
            totalCount += tabCount
        }

        // 更新显示的选中总数
        binding.tvSelectCount.text = "$totalCount"
        // Repaints the left list so the new category counts appear.
        categoryAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the result from the beans' select flags rather than from selectedIds. Each selected
     * symptom becomes one FaultDetailsBean carrying its tab's device name and its category's name.
     */
    fun submitSave(view: View) {
        val result = mutableListOf<FaultDetailsBean>()
        for (entry in categoriesByDevice) {
            val listCategory = entry.value
            for (category in listCategory) {
                for (symptom in category.childList) {
                    if (symptom.select) {
                        val faultDetail = FaultDetailsBean()
                        faultDetail.id = symptom.id
                        faultDetail.name = symptom.symptom
                        faultDetail.categoryName = category.name
                        faultDetail.deviceName = entry.key
                        result.add(faultDetail)
                    }
                }
            }
        }
        // With nothing selected, the screen closes without calling setResult, so no empty list is
        // sent back.
        if (result.isEmpty()) {
            finish()
            return
        }
        val intent = Intent()
        // Java arrays are Serializable, so the whole array is passed as a single "result" extra.
        intent.putExtra("result", result.toTypedArray() as Serializable)
        setResult(RESULT_OK, intent)
        finish()
    }
}
