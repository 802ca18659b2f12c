/*
 * Fetches the list of work-guide categories from the server, shows one row per category, and opens
 * WorkGuideForTypeActivity for the tapped one. initViews builds the adapter with an empty-state
 * layout and then starts the request. Each outcome of the request submits a list, so the empty
 * layout appears whenever nothing usable comes back. Each category bean carries its own guide
 * list, and that list is passed on in the intent, so the next screen needs no request of its own.
 */
package com.bit.elevator.modle.work.guide;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityWorkGuideTypeBinding;
import com.bit.elevator.modle.work.bean.GuideTypeListBean;
import com.bit.elevator.modle.work.guide.adapter.WorkGuideTypeAdapter;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WorkGuideTypeActivity extends BaseBindingActivity<ActivityWorkGuideTypeBinding> {

    public WorkGuideTypeAdapter adapter;

    @NotNull
    @Override
    public ActivityWorkGuideTypeBinding createBinding(@NotNull LayoutInflater inflater) {
        return ActivityWorkGuideTypeBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        binding.titleBarView.setTvTitleText("工作指引");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        this.adapter = new WorkGuideTypeAdapter();
        this.adapter.setOnItemClickListener(this::onItemClick);
        // The state view is the empty layout shown while the adapter has no items. Enabling it is
        // what lets the empty submissions in loadGuideTypes display it.
        this.adapter.setStateViewLayout(this, R.layout.layout_empty);
        this.adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(this.adapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        binding.recyclerList.addItemDecoration(dividerItemDecoration);
        this.loadGuideTypes();
    }

    public final void loadGuideTypes() {
        String url = ConfigApi.getInstance().guideTypeList;
        // The request is a POST with a null body to the category endpoint taken from ConfigApi.
        HttpRequest.getInstance().post(this, url, null, new HttpResponse<ApiListRes<GuideTypeListBean>>() {
            @Override
            public void onError(String error) {
                // A transport error clears the rows, so the empty layout shows, and then the error
                // text is toasted.
                WorkGuideTypeActivity.this.adapter.submitList(Collections.emptyList());
                ToastUtil.Companion.getInstance().showToast(error);
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(ApiListRes<GuideTypeListBean> res) {
                // A successful reply with an empty list only shows the empty layout. A reply that
                // is not successful, or has null data, also toasts the server message.
                if (res.isSuccess() && res.getData() != null) {
                    List<GuideTypeListBean> list = res.getData();
                    if (!list.isEmpty()) {
                        WorkGuideTypeActivity.this.adapter.submitList(list);
                    } else {
                        WorkGuideTypeActivity.this.adapter.submitList(Collections.emptyList());
                    }
                } else {
                    WorkGuideTypeActivity.this.adapter.submitList(Collections.emptyList());
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }
        });
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        GuideTypeListBean item = this.adapter.getItem(position);
        if (item == null) return;
        Intent intent = new Intent(getContext(), WorkGuideForTypeActivity.class);
        // The category name becomes the next screen's title.
        intent.putExtra("com.bit.elevator.work_first_title", item.getName());
        // The cast to ArrayList only succeeds at run time when the bean's list object really is an
        // ArrayList, because putParcelableArrayListExtra takes that type.
        intent.putParcelableArrayListExtra("com.bit.elevator.work_guide_list", (ArrayList) item.getWorkGuideList());
        startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }
}
