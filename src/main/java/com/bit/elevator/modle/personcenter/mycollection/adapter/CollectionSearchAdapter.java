/*
 * Binds search results from collected documents into a list, highlighting the typed keyword in
 * each document name and choosing an icon from the file type. The search text lives in editString,
 * so setEditString must be called before rows are rebound for the highlight to follow the query.
 * Tapping a row opens the reading screen for that document and passes its id, file type and name
 * as intent extras.
 */
package com.bit.elevator.modle.personcenter.mycollection.adapter;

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

/**
 * description : 收藏文档搜索列表适配器
 */
public class CollectionSearchAdapter extends BaseQuickAdapter<BrandInformationDocBean.RecordsBean, QuickViewHolder> {

    /**
     * Keyword that is matched without regard to case in each name; it stays null until
     * setEditString is called.
     */
    public String editString;

    public void setEditString(String editString) {
        this.editString = editString;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable BrandInformationDocBean.RecordsBean bean) {
        if (bean == null) return;
        WorkItemBrandInformationBinding binding = WorkItemBrandInformationBinding.bind(holder.itemView);
        // Rebuilt on every bind, so a recycled row never keeps a highlight from an earlier name or
        // query.
        SpannableString spannableString = StringFormatUtil.highlightKeywordIgnoreCase(getContext(), bean.getName(), editString, R.color.theme);
        binding.brandName.setText(spannableString);
        // Matching is exact and case-sensitive on the extension string, so for example "PDF" falls
        // through to the generic file icon.
        switch (bean.getFileType()) {
            case "doc":
            case "docx":
                binding.image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_word));
                break;
            case "pdf":
                binding.image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_pdf));
                break;
            case "jpg":
            case "png":
                binding.image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_jpg));
                break;
            default:
                binding.image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.file_copy));
                break;
        }

        // The listener is reset on each bind so the row opens the bean it currently shows, not one
        // from an earlier position.
        binding.layout.setOnClickListener(view -> openDocument(bean, view));
    }

    //跳转阅读文档界面
    public final void openDocument(BrandInformationDocBean.RecordsBean bean, View view) {
        Intent intent = new Intent(getContext(), ReadDocumentActivity.class);
        intent.putExtra("docId", bean.getId());
        intent.putExtra("fileType", bean.getFileType());
        intent.putExtra("name", bean.getName());
        getContext().startActivity(intent);
    }

    @Override
    @NonNull
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while passing
        // parent still gives the row its layout params.
        WorkItemBrandInformationBinding binding = WorkItemBrandInformationBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new QuickViewHolder(binding.getRoot());
    }
}
