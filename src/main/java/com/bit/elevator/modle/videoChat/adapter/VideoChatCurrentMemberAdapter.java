/*
 * Binds rows of string pairs for the current call members: the first value picks the avatar and
 * the second is shown as the name. Three avatar cases exist: the literal "$elevator" shows a
 * bundled elevator drawable, an empty or null value shows the default avatar, and anything else is
 * passed to OssUtil. OssUtil returns a URL through a callback, and that URL is then loaded with
 * Glide via loadAvatar.
 */
package com.bit.elevator.modle.videoChat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.bean.Tuple2;
import com.bit.elevator.utils.app.AppUtil;
import com.bit.elevator.utils.upload.OssUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class VideoChatCurrentMemberAdapter extends BaseQuickAdapter<Tuple2<String, String>, QuickViewHolder> {

    /**
     * Runs from the OssUtil callback in onBindViewHolder, so the context is checked first and
     * Glide is never started once the context is no longer alive.
     */
    public final void loadAvatar(ImageView avatarImg, String url) {
        if (!AppUtil.isContextAlive(getContext())) {
            return;
        }
        Glide.with(getContext()).load(url).into(avatarImg);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable Tuple2<String, String> bean) {
        ImageView avatarImg = holder.getView(R.id.iv_avatar);
        // TextUtils.isEmpty is true for both null and "", so either one falls through to the
        // default avatar below.
        if (!TextUtils.isEmpty(bean.getFirst())) {
            if (bean.getFirst().equals("$elevator")) {
                holder.setImageResource(R.id.iv_avatar, R.drawable.video_chat_elevator);
            } else {
                // The ImageView captured before the call is the one that gets the loaded image.
                OssUtil.INSTANCE.getOssPath(bean.getFirst(), url -> {
                    loadAvatar(avatarImg, url);
                });
            }
        } else {
            holder.setImageResource(R.id.iv_avatar, R.drawable.avatar_default);
        }
        // Set on every branch, so a recycled row never keeps an old name.
        holder.setText(R.id.tv_name, bean.getSecond());
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_video_chat_current_member, viewGroup);
    }
}
