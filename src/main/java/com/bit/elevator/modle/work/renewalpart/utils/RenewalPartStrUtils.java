/*
 * Shows a status code from 0 to 6 on a TextView as a fixed Chinese label with one of three status
 * colours. The labels read applied, property agreed, property refused, revoked, superior agreed,
 * superior refused and closed.
 */
package com.bit.elevator.modle.work.renewalpart.utils;

import android.content.Context;
import android.widget.TextView;

import com.bit.elevator.R;

public class RenewalPartStrUtils {

    /**
     * Codes 1 and 4 use the agree colour, 2 and 5 the refuse colour, and 0, 3 and 6 the complete
     * colour. Any other code sets nothing, so the view keeps whatever text and colour it already
     * had, which can be stale on a reused list row.
     */
    public static void setStatuStr(Context context, int status, TextView textView) {
        switch (status) {
            case 0:
                textView.setText("已申请");
                textView.setTextColor(context.getResources().getColor(R.color.status_complete_color));
                break;
            case 1:
                textView.setText("物业同意");
                textView.setTextColor(context.getResources().getColor(R.color.status_agree_color));
                break;
            case 2:
                textView.setText("物业拒绝");
                textView.setTextColor(context.getResources().getColor(R.color.status_refuse_color));
                break;
            case 3:
                textView.setText("已撤销");
                textView.setTextColor(context.getResources().getColor(R.color.status_complete_color));
                break;
            case 4:
                textView.setText("上级同意");
                textView.setTextColor(context.getResources().getColor(R.color.status_agree_color));
                break;
            case 5:
                textView.setText("上级拒绝");
                textView.setTextColor(context.getResources().getColor(R.color.status_refuse_color));
                break;

            case 6:
                textView.setText("已关闭");
                textView.setTextColor(context.getResources().getColor(R.color.status_complete_color));
                break;

        }

    }
}
