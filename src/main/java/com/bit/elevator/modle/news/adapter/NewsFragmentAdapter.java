package com.bit.elevator.modle.news.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.modle.news.bean.NewsBean;
import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

public class NewsFragmentAdapter extends BaseQuickAdapter<NewsBean, QuickViewHolder> {


    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable NewsBean item) {
        if (item == null) {
            return;
        }

        TextView tv_1 = (TextView) holder.getView(R.id.tv_1);
        TextView tv_2 = (TextView) holder.getView(R.id.tv_2);
        TextView tv_3 = (TextView) holder.getView(R.id.tv_3);
        TextView tv_unread_num = (TextView) holder.getView(R.id.tv_unread_num);

        String address = item.getAddress();
        String content = item.getContent();
        String text = address + content;
        tv_2.setText(TextUtils.isEmpty(text) ? "" : text);
        tv_3.setText(TimeUtils.formatTime(item.getFormatTime()));

        // 字体大小适配
        tv_1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PreferenceUtils.get().getFloat("test_size", 1f) * 16f);
        tv_2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PreferenceUtils.get().getFloat("test_size", 1f) * 12f);
        tv_3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PreferenceUtils.get().getFloat("test_size", 1f) * 12f);
        tv_unread_num.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PreferenceUtils.get().getFloat("test_size", 1f) * 9f);

        setUnReadBadge(tv_unread_num, item.getUnReadCount());
        bindTypeIcon(item.getType(), (ImageView) holder.getView(R.id.iv_icon), tv_1);

        View v_line = holder.getView(R.id.v_line);
        if (position == getItemCount() - 1) {
            v_line.setVisibility(View.GONE);
        } else {
            v_line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    @NonNull
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_font_size, parent);
    }

    /**
     * 根据类型绑定图标和标题
     */
    public final void bindTypeIcon(int type, ImageView iv_icon, TextView tv_1) {
        switch (type) {
            case 1:
                iv_icon.setImageResource(R.drawable.news_system_notice_icon);
                tv_1.setText("系统通知");
                break;

            case 2:
                iv_icon.setImageResource(R.drawable.news_company_notice_icon);
                tv_1.setText("公司通知");
                break;
            case 3:
                iv_icon.setImageResource(R.drawable.news_remind_icon);
                tv_1.setText("工作通知");
                break;
            case 4:
                // 报警通知
                iv_icon.setImageResource(R.drawable.icon_message_live_alarm);
                tv_1.setText("报警通知");
                break;
        }
    }

    /**
     * 设置未读数徽标显示
     */
    public final void setUnReadBadge(TextView tv_unread_num, int unReadCount) {
        if (unReadCount != 0) {
            tv_unread_num.setText(String.valueOf(unReadCount));
            if (unReadCount < 100) {
                tv_unread_num.setText(String.valueOf(unReadCount));
                tv_unread_num.setTextSize(10);
            } else {
                tv_unread_num.setText("···");
                tv_unread_num.setTextSize(13);
            }
            tv_unread_num.setVisibility(View.VISIBLE);
        } else {
            tv_unread_num.setVisibility(View.GONE);
        }
    }

    public void updateUnReadCount(int type, int unReadCount) {
        List<NewsBean> items = getItems();
        for (NewsBean newsData : items) {
            if (newsData.getType() == type) {
                newsData.setUnReadCount(unReadCount);
                break;
            }
        }

        notifyDataSetChanged();
    }
}
