/*
 * Turns the integer, boolean and string codes on maintenance orders into display text, colors,
 * drawable ids, report titles and joined name lists for the maintenance screens. Every method is
 * static and keeps no state, so they can be called in any order. Most of the pure mappers fall
 * back to an empty string, zero or a default drawable when a code is unknown. setOrderStatusText,
 * setApproveStatusText and setInterimIcon write straight into a TextView and look up colors and
 * drawables through the Context they are given. The CHECK_ constants link the three check-result
 * methods to the same status values.
 */
package com.bit.elevator.modle.work.maintain.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.work.bean.MaintainDetailsBean;
import com.bit.elevator.utils.UISizeUtil;

import java.util.List;

public class MaintainStrUtil {
    /**
     * 正常：未损坏且不需要调整
     */
    public static final int CHECK_NORMAL = 0;
    /**
     * 替换：需要更换
     */
    public static final int CHECK_REPLACE = 1;
    /**
     * 无此项：近期检查中发现该部件确实未安装
     */
    public static final int CHECK_NO_ITEM = 2;
    /**
     * 调整：部件功能正常但是需要维修调整
     */
    public static final int CHECK_ADJUST = 3;

    /**
     * 获取签到的状态文本
     *
     * @param attendanceStatus 1=签到，2=签退，3=出发，4=暂停，5=重启，6=完成，7=接单，8=待整改，9=关闭
     * @return String
     */
    public static String getAttendanceStatusText(int attendanceStatus) {
        // Every path through the switch, default included, assigns this local, so it is always set
        // before the return.
        String attendanceStatusText;
        switch (attendanceStatus) {
            case 1:
                attendanceStatusText = "签到";
                break;
            case 2:
                attendanceStatusText = "签退";
                break;
            case 3:
                attendanceStatusText = "出发";
                break;
            case 4:
                attendanceStatusText = "暂停";
                break;
            case 5:
                attendanceStatusText = "重启";
                break;
            case 6:
                attendanceStatusText = "完成";
                break;
            case 7:
                attendanceStatusText = "接单";
                break;
            case 8:
                attendanceStatusText = "待整改";
                break;
            case 9:
                attendanceStatusText = "关闭";
                break;
            default:
                // Any code outside 1 to 9 gives an empty string, so callers can display the result
                // without a null check.
                attendanceStatusText = "";
        }

        return attendanceStatusText;
    }

    /**
     * 获取隐患检查结果文本
     *
     * @param checkStatus 检查状态(0=正常,1=替换,2=无此项，3=调整)
     */
    public static String getCheckResultText(int checkStatus) {
        // The cases match on the CHECK_ constants, so changing a constant's value changes which
        // label it gets. For example, 3 maps to 维修调整 through CHECK_ADJUST.
        switch (checkStatus) {
            case CHECK_NORMAL:
                return "正常";
            case CHECK_ADJUST:
                return "维修调整";
            case CHECK_REPLACE:
                return "需要更换";
            case CHECK_NO_ITEM:
                return "无此项";
            default:
                return "";
        }
    }

    /**
     * 获取隐患检查结果背景颜色
     *
     * @param checkStatus 检查状态(0=正常,1=替换,2=无此项，3=调整)
     */
    public static int getCheckResultBgColor(int checkStatus) {
        // CHECK_ADJUST and CHECK_REPLACE fall through to one background, so the two look alike
        // here; only the text from getCheckResultText tells them apart.
        switch (checkStatus) {
            case CHECK_NORMAL:
                return Color.parseColor("#E7FBF8");
            case CHECK_ADJUST:
            case CHECK_REPLACE:
                //橘黄色
                return Color.parseColor("#FFF3E1");
            case CHECK_NO_ITEM:
                return Color.parseColor("#EEF3FF");
            default:
                // Zero is the int for a fully transparent color, so an unknown status paints no
                // background instead of throwing.
                return 0;
        }
    }

    /**
     * 获取隐患检查结果颜色
     *
     * @param checkStatus 检查状态(0=正常,1=替换,2=无此项，3=调整)
     */
    public static int getCheckResultColor(int checkStatus) {
        // This uses the same grouping as getCheckResultBgColor: adjust and replace share one text
        // color, which pairs with the background that method returns.
        switch (checkStatus) {
            case CHECK_NORMAL:
                return Color.parseColor("#50D6BE");
            case CHECK_ADJUST:
            case CHECK_REPLACE:
                return Color.parseColor("#FF9900");
            case CHECK_NO_ITEM:
                return Color.parseColor("#6392FF");
            default:
                return 0;
        }
    }

