package com.bit.elevator.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.modle.work.statistics.DateSelectActivity;
import com.bit.elevator.modle.work.statistics.ReceiptStatisticsDetailsActivity;
import com.bit.elevator.modle.work.statistics.SelectProjectActivity;
import com.bit.elevator.modle.work.statistics.StatisticsActivity;
import com.bit.elevator.modle.work.statistics.WorkStatisticsActivity;
import com.bit.elevator.modle.work.utils.MathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/** The statistics jobs (the company's nine statistics with their range and project; my work) from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class StatisticsJobsTest extends AppTestBase {

    @Before
    public void freshStart() throws Exception {
        freshBackend();
    }

    @Test
    public void eachTabShowsItsFiguresForTheRangeAndProjectAsked() throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
        clickText("数据统计");
        // customers today: three in our care, one of them new
        until(() -> current() instanceof StatisticsActivity && texts().contains("万达物业"));
        assertEquals(List.of("3", "1", "0"), List.of(text("tv_valid_num_view"), text("tv_add_num_view"), text("tv_invalid_num_view")));
        assertTrue(texts().containsAll(List.of("阳光物业", "碧水物业", "新增")));

        tab("客户统计", "楼盘统计");
        until(() -> "3".equals(text("tv_community_keep")) && texts().contains("碧水苑"));
        // the company's elevators in our care at the end of today, and those taken on today
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), now = System.currentTimeMillis();
        String inCare = count("elevators", e -> time(e, "maintainEndTime") < 0 || time(e, "maintainEndTime") > now);
        String takenOn = count("elevators", e -> time(e, "maintainStartTime") >= today);
        tab("楼盘统计", "电梯统计");
        until(() -> inCare.equals(text("tv_elevator_keep")) && takenOn.equals(text("tv_elevator_add")));
        // a project picked: the counters count its elevators only
        String itsCare = count("elevators", e -> "moP1".equals(e.get("houseId")) && (time(e, "maintainEndTime") < 0 || time(e, "maintainEndTime") > now));
        clickText("所有项目");
        until(() -> current() instanceof SelectProjectActivity && texts().contains("阳光花园维保项目"));
        clickText("阳光花园维保项目");
        until(() -> current() instanceof StatisticsActivity && itsCare.equals(text("tv_elevator_keep")));
        tab("电梯统计", "急修统计");
        String repairsToday = count("declares", d -> time(d, "faultDate") >= today);
        until(() -> repairsToday.equals(text("tv_repair_total_view")));

        tab("急修统计", "终端统计");
        until(() -> "4".equals(text("total_number_text_view")) && "2".equals(text("off_time_number_text_view")));
        clickText("所有项目");
        until(() -> current() instanceof SelectProjectActivity && texts().contains("阳光花园维保项目"));
        clickText("阳光花园维保项目");
        until(() -> current() instanceof StatisticsActivity && "阳光花园维保项目".equals(text("tv_project"))
                && "1".equals(text("total_number_text_view")) && "1".equals(text("off_time_number_text_view")));
        // a range picked then keeps the project (the range's result names none): its one terminal, offline in the last month
        ((android.widget.TextView) find("total_number_text_view")).setText("");
        openDates();
        click("tv_confirm");
        until(() -> current() instanceof StatisticsActivity && "阳光花园维保项目".equals(text("tv_project"))
                && "1".equals(text("total_number_text_view")) && "1".equals(text("off_time_number_text_view")));

        tab("终端统计", "易损件统计");
        until(() -> parts(0).equals(text("tv_parts_number")));
        openDates();
        click("rl_start_time");
        clickText("确定");
        click("tv_confirm");
        assertEquals("开始时间必须在结束时间之前哦", ShadowToast.getTextOfLatestToast());
        back();
        openDates();
        click("tv_confirm");
        // the last month's replacements only
        long monthAgo = LocalDate.now().minusMonths(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        String lastMonth = parts(monthAgo);
        until(() -> current() instanceof StatisticsActivity && lastMonth.equals(text("tv_parts_number")));

        tab("易损件统计", "合同统计");
        // in the range: contracts held at its end, begun in it, ended in it
        long to = today + 86400000L;
        List<String> contracts = List.of(count("contracts", k -> time(k, "startTime") < to && (k.get("endTime") == null || time(k, "endTime") >= to)),
                count("contracts", k -> time(k, "startTime") >= monthAgo && time(k, "startTime") < to),
                count("contracts", k -> k.get("endTime") != null && time(k, "endTime") >= monthAgo && time(k, "endTime") < to));
        until(() -> contracts.equals(List.of(text("tv_contract_keep"), text("tv_contract_add"), text("tv_contract_lose"))));
        tab("合同统计", "应收款统计");
        // the tab's own bills first (回款), then the maintenance contracts' bills: the debts over 90 days old are the
        // largest share, and their bill is listed
        until(() -> billed(1).equals(text("tv_receivables_view")));
        click("tv_maintenance_receipt_view");
        until(() -> billed(3).equals(text("tv_receivables_view")) && texts().contains("ZD20260005"));
        // the pie's age names stand beyond their lines' ends, away from the pie: to the left on its left side
        android.view.View pie = find("pc_pie");
        List<String> ages = List.of("正常", "1~29天", "30~59天", "60~89天", "90天及以上");
        List<String> aligned = new java.util.ArrayList<>();
        pie.draw(new Canvas(Bitmap.createBitmap(pie.getWidth(), pie.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (ages.contains(text)) aligned.add((x < pie.getWidth() / 2f ? Paint.Align.RIGHT : Paint.Align.LEFT) + "=" + paint.getTextAlign());
                super.drawText(text, x, y, paint);
            }
        });
        assertTrue(aligned.toString(), !aligned.isEmpty() && aligned.stream().allMatch(a -> a.split("=")[0].equals(a.split("=")[1])));
        clickText("查看明细");
        // its two elevators' fees, nothing paid (a maintenance bill's lines name no elevator)
        until(() -> current() instanceof ReceiptStatisticsDetailsActivity && java.util.Collections.frequency(texts(), "3000.00") == 2
                && java.util.Collections.frequency(texts(), "0.00") == 2);
        back();
        tab("应收款统计", "职工统计");
        // in the company at the end of the last month and this one: all but who left; one came, one left
        List<Map<String, Object>> staying = backend.store().where("employees", e -> e.get("leaveTime") == null && "c1".equals(e.get("companyId")));
        until(() -> List.of(String.valueOf(staying.size()), "1", "1").equals(List.of(text("tv_employee_keep"), text("tv_employee_add"), text("tv_employee_lose"))));
        // the rows of the first page, as the user scrolls through them: the seed user and the two who stay
        Set<String> seen = new java.util.HashSet<>();
        until(() -> {
            seen.addAll(texts());
            scroll("recyclerView");
            return seen.containsAll(List.of("张伟", "周婷", "吴昊"));
        });
    }

    @Test
    public void myWorkOfTheWeekCountsMyFinishedOrdersAndTheirHours() throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
        clickText("工作统计");
        until(() -> current() instanceof WorkStatisticsActivity && !text("tv_hour_routine_maintain").isEmpty());
        clickText("周");
        // my maintenances, repairs and annual checks finished this week, and their hours from setting out to finishing
        long monday = LocalDate.now().with(DayOfWeek.MONDAY).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<List<Map<String, Object>>> week = List.of(myWeek("maintenanceOrders", monday), myWeek("declares", monday), myWeek("annualExamines", monday));
        assertEquals(week.stream().map(w -> String.valueOf(w.size())).toList(),
                List.of(text("tv_hour_routine_maintain"), text("tv_hour_emergency_repair"), text("tv_hour_annual_surver")));
        assertEquals(week.stream().map(w -> String.valueOf(w.stream().filter(o -> o.get("setOutTime") != null).mapToLong(o -> (finished(o) - time(o, "setOutTime")) / 1000).sum() / 3600)).toList(),
                List.of(text("tv_time_routine_maintain"), text("tv_time_emergency_repair"), text("tv_time_annual_surver")));
        assertEquals((float) MathUtils.multiply(MathUtils.divide(week.get(0).size(), week.stream().mapToInt(List::size).sum()), 100) + "%",
                text("tv_num_routine_maintain"));
    }

    /** The company's bills of the type, the sum receivable. */
    private static String billed(int billType) {
        return String.format("%.2f", backend.store().where("maintenanceBills", x -> "c1".equals(x.get("companyId"))
                && ((Number) x.get("billType")).intValue() == billType).stream().mapToLong(x -> time(x, "receivables")).sum() / 100.0);
    }

    /** My orders of the table finished this week (a repair's end, else its finish). */
    private static List<Map<String, Object>> myWeek(String table, long monday) {
        return backend.store().where(table, o -> "c1".equals(o.get("companyId")) && finished(o) >= monday && finished(o) < monday + 7 * 86400000L
                && (o.get("userIds") instanceof List<?> ids && ids.contains("u1") || o.get("dealWithUsers") instanceof List<?> by
                && by.stream().anyMatch(u -> "u1".equals(((Map<?, ?>) u).get("userId")))));
    }

    private static long finished(Map<String, Object> order) {
        return time(order, order.containsKey("endRepairTime") ? "endRepairTime" : "finishTime");
    }

    /** How many of the company's rows of the table pass the test. */
    private static String count(String table, Predicate<Map<String, Object>> test) {
        return String.valueOf(backend.store().where(table, r -> "c1".equals(r.get("companyId")) && test.test(r)).size());
    }

    /** How many parts the company's replacements made since then hold. */
    private static String parts(long since) {
        return String.valueOf(backend.store().where("unitReplaces", r -> "c1".equals(r.get("companyId")) && time(r, "createTime") >= since)
                .stream().flatMap(r -> ((List<?>) r.get("items")).stream()).mapToLong(i -> ((Number) ((Map<?, ?>) i).get("number")).longValue()).sum());
    }

    /** A time field of the row, or -1 when it has none. */
    private static long time(Map<String, Object> row, String field) {
        return row.get(field) == null ? -1 : ((Number) row.get(field)).longValue();
    }

    /** Opens the statistics type popup from the title and picks another. */
    private void tab(String shown, String next) {
        clickText(shown);
        clickText(next);
    }

    /** The date icon at the title bar's right opens the range screen. */
    private void openDates() throws Exception {
        click("iv_right");
        until(() -> current() instanceof DateSelectActivity);
    }
}
