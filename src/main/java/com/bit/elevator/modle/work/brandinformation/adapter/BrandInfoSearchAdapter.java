/*
 * Binds brand search results into list rows. Each row gets the brand name with the search term
 * highlighted and the brand logo loaded through GlideUtils. Tapping a row opens
 * BrandInformationDetailActivity with the whole bean. As in the document search list, editString
 * is read at each bind, so set it before refreshing the data.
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

import com.bit.elevator.R;
import com.bit.elevator.databinding.WorkItemBrandInformationBinding;
import com.bit.elevator.modle.work.bean.BrandInformationListBean;
import com.bit.elevator.modle.work.brandinformation.BrandInformationDetailActivity;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class BrandInfoSearchAdapter extends BaseQuickAdapter<BrandInformationListBean, QuickViewHolder> {
    /**
     * Search term read by every bind. Changing it alters only rows bound afterwards.
     */
    public String editString;

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int i, @Nullable BrandInformationListBean brandInformationListBean) {
        // A null item leaves the recycled row unchanged.
        if (brandInformationListBean == null) {
            return;
        }
        WorkItemBrandInformationBinding binding = WorkItemBrandInformationBinding.bind(holder.itemView);

        SpannableString title = StringFormatUtil.highlightKeywordIgnoreCase(getContext(), brandInformationListBean.getBrandName(), editString, R.color.theme);
        binding.brandName.setText(title);

        // Unlike the document search list, the icon here is the brand's own logo, fetched by URL.
        GlideUtils.loadImage(brandInformationListBean.getLogo(), binding.image);

        binding.layout.setOnClickListener(v -> {
            openDetail(brandInformationListBean, v);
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

    public final void openDetail(BrandInformationListBean bean, View view) {

        Intent I = new Intent(getContext(), BrandInformationDetailActivity.class);
        // The bean travels as a whole object extra under "brandInformation". This compiles only
        // because BrandInformationListBean fits a Serializable or Parcelable putExtra overload.
        I.putExtra("brandInformation", bean);
        getContext().startActivity(I);
    }

    public void setEditString(String editString) {
        this.editString = editString;
    }
}
