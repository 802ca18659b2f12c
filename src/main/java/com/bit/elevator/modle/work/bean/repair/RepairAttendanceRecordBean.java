/*
 * Wraps a single list of AttendanceBean, with no other fields and no setter.
 */
package com.bit.elevator.modle.work.bean.repair;

import com.bit.elevator.modle.work.bean.AttendanceBean;

import java.io.Serializable;
import java.util.List;

public class RepairAttendanceRecordBean implements Serializable {

    private List<AttendanceBean> attendanceList;

    public List<AttendanceBean> getAttendanceList() {
        return attendanceList;
    }
}
