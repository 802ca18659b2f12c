/*
 * Shows a centered consent popup whose body text ends with two tappable links, which open the user
 * agreement and the privacy policy in WebViewActivity. Its two buttons dismiss the popup and then
 * report refusal or agreement through DialogCallback. onCreate binds the layout named by
 * getImplLayoutId and builds the text. The button colors and both link handlers read the context
 * field, which only the two-argument constructor sets, so that constructor must be used.
 */
package com.bit.elevator.view.dialog

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.bit.elevator.R
import com.bit.elevator.activity.WebViewActivity
import com.bit.elevator.databinding.DialogTitleContentBinding
import com.bit.elevator.network.core.HttpRequest
import com.lxj.xpopup.core.CenterPopupView

class UserAgreementDialog(context: Context) : CenterPopupView(context) {

    /**
     * Hides the view's own context inside this class; if the one-argument constructor was used,
     * this is never set and reading it throws.
     */
    private lateinit var context: Context
    lateinit var callback: DialogCallback

    constructor(context: Context, callback: DialogCallback) : this(context) {
        this.context = context
        this.callback = callback
    }

    override fun onCreate() {
        super.onCreate()
        //绑定xml
        val binding = DialogTitleContentBinding.bind(popupImplView)
        //设置标题
        binding.tvTitle.text = "服务协议及隐私保护"
        //设置说明
        binding.tvContent.text = "为了更好的保障您的合法权益，请您阅读并同意以下协议"
        // The links are appended as spannables so each keeps its ClickableSpan; the "、" between
        // them separates the two links.
        binding.tvContent.append(getUserAgreement())
        binding.tvContent.append("、")
        binding.tvContent.append(getPrivacyPolicy())
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would not respond.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        //设置取消按钮
        binding.tvButtonLeft.text = "不同意"
        binding.tvButtonLeft.setTextColor(ContextCompat.getColor(context, R.color.black_33))
        // dismiss runs before the callback, so the popup is already closing when the caller
        // reacts; each button calls exactly one callback method.
        binding.tvButtonLeft.setOnClickListener {
            dismiss()
            callback.onCancel()
        }
        //设置完成按钮
        binding.tvButtonRight.text = "同意"
        binding.tvButtonRight.setTextColor(ContextCompat.getColor(context, R.color.theme))
        binding.tvButtonRight.setOnClickListener {
            dismiss()
            callback.onConfirm()
        }
    }

    /**
     * 绑定用户协议链接
     */
    fun getUserAgreement(): SpannableString {
        val spannableString = SpannableString("《用户协议》")
        // The span runs from 0 to the string's length, so a tap anywhere on it, brackets included,
        // opens the page; EXCLUSIVE_EXCLUSIVE keeps text added at either edge out of the link.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("Title", "用户协议")
                // The address is the base policy URL from HttpRequest with a fixed page path
                // appended.
                intent.putExtra("Url", HttpRequest.instance.getBasePolicyUrl() + "/h5/about/detail/userProtocol.html")
                context.startActivity(intent)
            }
        }, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 绑定隐私政策链接
     */
    fun getPrivacyPolicy(): SpannableString {
        val spannableString = SpannableString("《隐私政策》")
        // Built the same way as getUserAgreement; only the title and the page path differ.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("Title", "隐私政策")
                intent.putExtra("Url", HttpRequest.instance.getBasePolicyUrl() + "/h5/about/detail/privacy.html")
                context.startActivity(intent)
            }
        }, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_title_content

    interface DialogCallback {
        fun onCancel()

        fun onConfirm()
    }
}
