/*
 * Feeds an ExpandableListView with year-check items. Each top-level CheckItemsBean is a group, and
 * its getChildItems list supplies that group's children. Group and child rows are inflated once
 * and reused through holder tags, then rebound with name, result text and a colour picked from
 * checkStatus. A child whose item has after-check images shows the first one as a thumbnail, and
 * tapping it opens that image in a full-screen preview dialog.
 */
package com.bit.elevator.modle.work.yearcheck.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.utils.GlideUtils;
import com.meltatro.dialoglibraries.dialog.FullScreenDialog;

import java.util.List;

public class YearCheckItemExpandableAdapter extends BaseExpandableListAdapter {
    private BaseActivity mContext;
    /**
     * Every entry needs a non-null getChildItems list, since child counts and lookups call it
     * without a check.
     */
    private List<YearCheckDetailsBean.CheckItemsBean> CheckItemList;

    public YearCheckItemExpandableAdapter(BaseActivity mContext, List<YearCheckDetailsBean.CheckItemsBean> CheckItemList) {
        this.mContext = mContext;
        this.CheckItemList = CheckItemList;
    }

    @Override
    public int getGroupCount() {
        return CheckItemList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return CheckItemList.get(groupPosition).getChildItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return CheckItemList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return CheckItemList.get(groupPosition).getChildItems().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are simply their positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder = null;
        // The holder is built and cached in the view's tag only on first inflation. Recycled views
        // reuse it, so every field must be set again on each call.
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.maintain_expand_group, parent, false);
            holder.tvGroupName = convertView.findViewById(R.id.tv_group_name);
            holder.tvGroupStatus = convertView.findViewById(R.id.tv_group_status);
            holder.ivMore = convertView.findViewById(R.id.iv_more);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // The arrow icon swaps between ic_zk when collapsed and ic_zk_02 when expanded.
        if (!isExpanded) {
            holder.ivMore.setImageResource(R.drawable.ic_zk);
        } else {
            holder.ivMore.setImageResource(R.drawable.ic_zk_02);
        }
        holder.tvGroupName.setText(CheckItemList.get(groupPosition).getItemName());
        //0、待检测，1通过，2不通过，3不涉及，4:维修中
        holder.tvGroupStatus.setText(CheckItemList.get(groupPosition).getCheckResult());

        // checkStatus 0 gives gray_66, 2 gives gray_99, and any other value, including 1, 3 and 4,
        // gives red.
        if (CheckItemList.get(groupPosition).getCheckStatus() == 0)
            holder.tvGroupStatus.setTextColor(mContext.getResources().getColor(R.color.gray_66));
        else if (CheckItemList.get(groupPosition).getCheckStatus() == 2)
            holder.tvGroupStatus.setTextColor(mContext.getResources().getColor(R.color.gray_99));
        else
            holder.tvGroupStatus.setTextColor(mContext.getResources().getColor(R.color.red_text_common));

        return convertView;
    }

    private class GroupHolder {
        private TextView tvGroupName, tvGroupStatus;
        private ImageView ivMore;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder = null;
        // Same reuse pattern as the group rows: each bind must reset visibility and text, because
        // the view may carry a previous child's state.
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.maintain_expand_children, parent, false);
            holder.rlBefore = convertView.findViewById(R.id.rl_before);
            holder.rlAfter = convertView.findViewById(R.id.rl_after);
            holder.tvInfo = convertView.findViewById(R.id.tv_info);
            holder.tvStatus = convertView.findViewById(R.id.tv_status);
            holder.ivBefore = convertView.findViewById(R.id.iv_before);
            holder.ivAfter = convertView.findViewById(R.id.iv_after);
            holder.vLine = convertView.findViewById(R.id.v_line);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        YearCheckDetailsBean.CheckItemsBean bean = CheckItemList.get(groupPosition).getChildItems().get(childPosition);
        if (bean != null) {
            // The item number and name are joined with no separator.
            holder.tvInfo.setText(bean.getItemNo() + bean.getItemName());
            holder.tvStatus.setText(bean.getCheckResult());
            //0、待检测，1通过，2不通过，3不涉及，4:维修中
            if (bean.getCheckStatus() == 0)
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.black_33));
            else if (bean.getCheckStatus() == 2)
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray_99));
            else
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text_common));

            // Only the first after-check image is shown; a null or empty list hides the whole
            // after block.
            if (bean.getAfterCheckImages() != null && bean.getAfterCheckImages().size() > 0) {
                GlideUtils.loadSavePicture(bean.getAfterCheckImages().get(0), holder.ivAfter);
                holder.rlAfter.setVisibility(View.VISIBLE);
            } else
                holder.rlAfter.setVisibility(View.GONE);

            // The divider shows only under a group's last child. Example: with 3 children, only
            // childPosition 2 shows it.
            if (childPosition == CheckItemList.get(groupPosition).getChildItems().size() - 1)
                holder.vLine.setVisibility(View.VISIBLE);
            else
                holder.vLine.setVisibility(View.GONE);
        } else
            holder.vLine.setVisibility(View.GONE);
        // The listener is attached even when the bean is null, in which case a tap does nothing.
        // Otherwise it previews the same first image, and an empty URL opens no dialog.
        holder.rlAfter.setOnClickListener(view -> {
            if (bean != null) {
                String urlStr = bean.getAfterCheckImages().get(0);
                if (!TextUtils.isEmpty(urlStr))
                    new FullScreenDialog.Builder(mContext)
                            .setLayoutId(R.layout.dialog_preview_picture)
                            .setCloseOnClick(true)
                            .setDateInterface(dialogView -> {
                                GlideUtils.loadSavePicture(urlStr, (ImageView) dialogView.findViewById(R.id.picture));
                            })
                            .build()
                            .showFullWidth(mContext);
            }
        });
        return convertView;
    }

    private class ChildHolder {
        private RelativeLayout rlBefore, rlAfter;
        private TextView tvInfo, tvStatus;
        private LinearLayout vLine;
        private ImageView ivBefore, ivAfter;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so the list delivers child clicks.
        return true;
    }
}
