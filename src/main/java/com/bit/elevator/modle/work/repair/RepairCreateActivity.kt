/*
 * Runs the screen that creates an elevator repair order: it collects the elevator, the handlers,
 * the repair type, times, fault description and caller details, then posts them as one order.
 * Choosing an elevator through elevatorLauncher fills the elevator card, stores the elevator in
 * helper.createSubmit, reloads the default handlers and fetches the recent order count. Both
 * handler rows go through userLauncher, and selectUserView, set just before launch, decides
 * whether a result fills primaryUser or otherUsers. The dialogs and pickers write into
 * helper.createSubmit, and submitRepair validates and then copies that draft, the user lists and
 * the form fields into an AddRepairOrderPar.
 */
package com.bit.elevator.modle.work.repair

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.bean.maintain.GroupUserBean
import com.bit.elevator.bean.repair.AddRepairOrderPar
import com.bit.elevator.bean.repair.ElevatorDeclareCount
import com.bit.elevator.bean.repair.RepairElevatorListBean
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.databinding.ActivityFastRepairBinding
import com.bit.elevator.modle.work.bean.repair.ElevatorDeclareUserBean
import com.bit.elevator.modle.work.bean.repair.RepairDetailBean
import com.bit.elevator.modle.work.bean.repair.RepairUserBean
import com.bit.elevator.modle.work.maintain.user.MultiSelectUserActivity
import com.bit.elevator.modle.work.repair.util.RepairOrderUtil
import com.bit.elevator.network.bean.ApiRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.TextUtils
import com.bit.elevator.utils.TimeUtils
import com.bit.elevator.utils.ToastUtil
import com.bit.elevator.utils.app.AppUtil
import com.bit.elevator.utils.dialog.DialogUtil
import com.bit.elevator.utils.gson.GsonUtil
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Calendar
import java.util.Date

class RepairCreateActivity : BaseBindingActivity<ActivityFastRepairBinding>() {

    /**
     * Holds the draft in createSubmit that every dialog, picker and launcher callback writes to
     * and that submitRepair reads, so all steps share one instance for the Activity's life.
     */
    private val helper: RepairOrderUtil by lazy { RepairOrderUtil() }

    /**
     * Set either by a handler pick from the main row or by the elevator's default handlers, and
     * cleared when those defaults fail to load; submitRepair adds it after the secondary users.
     */
    var primaryUser: RepairUserBean? = null
    /**
     * Stays null until a secondary pick or a successful default-handler load creates it; both
     * replace its contents rather than append.
     */
    var otherUsers: MutableList<RepairUserBean>? = null

    /**
     * Target of the next userLauncher result; its tag decides the role, so it must be assigned
     * before each launch.
     */
    var selectUserView: TextView? = null

