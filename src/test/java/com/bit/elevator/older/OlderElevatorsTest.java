package com.bit.elevator.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.R;
import com.bit.elevator.agoralib.RtcManager;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.modle.work.elevatorcommissioning.ElevatorCommissioningActivity;
import com.bit.elevator.modle.work.elevatorcommissioning.ProjectCommissioningActivity;
import com.bit.elevator.modle.work.elevatorcontrol.ElevatorControlDetailActivity;
import com.bit.elevator.modle.work.elevatorcontrol.ElevatorVideoHistoryDetailActivity;
import com.bit.elevator.modle.work.elevatorcontrol.RealTimeSignalActivity;
import com.bit.elevator.modle.work.elevatorcontrol.adapter.ElevatorVideoHistoryListAdapter;
import com.bit.elevator.modle.work.elevatorcontrol.VideoFullscreenActivity;
import com.bit.elevator.modle.work.elevatorcontrol.fragment.ElevatorInfoFragment;
import com.bit.elevator.modle.work.elevatorcontrol.fragment.ElevatorVideoHistoryFragment;
import com.bit.elevator.modle.work.elevatorcontrol.fragment.ErrorSignalFragment;
import com.bit.elevator.modle.work.elevatorcontrol.fragment.RealTimeStatusFragment;
import com.bit.elevator.modle.work.elevatorinfo.BuildingDetailsActivity;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorYearCheckActivity;
import com.bit.elevator.modle.work.elevatorinfo.fragment.CommunityFragment;
import com.bit.elevator.modle.work.elevatorinfo.fragment.ElevatorFragment;
import com.bit.elevator.modle.work.video.VideoDetailsActivity;
import com.bit.elevator.modle.work.video.VideoListActivity;
import com.bit.elevator.modle.work.video.VideoMainActivity;
import com.bit.elevator.modle.work.video.VideoPlayerActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import io.agora.rtc.IRtcEngineEventHandler;

