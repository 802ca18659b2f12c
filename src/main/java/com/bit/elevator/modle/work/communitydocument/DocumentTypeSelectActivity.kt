/*
 * Shows a list of document types fetched from the server, returns the one the user taps to the
 * calling screen, and lets the user add a new type. initView builds the adapter and wires the tap,
 * which puts the chosen record under "bean" with RESULT_OK and finishes, then starts the first
 * load. clickAdd opens a text dialog whose submit sends the trimmed name to the add endpoint. A
 * successful add calls loadDocumentTypes again, so the new type shows only after that second round
 * trip. Every callback uses the adapter field, so initView must run before either request.
 */
package com.bit.elevator.modle.work.communitydocument

import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.databinding.ActivityDocumentTypeSelectBinding
import com.bit.elevator.databinding.DialogWriteContentBinding
import com.bit.elevator.modle.work.bean.CommunityDocTypeBean
import com.bit.elevator.modle.work.communitydocument.adapter.DocumentTypeAdapter
import com.bit.elevator.network.bean.ApiRes
import com.bit.elevator.network.bean.BaseResponseBean
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.ToastUtil
import com.bit.elevator.utils.adapter.AdapterUtil
import com.bit.elevator.utils.dialog.DialogUtil
import com.bit.elevator.view.dialog.WriteContentDialog

class DocumentTypeSelectActivity : BaseBindingActivity<ActivityDocumentTypeSelectBinding>(){

    private lateinit var adapter:DocumentTypeAdapter

    /**
     * Set from the "type" intent extra; it stays 0 when the extra or the whole intent is missing.
     */
    private var type:Int = 0

    override fun parseIntent(intent: Intent?) {
        super.parseIntent(intent)
        intent?: return
        type = intent.getIntExtra("type",0)
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityDocumentTypeSelectBinding {
        return ActivityDocumentTypeSelectBinding.inflate(inflater)
    }

    override fun initView() {
        binding.titleBarView.setTvTitleText("资料类型")
        binding.titleBarView.setLeftOnClickListener {
            finish()
        }
        adapter = DocumentTypeAdapter()
        // Hand the picked type back to the caller
        adapter.setOnItemClickListener { _, _, p ->
            val bean = adapter.getItem(p)
            bean?: return@setOnItemClickListener
            val intent = Intent()
            // The caller reads the picked record back under the "bean" key from the result intent.
            intent.putExtra("bean",bean)
            setResult(RESULT_OK,intent)
            finish()
        }
        // The empty view appears only because isStateViewEnable is also set; it covers every case
        // below that submits an empty list.
        adapter.stateView = AdapterUtil.getEmptyView(this)
        adapter.isStateViewEnable = true
        binding.recyclerList.adapter = adapter
        loadDocumentTypes()
    }

    /**
     * The request posts with no body. Any response the server answers ends in submitList, so a
     * failed or empty answer clears the list and shows the empty view, while onError only shows a
     * toast and keeps whatever list was already shown.
     */
    private fun loadDocumentTypes(){
        HttpRequest.getInstance().post(this,ConfigApi.getInstance().communityDocTypePage,null,object : HttpResponse<ApiRes<CommunityDocTypeBean>>(){
            override fun onSuccess(res: ApiRes<CommunityDocTypeBean>) {
                if (res.isSuccess){
                    val data = res.data
                    // A success flag with no data is treated like a failure: the message is shown
                    // and the list is cleared.
                    if (data == null){
                        ToastUtil.getInstance().showToast(res.message)
                        adapter.submitList(listOf())
                        return
                    }
                    // Null and empty records both become an empty list, since submitList is given
                    // a non-null list in every branch.
                    if (data.records.isNullOrEmpty()){
                        adapter.submitList(listOf())
                    } else {
                        adapter.submitList(data.records)
                    }
                    return
                }
                ToastUtil.getInstance().showToast(res.message)
                adapter.submitList(listOf())
            }

            override fun onError(message: String?) {
                ToastUtil.getInstance().showToast(message)
            }

            override fun onFinished() {

            }
        })
    }

    fun clickAdd(view: View){
        val dialog = WriteContentDialog(this,object : WriteContentDialog.OnBindingCallback{
            override fun onBinding(writeDialog: WriteContentDialog, binding: DialogWriteContentBinding) {
                binding.tvDialogTitle.visibility = View.GONE
                binding.messageEdit.hint = "请输入资料类型"
                binding.btnCancel.setOnClickListener {
                    writeDialog.dismiss()
                }
                binding.btnSubmit.setOnClickListener {
                    // The text is trimmed before sending, so "  Lift manual " goes out as "Lift
                    // manual". The dialog closes at once without waiting for the server's answer.
                    createDocumentType(binding.messageEdit.text.toString().trim())
                    writeDialog.dismiss()
                }
            }
        })
        DialogUtil.getInstance().showCustomPopup(this,dialog)
    }

    /**
     * On success the list is reloaded from the server rather than patched locally. On failure only
     * the server's message is shown and the current list stays.
     */
    private fun createDocumentType(name:String){
        val map: MutableMap<String, Any> = mutableMapOf(
            "name" to name
        )
        HttpRequest.getInstance().post(this,ConfigApi.getInstance().communityDocTypeAdd,map,object : HttpResponse<ApiRes<BaseResponseBean>>(){
            override fun onSuccess(res: ApiRes<BaseResponseBean>) {
                if (res.isSuccess){
                    loadDocumentTypes()
                    return
                }
                ToastUtil.getInstance().showToast(res.message)
            }

            override fun onError(message: String?) {
                ToastUtil.getInstance().showToast(message)
            }

            override fun onFinished() {

            }
        })
    }
}
