/*
 * Binds each document record to a list row built from the document item layout. The row icon is
 * chosen from the record's file type, and the record's name is shown as the title.
 */
package com.bit.elevator.modle.work.communitydocument.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.CommunityDocumentBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class CommunityDocumentAdapter extends BaseQuickAdapter<CommunityDocumentBean.RecordsBean, QuickViewHolder> {




    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable CommunityDocumentBean.RecordsBean entity) {
        // A null item is skipped, and its row is not rebound.
        if (entity == null) {
            return;
        }
        // The match is exact and case-sensitive: "jpg" and "png" get the image icon, "pdf" gets
        // the PDF icon, and any other value, such as "JPG" or "docx", falls to the word icon.
        // getFileType() must not be null, because a switch on a null string throws.
        switch (entity.getFileType()) {
            case "jpg":
            case "png":
                holder.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(getContext(), R.drawable.ic_jpg));
                break;

            case "pdf":
                holder.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(getContext(), R.drawable.ic_pdf));
                break;

            default:
                holder.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(getContext(), R.drawable.ic_word));
                break;
        }
        holder.setText(R.id.tv_title, entity.getName());

    }


    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_community_document, parent);
    }
}
