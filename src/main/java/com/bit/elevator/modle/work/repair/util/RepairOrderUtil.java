/*
 * Turns numeric repair-order codes into Chinese labels and back, and styles TextViews for a
 * repair's status, type and selection state. It also opens popups for time picking and
 * fault-result selection through DialogUtil. The sign-in map opens only after the detail bean and
 * its location pass checks and a location-permission request is made, and its result returns
 * through the caller's ActivityResultLauncher. fillCommunityNames copies community and building
 * names down onto each elevator of a nested list. Each instance holds one lazily created
 * RepairCreateSubmit, while the name maps and paths are static and shared by all instances.
 */
package com.bit.elevator.modle.work.repair.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.amap.api.services.core.LatLonPoint;
import com.bit.elevator.R;
import com.bit.elevator.bean.repair.RepairBuildListBean;
import com.bit.elevator.bean.repair.RepairCommunityListBean;
import com.bit.elevator.bean.repair.RepairCreateSubmit;
import com.bit.elevator.bean.repair.RepairElevatorListBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.map.SignMapActivity;
import com.bit.elevator.modle.work.bean.repair.RepairDetailBean;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairOrderUtil {

    /**
     * Filled lazily by getCreateSubmit, through which callers (also Kotlin's createSubmit) read it.
     */
    private RepairCreateSubmit createSubmit;

    /**
     * Minute-precision date pattern with the year first and no seconds field.
     */
    public static final String timeFormat = "yyyy-MM-dd HH:mm";

    public static final String declareAddUrl = "/v1/declare/add";

    public static final String chooseElevatorUrl = "/v1/elevator/chooseElevator";

    /**
     * Static map from repair-type codes 1 to 3 to their labels, filled once at class load.
     * getRepairTypeName reads it, and so both repair-type TextView setters depend on it.
     */
    public static final Map<Integer, String> repairTypeNames = new HashMap<>();

    static {
        repairTypeNames.put(1, "困人急修");
        repairTypeNames.put(2, "非困人急修");
        repairTypeNames.put(3, "计划维修");
    }

    /**
     * Maps source codes 1 to 7 to their labels. RepairStrUtil.getSourceLabel holds the same seven
     * labels in its own switch, so a label edited in one place is not seen by the other.
     */
    public static final Map<Integer, String> sourceNames = new HashMap<>();

    static {
        sourceNames.put(1, "C端用户");
        sourceNames.put(2, "物业APP");
        sourceNames.put(3, "维保APP");
        sourceNames.put(4, "终端上报");
        sourceNames.put(5, "维保PC");
        sourceNames.put(6, "上报故障转单");
        sourceNames.put(7, "扫码报修");
    }

    /**
     * Builds the Intent for SignMapActivity with work type 2, the elevator id, address, community
     * name, destination point and order status. It then launches the Intent so the result comes
     * back to mLauncher. It has no null checks of its own; openSignMapWithPermission performs them
     * first.
     */
    public static void openSignMap(Context context, RepairDetailBean detailBean, ActivityResultLauncher<Intent> mLauncher) {
        Intent intent = new Intent(context, SignMapActivity.class);
        intent.putExtra("com.bit.elevator.work_type", 2);
        intent.putExtra("elevatorId", detailBean.getElevatorId());
        // The address is the community name followed directly by the building name, with no
        // separator.
        intent.putExtra("work_maintain_elevator_address_str", detailBean.getCommunityName() + detailBean.getBuildName());
        intent.putExtra("work_maintain_house_name", detailBean.getCommunityName());
        // The location list is read as longitude at index 0 and latitude at index 1, because
        // LatLonPoint takes latitude first; the list needs at least two entries here.
        LatLonPoint latLonPoint = new LatLonPoint(detailBean.getLocation().get(1), detailBean.getLocation().get(0));
        intent.putExtra("endPoint", latLonPoint);
        intent.putExtra("order_status", detailBean.getStatus());
        mLauncher.launch(intent);
    }

    /**
     * Maps a call-type label to its code 1 to 4; any other label yields 0, meaning nothing chosen.
     * Switching on a String needs key to be non-null, or a NullPointerException is thrown.
     */
    public int parseCallType(String key) {
        int result = 0; // 默认未选
        switch (key) {
            case "物业/客户召修":
                result = 1;
                break;
            case "乘客召修":
                result = 2;
                break;
            case "96333召修":
                result = 3;
                break;
            case "扫码召修":
                result = 4;
                break;
        }
        return result;
    }

    /**
     * Inverse of parseCallType: a code of 1 to 4 gives its label and any other code gives "". For
     * example, getCallTypeName(parseCallType("乘客召修")) returns "乘客召修".
     */
    public String getCallTypeName(int i) {
        String key = "";
        switch (i) {
            case 1:
                key = "物业/客户召修";
                break;
            case 2:
                key = "乘客召修";
                break;
            case 3:
                key = "96333召修";
                break;
            case 4:
                key = "扫码召修";
                break;
        }
        return key;
    }

    /**
     * Appends a drive label and then an elevator-type label with no space, and an unknown code
     * adds nothing. Drive 1 with type 2 gives 曳引式扶梯, drive 9 with type 1 gives just 直梯, and two
     * unknown codes give "".
     */
    public String describeElevator(int drive, int type) {
        StringBuilder result = new StringBuilder();
        if (drive == 1) {
            result.append("曳引式");
        } else if (drive == 2) {
            result.append("液压式");
        } else if (drive == 3) {
            result.append("强制驱动式");
        }
        if (type == 1) {
            result.append("直梯");
        } else if (type == 2) {
            result.append("扶梯");
        } else if (type == 3) {
            result.append("自动人行道");
        }
        return result.toString();
    }

    /**
     * Builds the signature page address on the H5 base URL, with id and onlyShow=1 placed in the
     * query after the # fragment.
     */
    public String buildSignatureUrl(String id) {
        return ConfigApi.getInstance().getBaseH5Url() + "/share/signature/index.html#/repairDetail?id=" + id + "&appid=YOUR_APP_ID&onlyShow=1";
    }

    /**
     * 获取报修类型名称
     *
     * @param repairType 报修类型
     * @return 报修类型名称
     */
    public String getRepairTypeName(int repairType) {
        // An unknown code gives an empty string rather than null, so the result can go straight
        // into setText.
        return repairTypeNames.getOrDefault(repairType, "");
    }

    /**
     * 获取报修来源名称
     *
     * @param source 报修来源
     * @return 报修来源名称
     */
    public String getSourceName(int source) {
        return sourceNames.getOrDefault(source, "");
    }

    /**
     * Creates the submit object on the first call and returns that same object afterwards, so
     * edits made through one caller are seen by every later caller on this instance.
     */
    public RepairCreateSubmit getCreateSubmit() {
        if (createSubmit == null) {
            createSubmit = new RepairCreateSubmit();
        }
        return createSubmit;
    }

    /**
     * 拼接维修用户姓名
     *
     * @param dealWithUsers 维修用户列表
     * @return 拼接后的字符串
     */
    public String joinDealUserNames(List<RepairDetailBean.DealWithUsersBean> dealWithUsers) {
        // Null or empty input gives "", not null.
        if (dealWithUsers == null || dealWithUsers.isEmpty()) {
            return "";
        }
        List<String> userNames = new ArrayList<>();
        for (RepairDetailBean.DealWithUsersBean user : dealWithUsers) {
            // The primary handler is tagged with (主) and the input order is kept; a primary A
            // followed by B gives "A(主)、B".
            if (user.isPrimaryFlag()) {
                userNames.add(user.getUserName() + "(主)");
            } else {
                userNames.add(user.getUserName());
            }
        }
        return String.join("、", userNames);
    }

    /**
     * Prefixes the given text with 维修报告-; a null argument yields 维修报告-null.
     */
    public String buildReportTitle(String maintenanceBts) {
        return "维修报告-" + maintenanceBts;
    }

    /**
     * 打开签到地图（带权限检查）
     */
    public void openSignMapWithPermission(Context context, RepairDetailBean detailBean, ActivityResultLauncher<Intent> launcher) {
        // Each failed check shows a toast and returns before any permission request, so the map is
        // not opened without a bean or a location.
        if (detailBean == null) {
            ToastUtil.Companion.getInstance().showToast("无法获取电梯信息");
            return;
        }
        if (detailBean.getLocation() == null || detailBean.getLocation().isEmpty()) {
            ToastUtil.Companion.getInstance().showToast("无法获取电梯位置");
            return;
        }
        // openSignMap is passed as the callback of the location-permission request rather than
        // being called directly.
        PermissionsUtils.getInstance().requestLocationPermission(context,
                () -> openSignMap(context, detailBean, launcher));
    }


    /**
     * timeType 1 and 2 choose different picker ranges, and any other value shows nothing. For type
     * 2 the offset 365*24*60*60*1000L is 31,536,000,000 ms. The L makes the final multiply a long
     * one, because that product exceeds the int range.
     */
    public void showTimePicker(Context context, int timeType, Calendar currentTime, TimePickerListener listener) {
        Calendar endTime = Calendar.getInstance();
        if (timeType == 1) {
            // For type 1 the same epoch-zero Calendar is passed as both range arguments, which
            // type 2 fills with its start and end; currentTime is passed separately in both
            // branches.
            endTime.setTimeInMillis(0);
            DialogUtil.Companion.getInstance().showTimePickerPopup(context, currentTime, endTime, endTime, TimePickerPopup.Mode.YMDHM, listener);
        } else if (timeType == 2) {
            // 可选范围：当前时间至一年后
            endTime.setTimeInMillis(currentTime.getTimeInMillis() + 365 * 24 * 60 * 60 * 1000L);
            DialogUtil.Companion.getInstance().showTimePickerPopup(context, currentTime, currentTime, endTime, TimePickerPopup.Mode.YMDHM, listener);
        }
    }

    /**
     * Works in place: every elevator gets its building's name and its community's name written
     * onto it, and the same list object is returned. Every community needs a non-null building
     * list and every building a non-null elevator list, or the loops throw.
     */
    public List<RepairCommunityListBean> fillCommunityNames(List<RepairCommunityListBean> communityList) {
        for (RepairCommunityListBean community : communityList) {
            String communityName = community.getCommunityName();
            for (RepairBuildListBean build : community.getBuildingList()) {
                String buildName = build.getBuildName();
                for (RepairElevatorListBean elevator : build.getElevatorList()) {
                    elevator.setBuildName(buildName);
                    elevator.setCommunityName(communityName);
                }
            }
        }
        return communityList;
    }

    /**
     * Statuses -1 to 3 share the theme colour and task icon and differ only in text. Status 4
     * keeps the theme colour with a pause icon, 7 and 8 use the finish style, and 10 uses the
     * close style. Any other value, such as 5 or 6, leaves the text, colour and icon as they were,
     * so a reused view keeps its earlier state.
     */
    public void setRepairStatusView(Context mContext, int status, TextView tv) {
        if (status == -1) {
            tv.setText("待提交");
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
            // The icon goes on the left, and the zeros clear any drawable on the other three
            // sides.
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_repair_status_task, 0, 0, 0);
        } else if (status == 0) {
            tv.setText("未处理");
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_repair_status_task, 0, 0, 0);
        } else if (status == 1) {
            tv.setText("已接单");
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_repair_status_task, 0, 0, 0);
        } else if (status == 2) {
            tv.setText("已出发");
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_repair_status_task, 0, 0, 0);
        } else if (status == 3) {
            tv.setText("维修中");
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_repair_status_task, 0, 0, 0);
        } else if (status == 4) {
            tv.setText("维修暂停");
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_repair_status_pause, 0, 0, 0);
        } else if (status == 7) {
            tv.setText("已完成");
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.repair_status_color_finish));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_repair_status_finish, 0, 0, 0);
        } else if (status == 8) {
            tv.setText("已签名");
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.repair_status_color_finish));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_repair_status_finish, 0, 0, 0);
        } else if (status == 10) {
            tv.setText("已关闭");
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.repair_status_color_close));
            tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_repair_status_close, 0, 0, 0);
        }
    }

    public void setRepairTypeTag(Context mContext, int repairType, TextView tv) {
        // The view is made visible first so that one hidden for an earlier unknown type shows
        // again when reused. An unknown type ends GONE after its text has been set to "".
        tv.setVisibility(View.VISIBLE);
        tv.setText(getRepairTypeName(repairType));
        if (repairType == 1) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
            tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.repair_tag_trapped_bg));
        } else if (repairType == 2) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.repair_tag_untrapped));
            tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.repair_tag_untrapped_bg));
        } else if (repairType == 3) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.repair_tag_plan));
            tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.repair_tag_plan_bg));
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    public void setRepairTypeText(Context mContext, int repairType, TextView tv) {
        // Sets only text and colour, unlike setRepairTypeTag: there is no background and no
        // visibility change. An unknown type gets empty text and keeps its previous colour.
        tv.setText(getRepairTypeName(repairType));
        if (repairType == 1) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
        } else if (repairType == 2) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.repair_tag_untrapped));
        } else if (repairType == 3) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.repair_tag_plan));
        }
    }

    /**
     * A selected view gets the theme colour and an outlined drawable. An unselected view gets gray
     * text and the gray_f8 colour resource used as its background drawable.
     */
    public void setSelectedStyle(Context context, boolean isSelected, TextView textView) {
        if (isSelected) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.theme));
            textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shop_order_button_bg_theme_line));
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.gray_66));
            textView.setBackground(ContextCompat.getDrawable(context, R.color.gray_f8));
        }
    }

    /**
     * Offers five fixed repair-result options with an empty title, and the listener receives the
     * chosen item. The last option's label says remarks must then be filled in; this popup does
     * nothing about that, so it is left to the listener.
     */
    public void showFaultReasonDialog(Context context, OnSelectListener listener) {
        String[] arrays = new String[]{
                "清除故障，电梯恢复正常运行",
                "临时调整处理，待观察后期运行状况",
                "更换配件后，电梯运行正常",
                "电梯停用，待更换配件或调试维修",
                "其他(选择此项后需填写备注事项)"};
        DialogUtil.Companion.getInstance().showSelectPopup(context, "", arrays, listener);
    }

}
