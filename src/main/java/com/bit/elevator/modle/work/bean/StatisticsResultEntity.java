/*
 * Groups three sets of the same statistics shape, one each for week, month and year, inside one
 * holder. Each set is a StatisticsData holding a count, a percentage and a working-hours value for
 * each of three kinds of work, and every member is a plain getter or setter. A reader must check
 * each of the three references for null, since nothing here fills them.
 */
package com.bit.elevator.modle.work.bean;

public class StatisticsResultEntity {

    /**
     * Unset periods stay null, and the three fields may even share one StatisticsData object,
     * because the setters store the reference they are given.
     */
    private StatisticsData monthStatistics;
    private StatisticsData weekStatistics;
    private StatisticsData yearStatistics;

    public StatisticsData getMonthStatistics() {
        return monthStatistics;
    }

    public StatisticsData getWeekStatistics() {
        return weekStatistics;
    }

    public StatisticsData getYearStatistics() {
        return yearStatistics;
    }

    public void setMonthStatistics(StatisticsData monthStatistics) {
        this.monthStatistics = monthStatistics;
    }

    public void setWeekStatistics(StatisticsData weekStatistics) {
        this.weekStatistics = weekStatistics;
    }

    public void setYearStatistics(StatisticsData yearStatistics) {
        this.yearStatistics = yearStatistics;
    }

    /**
     * Static nested, so it can be created on its own without an enclosing StatisticsResultEntity.
     */
    public static class StatisticsData {

        private int maintenanceCount;
        /**
         * Percentages are kept as strings, not numbers, so sorting or arithmetic needs a parse
         * first, and the text format is whatever the setter was given.
         */
        private String maintenancePercentage;
        /**
         * Working hours are doubles and may carry fractions, while the counts beside them are
         * whole ints.
         */
        private double maintenanceWorkingHours;
        private int repairCount;
        private String repairPercentage;
        private double repairWorkingHours;
        /**
         * Counts start at 0 and percentages at null when no setter has run, so a missing
         * percentage and a zero count look different.
         */
        private int yearlyCheckCount;
        private String yearlyCheckPercentage;
        private double yearlyCheckWorkingHours;

        public int getMaintenanceCount() {
            return maintenanceCount;
        }

        public String getMaintenancePercentage() {
            return maintenancePercentage;
        }

        public double getMaintenanceWorkingHours() {
            return maintenanceWorkingHours;
        }

        public int getRepairCount() {
            return repairCount;
        }

        public String getRepairPercentage() {
            return repairPercentage;
        }

        public double getRepairWorkingHours() {
            return repairWorkingHours;
        }

        public int getYearlyCheckCount() {
            return yearlyCheckCount;
        }

        public String getYearlyCheckPercentage() {
            return yearlyCheckPercentage;
        }

        public double getYearlyCheckWorkingHours() {
            return yearlyCheckWorkingHours;
        }

        public void setMaintenanceCount(int maintenanceCount) {
            this.maintenanceCount = maintenanceCount;
        }

        public void setMaintenancePercentage(String maintenancePercentage) {
            this.maintenancePercentage = maintenancePercentage;
        }

        public void setMaintenanceWorkingHours(double maintenanceWorkingHours) {
            this.maintenanceWorkingHours = maintenanceWorkingHours;
        }

        public void setRepairCount(int repairCount) {
            this.repairCount = repairCount;
        }

        public void setRepairPercentage(String repairPercentage) {
            this.repairPercentage = repairPercentage;
        }

        public void setRepairWorkingHours(double repairWorkingHours) {
            this.repairWorkingHours = repairWorkingHours;
        }

        public void setYearlyCheckCount(int yearlyCheckCount) {
            this.yearlyCheckCount = yearlyCheckCount;
        }

        public void setYearlyCheckPercentage(String yearlyCheckPercentage) {
            this.yearlyCheckPercentage = yearlyCheckPercentage;
        }

        public void setYearlyCheckWorkingHours(double yearlyCheckWorkingHours) {
            this.yearlyCheckWorkingHours = yearlyCheckWorkingHours;
        }
    }
}
