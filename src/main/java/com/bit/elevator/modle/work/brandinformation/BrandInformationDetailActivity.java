/*
 * Shows one brand's header and a paged list of its documents, fetched 20 per page and reloaded by
 * pull-to-refresh, load-more or confirming a document-type filter. The brand comes from the
 * launching intent, and without it no list is requested. A popup grid lets the user pick document
 * types; they are fetched when the held list is empty and stored locally, and the stored copy is
 * used when the server reports failure. Tapping a document opens the reader, and EventBus events
 * update a listed document's counters and collected state in place. pageNumber, selectedDocTypeIds
 * and docTypeFilterApplied are shared state that getDocList reads each time it builds a request.
 */
package com.bit.elevator.modle.work.brandinformation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.databinding.ActivityBrandInformationDetailBinding;
import com.bit.elevator.modle.work.bean.BrandInformationDocBean;
import com.bit.elevator.modle.work.bean.BrandInformationDocTypeBean;
import com.bit.elevator.modle.work.bean.BrandInformationListBean;
import com.bit.elevator.modle.work.brandinformation.adapter.BrandInfoDocDetailAdapter;
import com.bit.elevator.modle.work.brandinformation.adapter.DocTypeAdapter;
import com.bit.elevator.modle.work.brandinformation.event.BrandDetailsEvent;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.CommonPopupWindow;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;

// 品牌详情
public class BrandInformationDetailActivity extends BaseBindingActivity<ActivityBrandInformationDetailBinding> {
    /**
     * Set by loadIntentExtras before init reads it. It stays null when the extra is missing, and
     * then getDocList only finishes the refresh.
     */
    public BrandInformationListBean brandInfo;
    //文档适配器
    public BrandInfoDocDetailAdapter docAdapter;
    /**
     * Each screen keeps its own page counter. Refresh sets it back to 1 and load-more raises it
     * before the request, so a response for page 1 replaces the list and any later page appends
     * to it.
     */
    public int pageNumber = 1;
    //当前文档类型菜单弹框
    public CommonPopupWindow popupWindow;
    //文档类型适配器
    public DocTypeAdapter docTypeAdapter;
    //文档类型
    public List<BrandInformationDocTypeBean> docTypes = new ArrayList<>();
    //所选文档类型id
    public final List<String> selectedDocTypeIds = new ArrayList<>();
    /**
     * selectedDocTypeIds are sent only while this is true. Confirm sets it and cancel clears it.
     */
    public boolean docTypeFilterApplied = false;

