/*
 * Static helpers for repair-case lists. They filter cases by type while filling in device and
 * fault-category names from lookup maps, and turn source and case-status codes into labels and
 * coloured text.
 */
package com.bit.elevator.modle.work.repair.util;

import android.content.Context;
import android.widget.TextView;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.repair.RepairCaseDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RepairStrUtil {


    /**
     * 根据类型筛选案例数据
     *
     * @param list              原始案例列表
     * @param elevatorTypeNames 设备名称映射
     * @param faultTypeNames    分类名称映射
     * @param type              要筛选的类型
     * @return 筛选后且已填充名称的列表
     */
    public static List<RepairCaseDetailBean> filterCasesByType(
            List<RepairCaseDetailBean> list,
            Map<Integer, String> elevatorTypeNames,
            Map<Integer, String> faultTypeNames,
            int type) {

        // Matching beans are modified and added as they are, not copied, so the input list sees
        // the new names. Beans of other types are skipped untouched. list and each matching bean's
        // child list must be non-null.
        List<RepairCaseDetailBean> result = new ArrayList<>();
        for (RepairCaseDetailBean bean : list) {
            if (bean.getType() != type) continue;

            // A device or category missing from its map gets "" instead of null.
            bean.setName(elevatorTypeNames.get(bean.getDevice()) != null
                    ? elevatorTypeNames.get(bean.getDevice()) : "");

            for (RepairCaseDetailBean.CategoryBean child : bean.getChildList()) {
                child.setName(faultTypeNames.get(child.getCategory()) != null
                        ? faultTypeNames.get(child.getCategory()) : "");
            }
            result.add(bean);
        }
        return result;
    }

    /**
     * 获取来源文本
     */
    public static String getSourceLabel(int source) {
        // Holds the same seven labels as RepairOrderUtil.sourceNames; any other code gives "".
        switch (source) {
            case 1: return "C端用户";
            case 2: return "物业APP";
            case 3: return "维保APP";
            case 4: return "终端上报";
            case 5: return "维保PC";
            case 6: return "上报故障转单";
            case 7: return "扫码报修";
            default: return "";
        }
    }

    /**
     * 设置状态文字及颜色
     */
    public static void setCaseStatusView(Context mContext, int status, TextView tv) {
        // Codes 0 to 6 each set a label and one of four colours, with the two agree codes and the
        // two refuse codes sharing colours. Any other code leaves the TextView unchanged.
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

}
