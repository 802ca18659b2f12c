/*
 * Binds invite-list rows: each row shows the member name and an invite button whose label and
 * enabled state come from the member's status. Only NotInvite leaves the button clickable.
 * Inviting shows a seconds countdown, and Invited shows the plain label but disabled.
 */
package com.bit.elevator.modle.videoChat.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.modle.videoChat.bean.VideoChatMemberBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.Date;

public class VideoChatMemberAdapter extends BaseQuickAdapter<VideoChatMemberBean, QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable VideoChatMemberBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        Button invite = holder.getView(R.id.btn_invite);
        switch (bean.getStatus()) {
            case NotInvite:
                invite.setEnabled(true);
                invite.setText("邀请");
                break;
            case Inviting:
                // Current time in whole seconds, so inviteAt is compared in seconds against a
                // 60-second window. For example, inviteAt=1000 and now=1015 gives remaining=45,
                // shown as "邀请中(45)". The number is fixed at bind time and only changes when the
                // row is rebound.
                long now = new Date().getTime() / 1000;
                long remaining = bean.getInviteAt() + 60 - now;
                invite.setEnabled(false);
                invite.setText("邀请中(" + remaining + ")");
                break;
            case Invited:
                invite.setEnabled(false);
                invite.setText("邀请");
                break;
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_video_chat_member, viewGroup);
    }
}
