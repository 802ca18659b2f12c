package com.bit.elevator.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.bit.elevator.AppTestBase;
import com.bit.elevator.R;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.bean.LocationListBean;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.bean.personcenter.OrderDetailsBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.http.converter.JsonConverter;
import com.bit.elevator.map.PolylineActivity;
import com.bit.elevator.map.SignMapActivity;
import com.bit.elevator.modle.contact.ContactSearchActivity;
import com.bit.elevator.modle.contact.ContactsFragment;
import com.bit.elevator.modle.personcenter.address.AddAddressActivity;
import com.bit.elevator.modle.personcenter.address.AddressActivity;
import com.bit.elevator.modle.personcenter.order.OrderDetailsActivity;
import com.bit.elevator.modle.personcenter.order.fragment.AllOrderFragment;
import com.bit.elevator.modle.personcenter.order.fragment.CompleteOrderFragment;
import com.bit.elevator.modle.personcenter.order.fragment.DispatchingOrderFragment;
import com.bit.elevator.modle.personcenter.order.fragment.SendOutOrderFragment;
import com.bit.elevator.modle.personcenter.order.fragment.TakingOrderFragment;
import com.bit.elevator.modle.personcenter.partorder.LogisticsActivity;
import com.bit.elevator.modle.work.activity.WorkTasksActivity;
import com.bit.elevator.modle.work.bean.GoodsBean;
import com.bit.elevator.modle.work.fastrepair.FastRepairActivity;
import com.bit.elevator.modle.work.activity.SubmitSuccessActivity;
import com.bit.elevator.modle.work.maintain.MaintainCheckItemActivity;
import com.bit.elevator.modle.work.maintain.MaintainCheckingActivity;
import com.bit.elevator.modle.work.maintain.MaintainContentActivity;
import com.bit.elevator.modle.work.maintain.MaintainDetailsActivity;
import com.bit.elevator.modle.work.maintain.MaintainSignDetailsActivity;
import com.bit.elevator.modle.work.maintain.MaintainSuggestActivity;
import com.bit.elevator.modle.work.maintain.MouldSearchActivity;
import com.bit.elevator.modle.work.maintain.ReplaceMouldActivity;
import com.bit.elevator.modle.work.faultcode.FaultCodeActivity;
import com.bit.elevator.modle.work.partcenter.PlaceOrderCartActivity;
import com.bit.elevator.modle.work.partcenter.ShoppingCartActivity;
import com.bit.elevator.modle.work.repair.RepairDetailsActivity;
import com.bit.elevator.modle.work.repair.RepairSingleDetailsActivity;
import com.bit.elevator.modle.work.sign.SignaturePropertyActivity;
import com.bit.elevator.modle.work.utils.GoodsUtils;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.yearcheck.SelfcheckResultActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckCompletedDetailsActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckContentActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckItemActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckProposalActivity;
import com.bit.elevator.modle.work.specialist.SpecialistActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckSignMapActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckSignatureActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckSpeedLimiterActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckSpeedLimiterSeeActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckingActivity;
import com.bit.elevator.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.kalle.Headers;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.ResponseBody;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The older screens, which nothing in the app starts: launched as Android would start them, by the
 * signed-in seed user, against the backend stand-in. The fragments that no screen hosts are shown in a plain activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class OlderScreensTest extends AppTestBase {

    @Before
    public void signedIn() throws Exception {
        freshBackend();
        clearAppFolders();
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
    }

    /** Today's tasks, by kind with their counts; the leader's pending repairs and part requests. */
    @Test
    public void workTasksListTodaysOrdersAndTheTeamsPartRequests() throws Exception {
        start(WorkTasksActivity.class, new Intent());
        until(() -> texts().stream().anyMatch(t -> t.matches("保养\\([1-9]\\d*\\)")) && texts().contains("年检(2)"));
        assertTrue(texts().contains("今日待做"));
        until(() -> texts().contains("1号楼1号梯") && texts().contains("2号楼1号梯") && texts().contains("保养中"));

        start(WorkTasksActivity.class, new Intent().putExtra("workType", 3).putExtra("leader", 1));
        assertTrue(texts().contains("待我处理"));
        swipe("view_pager");
        until(() -> texts().contains("光幕") && texts().contains("门机皮带"));
        assertFalse(texts().contains("厅门滑块")); // no longer waiting (status 4)
    }

    /** Fault codes of all control systems, then of the one picked in the filter. */
    @Test
    public void faultCodesByControlSystem() throws Exception {
        start(FaultCodeActivity.class, new Intent());
        until(() -> texts().contains("E30")); // the codes of all control systems, the Monitoring module's among them
        click("iv_right");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView systems = popup.getContentView().findViewById(com.bit.elevator.R.id.list_view);
        systems.performItemClick(systems.getChildAt(2), 2, 2); // 新时达
        settle();
        until(() -> texts().contains("E02") && !texts().contains("E30"));
        assertEquals("新时达", text("tv_search_str"));
        click("iv_delete");
        until(() -> texts().contains("E30"));
    }

    /** An order sent out shows its parcel's track and is confirmed as received from its detail, so in the store. */
    @Test
    public void orderDetailConfirmsReceipt() throws Exception {
        start(OrderDetailsActivity.class, new Intent().putExtra("ID", "ol-o3"));
        until(() -> texts().contains("OL202611250003") && texts().contains("已发货"));
        assertTrue(texts().contains("SF1400000001"));
        assertEquals("北京市 北京市 朝阳区  阳光路1号", text("tv_address"));
        click("bt_check_logistics"); // its parcel's track
        until(() -> current() instanceof LogisticsActivity && texts().contains("快件到达北京顺义集散中心"));
        back();
        click("bt_confirm");
        click("tv_confirm");
        until(() -> texts().contains("已完成"));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, find("layout_bt").getVisibility());
        assertEquals(4, ((Number) order("ol-o3").get("status")).intValue());
    }

    /** Confirming an order that moved on meanwhile shows the server's message and changes nothing. */
    @Test
    public void confirmingAnOrderNoLongerSentOutIsRefused() throws Exception {
        start(OrderDetailsActivity.class, new Intent().putExtra("ID", "ol-o4"));
        until(() -> texts().contains("已发货"));
        order("ol-o4").put("status", 2);
        click("bt_confirm");
        click("tv_confirm");
        until(() -> "订单未发货，不能确认收货".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, ((Number) order("ol-o4").get("status")).intValue());
    }

    /** An answer that is not the JSON envelope (a proxy's page, with a 2xx, 4xx or 5xx) is handed back as a failure with its message. */
    @Test
    public void answerThatIsNotTheEnvelopeIsAFailure() throws Exception {
        for (int code : new int[] {200, 404, 502}) {
            Response page = new Response(code, new Headers(), new ResponseBody("<html>维护中</html>".getBytes(StandardCharsets.UTF_8)));
            SimpleResponse<OrderDetailsBean, HttpEntity> res =
                    new JsonConverter(RuntimeEnvironment.getApplication()).convert(OrderDetailsBean.class, HttpEntity.class, page, false);
            assertFalse(res.isSucceed());
            assertEquals("服务器数据格式错误", res.failed().getErrorMsg());
        }
    }

    /** The sent-out tab lists the orders to receive; one confirmed from its row leaves the tab. */
    @Test
    public void sentOutOrdersTabConfirmsFromTheRow() throws Exception {
        host(SendOutOrderFragment.newInstance(3));
        until(() -> texts().contains("OL202611250003") && texts().contains("OL202611200004"));
        assertFalse(texts().contains("OL202612010001"));
        clickText("确认收货");
        click("tv_confirm");
        until(() -> texts().contains("OL202611200004") ^ texts().contains("OL202611250003"));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.store().where("unitOrders", o -> o.get("id").toString().startsWith("ol-")
                && ((Number) o.get("status")).intValue() == 3).size());
    }

    /** Each order list asks again for a page that failed to load (the phone off the network), so none is skipped or repeated. */
    @Test
    public void orderListsAskAgainForAPageThatFailedToLoad() throws Exception {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        Object[][] lists = {{AllOrderFragment.newInstance(0), 4}, {TakingOrderFragment.newInstance(1), 1},
                {DispatchingOrderFragment.newInstance(2), 2}, {SendOutOrderFragment.newInstance(3), 3}, {CompleteOrderFragment.newInstance(4), 4}};
        for (Object[] list : lists) {
            int status = (int) list[1];
            backend.store().remove("unitOrders", o -> o.get("id").toString().startsWith("ol-p"));
            for (int k = 0; k < 31; k++) { // a page of 30 and more
                Map<String, Object> o = new LinkedHashMap<>(order("ol-o1"));
                o.put("id", "ol-p" + k);
                o.put("status", status);
                backend.store().add("unitOrders", o);
            }
            int total = backend.store().where("unitOrders", o -> "u1".equals(o.get("creatorId"))
                    && (list[0] instanceof AllOrderFragment || ((Number) o.get("status")).intValue() == status)).size();
            host((androidx.fragment.app.Fragment) list[0]);
            until(() -> rows() == 30);
            shadowOf(cm).setActiveNetworkInfo(null);
            ShadowToast.reset();
            pullUp();
            until(() -> "网络未连接，请检查网络设置".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            shadowOf(cm).setActiveNetworkInfo(online);
            pullUp();
            until(() -> rows() == total);
            shadowOf(cm).setActiveNetworkInfo(null); // a refresh that fails keeps the rows, and paging goes on after them
            ShadowToast.reset();
            ((SmartRefreshLayout) find("refreshLayout")).autoRefresh();
            until(() -> ShadowToast.getTextOfLatestToast() != null);
            shadowOf(cm).setActiveNetworkInfo(online);
            pullUp();
            pass(1500);
            assertEquals(total, rows());
        }
    }

    /** A list refreshed after its orders have gone shows that there are none. */
    @Test
    public void anOrderListRefreshedEmptyShowsNoOrders() throws Exception {
        Object[][] lists = {{TakingOrderFragment.newInstance(1), 1}, {DispatchingOrderFragment.newInstance(2), 2},
                {CompleteOrderFragment.newInstance(4), 4}};
        for (Object[] list : lists) {
            host((androidx.fragment.app.Fragment) list[0]);
            until(() -> rows() > 0);
            backend.store().remove("unitOrders", o -> ((Number) o.get("status")).intValue() == (int) list[1]);
            ((SmartRefreshLayout) find("refreshLayout")).autoRefresh();
            until(() -> rows() == 0);
            assertTrue(texts().contains("暂无订单"));
        }
    }

    /** The parts cart: counts, the total of what is picked, nothing picked, then on to the order. */
    @Test
    public void cartTotalsThePickedPartsAndGoesOnToTheOrder() throws Exception {
        List<GoodsBean> cart = new ArrayList<>();
        cart.add(goods("ol-u1", "光幕", 38000, 1));
        cart.add(goods("ol-u2", "门机皮带", 6500, 2));
        GoodsUtils.saveShoppingCart(cart, "ol-cart");
        start(ShoppingCartActivity.class, new Intent().putExtra("part_order_id", "ol-cart"));
        until(() -> texts().contains("光幕") && texts().contains("门机皮带"));
        assertEquals("￥510.0", text("tv_total_price"));
        clickText("＋");
        assertEquals("￥890.0", text("tv_total_price"));
        assertEquals(2, GoodsUtils.getShoppingCart("ol-cart").get(0).getNum());
        click("ll_select_all"); // all picked: picks none
        click("tv_place_order");
        assertEquals("请选择配件", ShadowToast.getTextOfLatestToast());
        click("ll_select_all");
        click("tv_place_order");
        until(() -> current() instanceof PlaceOrderCartActivity);
        assertEquals(2, GoodsUtils.getShoppingCartOrders("ol-cart").size());
    }

    /** An urgent repair created from the older form opens its detail, with the time it was made; taking it moves it to sign-in. */
    @Test
    public void fastRepairIsCreatedAndTaken() throws Exception {
        start(FastRepairActivity.class, new Intent());
        click("ll_fault_address");
        until(() -> texts().contains("1号楼"));
        clickText("1号楼");
        until(() -> texts().contains("1号楼1号梯"));
        clickText("1号楼1号梯");
        click("ll_cause_failure");
        clickText("困人");
        clickText("电梯困人了");
        click("tv_submit");
        until(() -> current() instanceof RepairSingleDetailsActivity && texts().contains("阳光路1号"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> created = backend.store().find("declares", "causeFailure", "困人");
        assertEquals("v1", created.get("elevatorId"));
        assertEquals("电梯困人了", created.get("faultDescription"));
        assertEquals(TimeUtils.stampToDateWithHms(((Number) created.get("createTime")).longValue()), text("tv_repair_update_time"));
        click("btn_set_out");
        until(() -> current() instanceof SignMapActivity); // on to the sign-in map
        // shown, though the map screen's own toasts may come after it
        assertTrue(ShadowToast.showedToast("接单成功"));
        assertEquals(2, ((Number) created.get("status")).intValue());
    }

    /** The form refuses a repair without an elevator; an order is closed only with a reason. */
    @Test
    public void fastRepairNeedsAnElevatorAndClosingNeedsAReason() throws Exception {
        start(FastRepairActivity.class, new Intent());
        click("tv_submit");
        assertEquals("请选择电梯", ShadowToast.getTextOfLatestToast());
        start(RepairSingleDetailsActivity.class, new Intent().putExtra("repair_id", "rp1").putExtra("repair_last_status", 1));
        until(() -> texts().contains("开门运行不良"));
        click("btn_close");
        click("btn_submit");
        assertEquals("请填写关闭原因", ShadowToast.getTextOfLatestToast());
        type("tv_dialog_msg", "物业已自行处理");
        click("btn_submit");
        until(() -> current() instanceof RepairDetailsActivity && texts().contains("物业已自行处理"));
        assertEquals(10, ((Number) backend.store().get("declares", "rp1").get("status")).intValue());
        assertEquals("物业已自行处理", backend.store().get("declares", "rp1").get("cancelReason"));
    }

    /** The older maintenance screen: set out on one order, signed in on another and on to its checklist. */
    @Test
    public void maintenanceSetOutAndSignIn() throws Exception {
        start(MaintainSignDetailsActivity.class, maintenance("mt1", 0));
        until(() -> texts().contains("BY202400001") && texts().contains("1号楼1号梯") && located());
        click("btn_set_out");
        until(() -> current() instanceof SignMapActivity);
        assertEquals(1, ((Number) backend.store().get("maintenanceOrders", "mt1").get("status")).intValue());
        start(MaintainSignDetailsActivity.class, maintenance("mt2", 1));
        until(() -> texts().contains("BY202400002") && located());
        click("btn_sign_in");
        until(() -> current() instanceof MaintainCheckingActivity && texts().contains("机房") && texts().contains("底坑"));
        assertEquals(2, ((Number) backend.store().get("maintenanceOrders", "mt2").get("status")).intValue());
    }

    /** An order that has moved on since the list was read is refused with the app's message. */
    @Test
    public void maintenanceOrderThatMovedOnIsRefused() throws Exception {
        start(MaintainSignDetailsActivity.class, maintenance("mt3", 0));
        until(() -> "工单状态已变更".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(2, ((Number) backend.store().get("maintenanceOrders", "mt3").get("status")).intValue());
    }

    /** An inspection signed in on its map, on to the self-check's modules; the store holds it as checking. */
    @Test
    public void inspectionSignedInOnItsMap() throws Exception {
        start(YearCheckSignMapActivity.class, inspection("ol-y1"));
        until(() -> texts().contains("已到达，签到")); // the phone's position is in
        until(() -> ReflectionHelpers.getField(current(), "mDriveRouteResult") != null); // its route searched and drawn
        click("tv_sign");
        until(() -> current() instanceof YearCheckingActivity && texts().contains("轿厢") && texts().contains("自检结论"));
        assertEquals(3, ((Number) backend.store().get("annualExamines", "ol-y1").get("attendanceStatus")).intValue());
    }

    /** Signing in on an inspection that is already being checked shows the app's message. */
    @Test
    public void inspectionAlreadyCheckingIsRefused() throws Exception {
        backend.store().get("annualExamines", "ol-y2").put("attendanceStatus", 3);
        start(YearCheckSignMapActivity.class, inspection("ol-y2"));
        until(() -> texts().contains("已到达，签到"));
        click("tv_sign");
        until(() -> ShadowToast.showedToast("工单状态已变更")); // the map's own toast may come after it
        assertTrue(current() instanceof YearCheckSignMapActivity);
    }

    /**
     * The self-check's items (a choice, a measured value, a photographed item, each group's conclusion), its
     * conclusion and the inspector's and worker's signatures done on the older screens; the finish reaches the store and
     * the photo and signatures the file storage. A measured value left empty shows the app's message.
     */
    @Test
    public void inspectionCheckedConcludedSignedAndFinished() throws Exception {
        checking("ol-y1");
        until(() -> texts().contains("机房") && texts().contains("签名"));
        clickText("机房");
        click("btn_operation");
        clickText("符合");
        click("btn_operation");
        click("btn_submit");
        assertEquals("请输入实测数据", ShadowToast.getTextOfLatestToast());
        type("tv_dialog_msg", "180");
        click("btn_submit");
        clickText("结论");
        clickText("合格");
        click("btn_operation"); // a photographed item: the watermark camera first
        clickText("拍照");
        until(() -> current() instanceof YearCheckItemActivity && texts().contains("操作"));
        click("btn_operation");
        clickText("符合");
        clickText("结论");
        clickText("合格");
        clickText("保存");
        for (String module : List.of("轿厢", "底坑")) {
            clickText(module);
            click("btn_operation");
            clickText("符合");
            clickText("结论");
            clickText(module.equals("轿厢") ? "不合格" : "合格");
            clickText("保存");
        }
        clickText("自检结论");
        until(() -> texts().contains("轿顶电气装置")); // the group concluded 不合格 is listed
        type("et_stamp_proposal", "轿顶检修开关失效，需更换");
        clickText("保存");
        click("tv_confirm");
        clickText("签名");
        assertEquals("质检员张伟", text("tv_name_first"));
        draw("signature_first");
        draw("signature_second");
        clickText("保存");
        click("tv_submit");
        until(() -> current() instanceof SubmitSuccessActivity);
        Map<String, Object> check = backend.store().get("annualExamines", "ol-y1");
        assertEquals(6, ((Number) check.get("attendanceStatus")).intValue());
        assertEquals("轿顶检修开关失效，需更换", check.get("maintenanceContent"));
        Map<?, ?> results = (Map<?, ?>) check.get("results");
        assertEquals(9, results.size()); // four groups and their five items
        assertEquals("180", ((Map<?, ?>) results.get("ol-yi12")).get("checkResult"));
        assertEquals("不合格", ((Map<?, ?>) results.get("ol-yi3")).get("checkResult"));

        start(YearCheckCompletedDetailsActivity.class, new Intent().putExtra("recordsBeanId", "ol-y1").putExtra("year_check_last_status", 6));
        until(() -> texts().contains("检验完成") && texts().contains("更多"));
        clickText("更多");
        clickText("自检结论");
        until(() -> current() instanceof SelfcheckResultActivity && texts().contains("轿顶检修开关失效，需更换"));
        YearCheckDetailsBean shown = (YearCheckDetailsBean) current().getIntent().getSerializableExtra("yearly_check_detail_entity");
        List<String> files = new ArrayList<>(shown.getCheckItems().get(1).getChildItems().get(0).getAfterCheckImages());
        files.add(shown.getInspectorAutograph());
        files.addAll(shown.getEmpAutograph());
        assertEquals(3, files.size());
        for (String file : files) assertTrue(file, file.startsWith(backend.url())); // served by the file storage, so uploaded
    }

    /** An item checked after the system cleared the app's cache, where the group's start time was kept. */
    @Test
    public void anItemIsCheckedAfterTheSystemClearedTheCache() throws Exception {
        checking("ol-y1");
        until(() -> texts().contains("机房"));
        clickText("机房");
        for (File kept : new File(AppConfig.get().cacheDir, "year_check_time").listFiles()) kept.delete();
        click("btn_operation");
        clickText("符合");
        click("btn_operation"); // on to the next item, a measured value
        click("btn_submit");
        assertEquals("请输入实测数据", ShadowToast.getTextOfLatestToast());
    }

    /** An inspection being checked takes another template of its place and elevator type; the store holds it. */
    @Test
    public void inspectionTemplateReplaced() throws Exception {
        checking("ol-y1");
        until(() -> texts().contains("机房"));
        clickText("更多");
        clickText("更换年检模板");
        until(() -> current() instanceof ReplaceMouldActivity && texts().contains("电梯年检自检"));
        clickText("编辑");
        click("tv_confirm");
        click("rl_mould_name");
        until(() -> current() instanceof MouldSearchActivity && texts().contains("电梯年检自检（含限速器校验）"));
        clickText("电梯年检自检（含限速器校验）");
        clickText("保存");
        until(() -> "更换模板成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("ol-yt2", backend.store().get("annualExamines", "ol-y1").get("templateId"));
    }

    /** An inspection that also checks the overspeed limiter: its form starts from the limiter on record and, filled, finishes the module. */
    @Test
    public void inspectionsLimiterFormFinishesItsModule() throws Exception {
        checking("ol-y3");
        until(() -> texts().contains("限速器"));
        clickText("限速器");
        until(() -> current() instanceof YearCheckSpeedLimiterActivity && texts().contains("宁波欧菱") && texts().contains("XS3-2024-0107"));
        type("et_test_model_num", "XC-2");
        click("tv_detection_result");
        clickText("合格");
        for (String field : List.of("et_up_electrical_speed", "et_up_mechanics_speed", "et_down_electrical_speed", "et_down_mechanics_speed")) {
            type(field, "2.10");
        }
        clickText("保存");
        until(() -> current() instanceof YearCheckingActivity);
        List<String> rows = texts();
        assertEquals("已完成", rows.get(rows.indexOf("限速器") - 1)); // 底坑 still 未完成
        assertEquals("未完成", rows.get(rows.indexOf("底坑") - 1));
    }

    /**
     * A finished inspection in this week's list opens its details: its report to print, its record with each group's
     * conclusion, and its track.
     */
    @Test
    public void finishedInspectionShowsItsRecord() throws Exception {
        inspectionInTheList(1, "检验完成");
        until(() -> current() instanceof YearCheckCompletedDetailsActivity && texts().contains("2号楼1号梯") && texts().contains("王磊"));
        clickText("更多");
        clickText("下载PDF"); // the report, written from the record, reaches the user as a company notice
        until(() -> texts().contains("打印文件已通过公司通知发给你"));
        assertEquals("report_bit-ev-file_ol-y4.pdf", backend.store().get("annualExamines", "ol-y4").get("reportOssId"));
        click("tv_confirm");
        clickText("更多");
        clickText("年检记录");
        clickText("轿厢");
        until(() -> current() instanceof YearCheckContentActivity && texts().contains("轿顶电气装置") && texts().contains("不合格"));
        back();
        back();
        clickText("更多");
        clickText("年检轨迹"); // the inspector's positions up to the finish
        until(() -> current() instanceof PolylineActivity);
        LocationListBean track = (LocationListBean) current().getIntent().getSerializableExtra("locationListBean");
        assertEquals(List.of(116.4561, 116.4598), track.getRecords().stream().map(r -> r.getLocation().get(0)).toList());
    }

    /**
     * An inspection to be rectified, which the property has confirmed, opened from the overdue list: submitted while
     * its failed item still fails, refused; the item re-checked, the re-check's content and signatures finished into the
     * store, the inspection checked again.
     */
    @Test
    public void inspectionRectifiedAndFinished() throws Exception {
        inspectionInTheList(2, "待整改");
        until(() -> current() instanceof YearCheckProposalActivity && texts().contains("轿顶电气装置") && texts().contains("不合格"));
        signedButStillFailing("已更换轿顶检修开关");
        clickText("轿顶电气装置"); // the group opens on its item
        clickText("不符合");
        clickText("符合");
        clickText("不合格"); // the group's conclusion
        clickText("合格");
        clickText("提交");
        until(() -> current() instanceof YearCheckCompletedDetailsActivity && texts().contains("检验完成"));
        Map<String, Object> check = backend.store().get("annualExamines", "ol-y5");
        assertEquals(6, ((Number) check.get("attendanceStatus")).intValue());
        Map<?, ?> results = (Map<?, ?>) check.get("results");
        assertEquals("合格", ((Map<?, ?>) results.get("ol-yi3")).get("checkResult"));
        assertEquals("符合", ((Map<?, ?>) results.get("ol-yi31")).get("checkResult"));
        clickText("更多");
        clickText("自检结论");
        until(() -> current() instanceof SelfcheckResultActivity && texts().contains("已更换轿顶检修开关"));
        YearCheckDetailsBean shown = (YearCheckDetailsBean) current().getIntent().getSerializableExtra("yearly_check_detail_entity");
        assertTrue(shown.getReinspectorAutograph().startsWith(backend.url())); // served by the file storage, so uploaded
        assertTrue(shown.getReinspectEmpAutograph().get(0).startsWith(backend.url()));
    }

    /**
     * A rectification whose overspeed limiter failed: refused while the limiter still fails; its row opened, the
     * limiter passed with a new speed, finished into the store; then re-confirmed by the property, signed in its stead.
     */
    @Test
    public void inspectionWithAFailedLimiterRectified() throws Exception {
        start(YearCheckProposalActivity.class, new Intent().putExtra("isRectificationPage", true).putExtra("recordsBeanId", "ol-y8")
                .putExtra("year_check_last_status", 5));
        until(() -> texts().contains("限速器校验") && texts().contains("底坑急停"));
        assertFalse(find("et_up_mechanics_speed").isShown()); // the limiter's row starts folded
        signedButStillFailing("限速器已调整并复测");
        click("ll_yearcheck_rectification_shrinkage");
        until(() -> find("et_up_mechanics_speed").isShown() && texts().contains("2.45") && texts().contains("不合格"));
        click("tv_detection_result");
        clickText("合格");
        type("et_up_mechanics_speed", "2.18");
        clickText("提交");
        until(() -> current() instanceof YearCheckCompletedDetailsActivity && texts().contains("检验完成"));
        Map<String, Object> check = backend.store().get("annualExamines", "ol-y8");
        assertEquals(6, ((Number) check.get("attendanceStatus")).intValue());
        Map<?, ?> limiter = (Map<?, ?>) check.get("overspeedLimiterCheck");
        assertEquals(1, ((Number) limiter.get("checkConclusion")).intValue());
        assertEquals("2.18", limiter.get("upstreamMechanicalSpeed"));
        // the rectified inspection re-confirmed by the property, signed in its stead
        until(() -> find("tv_property_signature").isShown());
        signInThePropertysStead();
        until(() -> current() instanceof YearCheckCompletedDetailsActivity && texts().contains("物业已确认"));
        assertEquals(7, ((Number) check.get("attendanceStatus")).intValue());
        assertTrue(check.get("reconfirmTime") != null);
    }

    /**
     * A checked inspection signed by the worker in the property's stead (behalfCode 1): its picture in the file
     * storage, the inspection confirmed by the property (7); one confirmed meanwhile shows the app's message.
     */
    @Test
    public void propertySignsACheckedInspectionInItsStead() throws Exception {
        start(YearCheckCompletedDetailsActivity.class, new Intent().putExtra("recordsBeanId", "ol-y7").putExtra("year_check_last_status", 6));
        until(() -> texts().contains("检验完成") && find("tv_property_signature").isShown());
        signInThePropertysStead();
        until(() -> current() instanceof YearCheckCompletedDetailsActivity && texts().contains("物业已确认"));
        Map<String, Object> check = backend.store().get("annualExamines", "ol-y7");
        assertEquals(7, ((Number) check.get("attendanceStatus")).intValue());
        assertTrue(check.get("confirmTime") != null);
        assertEquals(1, ((List<?>) check.get("customerAutograph")).size()); // kept only once in the file storage
        assertFalse(find("tv_property_signature").isShown());

        check.put("attendanceStatus", 6);
        check.remove("confirmTime");
        start(YearCheckCompletedDetailsActivity.class, new Intent().putExtra("recordsBeanId", "ol-y7").putExtra("year_check_last_status", 6));
        until(() -> find("tv_property_signature").isShown());
        check.put("confirmTime", System.currentTimeMillis()); // the property signs meanwhile
        signInThePropertysStead();
        until(() -> "工单状态已变更，请刷新后再签字".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The sign bar's 物业签字: the property's signature drawn and named by the worker, and sent. */
    private void signInThePropertysStead() throws Exception {
        click("tv_property_signature");
        until(() -> current() instanceof SignaturePropertyActivity);
        draw("signature");
        type("et_property_name", "物业李经理");
        click("tv_submit");
    }

    /**
     * An inspection reported to the inspection unit, from this week's list: the unit's signed sheet photographed,
     * uploaded and kept, then deleted; its record's overspeed limiter.
     */
    @Test
    public void reportedInspectionKeepsTheUnitsSignedSheet() throws Exception {
        inspectionInTheList(1, "已报检");
        until(() -> current() instanceof YearCheckCompletedDetailsActivity && texts().contains("北京市特种设备检测研究院"));
        click("iv_checkup_sign");
        clickText("拍照");
        until(() -> backend.store().get("annualExamines", "ol-y6").get("checkSignUrl") != null
                && find("iv_checkup_sign_delete").getVisibility() == View.VISIBLE);
        click("iv_checkup_sign_delete");
        click("tv_confirm");
        until(() -> "删除成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(backend.store().get("annualExamines", "ol-y6").get("checkSignUrl"));
        clickText("更多");
        clickText("年检记录");
        clickText("限速器");
        until(() -> current() instanceof YearCheckSpeedLimiterSeeActivity && texts().contains("XS3-2023-0311") && texts().contains("合格"));
        assertTrue(texts().contains("2.18"));
    }

    /** The checklist's modules, proposal and signatures done on the older screens; the finish reaches the store. */
    @Test
    public void maintenanceCheckedProposedSignedAndFinished() throws Exception {
        start(MaintainCheckingActivity.class, maintenance("mt3", 2));
        until(() -> texts().contains("机房") && texts().contains("签名"));
        clickText("机房"); // a key item: photo before, result, photo after
        click("btn_operation");
        clickText("拍照");
        until(() -> current() instanceof MaintainCheckItemActivity);
        click("btn_operation");
        clickText("正常");
        click("btn_operation");
        clickText("拍照");
        until(() -> current() instanceof MaintainCheckItemActivity && texts().contains("正常"));
        clickText("保存");
        clickText("轿厢");
        click("btn_operation");
        clickText("替换");
        clickText("保存");
        until(() -> texts().contains("已完成"));
        clickText("维保建议");
        until(() -> texts().contains("靴衬、滚轮")); // the replaced item is listed as abnormal
        type("et_stamp_proposal", "靴衬磨损，已更换");
        clickText("保存");
        clickText("签名");
        draw("signature_first");
        draw("signature_second");
        clickText("保存");
        click("tv_submit");
        until(() -> current() instanceof SubmitSuccessActivity);
        Map<String, Object> order = backend.store().get("maintenanceOrders", "mt3");
        assertEquals(3, ((Number) order.get("status")).intValue());
        assertEquals("靴衬磨损，已更换", order.get("maintenanceContent"));
        List<?> items = (List<?>) order.get("checkItems");
        assertEquals(List.of(0, 1), items.stream().map(i -> ((Number) ((Map<?, ?>) i).get("checkStatus")).intValue()).toList());
        assertEquals("替换", ((Map<?, ?>) items.get(1)).get("checkResult"));
        assertEquals(2, ((List<?>) order.get("empAutograph")).size()); // both workers' signatures

        start(MaintainDetailsActivity.class, maintenance("mt3", -1)); // the finished order, its record
        until(() -> texts().contains("BY202400003") && texts().contains("已完成"));
        clickText("更多");
        clickText("保养记录");
        until(() -> current() instanceof MaintainContentActivity && texts().contains("不正常")); // 轿厢: replaced
    }

    /** A finished order's detail, its track (the worker's positions from setting out to the finish), its report to print. */
    @Test
    public void finishedMaintenanceShowsItsTrack() throws Exception {
        start(MaintainDetailsActivity.class, maintenance("mt4", -1));
        until(() -> texts().contains("BY202400004") && texts().contains("已完成") && texts().contains("张伟、王磊"));
        java.lang.reflect.Field positions = MaintainDetailsActivity.class.getDeclaredField("locationListBean");
        positions.setAccessible(true);
        until(() -> positions.get(current()) != null); // the track's positions arrive
        clickText("更多");
        clickText("保养轨迹");
        until(() -> current() instanceof PolylineActivity);
        LocationListBean track = (LocationListBean) current().getIntent().getSerializableExtra("locationListBean");
        assertEquals(List.of(116.4561, 116.4598, 116.4605), track.getRecords().stream().map(r -> r.getLocation().get(0)).toList());
        back();
        clickText("更多");
        clickText("下载PDF"); // the report to print, sent as a company notice
        until(() -> dialog() != null && texts().contains("打印文件已通过公司通知发给你"));
        assertTrue(backend.store().find("notices", "userId", "u1").get("content").toString().contains("report_bit-ev-file_mt4.pdf"));
        clickText("好的");
    }

    /** A proposal left empty is not saved, and the order can't be submitted without it. */
    @Test
    public void maintenanceProposalNeedsText() throws Exception {
        start(MaintainCheckingActivity.class, maintenance("mt3", 2));
        until(() -> texts().contains("维保建议"));
        clickText("维保建议");
        clickText("保存");
        assertEquals("请您提出宝贵的建议！", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof MaintainSuggestActivity);
        back();
        assertFalse(find("tv_submit").isEnabled());
        assertEquals(2, ((Number) backend.store().get("maintenanceOrders", "mt3").get("status")).intValue());
    }

    /** An order being checked takes another template of its place, elevator type and level; the checklist is the new one's. */
    @Test
    public void maintenanceTemplateReplaced() throws Exception {
        pickingTemplate("季度维护保养（曳引驱动）");
        clickText("保存");
        until(() -> "更换模板成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Map<String, Object> order = backend.store().get("maintenanceOrders", "mt3");
        assertEquals("ol-mtt1", order.get("templateId"));
        assertEquals(List.of("曳引机运行", "轿顶检修开关、停止装置", "缓冲器"),
                ((List<?>) order.get("checkItems")).stream().map(i -> ((Map<?, ?>) i).get("itemName")).toList());
        start(MaintainCheckingActivity.class, maintenance("mt3", 2)); // the order opened again
        until(() -> texts().contains("轿顶") && texts().contains("底坑"));
        assertFalse(texts().contains("轿厢"));
        clickText("轿顶");
        until(() -> current() instanceof MaintainCheckItemActivity && texts().contains("轿顶检修开关、停止装置"));
    }

    /** The template of an order that moved on meanwhile (paused by the other worker) is not replaced: the app's message. */
    @Test
    public void maintenanceTemplateOfAnOrderThatMovedOnIsKept() throws Exception {
        pickingTemplate("季度维护保养（曳引驱动）");
        backend.store().get("maintenanceOrders", "mt3").put("status", 7);
        clickText("保存");
        until(() -> "工单状态已变更".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("mtt2", backend.store().get("maintenanceOrders", "mt3").get("templateId"));
    }

    /** The re-check's content typed and both signatures given, then submitted while an item still fails: the app's refusal. */
    private void signedButStillFailing(String proposal) throws Exception {
        type("et_stamp_proposal", proposal);
        click("ll_replace_part");
        until(() -> current() instanceof YearCheckSignatureActivity);
        draw("signature_first");
        draw("signature_second");
        clickText("保存");
        until(() -> current() instanceof YearCheckProposalActivity && texts().contains("已签名"));
        clickText("提交");
        assertTrue(texts().contains("复检还未合格，\n请确保合格再提交"));
        clickText("好的");
    }

    /** The older check screen of mt3: 更多 > 更换保养模板 (its template's place and type), 编辑 confirmed, a template of that place picked. */
    private void pickingTemplate(String name) throws Exception {
        start(MaintainCheckingActivity.class, maintenance("mt3", 2));
        until(() -> texts().contains("机房"));
        clickText("更多");
        clickText("更换保养模板");
        until(() -> current() instanceof ReplaceMouldActivity && texts().contains("北京市北京市") && texts().contains("曳引与强制驱动电梯"));
        clickText("编辑");
        click("tv_confirm");
        click("rl_mould_name");
        until(() -> current() instanceof MouldSearchActivity && texts().contains(name));
        clickText(name);
    }

    /** Whether the older maintenance screen has had its position fix (set-out and sign-in need one). */
    private boolean located() throws ReflectiveOperationException {
        java.lang.reflect.Field f = MaintainSignDetailsActivity.class.getDeclaredField("locationInfo");
        f.setAccessible(true);
        return f.get(current()) != null;
    }

    /** The self-check's modules of an inspection signed in on its map (as tested above). */
    private void checking(String id) {
        backend.store().get("annualExamines", id).put("attendanceStatus", 3);
        start(YearCheckingActivity.class, new Intent().putExtra("recordsBeanId", id).putExtra("year_check_last_status", 3));
    }

    /** Work tasks of this kind (0 today, 1 this week's finished, 2 overdue), their inspections' page: the one in this state tapped. */
    private void inspectionInTheList(int workType, String state) throws Exception {
        start(WorkTasksActivity.class, new Intent().putExtra("workType", workType));
        swipe("view_pager");
        swipe("view_pager");
        until(() -> texts().contains(state));
        clickText(state);
    }

    private static Intent inspection(String id) {
        return new Intent().putExtra("com.bit.elevator.work_elevator_id", id).putExtra("work_maintain_house_name", "阳光花园")
                .putExtra("work_maintain_elevator_location", new LatLonPoint(39.9102, 116.4605));
    }

    /** My delivery addresses: a new one saved from the form, another made the default, one deleted. */
    @Test
    public void deliveryAddressesAddedMadeDefaultAndDeleted() throws Exception {
        start(AddressActivity.class, new Intent().putExtra("selected_address_type", AddressActivity.MODE_EDIT));
        until(() -> texts().contains("王磊") && texts().contains("张伟") // and the regions, fetched here for the form's picker
                && NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getAddressCountryKey(), Map.of("id", "")) != null);
        click("tv_add");
        type("et_consignee", "李娜");
        type("et_contactPhone", "13700000007");
        click("tv_district");
        clickText("确定");
        type("et_address_details", "幸福路2号");
        clickText("保存");
        until(() -> current() instanceof AddressActivity && texts().contains("李娜"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> added = backend.store().find("deliveryAddresses", "consignee", "李娜");
        assertEquals("幸福路2号", added.get("address"));
        assertEquals("u1", added.get("creatorId"));
        RecyclerView rows = (RecyclerView) find("lv_address");
        rows.getChildAt(1).findViewById(R.id.checkbox).performClick(); // 王磊's address
        until(() -> ((Number) backend.store().get("deliveryAddresses", "ol-a2").get("isDefault")).intValue() == 1);
        assertEquals(0, ((Number) backend.store().get("deliveryAddresses", "ol-a1").get("isDefault")).intValue());
        clickText("删除"); // the first row's, 张伟's
        until(() -> "删除成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(backend.store().get("deliveryAddresses", "ol-a1"));
    }

    /** An address without its province, city and district is not saved. */
    @Test
    public void deliveryAddressNeedsItsDistrict() throws Exception {
        start(AddAddressActivity.class, new Intent().putExtra("selected_address_type", 1));
        type("et_consignee", "李娜");
        type("et_contactPhone", "13700000007");
        type("et_address_details", "幸福路2号");
        clickText("保存");
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.store().list("deliveryAddresses").size());
    }

    private static Intent maintenance(String id, int lastStatus) {
        return new Intent().putExtra("com.bit.elevator.work_elevator_id", id).putExtra("maintain_last_status", lastStatus);
    }

    /** The legacy contacts list shows the company's people; a search narrows them; a phone tapped is dialled. */
    @Test
    public void legacyContactsListSearchesAndDials() throws Exception {
        host(ContactsFragment.newInstance());
        RecyclerView list = (RecyclerView) find("contact_member");
        List<Object> people = backend.store().where("employees", e -> "c1".equals(e.get("companyId"))).stream()
                .map(e -> backend.store().get("users", (String) e.get("userId")).get("realName")).sorted().toList();
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == people.size());
        assertEquals(people, names(list).stream().sorted().toList());
        list.getChildAt(names(list).indexOf("王芳")).findViewById(R.id.iv_call).performClick();
        settle();
        dialog().findViewById(R.id.tv_confirm).performClick(); // no settling: the dial is the host's, no screen of the app
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000011", dial.getDataString());
        click("et_search");
        until(() -> current() instanceof ContactSearchActivity);
        type("et_search", "王");
        pressSearch("et_search");
        List<String> found = names((RecyclerView) find("recycler_view_view"));
        assertTrue(found.contains("王芳") && found.size() < people.size());
        assertTrue(found.stream().allMatch(name -> name.contains("王")));
    }

    /** The expert library opens. */
    @Test
    public void expertLibraryOpens() throws Exception {
        start(SpecialistActivity.class, new Intent());
        assertTrue(texts().contains("专家库"));
    }

    /** Pulled down, the expert library asks for its list again, and the pull ends with the answer. */
    @Test
    public void expertLibraryPulledDownLoadsAgain() throws Exception {
        start(SpecialistActivity.class, new Intent());
        com.scwang.smartrefresh.layout.SmartRefreshLayout pull = (com.scwang.smartrefresh.layout.SmartRefreshLayout) find("refreshLayout");
        assertTrue(pull.autoRefresh());
        until(() -> backend.quietFor(300));
        settle();
        // a pull that never ended would refuse the next one
        assertTrue(pull.autoRefresh());
    }

    /** The names the contact rows show, in order. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.item_contact_title)).getText().toString());
        }
        return out;
    }

    private int rows() {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) find("recyclerview")).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The list pulled up past its end: the refresh layout asks for more, as after a finger's pull. */
    private void pullUp() {
        ((SmartRefreshLayout) find("refreshLayout")).autoLoadMore();
        settle();
    }

    private static Map<String, Object> order(String id) {
        return backend.store().get("unitOrders", id);
    }

    private static GoodsBean goods(String id, String name, double price, long num) {
        GoodsBean g = new GoodsBean();
        g.setUnitId(id);
        g.setGoodName(name);
        g.setPrice(price);
        g.setNum(num);
        return g;
    }
}
