/*
 * Renders each maintenance check item as a card with its name and description, a photo/video
 * status label, a finish badge, an optional check-result badge and a selected highlight.
 * onBindViewHolder wraps the holder's view in ItemMaintainItemListBinding and calls four helpers
 * in turn. The helpers set visibility and styling in both branches, so a recycled row doesn't keep
 * another item's look. Finish and result text and colors come from MaintainStrUtil. Items are read
 * as they are at bind time, so changes made to them take effect only after refresh rebinds the
 * rows.
 */
package com.bit.elevator.modle.work.maintain.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bit.elevator.R
import com.bit.elevator.bean.maintain.MaintainDetailBean
import com.bit.elevator.databinding.ItemMaintainItemListBinding
import com.bit.elevator.modle.work.maintain.utils.MaintainStrUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

//保养单项
class MaintainCheckItemAdapter :
    BaseQuickAdapter<MaintainDetailBean.CheckItem, QuickViewHolder>() {

    /**
     * 绑定单元项数据
     * 1.绑定单项标题
     * 2.绑定单项描述
     * 3.绑定单项图片标签
     * 4.绑定单项完成状态
     * 5.绑定单项当前选中状态
     */
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MaintainDetailBean.CheckItem?
    ) {
        // A null item returns early without touching the row.
        if (item == null) return
        // bind() wraps the view built in onCreateViewHolder, so that layout must stay
        // item_maintain_item_list or these lookups fail.
        val checkingItemBinding = ItemMaintainItemListBinding.bind(holder.itemView)
        //1.绑定单项标题
        checkingItemBinding.tvCheckingItemName.text = item.itemName

        //2.绑定单项描述
        checkingItemBinding.tvCheckingItemDesc.text = item.itemDesc

        //3.绑定单项图片标签
        bindPictureStatus(checkingItemBinding, item)

        //4.绑定单项完成状态
        bindFinishStatus(checkingItemBinding, item)

        //5.绑定单项当前选中状态
        bindSelectState(checkingItemBinding, item)

        //6.绑定检查结果
        bindCheckStatus(checkingItemBinding, item)
    }

    /**
     * 绑定当前单项检测结果
     */
    private fun bindCheckStatus(
        checkingItemBinding: ItemMaintainItemListBinding,
        item: MaintainDetailBean.CheckItem
    ) {
        // A negative checkStatus means there is no result to show, so the badge is hidden. Zero
        // and up show the badge, with text, text color and background all looked up from the same
        // status.
        if (item.checkStatus < 0) {
            checkingItemBinding.tvCheckingItemStatus.visibility = View.GONE
        } else {
            checkingItemBinding.tvCheckingItemStatus.visibility = View.VISIBLE
            checkingItemBinding.tvCheckingItemStatus.text = MaintainStrUtil.getCheckResultText(item.checkStatus)
            checkingItemBinding.tvCheckingItemStatus.setTextColor(MaintainStrUtil.getCheckResultColor(item.checkStatus))
            checkingItemBinding.tvCheckingItemStatus.setBackgroundColor(MaintainStrUtil.getCheckResultBgColor(item.checkStatus))
        }
    }

    /**
     * 显示完成状态
     */
    private fun bindFinishStatus(
        checkingItemBinding: ItemMaintainItemListBinding,
        item: MaintainDetailBean.CheckItem
    ) {
        // The same isFinish value feeds all three lookups, so text, text color and background
        // always change together.
        checkingItemBinding.tvCheckingItemFinishStatus.text = MaintainStrUtil.getFinishText(item.isFinish)
        checkingItemBinding.tvCheckingItemFinishStatus.setTextColor(MaintainStrUtil.getFinishColor(item.isFinish))
        checkingItemBinding.tvCheckingItemFinishStatus.setBackgroundColor(MaintainStrUtil.getFinishBgColor(item.isFinish))
    }

    //绑定单项的拍照状态
    @SuppressLint("SetTextI18n")
    private fun bindPictureStatus(
        checkingItemBinding: ItemMaintainItemListBinding,
        item: MaintainDetailBean.CheckItem
    ) {
        // The label appears only if the item asks for at least one before/after photo or video.
        // Otherwise it is hidden, and the return skips the text and icon.
        if (item.isBeforePicture || item.isAfterPicture || item.isBeforeVideo || item.isAfterVideo) {
            checkingItemBinding.tvItemMaintainItemPictureStatus.visibility = View.VISIBLE
        } else {
            checkingItemBinding.tvItemMaintainItemPictureStatus.visibility = View.GONE
            return
        }
        //保存照片的情况下
        val hasNoBeforePicture = if (item.isSavePicture) {
            item.isBeforePicture && item.beforeCheckImages.isEmpty()
        } else {
            item.isVideoFlag && item.isBeforeVideo && item.beforeCheckVideos.isEmpty()
        }
        val hasNoAfterPicture = if (item.isSavePicture) {
            item.isAfterPicture && item.afterCheckImages.isEmpty()
        } else {
            item.isVideoFlag && item.isAfterVideo && item.afterCheckVideos.isEmpty()
        }

        // If either side still lacks its required media, the label reads "未拍摄". Only when both
        // sides are covered does it read "已拍摄". The icon is set with the text so the two always
        // match.
        if (hasNoBeforePicture || hasNoAfterPicture) {
            checkingItemBinding.tvItemMaintainItemPictureStatus.text = "未拍摄"
            checkingItemBinding.tvItemMaintainItemPictureStatus.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.icon_maintain_item_have_picture
                ), null, null, null)
        } else {
            checkingItemBinding.tvItemMaintainItemPictureStatus.text = "已拍摄"
            checkingItemBinding.tvItemMaintainItemPictureStatus.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.icon_maintain_item_no_picture
                ), null, null, null)
        }
    }

    //绑定当前单项的选中状态
    private fun bindSelectState(
        checkingItemBinding: ItemMaintainItemListBinding,
        item: MaintainDetailBean.CheckItem
    ) {
        // Both branches set the card color, the check icon and the name color, so toggling
        // isSelect and rebinding fully swaps the look.
        if (item.isSelect) {
            checkingItemBinding.cvContent.setCardBackgroundColor(Color.parseColor("#FF9805"))
            checkingItemBinding.ivCheckingItemSelect.setImageResource(R.drawable.icon_model_select)
            checkingItemBinding.tvCheckingItemName.setTextColor(
                ContextCompat.getColor(context, R.color.white))
        } else {
            checkingItemBinding.cvContent.setCardBackgroundColor(Color.parseColor("#F8F9FC"))
            checkingItemBinding.ivCheckingItemSelect.setImageResource(R.drawable.icon_model_unselect)
            checkingItemBinding.tvCheckingItemName.setTextColor(Color.parseColor("#333333"))
        }
    }

    /**
     * 加载UI
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // This layout must match ItemMaintainItemListBinding, which onBindViewHolder binds to.
        return QuickViewHolder(R.layout.item_maintain_item_list, parent)
    }

    /**
     * Rebinds every row. This picks up changes made to item fields in place, such as isSelect,
     * which the adapter isn't told about otherwise.
     */
    fun refresh() {
        this.notifyDataSetChanged()
    }
}
