/*
 * Signs in as the first seeded user, opens the inspection plan list from the launcher and drives
 * its screens: filtering and searching plans, adding a record with a report, adding an attachment
 * and rescheduling overdue plans. Each test points the backend.files property at a temp folder
 * before freshBackend. Later, stored() reads uploads back from that folder's bucket folders to
 * compare bytes. Files are supplied by pickFile, which answers the GET_CONTENT request the screen
 * started with a file URI. Popups are tapped through clickInDialogs, which searches the shown
 * dialogs newest first.
 */
package com.bit.elevator.inspection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.R;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckChangeActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckDetailFileActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;

/** The inspection jobs (plans, records and their attachments; rescheduling) from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class InspectionJobsTest extends AppTestBase {

    /** Where the backend stand-in keeps uploaded files, one folder a bucket. */
    private static final File FILES = new File(System.getProperty("java.io.tmpdir"), "inspection-test-files");

    @Before
    public void freshStart() throws Exception {
        // Set before freshBackend, which is expected to read it when the backend starts, so
        // uploads land where stored() looks.
        System.setProperty("backend.files", FILES.getPath());
        freshBackend();
    }

    @Test
    public void plansByStateAndBuildingThenARecordWithAReportMovesThePlanOn() throws Exception {
        openPlans();
        // ic8 is another worker's plan: the list holds mine only
        until(() -> texts().containsAll(List.of("本月待检(2)", "已超期(2)", "即将到期(2)", "未到期(1)")));

        clickText("全部楼栋");
        until(() -> texts().contains("阳光花园"));
        clickText("阳光花园");
        // its buildings, the first one chosen
        until(() -> ((RecyclerView) find("recycler_right")).getChildCount() > 0);
        // The confirm button sits in a dialog that may be stacked over another, so it is looked up
        // among the shown dialogs rather than on the screen.
        clickInDialogs("tv_button_confirm");
        // With 1号楼 chosen, the counts drop to that building's plans: one due this month, none
        // overdue and none not yet due.
        until(() -> texts().containsAll(List.of("1号楼", "本月待检(1)", "已超期(0)", "未到期(0)")));

        clickText("1号楼1号梯");
        until(() -> current() instanceof YearCheckDetailsActivity && texts().contains("北京市特种设备检测中心"));
        click("tv_button_add");
        click("tv_button_confirm");
        // Confirming with no inspection unit is refused with a toast.
        assertEquals("请输入检验单位", ShadowToast.getTextOfLatestToast());

        type("et_check_company", "北京市电梯检验所");
        ViewGroup reports = (ViewGroup) find("recycler_upload_2");
        // The last child of the report grid is the add tile.
        reports.getChildAt(reports.getChildCount() - 1).findViewById(R.id.iv_upload_cover).performClick();
        // Only the first bytes look like a PDF; what matters is that they come back unchanged from
        // the stored upload.
        byte[] pdf = "%PDF-1.4 inspection opinion".getBytes();
        pickFile("opinion.pdf", pdf);
        click("tv_button_confirm");

        Map<String, Object> plan = backend.store().get("examPlans", "ic1");
        // Waits for exactly one record with this unit, then fetches it.
        until(() -> backend.store().where("examRecords", r -> "北京市电梯检验所".equals(r.get("inspectionUnit"))).size() == 1);
        Map<String, Object> record = backend.store().where("examRecords", r -> "北京市电梯检验所".equals(r.get("inspectionUnit"))).get(0);
        assertEquals("ic1", record.get("examPlanId"));
        @SuppressWarnings("unchecked")
        Map<String, Object> file = ((List<Map<String, Object>>) record.get("fileList")).get(0);
        assertEquals("电梯检验意见通知书", file.get("title"));
        assertArrayEquals(pdf, stored((String) file.get("url")));
        // The plan's next check should start on the first of this month one year on.
        // withDayOfMonth(1) drops the day, plusYears(1) adds the year, and the stored millis are
        // turned into a date in the system zone for the comparison.
        LocalDate thisMonth = LocalDate.now().withDayOfMonth(1);
        assertEquals(thisMonth.plusYears(1), Instant.ofEpochMilli((Long) plan.get("nextCheckStartTime"))
                .atZone(ZoneId.systemDefault()).toLocalDate());
        // The list is expected to show the new unit and to tag the plan as not yet due.
        until(() -> texts().contains("北京市电梯检验所") && "未到期".equals(text("tv_tag_type")));
    }

    @Test
    public void aRecordsAttachmentsAreShownAndOneIsAdded() throws Exception {
        openPlans();
        clickText("1号楼1号梯");
        until(() -> texts().contains("北京市特种设备检测中心"));
        clickText("查看附件");
        until(() -> current() instanceof YearCheckDetailFileActivity && texts().contains("电梯定期检验报告"));
        // Group 2 of the file screen; a .txt file is refused with the toast that lists jpg, png,
        // pdf, rar and zip.
        addFileTo(2, "notes.txt", "a note".getBytes());
        assertEquals("支持上传图片格式jpg、png以及pdf文件、rar压缩文件、zip压缩文件", ShadowToast.getTextOfLatestToast());

        byte[] pdf = "%PDF-1.4 periodic report".getBytes();
        addFileTo(2, "report.pdf", pdf);
        // The old list object is kept so that a reference comparison can tell when the store has
        // swapped in a new one after the upload.
        Object before = backend.store().get("examRecords", "icrec1").get("fileList");
        click("tv_button_confirm");
        until(() -> before != backend.store().get("examRecords", "icrec1").get("fileList"));
        @SuppressWarnings("unchecked")
        Map<String, Object> file = ((List<Map<String, Object>>) backend.store().get("examRecords", "icrec1").get("fileList")).get(0);
        assertEquals("电梯定期检验报告", file.get("title"));
        assertEquals("report.pdf", file.get("fileName"));
        assertArrayEquals(pdf, stored((String) file.get("url")));
        until(() -> texts().contains("report.pdf"));
    }

    @Test
    public void overduePlansAreRescheduledToTheMonthAndTypeChosen() throws Exception {
        openPlans();
        // One swipe moves the pager off its first tab onto the overdue one, where the change
        // button is.
        swipe("view_pager");
        clickText("更改");
        until(() -> current() instanceof YearCheckChangeActivity && texts().contains("徐汇3号楼客梯"));
        click("tv_button_next");
        assertEquals("未选择电梯", ShadowToast.getTextOfLatestToast());

        clickText("徐汇3号楼客梯");
        click("tv_button_next");
        // the overdue tab's own state is no check type: the server refuses it
        click("tv_button_confirm");
        until(() -> "请选择正确的检验类型".equals(ShadowToast.getTextOfLatestToast()));

        clickInDialogs("ll_change_type");
        clickText("定期检验");
        clickInDialogs("ll_change_time");
        // Two months ahead, on the first of the month. From November this gives January of the
        // next year, which is why the year wheel is set as well as the month.
        LocalDate month = LocalDate.now().withDayOfMonth(1).plusMonths(2);
        // The pickers are collected in view order, and the test takes index 0 as the year and
        // index 1 as the month.
        List<NumberPicker> wheels = wheels(dialog().getWindow().getDecorView(), new java.util.ArrayList<>());
        wheels.get(0).setValue(month.getYear());
        wheels.get(1).setValue(month.getMonthValue());
        clickText("确定");
        clickInDialogs("tv_button_confirm");

        // Moving ic3 out of the overdue plans takes that count from 2 to 1 and the due-soon count
        // from 2 to 3.
        until(() -> current() instanceof YearCheckActivity && texts().containsAll(List.of("已超期(1)", "即将到期(3)")));
        Map<String, Object> plan = backend.store().get("examPlans", "ic3");
        assertEquals(1L, ((Number) plan.get("checkType")).longValue());
        assertEquals(month, Instant.ofEpochMilli((Long) plan.get("nextCheckStartTime")).atZone(ZoneId.systemDefault()).toLocalDate());
        // ic4, the other overdue plan, still starts before this month.
        assertTrue((Long) backend.store().get("examPlans", "ic4").get("nextCheckStartTime") < millis(LocalDate.now().withDayOfMonth(1)));
    }

    @Test
    public void theSearchKeepsPlansWhoseElevatorBuildingOrCommunityHoldsTheName() throws Exception {
        openPlans();
        type("et_search_building", "金陵");
        pressSearch("et_search_building");
        until(() -> texts().containsAll(List.of("本月待检(0)", "已超期(1)", "即将到期(1)", "未到期(0)")));
        type("et_search_building", "2栋");
        pressSearch("et_search_building");
        until(() -> texts().containsAll(List.of("已超期(0)", "即将到期(1)")));
    }

    private void openPlans() throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
        clickText("检验检测");
        until(() -> current() instanceof YearCheckActivity && texts().contains("1号楼1号梯") && texts().contains("未到期(1)"));
    }

    /** Taps the add tile of the file screen's group, and the user picks this file. */
    private void addFileTo(int group, String name, byte[] bytes) throws Exception {
        ViewGroup groups = (ViewGroup) find("recycler_list");
        ViewGroup files = groups.getChildAt(group).findViewById(R.id.recycler_file);
        files.getChildAt(files.getChildCount() - 1).findViewById(R.id.iv_upload_cover).performClick();
        pickFile(name, bytes);
    }

    /** The user picks a file in the system's document picker that the current screen opened. */
    private void pickFile(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        Activity screen = current();
        // Takes the intent that the screen started for a result; it must be a GET_CONTENT request
        // for the document picker.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // Delivers RESULT_OK with the file's URI to the screen's onActivityResult, as the picker
        // would.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Idles so the app can read and show the file before the next step.
        idleFor(500);
    }

    /** Clicks the view with this id in whichever shown dialog holds it, newest first (a popup under a closed one). */
    private void clickInDialogs(String idName) {
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The shown list may also hold dialogs that have since closed, so each one is checked with
        // isShowing, newest first.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? shown.get(i).getWindow().getDecorView().findViewById(id) : null;
            if (v != null) {
                v.performClick();
                idleFor(2000);
                return;
            }
        }
        throw new IllegalArgumentException("no shown dialog holds " + idName);
    }

    /** The bytes of the uploaded file with this object key, or null. */
    private static byte[] stored(String key) throws java.io.IOException {
        // Each child of FILES is a bucket, and the key is a path inside it; the first bucket that
        // holds that file wins.
        for (File bucket : FILES.listFiles()) {
            File f = new File(bucket, key);
            if (f.isFile()) return Files.readAllBytes(f.toPath());
        }
        return null;
    }

    private static List<NumberPicker> wheels(View v, List<NumberPicker> out) {
        // Depth first: a picker is added before its children, and children are visited in index
        // order.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static long millis(LocalDate d) {
        // Midnight at the start of the day in the system zone, the same zone the assertions use to
        // convert the stored times.
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
