/*
 * Drives the maintenance-order screens end to end under Robolectric on a tall screen, and checks
 * both what the screens show and what the backend store and the device's kept checking copy hold
 * afterwards. Each test signs in as the seed user and taps views found by id name or by text.
 * After each tap it settles or waits with until for the next screen or value. openOrder is the
 * usual entry: it opens the list through openList only when needed, then waits until the order's
 * detail has loaded. The private helpers read statuses and logs from the store, reach the title
 * bar, popups and picture grids, and settle after each tap.
 */
package com.bit.elevator.maintain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.bit.elevator.AppTestBase;
import com.bit.elevator.R;
import com.bit.elevator.activity.ExoPlayerActivity;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.bean.maintain.MaintainDetailBean;
import com.bit.elevator.bean.maintain.MaintainOrderCheckingBean;
import com.bit.elevator.map.SignMapActivity;
import com.bit.elevator.modle.capture.MaintainWaterPictureActivity;
import com.bit.elevator.modle.capture.MaintainWaterVideoActivity;
import com.bit.elevator.modle.personcenter.mydownload.WebViewDownloadActivity;
import com.bit.elevator.modle.work.activity.LeaveReasonActivity;
import com.bit.elevator.modle.work.activity.SubmitSuccessActivity;
import com.bit.elevator.modle.work.bean.MaintainListBean;
import com.bit.elevator.modle.work.maintain.MaintainActivity;
import com.bit.elevator.modle.work.maintain.MaintainItemDetailActivity;
import com.bit.elevator.modle.work.maintain.MaintainOrderDetailActivity;
import com.bit.elevator.modle.work.maintain.MaintainProblemDetailActivity;
import com.bit.elevator.modle.work.maintain.MaintainSearchActivity;
import com.bit.elevator.modle.work.maintain.user.GroupSelectUserActivity;
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil;
import com.bit.elevator.modle.work.sign.MultiSignaturePropertyActivity;
import com.bit.elevator.modle.work.sign.ScanFacePrepareActivity;
import com.bit.elevator.modle.work.sign.SignaturePropertyActivity;
import com.bit.elevator.view.TitleBarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/** The maintenance-order jobs, from Main > Work > 日常保养, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class MaintenanceJobsTest extends AppTestBase {
    /** Far from the seed's elevators (the location stand-in's setting). */
    private static final String FAR_AWAY = "39.9500,116.3000";

    /**
     * Each test starts from the seed data at the seed's elevators, on a device that is online and keeps no orders
     * or signatures from an earlier test (the app's folders, which outlive a test's process here).
     */
    @Before
    public void freshStart() throws Exception {
        freshBackend();
        clearAppFolders();
        // Clearing the property drops any location override a test set, so the device reports its
        // default position at the seed's elevators until a test sets FAR_AWAY.
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    @Test
    public void listsTodaysOrdersAndFiltersByStatusAndWorker() throws Exception {
        openList();
        // The statuses are read from the adapter's items rather than from rows on screen, so
        // orders scrolled out of view still count. Deduplicated and sorted, they must include 0,
        // 1, 2, 3 and 7.
        List<Integer> today = ((MaintainActivity) current()).adapter.getItems().stream()
                .map(MaintainListBean.Records::getStatus).distinct().sorted().collect(Collectors.toList());
        assertTrue(today.containsAll(List.of(0, 1, 2, 3, 7)));
        click("iv_maintain_search");
        // With no filter the search lists every order of the seed user, which is what an
        // always-true test counts. rows() must reach that count before the filter is opened.
        until(() -> current() instanceof MaintainSearchActivity && rows() == orders(o -> true));
        titleRight();
        // The filter popup is kept in a local because picking a status opens a second popup, after
        // which popup() returns that one. The later taps on the user row and confirm go back to
        // the kept filter.
        View filter = popup();
        tap(filter.findViewById(R.id.ll_maintain_type));
        // The status popup's rows exist only after layout, so laidOut measures it before its text
        // is looked up.
        tap(withText(laidOut(popup()), "已完成"));
        tap(filter.findViewById(R.id.ll_select_user));
        until(() -> current() instanceof GroupSelectUserActivity && texts().contains("王磊"));
        clickText("王磊");
        click("tv_button_confirm");
        tap(filter.findViewById(R.id.tv_confirm));
        // The expected count is derived from the store: u1's orders with status 3 or 4 that list
        // mtu1 among their workers. The seed gives 3, which the assert pins before the list is
        // compared.
        int finishedWithWang = orders(o -> List.of(3, 4).contains(((Number) o.get("status")).intValue())
                && ((List<?>) o.get("userIds")).contains("mtu1"));
        assertEquals(3, finishedWithWang);
        until(() -> rows() == finishedWithWang);
        // A list narrowed to finished orders must show no '未开始' row.
        assertFalse(texts().contains("未开始"));
    }

    /** The search, recreated while its date dialog is open (the phone turned), comes back without the dialog. */
    @Test
    public void searchRecreatedWithItsDateDialogOpenComesBackWithoutIt() throws Exception {
        signIn("13800000001", "Elevator@2024");
        ActivityController<MaintainSearchActivity> search = Robolectric.buildActivity(MaintainSearchActivity.class).setup();
        // The filter is opened through the right title text of the activity built here, not of
        // current().
        tap(titleBar(search.get().getWindow().getDecorView()).getmTvRightText());
        pass(500); // past the screen's guard against double taps
        // The start-time row opens the date dialog that the recreated screen must not bring back.
        tap(popup().findViewById(R.id.ll_start_time));
        assertNotNull(dialog());
        // recreate runs the full destroy-and-create cycle of a configuration change. After settle,
        // no dialog may be showing.
        search.recreate();
        settle();
        assertNull(dialog());
    }

    @Test
    public void setsOutAndSignsInOnSiteThroughTheMap() throws Exception {
        // The '未开始' row is order mt1; confirming sets out and opens the map screen.
        openOrder("未开始");
        click("tv_button_confirm");
        // With no location override, the map reports the worker as arrived and offers the sign-in
        // button.
        until(() -> current() instanceof SignMapActivity && text("tv_status").equals("已到达") && text("tv_sign").equals("签到"));
        until(() -> ReflectionHelpers.getField(current(), "driveRouteResult") != null); // its route searched and drawn
        // The toast check comes after the route has been drawn, so any toast raised while the map
        // and route load is covered.
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"));
        click("tv_sign");
        until(() -> current() instanceof MaintainOrderDetailActivity && texts().contains("保养中"));
        assertEquals(2, status("mt1"));
        // mt1's log in store order: one entry that comes before this test's actions, then 3 for
        // setting out, then 1 for signing in. That puts the sign-in entry at index 2 in the query
        // below.
        assertEquals(List.of(0, 3, 1), logs("mt1"));
        Map<String, Object> signIn = backend.store().where("maintenanceLogs", l -> "mt1".equals(l.get("orderId"))).get(2);
        // The sign-in entry keeps the coordinates the device reported, as a two-number list.
        assertEquals(List.of(116.4603, 39.9101), signIn.get("location"));
    }

    @Test
    public void signInIsRefusedOutsideTheFenceAndAsksForTheFaceWhereTheCompanyDoes() throws Exception {
        // Every face setting of type 2 gets signInFlag true, so a sign-in inside the fence must go
        // through the face scan.
        backend.store().where("faceSettings", f -> Objects.equals(f.get("type"), 2L)).forEach(f -> f.put("signInFlag", true));
        // With the device at FAR_AWAY, the first confirm shows the out-of-range dialog instead of
        // signing in.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, FAR_AWAY);
        openOrder("已出发");
        click("tv_button_confirm");
        assertTrue(texts().contains("您已超出签到范围，无法签到"));
        clickText("确定");
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        idleFor(11000);
        click("tv_button_confirm");
        // Inside the fence the face step comes first: the scan screen opens and mt2 is still at
        // status 1, because nothing is stored before the scan.
        assertTrue(current() instanceof ScanFacePrepareActivity);
        assertEquals(1, status("mt2"));
    }

    @Test
    public void checklistItemsAreMarkedWithTheirPhotoAndVideo() throws Exception {
        // The '季度维护保养' row is order mt3, whose checklist holds two items in different modules.
        openOrder("季度维护保养");
        click("ll_maintain_items");
        clickText("减速机润滑油");
        until(() -> texts().contains("拍照标准"));
        click("tv_result_normal");
        cameraCell("rv_result_photo");
        until(() -> current() instanceof MaintainWaterPictureActivity);
        // The watermark's texts checked here come from the seed's worker, address and elevator.
        assertTrue(texts().containsAll(List.of("张伟", "保养后", "北京市朝阳区阳光路1号", "阳光花园 1号楼1号梯")));
        click("tv_ok");
        until(() -> current() instanceof MaintainItemDetailActivity);
        titleLeft();
        clickText("轿厢");
        clickText("靴衬、滚轮");
        click("tv_result_normal");
        cameraCell("rv_result_photo");
        until(() -> current() instanceof MaintainWaterVideoActivity);
        // A 1.2-second press on the capture button records a video and hands it to the player
        // screen; its '保存' returns to the item.
        press("tv_capture", 1200);
        until(() -> current() instanceof ExoPlayerActivity);
        clickText("保存");
        titleLeft();
        // Back on the module list, both items count as done.
        assertTrue(texts().contains("共2个项目,当前仍有0个未完成"));
        click("tv_save_view");
        assertTrue(texts().contains("共2项，已完成2项"));
        List<MaintainDetailBean.CheckItem> items = checkItems("mt3");
        // These values come from the device's kept checklist, not the backend: check status 0 for
        // both items, one photo in the first item's after-check images and one video in the second
        // item's after-check videos.
        assertEquals(List.of(0, 0), items.stream().map(MaintainDetailBean.CheckItem::getCheckStatus).collect(Collectors.toList()));
        assertEquals(1, items.get(0).getAfterCheckImages().size());
        assertEquals(1, items.get(1).getAfterCheckVideos().size());
    }

    @Test
    public void anItemMissingItsPhotoIsLeftUnfinished() throws Exception {
        openOrder("季度维护保养");
        click("ll_maintain_items");
        clickText("减速机润滑油");
        click("tv_result_normal");
        // Leaving with a result set but no required photo shows the toast, and the item stays
        // unfinished in the device's copy.
        titleLeft();
        assertEquals("您有重要项目未拍摄", ShadowToast.getTextOfLatestToast());
        assertTrue(texts().contains("未保养"));
        assertFalse(checkItems("mt3").get(0).isFinish());
    }

    @Test
    public void conclusionRemarkAndPictureAreKept() throws Exception {
        // The '临时' row is order mt11, which is in progress with status 2.
        openOrder("临时");
        click("ll_maintain_problems");
        cameraCell("rv_result_photo");
        // For a problem, the add cell first shows a chooser; its '拍照' entry leads to the picture
        // screen.
        clickText("拍照");
        until(() -> current() instanceof MaintainWaterPictureActivity);
        click("tv_ok");
        until(() -> current() instanceof MaintainProblemDetailActivity);
        click("tv_button_elevator_abnormal");
        clickText("部件人为破坏严重");
        click("tv_button_confirm");
        // The abnormal conclusion and the chosen reason are shown joined as '异常；' followed by the
        // reason.
        assertTrue(texts().contains("异常；部件人为破坏严重"));
        MaintainOrderCheckingBean checking = MaintainOrderDetailUtil.getInstance().loadChecking("mt11");
        // The device keeps the abnormal conclusion as 0, while a normal one is submitted as 1, as
        // workersSignAndTheOrderIsSubmitted checks.
        assertEquals(Integer.valueOf(0), checking.getConclusion());
        assertEquals(1, checking.getProblemMediaList().size());
    }

    @Test
    public void aDeletedOrderPictureIsNotKept() throws Exception {
        openOrder("临时");
        cameraCell("rv_maintain_order_picture");
        until(() -> current() instanceof MaintainWaterPictureActivity);
        click("tv_ok");
        until(() -> current() instanceof MaintainOrderDetailActivity);
        // A saved order picture goes into the device's checking copy at once, before any submit.
        assertEquals(1, MaintainOrderDetailUtil.getInstance().loadChecking("mt11").getMaintenanceOrderPictureUrl().size());
        ((ViewGroup) find("rv_maintain_order_picture")).getChildAt(0).findViewById(R.id.iv_del).performClick();
        // settle lets the delete's handling run before the checking copy is read again.
        settle();
        // what the screen reads back after the item or conclusion screen, and submits
        assertTrue(MaintainOrderDetailUtil.getInstance().loadChecking("mt11").getMaintenanceOrderPictureUrl().isEmpty());
    }

    @Test
    public void workersSignAndTheOrderIsSubmitted() throws Exception {
        openOrder("临时");
        // Finished items and a chosen conclusion are two of the conditions submit checks, as
        // submitWaitsForSignaturesItemsAndConclusion shows.
        completeItemsAndConclusion();
        // Two signatures are the minimum submit accepts. The stored order keeps them in signing
        // order, u1 and then mtu1.
        sign("组长张伟签名（主）");
        sign("维保人员王磊签名");
        click("tv_button_confirm");
        until(() -> current() instanceof SubmitSuccessActivity);
        Map<String, Object> order = backend.store().get("maintenanceOrders", "mt11");
        assertEquals(3, status("mt11"));
        // A normal conclusion is stored as 1, with '正常' as the problem remark.
        assertEquals(1L, ((Number) order.get("conclusion")).longValue());
        assertEquals("正常", order.get("problemRemark"));
        assertTrue(((List<?>) order.get("checkItems")).stream().allMatch(i -> ((Number) ((Map<?, ?>) i).get("checkStatus")).intValue() == 0));
        List<?> signatures = (List<?>) order.get("signatures");
        assertEquals(List.of("u1", "mtu1"), signatures.stream().map(s -> ((Map<?, ?>) s).get("userId")).collect(Collectors.toList()));
        // After submit, the newest log entry carries attendance status 6.
        assertEquals(6, (int) logs("mt11").get(logs("mt11").size() - 1));
    }

    @Test
    public void submitWaitsForSignaturesItemsAndConclusion() throws Exception {
        openOrder("临时");
        // Each refused submit names the first unmet condition, in this order: no signature, fewer
        // than two, unfinished items, no conclusion.
        submitExpecting("工单相关操作人员尚未签名");
        sign("组长张伟签名（主）");
        submitExpecting("工单签名人数不得少于2人");
        sign("维保人员王磊签名");
        submitExpecting("有保养项目尚未完成");
        click("ll_maintain_items");
        clickText("顺序模式");
        click("tv_select_all_view");
        click("tv_reset_view");
        click("tv_save_view");
        submitExpecting("维保结论尚未选择");
        // None of the refused attempts changes the stored order, which stays at status 2.
        assertEquals(2, status("mt11"));
    }

    @Test
    public void pausesWithAReasonAndRestarts() throws Exception {
        openOrder("临时");
        click("tv_button_pause");
        until(() -> current() instanceof LeaveReasonActivity);
        // An empty reason is refused with a toast before anything is sent.
        clickText("提交");
        assertEquals("请先填写原因！", ShadowToast.getTextOfLatestToast());
        type("et_input", "等待配件到货");
        clickText("提交");
        // Submitting the reason returns to the list, with mt11 stored at status 7 and the text
        // kept as pauseReason.
        until(() -> current() instanceof MaintainActivity && status("mt11") == 7);
        assertEquals("等待配件到货", backend.store().get("maintenanceOrders", "mt11").get("pauseReason"));
        openOrder("临时");
        assertTrue(texts().contains("暂停中"));
        // On a paused order, the confirm button restarts the work, back to status 2.
        click("tv_button_confirm");
        until(() -> texts().contains("保养中"));
        assertEquals(2, status("mt11"));
        // The fourth and fifth log entries are the pause (4) and the restart (5); three entries
        // come before them.
        assertEquals(List.of(4, 5), logs("mt11").subList(3, 5));
    }

    @Test
    public void showsTheLogPartsElevatorStatusAndReport() throws Exception {
        // The '已完成' row is order mt4, as the copied report link below shows.
        openOrder("已完成");
        assertTrue(texts().containsAll(List.of("2号楼1号梯", "有申请记录")));
        clickText("日志");
        until(() -> texts().contains("提交工单，保养完成"));
        assertTrue(texts().containsAll(List.of("张伟 到达签到并开始保养", "张伟 确认出发", "定期计划创建")));
        back();
        click("ll_maintain_parts");
        assertTrue(texts().containsAll(List.of("门机皮带", "×1", "￥160.00", "层门滑块", "×2", "共3件  总金额：￥460.00")));
        back();
        // the elevator's terminal, online, whose newest status signal gives the service status 检修 (2)
        backend.store().get("elevators", "v2").put("virtualDeviceOnlineStatus", 1L);
        backend.store().add("iotSignals", Map.of("elevatorId", "v2", "kind", "status", "msgAt", 1L, "data", Map.of("elevatorServiceStatus", "2")));
        clickText("物联状态");
        // The status screen fetches when it opens, so it reads the terminal state and signal that
        // were set just before.
        until(() -> texts().containsAll(List.of("2号楼1号梯", "奥的斯", "DT-0002", "11/11/11", "已连接", "检修")));
        back();
        clickText("下载报告");
        assertTrue(current() instanceof WebViewDownloadActivity);
        assertTrue(texts().contains("保养报告-2号楼1号梯-BY202400004"));
        // The right title action opens a dialog whose link button copies the order's detail link
        // to the clipboard.
        titleRight();
        click("tv_dialog_link");
        assertTrue(clipboard().contains("#/maintainDetail?id=mt4"));
    }

    @Test
    public void propertySignsOneOrderThenABatch() throws Exception {
        openOrder("已完成");
        // On a finished order, the confirm button opens the property signature screen instead of
        // submitting.
        click("tv_button_confirm");
        assertTrue(current() instanceof SignaturePropertyActivity);
        titleRight();
        click("tv_dialog_link");
        assertTrue(clipboard().contains("/share/signature/index.html#/maintainDetail?id=mt4"));
        draw("signature");
        click("tv_submit");
        // A drawn signature alone is refused until the signer's name is typed.
        assertEquals("请输入签名人姓名", ShadowToast.getTextOfLatestToast());
        type("et_property_name", "物业李经理");
        click("tv_submit");
        // The property signature moves mt4 to status 4 and stores the typed name and one
        // autograph.
        until(() -> current() instanceof MaintainActivity && status("mt4") == 4);
        Map<String, Object> mt4 = backend.store().get("maintenanceOrders", "mt4");
        assertEquals("物业李经理", mt4.get("customerName"));
        assertEquals(1, ((List<?>) mt4.get("customerAutograph")).size());
        // The add button on the list opens batch signing across the company's orders.
        click("iv_maintain_add");
        until(() -> current() instanceof MultiSignaturePropertyActivity && texts().contains("1号楼1号梯"));
        click("tv_button_next");
        assertEquals("请选择工单", ShadowToast.getTextOfLatestToast());
        // The query runs after mt4 was signed, so it holds c1's orders still at status 3, which is
        // the set the batch must cover.
        List<Map<String, Object>> waiting = backend.store().where("maintenanceOrders",
                o -> "c1".equals(o.get("companyId")) && ((Number) o.get("status")).intValue() == 3);
        click("tv_button_select_all");
        // The selection text is checked against the size of that set.
        assertTrue(texts().contains("已选" + waiting.size() + "个工单"));
        click("tv_button_next");
        draw("signature");
        type("et_property_name", "物业王经理");
        click("tv_submit");
        until(() -> current() instanceof MaintainActivity && status("mt9") == 4);
        // The maps returned earlier by where() are read again after the batch, so their status
        // values must show the backend's updates.
        assertTrue(waiting.stream().allMatch(o -> ((Number) o.get("status")).intValue() == 4));
    }

    @Test
    public void aPropertySignatureOfOneTapIsSaved() throws Exception {
        openOrder("已完成");
        click("tv_button_confirm");
        press("signature", 100); // a tap marks the pad signed before any stroke has drawn
        type("et_property_name", "物业李经理");
        click("tv_submit");
        until(() -> current() instanceof MaintainActivity && status("mt4") == 4);
        // A single tap on the pad is enough to store one autograph.
        assertEquals(1, ((List<?>) backend.store().get("maintenanceOrders", "mt4").get("customerAutograph")).size());
    }

    /** Signs in, opens Work > 日常保养 and waits for today's orders. */
    private void openList() throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
        clickText("日常保养");
        // The list counts as loaded once '保养中' appears, from the seed's order in progress.
        until(() -> current() instanceof MaintainActivity && texts().contains("保养中"));
    }

    /** Opens the order whose row shows this text (from Main when no list is open), once its detail has loaded. */
    private void openOrder(String rowText) throws Exception {
        // The list is opened only when it isn't already the current screen, so a test that came
        // back to the list after finishing an order reuses it.
        if (!(current() instanceof MaintainActivity)) openList();
        // Up to five scrolls bring a lower row into view; a row still missing after that is left
        // to the wait below.
        for (int i = 0; i < 5 && !texts().contains(rowText); i++) scroll("recycler_list");
        until(() -> texts().contains(rowText));
        Thread.sleep(600); // the list takes one tap in half a second
        clickText(rowText);
        // An empty order number means the detail screen is open but its data hasn't loaded yet.
        until(() -> current() instanceof MaintainOrderDetailActivity && !text("tv_order_num_text").isEmpty());
    }

    /**
     * Marks every item in sequence mode and picks the normal conclusion, the two conditions
     * besides signatures that submit checks.
     */
    private void completeItemsAndConclusion() {
        click("ll_maintain_items");
        clickText("顺序模式");
        click("tv_select_all_view");
        click("tv_reset_view");
        click("tv_save_view");
        click("ll_maintain_problems");
        click("tv_button_elevator_normal");
        click("tv_button_confirm");
    }

    /** Taps the worker's row and draws the signature (anew, where one of theirs is kept on the device). */
    private void sign(String row) {
        clickText(row);
        // When a kept signature of this worker exists, a dialog appears first, and its
        // tv_button_reuse button is pressed before drawing.
        if (dialog() != null) click("tv_button_reuse");
        draw("signature_write");
        click("tv_button_confirm");
    }

    private void submitExpecting(String message) throws Exception {
        // The reset keeps the wait from being met by a toast with the same text left from an
        // earlier attempt.
        ShadowToast.reset();
        click("tv_button_confirm");
        until(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }


    /**
     * Reads the store at call time, so it can be polled inside until.
     */
    private int status(String orderId) {
        return ((Number) backend.store().get("maintenanceOrders", orderId).get("status")).intValue();
    }

    /** The order's log, oldest first, as attendance statuses. */
    private List<Integer> logs(String orderId) {
        // The list keeps the store's order of the entries, which the log assertions take as oldest
        // first.
        return backend.store().where("maintenanceLogs", l -> orderId.equals(l.get("orderId"))).stream()
                .map(l -> ((Number) l.get("attendanceStatus")).intValue()).collect(Collectors.toList());
    }

    /** The order's checklist as the device keeps it, module by module. */
    private static List<MaintainDetailBean.CheckItem> checkItems(String orderId) {
        // The modules' item lists are flattened in order, so index 0 is the first module's first
        // item.
        return MaintainOrderDetailUtil.getInstance().loadChecking(orderId).getModuleList().stream()
                .flatMap(m -> m.getCheckItemList().stream()).collect(Collectors.toList());
    }

    /** How many of the seed user's orders match. */
    private int orders(java.util.function.Predicate<Map<String, Object>> test) {
        // The caller's test is combined with u1's membership, so callers give only their extra
        // condition, such as o -> true for all of u1's orders.
        return backend.store().where("maintenanceOrders", o -> ((List<?>) o.get("userIds")).contains("u1") && test.test(o)).size();
    }

    private int rows() {
        RecyclerView list = (RecyclerView) find("recycler_list");
        // Returns -1 while the list or its adapter is missing. No expected count equals that, so
        // waits keep polling.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String clipboard() {
        ClipboardManager cm = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Reads the first item of the primary clip; this throws if nothing was copied.
        return String.valueOf(cm.getPrimaryClip().getItemAt(0).getText());
    }

    /** The title bar's back part and right part (an image or a text), which have no id of their own. */
    private void titleLeft() {
        // The title bar's first child is the back control.
        titleBar(current().getWindow().getDecorView()).getChildAt(0).performClick();
        settle();
    }

    private void titleRight() {
        ((View) titleBar(current().getWindow().getDecorView()).getmTvRightText().getParent()).performClick();
        settle();
    }

    private static TitleBarView titleBar(View v) {
        // A depth-first search from the given view that returns the first title bar found, or null
        // when there is none.
        if (v instanceof TitleBarView) return (TitleBarView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TitleBarView t = titleBar(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    /** The content of the popup window shown last. */
    private static View popup() {
        // Robolectric tracks only the latest popup, so once a nested popup opens, this returns the
        // nested one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The view, measured and laid out at the screen's width (a popup's list makes its rows then). */
    private static View laidOut(View root) {
        // The width is an exact 1000 pixels and the height is unbounded, so the popup lays out at
        // its full height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        root.layout(0, 0, 1000, root.getMeasuredHeight());
        return root;
    }

    /** Taps the view, or the nearest of its parents that takes taps. */
    private void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // v is now the view itself or its nearest ancestor with a click listener; a view with no
        // such ancestor fails at the root.
        v.performClick();
        settle();
    }

    /** Taps the add-picture cell (the last one) of the picture grid with this id. */
    private void cameraCell(String grid) {
        ViewGroup g = (ViewGroup) find(grid);
        // The add cell is the grid's last child, and its fiv view takes the tap.
        g.getChildAt(g.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        settle();
    }


}
