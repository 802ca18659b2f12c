/*
 * Opens the detail screen for a maintenance or repair order. startMaintainDetail starts
 * MaintainOrderDetailActivity directly with the id and a status extra of 0. goRepair first fetches
 * the repair order through HttpRequest, bound to the given LifecycleOwner, and then picks an
 * activity from the status it gets back. Both routes put their values under string extra keys,
 * which the target activities must read with the same names. Failures from the request or from the
 * response appear only as toast messages.
 */
package com.bit.elevator.modle.work.worktask.util

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.modle.work.bean.repair.RepairDetailBean
import com.bit.elevator.modle.work.maintain.MaintainOrderDetailActivity
import com.bit.elevator.modle.work.repair.RepairOrderFinishActivity
import com.bit.elevator.modle.work.repair.RepairOrderSubmitActivity
import com.bit.elevator.modle.work.repair.RepairSingleDetailActivity
import com.bit.elevator.network.bean.ApiRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.ToastUtil

class WorkTaskUtil {

    fun startMaintainDetail(
        context: Context,
        maintainId: String,
    ) {

        val intent = Intent(context, MaintainOrderDetailActivity::class.java)
        intent.putExtra("com.bit.elevator.work_elevator_id", maintainId)
        // The status extra is always 0 here, whereas goRepair forwards the status it gets from the
        // server.
        intent.putExtra("maintain_last_status", 0)
        context.startActivity(intent)
    }

    fun goRepair(owner: LifecycleOwner, context: Context, repairId: String) {

        // The {id} placeholder in the declareDetail template is replaced by repairId, matching
        // case exactly; if the template has no such placeholder, the URL is used unchanged.
        val postUrl = ConfigApi.getInstance().declareDetail
            .replace(
                "{id}", repairId, ignoreCase = false
            )
        HttpRequest.getInstance()
            .get(owner, postUrl, object : HttpResponse<ApiRes<RepairDetailBean>>() {
                override fun onSuccess(res: ApiRes<RepairDetailBean>) {

                    val dataObj = res.data
                    // A screen opens only when the response reports success and carries data;
                    // otherwise the server's message is shown as a toast.
                    if (res.isSuccess() && dataObj != null) {

                        val id = dataObj.id
                        // Open the screen that matches the repair order's status
                        when (dataObj.status) {
                            // The status picks the screen: for example, status 3 opens
                            // RepairOrderSubmitActivity and 9 opens RepairOrderFinishActivity,
                            // while 6 or any other unlisted value falls into the empty else
                            // branch, so nothing opens and no message is shown.
                            0, 1, 2, 4 -> {
                                val intent = Intent(
                                    context, RepairSingleDetailActivity::class.java
                                )
                                intent.putExtra("repair_id", id)
                                intent.putExtra(
                                    "repair_last_status",
                                    dataObj.status
                                )
                                context.startActivity(intent)

                            }

                            3, 5 -> {
                                val intent = Intent(
                                    context, RepairOrderSubmitActivity::class.java
                                )
                                intent.putExtra("repair_id", id)
                                intent.putExtra(
                                    "repair_last_status",
                                    dataObj.status
                                )
                                context.startActivity(intent)

                            }

                            7, 8, 9, 10 -> {
                                val intent = Intent(
                                    context, RepairOrderFinishActivity::class.java
                                )
                                intent.putExtra(
                                    "repair_id", id
                                )
                                intent.putExtra(
                                    "repair_last_status", dataObj.status
                                )
                                context.startActivity(intent)
                            }

                            else -> {

                            }
                        }

                    } else {
                        ToastUtil.getInstance().showToast(res.message)
                    }
                }

                // A failed request only shows its error text and never opens a screen.
                override fun onError(message: String) {
                    ToastUtil.getInstance().showToast(message)
                }

                override fun onFinished() {

                }
            })
    }
}
