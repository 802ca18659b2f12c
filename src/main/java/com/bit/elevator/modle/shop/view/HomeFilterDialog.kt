/*
 * Shows a drop-down filter popup with two tabs: a two-pane category picker and a brand list with a
 * letter sidebar. onCreate binds the layout, then builds the tabs, the category panes and the
 * brand list, in that order. In the category panes, tapping a left row scrolls the right list to
 * that row. Scrolling the right list moves the left highlight to the first visible row. Any
 * category, child-category or brand tap is passed to the HomeFilterCallback and then closes the
 * popup.
 */
package com.bit.elevator.modle.shop.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bit.elevator.R
import com.bit.elevator.bean.shop.ShopBrandBean
import com.bit.elevator.bean.shop.ShopBrandListBean
import com.bit.elevator.bean.shop.ShopCategoryBean
import com.bit.elevator.bean.shop.ShopCategoryChildrenBean
import com.bit.elevator.databinding.DialogShopHomeFilterBinding
import com.bit.elevator.modle.shop.adapter.ShopBrandListAdapter
import com.bit.elevator.modle.shop.adapter.ShopCategoryLeftAdapter
import com.bit.elevator.modle.shop.adapter.ShopCategoryRightAdapter
import com.bit.elevator.view.tablayout.TabEntity
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * Each list defaults to empty, and an empty list leaves its pane without an adapter; a null
 * callback still lets a tap dismiss the popup.
 */
class HomeFilterDialog (
    context: Context,
    private val categoryList: List<ShopCategoryBean> = emptyList(),
    private val brandList: List<ShopBrandListBean> = emptyList(),
    private val callback: HomeFilterCallback? = null
): PartShadowPopupView(context) {

    /**
     * Set in onCreate and cleared in onDestroy, so every method reads it through a null check and
     * returns quietly when the view is gone.
     */
    private var binding: DialogShopHomeFilterBinding? = null
    /**
     * Last right-list position pushed to the left pane; starting at -1 ensures the first scroll
     * event always updates the highlight.
     */
    private var currentTab = -1

    /**
     * Position 0 shows the category panes and any other position shows the brand pane, so a third
     * tab would also show brands.
     */
    private fun setTab(current: Int) {
        val binding = binding ?: return
        if (current == 0) {
            binding.llCategoryLayout.visibility = View.VISIBLE
            binding.flBrandLayout.visibility = View.GONE
        } else {
            binding.llCategoryLayout.visibility = View.GONE
            binding.flBrandLayout.visibility = View.VISIBLE
        }
    }

    override fun onCreate() {
        super.onCreate()

        // popupImplView is inflated from getImplLayoutId, so it must be the
        // dialog_shop_home_filter layout for this bind to find its views.
        binding = DialogShopHomeFilterBinding.bind(popupImplView)

        // Tabs are set up first because setupTabs ends with setTab(0), so the popup opens on the
        // category tab.
        setupTabs()
        setupCategoryList()
        setupBrandList()
    }

    override fun onDestroy() {
        super.onDestroy()

        binding = null
    }

    private fun setupBrandList() {
        if (brandList.isEmpty()) return

        val binding = this.binding ?: return
        val adapter = ShopBrandListAdapter()
        // The adapter passes its tapped bean straight to the callback, and the popup dismisses
        // even when the callback is null.
        adapter.setCallback(object : ShopBrandListAdapter.BrandCallback {
            override fun onBrandClick(bean: ShopBrandBean?) {
                callback?.onBrandSelected(bean)
                dismiss()
            }
        })

        with(binding.rvBrandList) {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }

        // Only the first character of the touched letter is used; findPositionForLetter returning
        // -1 (no brand under that letter) leaves the list where it is.
        binding.brandSidebar.setOnTouchingLetterChangedListener { s ->
            if(s.isNullOrEmpty()) return@setOnTouchingLetterChangedListener
            adapter.findPositionForLetter(s[0]).takeIf { it != -1 }?.let { scrollBrandListTo(it) }
        }
        adapter.submitList(brandList)
    }

    private fun scrollBrandListTo(position: Int) {
        binding?.rvBrandList?.layoutManager?.scrollToPosition(position)
    }

    private fun setupCategoryList() {
        if (categoryList.isEmpty()) return
        val binding = binding ?: return

        binding.rvLeftList?.let { list ->
            ShopCategoryLeftAdapter().also { adapter ->
                adapter.submitList(categoryList)
                // A left row index doubles as a right row index, which holds because both adapters
                // receive the same categoryList; tapping row 3 scrolls the right list to its row
                // 3.
                adapter.setOnItemClickListener { _, _, position ->
                    adapter.setCurrent(position)
                    this@HomeFilterDialog.binding?.rvRightList?.smoothScrollToPosition(position)
                }
                // Highlights the first category before any scroll event arrives.
                adapter.setCurrent(0)
                list.adapter = adapter
            }
            list.layoutManager = LinearLayoutManager(list.context)
        }

        binding.rvRightList?.let { list ->
            ShopCategoryRightAdapter().also { adapter ->
                adapter.submitList(categoryList)
                // Both a top-level category tap and a child tap end the popup, each through its
                // own callback method.
                adapter.setCallback(object : ShopCategoryRightAdapter.CategoryCallback {
                    override fun onCategoryClick(bean: ShopCategoryBean?) {
                        callback?.onCategorySelected(bean)
                        dismiss()
                    }

                    override fun onChildClick(bean: ShopCategoryChildrenBean?) {
                        callback?.onChildCategorySelected(bean)
                        dismiss()
                    }
                })
                list.adapter = adapter
            }
            // keep the left selection in step with the first visible item of the right list
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    // The update is skipped while the first visible row is unchanged: scrolling
                    // within row 2 calls setCurrent(2) once, then moving to row 3 calls
                    // setCurrent(3).
                    if (firstVisiblePosition != -1 && firstVisiblePosition != currentTab) {
                        this@HomeFilterDialog.binding?.rvLeftList?.adapter?.let { adapter ->
                            (adapter as? ShopCategoryLeftAdapter)?.setCurrent(firstVisiblePosition)
                        }
                        currentTab = firstVisiblePosition
                    }
                }
            })
        }
    }

    private fun setupTabs() {
        // The two tabs map to positions 0 and 1, which setTab reads as category and brand; both
        // have no icons.
        val tabList: ArrayList<CustomTabEntity> = arrayListOf(
            TabEntity("分类", 0, 0),
            TabEntity("品牌", 0, 0)
        )

        binding?.tabLayout?.setTabData(tabList)
        binding?.tabLayout?.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                setTab(position)
            }

            override fun onTabReselect(position: Int) {}

        })
        setTab(0)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shop_home_filter
    }

    interface HomeFilterCallback {

        fun onCategorySelected(bean: ShopCategoryBean?)
        fun onChildCategorySelected(bean: ShopCategoryChildrenBean?)
        fun onBrandSelected(bean: ShopBrandBean?)
    }
}
