/*
 * Lets the user pick employees from a team, then group, then member hierarchy, and returns the
 * picked members to the caller as JSON. parseIntent reads the selection mode, the limit and the
 * ids to exclude. initViews wires three lists and then calls getData, which fetches every group
 * for the company and fills those lists. Taps on the team list and the group list move
 * teamPosition and groupPosition and refill the lists to their right, while taps on users edit
 * selectedIds, which the user adapter reads to draw ticks. buttonConfirm turns selectedIds back
 * into member records, sets the result and closes the screen.
 */
package com.bit.elevator.modle.work.maintain.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bit.elevator.R
import com.bit.elevator.base.BaseBindingActivity
import com.bit.elevator.bean.maintain.GroupUserBean
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.databinding.ActivityGroupSelectUserBinding
import com.bit.elevator.manager.UserManager
import com.bit.elevator.network.bean.ApiListRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.ToastUtil
import com.bit.elevator.utils.gson.GsonUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

import java.util.ArrayList

class MultiSelectUserActivity: BaseBindingActivity<ActivityGroupSelectUserBinding>() {
    private lateinit var teamAdapter:TeamAdapter
    private lateinit var groupAdapter:BaseQuickAdapter<GroupUserBean, QuickViewHolder>
    private lateinit var userAdapter:UserAdapter
    /**
     * Index in the team list of the highlighted team; TeamAdapter compares each row's position
     * with it to pick the text colour.
     */
    private var teamPosition = 0
    /**
     * Index into the current team's groups; it is reset to 0 when another team is tapped so it
     * never points past a shorter group list.
     */
    private var groupPosition = 0
    /**
     * Ids that are shown greyed out and refused on tap; filled in parseIntent.
     */
    private lateinit var otherIdList:ArrayList<String>//其他id集合
    private var maxSelectCount = -1//选择的最大人数 为-1时不限制
    /**
     * Maps a team id to the groups that belong to it, in the order the response lists them; each
     * GroupUserBean here is one group carrying its own memberInfo list.
     */
    private val teamMembers: MutableMap<String, MutableList<GroupUserBean>> = mutableMapOf()
    /**
     * Holds user ids, not member records; buttonConfirm maps them back to records from
     * teamMembers.
     */
    private val selectedIds = mutableListOf<String>()//当前选中的用户

    private var mode = 0//默认是单选  0 单选 1 多选

    /**
     * Requests the employee list for the logged-in user's company, with companyType fixed at 1,
     * and shows a loading view that onFinished hides on both success and error.
     */
    private fun getData() {
        val params = mapOf(
            "companyType" to  1,
            "companyId" to  UserManager.getInstance().userInfo.companyId,
        )
        val url = ConfigApi.getInstance().employeeMobileList
        showLoading()
        HttpRequest.getInstance().post(this, url, params, object:
            HttpResponse<ApiListRes<GroupUserBean>>(){
            override fun onSuccess(bean: ApiListRes<GroupUserBean>?) {
                if(bean != null && bean.isSuccess && !bean.data.isEmpty()){
                    // Keeps the first group seen for each team, so the team list gets one row per
                    // team. For example, groups A and B of team 1 and C of team 2 give teamMembers
                    // {1: [A, B], 2: [C]} and teamList [A, C].
                    val teamList = arrayListOf<GroupUserBean>()
                    bean.data.forEach {
                        if (teamMembers.containsKey(it.teamInfo.teamId)) {
                            teamMembers[it.teamInfo.teamId]?.add(it)
                        } else {
                            val group = mutableListOf<GroupUserBean>()
                            group.add(it)
                            teamMembers[it.teamInfo.teamId] = group
                            teamList.add(it)
                        }
                    }
                    teamAdapter.submitList(teamList)

                    // Every team in teamList was put into teamMembers above, so this shows the
                    // groups of the team at teamPosition (0 on first load) and the members of the
                    // group at groupPosition.
                    if (teamMembers.containsKey(teamList[teamPosition].teamInfo.teamId)) {
                        val mebData = teamMembers[teamList[teamPosition].teamInfo.teamId]!!
                        groupAdapter.submitList(mebData)
                        userAdapter.submitList(mebData[groupPosition].memberInfo)
                    }
                }else{
                    // A failed or empty response leaves every list empty and only shows the server
                    // message, if there is one.
                    bean?.message?.let { ToastUtil.getInstance().showToast(it) }
                }
            }

            override fun onError(e: String?) {
                e?.let { ToastUtil.getInstance().showToast(it) }
            }

            override fun onFinished() {
                dismissLoading()
            }
        })
    }

