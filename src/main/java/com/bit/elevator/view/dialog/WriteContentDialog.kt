/*
 * Centered popup that does no setup of its own: onCreate binds the dialog_write_content layout and
 * passes the popup and its binding to OnBindingCallback, so the caller wires all fields and
 * buttons. The callback is set only by the two-argument constructor; with the one-argument form,
 * onCreate throws on the unset lateinit.
 */
package com.bit.elevator.view.dialog

import android.content.Context
import com.bit.elevator.R
import com.bit.elevator.databinding.DialogWriteContentBinding
import com.lxj.xpopup.core.CenterPopupView

class WriteContentDialog(context: Context) : CenterPopupView(context) {

    lateinit var callback: OnBindingCallback

    constructor(context: Context, callback: OnBindingCallback) : this(context) {
        this.callback = callback
    }

    override fun onCreate() {
        super.onCreate()
        //绑定xml
        val binding = DialogWriteContentBinding.bind(popupImplView)
        //binding回调
        callback.onBinding(this, binding)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_write_content

    interface OnBindingCallback {
        fun onBinding(dialog: WriteContentDialog, binding: DialogWriteContentBinding)
    }
}