/**
 * The rest of the older screens, which nothing in the app starts: launched as Android would start them, by
 * the signed-in seed user, against the backend stand-in. The fragments that no screen hosts are shown in a plain
 * activity, which also plays the older elevator detail screen's part of holding the elevator on show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class OlderElevatorsTest extends AppTestBase {

    @Before
    public void signedIn() throws Exception {
        freshBackend();
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
    }

    /** A project's elevator put into debugging until tomorrow, its end changed, then closed. */
    @Test
    public void commissioningOpensChangesAndClosesAnElevatorsDebugging() throws Exception {
        start(ProjectCommissioningActivity.class, new Intent());
        until(() -> texts().contains("金桂苑维保项目") && texts().contains("锦绣家园安装项目"));
        clickText("金桂苑维保项目");
        until(() -> current() instanceof ElevatorCommissioningActivity && texts().contains("金桂苑2栋1号梯"));
        assertFalse(texts().contains("锦绣家园A座1号梯"));

        clickText("开启调试"); // the first row: 金桂苑1栋1号梯
        assertEquals("确认开启", text("tv_btn"));
        turn(0, 1); // the day wheel: 明天
        click("tv_btn");
        until(() -> debugging("oxV1") != null && texts().contains("已开启"));

        clickText("修改时间");
        assertEquals("确认修改", text("tv_btn"));
        turn(0, 1); // 明天, from 00:00
        turn(1, 2); // 02:00
        click("tv_btn");
        until(() -> debugging("oxV1").get("debugEndTime") != null);
        long end = java.time.LocalDate.now().plusDays(1).atTime(2, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(end / 1000, ((Number) debugging("oxV1").get("debugEndTime")).longValue() / 1000);

        Map<String, Object> record = debugging("oxV1");
        clickText("关闭调试");
        click("tv_btn");
        until(() -> debugging("oxV1") == null && texts().contains("开启调试"));
        assertNotNull(record.get("endTime"));
    }

    /** Changing the end of a debugging that another user closed meanwhile changes nothing. */
    @Test
    public void changingTheEndOfAClosedDebuggingIsRefused() throws Exception {
        start(ElevatorCommissioningActivity.class, new Intent().putExtra("projectId", "oxP2").putExtra("communityId", "oxM2"));
        until(() -> texts().contains("锦绣家园A座1号梯"));
        clickText("开启调试");
        turn(0, 1);
        click("tv_btn");
        until(() -> texts().contains("修改时间"));
        Map<String, Object> record = debugging("oxV3");
        record.put("endTime", System.currentTimeMillis());
        clickText("修改时间");
        turn(0, 1);
        click("tv_btn");
        until(() -> backend.quietFor(500));
        assertNull(record.get("debugEndTime"));
    }

    /** A new end keeps the minute that the wheel shows when the hour is turned after it. */
    @Test
    public void theNewEndKeepsTheMinuteShownWhenTheHourIsTurned() throws Exception {
        backend.store().add("debugRecords", Map.of("elevatorId", "oxV3", "projectId", "oxP2", "startTime", System.currentTimeMillis()));
        start(ElevatorCommissioningActivity.class, new Intent().putExtra("projectId", "oxP2").putExtra("communityId", "oxM2"));
        until(() -> texts().contains("修改时间"));
        clickText("修改时间");
        turn(0, 1); // 明天, from 00:00
        turn(2, 30); // 00:30
        turn(1, 2); // 02:30
        click("tv_btn");
        until(() -> debugging("oxV3").get("debugEndTime") != null);
        long end = java.time.LocalDate.now().plusDays(1).atTime(2, 30).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(end / 1000, ((Number) debugging("oxV3").get("debugEndTime")).longValue() / 1000);
    }

    /** Communities with their counts, one picked in the filter, and its detail with the repairs. */
    @Test
    public void communitiesWithTheirCountsAndACommunitysDetail() throws Exception {
        host(CommunityFragment.newInstance());
        until(() -> texts().contains("金桂苑") && texts().contains("锦绣家园"));
        click("ll_select_all");
        until(() -> inDialog("锦绣家园"));
        clickText("锦绣家园");
        until(() -> texts().contains("锦绣家园") && !texts().contains("金桂苑"));
        assertEquals("锦绣家园", text("tv_select_str"));
        assertTrue(texts().containsAll(List.of("2台", "0台", "1次")));

        clickText("锦绣路99号");
        // the counts come with the details, which load alongside the repairs
        until(() -> current() instanceof BuildingDetailsActivity && texts().contains("锦绣家园A座1号梯")
                && "1次".equals(text("tv_repair_num")));
        assertEquals("2台", text("tv_elevator_num"));
        assertFalse(texts().contains("金桂苑1栋1号梯")); // the repairs of this community alone
    }

    /** The elevators of the building picked in the filter. */
    @Test
    public void elevatorsOfTheBuildingPicked() throws Exception {
        host(ElevatorFragment.newInstance());
        until(() -> texts().contains("1号楼1号梯")); // the company's elevators, the seed's first
        click("ll_select_all");
        until(() -> inDialog("金桂苑"));
        clickText("金桂苑");
        until(() -> inDialog("1栋"));
        clickText("1栋");
        until(() -> texts().contains("金桂苑1栋1号梯") && !texts().contains("金桂苑2栋1号梯") && !texts().contains("锦绣家园A座1号梯"));
        assertEquals("1栋", text("tv_select_str"));
    }

    /** An elevator's inspections, newest plan first; an elevator without any says so. */
    @Test
    public void anElevatorsInspections() throws Exception {
        start(ElevatorYearCheckActivity.class, new Intent().putExtra("elevatorID", "oxV1"));
        until(() -> texts().contains("共2条结果"));
        List<String> texts = texts();
        assertTrue(texts.indexOf("已派质检员") < texts.indexOf("暂停"));

        start(ElevatorYearCheckActivity.class, new Intent().putExtra("elevatorID", "oxV4"));
        until(() -> texts().contains("共0条结果"));
        assertEquals(View.VISIBLE, find("empty_view").getVisibility());
        assertEquals("该电梯没有年检历史记录~", text("tv_content"));
    }

    /** The elevators with video terminals; one opens its car camera live, then a recorded video, tapped again while it loads; one has none. */
    @Test
    public void aVideoTerminalOpensTheCarCamera() throws Exception {
        start(VideoMainActivity.class, new Intent());
        until(() -> texts().contains("金桂苑1栋1号梯") && texts().contains("金桂苑2栋1号梯"));
        clickText("金桂苑2栋1号梯");
        assertEquals("没有绑定设备", ShadowToast.getTextOfLatestToast());

        clickText("金桂苑1栋1号梯");
        until(() -> current() instanceof VideoDetailsActivity && find("ll_loading").getVisibility() == View.GONE);
        assertEquals("金桂苑1栋1号梯", text("tv_elevator_name"));
        assertEquals("1栋", text("tv_house_building"));
        Map<String, Object> stream = backend.store().find("liveStreams", "terminalCode", "VT2026012345678");
        assertTrue(((Number) stream.get("until")).longValue() > System.currentTimeMillis() + 600_000L);

        ((RecyclerView) find("rv_video_list")).getChildAt(1).performClick(); // leaves the live channel: a recorded video (a second long) loads 2 s later
        for (int i = 0; i < 100 && !"加载视频中...".equals(text("tv_text")); i++) {
            Thread.sleep(50);
            idleFor(0); // the channel is left, with no time passing
        }
        clickText("历史视频【故障原因】可能困人"); // tapped before then, it plays once
        until(() -> "/00:01".equals(text("tv_time_all")));
        clickText("全部");
        // the screen left, the terminal is asked to stop the live stream within seconds
        until(() -> current() instanceof VideoListActivity && ((Number) stream.get("until")).longValue() < System.currentTimeMillis() + 10_000L);
        clickText("历史视频【故障原因】可能困人目前情况不明");
        until(() -> current() instanceof VideoPlayerActivity && texts().contains("视频播放"));
    }

    /**
     * The car camera's try-again, after a failed connection, connects again; closed, live or on a recording that has
     * stopped playing, the screen leaves no player and no listener on the shared engine behind.
     */
    @Test
    public void theCarCameraTriesAgainAndLeavesNothingBehindWhenClosed() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        start(VideoMainActivity.class, new Intent());
        until(() -> texts().contains("金桂苑1栋1号梯"));
        clickText("金桂苑1栋1号梯");
        until(() -> current() instanceof VideoDetailsActivity && find("ll_loading").getVisibility() == View.GONE);
        List<IRtcEngineEventHandler> listeners = ReflectionHelpers.getField(RtcManager.getManager().rtcEngine(), "handlers");
        int open = listeners.size();
        listeners.get(open - 1).onError(17); // the engine reports the join refused
        assertEquals("连接轿厢视频失败", text("tv_text"));
        click("tv_try_again");
        assertEquals("连接轿厢视频中...", text("tv_text"));
        until(() -> find("ll_loading").getVisibility() == View.GONE);

        back(); // the channel left and the screen closed
        pass(3000);
        assertTrue(players.isEmpty());
        assertEquals(open - 1, listeners.size());

        clickText("金桂苑1栋1号梯"); // a recording played, then the screen closed
        until(() -> current() instanceof VideoDetailsActivity && find("ll_loading").getVisibility() == View.GONE);
        ((RecyclerView) find("rv_video_list")).getChildAt(1).performClick();
        until(() -> "/00:01".equals(text("tv_time_all")));
        pass(1500); // its second played
        back();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    /** The video list pulled up adds one page of 20 after the rows shown. */
    @Test
    public void theVideoListPulledUpAddsOnePage() throws Exception {
        start(VideoListActivity.class, new Intent());
        RecyclerView.Adapter<?> rows = ((RecyclerView) find("rv_list")).getAdapter();
        assertEquals(20, rows.getItemCount());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) find("refreshLayout")).autoLoadMore();
        settle();
        assertEquals(40, rows.getItemCount());
    }

    /** The real-time status of the elevator on show, moved by the terminal's pushes, the national standard's too; its details. */
    @Test
    public void realTimeStatusFollowsTheTerminalsPushes() throws Exception {
        showInDetail("oxV1", RealTimeStatusFragment.newInstance("oxV1"));
        assertEquals("已连接", text("tv_connect_status")); // the terminal online
        assertEquals("运行正常", text("tv_fault_desc"));
        assertEquals(View.VISIBLE, find("tv_switch_show_mode").getVisibility());
        Map<String, Object> data = Map.of("status", "0", "floorCode", "1", "runDirection", "1", "totalRunTime", "7385",
                "totalRuns", "40211", "openDoorTimes", "18234", "speed", "1.5", "peopleIn", "1", "msgAt", "1748736000000");
        assertTrue(JPushInterface.deliverMessage(RuntimeEnvironment.getApplication(), "",
                new Gson().toJson(Map.of("action", "999101", "terminalCode", "oxV1", "data", data))));
        until(() -> "大堂".equals(text("tv_floor")) && "40211次".equals(text("tv_run_times")));
        assertEquals("有人", text("tv_people_in"));
        assertEquals("三菱MELCO", text("tv_terminal_system"));

        clickText("切换为视频监控"); // the car camera, through the EZVIZ player
        until(() -> "视频监控".equals(text("tv_show_mode")) && find("video_seek_content").getVisibility() == View.VISIBLE);
        click("video_icon_fullscreen");
        until(() -> current() instanceof VideoFullscreenActivity);

        showInDetail("oxV1", ElevatorInfoFragment.newInstance());
        assertEquals("金桂苑1栋1号梯", text("tv_name"));
        assertEquals("三菱MELCO", text("tv_control_system"));

        showInDetail("moV3", RealTimeStatusFragment.newInstance("moV3")); // a terminal of the national standard
        assertTrue(JPushInterface.deliverMessage(RuntimeEnvironment.getApplication(), "", new Gson().toJson(Map.of("action", "999201",
                "terminalCode", "moV3", "data", Map.of("elevatorServiceStatus", "2", "protocolType", "2", "floor", "大堂", "msgAt", "1748736100000")))));
        until(() -> "检修".equals(text("tv_connect_status")));
    }

    /** A floor lookup that fails (the building unknown) is asked again at the next second's status, not at once. */
    @Test
    public void aFailedFloorLookupWaitsForTheNextStatus() throws Exception {
        backend.store().remove("buildings", b -> "oxD1".equals(b.get("id")));
        showInDetail("oxV1", RealTimeStatusFragment.newInstance("oxV1"));
        assertTrue(JPushInterface.deliverMessage(RuntimeEnvironment.getApplication(), "", new Gson().toJson(Map.of("action",
                "999101", "terminalCode", "oxV1", "data", Map.of("status", "0", "floorCode", "1", "msgAt", "1748736000000")))));
        pass(1500);
        until(() -> backend.quietFor(500));
    }

    /**
     * The live signals of the elevator on show, from its terminal's push, coloured on (red) and off (black); an
     * escalator's own grid; an offline terminal pushes nothing. The older list of the check signals.
     */
    @Test
    public void realTimeSignalsFromTheTerminalsPush() throws Exception {
        signalsOf("oxV1");
        until(() -> current() instanceof RealTimeSignalActivity && colour("轿顶检修开关") == colour(R.color.red_text_common));
        assertEquals(colour(R.color.black), colour("机房检修开关"));
        assertEquals(colour(R.color.red_text_common), colour("下行"));
        back(); // the push switched off

        signalsOf("oxV4"); // an escalator
        until(() -> current() instanceof RealTimeSignalActivity && colour("检修") == colour(R.color.red_text_common));
        assertEquals(colour(R.color.red_text_common), colour("上行"));
        assertEquals(colour(R.color.black), colour("硬件安全"));
        assertFalse(texts().contains("轿顶检修开关"));
        back();

        signalsOf("oxV2");
        until(() -> current() instanceof RealTimeSignalActivity && backend.quietFor(500));
        assertTrue(backend.store().where("pushes", p -> String.valueOf(p.get("extras")).contains("\"oxV2\"")).isEmpty());
        assertNotEquals(colour(R.color.red_text_common), colour("轿顶检修开关"));

        host(ErrorSignalFragment.newInstance());
        assertTrue(texts().containsAll(List.of("轿内检修开关", "机房检修开关", "IP柜检修开关", "轿顶检修开关", "底坑检修开关", "终端检修开关")));
    }

    /** The elevator's detail screen opened as its list does, then its 实时信号. */
    private void signalsOf(String id) throws Exception {
        start(ElevatorControlDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("name", (String) backend.store().get("elevators", id).get("name")));
        until(() -> id.equals(text("tv_elevator_code")));
        clickText("实时信号");
    }

    private int colour(String text) {
        return ((TextView) withText(current().getWindow().getDecorView(), text, 1)).getCurrentTextColor();
    }

    private static int colour(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    /**
     * The elevator's repair history with videos; one opened, its terminal alarm and its recorded video; one without
     * a cover gets the first frame played as its cover.
     */
    @Test
    public void repairHistoryWithTheRecordedVideo() throws Exception {
        showInDetail("oxV1", ElevatorVideoHistoryFragment.newInstance());
        until(() -> texts().contains("平层感应器信号丢失") && texts().contains("门锁回路断开，轿厢停在3楼"));
        clickText("门锁回路断开，轿厢停在3楼");
        until(() -> current() instanceof ElevatorVideoHistoryDetailActivity && texts().contains("层门门锁触点接触不良"));
        click("video_play_content");
        until(() -> find("video_seek_content").getVisibility() == View.VISIBLE && !"00:00".equals(text("video_seek_current_time")));
        assertEquals("00:30", text("video_seek_total_time"));
        assertEquals("oxQ1-cover.png", backend.store().get("declares", "oxQ1").get("videoScreenshot"));

        current().finish(); // the title bar's back arrow
        settle();
        clickText("轿厢异常停梯");
        until(() -> current() instanceof ElevatorVideoHistoryDetailActivity && texts().contains("轿厢异常停梯"));
        click("video_play_content");
        until(() -> backend.store().get("declares", "oxQ4").get("videoScreenshot") != null); // kept only once uploaded

        // a record three months and ten days old is older than three months
        long older = ZonedDateTime.now().minusMonths(3).minusDays(10).toInstant().toEpochMilli();
        assertTrue(new ElevatorVideoHistoryListAdapter().isOlderThanThreeMonths(older));
    }

    /**
     * Opens the elevator's detail screen as its list does (the elevator's id and name), which keeps the elevator on show
     * for its older pages once loaded, then shows the page in it, where its older pager stood.
     */
    private void showInDetail(String id, Fragment page) throws Exception {
        FragmentActivity detail = (FragmentActivity) start(ElevatorControlDetailActivity.class,
                new Intent().putExtra("id", id).putExtra("name", (String) backend.store().get("elevators", id).get("name")));
        until(() -> id.equals(text("tv_elevator_code")) && backend.quietFor(300));
        detail.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle();
    }

    /** Whether the dialog on top shows the text. */
    private boolean inDialog(String text) {
        return dialog() != null && withText(dialog().getWindow().getDecorView(), text, 1) != null;
    }

    /** The open debugging of the elevator, else null. */
    private static Map<String, Object> debugging(String elevatorId) {
        return backend.store().where("debugRecords", r -> elevatorId.equals(r.get("elevatorId")) && r.get("endTime") == null)
                .stream().findFirst().orElse(null);
    }

    /** The user turns the dialog's wheel (0 the day, 1 the hour, ...) to the item at this index. */
    private void turn(int wheel, int index) throws Exception {
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(wheels(dialog().getWindow().getDecorView(), new ArrayList<>()).get(wheel), index, true);
        settle();
    }

    private static List<NumberPicker> wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        return out;
    }
}
