/*
 * A repair management screen with three RepairFragment tabs and a title-bar menu for creating or
 * searching repair orders. initView sets up the title bar and reads the tab titles from a string
 * array. It pairs those titles by position with fragments created with the arguments 1, 2 and 10,
 * then hands both to the tab layout along with the view pager. The title bar's right icon opens
 * RepairAddMenuPopup below the title bar, and its selection picks which screen to start.
 */
package com.bit.elevator.modle.work.repair

import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.bit.elevator.R
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.databinding.ActivityEmergencyRepairBinding
import com.bit.elevator.modle.work.repair.fragment.RepairFragment
import com.bit.elevator.modle.work.repair.view.RepairAddMenuPopup
import com.bit.elevator.utils.dialog.DialogUtil
import com.lxj.xpopup.enums.PopupPosition

/**
 * 应急维修管理页面
 */
class RepairActivity : BaseBindingActivity<ActivityEmergencyRepairBinding>() {

    override fun inflateBinding(inflater: LayoutInflater) = ActivityEmergencyRepairBinding.inflate(inflater)

    override fun initView() {
        binding.titleBar.apply {
            setTvTitleText("维修管理")
            setIvRightImage(R.drawable.icon_maintain_add)
            setLeftOnClickListener { finish() }
            setRightOnClickListener { showAddMenu() }
        }

        // 初始化标签页及其对应的页面
        val titles = resources.getStringArray(R.array.emergency_repair)
        // The fragments are matched to the titles by index, so reordering one list means
        // reordering the other the same way.
        val fragments = arrayListOf<Fragment>(
            RepairFragment.newInstance(1),
            RepairFragment.newInstance(2),
            RepairFragment.newInstance(10)
        )

        // 将标签栏与页面容器关联
        binding.tabLayout.setViewPager(
            binding.viewPager,
            titles,
            this,
            fragments
        )
    }

    /**
     * 显示添加菜单
     */
    private fun showAddMenu() {
        val menuPopup = RepairAddMenuPopup(context, object : RepairAddMenuPopup.OnSelectListener {
            override fun onSelect(item: String) {
                // The match is on the exact label text from the popup. Any other label does
                // nothing, so renaming a menu entry means changing it here too.
                when (item) {
                    "新建工单" -> {
                        startActivity(Intent(context, RepairCreateActivity::class.java))
                    }
                    "搜索" -> {
                        startActivity(Intent(context, RepairSearchActivity::class.java))
                    }
                }
            }
        })

        // The popup is anchored to the title bar and opens below it.
        DialogUtil.getInstance().showAttachPopup(
            context,
            binding.titleBar,
            menuPopup,
            PopupPosition.Bottom
        )
    }
}