    /**
     * 获取主设备类型名称
     *
     * @param equipType 主设备类型(固定值：1:曳引与强制驱动电梯、2:液压电梯、3:杂物电梯、4:自动扶梯与人行道、5:其他电梯)
     */
    public static String getEquipTypeName(int equipType) {
        String equipTypeName;
        switch (equipType) {
            case 1:
                equipTypeName = "曳引与强制驱动电梯";
                break;
            case 2:
                equipTypeName = "液压电梯";
                break;
            case 3:
                equipTypeName = "杂物电梯";
                break;
            case 4:
                equipTypeName = "自动扶梯与人行道";
                break;
            case 5:
                equipTypeName = "其他电梯";
                break;
            default:
                // Unknown types, 0 included, give an empty name.
                equipTypeName = "";
        }
        return equipTypeName;
    }

    /**
     * 获取维保完成文本
     */
    public static String getFinishText(boolean isFinish) {
        return isFinish ? "已保养" : "未保养";
    }

    /**
     * 获取维保完成背景颜色
     */
    public static int getFinishBgColor(boolean isFinish) {
        //橘黄色
        return Color.parseColor(isFinish ? "#FFF3E1" : "#FFEFEF");
    }

    /**
     * 获取维保完成文本颜色
     */
    public static int getFinishColor(boolean isFinish) {
        // The finished state reuses the text color of adjust and replace in getCheckResultColor,
        // and getFinishBgColor reuses their background string.
        return Color.parseColor(isFinish ? "#FF9900" : "#FF6666");
    }

    /**
     * 获取多个维保人名称，用、隔开
     *
     * @param groupMembers 维保人列表
     */
    public static String joinMemberNames(List<MaintainDetailsBean.GroupMember> groupMembers) {
        // Null or empty lists return early. A null element would throw inside the loop, while a
        // null user name is appended as the text "null".
        if (groupMembers == null || groupMembers.isEmpty()) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (MaintainDetailsBean.GroupMember groupMember : groupMembers) {
            stringBuilder.append(groupMember.getUserName()).append("、");
        }
        // Each name is followed by a separator, so the last character is dropped. For example,
        // members A and B build "A、B、" and the method returns "A、B".
        return stringBuilder.length() > 0 ? stringBuilder.toString().substring(0, stringBuilder.length() - 1) : "";
    }

    /**
     * Builds the shared page link by adding a fixed hash route and query string to the configured
     * base H5 URL. orderId is concatenated as it is, so a null id becomes "null".
     */
    public static String getShareUrl(String orderId) {
        return ConfigApi.getInstance().getBaseH5Url() + "/share/signature/index.html#/maintainDetail?id=" + orderId + "&appid=YOUR_APP_ID&onlyShow=1";
    }

    /**
     * Unlike joinMemberNames, this checks only for null. An empty list leaves the builder empty,
     * and the length check at the return then gives "".
     */
    public static String joinModuleNames(List<String> moduleNames) {
        if (moduleNames == null) {
            return "";
        }

        StringBuilder moduleNameStr = new StringBuilder();
        for (String moduleName : moduleNames) {
            moduleNameStr.append(moduleName).append("、");
        }

        // For example, ["A","B"] builds "A、B、", and cutting the final separator gives "A、B". A
        // null element shows up as "null".
        return moduleNameStr.length() > 0 ? moduleNameStr.toString().substring(0, moduleNameStr.length() - 1) : "";
    }

    /**
     * 获取整改或维修界面标题文本
     *
     * @param type 维保单类型，2=按需，其他=定期
     * @return String
     */
    public static String getMaintainTypeTitle(int type) {
        // Only 2 gets the on-demand title. 0 and every other value get the regular title, whereas
        // getMaintainTypeName gives 0 its own name.
        if (type == 2) {
            return "按需保养";
        } else {
            return "定期保养";
        }
    }

    /**
     * 获取维保单类型名称
     *
     * @param type 维保单类型，2=按需，0=临时，其他=定期
     * @return String
     */
    public static String getMaintainTypeName(int type) {
        // Checks 2 first and then 0. For example, type 1 or -1 falls through to 定期.
        if (type == 2) {
            return "按需";
        } else if (type == 0) {
            return "临时";
        } else {
            return "定期";
        }
    }

