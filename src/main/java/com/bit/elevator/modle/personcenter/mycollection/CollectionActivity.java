/*
 * Shows the documents returned by the docPage endpoint with the "mine" flag set, as a paged list
 * that can be refreshed, extended, opened or trimmed. initViews wires the title bar, the refresh
 * layout listeners and the adapter, then calls reloadFromStart, which resets page and fetches
 * through getDocList. getDocList posts page and size 20 and either replaces or appends the
 * adapter's items, based on the shared page field. A row tap opens ReadDocumentActivity. The
 * delete button asks for confirmation, then calls the docCollectCancel endpoint and removes the
 * row by id on success.
 */
package com.bit.elevator.modle.personcenter.mycollection;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityCollectionBinding;
import com.bit.elevator.modle.personcenter.mycollection.adapter.CollectionAdapter;
import com.bit.elevator.modle.work.bean.BrandInformationDocBean;
import com.bit.elevator.modle.work.bean.BrandInformationDocDetailBean;
import com.bit.elevator.modle.work.brandinformation.ReadDocumentActivity;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class CollectionActivity extends BaseBindingActivity<ActivityCollectionBinding> {
    /**
     * Page number for the next request, counting from 1. reloadFromStart sets it back to 1, and a
     * failed further page steps it back by one.
     * While it is 1, a response is treated as a fresh list rather than a further page.
     */
    public int page = 1;
    /**
     * Assigned in initViews before the first request, since every response callback writes to it.
     */
    public CollectionAdapter adapter;

    private void onBackClicked(View view) {
        finish();
    }

    private void onSearchClicked(View view) {
        Intent intent = new Intent(this, CollectionSearchActivity.class);
        startActivity(intent);
    }

    private void onItemClicked(BaseQuickAdapter<?,?> adapter, View view, int position) {
        // The item is looked up through the field, not the wildcard-typed parameter, so it comes
        // back as a RecordsBean. A null item ends the click with no action.
        BrandInformationDocBean.RecordsBean recordsBean = this.adapter.getItem(position);
        if (recordsBean == null) {
            return;
        }

        Intent intent = new Intent(getContext(), ReadDocumentActivity.class);
        // The document id, file type and name are passed under these extra keys.
        intent.putExtra("docId", recordsBean.getId());
        intent.putExtra("fileType", recordsBean.getFileType());
        intent.putExtra("name", recordsBean.getName());
        startActivity(intent);
    }

    public final void onDeleteClicked(BaseQuickAdapter<?,?> adapter, View view, int position) {
        BrandInformationDocBean.RecordsBean recordsBean = this.adapter.getItem(position);
        if (recordsBean == null) {
            return;
        }
        // Nothing is deleted until the user confirms. The callback keeps the bean and position
        // seen at tap time.
        DialogUtil.Companion.getInstance().showConfirmPopup(getContext(), "", "确定删除？", () -> deleteRecord(recordsBean, position));
    }

    public final void deleteRecord(BrandInformationDocBean.RecordsBean recordsBean, int position) {
        // deleteDocument removes the row by matching the id, so a list that shifted while the
        // dialog or request was open still loses the right row.
        deleteDocument(recordsBean.getId(), position);
    }

    private void getDocList() {
        Map<String, Object> map = new HashMap<>();
        map.put("mine", true);
        // page is read when the request is built. For example, two load-mores after a refresh send
        // page 3.
        map.put("page", page);
        map.put("size", 20);
        String url = ConfigApi.getInstance().docPage;
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiRes<BrandInformationDocBean>>() {
            @Override
            public void onSuccess(ApiRes<BrandInformationDocBean> result) {
                // The page checks in this callback read the field when the response arrives, not
                // the value that was sent.
                if (result.isSuccess() && result.getData() != null) {
                    List<BrandInformationDocBean.RecordsBean> recordsBeanList = result.getData().getRecords();
                    if (recordsBeanList != null && !recordsBeanList.isEmpty()) {
                        // A non-empty result on page 1 goes to submitList; any later page goes to addAll.
                        if (page == 1) {
                            adapter.submitList(recordsBeanList);
                        }else{
                            adapter.addAll(recordsBeanList);
                        }
                    }else {
                        // With no records, the list is emptied only on page 1, so later pages keep
                        // what is already shown. setEnableLoadMore(false) is called in this case and on failure.
                        if (page == 1) {
                            adapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                }else{
                    if (page == 1) {
                        adapter.submitList(Collections.emptyList());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    // A failed result shows the server's message. It also empties the list on page
                    // 1 and stops load-more.
                    ToastUtil.Companion.getInstance().showToast(result.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                // This undoes the increment made by onLoadMore. For example, page 3 fails, page
                // drops back to 2, and the next load-more asks for page 3 again. Load-more stays
                // enabled on this path.
                if (page > 1) {
                    page--;
                }
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                // The refresh layout is finished only here, not in onSuccess or onError.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    /**
     * setEnableLoadMore(true) undoes any setEnableLoadMore(false) left by an earlier empty or failed page before the fetch starts
     * again.
     */
    private void reloadFromStart() {
        page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        getDocList();
    }

    // 删除文档
    public final void deleteDocument(String documentId, int position) {
        // The document id fills the {documentId} placeholder, and the request is a GET.
        String url = ConfigApi.getInstance().docCollectCancel.replace("{documentId}", documentId);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<BrandInformationDocDetailBean>>() {
            @Override
            public void onSuccess(ApiRes<BrandInformationDocDetailBean> result) {
                if (result.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("删除成功");
                    // Removes the row that currently holds this document id.
                    List<BrandInformationDocBean.RecordsBean> items = adapter.getItems();
                    // Only the first row with a matching id is removed. If none matches, for
                    // example after a reload without it, the list is left as is.
                    for (int i = 0; i < items.size(); i++) {
                        if (documentId.equals(items.get(i).getId())) {
                            adapter.removeAt(i);
                            break;
                        }
                    }
                }else {
                    // A null server message falls back to a fixed failure text.
                    if (result.getMessage() != null) {
                        ToastUtil.Companion.getInstance().showToast(result.getMessage());
                    }else{
                        ToastUtil.Companion.getInstance().showToast("删除失败");
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            // Deleting does not touch the refresh layout, so there is nothing to finish here.
            @Override
            public void onFinished() {
            }
        });
    }

    @NotNull
    @Override
    public ActivityCollectionBinding createBinding(@NotNull LayoutInflater inflater) {
        return ActivityCollectionBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        binding.titleBarView.setTvTitleText("我的收藏");
        binding.titleBarView.setLeftOnClickListener(this::onBackClicked);
        binding.titleBarView.setIvRightImage(R.drawable.ic_search_repair);
        binding.titleBarView.setRightOnClickListener(this::onSearchClicked);

        // Starts with setEnableLoadMore(false). reloadFromStart below calls setEnableLoadMore(true) before the first request.
        binding.refreshLayout.setEnableLoadMore(false);

        // Load-more advances page and fetches. Refresh goes through reloadFromStart, so load-more
        // is enabled again.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // This is incremented before the call so getDocList sends the new page number.
                page++;
                getDocList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                reloadFromStart();
            }

        });

        adapter = new CollectionAdapter();
        // A tap on the whole row layout opens the document. A tap on the delete button starts
        // removal.
        adapter.addOnItemChildClickListener(R.id.item_layout, this::onItemClicked);
        adapter.addOnItemChildClickListener(R.id.tv_button_delete, this::onDeleteClicked);
        binding.recyclerList.setAdapter(adapter);

        // This runs last because the response callbacks use the adapter created above.
        reloadFromStart();
    }
}
