/*
 * Feeds an expandable list from a list of HelpDataBean, where each group's children are its work
 * guide list. A null list or a null guide list is treated as empty, so counts and lookups don't
 * fail on missing data. Row views are reused when convertView is given, then rebound with the
 * group name or the guide's file name.
 */
package com.bit.elevator.modle.personcenter.setup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.bean.personcenter.HelpDataBean;
import com.bit.elevator.databinding.HelpChildItemBinding;
import com.bit.elevator.modle.work.bean.WorkGuideListBean;

import java.util.Collections;
import java.util.List;

/**
 * The help list: one group per help type (its name), one child per guide of that type (its file
 * name).
 */
public class HelpExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<HelpDataBean> list;

    public HelpExpandableAdapter(Context context, List<HelpDataBean> list) {
        this.context = context;
        // A null list becomes an empty one, so getGroupCount returns 0. The list is kept by
        // reference, so changes to it need notifyDataSetChanged.
        this.list = list != null ? list : Collections.<HelpDataBean>emptyList();
    }

    /**
     * getChildrenCount and getChild both use this, so they see the same empty list when a group
     * has no guides.
     */
    private List<WorkGuideListBean> guides(int groupPosition) {
        List<WorkGuideListBean> guides = list.get(groupPosition).getWorkGuideList();
        return guides != null ? guides : Collections.<WorkGuideListBean>emptyList();
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return guides(groupPosition).size();
    }

    @Override
    public HelpDataBean getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public WorkGuideListBean getChild(int groupPosition, int childPosition) {
        return guides(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which change when the list changes, and hasStableIds reports
        // false to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child id is only the child's position, so the same ids repeat across groups.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; it must come from layout_textview and contain a
        // tv_text view.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.layout_textview, parent, false);
        ((TextView) view.findViewById(R.id.tv_text)).setText(getGroup(groupPosition).getName());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // bind reuses a recycled row and inflate makes a new one; either way the binding's root is
        // returned.
        HelpChildItemBinding binding = convertView != null ? HelpChildItemBinding.bind(convertView)
                : HelpChildItemBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.nameText.setText(getChild(groupPosition, childPosition).getFileName());
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child click listeners receive taps.
        return true;
    }
}
