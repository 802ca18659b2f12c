/*
 * Helpers for the part-replacement order screens: endpoint paths with an {id} placeholder, status
 * labels and colours, an empty-list view and the status filter popup. A status appears in two
 * forms: an int code for labels in setStatusText and statusToText, and a string code that
 * statusToIndex turns into a position in the renewal_part string array for the popup.
 */
package com.bit.elevator.modle.work.renewalpart.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.view.dialog.PartShadowListPopup;

import java.util.Arrays;

public class RenewalPartUtil {

    public static final String urlPageMy = "/v1/unitReplace/page/my";  //我的更换配件单
    public static final String urlDetail = "/v1/unitReplace/{id}/detail";  //更换详情
    public static final String urlStockItemDetail = "/v1/stock/{id}/item-detail";  //查询配件信息
    public static final String urlRevoke = "/v1/unitReplace/revoke/{id}";  //撤回配件更换
    public static final String urlClose = "/v1/unitReplace/close/{id}";  //关闭配件更换
    public static final String urlAcceptLeader = "/v1/unitReplace/accept/leader"; //上级同意
    public static final String urlRejectLeader = "/v1/unitReplace/reject/leader"; //上级拒绝


    /**
     * Static and mutable, so one value is shared process-wide; this class only declares it.
     */
    public static boolean refreshRequired = false;

    /**
     * Codes 0 to 6 each set a label and one of three colours: the complete colour for 0, 3 and 6,
     * the agree colour for 1 and 4, and the refuse colour for 2 and 5. Any other code matches no
     * case and leaves the TextView's current text and colour untouched.
     */
    public static void setStatusText(Context mContext, int type, TextView tvStatus){
        switch (type){
            case 0:
                tvStatus.setText("已申请");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.status_complete_color));
                break;
            case 1:
                tvStatus.setText("物业同意");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.status_agree_color));
                break;
            case 2:
                tvStatus.setText("物业拒绝");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.status_refuse_color));
                break;
            case 3:
                tvStatus.setText("已撤销");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.status_complete_color));
                break;
            case 4:
                tvStatus.setText("上级同意");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.status_agree_color));
                break;
            case 5:
                tvStatus.setText("上级拒绝");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.status_refuse_color));
                break;
            case 6:
                tvStatus.setText("已关闭");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.status_complete_color));
                break;
        }

    }

    public View createEmptyView(Context context) {
        // Inflated with a null parent, so the layout_ attributes of the XML root are not applied
        // until the caller adds the view to a parent.
        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        TextView tvContent = emptyView.findViewById(R.id.tv_content);
        tvContent.setText("你没有更换配件的订单哦~");
        return emptyView;
    }

    // 状态值对应弹窗列表中的位置
    public int statusToIndex(String status) {
        // An empty status as TextUtils.isEmpty judges it selects position 0.
        if (TextUtils.isEmpty(status)) {
            return 0;
        }
        // Positions do not follow code order: "3" gives 4 and "6" gives 5, while "1", "2" and any
        // unknown code fall to position 0 together with the empty case.
        switch (status) {
            case "0":
                return 1;
            case "4":
                return 2;
            case "5":
                return 3;
            case "6":
                return 5;
            case "3":
                return 4;
            default:
                return 0;
        }
    }

    public PartShadowListPopup showStatusPopup(Context context, String selectStatus, PartShadowListPopup.OnItemCallback callback) {
        String[] stringArray = context.getResources().getStringArray(R.array.renewal_part);
        // The popup receives the renewal_part array as its item list and, as its selected
        // position, the index statusToIndex gives for selectStatus.
        return new PartShadowListPopup(context, Arrays.asList(stringArray), statusToIndex(selectStatus), callback);

    }

    /**
     * Same labels as setStatusText for codes 0 to 6, without colour; any other code gives an empty
     * string.
     */
    public String statusToText(int i) {
        switch (i) {
            case 0:
                return "已申请";
            case 1:
                return "物业同意";
            case 2:
                return "物业拒绝";
            case 3:
                return "已撤销";
            case 4:
                return "上级同意";
            case 5:
                return "上级拒绝";
            case 6:
                return "已关闭";
            default:
                return "";
        }
    }
}
