/*
 * Binds document search results into list rows. Each row gets the document name with the search
 * term highlighted and an icon picked by file type. Tapping a row opens ReadDocumentActivity with
 * the document's id, type and name. Every bind reads the current editString, so call setEditString
 * before the data is set or refreshed; rows already on screen keep their old highlight until they
 * are bound again.
 */
package com.bit.elevator.modle.work.brandinformation.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.databinding.WorkItemBrandInformationBinding;
import com.bit.elevator.modle.work.bean.BrandInformationDocBean;
import com.bit.elevator.modle.work.brandinformation.ReadDocumentActivity;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class BrandDocSearchAdapter extends BaseQuickAdapter<BrandInformationDocBean.RecordsBean, QuickViewHolder> {
    /**
     * Search term shared by all rows. It is read at bind time, not when it is set.
     */
    public String editString;

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable BrandInformationDocBean.RecordsBean folderBean) {
        // BaseQuickAdapter hands the item over as nullable. A null item returns early and leaves
        // the recycled row showing whatever it was last bound to.
        if (folderBean == null) {
            return;
        }
        // bind attaches to the views inflated in onCreateViewHolder, so no new layout is inflated
        // per bind.
        WorkItemBrandInformationBinding binding = WorkItemBrandInformationBinding.bind(holder.itemView);

        // Matches of editString in the name are coloured with the theme colour, ignoring case.
        SpannableString title = StringFormatUtil.highlightKeywordIgnoreCase(getContext(), folderBean.getName(), editString, R.color.theme);
        binding.brandName.setText(title);

        // Cases match exact lowercase strings. For example "pdf" gets the PDF icon, while "PDF" or
        // "jpeg" fall through to the generic file icon.
        switch (folderBean.getFileType()) {
            case "pdf":
                binding.image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_pdf));
                break;
            case "docx":
            case "doc":
                binding.image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_word));
                break;
            case "jpg":
            case "png":
                binding.image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_jpg));
                break;
            default:
                binding.image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.file_copy));
        }

        // The listener is replaced on every bind, so a recycled row opens the document it now
        // shows rather than an earlier one.
        binding.layout.setOnClickListener(v -> {
            openDocument(folderBean, v);
        });
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        WorkItemBrandInformationBinding viewBinding = WorkItemBrandInformationBinding.inflate(
                LayoutInflater.from(getContext()), parent, false/*确认是否挂载到根布局*/
        );
        return new QuickViewHolder(viewBinding.getRoot());
    }

    private void openDocument(BrandInformationDocBean.RecordsBean bean, View view) {
        // ReadDocumentActivity reads these three extras by key, so the keys "docId", "fileType"
        // and "name" must match on both sides.
        Intent I = new Intent(getContext(), ReadDocumentActivity.class);
        I.putExtra("docId", bean.getId());
        I.putExtra("fileType", bean.getFileType());
        I.putExtra("name", bean.getName());
        getContext().startActivity(I);
    }

    public void setEditString(String editString) {
        this.editString = editString;
    }
}
