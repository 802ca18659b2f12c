/*
 * Shows the web page from the "url" extra and lets the user save it as a PDF named after the
 * "orderId" extra in the app's download folder. The download button's text also serves as state:
 * it shows the loading label until the page finishes, then the downloaded or download label
 * depending on whether that PDF already exists. A press while downloadable asks for storage
 * permission, prints the WebView into the PDF and, on success, records the document through
 * BrandDocUtils. The title bar's share action shares the same url.
 */
package com.bit.elevator.modle.personcenter.mydownload

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bit.elevator.R
import com.bit.elevator.app.AppConfig
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.databinding.ActivityWebviewDownloadBinding
import com.bit.elevator.modle.work.bean.BrandDocBean
import com.bit.elevator.modle.work.brandinformation.utils.BrandDocUtils
import com.bit.elevator.network.util.NetworkUtil
import com.bit.elevator.utils.PermissionsUtils
import com.bit.elevator.utils.ToastUtil
import com.bit.elevator.utils.UmShareUtils
import com.bit.elevator.utils.pdf.PDFUtil
import java.io.File

class WebViewDownloadActivity : BaseBindingActivity<ActivityWebviewDownloadBinding>() {

    /**
     * Both fields are set only when the matching intent extra is present; if it is missing, the
     * first read throws because they are lateinit.
     */
    private lateinit var title: String
    private lateinit var orderId: String

    override fun inflateBinding(inflater: LayoutInflater): ActivityWebviewDownloadBinding {
        return ActivityWebviewDownloadBinding.inflate(inflater);
    }

    override fun initView() {
        intent.getStringExtra("title")?.let {
            title = it
        }
        intent.getStringExtra("orderId")?.let {
            orderId = it
        }

        binding.titleBarView.apply {
            setTvTitleText(title)
            setLeftOnClickListener {
                finish()
            }
            setIvRightImage(R.drawable.share)
            setRightOnClickListener {
                val stringExtra = intent.getStringExtra("url")
                UmShareUtils.getInstance().showShareDialog(
                    this@WebViewDownloadActivity,
                    stringExtra,
                    title,
                    stringExtra,
                    0,
                    8,
                    8,
                    0,
                    null
                )
            }

            // This is set before loading starts, so buttonDownload ignores presses until
            // onPageFinished replaces the label.
            binding.tvButtonDownload.text = "加载中"
            setupWebView()
        }
    }

    private fun setupWebView() {
        NetworkUtil.getInstance().initWebView(binding.webView)
        val url = intent.getStringExtra("url")
        url?.let { binding.webView.loadUrl(it) }
        binding.webView.webViewClient = object :WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This is the same path that onGranted writes to, so a PDF saved on an earlier
                // visit makes the page show as already downloaded.
                val file = File(AppConfig.get().PATH_DOWNLOAD, "$orderId.pdf")
                binding.tvButtonDownload.text = if (file.exists()) "已下载" else "下载"
            }
        }
    }

    fun buttonDownload(view: View) {
        // Nothing to do while the page is loading or once the PDF exists
        if (listOf("已下载", "加载中").contains<CharSequence>(binding.tvButtonDownload.text)) {
            return
        }
        PermissionsUtils.getInstance()
            .requestStoragePermission(this, object : PermissionsUtils.PermissionResult {

                override fun onGranted() {
                    val outFilePath =
                        AppConfig.get().PATH_DOWNLOAD + File.separator + "${orderId}.pdf"
                    showLoading("报告生成中")
                    // Prints the currently loaded page into outFilePath; the loading dialog shown
                    // above is dismissed on both success and failure.
                    PDFUtil.createWebPrintJob(
                        activity,
                        binding.webView,
                        outFilePath,
                        object : PDFUtil.Callback {
                            override fun onSuccess(filePath: String?) {
                                dismissLoading()
                                // Switching the label makes later presses return early, so the
                                // same order is not printed twice.
                                binding.tvButtonDownload.text = "已下载"
                                saveDocRecord()
                            }

                            override fun onFailure(errorCode: Int) {
                                dismissLoading()
                                ToastUtil.getInstance().showToast("失败");
                            }
                        })
                }
            })
    }

    /**
     * Builds a one-entry list describing the saved PDF and hands it to BrandDocUtils under the
     * "brand_doc_list_key" key. The entry uses the order id as doc id, order type 1 and the page
     * title as name.
     */
    private fun saveDocRecord(){
        val list = mutableListOf<BrandDocBean>()
        val brandDocBean = BrandDocBean()
        brandDocBean.setDocId(orderId)
        brandDocBean.setOrderType(1)
        brandDocBean.name = title
        brandDocBean.fileType = "pdf"
        list.add(brandDocBean)
        BrandDocUtils.getInstance(this).putDocs("brand_doc_list_key", list)
    }

}
