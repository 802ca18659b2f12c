/*
 * Adapter for contact search results, built on BaseQuickAdapter with a view-binding row layout.
 * Each row shows the avatar or a default portrait, the name and a department line. The call icon
 * opens a confirm popup showing the number, and confirming passes it to dialPhone to open the
 * dialer.
 */
package com.bit.elevator.modle.contact.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.databinding.WorkItemSearchContactsBinding;
import com.bit.elevator.modle.contact.bean.ContactModelBean;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ContactSearchAdapter extends BaseQuickAdapter<ContactModelBean.MembersEntity, QuickViewHolder> {
    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        // The inflater comes from the adapter's getContext rather than the context parameter.
        WorkItemSearchContactsBinding binding = WorkItemSearchContactsBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        return new QuickViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder viewHolder, int i, @Nullable ContactModelBean.MembersEntity item) {
        // A null item returns early, leaving the row's views as they were last bound.
        if (item == null) {
            return;
        }
        // The binding is rebuilt from itemView on each bind because QuickViewHolder does not keep
        // it.
        WorkItemSearchContactsBinding binding = WorkItemSearchContactsBinding.bind(viewHolder.itemView);
        if (!TextUtils.isEmpty(item.getHeadImg())) {
            GlideUtils.loadImage(item.getHeadImg(), binding.photo);
        } else {
            GlideUtils.loadPlaceholder(null, binding.photo, R.drawable.portrait_default);
        }
        binding.contactTitle.setText(item.getUserName());
        String departName = "";
        // Same order as the main contact list: prefecture, then department, then position alone.
        if (item.isPrefectureNameBoolean()) {
            departName = item.getPrefectureName() + "-" + item.getPositionName();
        } else if (item.isDepartmentNameBoolean()) {
            departName = item.getDepartmentName() + "-" + item.getPositionName();
        } else {
            departName = item.getPositionName();
        }
        binding.department.setText(departName);
        binding.callIcon.setOnClickListener(view -> {
            onCallClick(item, view);
        });
    }

    public final void onCallClick(ContactModelBean.MembersEntity item, View it) {
        String phone = item.getMobile();
        // The popup gets an empty title and the number as its message, and dialing happens only in
        // the confirm callback.
        DialogUtil.Companion.getInstance().showConfirmPopup(getContext(), "", phone,
                () -> dialPhone(phone)
        );
    }

    /**
     * Static and free of adapter state. An empty number shows a toast instead of opening the
     * dialer.
     */
    public static void dialPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        } else {
            ToastUtil.Companion.getInstance().showToast("号码有误");
        }
    }
}
