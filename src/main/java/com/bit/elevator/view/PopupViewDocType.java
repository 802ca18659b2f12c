/*
 * Shadowed popup that lets the user pick several community document types from a grid and reports
 * the choice through a Handler. On create it binds the grid and buttons and, when no records are
 * held, loads the type list from the network, falling back to a cached copy. Item taps build
 * parallel lists of selected ids and names, and confirm sends them and closes the popup. The
 * handler receives what 0 on show, 1 on dismiss and 2 with the result bundle.
 */
package com.bit.elevator.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.CommunityDocTypeBean;
import com.bit.elevator.modle.work.communitydocument.adapter.CommunityDocTypeAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PopupViewDocType extends PartShadowPopupView {
    public final Context context;
    public final Handler handler;
    public CommunityDocTypeAdapter adapter;
    /**
     * Backing list for grid positions. It is replaced wholesale when data loads, so onItemClick
     * indexes whichever list was loaded last.
     */
    public List<CommunityDocTypeBean.RecordsBean> records = new ArrayList<>();
    /**
     * Kept index-aligned with selectedNames: each tap adds to both lists or to neither.
     */
    public final List<String> selectedIds = new ArrayList<>();
    public final List<String> selectedNames = new ArrayList<>();

    public PopupViewDocType(Context context, Handler handler) {
        super(context);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popupwindow_multi_seletct;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GridView gridView = findViewById(R.id.gridview);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        bindViews(gridView, tv_cancel, tv_confirm);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        sendDismissMessage();
    }

    @Override
    public void onShow() {
        super.onShow();
        sendShowMessage();

    }

    public final void bindViews(GridView gridView, TextView tv_cancel, TextView tv_confirm) {
        adapter = new CommunityDocTypeAdapter(context, records);
        gridView.setAdapter(adapter);
        // Grid positions map straight into records, so the adapter must show the same list in the
        // same order.
        gridView.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
        tv_cancel.setOnClickListener(this::onCancelClick);

        tv_confirm.setOnClickListener(this::onConfirmClick);

        // records starts empty, so the first onCreate always triggers a load.
        if (records.isEmpty()) {
            getCommunityDocTypeList();
        }
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommunityDocTypeBean.RecordsBean record = records.get(position);
        adapter.setSelectedEntity(record);

        // A record is added only if its id is not already selected. Tapping it again leaves both
        // lists unchanged, while the adapter still gets setSelectedEntity.
        if(!selectedIds.isEmpty()){
            boolean isNotRepeat = true;
            for (int i = 0; i < selectedIds.size(); i++) {
                if(selectedIds.get(i).equals(record.getId())){
                    isNotRepeat = false;
                }
            }
            if(isNotRepeat) {
                selectedIds.add(record.getId());
                selectedNames.add(record.getName());
            }
        }else{
            selectedIds.add(record.getId());
            selectedNames.add(record.getName());
        }
    }
    private void onCancelClick(View view) {
        // Clears the selection but leaves the popup open.
        adapter.clearSelection();
        selectedIds.clear();
        selectedNames.clear();
    }
    private void sendResult() {
        Message message = new Message();
        Bundle bundle = new Bundle();
        // The cast holds because selectedIds is created as an ArrayList.
        bundle.putStringArrayList("doc_type", (ArrayList<String>) selectedIds);
        bundle.putString("select_name", getSelectStr());
        message.what = 2;
        message.setData(bundle);
        handler.sendMessage(message);
    }
    private void sendDismissMessage() {
        handler.sendEmptyMessage(1);
    }
    private void getCommunityDocTypeList() {
        records.clear(); // 清空列表，准备新的数据
        Map<String, String> params = new HashMap<>();
        // The cached entry is read before the request, so the callback can fall back to it when
        // the call fails or returns no body.
        NetworkDataCacheBean cacheBean =  NetworkDataCacheBean.getCacheFromDB( ConfigCache.getInstance().getCommunityDocTypeListUrl(), params  );
        ApiRequest.getInstance().getCommunityDocTypeList(new DefineCallback<CommunityDocTypeBean>(context) {
            @Override
            public void onMyResponse(SimpleResponse<CommunityDocTypeBean, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    // Replaces the list reference; adapter.setData hands the new list to the grid
                    // so that positions keep matching.
                    records = response.succeed().getRecords();
                    if (records != null && !records.isEmpty()) {
                        adapter.setData(records);
                        String cache_json = new Gson().toJson(response.succeed());
                        // Only a non-empty list is cached, under the same URL and empty params
                        // that the lookup above uses.
                        NetworkDataCacheBean dataCacheBean = new NetworkDataCacheBean(ConfigCache.getInstance().getCommunityDocTypeListUrl(),  params, cache_json, 5000L, 86400000L);
                        dataCacheBean.save();
                    }
                } else if (cacheBean!=null) {
                    // The cached JSON is parsed back into the same bean type that the network
                    // returns.
                    CommunityDocTypeBean docTypeBean = new Gson().fromJson(cacheBean.getJsonData(), CommunityDocTypeBean.class);
                    records = docTypeBean.getRecords();
                    if (records != null && !records.isEmpty()) {
                        adapter.setData(records);
                    }
                }
            }
        });
    }
    private String getSelectStr() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectedNames.size(); i++) {
            stringBuilder.append(selectedNames.get(i));
            if (i < selectedNames.size() - 1) {
                // Names are joined with a full-width comma.
                stringBuilder.append("，");
            }
        }
        String result = stringBuilder.toString();
        if (result.length() > 5) {
            // Anything over five characters is cut to its first six characters plus "...":
            // "AB，CD，EF" (8 characters) becomes "AB，CD，...".
            result = result.substring(0, 6) + "...";
        }
        return result;
    }
    public final void onConfirmClick(View view) {
        // The result message is queued before dismiss() is called, which later leads to onDismiss
        // and message 1.
        sendResult();
        dismiss();
    }

    private void sendShowMessage() {
        handler.sendEmptyMessage(0);
    }
}
