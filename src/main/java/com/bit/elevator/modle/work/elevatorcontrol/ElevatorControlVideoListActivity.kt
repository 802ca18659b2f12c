/*
 * Lists the cameras of one item named by an id passed in the intent, and opens a live video screen
 * for the camera the user taps. parseIntent stores the name for the title and the id for the
 * request. initView sets the title, routes taps by brand number, then calls loadVideoList. That
 * method fills the "{id}" placeholder in the camera list URL from the util and submits the
 * returned cameras to the adapter. The tapped camera record is passed on whole under the "data"
 * key.
 */
package com.bit.elevator.modle.work.elevatorcontrol

import android.content.Intent
import android.view.LayoutInflater

import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.databinding.ActivityControlVideoListBinding
import com.bit.elevator.modle.work.bean.elevatorcontrol.ControlVideoBean
import com.bit.elevator.modle.work.elevatorcontrol.adapter.ElevatorVideoListAdapter
import com.bit.elevator.modle.work.elevatorcontrol.util.ElevatorControlUtil
import com.bit.elevator.network.bean.ApiListRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.ToastUtil

class ElevatorControlVideoListActivity : BaseBindingActivity<ActivityControlVideoListBinding>() {

    private lateinit var adapter: ElevatorVideoListAdapter
    private lateinit var id:String
    private lateinit var name:String

    /**
     * Only its cameraListUrl template is used here, filled with the id in loadVideoList.
     */
    private val util = ElevatorControlUtil()

    override fun parseIntent(intent: Intent?) {
        super.parseIntent(intent)
        // With no intent, name and id stay unset, and initView() reading them throws
        // UninitializedPropertyAccessException.
        intent?: return
        // The string template turns a missing extra into the text "null" instead of a null value,
        // so name and id are always set whenever an intent arrives.
        name = "${intent.getStringExtra("name")}"
        id = "${intent.getStringExtra("id")}"
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityControlVideoListBinding {
        return ActivityControlVideoListBinding.inflate(inflater)
    }

    override fun initView() {
        binding.titleBarView.setTvTitleText(name)
        binding.titleBarView.setLeftOnClickListener {
            finish()
        }
        adapter = ElevatorVideoListAdapter()
        // Brand 3 plays through the QN chat screen, all others through EZ live
        adapter.setOnItemClickListener { _, _, p ->
            val bean = adapter.getItem(p)
            bean?: return@setOnItemClickListener
            if (bean.brandNo == 3){
                val intent = Intent(this,QNVideoChatActivity::class.java)
                intent.putExtra("data",bean)
                startActivity(intent)
                return@setOnItemClickListener
            }
            val intent = Intent(this,EZVideoLiveActivity::class.java)
            intent.putExtra("data",bean)
            startActivity(intent)
        }
        binding.recyclerList.adapter = adapter

        loadVideoList()
    }

    private fun loadVideoList(){
        // replace swaps every "{id}" in the template for the id, so a URL like "/cameras/{id}"
        // becomes "/cameras/42" for id "42".
        HttpRequest.getInstance().get(this,util.cameraListUrl.replace("{id}",id),object : HttpResponse<ApiListRes<ControlVideoBean>>(){
            override fun onSuccess(res: ApiListRes<ControlVideoBean>) {
                val data = res.data
                // A failed response or missing data returns without any message, so the list stays
                // empty with no feedback; only onError shows a toast.
                if (!res.isSuccess || data == null){
                    return
                }
                // An empty result also returns early and leaves the adapter's current list
                // unchanged.
                if (data.isEmpty()){

                    return
                }
                adapter.submitList(data)
            }

            override fun onError(message: String?) {
                ToastUtil.getInstance().showToast(message)
            }

            override fun onFinished() {

            }
        })
    }
}
