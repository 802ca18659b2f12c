/*
 * Maps numeric repair-proposal status codes and report-source codes to display labels. The status
 * method also colors the given TextView with a color resource picked per outcome, so statuses that
 * mean the same outcome share a color. Both methods are static and keep no state.
 */
package com.bit.elevator.modle.work.repair.utils;

import android.content.Context;
import android.widget.TextView;

import com.bit.elevator.R;

public class RepairStrUtils {

    /**
     * Sets label and color only for status 0 to 6. Any other value leaves the view's earlier text
     * and color in place, which matters if the view is reused. Codes 1 and 4 share the agree
     * color, 2 and 5 the refuse color, and 3 and 6 the complete color.
     */
    public static void setProposeStatuStr(Context context, int status, TextView textView) {
        switch (status) {
            case 0:
                textView.setText("已申请");
                textView.setTextColor(context.getResources().getColor(R.color.status_normal_color));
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

    /**
     * Returns the label for source codes 1 to 5. For example, source 3 returns the third label.
     * Code 0 or any unknown code falls through to an empty string rather than null, so callers can
     * pass the result straight to a view.
     */
    public static String getSourceStr(int source) {
        switch (source) {
            case 1:
                return "C端用户";
            case 2:
                return "物业APP";
            case 3:
                return "维保APP";
            case 4:
                return "终端上报";
            case 5:
                return "维保PC";
        }
        return "";
    }


}
