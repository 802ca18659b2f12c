/*
 * Shows a two-level list: each row is a work group with its name and a nested list of its
 * employees, built anew on each bind with a CommonRvAdapter. Data arrives through updateGroups,
 * which appends groups and records the leader value from the activity. Each employee row shows the
 * head image, name, position, and certificate and inspector statuses. Its call icon opens a
 * confirm dialog before dialing, and its status taps open preview screens only when leader is
 * non-zero. Every child adapter shares the outer dialog field, which holds the most recently
 * opened call dialog.
 */
package com.bit.elevator.modle.personcenter.personinfo.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.adapter.ListBaseAdapter;
import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.commonView.CustomRecyclerView;
import com.bit.elevator.R;
import com.bit.elevator.bean.personcenter.TeamInfoBean;
import com.bit.elevator.modle.personcenter.personinfo.CertificatesActivity;
import com.bit.elevator.modle.personcenter.personinfo.InspectorActivity;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.view.CircleImageView;
import com.blankj.utilcode.util.ActivityUtils;
import com.meltatro.dialoglibraries.dialog.DialogCreate;

import java.util.List;

public class TeamAdapter extends ListBaseAdapter<TeamInfoBean.GroupCerListBean> {
    /**
     * Used for inflating rows and for the child lists' layout managers.
     */
    public Context context;
    public LayoutInflater inflater;
    /**
     * Read when a status is tapped, not when the row is bound, so a later updateGroups value also
     * applies to rows already on screen.
     */
    public int leader;
    /**
     * Holds only the last call dialog built by any child adapter. The cancel and confirm handlers
     * dismiss whatever this field holds at tap time.
     */
    public DialogCreate dialog;

