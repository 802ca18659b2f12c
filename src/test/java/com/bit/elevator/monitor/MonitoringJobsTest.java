/*
 * Robolectric tests that walk the monitoring and Work-tool screens as a signed-in user, with the
 * backend reset before each one. Each test opens a tool or an elevator, waits with until() for
 * text or state to appear, taps views by id or by text, and then checks both what the screen shows
 * and the records in backend.store(). Sensor, camera and push input is fed in by the test itself,
 * through Robolectric shadows or the base class's helpers. Because until() polls, a condition
 * placed before a click also makes sure the data it taps is already on screen.
 */
package com.bit.elevator.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.R;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.modle.work.brandinformation.utils.BrandDocUtils;
import com.bit.elevator.modle.work.brandinformation.ReadDocumentActivity;
import com.bit.elevator.modle.work.communitydocument.CommunityDocumentActivity;
import com.bit.elevator.modle.work.elevatorcontrol.EZHistoryVideoDetailActivity;
import com.bit.elevator.modle.work.elevatorcontrol.EZVideoLiveActivity;
import com.bit.elevator.modle.work.elevatorcontrol.EZVideoLiveFullActivity;
import com.bit.elevator.modle.work.elevatorcontrol.QNHistoryVideoDetailActivity;
import com.bit.elevator.modle.work.elevatorcontrol.QNVideoChatActivity;
import com.bit.elevator.modle.work.elevatorcontrol.RealTimeStatusActivity;
import com.bit.elevator.modle.work.elevatordebug.ElevatorDebugActivity;
import com.bit.elevator.modle.work.faultcode.FaultCodeDetailActivity;
import com.bit.elevator.modle.work.guide.WorkGuideDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/** The monitoring and Work-tool jobs through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class MonitoringJobsTest extends AppTestBase {
    /** Pushes of the backend already handed to the device. */

    @Before
    public void freshStart() throws Exception {
        // Runs before every test, so each one starts from the same seeded store and its list
        // indexes and record ids hold.
        freshBackend();
    }

    /**
     * Filtering by status and then by keyword narrows the same list, and the elevator's live
     * status comes from pushed signals.
     */
    @Test
    public void monitoringFiltersTheListAndShowsTheElevatorsLiveStatus() throws Exception {
        tool("电梯控制");
        until(() -> texts().contains("3号楼2号梯"));
        click("fl_status_layout");
        clickText("在线");
        // Choosing 在线 hides 3号楼2号梯 but keeps A座客梯, so the status filter has reached the list.
        until(() -> texts().contains("A座客梯") && !texts().contains("3号楼2号梯"));
        click("ll_search");
        type("et_search", "翠湖");
        pressSearch("et_search");
        // The keyword 翠湖 keeps the two 翠湖 elevators and drops 3号楼1号梯, which the status filter had
        // left showing.
        until(() -> texts().contains("A座客梯") && texts().contains("商业街扶梯") && !texts().contains("3号楼1号梯"));
        back();
        clickText("3号楼1号梯");
        until(() -> text("tv_project_name").equals("阳光花园维保项目"));
        clickText("实时状态");
        assertTrue(current() instanceof RealTimeStatusActivity);
        // The connection only reads 正常 once at least one pending push has been delivered to the
        // open status screen.
        until(() -> deliverPushes() > 0 && text("tv_connect_status").equals("正常"));
        // 7390 minutes split into whole hours gives 123 hours (7380 minutes) and leaves 10
        // minutes.
        until(() -> text("tv_run_time").equals("123小时10分钟")); // the newest signal's 7390 minutes
    }

    /**
     * Picking a system type limits the codes to that type, and a keyword narrows them further.
     */
    @Test
    public void faultCodesOfATypeAreSearchedAndOneIsRead() throws Exception {
        tool("故障代码目录");
        until(() -> texts().contains("默纳克NICE系统"));
        clickText("默纳克NICE系统");
        // 0001 belongs to another system, so its absence shows the list holds only NICE codes.
        until(() -> texts().contains("E07") && texts().contains("E30") && !texts().contains("0001"));
        type("et_search", "位置");
        pressSearch("et_search");
        // The keyword 位置 matches E30 (电梯位置异常) but not E07.
        until(() -> !texts().contains("E07") && texts().contains("E30"));
        clickText("电梯位置异常");
        assertTrue(current() instanceof FaultCodeDetailActivity);
        assertEquals("编码器信号异常", text("tv_fault_reason"));
        assertEquals("默纳克NICE系统", text("tv_elevator_system_text"));
    }

    /**
     * The guide page has no native content to check, so the test reads the URL the WebView last
     * loaded.
     */
    @Test
    public void aWorkGuideOfATypeOpensItsPage() throws Exception {
        tool("工作指南");
        until(() -> texts().contains("应急救援"));
        clickText("应急救援");
        until(() -> texts().contains("困人救援流程"));
        clickText("困人救援流程");
        assertTrue(current() instanceof WorkGuideDetailsActivity);
        assertEquals("https://h5.service-one.example/guide/rescue.html",
                shadowOf((WebView) find("web_view")).getLastLoadedUrl());
    }

    /**
     * Commissioning is opened and closed for one elevator, and the debugRecords entry is checked
     * after each step.
     */
    @Test
    public void commissioningIsSetUpAndClosedForAnElevatorOfTheProject() throws Exception {
        tool("电梯调试");
        until(() -> texts().contains("阳光花园维保项目") && texts().contains("翠湖花园安装项目"));
        clickText("阳光花园维保项目");
        assertTrue(current() instanceof ElevatorDebugActivity);
        // Only the chosen project's elevators are listed: 3号楼2号梯 belongs to 阳光花园 and A座客梯 does
        // not.
        until(() -> texts().contains("3号楼2号梯") && !texts().contains("A座客梯"));
        clickText("开启调试");
        clickText("确认开启");
        until(() -> texts().contains("已开启"));
        // The record is read once, after opening and before closing.
        Map<String, Object> record = backend.store().list("debugRecords").get(0);
        assertEquals("moV1", record.get("elevatorId"));
        clickText("关闭调试");
        clickText("确认关闭");
        until(() -> !texts().contains("已开启"));
        // record is the map read before closing, so this check depends on the store changing that
        // same map when commissioning is closed.
        assertTrue(record.get("endTime") instanceof Long);
    }

    /**
     * Reading a brand document downloads its file, and tapping download, collect and praise
     * updates the counters and the local list.
     */
    @Test
    public void aBrandDocumentIsReadAndCollected() throws Exception {
        tool("品牌资料");
        until(() -> texts().contains("奥的斯"));
        clickText("通力");
        until(() -> texts().contains("通力KCE调试手册") && !texts().contains("奥的斯GeN2安装手册"));
        clickText("通力KCE调试手册");
        assertTrue(current() instanceof ReadDocumentActivity);
        // The praise count starts with 2 before the tap, and the PDF must be in the app's download
        // directory before the buttons are used.
        until(() -> text("tv_praise").startsWith("2") && new File(AppConfig.get().downloadDir, "moDoc2.pdf").isFile());
        settle(); // the download's end reaches the screen
        click("tv_download");
        click("tv_collect");
        click("tv_praise");
        back();
        // The praise tap raises thumbsNumber from 2 to 3.
        until(() -> ((Number) backend.store().get("docs", "moDoc2").get("thumbsNumber")).intValue() == 3);
        assertEquals(2L, backend.store().get("docs", "moDoc2").get("downloadNumber"));
        // The document just read is first in the locally stored list under brand_doc_list_key.
        assertEquals("moDoc2", BrandDocUtils.getInstance(current()).getDocs("brand_doc_list_key").get(0).getDocId());
        assertTrue(backend.store().list("docCollections").stream().anyMatch(r -> r.get("documentId").equals("moDoc2")));
    }

    @Test
    public void aRefreshedBrandListShowsTheNewBrand() throws Exception {
        tool("品牌资料");
        until(() -> texts().contains("奥的斯"));
        // Map.of returns an immutable map, so it is copied into a LinkedHashMap before it is added
        // as the new brand.
        backend.store().add("brands", new LinkedHashMap<>(Map.of("id", "moB9", "brandName", "蒂森", "logo", "")));
        ((SmartRefreshLayout) find("refresh_layout")).autoRefresh();
        // Both the new brand and an existing one must show, so a pull-to-refresh reloads the list
        // rather than just appending to it.
        until(() -> texts().contains("蒂森") && texts().contains("通力"));
    }

    /**
     * Two camera kinds open two different screens: the 轿厢 camera opens EZVideoLiveActivity and the
     * 对讲 camera opens QNVideoChatActivity.
     */
    @Test
    public void liveCamerasPlayAndTheTalkBackReachesTheCamera() throws Exception {
        openElevator("3号楼1号梯");
        clickText("实时视频");
        until(() -> texts().contains("轿厢摄像头") && texts().contains("对讲摄像头"));
        clickText("轿厢摄像头");
        EZVideoLiveActivity live = (EZVideoLiveActivity) current();
        // playState 1 together with a picture from the player means frames are actually being
        // played.
        until(() -> live.playState == 1 && live.mPlayer.capturePicture() != null);
        click("video_text_resolution");
        // One tap on the resolution switch changes its label to 清晰.
        assertEquals("清晰", text("video_text_resolution"));
        back();
        clickText("对讲摄像头");
        QNVideoChatActivity chat = (QNVideoChatActivity) current();
        // The progress view hides only after the player has video.
        until(() -> chat.player.hasVideo() && !find("video_progress").isShown());
        click("iv_snapshot");
        until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        press("iv_chat", 2000); // the host's microphone is heard while the finger holds
        // talked() reads how many bytes the talkAudio record holds for device QN3011, so any
        // positive value means audio reached the camera.
        until(() -> talked("QN3011") > 0);
        // Once the press is released, talk-back is off again.
        assertFalse(chat.talking);
    }

    /** A live camera left for the home screen plays again when the user comes back to it. */
    @Test
    public void aLiveCameraPlaysAgainAfterTheHomeScreen() throws Exception {
        // The lifecycle is driven by hand, to check that playback stops on stop and comes back on
        // resume.
        openElevator("3号楼1号梯");
        clickText("实时视频");
        until(() -> texts().contains("轿厢摄像头"));
        clickText("轿厢摄像头");
        EZVideoLiveActivity live = (EZVideoLiveActivity) current();
        until(() -> live.mPlayer.capturePicture() != null);
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(live);
        host.callActivityOnStop(live); // the home key
        // After onStop the player gives no picture, so playback has ended while the screen is
        // hidden.
        assertTrue(live.mPlayer.capturePicture() == null);
        // The calls follow the system's restart order: restart, start, resume.
        host.callActivityOnRestart(live);
        host.callActivityOnStart(live);
        host.callActivityOnResume(live);
        until(() -> live.mPlayer.capturePicture() != null);
    }

    /** An alarm video in full screen, paused and resumed, plays on from where it stood and pauses again. */
    @Test
    public void anAlarmVideoInFullScreenPausesAndResumes() throws Exception {
        // Pausing must freeze the shown time and resuming must move it on.
        openElevator("3号楼1号梯");
        clickText("历史视频");
        // The record is tapped only after a camera name is shown, because the record depends on
        // its camera.
        until(() -> texts().contains("轿厢停在3楼与4楼之间，乘客被困") && !text("tv_camera_name").isEmpty());
        clickText("轿厢停在3楼与4楼之间，乘客被困");
        until(() -> texts().contains("E35"));
        click("video_seek_fullscreen");
        EZVideoLiveFullActivity full = (EZVideoLiveFullActivity) current();
        until(() -> full.playState == EZVideoLiveFullActivity.STATE_PAUSED); // playing, its pause icon shown
        // The first tap pauses playback, so the time read next must not change over 1.5 seconds.
        click("video_seek_play_pause");
        String at = text("video_seek_current_time");
        pass(1500);
        assertEquals(at, text("video_seek_current_time"));
        // After resuming, 2.5 seconds of playback must move the time away from the paused value.
        click("video_seek_play_pause");
        pass(2500);
        assertNotEquals(at, text("video_seek_current_time"));
        click("video_seek_play_pause"); // paused again
        String again = text("video_seek_current_time");
        pass(1500);
        assertEquals(again, text("video_seek_current_time"));
    }

    /**
     * The same alarm opens a different detail screen for each camera kind, and each screen plays
     * its own clip.
     */
    @Test
    public void alarmVideosOfAnElevatorPlayWithTheirDeclarations() throws Exception {
        openElevator("3号楼1号梯");
        clickText("历史视频");
        until(() -> texts().contains("电梯在5楼非平层位置停止") && texts().contains("轿厢停在3楼与4楼之间，乘客被困")
                && !text("tv_camera_name").isEmpty()); // the records and the camera they are of (a record needs it)
        clickText("轿厢停在3楼与4楼之间，乘客被困");
        EZHistoryVideoDetailActivity video = (EZHistoryVideoDetailActivity) current();
        until(() -> texts().contains("E35") && texts().contains("门锁回路断开"));
        click("video_play_img");
        // Right after the play tap the player is still buffering, not yet playing.
        assertEquals(EZHistoryVideoDetailActivity.STATE_BUFFERING, video.playState);
        // The seek bar's maximum of 30 seconds matches the 00:30 that is shown when playback ends.
        assertEquals(30, ((SeekBar) find("video_seek_seekbar")).getMax());
        until(() -> video.playState == EZHistoryVideoDetailActivity.STATE_STOPPED); // played to the window's end
        assertEquals("00:30", text("video_seek_current_time"));
        back();
        // Switching the camera to the 对讲 one makes the same alarm open
        // QNHistoryVideoDetailActivity.
        click("ll_camera_name");
        clickText("对讲摄像头");
        clickText("轿厢停在3楼与4楼之间，乘客被困");
        assertTrue(current() instanceof QNHistoryVideoDetailActivity);
        // The alarm's window is covered by two clips on the file storage.
        until(() -> ((RecyclerView) find("recycler_video_list")).getAdapter().getItemCount() == 2);
        assertTrue(text("tv_name").startsWith("2024-12-01")); // the alarm's day, its start read in seconds
        until(() -> "00:30".equals(text("exo_duration"))); // the first clip, fetched from the file storage
    }

    /**
     * The accelerometer and compass are added by hand, so the ride's samples come only from this
     * test.
     */
    @Test
    public void aComfortTestDrivenByTheAccelerometerSavesItsReport() throws Exception {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor compass = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Without these two sensors in the manager, the screen would have no sensors to register
        // with.
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(compass);
        tool("舒适度检测");
        until(() -> texts().contains("3号楼1号梯"));
        clickText("3号楼1号梯");
        click("tv_confirm");
        click("tv_start");
        click("tv_next");
        click("tv_next");
        click("btn_start");
        idleFor(15000); // the countdown
        // The screen itself must be listening to the accelerometer once the countdown has ended.
        assertTrue(shadowOf(sensors).hasListener((SensorEventListener) current(), accelerometer));
        // One compass reading and a resting sample of 9.8 m/s² come before the ride samples.
        shadowOf(sensors).sendSensorEventToListeners(event(compass, 20, 0, -40), compass);
        shadowOf(sensors).sendSensorEventToListeners(event(accelerometer, 0, 0, 9.8f), accelerometer);
        settle();
        // The first 64 samples (0.25 s) put z at 10.1 m/s², 0.3 above rest, and after that z only
        // ripples by 0.01 around 9.8; that early rise is what the report reads as 上行加速度.
        for (int i = 0; i < 512; i++) { // two seconds at 256 Hz: the car starts upwards, then runs smoothly
            float z = 9.8f + (i < 64 ? 0.3f : 0.01f * (float) Math.sin(i / 5.0));
            shadowOf(sensors).sendSensorEventToListeners(event(accelerometer, 0.02f, -0.01f, z), accelerometer);
        }
        click("tv_end");
        click("tv_report");
        until(() -> !text("tv_level").isEmpty());
        assertEquals("上行加速度", text("tv_direction"));
        String level = text("tv_level");
        new File("/sdcard").mkdirs(); // the phone's shared storage, where the app keeps the chart's picture
        click("tv_save");
        until(() -> "报告保存成功！".equals(text("tv_status")));
        // The saved report is read at index 2 of comfortRecords.
        Map<String, Object> report = backend.store().list("comfortRecords").get(2);
        assertEquals("moV1", report.get("elevatorId"));
        // result is an index into the labels: 0 is 差, 1 is 优秀 and 2 is 良好, so a stored 1 must
        // match the 优秀 shown on screen.
        assertEquals(level, List.of("差", "优秀", "良好").get(((Number) report.get("result")).intValue()));
    }

    /**
     * The elevator search goes through the backend, and only 翠湖 matches come back.
     */
    @Test
    public void aComfortTestsElevatorSearchSendsItsKeyword() throws Exception {
        tool("舒适度检测");
        until(() -> texts().contains("3号楼1号梯"));
        click("tv_search_str");
        type("et_search", "翠湖");
        pressSearch("et_search");
        until(() -> texts().contains("翠湖A座1号梯") && !texts().contains("3号楼1号梯"));
    }

    /**
     * A new type is created inside the add form and used for a new document, then an existing
     * document is renamed and another deleted.
     */
    @Test
    public void communityDocumentsGetATypeAreAddedWithAFileEditedAndDeleted() throws Exception {
        tool("小区资料");
        until(() -> texts().contains("阳光花园电梯验收报告") && texts().contains("翠湖花园维保合同"));
        click("tv_add");
        click("tv_type");
        click("tv_add");
        type("message_edit_view", "质检报告");
        click("btn_submit");
        until(() -> texts().contains("质检报告"));
        // The new type is stored under company c1.
        assertEquals("c1", backend.store().find("communityDocTypes", "name", "质检报告").get("companyId"));
        clickText("质检报告");
        clickText("保存");
        // Saving before a building is chosen stops at this toast.
        assertEquals("请选择楼盘名称", ShadowToast.getTextOfLatestToast());
        click("tv_house_name");
        until(() -> texts().contains("阳光花园"));
        clickText("阳光花园");
        click("iv_file_type_view");
        File report = new File(RuntimeEnvironment.getApplication().getCacheDir(), "电梯质检报告.pdf");
        // The file only needs a PDF header, and the type stored for it is pdf, as the check below
        // shows.
        Files.write(report.toPath(), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));
        pickFromGallery(report); // the file picker's content address, which the screen reads the file's path from
        clickText("保存");
        until(() -> current() instanceof CommunityDocumentActivity && texts().contains("电梯质检报告"));
        assertEquals("pdf", backend.store().find("communityDocs", "name", "电梯质检报告").get("fileType"));
        RecyclerView list = (RecyclerView) find("recycler_list"); // the newest first
        // With the new document at position 0, position 1 holds moCD2 (翠湖花园维保合同), which the rename
        // below then checks.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_button_edit).performClick();
        settle();
        type("et_document_name", "翠湖花园维保合同2025");
        clickText("保存");
        until(() -> current() instanceof CommunityDocumentActivity && texts().contains("翠湖花园维保合同2025"));
        assertEquals("翠湖花园维保合同2025", backend.store().get("communityDocs", "moCD2").get("name"));
        // Position 2 holds moCD1 (阳光花园电梯验收报告), the record whose removal is checked at the end.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_button_delete).performClick();
        settle();
        clickText("确定");
        until(() -> !texts().contains("阳光花园电梯验收报告"));
        assertEquals(null, backend.store().get("communityDocs", "moCD1"));
    }

    /**
     * A document the brand has withdrawn can be opened, but collecting it is refused and nothing
     * is stored.
     */
    @Test
    public void aWithdrawnBrandDocumentCannotBeCollected() throws Exception {
        tool("品牌资料");
        until(() -> texts().contains("通力"));
        clickText("通力");
        until(() -> texts().contains("通力主板电气原理图"));
        clickText("通力主板电气原理图"); // withdrawn by the brand
        // Waiting for 300 ms without backend traffic lets the detail finish loading, so the
        // collect tap sees the withdrawn state.
        until(() -> backend.quietFor(300));
        click("tv_collect");
        assertEquals("该品牌资料已被下架，不能收藏", ShadowToast.getTextOfLatestToast());
        back();
        // moDoc3 is the withdrawn document, and no collection record was made for it.
        assertTrue(backend.store().list("docCollections").stream().noneMatch(r -> r.get("documentId").equals("moDoc3")));
    }

    /**
     * Builds a three-axis event for the sensor, for the shadow manager to hand to listeners.
     */
    private static SensorEvent event(Sensor sensor, float x, float y, float z) {
        return SensorEventBuilder.newBuilder(sensor, new float[] {x, y, z}).build();
    }

    /** Opens the elevator's monitoring detail from Work > 电梯控制. */
    private void openElevator(String name) throws Exception {
        // Signs in through tool() and waits until the elevator appears in the list before tapping
        // it.
        tool("电梯控制");
        until(() -> texts().contains(name));
        clickText(name);
        // The detail is ready once its product name shows the tapped elevator.
        until(() -> text("tv_product_name").equals(name));
    }

    /** Bytes of talk-back audio that the camera with this device id has heard. */
    private long talked(String deviceId) {
        // No talkAudio record means nothing was heard, so 0 is returned rather than null.
        Map<String, Object> talk = backend.store().find("talkAudio", "deviceId", deviceId);
        return talk == null ? 0 : ((Number) talk.get("bytes")).longValue();
    }

    /** Signs in as the seed user and taps the Work tab's tool with this name. */
    private void tool(String name) throws Exception {
        // Every call signs in with the seed account, so tests reach a tool through this helper
        // only once.
        signIn("13800000001", "Elevator@2024");
        // Waits for the main screen to show the tool's name, so the tap lands on it.
        until(() -> current() instanceof MainActivity && texts().contains(name));
        clickText(name);
    }
}
