/*
 * Shows one news item. When started with a "news_id" extra, it fetches the item's title, time,
 * picture and text from the server. Otherwise it shows the title, content and time strings passed
 * in the intent. handleIntent has to run before initView, since initView picks the path by whether
 * newsId is empty.
 */
package com.bit.elevator.modle.news.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityNewsDetailBinding;
import com.bit.elevator.modle.news.bean.NewsDetailsBean;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;

public class NewsDetailActivity extends BaseBindingActivity<ActivityNewsDetailBinding> {
    /**
     * Set only from the intent; a missing or empty id makes initView show the intent strings
     * instead of loading.
     */
    public String newsId;
    public String title;
    public String content;
    public String time;

    private void onLeftClick(View view) {
        finish();
    }

    @Override
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        newsId = intent.getStringExtra("news_id");
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
        time = intent.getStringExtra("time");
    }

    @NonNull
    @Override
    public ActivityNewsDetailBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityNewsDetailBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.titleBarView.setTvTitleText("详情");
        binding.titleBarView.setLeftOnClickListener(this::onLeftClick);
        // With an id the details are fetched, otherwise the values passed in the intent are shown
        if (!TextUtils.isEmpty(newsId)) {
            loadDetail(newsId);
        } else {
            binding.tvNewsTitle.setText(title);
            binding.tvNewsContent.setText(content);
            binding.tvNewsTime.setText(time);
        }
    }

    /**
     * Builds the URL from the base URL, the notice path and the id, so an id of "42" gives base +
     * notice + "/42/detail/pushHistory", then fills the views from the response.
     */
    public final void loadDetail(String newsId) {
        String url = ConfigApi.getInstance().getBaseUrl() + ConfigApi.getInstance().notice + "/" + newsId + "/detail/pushHistory";
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<NewsDetailsBean>>() {
            @Override
            public void onSuccess(ApiRes<NewsDetailsBean> result) {
                // A failed result or null data leaves the views as they were and tells the user
                // nothing; only an error callback shows a toast.
                if (result.isSuccess()) {
                    NewsDetailsBean data = result.getData();
                    if (data != null) {
                        binding.tvNewsTitle.setText(data.getTitle());
                        // The creation time comes back raw and is formatted by TimeUtils before
                        // display.
                        binding.tvNewsTime.setText(TimeUtils.formatTime(data.getCreateAt()));
                        // The picture view is made visible only when a URL is present; otherwise
                        // its visibility stays as the layout set it.
                        if (!TextUtils.isEmpty(data.getPicUrl())) {
                            binding.ivNewsPic.setVisibility(View.VISIBLE);
                            GlideUtils.loadImage(data.getPicUrl(), binding.ivNewsPic);
                        }
                        binding.tvNewsContent.setText(data.getContent());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
