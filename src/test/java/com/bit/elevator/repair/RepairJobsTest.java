/*
 * Drives the app's repair-order screens under Robolectric, from the list tabs through create,
 * dispatch, close, sign-in, repair, pause, finish and SOS video calls, and checks each flow on
 * screen and in the backend's stored records. Every test resets the backend data and the app's
 * folders first, signs in through openRepairs, and moves forward by tapping views and polling with
 * until. find walks the view tree for a shown label with a given id, and openRow, invite and sign
 * build on it to reach rows. The tests steer location and the camera picture through system
 * properties, and stored, loaded, joinAs and issueToken reach private backend or activity members
 * by reflection. Across the flows, the order status is 1 after creation or dispatch, 2 after
 * setting out, 3 after sign-in or continuing, 4 when paused, 7 when submitted and 10 when closed.
 */
package com.bit.elevator.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.bit.elevator.AppTestBase;
import com.bit.elevator.activity.ExoPlayerActivity;
import com.bit.elevator.map.SignMapActivity;
import com.bit.elevator.modle.capture.MaintainWaterPictureActivity;
import com.bit.elevator.modle.capture.MaintainWaterVideoActivity;
import com.bit.elevator.modle.work.activity.LeaveReasonActivity;
import com.bit.elevator.modle.work.activity.SubmitSuccessActivity;
import com.bit.elevator.modle.work.partcenter.PartCenterActivity;
import com.bit.elevator.modle.work.partcenter.PartCenterCartActivity;
import com.bit.elevator.modle.work.partcenter.PartDetailsActivity;
import com.bit.elevator.modle.work.partcenter.PlaceOrderCartActivity;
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
import com.bit.elevator.modle.work.sign.ScanFacePrepareActivity;
import com.bit.elevator.modle.work.sign.SignaturePropertyActivity;
import com.otaliastudios.cameraview.CameraView;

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
import java.util.Objects;

import backend.Backend;

