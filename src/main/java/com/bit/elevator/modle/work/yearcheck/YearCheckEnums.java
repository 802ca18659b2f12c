/*
 * Defines int codes and their display labels for yes/no flags, inspection statuses, field value
 * types and check sections. Each label method turns a code into text with a switch and returns ""
 * for any value it does not know. The annotations have source retention and list no values, so
 * they only mark which parameters are meant to take which group of constants.
 */
package com.bit.elevator.modle.work.yearcheck;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class YearCheckEnums {
    
    /**
     * Has the same value, 3, as LIMIT_SINGLE_CHOICE.
     */
    public static final int defaultLimitSingleChoice = 3;
    public static final String RECORDS_BEAN_ID_KEY = "recordsBeanId";
    public static final String OVERSPEED_CODE = "NJ-OVERSPEED";

    //  是否：0 否，1 是
    @Retention(RetentionPolicy.SOURCE)
    public @interface YearCheckLimit {
    }
    
    public static final int YEAR_CHECK_NO = 0;
    public static final int YEAR_CHECK_YES = 1;

    /**
     * 获取"是/否"标签
     * @param yearCheckLimit 年检类型
     * @return 中文标签
     */
    public static String yesNoLabel(@YearCheckLimit int yearCheckLimit) {
        // Any value other than 0 or 1 gives an empty label.
        String tvContent = switch (yearCheckLimit) {
            case YEAR_CHECK_NO -> "否";
            case YEAR_CHECK_YES -> "是";
            default -> "";
        };

        return tvContent;
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface YearCheckStatus {
    }

    /**
     * Status codes run 0 to 9 without gaps, and maintenanceStatusLabel has a label for each one.
     */
    public static final int STATUS_NOT_STARTED = 0;       //  未开始
    public static final int STATUS_ASSIGNED = 1;          //  已派质检员
    public static final int STATUS_DISPATCHED = 2;        //  已出发
    public static final int STATUS_CHECKING = 3;          //  检验中
    public static final int STATUS_PAUSED = 4;            //  暂停
    public static final int STATUS_PENDING_RECTIFY = 5;   //  待整改
    public static final int STATUS_CHECK_DONE = 6;        //  检验完成
    public static final int STATUS_PROPERTY_CONFIRMED = 7;//  物业已确认
    public static final int STATUS_REPORTED = 8;          //  已报检
    public static final int STATUS_PASSED = 9;            //  年检合格

    /**
     * 获取维保记录状态标签
     * @param maintenanceLevelStatus 维保等级状态
     * @return 中文标签
     */
    public static String maintenanceStatusLabel(@YearCheckStatus int maintenanceLevelStatus) {
        String tvContent = switch (maintenanceLevelStatus) {
            case STATUS_NOT_STARTED -> "未开始";
            case STATUS_ASSIGNED -> "已派质检员";
            case STATUS_DISPATCHED -> "已出发";
            case STATUS_CHECKING -> "检验中";
            case STATUS_PAUSED -> "暂停";
            case STATUS_PENDING_RECTIFY -> "待整改";
            case STATUS_CHECK_DONE -> "检验完成";
            case STATUS_PROPERTY_CONFIRMED -> "物业已确认";
            case STATUS_REPORTED -> "已报检";
            case STATUS_PASSED -> "年检合格";
            default -> "";
        };

        return tvContent;
    }



    /**
     * 类型  1：文本   2：数值   3：单选  4：多选
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface YearCheckTypeSections {
    }

    public static final int LIMIT_TEXT = 1;
    public static final int LIMIT_NUMERIC = 2;
    public static final int LIMIT_SINGLE_CHOICE = 3;
    public static final int LIMIT_MULTI_CHOICE = 4;

    /**
     * Unlike the other label methods, this parameter carries no marker annotation; for example, 3
     * returns "单选".
     */
    public static String limitTypeLabel(int yearCheckLimit) {
        String tvContent = switch (yearCheckLimit) {
            case LIMIT_TEXT -> "文本";
            case LIMIT_NUMERIC -> "数值";
            case LIMIT_SINGLE_CHOICE -> "单选";
            case LIMIT_MULTI_CHOICE -> "多选";
            default -> "";
        };

        return tvContent;
    }



    /**
     * 检查区间  1：unfinished  2：finished   3：overdue
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface YearCheckCheckType {
    }

    /**
     * There are constants only for 1 and 2; code 3 (overdue) appears as a literal in
     * checkSectionLabel.
     */
    public static final int SECTION_UNFINISHED = 1;
    public static final int SECTION_FINISHED = 2;

    /**
     * Returns English words rather than Chinese, e.g. 2 gives "finished" and 3 gives "overdue".
     */
    public static String checkSectionLabel(int yearCheckTypeSections) {
        String tvContent = switch (yearCheckTypeSections) {
            case SECTION_UNFINISHED -> "unfinished";
            case SECTION_FINISHED -> "finished";
            case 3 -> "overdue";
            default -> "";
        };

        return tvContent;
    }


    /**
     * These reuse 0 to 2, the same values as YEAR_CHECK_*, STATUS_* and TYPE_*, so an int means
     * something only together with the field it belongs to.
     */
    public static final int LIMIT_NONE = 0;
    public static final int LIMIT_FIRST = 1;
    public static final int LIMIT_SECOND = 2;


    public static final int TYPE_NONE = 0;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
}