    public TeamAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // Counts groups, not employees; each group's employees are counted by its own child
        // adapter.
        return dataList.size();
    }

    /**
     * Appends rather than replaces. For example, with 2 groups held and 3 new ones, the new groups
     * are inserted at positions 2–4 and notifyItemRangeInserted(2, 3) is sent. An empty list makes
     * addAll return false, so no notification is sent.
     */
    public void updateGroups(List<TeamInfoBean.GroupCerListBean> list, int leader) {
        this.leader = leader;
        int index = dataList.size();
        if (dataList.addAll(list)) {
            notifyItemRangeInserted(index, list.size());
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.team_group_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TeamInfoBean.GroupCerListBean groupCerListBean = dataList.get(position);
        viewHolder.groupName.setText(groupCerListBean.getWorkGroupName());

        List<TeamInfoBean.GroupCerListBean.EmployeeCerListBean> list = groupCerListBean.getEmployeeCerList();
        // Clears the child adapter so a recycled row does not keep showing the previous group's
        // employees.
        if (list == null || list.isEmpty()) {
            viewHolder.recyclerView.setAdapter(null);
            return;
        }
        // A new child adapter is created on every bind, holding the group's list, which convert
        // uses for its last-row check.
        CommonRvAdapter<TeamInfoBean.GroupCerListBean.EmployeeCerListBean> teamChildAdapter = new CommonRvAdapter<TeamInfoBean.GroupCerListBean.EmployeeCerListBean>(context, R.layout.team_child_item, list) {
            @Override
            public void convert(ViewHolderRv holder, TeamInfoBean.GroupCerListBean.EmployeeCerListBean bean, int position) {
                try {
                    // Hides the divider under the last employee only. For example, with 3
                    // employees only position 2 hides v_line.
                    if (position == list.size() - 1) {
                        holder.setVisible(R.id.v_line, false);
                    } else {
                        holder.setVisible(R.id.v_line, true);
                    }
                    // The head image is loaded only when a URL is given. Otherwise the view is
                    // cleared.
                    CircleImageView iv_head = holder.getView(R.id.iv_head);
                    if (!TextUtils.isEmpty(bean.getHeadImg())) {
                        GlideUtils.loadImage(bean.getHeadImg(), iv_head);
                    } else {
                        iv_head.setImageDrawable(null);
                    }
                    holder.setText(R.id.tv_team_head_name, bean.getUserName());
                    holder.setText(R.id.tv_department, bean.getPositionName());
                    TextView tv_certificates = holder.getView(R.id.tv_certificates);
                    TextView tv_inspectdor = holder.getView(R.id.tv_inspector);

                    // Uses the same icon rule as the team head's row: 2 gives the selected icon,
                    // and any other value gives the normal icon.
                    int opt = bean.getOptAudit();
                    Drawable drawable;
                    if (opt == 2) {
                        drawable = mContext.getResources().getDrawable(R.drawable.ic_certificates_select);
                    } else {
                        drawable = mContext.getResources().getDrawable(R.drawable.ic_certificates_normal);
                    }
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_certificates.setCompoundDrawables(drawable, null, null, null);
                    tv_certificates.setText(getAuditStatusText(opt));

                    // As for the head, the inspector row shows only when the status is 1, and any
                    // other status removes it with GONE.
                    int status = bean.getInspectAuthStatus();
                    if (status == 1) {
                        int audit = bean.getInspectAuthAudit();
                        if (audit == 2) {
                            drawable = mContext.getResources().getDrawable(R.drawable.ic_inspector_select);
                        } else {
                            drawable = mContext.getResources().getDrawable(R.drawable.ic_inspector_normal);
                        }
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_inspectdor.setCompoundDrawables(drawable, null, null, null);
                        tv_inspectdor.setText(getAuditStatusText(audit));
                        tv_inspectdor.setVisibility(View.VISIBLE);
                    } else {
                        tv_inspectdor.setVisibility(View.GONE);
                    }
                    // Listeners are set again on each convert, so a recycled row's taps act on the
                    // bean currently bound to it.
                    ImageView iv_call = holder.getConvertView().findViewById(R.id.iv_call);
                    iv_call.setOnClickListener(view -> onCallClick(bean, view));
                    tv_certificates.setOnClickListener(view -> onCertificatesClick(bean, view));
                    tv_inspectdor.setOnClickListener(view -> onInspectorClick(bean, view));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public final void onCallClick(TeamInfoBean.GroupCerListBean.EmployeeCerListBean bean, View view) {
                String phone = bean.getMobile();
                if (!TextUtils.isEmpty(phone)) {
                    // The dialog is built on the child adapter's context and stored in the outer
                    // field that the dismiss handlers use.
                    dialog = new DialogCreate.Builder(mContext)
                            .setLayoutId(R.layout.dialog_contact_phone)
                            .setShowClose(false)
                            .setDateInterface(dialogView -> showContactDialog(phone, dialogView))
                            .build();
                    dialog.showSingle();
                } else {
                    ToastUtil.Companion.getInstance().showToast("号码有误");
                }
            }

            // 拨打电话
            public final void showContactDialog(String phone, View view) {
                TextView tv_dialog_msg = view.findViewById(R.id.tv_dialog_msg);
                TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                TextView tv_confirm = view.findViewById(R.id.tv_confirm);

                tv_dialog_msg.setText(phone);
                tv_confirm.setOnClickListener(v -> dialPhone(phone, v));
                tv_cancel.setOnClickListener(this::dismissDialog);
            }

            public final void dismissDialog(View view) {
                dialog.dismiss();
            }

            public final void dialPhone(String phone, View view) {
                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // ActivityUtils starts the intent from its current activity rather than from
                    // this adapter's context.
                    ActivityUtils.startActivity(intent);
                } else {
                    ToastUtil.Companion.getInstance().showToast("号码有误");
                }
                // The dialog is closed in both branches.
                dialog.dismiss();
            }

            public final void onCertificatesClick(TeamInfoBean.GroupCerListBean.EmployeeCerListBean bean, View view) {
                // Tapping does nothing while leader is 0.
                if (leader == 0) {
                    return;
                }
                Intent intent = new Intent(mContext, CertificatesActivity.class);
                intent.putExtra("isPreview", true); // 是否预览
                intent.putExtra("employeeId", bean.getEmployeeId());
                ActivityUtils.startActivity(intent);
            }

            public final void onInspectorClick(TeamInfoBean.GroupCerListBean.EmployeeCerListBean bean, View view) {
                if (leader == 0) {
                    return;
                }
                Intent intent = new Intent(mContext, InspectorActivity.class);
                intent.putExtra("isPreview", true); // 是否预览
                intent.putExtra("employeeId", bean.getEmployeeId());
                ActivityUtils.startActivity(intent);
            }
        };
        // A new layout manager is set on each bind, along with the new child adapter.
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.recyclerView.setAdapter(teamChildAdapter);
        viewHolder.recyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Gives the same mapping as TeamActivity.getAuditStatusText: codes 0–6 return labels, and any
     * other code returns an empty string.
     */
    public final String getAuditStatusText(int optAudit) {
        String result = "";
        // optAudit 认证审核状态
        switch (optAudit) {
            case 0:
                result = "未上传";
                break;
            case 1:
                result = "未认证";
                break;
            case 2:
                result = "有效中";
                break;
            case 3:
                result = "认证不通过";
                break;
            case 4:
                result = "即将过期";
                break;
            case 5:
                result = "已过期";
                break;
            case 6:
                result = "已作废";
                break;
        }
        return result;
    }

    /**
     * Holds the group name view and the nested employee list for one group row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView groupName;
        public CustomRecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            groupName = itemView.findViewById(R.id.tv_group_name);
            recyclerView = itemView.findViewById(R.id.recyclerview);
        }
    }
}
