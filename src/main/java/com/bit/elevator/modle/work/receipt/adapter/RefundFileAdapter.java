/*
 * Wraps a list of uploaded files as one item whose view hosts a nested UploadFileAdapter grid
 * titled for attachment upload. Each bind builds a fresh grid adapter over the item list, allowing
 * up to 12 entries with confirmed deletion. Its add, delete and item clicks pass through this
 * adapter to the single OnUploadGridListener. The listener does the real add and delete work,
 * while addFile only appends to the bound list and rebinds.
 */
package com.bit.elevator.modle.work.receipt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.yearcheck.YearCheckFileBean;
import com.bit.elevator.modle.work.yearcheck.adapter.UploadFileAdapter;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

public class RefundFileAdapter extends BaseSingleItemAdapter<List<YearCheckFileBean>, QuickViewHolder> {

    public OnUploadGridListener listener;

    /**
     * Changes the list returned by getItem in place, so an item must be set and the list must be
     * modifiable; notifyDataSetChanged then rebinds, building a new grid adapter over the longer
     * list.
     */
    public void addFile(YearCheckFileBean fileBean) {
        List<YearCheckFileBean> list = getItem();
        list.add(fileBean);
        notifyDataSetChanged();
    }

    // 内部按钮点击事件
    public final void onAddClick() {
        if (listener != null) {
            listener.onAddClick();
        }
    }

    /**
     * Only the position is forwarded; the view and the grid's data list are ignored, so the
     * listener must remove the entry itself.
     */
    public final void onDeleteClick(int position, View view, List data) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    public final void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, @Nullable List<YearCheckFileBean> item) {
        holder.setText(R.id.tv_title, "附件上传");

        RecyclerView recyclerView = holder.getView(R.id.recycler_file);
        UploadFileAdapter uploadAdapter = new UploadFileAdapter(getContext(), this::onAddClick);

        uploadAdapter.setOnDeleteClickListener(this::onDeleteClick);
        uploadAdapter.setOnItemClickListener(this::onItemClick);
        uploadAdapter.setDeleteNeedConfirm(true);
        uploadAdapter.setSelectMax(12);

        recyclerView.setAdapter(uploadAdapter);
        uploadAdapter.setList(item);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_year_check_detail_file_list, parent);
    }

    public void setListener(OnUploadGridListener listener) {
        this.listener = listener;
    }

    public interface OnUploadGridListener {
        void onAddClick();

        void onDelete(int position);

        void onItemClick(int position);
    }
}
