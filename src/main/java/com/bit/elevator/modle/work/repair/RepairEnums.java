/*
 * Maps a repair order's numeric progress status to its Chinese display label.
 */
package com.bit.elevator.modle.work.repair;

public class RepairEnums {
    /**
     * Codes 0 to 10 each have a label, running from not handled through accepted, departed,
     * repairing, paused, restarted, tracking, done, signed and restored to closed; any other
     * value, negatives included, returns an empty string rather than null.
     */
    public static String maintenanceLevelText(int maintenanceLevelStatus) {
        String statusText = "";
        switch (maintenanceLevelStatus) {
            case 0:
                statusText = "未处理";
                break;
            case 1:
                statusText = "已接单";
                break;
            case 2:
                statusText = "已出发";
                break;
            case 3:
                statusText="维修中";
                break;
            case 4:
                statusText="暂停维修";
                break;
            case 5:
                statusText="重启维修";
                break;
            case 6:
                statusText="跟踪处理";
                break;
            case 7:
                statusText="已完成";
                break;
            case 8:
                statusText="已签名";
                break;
            case 9:
                statusText="已恢复";
                break;
            case 10:
                statusText="已关闭";
                break;
            default:
                break;
        }
        return statusText;
    }
}
