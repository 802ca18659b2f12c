/*
 * Shows an attached popup menu with two entries and reports the tapped one to the caller's
 * OnSelectListener as the string createOrderAction or searchAction, then closes itself. The layout
 * comes from getImplLayoutId, and its views are bound to that layout in onCreate.
 */
package com.bit.elevator.modle.work.repair.view

import android.annotation.SuppressLint
import android.content.Context
import com.bit.elevator.R
import com.bit.elevator.databinding.PopupRepairAddMenuBinding
import com.lxj.xpopup.core.AttachPopupView

@SuppressLint("ViewConstructor")
class RepairAddMenuPopup(
    context: Context,
    private val listener: OnSelectListener
) : AttachPopupView(context) {

    companion object {

        /**
         * These two constants are the only strings onSelect receives from this popup, so a
         * listener should compare against them.
         */
        const val createOrderAction = "\u65b0\u5efa\u5de5\u5355"
        const val searchAction = "\u641c\u7d22"
    }

    override fun getImplLayoutId(): Int = R.layout.popup_repair_add_menu

    override fun onCreate() {
        super.onCreate()
        val view = PopupRepairAddMenuBinding.bind(popupImplView)
        view.addMaintain.setOnClickListener {
            // The listener is told the choice before dismiss() runs, in both handlers.
            listener.onSelect(createOrderAction)
            dismiss()
        }
        view.goPropertySignature.setOnClickListener {
            listener.onSelect(searchAction)
            dismiss()
        }
    }

    interface OnSelectListener {
        fun onSelect(item: String)
    }
}
