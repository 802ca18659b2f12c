/*
 * Lets the user pick members by moving through three linked lists: departments, the groups of the
 * selected department, and the members of the selected group. It returns the picked members to the
 * caller as JSON. initView reads the mode and creates the collections and adapters before getData
 * runs, because the response callback fills those collections and submits them to the adapters.
 * Department and group clicks swap currentGroups and the selected positions and clear the
 * selection flags of the group being left. Member clicks toggle flags and selectedCount unless
 * mode is 1, in which case whole groups are preselected. buttonConfirm collects the flagged
 * members of the current group only.
 */
package com.bit.elevator.modle.work.maintain.user;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.maintain.GroupUserBean;
import com.bit.elevator.databinding.ActivityGroupSelectUserBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.maintain.adapter.GroupUserAdapter;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 组员选择页，支持多选/单选不同模式。
 */
public class GroupSelectUserActivity extends BaseBindingActivity<ActivityGroupSelectUserBinding> {


    /**
     * Keyed by team id, and each value holds that team's response rows in response order, with
     * each row being one group and its members.
     */
    public Map<String, List<GroupUserBean>> groupsByTeamId;
    /**
     * Holds the first row seen for each team id, and it is used only for the team info shown in
     * the department list.
     */
    public List<GroupUserBean> teams;
    /**
     * Holds the groups of the selected department, and both selectedGroupPosition and the group
     * adapter's positions index into this list.
     */
    public List<GroupUserBean> currentGroups;
    public BaseQuickAdapter<GroupUserBean, QuickViewHolder> teamAdapter;
    public BaseQuickAdapter<GroupUserBean, QuickViewHolder> groupAdapter;
    public GroupUserAdapter memberAdapter;
    /**
     * Taken from the team info of the selected group row, and returned to the caller under
     * EXTRA_GROUP_ID.
     */
    public String selectedGroupId;
    public int selectedTeamPosition = 0;//选中的部门
    public int selectedGroupPosition = 0;//选中的班组
    /**
     * Read from the intent extra "mode", with a default of 0, and every value other than 1 allows
     * members to be toggled one by one.
     */
    public int mode = 0;//选择模式，1 为整组全选
    public static final String EXTRA_USER_RESULT = "SELECT_USER_RESULT";
    public static final String EXTRA_GROUP_ID = "SELECT_GROUP_ID";
    /**
     * Counts the flagged members of the current group and is shown in tvSelectCount after each
     * change.
     */
    public int selectedCount = 0;


