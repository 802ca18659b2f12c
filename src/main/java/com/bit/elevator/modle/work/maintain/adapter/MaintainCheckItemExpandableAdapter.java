/*
 * Fills an expandable list from a list of maintenance content groups, each holding a list of check
 * items shown as its children. Group rows show a name, a status text and an arrow icon that
 * changes with expansion. Child rows show a numbered item name, its result text, and thumbnails of
 * the first before-check and first after-check image. Tapping a thumbnail opens a full-screen
 * dialog that loads the same image again. Both row kinds reuse recycled views through holder
 * objects kept in the view tag, so each bind sets its values again instead of relying on what the
 * row showed before.
 */
package com.bit.elevator.modle.work.maintain.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.MaintainContentBean;
import com.bit.elevator.modle.work.bean.MaintainDetailsBean;
import com.bit.elevator.utils.GlideUtils;
import com.meltatro.dialoglibraries.dialog.FullScreenDialog;

import java.util.List;

/**
 * 名称：保养检测项二级展开 适配器
 */
public class MaintainCheckItemExpandableAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Stored as given, not copied, so the counts and rows always read the caller's current list.
     */
    private List<MaintainContentBean> beanList;
    /**
     * Reassigned on every thumbnail tap, so it holds only the most recently opened preview dialog.
     */
    private FullScreenDialog myDialog;//显示大图


    /**
     * The context is also cast to Activity to show the preview dialog, so thumbnail taps need an
     * Activity here.
     */
    public MaintainCheckItemExpandableAdapter( Context context, List<MaintainContentBean> data){
        this.mContext = context;
        this.beanList = data;
    }

    @Override
    public int getGroupCount() {
        return beanList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the size directly, so every group's children list must be non-null.
        return beanList.get(groupPosition).getChildrenList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return beanList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return beanList.get(groupPosition).getChildrenList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so the first child of every group has id 0.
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

    //组Item的UI
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder gholder;
        // Views are inflated and looked up only for a new row; a recycled row gets its holder back
        // from the tag.
        if (convertView == null) {
            gholder = new GroupHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.maintain_expand_group, null);
            gholder.tvGroupName = convertView.findViewById(R.id.tv_group_name);
            gholder.tvGroupStatus = convertView.findViewById(R.id.tv_group_status);
            gholder.ivMore = convertView.findViewById(R.id.iv_more);
            convertView.setTag(gholder);
        } else {
            gholder = (GroupHolder) convertView.getTag();
        }
        // The icon is set on every call because a recycled row may come from a group in the other
        // expansion state.
        if(!isExpanded){
            gholder.ivMore.setImageResource(R.drawable.ic_zk);
        }else{
            gholder.ivMore.setImageResource(R.drawable.ic_zk_02);
        }
        gholder.tvGroupName.setText(beanList.get(groupPosition).getGroupName());
        gholder.tvGroupStatus.setText(beanList.get(groupPosition).getStautStr());
        // Status 0 shows grey text; any other value, such as 1 or 2, shows red.
        if(beanList.get(groupPosition).getStauts()==0){
            gholder.tvGroupStatus.setTextColor(mContext.getResources().getColor(R.color.gray_99));
        }else{
            gholder.tvGroupStatus.setTextColor(mContext.getResources().getColor(R.color.red_text_common));
        }
        return convertView;
    }

    //子Item的UI
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.maintain_expand_children, null);
            holder.rlBefore = convertView.findViewById(R.id.rl_before);
            holder.rlAfter = convertView.findViewById(R.id.rl_after);
            holder.tvInfo = convertView.findViewById(R.id.tv_info);
            holder.tvStatus = convertView.findViewById(R.id.tv_status);
            holder.ivBefore = convertView.findViewById(R.id.iv_before);
            holder.ivAfter = convertView.findViewById(R.id.iv_after);
            holder.vLine = convertView.findViewById(R.id.v_line);
            holder.tvBefore = convertView.findViewById(R.id.tv_before);
            holder.tvAfter = convertView.findViewById(R.id.tv_after);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Reads the same entry as getChild, by group and then child index.
        MaintainDetailsBean.CheckItem item = beanList.get(groupPosition).getChildrenList().get(childPosition);
        // For a null entry only the divider is hidden; the other views keep their current content.
        if(item!=null){
            // Numbering is 1-based within each group: child index 2 named "Brake" reads "3.Brake".
            String infos = (childPosition+1)+"."+item.getItemName();
            holder.tvInfo.setText(infos);
            holder.tvStatus.setText(item.getCheckResult());

            // Check status 1 shows the result in red; any other value is grey.
            if(item.getCheckStatus()==1){//异常状况
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.red_text_common));
            }else{
                holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.gray_99));
            }

            // Only the first image is shown and previewed; a null or empty list hides the before
            // block.
            if(item.getBeforeCheckImages() !=null && item.getBeforeCheckImages() .size()>0){
                GlideUtils.loadSavePicture(item.getBeforeCheckImages() .get(0),holder.ivBefore);
                holder.rlBefore.setVisibility(View.VISIBLE);
                holder.tvBefore.setVisibility(View.VISIBLE);
                // The lambda captures this row's item, so a recycled row gets a listener for its
                // new item each time it has images.
                holder.ivBefore.setOnClickListener(v->{
                    myDialog =new FullScreenDialog.Builder(mContext)
                            .setLayoutId(R.layout.dialog_preview_picture)
                            .setCloseOnClick(true)
                            .setDateInterface(containerView -> {
                                ImageView imageView =containerView.findViewById(R.id.picture);
                                GlideUtils.loadSavePicture(item.getBeforeCheckImages() .get(0),imageView);
                            })
                            .build();
                    myDialog.showFullWidth((Activity)mContext);
                });
            }else{
                holder.rlBefore.setVisibility(View.GONE);
            }
            if(item.getAfterCheckImages() !=null && item.getAfterCheckImages() .size()>0) {
                GlideUtils.loadSavePicture(item.getAfterCheckImages().get(0), holder.ivAfter);
                holder.rlAfter.setVisibility(View.VISIBLE);
                holder.tvAfter.setVisibility(View.VISIBLE);
                holder.ivAfter.setOnClickListener(v->{
                    myDialog =new FullScreenDialog.Builder(mContext)
                            .setLayoutId(R.layout.dialog_preview_picture)
                            .setCloseOnClick(true)
                            .setDateInterface(containerView -> {
                                ImageView imageView =containerView.findViewById(R.id.picture);
                                GlideUtils.loadSavePicture(item.getAfterCheckImages() .get(0),imageView);
                            })
                            .build();
                    myDialog.showFullWidth((Activity)mContext);
                });
            }else{
                holder.rlAfter.setVisibility(View.GONE);
            }
            // Only the last child of a group shows the divider: with 5 children, index 4 gets it
            // and indexes 0 to 3 do not.
            if(childPosition == beanList.get(groupPosition).getChildrenList().size()-1){
                holder.vLine.setVisibility(View.VISIBLE);
            }else{
                holder.vLine.setVisibility(View.GONE);
            }
        }else {
            holder.vLine.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report selectable, so child clicks reach the list's listeners.
        return true;
    }

    /**
     * Caches the group row's views so findViewById runs once per inflated row.
     */
    private class GroupHolder {
        private TextView tvGroupName;
        private TextView tvGroupStatus;
        private ImageView ivMore;
    }

    /**
     * Caches the child row's views, including both image blocks and the divider.
     */
    private class ChildHolder {
        private RelativeLayout rlBefore;
        private RelativeLayout rlAfter;
        private TextView tvInfo;
        private TextView tvStatus;
        private ImageView ivBefore;
        private ImageView ivAfter;
        private View vLine;
        private TextView tvBefore;
        private TextView tvAfter;
    }
}
