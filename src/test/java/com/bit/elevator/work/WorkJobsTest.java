/*
 * Drives the Work tab's screens under Robolectric, signed in as one of three seeded accounts, and
 * checks what they show against the test backend's store, or the store against what they did. Each
 * test runs from fresh seed data and waits with `until` for a screen and its lists to reach a
 * state before asserting, since the app's requests answer later. The system properties set here
 * cross into the shadows: `app.scan` is the text of the QR code that `ScanCamera` shows, and
 * `app.map.pick` is the map centre that `PickedMap` reports. `@After` clears them so they don't
 * reach the next test.
 */
package com.bit.elevator.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.R;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.map.LocationCorrectionActivity;
import com.bit.elevator.modle.capture.Zxing.CaptureActivity;
import com.bit.elevator.modle.capture.Zxing.ScanFailedActivity;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorActivity;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorDetailsActivity;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorInfoActivity;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorMaintainActivity;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorRepairActivity;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorSafeActivity;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorSearchActivity;
import com.bit.elevator.modle.work.elevatorinfo.ProjectActivity;
import com.bit.elevator.modle.work.elevatorinfo.SelectTimeActivity;
import com.bit.elevator.modle.work.worktask.WorkTaskActivity;
import com.bit.elevator.modle.work.worktask.WorkTaskSearchActivity;
import com.bit.elevator.modle.work.worktask.fragment.WorkMaintainFragment;
import com.bit.elevator.modle.work.worktask.fragment.WorkPartFragment;
import com.bit.elevator.modle.work.worktask.fragment.WorkRepairFragment;
import com.chad.library.adapter4.BaseQuickAdapter;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * The Work tab's jobs through the app's screens against the backend stand-in: the dashboard, my tasks,
 * scanning, projects and elevators, an elevator's records and its position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class WorkJobsTest extends AppTestBase {
    /** A team leader (欧阳明, team wkt1), a worker in that team, an employee in no team. */
    private static final String LEADER = "13800000911", WORKER = "13800000913", NO_TEAM = "13800000912", PWD = "Elevator@2024";

    /** Each test starts from the seed data; the outside tag registry is reached through the proxy setting. */
    @Before
    public void freshStart() throws Exception {
        // Tests change the store (a part request's `proposeStatus`, an elevator's `location`), so
        // without a fresh backend the fixed counts below would depend on which tests ran before.
        freshBackend();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
    }

    @After
    public void clearSettings() {
        // System properties are JVM-wide and outlive a test. A leftover `app.scan` would make a
        // later test's camera find a code, and a leftover `app.map.pick` would pin a later map's
        // centre.
        for (String p : List.of("http.proxyHost", "http.proxyPort", "app.scan", "app.map.pick")) System.clearProperty(p);
    }

    @Test
    public void dashboardCountsTheStoresOrders() throws Exception {
        toWork(LEADER);
        // repair orders that wait for dispatch are everyone's in the company: open, late when planned before now
        List<Map<String, Object>> waiting = backend.store().where("declares",
                d -> "c1".equals(d.get("companyId")) && ((Number) d.get("status")).intValue() == 0);
        // A `planRepairTime` of 0 counts as not planned, not as late, so it needs both bounds.
        long late = waiting.stream().filter(d -> ((Number) d.get("planRepairTime")).longValue() > 0
                && ((Number) d.get("planRepairTime")).longValue() < System.currentTimeMillis()).count();
        // The third and fourth cells add the store's waiting orders to fixed seed counts. With 3
        // waiting orders, 1 of them planned before now, the expected cells are "4", "2", "3", "5".
        assertEquals(List.of("4", "2", String.valueOf(1 + 1 + late), String.valueOf(waiting.size() + 2)),
                cells(R.id.gv_task, R.id.tv_task_num));
        List<String> badges = cells(R.id.gv_routine, R.id.tv_badge);
        assertEquals("4", badges.get(1)); // 日常保养: my unfinished maintenance
        assertEquals("3", badges.get(2)); // 维修管理: my open repairs
        assertEquals("2", badges.get(6)); // 检验检测: inspections due this month or overdue
    }

    @Test
    public void aWorkerWhoLeadsNoTeamHasNoBacklog() throws Exception {
        toWork(WORKER);
        // Only the first two cells are compared here; the fourth is checked on the next line.
        assertEquals(List.of("2", "0"), cells(R.id.gv_task, R.id.tv_task_num).subList(0, 2));
        assertEquals("0", cells(R.id.gv_task, R.id.tv_task_num).get(3)); // no backlog without the leader's key
        clickText("待办");
        until(() -> current() instanceof WorkTaskActivity && fragment(WorkPartFragment.class) != null);
        // The backlog tab's list is empty, not missing: `fragment` returned it with its view.
        assertTrue(fragment(WorkPartFragment.class).adapter.getItems().isEmpty());
    }

    @Test
    public void myTasksListTodaysOrdersSearchTheLogAndHandlePartRequests() throws Exception {
        toWork(LEADER);
        clickText("今日未完成");
        // The rows arrive after the tab opens, so the wait includes the count, and the ids are
        // compared only after both have arrived.
        until(() -> current() instanceof WorkTaskActivity && rows(WorkMaintainFragment.class).size() == 2);
        assertEquals(Set.of("wkmt1", "wkmt2"), Set.copyOf(rows(WorkMaintainFragment.class)));
        // The repair tab may fill later than the maintenance tab, so it gets its own wait.
        // `Set.copyOf` makes the order of rows irrelevant.
        until(() -> Set.copyOf(rows(WorkRepairFragment.class)).equals(Set.of("wkrp1", "wkrp3")));

        click("iv_right");
        until(() -> current() instanceof WorkTaskSearchActivity);
        search("");
        assertEquals(View.VISIBLE, find("ll_history").getVisibility()); // an empty keyword shows the history, no results
        search("A座");
        WorkTaskSearchActivity searching = (WorkTaskSearchActivity) current();
        until(() -> searching.adapter.getItems().size() == 2);
        // Sorted because only which source ids match is checked, not the order the server returns
        // them in.
        assertEquals(List.of("wkmt2", "wkrp1"), searching.adapter.getItems().stream().map(l -> l.getSourceId()).sorted().toList());

        // Two backs leave the search screen and then the task screen, returning to the Work tab
        // where `待办` is.
        back();
        back();
        clickText("待办");
        until(() -> current() instanceof WorkTaskActivity && rows(WorkPartFragment.class).size() == 2);
        RecyclerView parts = fragment(WorkPartFragment.class).getView().findViewById(R.id.recycler_list);
        // The first laid-out row is `wkpt1`, as the store check after the revoke shows.
        parts.getChildAt(0).findViewById(R.id.tv_revoke).performClick();
        clickText("确认");
        until(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()) && rows(WorkPartFragment.class).size() == 1);
        // A revoke leaves the request in the store with `proposeStatus` 3 rather than deleting it.
        assertEquals(3L, ((Number) backend.store().get("unitReplaces", "wkpt1").get("proposeStatus")).longValue());
        // a request still waiting for the leader can't be closed: the server refuses, the row stays
        parts.getChildAt(0).findViewById(R.id.tv_close_view).performClick();
        clickText("确认");
        // A refused close changes nothing on screen, so the test waits on the backend falling
        // quiet instead of on a view.
        until(() -> backend.quietFor(300));
        assertEquals(0L, ((Number) backend.store().get("unitReplaces", "wkpt2").get("proposeStatus")).longValue());
        assertEquals(List.of("wkpt2"), rows(WorkPartFragment.class));
    }

    @Test
    public void scanningAKnownLabelOpensItsElevator() throws Exception {
        toWork(LEADER);
        scan("http://www.ts365.org/jn/?r=JN370100001");
        until(() -> current() instanceof ElevatorInfoActivity && text("tv_elevator_name").equals("翠湖A座1号梯"));
        // The register code confirms that the scanned label led to that elevator's record, not
        // just to a screen with the same name.
        assertEquals("31101108002024000011", text("tv_register_code_view"));
    }

    @Test
    public void scanningALabelOffThePlatformOrUnknownFails() throws Exception {
        toWork(LEADER);
        // The two labels fail differently. The first is read but the platform doesn't know it, and
        // the second yields no information. The failure screen's message tells them apart.
        scan("http://www.ts365.org/jn/?r=JN370100002");
        until(() -> current() instanceof ScanFailedActivity);
        assertTrue(texts().contains("未在物联网平台录入！"));
        // Back to the Work tab, because `scan` clicks `iv_right` on whatever screen is current.
        back();
        scan("http://www.ts365.org/jn/?r=JN000");
        until(() -> current() instanceof ScanFailedActivity);
        assertTrue(texts().contains("未能获取到二维码信息！"));
    }

    @Test
    public void projectsFilterByAreaAndLeadToAnElevatorsDetails() throws Exception {
        toWork(LEADER);
        clickText("电梯管理");
        until(() -> current() instanceof ProjectActivity && texts().contains("金陵公馆"));
        assertTrue(texts().containsAll(List.of("阳光花园", "翠湖苑", "徐汇新城", "浦江广场")));
        assertFalse(texts().contains("东方小区")); // another company's
        click("ll_area_all");
        until(() -> inDialog("江苏省"));
        // The area dialog narrows step by step: province, then city, then district. `tv_ensure`
        // applies the choice.
        clickText("江苏省");
        clickText("南京市");
        clickText("鼓楼区");
        click("tv_ensure");
        // `翠湖苑` lies outside the chosen district, so its disappearance shows the filter was
        // applied.
        until(() -> !texts().contains("翠湖苑"));
        clickText("金陵公馆");
        until(() -> current() instanceof ElevatorActivity && texts().contains("金陵1栋客梯"));
        clickText("金陵1栋客梯");
        until(() -> current() instanceof ElevatorInfoActivity && text("tv_elevator_name").equals("金陵1栋客梯"));
        click("rl_elevator_info");
        // Checked right after the click, with no wait.
        assertTrue(current() instanceof ElevatorDetailsActivity);
        assertTrue(texts().containsAll(List.of("31103202002024000041", "迅达", "18层18站18门")));
    }

    @Test
    public void elevatorsFilterByBuildingTypeAndKey() throws Exception {
        toWork(LEADER);
        clickText("电梯管理");
        until(() -> current() instanceof ProjectActivity && texts().contains("浦江广场"));
        clickText("浦江广场");
        until(() -> current() instanceof ElevatorActivity && texts().contains("浦江商场人行道"));
        click("ll_type_all");
        clickText("扶梯");
        // The walkway is not of the type `扶梯`, so it leaves the list while the escalator stays.
        until(() -> !texts().contains("浦江商场人行道"));
        assertTrue(texts().contains("浦江商场扶梯"));
        back();
        clickText("翠湖苑");
        until(() -> current() instanceof ElevatorActivity && texts().contains("翠湖B座1号梯"));
        click("ll_area_all");
        // Here the area dialog has two levels, a building and then an elevator in it.
        until(() -> inDialog("A座"));
        clickText("A座");
        until(() -> inDialog("翠湖A座2号梯"));
        clickText("翠湖A座2号梯");
        // Choosing one elevator hides both the other building's elevator and the other elevator of
        // building A.
        until(() -> !texts().contains("翠湖B座1号梯") && !texts().contains("翠湖A座1号梯"));
        click("tv_search_str");
        until(() -> current() instanceof ElevatorSearchActivity);
        // The keyword is matched against the elevators' fields on the search screen. It finds the
        // B building's elevator and not the one chosen in the area filter before.
        search("000013");
        until(() -> texts().contains("翠湖B座1号梯"));
        assertFalse(texts().contains("翠湖A座2号梯"));
    }

    @Test
    public void anEmployeeInNoTeamIsToldSo() throws Exception {
        toWork(NO_TEAM);
        clickText("电梯管理");
        until(() -> "你还没有加入班组".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anElevatorsRecordsListAndFilterByDate() throws Exception {
        toElevator("翠湖苑", "翠湖A座1号梯");
        clickText("保养");
        // `翠湖A座1号梯` has two maintenance records in the seed data.
        until(() -> current() instanceof ElevatorMaintainActivity && text("tv_total_num").equals("共2条结果"));
        clickText("筛选");
        click("tv_confirm"); // the last month, chosen when the filter opens
        // Only one of the two falls in the last month, the range the filter opens with.
        until(() -> current() instanceof ElevatorMaintainActivity && text("tv_total_num").equals("共1条结果"));
        back();
        clickText("维修");
        until(() -> current() instanceof ElevatorRepairActivity && text("tv_total_num").equals("共3条结果"));
        back();
        clickText("保险");
        until(() -> current() instanceof ElevatorSafeActivity && texts().contains("PICC2024000111"));
        assertTrue(texts().contains("PICC2025000111"));
        assertFalse(texts().contains("CPIC2025000101")); // another elevator's
    }

    @Test
    public void aDateFilterMustStartBeforeItEnds() throws Exception {
        toElevator("翠湖苑", "翠湖A座1号梯");
        clickText("配件");
        until(() -> text("tv_total_num").equals("共3条结果"));
        clickText("筛选");
        click("rl_start_time");
        clickText("确定"); // the picker's own date: the moment the filter opened, which is also its end
        click("tv_confirm");
        // Start and end are the same moment here, so a start equal to its end is refused too. The
        // screen stays open with no request made.
        assertEquals("开始时间必须在结束时间之前喔", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof SelectTimeActivity);
    }

    @Test
    public void aPresetTappedAfterAPickedDateIsAppliedAgain() throws Exception {
        toElevator("翠湖苑", "翠湖A座1号梯");
        clickText("保养");
        clickText("筛选");
        click("rl_start_time");
        clickText("确定"); // a start picked by hand, then the last month again, the preset it had on opening
        // Tapping the month preset again must replace the hand-picked start. The result then
        // equals the opening filter's single record.
        click("rb_month");
        click("tv_confirm");
        until(() -> current() instanceof ElevatorMaintainActivity && text("tv_total_num").equals("共1条结果"));
    }

    @Test
    public void theInspectionEntryWaitsForTheElevatorOfARegistrationCode() throws Exception {
        toWork(LEADER);
        // The port is kept so the backend can be restarted where the app and the proxy properties
        // already point.
        int port = backend.port();
        backend.stop(); // no network: the registration code's elevator isn't looked up
        try {
            // Opened directly with a registration code instead of an elevator, as a scan result
            // would do. With the backend stopped, no elevator is ever filled in.
            start(ElevatorInfoActivity.class, new Intent().putExtra("from", 1).putExtra("regId", "31101108002024000011"));
            clickText("检验检测");
            // Without the elevator, tapping `检验检测` leaves the info screen in place.
            assertTrue(current() instanceof ElevatorInfoActivity);
        } finally {
            // Restarted even when an assertion fails, so `backend` is never left stopped.
            backend = Backend.start(port);
        }
    }

    @Test
    public void correctingThePositionStoresThePickedPoint() throws Exception {
        // Set before the map screen opens, because `PickedMap` reads it when the camera position
        // is asked for and when a camera listener is added.
        System.setProperty("app.map.pick", "116.3205,39.9935");
        toElevator("翠湖苑", "翠湖A座1号梯");
        click("tv_elevator_location");
        // The point is shown as longitude then latitude, with six decimals.
        until(() -> current() instanceof LocationCorrectionActivity && text("tv_lat_lon").equals("116.320500,39.993500"));
        click("tv_save");
        // Cancelling the confirm dialog must leave the seeded location untouched.
        clickText("取消");
        // The store keeps `location` as a list in the order longitude, latitude.
        assertEquals(List.of(116.3101, 39.9921), elevator("wkv1").get("location"));
        click("tv_save");
        clickText("确定");
        // The info screen shows the saved point with four decimals, separated by " , ".
        until(() -> current() instanceof ElevatorInfoActivity && text("tv_location_view").equals("116.3205 , 39.9935"));
        assertEquals(List.of(116.3205, 39.9935), elevator("wkv1").get("location"));
    }

    /**
     * Waits until the dashboard grid has cells and the backend has been quiet for 500 ms. Counts
     * are then read only after the dashboard's requests have all answered.
     */
    private void toWork(String mobile) throws Exception {
        signIn(mobile, PWD);
        until(() -> current() instanceof MainActivity && !cells(R.id.gv_task, R.id.tv_task_num).isEmpty()
                && backend.quietFor(500));
    }

    /**
     * Always signs in as the team leader, whose team owns the projects and elevators opened here.
     */
    private void toElevator(String community, String elevator) throws Exception {
        toWork(LEADER);
        clickText("电梯管理");
        until(() -> current() instanceof ProjectActivity && texts().contains(community));
        clickText(community);
        until(() -> current() instanceof ElevatorActivity && texts().contains(elevator));
        clickText(elevator);
        until(() -> current() instanceof ElevatorInfoActivity && text("tv_elevator_name").equals(elevator));
    }

    /** The camera looks at a QR code holding this text, on the scan screen opened from the Work tab's title bar. */
    private void scan(String content) throws Exception {
        // Set before the click, because `ScanCamera` reads the property when the scan screen asks
        // for a preview frame.
        System.setProperty("app.scan", content);
        Activity work = current();
        click("iv_right");
        until(() -> current() != work); // the scan screen, or already what it found
        // The app may go straight to a result screen, in which case there is no scan screen to
        // focus.
        if (!(current() instanceof CaptureActivity)) return;
        current().onWindowFocusChanged(true); // the window manager gives the new screen's window the focus
        // `ScanCamera` posts each frame to the main looper, so the looper has to run before the
        // decoder sees a frame and the result screen opens.
        settle();
    }

    /** Types the keyword and presses the keyboard's search key. */
    private void search(String keyword) throws Exception {
        type("et_search", keyword);
        pressSearch("et_search");
    }

    /** Whether the dialog on top shows this text. */
    private boolean inDialog(String text) {
        // When no dialog is showing this is false, so it can be polled by `until` while the dialog
        // opens.
        return dialog() != null && shows(dialog().getWindow().getDecorView(), text);
    }

    /**
     * Depth-first over the view tree, stopping at the first `TextView` whose text equals the given
     * string. `contentEquals` compares a `CharSequence`, so styled text matches by its characters.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        // The loop runs only for a `ViewGroup`; any other view ends the search in that branch.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The text of the view with this id in each cell of the grid. */
    private List<String> cells(int grid, int id) {
        ViewGroup g = current().findViewById(grid);
        List<String> out = new java.util.ArrayList<>();
        // A grid not yet on screen gives an empty list, which `toWork` waits past. A cell without
        // a `TextView` of that id throws.
        for (int i = 0; g != null && i < g.getChildCount(); i++) {
            out.add(((TextView) g.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Only fragments with a view count, so a tab that exists but has no view yet reads as absent.
     * `current()` must be a `FragmentActivity`.
     */
    private <F extends Fragment> F fragment(Class<F> type) {
        for (Fragment f : ((FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** The ids of the rows that the tab's list shows, in order (none while the tab is not there). */
    private List<String> rows(Class<? extends Fragment> tab) {
        Fragment f = fragment(tab);
        // The three tabs keep their rows in adapters of different item types, so the adapter is
        // picked by the fragment's class.
        BaseQuickAdapter<?, ?> adapter = f instanceof WorkMaintainFragment m ? m.adapter
                : f instanceof WorkRepairFragment r ? r.adapter : f instanceof WorkPartFragment p ? p.adapter : null;
        // Each row type has its own `getId`, reached by reflection. A row type without one throws
        // `IllegalStateException`.
        Function<Object, String> id = row -> {
            try {
                return (String) row.getClass().getMethod("getId").invoke(row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        };
        // A missing tab, or a fragment of another class, gives an empty list rather than null.
        return adapter == null ? List.of() : adapter.getItems().stream().map(id).collect(Collectors.toList());
    }

    private static Map<String, Object> elevator(String id) {
        // The store's own map, not a copy taken at the time of the call.
        return backend.store().get("elevators", id);
    }
}