    @NotNull
    @Override
    public ActivityGroupSelectUserBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityGroupSelectUserBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("选择人员");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        // Must be read before getData, because the response handler calls
        // selectWholeGroupIfNeeded, which checks mode.
        mode = getIntent().getIntExtra("mode", 0);
        // The collections must exist before the response callback adds to groupsByTeamId and
        // teams.
        initCollections();
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        //部门适配器
        teamAdapter = new BaseQuickAdapter<GroupUserBean, QuickViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable GroupUserBean item) {
                if (item == null) return;

                TextView item_text = holder.getView(R.id.tv_text);
                item_text.setText(item.getTeamInfo().getTeamName());
                // The highlight depends only on selectedTeamPosition, which is why a click rebinds
                // the whole list.
                if (position == selectedTeamPosition) {
                    item_text.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
                } else {
                    item_text.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
                }
            }

            @Override
            public @NonNull QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_layout_textview, parent);
            }
        };
        teamAdapter.setOnItemClickListener((adapter, view, position) -> onTeamItemClick(adapter, view, position));
        binding.rvTeamData.setAdapter(teamAdapter);

        //班组适配器
        groupAdapter = new BaseQuickAdapter<GroupUserBean, QuickViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable GroupUserBean item) {
                if (item == null) return;

                TextView item_text = holder.getView(R.id.tv_text);
                item_text.setText(item.getTeamInfo().getGroupName());
                // The group highlight follows selectedGroupPosition, which is reset to 0 whenever
                // the department changes.
                if (position == selectedGroupPosition) {
                    item_text.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
                } else {
                    item_text.setTextColor(ContextCompat.getColor(getContext(), R.color.black_33));
                }
            }

            @Override
            public @NonNull QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_layout_textview, parent);
            }
        };
        groupAdapter.setOnItemClickListener((adapter, view, position) -> onGroupItemClick(adapter, view, position));
        binding.rvGroupData.setAdapter(groupAdapter);

        //人员适配器
        memberAdapter = new GroupUserAdapter();
        memberAdapter.setOnItemClickListener((adapter, view, position) -> onMemberItemClick(adapter, view, position));
        binding.rvUserData.setAdapter(memberAdapter);
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * 切换部门
     */
    private void onTeamItemClick(BaseQuickAdapter adapter, View view, int position) {
        //选中部门
        selectedTeamPosition = position;
        // Rebinds every row so that the old department loses its highlight and the new one gains
        // it.
        teamAdapter.notifyDataSetChanged();
        //部门对应的组别信息
        String team_id = teams.get(selectedTeamPosition).getTeamInfo().getTeamId();
        if (groupsByTeamId.containsKey(team_id)) {
            //清空之前选择的
            for (int i = 0; i < currentGroups.get(selectedGroupPosition).getMemberInfo().size(); i++) {
                currentGroups.get(selectedGroupPosition).getMemberInfo().get(i).setSelect(false);
            }
            //切换组别数据
            currentGroups = groupsByTeamId.get(team_id);
            // The new department always opens on its first group, so picking group 2 in department
            // A and then switching to B shows group 0 of B.
            selectedGroupPosition = 0;
            selectedGroupId = currentGroups.get(0).getTeamInfo().getId();

            groupAdapter.submitList(currentGroups);
            // Reset here before selectWholeGroupIfNeeded, which overwrites it with the member
            // count in mode 1.
            selectedCount = 0;
            selectWholeGroupIfNeeded();

            memberAdapter.submitList(currentGroups.get(selectedGroupPosition).getMemberInfo());
            binding.tvSelectCount.setText(String.valueOf(selectedCount));
        }
    }

    /**
     * 切换班组方法
     */
    private void onGroupItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears the flags of the group being left while selectedGroupPosition still points to it.
        for (int i = 0; i < currentGroups.get(selectedGroupPosition).getMemberInfo().size(); i++) {
            currentGroups.get(selectedGroupPosition).getMemberInfo().get(i).setSelect(false);
        }
        selectedGroupPosition = position;
        selectedGroupId = currentGroups.get(selectedGroupPosition).getTeamInfo().getId();

        if (mode == 1) {//mode 为 1 时默认将全部选择
            for (int i = 0; i < currentGroups.get(selectedGroupPosition).getMemberInfo().size(); i++) {
                currentGroups.get(selectedGroupPosition).getMemberInfo().get(i).setSelect(true);
            }
            // For example, a group of 4 members ends up with all 4 flagged and a count of 4.
            selectedCount = currentGroups.get(selectedGroupPosition).getMemberInfo().size();
        } else {
            selectedCount = 0;
        }
        // Rebinds the group list so the highlight moves to the clicked position.
        groupAdapter.notifyDataSetChanged();
        memberAdapter.submitList(currentGroups.get(selectedGroupPosition).getMemberInfo());
        binding.tvSelectCount.setText(String.valueOf(selectedCount));
    }

    /**
     * 切换员工选中状态
     */

    private void onMemberItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter is a raw type, so the item has to be cast to MemberInfo.
        GroupUserBean.MemberInfo bean = (GroupUserBean.MemberInfo) adapter.getItem(position);
        // In mode 1 the flags and count stay as the whole-group selection set them.
        if (mode == 1) {//mode 为 1 时不可单独切换
            return;
        }
        //多选
        if (bean.isSelect()) {
            bean.setSelect(false);
            // The count moves together with the flag, so selecting two members and then
            // deselecting one leaves 1.
            selectedCount--;
        } else {
            bean.setSelect(true);
            selectedCount++;
        }

        memberAdapter.notifyDataSetChanged();
        binding.tvSelectCount.setText(String.valueOf(selectedCount));
    }

    /**
     * Does nothing unless mode is 1, and in that case it flags every member of the current group
     * and sets the count to the group size.
     */
    private void selectWholeGroupIfNeeded() {
        if (mode != 1) return;
        List<GroupUserBean.MemberInfo> members = currentGroups.get(selectedGroupPosition).getMemberInfo();
        for (int i = 0; i < members.size(); i++) {
            members.get(i).setSelect(true);
        }
        selectedCount = members.size();
    }

    private void initCollections() {
        groupsByTeamId = new HashMap<>();
        teams = new ArrayList<>();
        currentGroups = new ArrayList<>();
    }

    private void getData() {
        String companyId = UserManager.getInstance().getUserInfo().getCompanyId();
        Map<String, Object> params = new HashMap<>();
        // The request always sends companyType 1 along with the logged-in user's company id.
        params.put("companyType", 1);
        params.put("companyId", companyId);
        showLoading();
        HttpRequest.getInstance().post(this, "/v1/employee/list/mobile", params, new HttpResponse<ApiListRes<GroupUserBean>>() {
            @Override
            public void onSuccess(ApiListRes<GroupUserBean> res) {

                // Both a failed response and an empty list only show the response message, so the
                // collections stay empty.
                if (!res.isSuccess() || res.getData().isEmpty()) {
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                    return;
                }

                for (int i = 0; i < res.getData().size(); i++) {
                    GroupUserBean bean = res.getData().get(i);
                    //构建groupsByTeamId
                    if (groupsByTeamId.containsKey(bean.getTeamInfo().getTeamId())) {
                        groupsByTeamId.get(bean.getTeamInfo().getTeamId()).add(bean);
                    } else {
                        List<GroupUserBean> list = new ArrayList<>();
                        list.add(bean);
                        groupsByTeamId.put(bean.getTeamInfo().getTeamId(), list);
                        teams.add(bean);
                    }
                }
                teamAdapter.submitList(teams);
                // Both selected positions are still 0 here, so the first department and its first
                // group are shown.
                if (groupsByTeamId.containsKey(teams.get(selectedTeamPosition).getTeamInfo().getTeamId())) {
                    //切换组别数据
                    currentGroups = groupsByTeamId.get(teams.get(selectedTeamPosition).getTeamInfo().getTeamId());
                    selectedGroupId = currentGroups.get(selectedGroupPosition).getTeamInfo().getId();
                    // Called before the member list is submitted, so in mode 1 the rows are bound
                    // with their flags already set.
                    selectWholeGroupIfNeeded();
                    groupAdapter.submitList(currentGroups);
                    memberAdapter.submitList(currentGroups.get(selectedGroupPosition).getMemberInfo());
                    binding.tvSelectCount.setText(String.valueOf(selectedCount));
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                // Hides the loading indicator that was shown before the post.
                hideLoading();
            }
        });
    }

    public void buttonConfirm(View view) {
        // Only the current group is scanned, because switching groups clears the flags of the
        // group being left.
        List<GroupUserBean.MemberInfo> data = currentGroups.get(selectedGroupPosition).getMemberInfo();
        List<GroupUserBean.MemberInfo> selectedList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                selectedList.add(data.get(i));
            }
        }
        // With nothing selected no result is set, so the caller receives the activity's default
        // result code and no extras.
        if (!selectedList.isEmpty()) {
            Intent intent = new Intent();
            // The selected MemberInfo objects are serialized with Gson as a JSON array, together
            // with the selected group id.
            intent.putExtra(EXTRA_USER_RESULT, new Gson().toJson(selectedList));
            intent.putExtra(EXTRA_GROUP_ID, selectedGroupId);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