/** The repair jobs from Main > Work > 维修管理, through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class RepairJobsTest extends AppTestBase {
    /**
     * Push payload for a car alarm call, tied to location rploc1, elevator v1 and order rp1;
     * String.format fills its two %d slots with the notification time and the time the call
     * expires, in epoch millis, so now and now + 60000 make a live call and two past times make an
     * expired one.
     */
    private static final String SOS = "{\"title\":\"电梯视频对讲\",\"alert\":\"电梯触发轿厢报警\",\"extras\":{\"action\":100302,"
            + "\"locationId\":\"rploc1\",\"elevatorId\":\"v1\",\"communityId\":\"m1\",\"declareId\":\"rp1\","
            + "\"notificationAt\":%d,\"overNotificationAt\":%d}}";

    /** Each test starts from the seed data, on a device that keeps no drafts, carts or signatures (the app's folders). */
    @Before
    public void freshStart() throws Exception {
        freshBackend();
        clearAppFolders();
        // Clearing the location property here keeps a position set by an earlier test from
        // carrying over, so the default position beside the elevator applies unless a test sets
        // another.
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    @Test
    public void ordersListByStatusTabAndSearch() throws Exception {
        openRepairs();
        // The first tab holds both the 未处理 and the 维修暂停 seed orders, while the closed seed order
        // belongs to a later tab.
        until(() -> texts().contains("未处理") && texts().contains("维修暂停"));
        assertFalse(texts().contains("已关闭") && texts().contains("物业已自行更换照明灯"));
        swipe("view_pager");
        // Two swipes move the pager from the first tab to the third.
        swipe("view_pager"); // to 已关闭
        // onScreen is true here, so a 已关闭 label that sits on a page still off screen does not
        // count.
        until(() -> find(current().getWindow().getDecorView(), "已关闭", com.bit.elevator.R.id.tv_status_name, true) != null);
        click("iv_right");
        clickText("搜索");
        until(() -> current() instanceof RepairSearchActivity);
        // A search for the building text must keep the paused order and drop the rows of the other
        // building.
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
        // Validation runs in order: with nothing filled in, the elevator is asked for first, and
        // the site description only after that.
        click("tv_submit");
        assertEquals("请选择电梯", ShadowToast.getTextOfLatestToast());
        click("ll_fault_address");
        until(() -> current() instanceof RepairSelectElevatorActivity && texts().contains("2号楼"));
        clickText("2号楼");
        clickText("2号楼1号梯");
        // Choosing the elevator fills in the main worker from that elevator, so the wait ends only
        // once the main-worker field has been filled.
        until(() -> current() instanceof RepairCreateActivity && "赵磊".equals(text("tv_user_main")));
        click("ll_user_main"); // the elevator's main worker replaced by hand
        pick("王刚");
        until(() -> current() instanceof RepairCreateActivity && "王刚".equals(text("tv_user_main")));
        click("tv_submit");
        assertEquals("请选择现场描述", ShadowToast.getTextOfLatestToast());
        click("ll_site_desc");
        clickText("开门运行不良");
        type("et_call_person", "李四");
        type("et_call_person_phone", "13912345678");
        click("tv_submit");
        until(() -> current() instanceof RepairSingleDetailActivity && texts().contains("李四/13912345678"));
        // The new order has no known id, so it is looked up by the caller name typed above.
        Map<String, Object> order = backend.store().find("declares", "caller", "李四");
        assertEquals("v2", order.get("elevatorId"));
        assertEquals("开门运行不良", order.get("faultDescription"));
        assertEquals(1L, ((Number) order.get("status")).longValue());
        assertTrue(texts().contains(order.get("declareNum")));
        // List equality is ordered: the signed-in user u1 comes first as a non-primary handler,
        // followed by the hand-picked main worker rpu1 as the primary one.
        assertEquals(List.of(Map.of("userId", "u1", "primaryFlag", false), Map.of("userId", "rpu1", "primaryFlag", true)),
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
        // The middle argument is a group tab, tapped to reach the second person, so only two names
        // end up joined in the field below.
        pick("赵磊", "维修二组", "孙敏");
        assertEquals("赵磊、孙敏", text("tv_user_sec"));
        click("tv_button_confirm");
        until(() -> current() instanceof RepairActivity);
        Map<String, Object> order = backend.store().get("declares", "rp5");
        assertEquals(1L, ((Number) order.get("status")).longValue());
        // The main worker and the two secondary workers reduce to three user ids, in that order.
        assertEquals(List.of("rpu1", "rpu2", "rpu3"), ((List<?>) order.get("dealWithUsers")).stream()
                .map(u -> ((Map<?, ?>) u).get("userId")).toList());
        // Dispatch appends an attendance entry, and the newest one sits at the end of the list.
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
        // Submitting the close dialog with an empty reason only shows a toast and leaves the order
        // unchanged.
        assertEquals("请填写关闭原因", ShadowToast.getTextOfLatestToast());
        type("tv_dialog_msg", "物业已恢复电梯运行");
        click("btn_submit");
        until(() -> current() instanceof RepairOrderFinishActivity && texts().contains("物业已恢复电梯运行"));
        assertTrue(texts().contains("已关闭"));
        Map<String, Object> order = backend.store().get("declares", "rp1");
        // Closing sets the status to 10.
        assertEquals(10L, ((Number) order.get("status")).longValue());
        clickText("日志");
        // The log screen shows the reason behind a 关闭原因： prefix.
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
        // Two back steps leave the fault screen and then the detail, returning to the list so the
        // accepted order can be opened next.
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
        // The wait also requires the video button to be shown, so the later tap on it reaches a
        // visible view.
        until(() -> current() instanceof RepairOrderSubmitActivity && texts().contains("WX202503030001") && find("tv_button_video").isShown());
        click("tv_add_case_detail");
        until(() -> current() instanceof RepairCaseDetailActivity && texts().contains("门机皮带松弛"));
        clickText("门机皮带松弛");
        click("tv_search");
        type("et_search", "制动");
        until(() -> texts().contains("制动器间隙过大"));
        clickText("制动器间隙过大");
        // Picking a search result adds to the item already chosen, so the count has to leave 0
        // before the selection is submitted.
        until(() -> current() instanceof RepairCaseDetailActivity && !"0".equals(text("tv_select_count")));
        click("tv_button_submit");
        // Each chosen item is listed as system/type/item, and both picks must appear.
        until(() -> current() instanceof RepairOrderSubmitActivity && texts().contains("曳引系统/机械故障/制动器间隙过大"));
        assertTrue(texts().contains("门系统/机械故障/门机皮带松弛"));
        click("tv_button_video"); // a call to the car from the repair
        // The room counts two members out of a limit of six, and the call screen shows the order's
        // 维修中 status.
        until(() -> current() instanceof VideoChatActivity && texts().contains("当前成员（2/6）") && texts().contains("维修中"));
    }

    @Test
    public void acceptedOrderSetsOutAndSignsInOnSiteWithTheFace() throws Exception {
        // the company asks for the face at a repair's sign-in; the user's registered face is the camera's picture
        backend.store().where("faceSettings", f -> "c1".equals(f.get("companyId")) && Objects.equals(f.get("type"), 1L))
                .forEach(f -> f.put("signInFlag", true));
        // The registered face is the same picture file that the camera returns below, so the face
        // check can match.
        backend.store().add("faces", new java.util.HashMap<>(Map.of("userId", "u1", "faceImage", "pcface1.jpg")));
        // The location property gives a position far from the elevator, so the first sign-in is
        // refused as out of range.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "39.9500,116.3000"); // far from the elevator
        openRepairs();
        until(() -> texts().contains("已接单"));
        openRow("已接单");
        until(() -> current() instanceof RepairSingleDetailActivity && texts().contains("出发"));
        click("btn_set_out");
        until(() -> current() instanceof SignMapActivity && "正在去往".equals(text("tv_status")));
        assertTrue(ShadowToast.showedToast("接单成功"));
        // Setting out moves the order to status 2.
        assertEquals(2L, ((Number) backend.store().get("declares", "rp1").get("status")).longValue());
        // The sign button waits out a countdown after setting out, so the clock is run forward
        // before it is tapped.
        idleFor(7000); // the sign-in countdown after setting out
        click("tv_sign");
        assertTrue(texts().contains("您已超出签到范围，无法签到"));
        clickText("确定");
        // Clearing the property puts the device at the default position, and the map then reports
        // arrival.
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY); // on site: the default position is beside the elevator
        until(() -> "已到达".equals(text("tv_status")));
        click("tv_sign");
        until(() -> current() instanceof ScanFacePrepareActivity);
        // The finally block clears the camera picture property even when the wait fails, so later
        // tests get no leftover picture.
        System.setProperty(CameraView.PICTURE_PROPERTY, "stubs/backend/data/backend/pcface1.jpg");
        try {
            click("tv_button_start_scan");
            until(() -> current() instanceof RepairOrderSubmitActivity && texts().contains("WX202503010001"));
        } finally {
            System.clearProperty(CameraView.PICTURE_PROPERTY);
        }
        Map<String, Object> check = backend.store().find("faceChecks", "userId", "u1");
        // The face check record has to be a match and has to be tied to order rp1 as its business
        // id.
        assertEquals(List.of(true, "rp1"), List.of(check.get("matched"), check.get("businessId")));
        Map<String, Object> order = backend.store().get("declares", "rp1");
        assertTrue(stored(order.get("signInPic").toString()));
        assertEquals(3L, ((Number) order.get("status")).longValue());
        assertEquals("签到", last(order, "attendanceList").get("attendanceStatusName"));
        // The stored location puts 116.4603 before 39.9101, the reverse of the order of the two
        // numbers in the location property string.
        assertEquals(List.of(116.4603, 39.9101), last(order, "attendanceList").get("location"));
    }

    @Test
    public void acceptedOrderSignsInFromItsDetailLater() throws Exception {
        openRepairs();
        until(() -> texts().contains("已接单"));
        openRow("已接单");
        until(() -> current() instanceof RepairSingleDetailActivity && texts().contains("出发"));
        click("btn_set_out");
        until(() -> current() instanceof SignMapActivity);
        back(); // signs in later, from the order's detail (on site: the default position)
        until(() -> current() instanceof RepairSingleDetailActivity);
        // Once the worker has set out, the set-out button is hidden and only sign-in is offered.
        assertFalse(find("btn_set_out").isShown());
        click("btn_sign_in");
        until(() -> current() instanceof RepairOrderSubmitActivity && texts().contains("WX202503010001"));
        // Face settings are left as seeded here, and signing in from the detail moves the status
        // straight to 3.
        assertEquals(3L, ((Number) backend.store().get("declares", "rp1").get("status")).longValue());
    }

    @Test
    public void repairIsProcessedAndSubmitted() throws Exception {
        openRepairs();
        until(() -> find(current().getWindow().getDecorView(), "维修中", com.bit.elevator.R.id.tv_status_name, true) != null);
        openRow("维修中");
        until(() -> current() instanceof RepairOrderSubmitActivity && texts().contains("WX202503030001"));
        click("tv_select_untrapped");
        click("tv_add_case_detail");
        until(() -> current() instanceof RepairCaseDetailActivity && texts().contains("门机皮带松弛"));
        clickText("门机皮带松弛");
        click("tv_button_submit");
        until(() -> current() instanceof RepairOrderSubmitActivity);
        click("tv_fault_solve");
        clickText("更换配件后，电梯运行正常");
        type("et_result_remark", "更换门机皮带");
        click("layout_parts"); // the parts used, asked for from the part center
        until(() -> current() instanceof PartCenterActivity && texts().contains("门机皮带"));
        clickText("门机皮带");
        // The wait lasts until the part's detail has loaded, because adding to the cart earlier
        // only shows the retry message.
        until(() -> current() instanceof PartDetailsActivity && loaded(current()));
        click("tv_add_cart_view");
        back();
        // After returning from the detail, the cart entry opens the cart, where the order for the
        // part is placed.
        click("rl_to_list");
        until(() -> current() instanceof PartCenterCartActivity);
        click("tv_place_order");
        until(() -> current() instanceof PlaceOrderCartActivity && texts().contains("1号楼1号梯"));
        click("tv_place_order");
        until(() -> dialog() != null && texts().contains("订单已提交"));
        clickText("确认");
        until(() -> current() instanceof RepairOrderSubmitActivity);
        click("tv_submit");
        // Submitting needs signatures from at least two repair workers, and none have been given
        // yet.
        assertEquals("至少需要2名维修人员签名！", ShadowToast.getTextOfLatestToast());
        sign("张伟签名");
        sign("王刚签名");
        android.view.ViewGroup media = (android.view.ViewGroup) find("rv_media_view");
        // The last child of the media grid is the add tile, and tapping it offers the photo and
        // video choices.
        media.getChildAt(media.getChildCount() - 1).findViewById(com.bit.elevator.R.id.fiv).performClick();
        settle();
        clickText("拍照");
        until(() -> current() instanceof MaintainWaterPictureActivity);
        click("tv_ok");
        until(() -> current() instanceof RepairOrderSubmitActivity);
        media.getChildAt(media.getChildCount() - 1).findViewById(com.bit.elevator.R.id.fiv).performClick();
        settle();
        clickText("拍视频");
        until(() -> current() instanceof MaintainWaterVideoActivity);
        // The capture button is held for 1200 ms to record a video, which then opens in the player
        // to be saved.
        press("tv_capture", 1200);
        until(() -> current() instanceof ExoPlayerActivity);
        clickText("保存");
        until(() -> current() instanceof RepairOrderSubmitActivity);
        click("tv_submit");
        until(() -> current() instanceof SubmitSuccessActivity);
        Map<String, Object> order = backend.store().get("declares", "rp3");
        // Submitting moves the order to status 7 and keeps the chosen fault item, the solution,
        // the remark, one image, one video and two worker signatures.
        assertEquals(7L, ((Number) order.get("status")).longValue());
        assertEquals(List.of("rps112"), order.get("symptomIds"));
        assertEquals("更换配件后，电梯运行正常", order.get("dealWithDescription"));
        assertEquals("更换门机皮带", order.get("resultRemark"));
        assertEquals(1, ((List<?>) order.get("images")).size());
        assertEquals(1, ((List<?>) order.get("videos")).size());
        assertEquals(2, ((List<?>) order.get("employeeSign")).size());
        Map<String, Object> parts = backend.store().find("unitReplaces", "sourceId", "rp3");
        // The parts order raised from the repair is stored with source type 4 and linked to the
        // order through sourceId.
        assertEquals(4L, ((Number) parts.get("sourceType")).longValue());
        assertEquals("门机皮带", ((Map<?, ?>) ((List<?>) parts.get("items")).get(0)).get("unitName"));
        back(); // on to the finished order, its photo (after the video) and the workers' signatures read from the file storage
        until(() -> current() instanceof RepairOrderFinishActivity && texts().containsAll(List.of("已完成", "门机皮带松弛", "更换门机皮带", "门机皮带")));
        androidx.recyclerview.widget.RecyclerView shown = (androidx.recyclerview.widget.RecyclerView) find("recycler_view_view");
        // The video takes position 0 of the media list, so the photo is at position 1 and has to
        // be scrolled into view before its holder exists.
        shown.scrollToPosition(1);
        until(() -> shown.findViewHolderForAdapterPosition(1) != null);
        android.view.View photo = shown.findViewHolderForAdapterPosition(1).itemView;
        // A hidden player icon marks the item as a picture, not a video, and the drawables only
        // appear once the photo and the first signature have been read from file storage.
        until(() -> photo.findViewById(com.bit.elevator.R.id.iv_player).getVisibility() == android.view.View.GONE
                && ((android.widget.ImageView) photo.findViewById(com.bit.elevator.R.id.iv_picture)).getDrawable() != null
                && ((android.widget.ImageView) find("recyclerview_sign").findViewById(com.bit.elevator.R.id.iv_picture)).getDrawable() != null);
    }

    @Test
    public void repairIsPausedUntilAReturnTimeAndContinuedOnSite() throws Exception {
        openRepairs();
        until(() -> find(current().getWindow().getDecorView(), "维修中", com.bit.elevator.R.id.tv_status_name, true) != null);
        openRow("维修中");
        until(() -> current() instanceof RepairOrderSubmitActivity && texts().contains("WX202503030001"));
        click("tv_button_pause");
        until(() -> current() instanceof LeaveReasonActivity);
        type("et_input", "等待配件到货");
        click("layout_select");
        // The picker starts at the current time, and that return time is refused with the toast
        // below.
        clickText("确定"); // the picker's first time: now
        clickText("提交");
        assertEquals("返回时间不能早于当前时间", ShadowToast.getTextOfLatestToast());
        click("layout_select");
        // The second try uses a return time one day ahead of now.
        java.util.Calendar back = java.util.Calendar.getInstance();
        back.add(java.util.Calendar.DAY_OF_MONTH, 1);
        List<android.widget.NumberPicker> wheels = wheels(dialog().getWindow().getDecorView(), new java.util.ArrayList<>());
        wheels.get(0).setValue(back.get(java.util.Calendar.YEAR));
        // Calendar.MONTH counts from zero while the wheel counts from one, so March gives 2 and
        // the wheel is set to 3.
        wheels.get(1).setValue(back.get(java.util.Calendar.MONTH) + 1);
        wheels.get(2).setValue(back.get(java.util.Calendar.DAY_OF_MONTH));
        clickText("确定");
        clickText("提交");
        until(() -> current() instanceof RepairActivity);
        Map<String, Object> paused = backend.store().get("declares", "rp3");
        // Pausing sets status 4 and stores the reason together with a return time later than now.
        assertEquals(4L, ((Number) paused.get("status")).longValue());
        assertEquals("等待配件到货", paused.get("suspendReason"));
        assertTrue(((Number) paused.get("suspendBackTime")).longValue() > System.currentTimeMillis());
        until(() -> find(current().getWindow().getDecorView(), "维修暂停", com.bit.elevator.R.id.tv_status_name, true) != null);
        openRow("维修暂停"); // the seed's paused order, on top of the list
        // On a paused order the sign-in button reads 继续维修, and tapping it resumes the repair.
        until(() -> current() instanceof RepairSingleDetailActivity && "继续维修".equals(text("btn_sign_in")));
        click("btn_sign_in");
        until(() -> current() instanceof RepairOrderSubmitActivity && texts().contains("WX202503040001"));
        Map<String, Object> continued = backend.store().get("declares", "rp4");
        // Continuing returns the order to status 3 and appends a 继续维修 attendance entry.
        assertEquals(3L, ((Number) continued.get("status")).longValue());
        assertEquals("继续维修", last(continued, "attendanceList").get("attendanceStatusName"));
    }

    @Test
    public void finishedOrderShowsItsResult() throws Exception {
        // finished at 15:27, shown on the 24-hour clock
        backend.store().get("declares", "rp6").put("endRepairTime", java.time.LocalDateTime.of(2025, 2, 20, 15, 27)
                .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        openRepairs();
        swipe("view_pager"); // to 已完成
        // The wait lasts until the finished tab shows at least two 已完成 labels and a 已签名 label.
        until(() -> texts().contains("已签名") && texts().stream().filter("已完成"::equals).count() >= 2);
        openRow("已完成");
        until(() -> current() instanceof RepairOrderFinishActivity && texts().contains("门机皮带松弛"));
        assertEquals("2025-02-20 15:27:00", text("complete_time_text_view"));
        assertTrue(texts().contains("清除故障，电梯恢复正常运行"));
        assertTrue(texts().contains("调整门机皮带张紧"));
        click("tv_property_signature"); // the customer signs on the worker's phone
        until(() -> current() instanceof SignaturePropertyActivity);
        draw("signature");
        click("tv_submit");
        // A drawn signature is not enough on its own; the signer's name is asked for next.
        assertEquals("请输入签名人姓名", ShadowToast.getTextOfLatestToast());
        type("et_property_name", "周经理");
        click("tv_submit");
        until(() -> current() instanceof RepairOrderFinishActivity && texts().contains("已签名"));
        // The signature is stored under the order's comemt key, with the signer's name and the
        // signature picture.
        Map<?, ?> comment = (Map<?, ?>) backend.store().get("declares", "rp6").get("comemt");
        assertEquals("周经理", comment.get("userName"));
        assertTrue(stored(comment.get("signPic").toString()));
    }

    @Test
    public void sosCallIsAnsweredWithItsMembersAndInvites() throws Exception {
        openRepairs();
        long now = System.currentTimeMillis();
        // The call expires one minute after now, so it can still be answered.
        push(String.format(SOS, now, now + 60_000));
        until(() -> current() instanceof VideoChatEntryActivity);
        click("ll_accept");
        until(() -> current() instanceof VideoChatActivity && texts().contains("当前成员（2/6）") && texts().contains("轿厢")
                && texts().contains("周经理"));
        assertTrue(texts().contains("已接单")); // the order the call is about
        Map<String, Object> room = backend.store().find("videoRooms", "locationId", "rploc1");
        // After the call is answered, the room record holds two members.
        assertEquals(2, ((List<?>) room.get("members")).size());
        invite("王刚");
        // The invite counts as sent once an invite record for rpu1 is in the store.
        until(() -> backend.store().find("videoInvites", "userId", "rpu1") != null);
        joinAs("rpu1"); // 王刚 answers the invitation from his own phone
        until(() -> texts().contains("当前成员（3/6）"));
        // The member fragment has to see rpu1 in the room, checked with the second argument 1.
        assertTrue(((VideoChatActivity) current()).memberFragment.isInRoom("rpu1", 1));
    }

    @Test
    public void theBackKeyAsksBeforeLeavingTheCall() throws Exception {
        openRepairs();
        push(String.format(SOS, System.currentTimeMillis(), System.currentTimeMillis() + 60_000));
        until(() -> current() instanceof VideoChatEntryActivity);
        click("ll_accept");
        until(() -> current() instanceof VideoChatActivity && texts().contains("当前成员（2/6）"));
        back();
        // The back key does not leave the call by itself; it asks for confirmation while the call
        // screen stays open.
        assertTrue(current() instanceof VideoChatActivity && texts().contains("请确认是否关闭视频对讲"));
        clickText("确定");
        until(() -> !(current() instanceof VideoChatActivity));
        List<?> members = (List<?>) backend.store().find("videoRooms", "locationId", "rploc1").get("members");
        // Once the call is left, the wait lasts until exactly one member of the room record is
        // still marked as joined.
        until(() -> members.stream().filter(m -> Boolean.TRUE.equals(((Map<?, ?>) m).get("joined"))).count() == 1);
    }

    @Test
    public void expiredSosIsNotAnswered() throws Exception {
        openRepairs();
        long now = System.currentTimeMillis();
        // Both timestamps lie in the past, so the push is refused with a toast, and the list stays
        // open.
        push(String.format(SOS, now - 120_000, now - 60_000));
        assertEquals("视频对讲已超时，无法链接", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof RepairActivity);
    }


    /** The worker signs anew in the signature row that holds this text. */
    private void sign(String row) throws Exception {
        // The first visible text that contains the row text is tapped, and break keeps it to a
        // single tap.
        for (String t : texts()) {
            if (t.contains(row)) {
                clickText(t);
                break;
            }
        }
        // When a dialog comes up first, its tv_button_reuse button is tapped, and the
        // single-signature screen is expected after it.
        if (dialog() != null) click("tv_button_reuse");
        until(() -> current() instanceof com.bit.elevator.modle.work.maintain.SignatureSingleActivity);
        // A stroke is drawn and confirmed, which leads back to the submit screen with the new
        // signature.
        draw("signature_write");
        click("tv_button_confirm");
        until(() -> current() instanceof RepairOrderSubmitActivity);
    }

    /** The wheels of the time picker, in order (year, month, day, hour, minute). */
    private static List<android.widget.NumberPicker> wheels(android.view.View v, List<android.widget.NumberPicker> out) {
        // The tree is walked depth-first, parent before children, so the pickers come out in
        // layout order; out collects them and is returned.
        if (v instanceof android.widget.NumberPicker) out.add((android.widget.NumberPicker) v);
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            wheels(((android.view.ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /** Signs in as the seed user and opens Work > 维修管理. */
    private void openRepairs() throws Exception {
        // These are the seed user's phone number and password; the wait lasts until the work page
        // offers 维修管理.
        signIn("13800000001", "Elevator@2024");
        until(() -> texts().contains("维修管理"));
        clickText("维修管理");
        until(() -> current() instanceof RepairActivity);
    }

    /** Picks these people (or group tabs) in the people picker and confirms. */
    private void pick(String... names) throws Exception {
        // The wait lasts until the first name appears, so the taps do not go to a list that is
        // still loading.
        until(() -> current() instanceof MultiSelectUserActivity && texts().contains(names[0]));
        for (String n : names) clickText(n);
        click("tv_button_confirm");
    }

    /** Whether the backend stand-in's file storage keeps this upload (by its key or URL). */
    private static boolean stored(String keyOrUrl) throws Exception {
        // Backend's private storage() and the read(String) method of the object it returns are
        // reached by reflection; a non-null read means the upload is kept.
        java.lang.reflect.Method storage = Backend.class.getDeclaredMethod("storage");
        storage.setAccessible(true);
        Object files = storage.invoke(backend);
        java.lang.reflect.Method read = files.getClass().getDeclaredMethod("read", String.class);
        read.setAccessible(true);
        return read.invoke(files, keyOrUrl) != null;
    }

    /** Taps the list row (on screen) whose status reads this. */
    private void openRow(String status) {
        // onScreen is true, so only a label on the visible page is taken; if none matches, label
        // is null and the climb below throws.
        android.view.View label = find(current().getWindow().getDecorView(), status, com.bit.elevator.R.id.tv_status_name, true);
        while (!label.hasOnClickListeners()) label = (android.view.View) label.getParent();
        label.performClick();
        settle();
    }

    /** Taps 邀请 in the row of this member. */
    /** Whether the part's detail has come (adding to the list before it only shows the app's retry message). */
    private static boolean loaded(android.app.Activity partDetails) throws ReflectiveOperationException {
        // The private partDetails field is read by reflection, and it holds a value only once the
        // detail has loaded.
        java.lang.reflect.Field f = PartDetailsActivity.class.getDeclaredField("partDetails");
        f.setAccessible(true);
        return f.get(partDetails) != null;
    }

    private void invite(String name) throws Exception {
        // the member lists are diffed off the main thread: a row comes a moment after the request's answer
        until(() -> find(current().getWindow().getDecorView(), name, com.bit.elevator.R.id.tv_name, false) != null);
        android.view.View label = find(current().getWindow().getDecorView(), name, com.bit.elevator.R.id.tv_name, false);
        ((android.view.View) label.getParent()).findViewById(com.bit.elevator.R.id.btn_invite).performClick();
        settle();
    }

    /** The shown view with this id and text; on screen, or in the collapsed panel of the call. */
    private static android.view.View find(android.view.View v, String text, int id, boolean onScreen) {
        // The id is checked before the cast, so only the view with that id is treated as a
        // TextView; contentEquals compares its text, and onScreen also requires a visible rect.
        if (v.getId() == id && text.contentEquals(((TextView) v).getText()) && v.isShown()
                && (!onScreen || v.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return v;
        }
        // The search is depth-first, and the first match in child order is returned.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), text, id, onScreen);
            if (found != null) return found;
        }
        return null;
    }

    /** Another phone: the user asks for the room and joins the call, as their app would. */
    private void joinAs(String userId) throws Exception {
        // The backend's private issueToken is called by reflection to get a token for the other
        // user, which goes in the BIT-TOKEN header.
        java.lang.reflect.Method issue = backend.getClass().getDeclaredMethod("issueToken", String.class);
        issue.setAccessible(true);
        HttpClient http = HttpClient.newHttpClient();
        // The joinRoom request asks for elevator v1 with role 0, and the data in its answer holds
        // the channel name, the RTC uid and the token.
        String joined = http.send(HttpRequest.newBuilder(URI.create(backend.url() + "/v1/user/im/joinRoom"))
                .header("BIT-TOKEN", (String) issue.invoke(backend, userId)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"locationId\":\"v1\",\"role\":0}")).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        org.json.JSONObject room = new org.json.JSONObject(joined).getJSONObject("data");
        // These three values are posted to the backend's RTC join endpoint, which marks the user
        // as joined in the call.
        http.send(HttpRequest.newBuilder(URI.create(backend.url() + "/nertc/join")).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(new org.json.JSONObject().put("channelName", room.getString("channelName"))
                        .put("uid", room.getLong("rtcUid")).put("token", room.getString("rtcToken")).toString())).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> last(Map<String, Object> record, String list) {
        // The record's list is returned as its last element, the newest entry; an empty list makes
        // get throw IndexOutOfBoundsException.
        List<Map<String, Object>> l = (List<Map<String, Object>>) record.get(list);
        return l.get(l.size() - 1);
    }
}
