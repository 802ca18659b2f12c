/*
 * Binds brand document search results into list rows. Each row shows the document name passed
 * through the search-title formatter with the current filter text, an icon chosen from the file
 * type, and a click that opens the document reader. The owning screen replaces the rows and the
 * filter text together through setData, and every later bind uses that filter text.
 */
package com.bit.elevator.modle.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.widget.TextView;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.BrandInformationDocBean;
import com.bit.elevator.modle.work.brandinformation.ReadDocumentActivity;
import com.bit.elevator.utils.string.StringFormatUtil;

import java.util.List;

public class SearchBrandDocAdapter extends CommonRvAdapter<BrandInformationDocBean.RecordsBean> {
    /**
     * Filter text handed to the title formatter on each bind; it stays null until setData first
     * runs.
     */
    private String editString;

    public SearchBrandDocAdapter(Context mContext, int mLayoutId, List<BrandInformationDocBean.RecordsBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolderRv holder, BrandInformationDocBean.RecordsBean entity, int position) {
        SpannableString title = StringFormatUtil.matcherSearchTitle(mContext, entity.getName(), editString, R.color.theme);
        TextView tvBrandName = holder.getView(R.id.tv_brand_name);
        tvBrandName.setText(title);

        String fileType = entity.getFileType();
        // A switch on a String throws NullPointerException when getFileType() returns null, so
        // each record needs a non-null type. Unlisted types such as "xls" fall to the default Word
        // icon.
        switch (fileType) {
            case "pdf":
                holder.setImageDrawable(R.id.iv_img, mContext.getResources().getDrawable(R.drawable.ic_pdf));
                break;
            case "doc":
            case "docx":
                holder.setImageDrawable(R.id.iv_img, mContext.getResources().getDrawable(R.drawable.ic_word));
                break;
            case "png":
            case "jpg":
                holder.setImageDrawable(R.id.iv_img, mContext.getResources().getDrawable(R.drawable.ic_jpg));
                break;
            default:
                holder.setImageDrawable(R.id.iv_img, mContext.getResources().getDrawable(R.drawable.ic_word));
                break;
        }
        // The listener is registered again on every bind and its lambda captures this row's
        // entity, so a recycled holder opens the record it was last bound to.
        holder.setOnClickListener(R.id.ll_layout, v -> {
            Intent intent = new Intent(mContext, ReadDocumentActivity.class);
            intent.putExtra("docId", entity.getId());
            intent.putExtra("fileType", entity.getFileType());
            intent.putExtra("name", entity.getName());
            mContext.startActivity(intent);
        });
    }

    public void setData(List<BrandInformationDocBean.RecordsBean> orders, String filterName) {
        this.editString = filterName;
        // When the backing list is null nothing is redrawn, though the filter text has already
        // been replaced. orders must not be null, or addAll throws.
        if (mDatas != null) {
            mDatas.clear();
            mDatas.addAll(orders);
            notifyDataSetChanged();
        }
    }
}
