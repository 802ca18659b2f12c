/*
 * Shows the documents saved on this device, as a list read from the BrandDocUtils store under
 * "brand_doc_list_key", and lets the user open or delete one. Tapping an entry opens a page chosen
 * by its order type: ReadDocumentActivity for type 0 and ReportDownloadActivity for any other
 * type. Delete asks for confirmation first. It then removes the file at
 * downloadPath/docId.fileType and writes the adapter's remaining items back to the store, so after
 * a delete the adapter list becomes the saved list.
 */
package com.bit.elevator.modle.personcenter.mydownload;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.R;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityDownloadBinding;
import com.bit.elevator.modle.personcenter.mydownload.adapter.DownloadAdapter;
import com.bit.elevator.modle.work.bean.BrandDocBean;
import com.bit.elevator.modle.work.brandinformation.ReadDocumentActivity;
import com.bit.elevator.modle.work.brandinformation.utils.BrandDocUtils;
import com.bit.elevator.utils.adapter.AdapterUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 我的下载：已下载文档列表，支持打开与删除
 */

public class DownLoadActivity extends BaseBindingActivity<ActivityDownloadBinding> {
    /**
     * Used by initView, both click handlers and removeDocument; after a delete, its current items
     * are what gets written back to storage.
     */
    public DownloadAdapter downloadAdapter;

    @NotNull
    @Override
    public ActivityDownloadBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityDownloadBinding.inflate(inflater);
    }


    private void onBackClick(View view) {
        finish();
    }


    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("我的下载");
        binding.titleBarView.setLeftOnClickListener(view -> {
            onBackClick(view);
        });

        downloadAdapter = new DownloadAdapter();
        // The whole row opens the document, and only the delete button inside the row starts a
        // deletion.
        downloadAdapter.addOnItemChildClickListener(R.id.item_view, (adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        downloadAdapter.addOnItemChildClickListener(R.id.tv_button_delete, (adapter, view, position) -> {
            onDeleteClick(adapter, view, position);
        });
        // Shown in place of rows when the saved list is empty.
        downloadAdapter.setStateView(AdapterUtil.getEmptyView(this));
        downloadAdapter.setStateViewEnable(true);
        binding.recyclerView.setAdapter(downloadAdapter);
        // The stored list is read once, when the view is set up.
        loadDownloadList();
    }

    private void loadDownloadList() {
        // The key must match the one ReportDownloadActivity appends to after a successful
        // download; otherwise downloaded reports never show up here.
        List<BrandDocBean> docs = BrandDocUtils.getInstance(this).getDocs("brand_doc_list_key");
        downloadAdapter.submitList(docs);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BrandDocBean Item = downloadAdapter.getItem(position);
        if (null == Item) return;
        Intent intent;
        // Order type 0 goes to the document viewer with its file type. Any other type goes to the
        // report page, where downloadType 1 hides the bottom download bar because the file is
        // already on the device.
        if (Item.getOrderType() == 0) {
            intent = new Intent(getContext(), ReadDocumentActivity.class);
            intent.putExtra("docId", Item.getDocId());
            intent.putExtra("fileType", Item.getFileType());
        } else {
            intent = new Intent(getContext(), ReportDownloadActivity.class);
            intent.putExtra("docId", Item.getDocId());
            intent.putExtra("orderType", Item.getOrderType());
            intent.putExtra("downloadType", 1);
        }
        intent.putExtra("name", Item.getName());
        startActivity(intent);
    }

    private void onDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        // Nothing is deleted unless the user confirms the dialog.
        DialogUtil.Companion.getInstance().showConfirmPopup(getContext(), "", "确定删除？", () -> {
            deleteAt(position);
        });
    }

    /**
     * The item is looked up by position when the confirm callback runs.
     */
    public final void deleteAt(int position) {
        BrandDocBean Item = downloadAdapter.getItem(position);
        removeDocument(Item, position);
    }


    public final void removeDocument(BrandDocBean Item, int position) {
        // An entry without a bean has no file to remove, so it is dropped from the list and the
        // store without touching the disk.
        if (null == Item) {
            downloadAdapter.removeAt(position);
            downloadAdapter.notifyDataSetChanged();
            BrandDocUtils.getInstance(DownLoadActivity.this).putDocs("brand_doc_list_key", downloadAdapter.getItems());
            return;
        }
        // Builds the same name the report page saves to, e.g. docId "42" with type "pdf" gives
        // downloadPath/42.pdf.
        File file = new File(AppConfig.get().downloadPath, Item.getDocId() + "." + Item.getFileType());
        boolean deleted = BrandDocUtils.getInstance(DownLoadActivity.this).deleteFile(file);
        // If the file cannot be deleted, the list and the store are left as they are, so the entry
        // stays visible.
        if (deleted) {
            downloadAdapter.removeAt(position);
            downloadAdapter.notifyDataSetChanged();
            // Replaces the stored list with the whole remaining adapter list.
            BrandDocUtils.getInstance(DownLoadActivity.this).putDocs("brand_doc_list_key", downloadAdapter.getItems());
        }
    }
}
