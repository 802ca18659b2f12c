/*
 * Shows a paged, filterable list of community documents and lets users with a nonzero leader flag
 * add, edit or delete them. Every reload goes through refreshList, which resets the page, fetches
 * the enabling key to set leaderFlag and the add bar, and only then calls getCommunityDocList.
 * Load-more just increments page and fetches again. The community and document-type popups store
 * their choice in communityId and docTypeList, which each later request sends as filters, and then
 * reload. Add and edit both open AddDocumentActivity with request code TYPE_ADD, so an OK result
 * reloads. A delete removes the row locally once the server reports success.
 */
package com.bit.elevator.modle.work.communitydocument;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.EnablingKeyBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityCommunityDocumentBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.CommunityDocumentBean;
import com.bit.elevator.modle.work.communitydocument.adapter.CommunityDocumentAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.bean.BaseResponseBean;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.adapter.AdapterUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.PopupViewDocType;
import com.bit.elevator.view.PopupWindowCommunity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class CommunityDocumentActivity extends BaseBindingActivity<ActivityCommunityDocumentBinding> {

    public CommunityDocumentAdapter adapter;
    public static final int FIRST_PAGE = 1;
    /**
     * This instance's page. refreshList resets it to FIRST_PAGE before each reload.
     */
    public int page = FIRST_PAGE;
    /**
     * Community filter, set only by the community popup's selection message; while null, the
     * communityId parameter is left out of the request.
     */
    public String communityId;
    /**
     * Document-type filter sent as docTypeSet; when null or empty the parameter is omitted, so the
     * list is not filtered by type.
     */
    public List<String> docTypeList;
    /**
     * Serves both as the "type" extra for a new document and as the request code for add and edit,
     * which is why onActivityResult checks only this value.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_EDIT = 2;
    /**
     * While zero, edit and delete show a toast and do nothing. The add bar is made visible only
     * when it is nonzero. refreshList overwrites it from the enabling key before each first-page
     * fetch.
     */
    public int leaderFlag = 0;

    @Override
    @NotNull
    public ActivityCommunityDocumentBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityCommunityDocumentBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("小区档案");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        //刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Page advances before the request. getCommunityDocList captures this value, and
                // its onError steps page back if the fetch fails.
                page++;
                getCommunityDocList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        adapter = new CommunityDocumentAdapter();
        // Handlers are bound to child views by id, so taps on the row body, the edit button and
        // the delete button reach separate methods, each with the row position.
        adapter.addOnItemChildClickListener(R.id.item_layout, this::onItemClick);
        adapter.addOnItemChildClickListener(R.id.tv_button_edit, this::onEditClick);
        adapter.addOnItemChildClickListener(R.id.tv_button_delete, this::onDeleteClick);
        adapter.setStateView(AdapterUtil.getEmptyView(this, "还没有小区档案哦~"));
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);
        bindClickListeners();
        // The first load also goes through refreshList, so leaderFlag is known before any row
        // appears.
        refreshList();
    }

    private void bindClickListeners() {
        binding.rlHouse.setOnClickListener(v -> onCommunityClick(v));
        binding.rlDocument.setOnClickListener(v -> onDocTypeClick(v));
        binding.tvAdd.setOnClickListener(v -> onAddClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Reads the row through the field, not the callback parameter that shadows it. A position
        // with no item gives null and the tap is ignored.
        CommunityDocumentBean.RecordsBean bean = this.adapter.getItem(i);
        if (bean == null) return;
        Intent intent = new Intent(getContext(), CommunityDocumentDetailsActivity.class);
        // The details screen reads these two extras as docId and name, for its page URL and its
        // title.
        intent.putExtra("docId", bean.getId());
        intent.putExtra("name", bean.getName());
        startActivity(intent);
    }

    private void onEditClick(BaseQuickAdapter adapter, View view, int i) {
        if (leaderFlag == 0) {
            ToastUtil.Companion.getInstance().showToast("你没有权限");
            return;
        }
        CommunityDocumentBean.RecordsBean bean = this.adapter.getItem(i);
        if (bean == null) return;
        Intent intent = new Intent(getContext(), AddDocumentActivity.class);
        intent.putExtra("type", TYPE_EDIT);
        intent.putExtra("communityDoc", bean);
        // Edit uses request code TYPE_ADD, not TYPE_EDIT, so a successful edit reaches the same
        // reload branch in onActivityResult as an add.
        startActivityForResult(intent, TYPE_ADD);
    }

    private void onDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        if (leaderFlag == 0) {
            ToastUtil.Companion.getInstance().showToast("你没有权限");
            return;
        }
        CommunityDocumentBean.RecordsBean bean = this.adapter.getItem(position);
        if (bean == null) return;
        // The delete request is sent only after the user confirms. The row is looked up again
        // at confirm time and removed by item after the response.
        DialogUtil.Companion.getInstance().showConfirmPopup(getContext(), "", "确定删除？",
                () -> {
                    // indexOf returns -1 when the bean is no longer in the list, for example after
                    // a refresh replaced the items while the dialog was open; then no request is
                    // sent.
                    int current = this.adapter.getItems().indexOf(bean);
                    if (current >= 0) confirmDelete(current);
                });
    }

    private void onCommunityClick(View view) {
        showCommunityPopup();
    }

    private void onDocTypeClick(View view) {
        showDocTypePopup();
    }

    private void onAddClick(View view) {
        Intent intent = new Intent(getContext(), AddDocumentActivity.class);
        intent.putExtra("type", TYPE_ADD);
        // The same constant goes in as the "type" extra and as the request code.
        startActivityForResult(intent, TYPE_ADD);
    }

    private void refreshList() {
        // With page back at FIRST_PAGE, onSuccess replaces the list instead of appending.
        // Re-enabling load-more undoes the switch-off left when an earlier page or filter ran out
        // of rows.
        page = FIRST_PAGE;
        binding.refreshLayout.setEnableLoadMore(true);
        // The list fetch is issued only from inside this callback, so leaderFlag is updated before
        // the new rows are requested.
        UserManager.getInstance().loadEnablingKey(this, (EnablingKeyBean object) -> {
            leaderFlag = object.getLEADER();
            if (leaderFlag != 0) {
                // Nothing here hides the bar again, so it stays visible once a nonzero flag has
                // been seen.
                binding.llAdd.setVisibility(View.VISIBLE);
            }
            getCommunityDocList();
        });
    }

    private void getCommunityDocList() {
        Map<String, Object> params = new HashMap<>();
        // Snapshot of the page this request asks for, used to drop stale responses. Example:
        // load-more moves page to 3, then a refresh resets it to 1. The late page-3 response sees
        // requestPage 3 against page 1 and returns without touching the list.
        final int requestPage = page;
        params.put("page", requestPage);
        params.put("size", 20);
        if (communityId != null) params.put("communityId", communityId);
        if (docTypeList != null && !docTypeList.isEmpty()) params.put("docTypeSet", docTypeList);
        String url = ConfigApi.getInstance().communityDocPage;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<CommunityDocumentBean>>() {
            @Override
            public void onSuccess(ApiRes<CommunityDocumentBean> object) {
                if (requestPage != page) return;
                if (object.isSuccess() && object.getData() != null) {
                    List<CommunityDocumentBean.RecordsBean> list = object.getData().getRecords();
                    if (list != null && !list.isEmpty()) {
                        // The first page replaces the adapter contents; any later page is appended
                        // to the rows already shown.
                        if (page == FIRST_PAGE) {
                            adapter.submitList(list);
                        } else {
                            adapter.addAll(list);
                        }
                    } else {
                        // An empty page ends paging. On page 1 it also clears the list so the
                        // empty view shows; on later pages the loaded rows stay, and page stays at
                        // the number that came back empty.
                        if (page == FIRST_PAGE) adapter.submitList(Collections.emptyList());
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A server-reported failure is handled like an empty page, and the server's
                    // message is shown as well.
                    if (page == FIRST_PAGE) adapter.submitList(Collections.emptyList());
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(object.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                // On a transport error, page rolls back only if this response is still current and
                // past the first page, so the next load-more asks for the same page again.
                // Example: fetching page 3 fails, page returns to 2, and the next load-more
                // requests 3. The list itself is left unchanged.
                if (requestPage == page && page > FIRST_PAGE) page--;
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    public final void showCommunityPopup() {
        // Messages from the popup drive the community label. Cases 0 and 1 swap its arrow icon and
        // text color. Case 2 stores the chosen community id and reloads from page 1 with it as a
        // filter.
        PopupWindowCommunity popup = new PopupWindowCommunity(this, new Handler(msg -> {
            // 0: popup shown, 1: popup dismissed, 2: community selected
            switch (msg.what) {
                case 0:
                    Drawable drawable = ContextCompat
                            .getDrawable(getContext(), R.drawable.parts_center_down_arrow_selected);
                    // setCompoundDrawables uses the drawable's own bounds, so they must be set
                    // first or the icon has zero size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvHouse.setCompoundDrawables(null, null, drawable, null);
                    binding.tvHouse.setTextColor(getResources().getColor(R.color.theme));
                    break;
                case 1:
                    Drawable drawable1 = ContextCompat
                            .getDrawable(getContext(), R.drawable.parts_center_down_arrow_default);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    binding.tvHouse.setCompoundDrawables(null, null, drawable1, null);
                    binding.tvHouse.setTextColor(getResources().getColor(R.color.black_33));
                    break;
                case 2:
                    Bundle bundle = msg.getData();
                    // A missing key gives null, which drops the communityId filter from the next
                    // request.
                    communityId = bundle.getString("community_id");
                    binding.tvHouse.setText(bundle.getString("select_name"));
                    refreshList();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }));
        // The popup is anchored below layoutBar.
        DialogUtil.Companion.getInstance()
                .showAttachPopup(this, binding.layoutBar, popup, PopupPosition.Bottom);
    }

    public final void showDocTypePopup() {
        PopupViewDocType popup = new PopupViewDocType(this, new Handler(msg -> {
            // 0: popup shown, 1: popup dismissed, 2: document types selected
            switch (msg.what) {
                case 0:
                    Drawable drawable = ContextCompat
                            .getDrawable(getContext(), R.drawable.parts_center_down_arrow_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.tvDocument.setCompoundDrawables(null, null, drawable, null);
                    binding.tvDocument.setTextColor(getResources().getColor(R.color.theme));
                    break;
                case 1:
                    Drawable drawable1 = ContextCompat
                            .getDrawable(getContext(), R.drawable.parts_center_down_arrow_default);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    binding.tvDocument.setCompoundDrawables(null, null, drawable1, null);
                    binding.tvDocument.setTextColor(getResources().getColor(R.color.black_33));
                    break;
                case 2:
                    Bundle bundle = msg.getData();
                    // A missing key gives null. Both null and an empty list make the next request
                    // omit docTypeSet.
                    docTypeList = bundle.getStringArrayList("doc_type");
                    binding.tvDocument.setText(bundle.getString("select_name"));
                    refreshList();
                    break;
            }
            return false;
        }));
        DialogUtil.Companion.getInstance()
                .showAttachPopup(this, binding.layoutBar, popup, PopupPosition.Bottom);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code TYPE_ADD reloads, so a cancelled add or edit leaves
        // the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == TYPE_ADD) {
            refreshList();
        }
    }

    /**
     * Called from the delete confirmation with a position looked up again at confirm time; it
     * passes that position straight on to deleteDocument.
     */
    public final void confirmDelete(int position) {
        deleteDocument(position);
    }

    public final void deleteDocument(int position) {
        // The bean is taken before the request, so the success handler removes this object, not
        // whatever row sits at position once the response arrives.
        CommunityDocumentBean.RecordsBean bean = adapter.getItem(position);
        String id = bean.getId();
        // The document id replaces the {id} placeholder in the delete endpoint, and the request is
        // sent as a GET.
        String url = ConfigApi.getInstance().communityDocDelete.replace("{id}", id);
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<BaseResponseBean>>() {
            @Override
            public void onSuccess(ApiRes<BaseResponseBean> object) {
                if (object.isSuccess()) {
                    ToastUtil.Companion.getInstance().showToast("删除成功");
                    // Only the local row is removed. No reload runs, so page and the other loaded
                    // rows stay as they are.
                    adapter.remove(bean);
                } else {
                    ToastUtil.Companion.getInstance().showToast(object.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