    override fun parseIntent(intent: Intent?) {
        super.parseIntent(intent)
        // Missing extras fall back to single mode, no limit and no excluded ids.
        intent?.let {
            // Any value other than 0 is treated as multi-select by the user click handler.
            mode = it.getIntExtra("mode",0)
            maxSelectCount = it.getIntExtra("max",-1)
            otherIdList = if (it.getStringArrayListExtra("otherIdList") != null) {
                it.getStringArrayListExtra("otherIdList") as ArrayList<String>
            } else {
                ArrayList()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityGroupSelectUserBinding {
        return ActivityGroupSelectUserBinding.inflate(inflater)
    }
    /**
     * With nothing selected it closes without setting a result, so the caller sees the default
     * cancelled result.
     */
    fun buttonConfirm(view: View){
        //获取选中的人返回
        if (selectedIds.isNotEmpty()){
            val list = mutableListOf<GroupUserBean.MemberInfo>()
            val allGroupList = mutableListOf<GroupUserBean>()//组内成员
            // Flattens every team's groups so selected members of teams not currently on screen
            // are found too.
            teamMembers.forEach {
                for (bean in it.value) {
                    allGroupList.add(bean)
                }
            }
            for (item in allGroupList){
                for (data in item.memberInfo){
                    if (selectedIds.contains(data.userId)) {
                        list.add(data)
                        // Removing the id after its first match means a user who sits in several
                        // groups is returned once.
                        selectedIds.remove(data.userId)
                    }
                }
            }
            val intent = Intent()
            // The list is sent as a JSON string in group order, not in the order the user tapped.
            intent.putExtra(resultExtraKey, GsonUtil.toJson(list))
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Key of the result extra that holds the JSON member list written by buttonConfirm.
     */
    companion object {
        const val resultExtraKey = "SELECT_USER_RESULT"
    }

    override fun initViews() {
        binding.titleBarView.setTvTitleText("选择人员")
        binding.titleBarView.setLeftOnClickListener { finish() }
        teamAdapter = TeamAdapter()
        // Shows the tapped team's groups and the members of its first group; notifyDataSetChanged
        // redraws all rows so the old highlight clears.
        teamAdapter.setOnItemClickListener { _, _, position ->
            teamPosition = position
            teamAdapter.notifyDataSetChanged()
            if (teamMembers.containsKey(teamAdapter.items[teamPosition].teamInfo.teamId)) {
                val mebData = teamMembers[teamAdapter.items[teamPosition].teamInfo.teamId]
                groupPosition = 0
                groupAdapter.submitList(mebData)
                userAdapter.submitList(mebData?.get(groupPosition)?.memberInfo)
            }
        }
        binding.rvTeamData.adapter = teamAdapter
        groupAdapter = GroupAdapter()
        // Changes only the member list; the selection in selectedIds is kept across teams and
        // groups.
        groupAdapter.setOnItemClickListener { _, _, position ->
            groupPosition = position
            groupAdapter.notifyDataSetChanged()
            userAdapter.submitList(groupAdapter.items[groupPosition].memberInfo)
        }
        binding.rvGroupData.adapter = groupAdapter
        userAdapter = UserAdapter()
        userAdapter.setOnItemClickListener { _, _, position ->
            val memInfo = userAdapter.getItem(position) ?: return@setOnItemClickListener
            // Excluded users can't be picked in either mode and only get a toast.
            if (otherIdList.isEmpty() || !otherIdList.contains(memInfo.userId)){
                // Single mode keeps at most one id: tapping the chosen user clears it, and tapping
                // anyone else replaces it.
                if (mode == 0){
                    if (selectedIds.isEmpty()){
                        selectedIds.add(memInfo.userId)
                    }else{
                        if (selectedIds.contains(memInfo.userId)){
                            selectedIds.clear()
                        }else{
                            selectedIds.clear()
                            selectedIds.add(memInfo.userId)
                        }
                    }
                }else{
                    // A limit applies only when max is above zero; -1 (the default) or 0 means no
                    // limit. For example, with max 3 and 3 ids selected, a tap on an unselected user
                    // shows the toast and changes nothing.
                    if (maxSelectCount > 0){
                        if (maxSelectCount > selectedIds.size || selectedIds.contains(memInfo.userId)){
                            if (selectedIds.contains(memInfo.userId)){
                                selectedIds.remove(memInfo.userId)
                            }else{
                                selectedIds.add(memInfo.userId)
                            }
                        }else{
                            ToastUtil.getInstance().showToast("最多选择${maxSelectCount}人")
                        }
                    }else{
                        if (selectedIds.contains(memInfo.userId)){
                            selectedIds.remove(memInfo.userId)
                        }else{
                            selectedIds.add(memInfo.userId)
                        }
                    }
                }
                // Redraws every member row so the ticks match selectedIds, then shows the new
                // count.
                userAdapter.notifyDataSetChanged()
                binding.tvSelectCount.text = selectedIds.size.toString()
            }else{
                ToastUtil.getInstance().showToast("无法选择")
            }
        }
        binding.rvUserData.adapter = userAdapter
        getData()
    }

    /**
     * Team rows show the team name taken from the first group of each team, in the theme colour
     * when the row is at teamPosition.
     */
    inner class TeamAdapter: BaseQuickAdapter<GroupUserBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, pos: Int, item: GroupUserBean?) {
            if (item == null) return
            val tvText = holder.getView<TextView>(R.id.tv_text)
            tvText.text = item.teamInfo.teamName
            if (pos == teamPosition){
                tvText.setTextColor(ContextCompat.getColor(context, R.color.theme))
            }else{
                tvText.setTextColor(ContextCompat.getColor(context, R.color.black_33))
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_layout_textview, parent)
        }

    }

    /**
     * Group rows show groupName and mark the row at groupPosition the same way.
     */
    inner class GroupAdapter: BaseQuickAdapter<GroupUserBean, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, pos: Int, item: GroupUserBean?) {
            if (item == null) return
            val tvText = holder.getView<TextView>(R.id.tv_text)
            tvText.text = item.teamInfo.groupName
            if (pos == groupPosition){
                tvText.setTextColor(ContextCompat.getColor(context, R.color.theme))
            }else{
                tvText.setTextColor(ContextCompat.getColor(context, R.color.black_33))
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_layout_textview, parent)
        }

    }

    /**
     * Member rows have three looks, checked in order: excluded (grey name, no tick), selected
     * (theme name, tick) and plain; an excluded user never shows a tick even if its id is in
     * selectedIds.
     */
    inner class UserAdapter: BaseQuickAdapter<GroupUserBean.MemberInfo, QuickViewHolder>() {
        override fun onBindViewHolder(holder: QuickViewHolder, pos: Int, item: GroupUserBean.MemberInfo?) {
            if (item == null) return
            holder.setText(R.id.tv_item_user_name, item.userName)
            holder.setText(R.id.tv_item_user_position, item.positionName)

            if (otherIdList.isNotEmpty() && otherIdList.contains(item.userId)){
                holder.setTextColor(R.id.tv_item_user_name, ContextCompat.getColor(context, R.color.gray_66))
                holder.getView<View>(R.id.iv_tick).visibility = View.INVISIBLE
                holder.getView<View>(R.id.ll_user_info).setBackgroundResource(R.drawable.text_title)
            }else if (selectedIds.contains(item.userId)){
                holder.setTextColor(R.id.tv_item_user_name, ContextCompat.getColor(context, R.color.theme))
                holder.getView<View>(R.id.iv_tick).visibility = View.VISIBLE
                holder.getView<View>(R.id.ll_user_info).setBackgroundResource(R.drawable.text_title)
            }else{
                holder.setTextColor(R.id.tv_item_user_name, ContextCompat.getColor(context, R.color.black_33))
                holder.getView<View>(R.id.iv_tick).visibility = View.INVISIBLE
                // Clears the background a recycled row may have kept from an earlier selected or
                // excluded state.
                holder.getView<View>(R.id.ll_user_info).background = null
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            return QuickViewHolder(R.layout.item_group_user_list, parent)
        }

    }

}
