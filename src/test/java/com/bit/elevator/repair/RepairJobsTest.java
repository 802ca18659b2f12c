package com.bit.elevator.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.modle.videoChat.VideoChatActivity;
import com.bit.elevator.modle.videoChat.VideoChatEntryActivity;
import com.bit.elevator.modle.work.maintain.AttendanceRecordActivity;
import com.bit.elevator.modle.work.maintain.user.MultiSelectUserActivity;
import com.bit.elevator.modle.work.repair.RepairActivity;
import com.bit.elevator.modle.work.repair.RepairCaseDetailActivity;
import com.bit.elevator.modle.work.repair.RepairOrderSubmitActivity;
import com.bit.elevator.modle.work.repair.RepairCreateActivity;
import com.bit.elevator.modle.work.repair.RepairDeclareRecordActivity;
import com.bit.elevator.modle.work.repair.RepairOrderFinishActivity;
import com.bit.elevator.modle.work.repair.RepairSearchActivity;
import com.bit.elevator.modle.work.repair.RepairSelectElevatorActivity;
import com.bit.elevator.modle.work.repair.RepairSingleDetailActivity;
import com.bit.elevator.modle.work.repair.RepairTaskingActivity;
import com.bit.elevator.modle.work.repair.TerminalRecordActivity;
import com.bit.elevator.modle.work.sign.SignaturePropertyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** The repair jobs (J26-J32) from Main > Work > 维修管理, through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class RepairJobsTest extends AppTestBase {
    private static final String SOS = "{\"title\":\"电梯视频对讲\",\"alert\":\"电梯触发轿厢报警\",\"extras\":{\"action\":100302,"
            + "\"locationId\":\"rploc1\",\"elevatorId\":\"v1\",\"communityId\":\"m1\",\"declareId\":\"rp1\","
            + "\"notificationAt\":%d,\"overNotificationAt\":%d}}";

    @Before
    public void freshStart() throws Exception {
        freshBackend();
    }

    @Test
    public void ordersListByStatusTabAndSearch() throws Exception {
        openRepairs();
        until(() -> texts().contains("未处理") && texts().contains("维修暂停"));
        assertFalse(texts().contains("已关闭") && texts().contains("物业已自行更换照明灯"));
        swipe("view_pager");
        swipe("view_pager"); // to 已关闭
        until(() -> find(current().getWindow().getDecorView(), "已关闭", com.bit.elevator.R.id.tv_status_name, true) != null);
        click("iv_right");
        clickText("搜索");
        until(() -> current() instanceof RepairSearchActivity);
        type("et_search", "2号楼");
        pressSearch("et_search");
        until(() -> texts().contains("维修暂停"));
        assertFalse(texts().contains("1号楼1号梯"));
    }

    @Test
    public void createdOrderIsStoredAndOpens() throws Exception {
        openRepairs();
        click("iv_right");
        clickText("新建工单");
        until(() -> current() instanceof RepairCreateActivity);
        click("tv_submit");
        assertEquals("请选择电梯", ShadowToast.getTextOfLatestToast());
        click("ll_fault_address");
        until(() -> current() instanceof RepairSelectElevatorActivity && texts().contains("2号楼"));
        clickText("2号楼");
        clickText("2号楼1号梯");
        until(() -> current() instanceof RepairCreateActivity && "赵磊".equals(text("tv_user_main")));
        click("tv_submit");
        assertEquals("请选择现场描述", ShadowToast.getTextOfLatestToast());
        click("ll_site_desc");
        clickText("开门运行不良");
        type("et_call_person", "李四");
        type("et_call_person_phone", "13912345678");
        click("tv_submit");
        until(() -> current() instanceof RepairSingleDetailActivity && texts().contains("李四/13912345678"));
        Map<String, Object> order = backend.store().find("declares", "caller", "李四");
        assertEquals("v2", order.get("elevatorId"));
        assertEquals("开门运行不良", order.get("faultDescription"));
        assertEquals(1L, ((Number) order.get("status")).longValue());
        assertTrue(texts().contains(order.get("declareNum")));
        assertEquals(List.of(Map.of("userId", "u1", "primaryFlag", false), Map.of("userId", "rpu2", "primaryFlag", true)),
                order.get("dealWithUsers"));
    }

    @Test
    public void dispatchHandsTheOrderToTechnicians() throws Exception {
        openRepairs();
        until(() -> texts().contains("未处理"));
        openRow("未处理");
        until(() -> current() instanceof RepairSingleDetailActivity && texts().contains("门锁回路断开"));
        click("btn_tasking");
        until(() -> current() instanceof RepairTaskingActivity);
        click("ll_select_main");
        pick("王刚");
        click("ll_select_sec");
        pick("赵磊", "维修二组", "孙敏");
        assertEquals("赵磊、孙敏", text("tv_user_sec"));
        click("tv_button_confirm");
        until(() -> current() instanceof RepairActivity);
        Map<String, Object> order = backend.store().get("declares", "rp5");
        assertEquals(1L, ((Number) order.get("status")).longValue());
        assertEquals(List.of("rpu1", "rpu2", "rpu3"), ((List<?>) order.get("dealWithUsers")).stream()
                .map(u -> ((Map<?, ?>) u).get("userId")).toList());
        assertEquals("派工", last(order, "attendanceList").get("attendanceStatusName"));
    }

    @Test
    public void closedOrderKeepsItsReasonAndLog() throws Exception {
        openRepairs();
        until(() -> texts().contains("已接单"));
        openRow("已接单");
        until(() -> current() instanceof RepairSingleDetailActivity && texts().contains("出发"));
        click("btn_close");
        click("btn_submit");
        assertEquals("请填写关闭原因", ShadowToast.getTextOfLatestToast());
        type("tv_dialog_msg", "物业已恢复电梯运行");
        click("btn_submit");
        until(() -> current() instanceof RepairOrderFinishActivity && texts().contains("物业已恢复电梯运行"));
        assertTrue(texts().contains("已关闭"));
        Map<String, Object> order = backend.store().get("declares", "rp1");
        assertEquals(10L, ((Number) order.get("status")).longValue());
        clickText("日志");
        until(() -> current() instanceof AttendanceRecordActivity && texts().contains("关闭原因：物业已恢复电梯运行"));
    }

    @Test
    public void faultItemsAndDeclarationsOfAnOrder() throws Exception {
        openRepairs();
        until(() -> texts().contains("未处理"));
        openRow("未处理");
        until(() -> current() instanceof RepairSingleDetailActivity && texts().contains("E35"));
        clickText("故障信息");
        until(() -> current() instanceof TerminalRecordActivity && texts().contains("运行中开门"));
        assertTrue(texts().contains("门锁回路断开"));
        back();
        back();
        until(() -> current() instanceof RepairActivity && texts().contains("已接单"));
        openRow("已接单");
        until(() -> current() instanceof RepairSingleDetailActivity && texts().contains("WX202503010001"));
        clickText("报修记录");
        until(() -> current() instanceof RepairDeclareRecordActivity && texts().contains("周经理/13900000001"));
    }

    @Test
    public void repairInProgressTakesFaultPhenomenaAndCallsTheCar() throws Exception {
        openRepairs();
        until(() -> find(current().getWindow().getDecorView(), "维修中", com.bit.elevator.R.id.tv_status_name, true) != null);
        openRow("维修中");
        until(() -> current() instanceof RepairOrderSubmitActivity && texts().contains("WX202503030001") && find("tv_button_video").isShown());
        click("tv_add_case_detail");
        until(() -> current() instanceof RepairCaseDetailActivity && texts().contains("门机皮带松弛"));
        clickText("门机皮带松弛");
        click("tv_search");
        type("et_search", "制动");
        until(() -> texts().contains("制动器间隙过大"));
        clickText("制动器间隙过大");
        until(() -> current() instanceof RepairCaseDetailActivity && !"0".equals(text("tv_select_count")));
        click("tv_button_submit");
        until(() -> current() instanceof RepairOrderSubmitActivity && texts().contains("曳引系统/机械故障/制动器间隙过大"));
        assertTrue(texts().contains("门系统/机械故障/门机皮带松弛"));
        click("tv_button_video"); // a call to the car from the repair
        until(() -> current() instanceof VideoChatActivity && texts().contains("当前成员（2/6）") && texts().contains("维修中"));
    }

    @Test
    public void finishedOrderShowsItsResult() throws Exception {
        openRepairs();
        swipe("view_pager"); // to 已完成
        until(() -> texts().contains("已签名") && texts().stream().filter("已完成"::equals).count() >= 2);
        openRow("已完成");
        until(() -> current() instanceof RepairOrderFinishActivity && texts().contains("门机皮带松弛"));
        assertTrue(texts().contains("清除故障，电梯恢复正常运行"));
        assertTrue(texts().contains("调整门机皮带张紧"));
        click("tv_property_signature"); // the customer signs on the worker's phone
        until(() -> current() instanceof SignaturePropertyActivity);
        draw("signature");
        click("tv_submit");
        assertEquals("请输入签名人姓名", ShadowToast.getTextOfLatestToast());
        type("et_property_name", "周经理");
        click("tv_submit");
        until(() -> current() instanceof RepairOrderFinishActivity && texts().contains("已签名"));
        Map<?, ?> comment = (Map<?, ?>) backend.store().get("declares", "rp6").get("comemt");
        assertEquals("周经理", comment.get("userName"));
        assertTrue(stored(comment.get("signPic").toString()));
    }

    @Test
    public void sosCallIsAnsweredWithItsMembersAndInvites() throws Exception {
        openRepairs();
        long now = System.currentTimeMillis();
        push(String.format(SOS, now, now + 60_000));
        until(() -> current() instanceof VideoChatEntryActivity);
        click("ll_accept");
        until(() -> current() instanceof VideoChatActivity && texts().contains("当前成员（2/6）") && texts().contains("轿厢")
                && texts().contains("周经理"));
        assertTrue(texts().contains("已接单")); // the order the call is about
        Map<String, Object> room = backend.store().find("videoRooms", "locationId", "rploc1");
        assertEquals(2, ((List<?>) room.get("members")).size());
        invite("王刚");
        until(() -> backend.store().find("videoInvites", "userId", "rpu1") != null);
        joinAs("rpu1"); // 王刚 answers the invitation from his own phone
        until(() -> texts().contains("当前成员（3/6）"));
        assertTrue(((VideoChatActivity) current()).memberFragment.isInRoom("rpu1", 1));
    }

    @Test
    public void expiredSosIsNotAnswered() throws Exception {
        openRepairs();
        long now = System.currentTimeMillis();
        push(String.format(SOS, now - 120_000, now - 60_000));
        assertEquals("视频对讲已超时，无法链接", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof RepairActivity);
    }

    /** Signs in as the seed user and opens Work > 维修管理. */
    private void openRepairs() throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> texts().contains("维修管理"));
        clickText("维修管理");
        until(() -> current() instanceof RepairActivity);
    }

    /** Picks these people (or group tabs) in the people picker and confirms. */
    private void pick(String... names) throws Exception {
        until(() -> current() instanceof MultiSelectUserActivity && texts().contains(names[0]));
        for (String n : names) clickText(n);
        click("tv_button_confirm");
    }

    /** Whether the backend stand-in's file storage keeps this upload (by its key or URL). */
    private static boolean stored(String keyOrUrl) throws Exception {
        java.lang.reflect.Method storage = Backend.class.getDeclaredMethod("storage");
        storage.setAccessible(true);
        Object files = storage.invoke(backend);
        java.lang.reflect.Method read = files.getClass().getDeclaredMethod("read", String.class);
        read.setAccessible(true);
        return read.invoke(files, keyOrUrl) != null;
    }

    /** Taps the list row (on screen) whose status reads this. */
    private void openRow(String status) {
        android.view.View label = find(current().getWindow().getDecorView(), status, com.bit.elevator.R.id.tv_status_name, true);
        while (!label.hasOnClickListeners()) label = (android.view.View) label.getParent();
        label.performClick();
        settle();
    }

    /** Taps 邀请 in the row of this member. */
    private void invite(String name) {
        android.view.View label = find(current().getWindow().getDecorView(), name, com.bit.elevator.R.id.tv_name, false);
        ((android.view.View) label.getParent()).findViewById(com.bit.elevator.R.id.btn_invite).performClick();
        settle();
    }

    /** The shown view with this id and text; on screen, or in the collapsed panel of the call. */
    private static android.view.View find(android.view.View v, String text, int id, boolean onScreen) {
        if (v.getId() == id && text.contentEquals(((TextView) v).getText()) && v.isShown()
                && (!onScreen || v.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), text, id, onScreen);
            if (found != null) return found;
        }
        return null;
    }

    /** Another phone: the user asks for the room and joins the call, as their app would. */
    private void joinAs(String userId) throws Exception {
        java.lang.reflect.Method issue = backend.getClass().getDeclaredMethod("issueToken", String.class);
        issue.setAccessible(true);
        HttpClient http = HttpClient.newHttpClient();
        String joined = http.send(HttpRequest.newBuilder(URI.create(backend.url() + "/v1/user/im/joinRoom"))
                .header("BIT-TOKEN", (String) issue.invoke(backend, userId)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"locationId\":\"v1\",\"role\":0}")).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        org.json.JSONObject room = new org.json.JSONObject(joined).getJSONObject("data");
        http.send(HttpRequest.newBuilder(URI.create(backend.url() + "/nertc/join")).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(new org.json.JSONObject().put("channelName", room.getString("channelName"))
                        .put("uid", room.getLong("rtcUid")).put("token", room.getString("rtcToken")).toString())).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> last(Map<String, Object> record, String list) {
        List<Map<String, Object>> l = (List<Map<String, Object>>) record.get(list);
        return l.get(l.size() - 1);
    }
}