    private val elevatorLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // The picker returns the chosen elevator as JSON under "result"; an empty string or a
            // failed parse leaves the form unchanged.
            val json = result.data?.getStringExtra("result")
            if (!TextUtils.isEmpty(json)) {
                val elevator = GsonUtil.fromJson(json, RepairElevatorListBean::class.java)
                elevator?.let {
                    binding.tvElevatorName.text = it.elevatorName
                    binding.llElevatorLayout.visibility = View.VISIBLE
                    binding.tvElevatorType.text = helper.describeElevator(it.drivingMethod, it.type)
                    binding.tvCommunityName.text = it.communityName
                    binding.tvHouseBuilding.text = it.buildName

                    // 电梯选择后请求电梯默认人员
                    loadDealWithUsers(it.elevatorId)
                    // Must be set before loadDeclareCount, which reads elevatorBean with a
                    // non-null assertion to build its path.
                    helper.createSubmit.elevatorBean = it
                    loadDeclareCount()
                }
            }
        }
    }

    private val userLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // The selector returns its picks as a JSON list under "SELECT_USER_RESULT"; a null
            // list skips the loop and leaves the row text empty.
            val resList = GsonUtil.fromJsonList<GroupUserBean.MemberInfo>(data.getStringExtra("SELECT_USER_RESULT"), GsonUtil.getListType(GroupUserBean.MemberInfo::class.java))
            val userNameList = mutableListOf<String?>()

            // 选择次要维修人员时, 先清空已缓存的次要维修人员
            if (selectUserView?.tag != "mainText") {
                otherUsers ?: run { otherUsers = ArrayList() }
                otherUsers?.clear()
            }

            resList?.forEach { userBean ->
                val item = RepairUserBean().apply {
                    userId = userBean.userId
                    userName = userBean.userName
                    // The pick counts as primary only when the launching view's tag equals
                    // "mainText"; any other tag, including none, fills otherUsers.
                    primaryFlag = selectUserView?.tag == "mainText"
                }

                if (selectUserView?.tag == "mainText") {
                    // Each returned entry overwrites primaryUser, so it ends up holding the last
                    // entry in the list.
                    primaryUser = item
                } else {
                    otherUsers?.add(item)
                }
                userNameList.add(userBean.userName)
            }

            // An empty result writes empty text, which validateForm then reads as no handler
            // chosen for that row.
            selectUserView?.text = userNameList.joinToString("、")
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityFastRepairBinding = ActivityFastRepairBinding.inflate(inflater)

    override fun initView() {
        binding.titleBarView.apply {
            setTvTitleText("创建维修")
            setRightText("记录")
            setLeftOnClickListener { finish() }
            setRightOnClickListener {
                startActivity(Intent(this@RepairCreateActivity, RepairRecordActivity::class.java))
            }
        }

        // 添加文字改变监听器
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Only shows the current length against 200, for example "37/200"; the watcher
                // itself does not cut input.
                binding.tvLength.text = "$length/200"
            }
        })

        // Defaults match the first repair-type option, type 2; the plan-date row stays hidden
        // because only type 3 uses a plan time.
        binding.tvRepairType.text = "非困人急修"
        helper.createSubmit.repairType = 2
        val am = System.currentTimeMillis()
        // The fault time starts at the moment the screen opens and is formatted to the minute for
        // display.
        helper.createSubmit.faultTime = am
        binding.tvFaultDate.text = TimeUtils.formatTime(am, "yyyy-MM-dd HH:mm")
        binding.llPlanDate.visibility = View.GONE

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.llFaultAddress.setOnClickListener { openElevatorSelector() }
        binding.llUserMain.setOnClickListener { openUserSelector() }
        binding.llUserSec.setOnClickListener { openPrimaryUserSelector() }
        binding.llSiteDesc.setOnClickListener { showFaultDescriptionDialog() }
        binding.llRepairType.setOnClickListener { showRepairTypeDialog() }
        binding.llFaultDate.setOnClickListener { showTimePicker(1) }
        binding.llPlanDate.setOnClickListener { showTimePicker(2) }
        binding.llCallType.setOnClickListener { showCallTypeDialog() }
        binding.tvSubmit.setOnClickListener { submitRepair() }
    }

    /**
     * Stores the chosen label itself; submitRepair later turns the shown text into a code through
     * helper.parseCallType.
     */
    fun showCallTypeDialog() {
        val types = arrayOf(
            "物业/客户召修",
            "乘客召修",
            "96333召修",
            "扫码召修"
        )
        DialogUtil.getInstance().showSelectPopup(context, "", types) { _, selected ->
            binding.tvCallType.text = selected
            helper.createSubmit.callType = selected
        }
    }

    fun openElevatorSelector() {
        val intent = Intent(this, RepairSelectElevatorActivity::class.java)
        elevatorLauncher.launch(intent)
    }

    /**
     * Maps the three options in order to repairType 2, 1 and 3, and shows the plan-date row only
     * for 3, which is the only type that validateForm and submitRepair treat as needing a plan
     * time.
     */
    fun showRepairTypeDialog() {
        val types = arrayOf("非困人急修", "困人急修", "计划维修")
        DialogUtil.getInstance().showSelectPopup(context, "", types) { _, selection ->
            when (selection) {
                "非困人急修" -> {
                    helper.createSubmit.repairType = 2
                    binding.llPlanDate.visibility = View.GONE
                }
                "困人急修" -> {
                    helper.createSubmit.repairType = 1
                    binding.llPlanDate.visibility = View.GONE
                }
                "计划维修" -> {
                    helper.createSubmit.repairType = 3
                    binding.llPlanDate.visibility = View.VISIBLE
                }
                else -> Unit
            }
            binding.tvRepairType.text = selection
        }
    }

    fun showFaultDescriptionDialog() {
        val items = arrayOf(
            "故障不运行，具体情况不明",
            "电梯困人，紧急救援",
            "开门运行不良",
            "关门运行不良",
            "开关门运行不良",
            "运行中急停、下坠感",
            "平层不良，有误差",
            "呼梯应答不良",
            "运行舒适感不良，有晃动/振动/噪音",
            "轿厢照明，轿厢风扇",
            "其它"
        )

        // The index is unused; the label is both shown and sent as the fault description.
        DialogUtil.getInstance().showSelectPopup(context, "", items) { index, selection ->
            binding.tvSiteDesc.text = selection
            helper.createSubmit.faultDescription = selection
        }
    }

    /**
     * Needs an elevator first. Opens the selector in mode 0, passing the current secondary user
     * ids as otherIdList only when otherUsers exists.
     */
    fun openUserSelector() {
        if (helper.createSubmit.elevatorBean == null) {
            ToastUtil.getInstance().showToast("请先选择电梯")
            return
        }
        selectUserView = binding.tvUserMain
        val intent = Intent(this@RepairCreateActivity, MultiSelectUserActivity::class.java).apply {
            putExtra("mode", 0)
            otherUsers?.let { putExtra("otherIdList", ArrayList<String>().apply {
                    otherUsers?.forEach { user -> add(user.userId) }
                }) }
        }
        userLauncher.launch(intent)
    }

    /**
     * Needs both an elevator and a primary user. Opens the selector in mode 1 with max 4 and the
     * primary user's id as otherIdList, and routes the result to the secondary row.
     */
    fun openPrimaryUserSelector() {
        if (helper.createSubmit.elevatorBean == null) {
            ToastUtil.getInstance().showToast("请选择电梯")
            return
        }
        if (primaryUser == null) {
            ToastUtil.getInstance().showToast("请选择主要维修人员")
            return
        }
        selectUserView = binding.tvUserSec
        val userIdList = ArrayList<String>()
        userIdList.add(primaryUser!!.userId)
        val intent = Intent(this@RepairCreateActivity, MultiSelectUserActivity::class.java).apply {
            putExtra("mode", 1)
            putExtra("max", 4)
            putExtra("otherIdList", userIdList)
        }
        userLauncher.launch(intent)
    }

    fun showToast(message: String?) {
        ToastUtil.getInstance().showToast(message)
    }

    /**
     * Type 1 sets the fault time and type 2 the plan time. The Calendar taken here marks when the
     * picker opened and is the floor for plan times.
     */
    fun showTimePicker(type: Int) {
        val date = Calendar.getInstance()
        helper.showTimePicker(this, type, date, object : TimePickerListener {
            override fun onTimeConfirm(cDate: Date?, v: View?) {
                // A null date from the picker is ignored.
                val timestamp = cDate?.time ?: return
                // Allows one minute of slack: if the picker opened at 10:00:30, then 09:59:00 plus
                // 60 s is 10:00:00, which is earlier, so it is rejected, while 10:00:00 plus 60 s
                // is 10:01:00, which passes.
                if (type == 2 && date.timeInMillis > timestamp + 60 * 1000) {
                    showToast("不能小于当前时间")
                    return
                }
                if (type == 1) {
                    helper.createSubmit.faultTime = timestamp
                    binding.tvFaultDate.text = helper.createSubmit.faultTimeString
                } else if (type == 2) {
                    helper.createSubmit.planTime = timestamp
                    binding.tvPlanTime.text = helper.createSubmit.planTimeString
                }
            }

            override fun onTimeChanged(date: Date?) {}
            override fun onCancel() {}
        })
    }

    /**
     * Checks run in order and stop at the first failure, showing its toast; the handler checks
     * read the row texts, not primaryUser or otherUsers.
     */
    private fun validateForm(): Boolean {
        if (helper.createSubmit.elevatorBean == null) {
            showToast("请选择电梯")
            return false
        }
        val hasMain = !TextUtils.isEmpty(binding.tvUserMain.text.toString())
        val hasSec = !TextUtils.isEmpty(binding.tvUserSec.text.toString())
        // Leaving both handler rows empty is accepted, but filling only one fails. For example, a
        // main name with an empty secondary row shows the secondary-user toast.
        if (hasMain || hasSec) {
            if (!hasMain) {
                showToast("请选择主要维修人员")
                return false
            }
            if (!hasSec) {
                showToast("请选择次要维修人员")
                return false
            }
        }
        if (TextUtils.isEmpty(helper.createSubmit.faultDescription)) {
            showToast("请选择现场描述")
            return false
        }
        // initView always fills this text, so it fails only if that text is cleared later.
        if (TextUtils.isEmpty(binding.tvFaultDate.text.toString())) {
            showToast("请选择报修时间")
            return false
        }
        if (helper.createSubmit.repairType == 3 && TextUtils.isEmpty(binding.tvPlanTime.text.toString())) {
            showToast("请选择计划维修时间")
            return false
        }
        val phone = binding.etCallPersonPhone.text.toString().trim()
        // The phone is optional; it is checked with AppUtil.isValidContact only when something
        // other than spaces was entered.
        if (phone.isNotEmpty() && !AppUtil.isValidContact(phone)) {
            showToast("请输入正确的联系方式")
            return false
        }
        return true
    }

    private fun submitRepair() {
        if (!validateForm()) return

        // Builds the handler list as the secondary users followed by the primary user; if that
        // list is empty, dealWithUsers is left unset.
        if (otherUsers == null) {
            otherUsers = ArrayList()
        }
        val dealWithUsers = ArrayList<RepairUserBean>(otherUsers.orEmpty())
        primaryUser?.let { primary ->
            dealWithUsers.add(primary)
        }
        val submit = AddRepairOrderPar()
        // Every order from this screen is sent with source 3.
        submit.source = 3
        // validateForm has already rejected a missing elevator, so this return only guards the
        // smart cast.
        val elevator = helper.createSubmit.elevatorBean ?: return
        submit.elevatorId = elevator.elevatorId
        submit.repairType = helper.createSubmit.repairType
        submit.faultDate = helper.createSubmit.faultTime
        // A plan time chosen earlier is dropped if the type was later switched away from 3.
        if (helper.createSubmit.repairType == 3) {
            submit.planRepairTime = helper.createSubmit.planTime
        }
        if (dealWithUsers.isNotEmpty()) {
            submit.dealWithUsers = dealWithUsers
        }
        submit.faultDescription = helper.createSubmit.faultDescription
        submit.caller = binding.etCallPerson.text.toString()
        submit.callerPhone = binding.etCallPersonPhone.text.toString().trim()
        submit.remark = binding.etInput.text.toString()
        // callType is sent only when a call type was picked; otherwise the field stays at its
        // default.
        if (binding.tvCallType.text.toString().isNotEmpty()) {
            submit.callType = helper.parseCallType(binding.tvCallType.text.toString())
        }

        // showLoading is paired with hideLoading in onFinished, so the loading indicator is hidden
        // on both success and error.
        showLoading()
        HttpRequest.getInstance().post(this, "/v1/declare/add", submit, object : HttpResponse<ApiRes<RepairDetailBean>>() {
                override fun onSuccess(res: ApiRes<RepairDetailBean>?) {
                    // On success, opens the new order's detail page with its id and status 1 and
                    // then closes this screen, so going back does not return to the filled form.
                    if (res != null && res.isSuccess && res.data != null) {
                        showToast("提交成功")
                        val intent = Intent(context, RepairSingleDetailActivity::class.java).apply {
                            putExtra("repair_id", res.data!!.id)
                            putExtra("repair_last_status", 1)
                        }
                        startActivity(intent)
                        finish()
                    } else {
                        // Response code 6030007 shows the server message in an info dialog, and
                        // nothing if that message is null; any other failure shows the message as
                        // a toast.
                        if (res != null && res.code == 6030007) {
                            res.message?.let { DialogUtil.getInstance().showInfoDialog(context, "", it) }
                        } else showToast(res?.message)
                    }
                }

                override fun onError(message: String?) {
                    showToast(message)
                }

                override fun onFinished() {
                    hideLoading()
                }
            })
    }

    /**
     * Fills the {elevatorId} placeholder in the configured path; this relies on elevatorBean being
     * set, which the elevator callback does just before calling here.
     */
    private fun loadDeclareCount() {
        val path = ConfigApi.getInstance().declareCountByElevator
            .replace("{elevatorId}", helper.createSubmit.elevatorBean!!.elevatorId)

        HttpRequest.getInstance().get(this, path, object : HttpResponse<ElevatorDeclareCount>() {
            override fun onSuccess(response: ElevatorDeclareCount?) {
                if (response == null) return

                if (response.success) {
                    // A count of 2 or more shows the warning with that number (for example 3 shows
                    // a text with 3); 0 or 1 hides it, so switching to a quieter elevator clears
                    // an earlier warning.
                    if (response.data >= 2) {
                        binding.flWarningHint.visibility = View.VISIBLE
                        binding.tvWarningHint.text = "当前电梯近7天内已生成过${response.data}次维修工单，请重点关注！"
                    } else {
                        binding.flWarningHint.visibility = View.GONE
                    }
                } else {
                    ToastUtil.getInstance().showToast(response.errorMsg)
                }
            }

            override fun onError(message: String?) {
                ToastUtil.getInstance().showToast(message)
            }

            override fun onFinished() {}
        })
    }

    /**
     * Replaces whatever handlers were picked by hand with the elevator's defaults. The default
     * list can therefore overwrite earlier picks when the elevator changes.
     */
    private fun loadDealWithUsers(elevatorId: String) {
        val path = ConfigApi.getInstance().elevatorRelDeclareFind

        val body = HashMap<String, String>().apply {
            put("elevatorId", elevatorId)
        }

        HttpRequest.getInstance().post(this, path!!, body, object : HttpResponse<ApiRes<ElevatorDeclareUserBean>>() {
            override fun onSuccess(res: ApiRes<ElevatorDeclareUserBean>?) {
                // A failed or empty response clears both rows and both user fields, so no handler
                // from the previous elevator carries over.
                if (res == null || !res.isSuccess || res.data == null) {
                    binding.tvUserMain.text = ""
                    binding.tvUserSec.text = ""
                    primaryUser = null
                    otherUsers?.clear()
                    return
                }

                val userList = res.data!!.dealWithUsers
                if (userList.isNullOrEmpty()) {
                    binding.tvUserMain.text = ""
                    binding.tvUserSec.text = ""
                    primaryUser = null
                    otherUsers?.clear()
                    return
                }

                // The list is created if needed and then emptied, so each load rebuilds the
                // secondary users from scratch.
                if (otherUsers == null) otherUsers = mutableListOf()
                otherUsers?.clear()

                val primaryNames = mutableListOf<String?>()
                val secondaryNames = mutableListOf<String?>()

                userList.forEach { entry ->
                    val user = RepairUserBean().apply {
                        userId = entry.userId
                        userName = entry.userName
                        primaryFlag = entry.isPrimaryFlag
                    }

                    // The server's primary flag decides the role. If several entries are flagged,
                    // primaryUser keeps the last one, while the main row shows all their names.
                    if (user.isPrimaryFlag) {
                        primaryUser = user
                        primaryNames.add(entry.userName)
                    } else {
                        otherUsers?.add(user)
                        secondaryNames.add(entry.userName)
                    }
                }

                // Names are joined with "、", the same separator the manual picker uses, so
                // validateForm sees both sources the same way.
                binding.tvUserMain.text = primaryNames.joinToString("、")
                binding.tvUserSec.text = secondaryNames.joinToString("、")
            }

            override fun onError(message: String?) {
                // A network error resets both handler rows like a failed response and also shows
                // the error message.
                binding.tvUserMain.text = ""
                binding.tvUserSec.text = ""
                primaryUser = null
                otherUsers?.clear()
                showToast(message)
            }

            override fun onFinished() {}
        })
    }
}
