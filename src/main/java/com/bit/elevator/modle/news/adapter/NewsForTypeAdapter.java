/*
 * Renders each NewsForTypeBean as one card by walking its list of typed records in order and
 * inflating a small sub-layout per record type into the card's ll_model container. Records of type
 * 1 set an isOverdue flag that later records in the same pass read to tint their text red, so
 * record order changes the colouring. A type-5 record attaches a MyOnclickListener to the whole
 * card, which routes the tap by the jump attachment's pointType to a video call, a detail screen,
 * or the push-jump helper.
 */
package com.bit.elevator.modle.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.jpush.util.JpushSkipUtils;
import com.bit.elevator.modle.VideoChatUtil;
import com.bit.elevator.modle.news.activity.NewsDetailActivity;
import com.bit.elevator.modle.news.bean.NewsForTypeBean;
import com.bit.elevator.modle.videoChat.bean.ElevatorSosBean;
import com.bit.elevator.utils.GlideUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.UISizeUtil;
import com.bit.elevator.utils.app.AppUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsForTypeAdapter extends BaseQuickAdapter<NewsForTypeBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable NewsForTypeBean item) {
        // A null item, or one without a record list, leaves the holder unchanged and binds
        // nothing.
        if (item == null) {
            return;
        }
        List<NewsForTypeBean.RecordsBean> data = item.getData();
        if (data == null) {
            return;
        }
        // Shallow copy handed to the click listener, so it reads this snapshot of the list instead
        // of the bean's own list object.
        List<NewsForTypeBean.RecordsBean> records = new ArrayList<>(data);
        LinearLayout ll_model = (LinearLayout) holder.getView(R.id.ll_model);
        // The holder is recycled between positions, so earlier sub-views and any earlier card
        // listener are cleared before rebuilding.
        ll_model.removeAllViews();
        ll_model.setOnClickListener(null);
        // Carries across iterations: only type-1 records reassign it, so records before the first
        // title use false; for records [1 containing the marker, 4, 5] the key/value rows and the
        // jump text are drawn red.
        boolean isOverdue = false;
        for (int i = 0; i < records.size(); i++) {
            NewsForTypeBean.RecordsBean bean = records.get(i);
            if ("1".equals(bean.getType())) {
                //标题
                View service_model = LayoutInflater.from(getContext()).inflate(R.layout.news_type1_model, null);
                TextView tv_title = service_model.findViewById(R.id.tv_title);
                String content = bean.getContent();
                // Each type-1 record recomputes the flag from its own content, so a later title
                // without the marker turns the red tint off for the records after it.
                isOverdue = content.contains("超期");
                if(isOverdue){
                    tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text_common));
                }

                tv_title.setText(bean.getContent());
                ll_model.addView(service_model);
            }
            // Type 2 writes to the card header's tv_time rather than ll_model; if several type-2
            // records exist, the last one shown wins.
            if ("2".equals(bean.getType())) {
                //时间
                holder.setText(R.id.tv_time, TimeUtils.formatTime(bean.getContent()));
            }
            if ("3".equals(bean.getType())) {
                //图片
                View picture_model = LayoutInflater.from(getContext()).inflate(R.layout.news_type3_model, null);
                ImageView iv_picture = picture_model.findViewById(R.id.iv_picture);
                GlideUtils.loadImage(bean.getContent(), iv_picture);
                ll_model.addView(picture_model);
            }
            if ("4".equals(bean.getType())) {
                // 键值对 key+value
                if (bean.getSegments() != null && !bean.getSegments().isEmpty()) {
                    // Each segment becomes its own key/value row in ll_model.
                    for (int j = 0; j < bean.getSegments().size(); j++) {
                        View key_value = LayoutInflater.from(getContext()).inflate(R.layout.news_type4_model, null);
                        TextView tv_key = key_value.findViewById(R.id.tv_key);
                        TextView tv_value = key_value.findViewById(R.id.tv_value);
                        if(isOverdue){
                            tv_key.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text_common));
                            tv_value.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text_common));
                        }
                        tv_key.setText(bean.getSegments().get(j).getKey());
                        tv_value.setText(bean.getSegments().get(j).getValue());
                        // This key turns its value red even when isOverdue is false.
                        if("急修原因".equals(bean.getSegments().get(j).getKey())) {
                            tv_value.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text_common));
                        }
                        // Only the final row gets bottom padding; with three segments only j == 2
                        // is padded, separating the group from what follows.
                        if (j == bean.getSegments().size() - 1) {
                            //如果是最后一条，则间距为10dp
                            tv_key.setPadding(0, 0, 0, UISizeUtil.dp2px(10.0F));
                            tv_value.setPadding(0, 0, 0, UISizeUtil.dp2px(10.0F));
                        }
                        ll_model.addView(key_value);
                    }
                }
            }
            if ("5".equals(bean.getType())) {
                NewsForTypeBean.RecordsBean.JumpAttachBean jumpAttach = bean.getJumpAttach();
                // A missing or hidden attachment adds no row, but the card listener below is still
                // set.
                if (jumpAttach != null && !jumpAttach.isHide()) {
                    //跳转
                    View details_model = LayoutInflater.from(getContext()).inflate(R.layout.news_type5_model, null);
                    TextView tv_details = details_model.findViewById(R.id.tv_details);
                    if (!TextUtils.isEmpty(jumpAttach.getTitle())) {
                        tv_details.setText(jumpAttach.getTitle());
                    }
                    if(isOverdue){
                        tv_details.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text_common));
                    }
                    ll_model.addView(details_model);
                }
                // Set even when jumpAttach is null, in which case onClick does nothing; a later
                // type-5 record replaces an earlier record's listener.
                ll_model.setOnClickListener(new MyOnclickListener(getContext(), bean, records));

            }
            if ("6".equals(bean.getType())) {
                //内容
                View content_model = LayoutInflater.from(getContext()).inflate(R.layout.news_type6_model, null);
                TextView tv_info = content_model.findViewById(R.id.tv_info);
                if(isOverdue){
                    tv_info.setTextColor(ContextCompat.getColor(getContext(), R.color.red_text_common));
                }
                tv_info.setText(bean.getContent());
                ll_model.addView(content_model);
            }
            if ("7".equals(bean.getType())) {
                //报告
                View service_model = LayoutInflater.from(getContext()).inflate(R.layout.news_type7_model, null);
                TextView tv_report = service_model.findViewById(R.id.tv_report);
                TextView tv_size = service_model.findViewById(R.id.tv_size);
                NewsForTypeBean.RecordsBean.ReportBean reportBean = bean.getReport();
                if(reportBean != null){
                    tv_report.setText(reportBean.getTitle());
                    tv_size.setText(reportBean.getSize());
                }
                ll_model.addView(service_model);
            }
        }
        //最后一个item
        if(position == getItemCount()-1){
            holder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.view_line).setVisibility(View.GONE);
        }
    }

    @Override
    @NonNull
    public QuickViewHolder onCreateViewHolder(@NonNull Context context,
                                              @NonNull ViewGroup parent,
                                              int viewType) {
        // Every viewType uses the same card layout; the per-record variation is built in
        // onBindViewHolder.
        return new QuickViewHolder(R.layout.news_model_list, parent);
    }

    /**
     * Card-level tap handler holding the type-5 record that carries the jump data plus the whole
     * record snapshot, which one branch reads to assemble a detail screen.
     */
    public static class MyOnclickListener implements View.OnClickListener {
        public final NewsForTypeBean.RecordsBean bean;
        public final Context context;
        public final List<NewsForTypeBean.RecordsBean> records;

        public MyOnclickListener(Context context, NewsForTypeBean.RecordsBean bean, List<NewsForTypeBean.RecordsBean> records) {
            this.context = context;
            this.bean = bean;
            this.records = records;
        }

        @Override
        public void onClick(View v) {
            if (bean != null && bean.getJumpAttach() != null) {
                NewsForTypeBean.RecordsBean.JumpAttachBean jumpAttach = bean.getJumpAttach();
                // For this pointType the attachment's JSON is parsed into an ElevatorSosBean;
                // without JSON the tap is ignored.
                if (jumpAttach.getPointType() != null && jumpAttach.getPointType().equals("9999")) {
                    String json = jumpAttach.getJson();
                    if (json == null) {
                        return;
                    } else {
                        ElevatorSosBean sesBean = new Gson().fromJson(json, ElevatorSosBean.class);
                        Date date = new Date();
                        long nowTime = date.getTime();
                        // Compares epoch milliseconds: with overNotificationAt 1000 ms ahead of
                        // now the call is joined, once it has passed the timeout toast is shown
                        // instead.
                        if (nowTime <= sesBean.getOverNotificationAt()) {
                            // Debounce is checked only on the join path, so repeated taps on an
                            // expired alert each show the toast.
                            if (AppUtil.isDebounce()) return;
                            // Passes the five identifiers from the parsed bean to start the video
                            // session after permissions are requested.
                            VideoChatUtil.getInstance().requestPermissionsAndJoin(context, sesBean.getLocationId(), sesBean.getCommunityId(),
                                    sesBean.getElevatorId(), sesBean.getFaultId(), sesBean.getDeclareId());
                        } else {
                            ToastUtil.Companion.getInstance().showToast("视频对讲已超时，无法链接");
                        }
                    }
                } else if (jumpAttach.getPointType() != null && jumpAttach.getPointType().equals("2081")) {
                    // Defaults stay empty strings when the records lack a title, time or content
                    // entry.
                    String content = "", time = "", title = "";
                    if (records != null && !records.isEmpty()) {
                        for (NewsForTypeBean.RecordsBean bean : records) {
                            // Later records of the same type overwrite earlier ones, so the last
                            // title, time and content found are sent.
                            switch (bean.getType()) {
                                case "1":
                                    title = bean.getContent();
                                    break;
                                case "2":
                                    time = TimeUtils.formatTime(bean.getContent());
                                    break;
                                case "6":
                                    content = bean.getContent();
                                    break;
                            }
                        }
                    }
                    // The three extras are read by NewsDetailActivity under these keys.
                    Intent intent = new Intent(context, NewsDetailActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("content", content);
                    intent.putExtra("time", time);
                    context.startActivity(intent);
                } else {
                    // All other pointTypes are delegated to JpushSkipUtils with the attachment's
                    // fields, using the clicked view's context rather than the stored one.
                    if (AppUtil.isDebounce()) return;
                    JpushSkipUtils.getInstance().skipByPushType(v.getContext(), jumpAttach.getType(),
                            jumpAttach.getPointType(), jumpAttach.getId(), jumpAttach.getPlanStartTime(), jumpAttach.getOrderType(), false, null);
                }
            }
        }
    }
}
