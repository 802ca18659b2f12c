/*
 * Holds overall employee counts plus a list of per-month rows, each an EmployeeNumStatVOSBean with
 * its own counts and a rate. The three totals are stored separately and never summed from the
 * list, so a caller that changes rows must update the totals itself. Every int starts at 0 and the
 * list at null.
 */
package com.bit.elevator.modle.work.bean;

import java.util.List;

public class EmployeeStatisticsBean {

    private int totalDimissionNum;
    private int totalNewAddNum;
    private int totalSevingNum;
    /**
     * The getter returns this same list reference, so changes made through it change this object;
     * it stays null until setEmployeeNumStatVOS is called.
     */
    private List<EmployeeNumStatVOSBean> employeeNumStatVOS;

    public List<EmployeeNumStatVOSBean> getEmployeeNumStatVOS() {
        return employeeNumStatVOS;
    }

    public int getTotalDimissionNum() {
        return totalDimissionNum;
    }

    public int getTotalNewAddNum() {
        return totalNewAddNum;
    }

    public int getTotalSevingNum() {
        return totalSevingNum;
    }

    public void setEmployeeNumStatVOS(List<EmployeeNumStatVOSBean> employeeNumStatVOS) {
        this.employeeNumStatVOS = employeeNumStatVOS;
    }

    public void setTotalDimissionNum(int totalDimissionNum) {
        this.totalDimissionNum = totalDimissionNum;
    }

    public void setTotalNewAddNum(int totalNewAddNum) {
        this.totalNewAddNum = totalNewAddNum;
    }

    public void setTotalSevingNum(int totalSevingNum) {
        this.totalSevingNum = totalSevingNum;
    }

    /**
     * Static nested, so rows can be created without an outer EmployeeStatisticsBean instance.
     */
    public static class EmployeeNumStatVOSBean {

        private int dimissionNum;
        /**
         * An int, so any rate must be a whole number; nothing here derives it from dimissionNum
         * and totalNum.
         */
        private int dimissionRate;
        private String month;
        private int newAddNum;
        private int totalNum;

        public int getDimissionNum() {
            return dimissionNum;
        }

        public int getDimissionRate() {
            return dimissionRate;
        }

        public String getMonth() {
            return month;
        }

        public int getNewAddNum() {
            return newAddNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setDimissionNum(int dimissionNum) {
            this.dimissionNum = dimissionNum;
        }

        public void setDimissionRate(int dimissionRate) {
            this.dimissionRate = dimissionRate;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setNewAddNum(int newAddNum) {
            this.newAddNum = newAddNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }
}
