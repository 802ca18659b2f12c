/*
 * Centre popup that confirms a debug setup or close request for an elevator, chosen by type: 1 for
 * setup, 2 for close. Pressing confirm posts projectId and elevatorId to the matching configured
 * endpoint and dismisses the dialog at once, without waiting for the reply. On a successful reply,
 * the response handler posts ElevatorDebugEvent("refreshPage") on the default EventBus; failures
 * and null replies do nothing.
 */
package com.bit.elevator.modle.work.elevatordebug.dialog

import android.content.Context
import android.view.View

import androidx.lifecycle.ProcessLifecycleOwner

import com.bit.elevator.R
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.databinding.DialogElevatorDebugContentBinding
import com.bit.elevator.modle.work.elevatordebug.event.ElevatorDebugEvent
import com.bit.elevator.network.bean.ApiRes
import com.bit.elevator.network.bean.BaseResponseBean
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.TextUtils
import com.bit.elevator.utils.TimeUtils
import com.lxj.xpopup.core.CenterPopupView

import org.greenrobot.eventbus.EventBus

class ElevatorDebugDialog : CenterPopupView {

    lateinit var projectId: String
    lateinit var elevatorId: String
    /**
     * Only 1 and 2 wire the confirm button; any other value leaves it without a listener, so only
     * the close icon acts.
     */
    var type = 0

    /**
     * Leaves both ids uninitialised, so reading them would throw; with type 0 no request path is
     * wired, so nothing reads them.
     */
    constructor(context: Context):super(context)
    constructor(context: Context, type: Int,projectId: String,elevatorId:String):this(context){
        this.type = type
        this.projectId = projectId
        this.elevatorId = elevatorId
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_elevator_debug_content
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogElevatorDebugContentBinding.bind(
            popupImplView
        )
        when(type){
            1->{
                binding.tvTitle.text = "开启电梯调试"
                binding.tvHint.text = "开启后，电梯使用状态更改为“检修中”，完成调试后，请手动关闭调试模式！"
                binding.tvContent.visibility = View.GONE
                binding.tvButton.text = "确认开启"
                binding.tvButton.setOnClickListener {
                    requestSetup()
                    dismiss()
                }
            }
            2->{
                binding.tvTitle.text = "调试结束时间"
                // Captures the current local time once, as hours and minutes after a fixed prefix,
                // when the dialog is created.
                val hhmmss = "今天 "+TimeUtils.formatMillis(System.currentTimeMillis(),"HH:mm");
                binding.tvHint.text = "关闭后，电梯使用状态更改为“正常”！"
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = hhmmss
                binding.tvButton.text = "确认关闭"
                binding.tvButton.setOnClickListener {
                    requestClose()
                    dismiss()
                }
            }
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    fun sendSetupRequest(projectId:String,elevatorId:String){
        val params = HashMap<String,String>();
        // Empty ids are left out of the map rather than sent as empty values, so the server may
        // receive fewer than two params.
        if(!TextUtils.isEmpty(projectId)){
            params["projectId"] = projectId;
        }
        if(!TextUtils.isEmpty(elevatorId)){
            params["elevatorId"] = elevatorId;
        }

        // The !! throws if the setup URL is not configured. The process-wide lifecycle owner is
        // passed because the dialog is dismissed right after this call.
        HttpRequest.instance.post(ProcessLifecycleOwner.get(),ConfigApi.getInstance().debugRecordSetUp!!,
            params,ElevatorDebugSetupResponse())
    }

    fun requestSetup(){
        sendSetupRequest(projectId,elevatorId)
    }

    /**
     * Reacts only to a non-null, successful reply; errors and completion are ignored, so the user
     * gets no failure feedback.
     */
    class ElevatorDebugSetupResponse : HttpResponse<ApiRes<BaseResponseBean>>() {
        override fun onSuccess(res: ApiRes<BaseResponseBean>?) {
            if (res != null) {
                if(res.isSuccess()){
                    EventBus.getDefault().post(ElevatorDebugEvent("refreshPage"))
                }
            }
        }

        override fun onError(message: String?) {
        }

        override fun onFinished() {
        }
    }

    /**
     * Same handling as the setup response, used for the close request.
     */
    class ElevatorDebugCloseResponse : HttpResponse<ApiRes<BaseResponseBean>>() {
        override fun onSuccess(res: ApiRes<BaseResponseBean>?) {
            if (res != null) {
                if(res.isSuccess()){
                    EventBus.getDefault().post(ElevatorDebugEvent("refreshPage"))
                }
            }
        }

        override fun onError(message: String?) {
        }

        override fun onFinished() {
        }
    }

    fun sendCloseRequest(projectId:String,elevatorId:String){
        val params = HashMap<String,String>();
        if(!TextUtils.isEmpty(projectId)){
            params["projectId"] = projectId;
        }
        if(!TextUtils.isEmpty(elevatorId)){
            params["elevatorId"] = elevatorId;
        }

        HttpRequest.instance.post(ProcessLifecycleOwner.get(),ConfigApi.getInstance().debugRecordClose!!,
            params,ElevatorDebugCloseResponse())
    }

    fun requestClose(){
        sendCloseRequest(projectId,elevatorId)
    }
}