    /**
     * 获取品牌文档列表
     */
    private void getDocList() {
        // With no brand there is no id to query, but the refresh is still finished so a started
        // pull is closed.
        if (brandInfo == null) {
            finishRefresh(binding.refreshLayout);
            return;
        }
        // Captured so the callbacks judge the page actually requested. For example, if load-more
        // asks for page 3 and a refresh resets pageNumber to 1 before the error arrives, 1 != 3
        // and the counter is left alone.
        final int requestPage = pageNumber;
        Map<String, Object> map = new HashMap<>();
        map.put("brandId", brandInfo.getId());
        // The list is sent as it stands, so confirming with no type chosen sends an empty
        // docTypeId list.
        if (docTypeFilterApplied && selectedDocTypeIds != null) {
            map.put("docTypeId", selectedDocTypeIds);
        }
        map.put("page", requestPage);
        map.put("size", 20);
        String url = ConfigApi.getInstance().docPage;
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiRes<BrandInformationDocBean>>() {
            @Override
            public void onSuccess(ApiRes<BrandInformationDocBean> res) {
                if (res.isSuccess()) {
                    final List<BrandInformationDocBean.RecordsBean> recordsBeanList = res.getData().getRecords();
                    // An empty page ends paging. On page 1 the list is cleared so documents from
                    // an earlier filter disappear, and in either case load-more is turned off. The
                    // counter is not rolled back here.
                    if (recordsBeanList == null || recordsBeanList.isEmpty()) {
                        if (requestPage == 1) {
                            docAdapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                        return;
                    }
                    // Page 1 replaces the whole list; any later page is appended after what is
                    // shown.
                    if (requestPage == 1) {
                        docAdapter.submitList(recordsBeanList);
                    } else {
                        docAdapter.addAll(recordsBeanList);
                    }
                } else {
                    // A failed response is handled like the end of the data, with the server's
                    // message shown.
                    if (requestPage == 1) {
                        docAdapter.submitList(Collections.emptyList());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String msg) {
                // Undoes the increment made in onLoadMore so the next load-more asks for the same
                // page again. Example: page 2 fails while pageNumber is still 2, so it drops back
                // to 1.
                if (requestPage > 1 && pageNumber == requestPage) {
                    pageNumber--;
                }
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            // Both refresh and load-more are ended here, whatever the outcome.
            @Override
            public void onFinished() {
                //处理刷新
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    /**
     * 获取文档类型
     */
    private void getDocTypeList() {
        // The list is emptied first, and the stored copy is read now, before the response, keyed
        // by the doc-type URL and the same empty map.
        docTypes.clear();
        Map<String, Object> map = new HashMap<>();
        final NetworkDataCacheBean networkData = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getDocTypeListUrl(), map);
        String url = ConfigApi.getInstance().docTypeList;
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiListRes<BrandInformationDocTypeBean>>() {
            @Override
            public void onSuccess(ApiListRes<BrandInformationDocTypeBean> res) {
                if (res.isSuccess()) {
                    // docTypes is replaced by the response's list object, so the adapter, which
                    // was built over the old list, needs setData.
                    docTypes = res.getData() != null ? res.getData() : new ArrayList<>();
                    if (docTypes == null || docTypes.isEmpty()) {
                        return;
                    }
                    // 绑定到gridView
                    docTypeAdapter.setData(docTypes);
                    //将最新数据保存到数据库
                    Gson gson = new Gson();
                    final String jsonStringData = gson.toJson(res.getData());
                    if (jsonStringData != null) {
                        // The new list is saved under the same URL and map that getCacheFromDB
                        // read above, so the failure branch can find it later.
                        new NetworkDataCacheBean(
                                ConfigCache.getInstance().getDocTypeListUrl(), map, jsonStringData,
                                1000 * 5,
                                1000 * 60 * 60 * 24)
                                .save();
                    }
                } else {
                    // Only a failure reported by the server falls back to the stored copy; onError
                    // leaves the grid as it is.
                    if (networkData != null) {
                        try {
                            // 转成json数组
                            Gson gson = new Gson();
                            // Each array element is turned back into text and parsed by Gson as
                            // one doc type, then appended to the list emptied at the start.
                            JSONArray jsonArray = new JSONArray(networkData.getJsonData());
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Object object = jsonArray.get(i);
                                // 获取各个字段的内容
                                BrandInformationDocTypeBean results = gson.fromJson(String.valueOf(object), BrandInformationDocTypeBean.class);
                                docTypes.add(results);
                            }
                            if (docTypes == null || docTypes.isEmpty()) {
                                return;
                            }
                            docTypeAdapter.setData(docTypes);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void init() {
        // Registered here and unregistered in onDestroy, so updateEvent runs only while this
        // screen exists.
        EventBus.getDefault().register(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshDocList();
            }

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Raised before the request. getDocList captures the value, and onError undoes it
                // on failure.
                pageNumber++;
                getDocList();
            }
        });
        //初始化文档列表
        docAdapter = new BrandInfoDocDetailAdapter();
        docAdapter.setOnItemClickListener(this::onDocItemClick);
        binding.recyclerList.setAdapter(docAdapter);

        initListeners();

        // The header and the first load both need the brand. Without it the list stays empty until
        // a refresh, which also returns early.
        if (brandInfo != null) {
            binding.tvBrandName.setText(brandInfo.getBrandName());
            if (!TextUtils.isEmpty(brandInfo.getLogo())) {
                GlideUtils.loadImage(brandInfo.getLogo(), binding.image);
            }
            //初始化文档
            refreshDocList();
        }
    }

    @Override
    public void loadIntentExtras(Intent intent) {
        if (intent == null) return;
        // Reads the extra stored under "brandInformation" and casts it to
        // BrandInformationListBean.
        brandInfo = (BrandInformationListBean) intent.getSerializableExtra("brandInformation");
    }

    @NotNull
    @Override
    public ActivityBrandInformationDetailBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityBrandInformationDetailBinding.inflate(inflater);
    }

    private void refreshDocList() {
        // Load-more must be switched back on, because an earlier empty or failed page turned it
        // off.
        pageNumber = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        getDocList();
    }

    private void initListeners() {
        binding.ivLeftImage.setOnClickListener(this::onBackClick);
        binding.tvSearchStr.setOnClickListener(this::onSearchClick);
        binding.ivRight.setOnClickListener(this::onFilterClick);
    }

    private void bindDocTypeGrid(GridView gridView, TextView cancelButton, TextView confirmButton) {
        // A new adapter is built each time the popup view is created, over the current docTypes
        // list. Types are fetched only when that list is empty, so after a non-empty load the
        // popup reuses the held list.
        docTypeAdapter = new DocTypeAdapter(this, docTypes);
        gridView.setAdapter(docTypeAdapter);
        gridView.setOnItemClickListener(this::onDocTypeItemClick);
        cancelButton.setOnClickListener(this::onDocTypeCancelClick);
        confirmButton.setOnClickListener(this::onDocTypeConfirmClick);
        if (docTypes.isEmpty()) {
            getDocTypeList();
        }
    }

    private void onDocItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's item at the clicked position is used, and a null item is ignored.
        BrandInformationDocBean.RecordsBean recordsBean = docAdapter.getItem(position);
        if (recordsBean == null) {
            return;
        }
        // The reader gets the document's id, file type and name as extras.
        Intent intent = new Intent(getContext(), ReadDocumentActivity.class);
        intent.putExtra("docId", recordsBean.getId());
        intent.putExtra("fileType", recordsBean.getFileType());
        intent.putExtra("name", recordsBean.getName());
        startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        Intent intent = new Intent(getContext(), BrandDocSearchActivity.class);
        // The search screen receives the brand id under the key "brand_id".
        intent.putExtra("brand_id", brandInfo.getId());
        startActivity(intent);
    }

    private void onFilterClick(View view) {
        showDocTypePopup();
    }

    public final void onDocTypeItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selection only grows. Tapping a type already chosen adds nothing, and only cancel
        // empties the list. For example, tapping A, B, A gives [A, B].
        final BrandInformationDocTypeBean docTypeModel = docTypes.get(position);
        docTypeAdapter.setSelectedEntity(docTypeModel);
        if (!selectedDocTypeIds.isEmpty()) {
            boolean add = true;
            for (int i = 0; i < selectedDocTypeIds.size(); i++) {
                if (selectedDocTypeIds.get(i).equals(docTypeModel.getId())) {
                    add = false;
                }
            }
            if (add) {
                selectedDocTypeIds.add(docTypeModel.getId());
            }
        } else {
            selectedDocTypeIds.add(docTypeModel.getId());
        }
    }

    /**
     * Clears the selection and the filter flag but neither reloads nor closes the popup. The list
     * shown keeps its filter until the next refresh, which then sends no filter.
     */
    public final void onDocTypeCancelClick(View view) {
        docTypeAdapter.clearSelection();
        selectedDocTypeIds.clear();
        docTypeFilterApplied = false;
    }

    public final void onDocTypeConfirmClick(View view) {
        // The flag is set before the reload, so the page-1 request built in getDocList includes
        // the chosen ids. The popup closes after the request starts.
        docTypeFilterApplied = true;
        refreshDocList();
        popupWindow.dismiss();
    }

    /**
     * Called by the popup builder once its layout is inflated. It hands the grid and both buttons
     * to bindDocTypeGrid.
     */
    public final void onPopupViewCreated(View view, int layoutResId) {
        bindDocTypeGrid(
                (GridView) view.findViewById(R.id.gridview),
                (TextView) view.findViewById(R.id.tv_cancel),
                (TextView) view.findViewById(R.id.tv_confirm)
        );
    }

    //品牌文档筛选弹框
    public final void showDocTypePopup() {
        // A new popup is built on each tap. Its height is four tenths of the display height, using
        // integer division: 2400 gives 240 and then 960 pixels, and 2405 gives the same 960.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popupwindow_multi_seletct)
                .setWidthAndHeight(WindowManager.LayoutParams.MATCH_PARENT, getWindowManager()
                        .getDefaultDisplay().getHeight()
                        / 10 * 4)
                .setAnimationStyle(R.style.showPopupAnimation_down_and_up)
                .setBackgroundLevel(0.5f)
                .setOnViewCreatedListener(this::onPopupViewCreated)
                .setOutsideTouchable(true)
                .create();
        //弹框弹出位置
        popupWindow.showAsDropDown(binding.layoutTitle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus通信
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(BrandDetailsEvent brandDetailsEvent) {
        // A null event is ignored.
        if (brandDetailsEvent == null) {
            return;
        }
        // The matching document is updated in place. Event fields that are null leave the current
        // values as they are. Every item with that id is updated, and each match is redrawn.
        final List<BrandInformationDocBean.RecordsBean> brandInformationDocList = docAdapter.getItems();
        // The loop goes by index so notifyItemChanged gets the row position. Items with a null or
        // empty id are skipped before equals is called.
        for (int i = 0; i < brandInformationDocList.size(); i++) {
            final BrandInformationDocBean.RecordsBean recordsBean = brandInformationDocList.get(i);
            if (recordsBean == null || TextUtils.isEmpty(recordsBean.getId())) {
                continue;
            }
            //根据文档Id查询文档
            if (recordsBean.getId().equals(brandDetailsEvent.getDocId())) {
                if (brandDetailsEvent.getCollect() != null) {
                    //是否收藏
                    brandInformationDocList.get(i).setCollected(brandDetailsEvent.getCollect());
                }
                if (brandDetailsEvent.getReadNumber() != null) {
                    //更新阅读数
                    brandInformationDocList.get(i).setReadNumber(brandDetailsEvent.getReadNumber());
                }
                if (brandDetailsEvent.getSharedNumber() != null) {
                    //更新分享次数
                    brandInformationDocList.get(i).setSharedNumber(brandDetailsEvent.getSharedNumber());
                }
                if (brandDetailsEvent.getThumbsNumber() != null) {
                    //更新点赞数
                    brandInformationDocList.get(i).setThumbsNumber(brandDetailsEvent.getThumbsNumber());
                }

                // Each matching row is redrawn, even when the event carried no non-null field.
                docAdapter.notifyItemChanged(i);
            }
        }

    }
}