    /**
     * 获取部位大类图标资源
     *
     * @param partName 部位大类枚举文本("机房","轿顶","轿厢","井道","层站","底坑")
     */
    public static int getPartIconRes(String partName) {
        int iconRes;
        // The literal sits on the left of equals, so a null partName matches nothing and reaches
        // the default branch instead of throwing.
        if ("机房".equals(partName)) {
            iconRes = R.drawable.yearcheckroutine_computer_room;
        } else if ("井道".equals(partName)) {
            iconRes = R.drawable.yearcheckroutine_shaft;
        } else if ("轿顶".equals(partName)) {
            iconRes = R.drawable.maintenance_sedan_roof;
        } else if ("轿厢".equals(partName)) {
            iconRes = R.drawable.yearcheckroutine_capsules;
        } else if ("层站".equals(partName)) {
            iconRes = R.drawable.yearcheckroutine_door;
        } else if ("底坑".equals(partName)) {
            iconRes = R.drawable.maintenance_bottom_pit;
        } else if ("上部".equals(partName)) {
            iconRes = R.drawable.maintenance_upside;
        } else if ("下部".equals(partName)) {
            iconRes = R.drawable.maintenance_upside;
        } else if ("梯级".equals(partName)) {
            iconRes = R.drawable.maintenance_stair;
        } else if ("保护".equals(partName)) {
            iconRes = R.drawable.maintenance_protect;
        } else if ("扶手".equals(partName)) {
            iconRes = R.drawable.maintenance_handrail;
        } else if ("维保建议".equals(partName)) {
            iconRes = R.drawable.yearcheckroutine_comments;
        } else if ("签名".equals(partName)) {
            iconRes = R.drawable.yearcheckroutine_signature;
        } else {
            // Any name that matches no branch, null included, gets the same drawable as 轿厢.
            iconRes = R.drawable.yearcheckroutine_capsules;
        }
        return iconRes;
    }

    /**
     * 获取分享的报告标题
     */
    public static String getReportTitle(String elevatorNumber, String orderID) {
        // A null in either argument is appended as "null". For example, elevator "E1" and order
        // "42" give "保养报告-E1-42".
        return "保养报告-" + elevatorNumber + "-" + orderID;
    }

    /** 工单状态（0=未开始,1=已出发,2=保养中,3=已完成,4=已签名,5=已超期）*/

    /**
     * 设置保养单状态文本
     *
     * @param status int
     * @param tv     TextView
     */
    public static void setOrderStatusText(Context mContext, int status, TextView tv) {
        // Statuses outside 0 to 5 hit no case, so the TextView keeps whatever text and color it
        // already had, which in a reused row can come from an earlier item.
        switch (status) {
            case 0:
                tv.setText("未开始");
                // mContext and tv must be non-null. Each case sets the text and its color together
                // so the two stay in step.
                tv.setTextColor(mContext.getResources().getColor(R.color.gray_99));
                break;
            case 1:
                tv.setText("已出发");
                tv.setTextColor(mContext.getResources().getColor(R.color.theme));
                break;
            case 2:
                tv.setText("保养中");
                tv.setTextColor(mContext.getResources().getColor(R.color.theme));
                break;
            case 3:
                tv.setText("已完成");
                tv.setTextColor(mContext.getResources().getColor(R.color.gray_99));
                break;
            case 4:
                tv.setText("已签名");
                tv.setTextColor(mContext.getResources().getColor(R.color.gray_99));
                break;
            case 5:
                tv.setText("已超期");
                tv.setTextColor(mContext.getResources().getColor(R.color.red_text_common));
                break;

        }
    }

    /**
     * Approval statuses 0 to 6 each map to a label and color pair. The agree pair and the refuse
     * pair share colors between the property side and the superior side, and values outside 0 to 6
     * leave tv unchanged.
     */
    public static void setApproveStatusText(Context mContext, int status, TextView tv) {
        switch (status) {
            case 0:
                tv.setText("已申请");
                tv.setTextColor(mContext.getResources().getColor(R.color.status_normal_color));
                break;
            case 1:
                tv.setText("物业同意");
                tv.setTextColor(mContext.getResources().getColor(R.color.status_agree_color));
                break;
            case 2:
                tv.setText("物业拒绝");
                tv.setTextColor(mContext.getResources().getColor(R.color.status_refuse_color));
                break;
            case 3:
                tv.setText("已撤销");
                tv.setTextColor(mContext.getResources().getColor(R.color.status_complete_color));
                break;
            case 4:
                tv.setText("上级同意");
                tv.setTextColor(mContext.getResources().getColor(R.color.status_agree_color));
                break;
            case 5:
                tv.setText("上级拒绝");
                tv.setTextColor(mContext.getResources().getColor(R.color.status_refuse_color));
                break;
            case 6:
                tv.setText("已关闭");
                tv.setTextColor(mContext.getResources().getColor(R.color.status_complete_color));
                break;

        }
    }

    /**
     * 设置添加临时图标
     *
     * @param isTemp           boolean
     * @param tvElevatorName TextView
     */
    public static void setInterimIcon(Context mContext, boolean isTemp, TextView tvElevatorName) {
        if (isTemp) {
            // The icon goes in the left slot at its intrinsic size, with 5dp of padding between it
            // and the text.
            tvElevatorName.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext,
                            R.drawable.ic_interim), null, null, null);
            tvElevatorName.setCompoundDrawablePadding(UISizeUtil.dpToPx(5.0F));
        } else {
            // The non-temporary branch clears all four drawables and resets the padding to 0. This
            // undoes an earlier temporary setting when the same TextView is reused.
            tvElevatorName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvElevatorName.setCompoundDrawablePadding(0);
        }

    }
}
