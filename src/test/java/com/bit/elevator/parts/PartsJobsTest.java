/*
 * Drives the app's parts screens under Robolectric against an in-process backend, then checks both
 * what the screens show and what the backend's store holds. Before each test the backend is reset.
 * Each test signs in as the seed user, moves through screens by tapping texts or view ids, and
 * waits with until for a screen or store condition before it asserts. Helpers build on each other:
 * openWork, reapply and openBacklogRequest handle the shared navigation, while row, number and
 * list read store rows. The 6000dp-tall screen qualifier lays out far more of a list at once than
 * a phone screen would.
 */
package com.bit.elevator.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.bit.elevator.AppTestBase;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.modle.personcenter.partorder.PartOrderDetailsActivity;
import com.bit.elevator.modle.work.bean.partcenter.FilterData;
import com.bit.elevator.modle.work.partcenter.PartCenterActivity;
import com.bit.elevator.modle.work.partcenter.PartCenterCartActivity;
import com.bit.elevator.modle.work.partcenter.PartDetailsActivity;
import com.bit.elevator.modle.work.partcenter.PlaceOrderActivity;
import com.bit.elevator.modle.work.partcenter.PlaceOrderCartActivity;
import com.bit.elevator.modle.work.receipt.BindContractActivity;
import com.bit.elevator.modle.work.receipt.ReceiptActivity;
import com.bit.elevator.modle.work.receipt.ReceiptDetailsActivity;
import com.bit.elevator.modle.work.receipt.ReceiptDetailsMoreActivity;
import com.bit.elevator.modle.work.receipt.ReceiptPostponeActivity;
import com.bit.elevator.modle.work.receipt.RefundDetailActivity;
import com.bit.elevator.modle.work.renewalpart.ExaminePartActivity;
import com.bit.elevator.modle.work.renewalpart.RenewalPartActivity;
import com.bit.elevator.modle.work.renewalpart.RenewalPartDetailsActivity;
import com.bit.elevator.modle.work.worktask.WorkTaskActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The parts jobs (part replacements, the part center, part orders, contract repayments, parts
 * receivables, the property's approval) through the app's screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h6000dp")
public class PartsJobsTest extends AppTestBase {

    @Before
    public void freshStart() throws Exception {
        // Tests change store rows, for example statuses, added records and files, so each test
        // needs a reset store to get the same seed data.
        freshBackend();
    }

    /** Signs in as the seed user and taps the Work tab's cell. */
    private void openWork(String cell) throws Exception {
        signIn("13800000001", "Elevator@2024");
        // The cell's text must be on screen before clickText can find it, so this waits for
        // MainActivity to have rendered it.
        until(() -> current() instanceof MainActivity && texts().contains(cell));
        clickText(cell);
    }

    private static Map<String, Object> row(String table, String id) {
        // The map that comes back is treated as the live row.
        // anApplicationForAClosedOrderIsRefused writes into it and expects the backend to answer
        // from the changed value.
        return backend.store().get(table, id);
    }

    private static int number(String table, String id, String field) {
        // Casting through Number accepts any boxed numeric type the store holds. intValue drops
        // any fraction.
        return ((Number) row(table, id).get(field)).intValue();
    }

    private boolean shown(String id) {
        // The null check comes first because an id missing from the current screen gives no view
        // to ask isShown of.
        return find(id) != null && find(id).isShown();
    }

    /** Opens my request (the row that shows the text) from Work > 更换配件 and applies again for its parts (the part center, its cart filled). */
    private void reapply(String row) throws Exception {
        openWork("更换配件");
        // Waiting for the row text matters because the list loads after the activity opens, and
        // clicking earlier would find nothing.
        until(() -> current() instanceof RenewalPartActivity && texts().contains(row));
        clickText(row);
        // tv_apply is awaited as well, because the request's detail loads after
        // RenewalPartDetailsActivity starts.
        until(() -> current() instanceof RenewalPartDetailsActivity && shown("tv_apply"));
        click("tv_apply");
    }

    /** The texts on screen (a pager's other pages left out). */
    private List<String> onScreen() {
        List<String> out = new ArrayList<>();
        // The walk starts at the decor view, so dialogs in other windows are not included. The
        // dialog() helper is used for those.
        collectOnScreen(current().getWindow().getDecorView(), out);
        return out;
    }

    private static void collectOnScreen(View v, List<String> out) {
        // A view with no visible global rect is skipped with its whole subtree. This is how a
        // pager's laid-out neighbour pages, which sit outside the window, are left out while the
        // plain texts() helper would still list them.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        // The instanceof test sits in the loop condition, so a view that is not a group runs zero
        // iterations.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectOnScreen(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void untilToast(String text) throws Exception {
        // The expected text is the receiver of equals, so while no toast has been shown the null
        // latest text just reads as false.
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myRequestIsRevokedThenClosedFromItsDetail() throws Exception {
        openWork("更换配件");
        // The list row is picked by its total price. The detail's request number then confirms
        // that the request opened is GH202612010001.
        until(() -> current() instanceof RenewalPartActivity && texts().contains("总价：¥13100.00"));
        clickText("总价：¥13100.00");
        until(() -> current() instanceof RenewalPartDetailsActivity && text("tv_apply_numbers").equals("GH202612010001"));
        assertEquals("¥13100.00", text("tv_total_amount"));
        click("tv_revoke");
        clickText("确定");
        // Revoking sets proposeStatus to 3 and brings up the cancel action. Closing then sets 6
        // and the status text 已关闭. The test waits on both the store and the screen so the next
        // click doesn't race the reload.
        until(() -> number("unitReplaces", "pt1", "proposeStatus") == 3 && shown("tv_cancel"));
        click("tv_cancel");
        clickText("确定");
        until(() -> number("unitReplaces", "pt1", "proposeStatus") == 6 && texts().contains("已关闭"));
    }

    /** The team leader's backlog: Work > 待办 > the parts tab, and a request of the team in it. */
    private void openBacklogRequest(String row) throws Exception {
        signIn("13800000001", "Elevator@2024");
        // the cell passes the leader flag, which comes with the enabling key after the tab's first answers
        until(() -> current() instanceof MainActivity && texts().contains("待办") && backend.quietFor(500));
        clickText("待办");
        until(() -> current() instanceof WorkTaskActivity);
        // The swipe moves the pager to the parts tab. onScreen is used instead of texts because
        // the other tab's page stays laid out off screen.
        swipe("view_pager");
        until(() -> onScreen().contains(row));
        clickText(row);
        // rl_examine only shows on a request the leader can review, so it marks the detail as
        // fully loaded in review mode.
        until(() -> current() instanceof RenewalPartDetailsActivity && shown("rl_examine"));
    }

    @Test
    public void theLeaderApprovesARequestWithAnOtherDiscount() throws Exception {
        openBacklogRequest("总价：¥2100.00");
        click("iv_other_free_alter");
        type("tv_dialog_msg", "100");
        click("btn_submit");
        // The other discount of 100 comes off the 2100.00 total: 2100 − 100 = 2000.00.
        assertEquals("¥2000.00", text("tv_total_amount"));
        click("rl_examine");
        clickText("同意");
        click("tv_sure");
        until(() -> number("unitReplaces", "pt5", "proposeStatus") == 4 && !(current() instanceof RenewalPartDetailsActivity));
        // The store keeps the 100.00 discount in hundredths, so 100 × 100 = 10000.
        assertEquals(10000, number("unitReplaces", "pt5", "otherPreferentialPrice"));
    }

    @Test
    public void theLeadersLowerPriceShowsAsAUnitDiscount() throws Exception {
        openBacklogRequest("总价：¥2100.00");
        clickInRow("曳引钢丝绳", "iv_money_alter");
        type("tv_dialog_msg", "300");
        click("btn_submit");
        // Lowering the rope's price by 300 leaves the part amount at 2100.00 and shows the cut as
        // −300.00, so the total is 2100 − 300 = 1800.00.
        assertEquals("¥2100.00", text("tv_part_amount"));
        assertEquals("-¥300.00", text("tv_free_amount"));
        assertEquals("¥1800.00", text("tv_total_amount"));
    }

    @Test
    public void theLeaderRefusesOnlyWithAReason() throws Exception {
        openBacklogRequest("总价：¥4565.00");
        click("rl_examine");
        clickText("拒绝");
        click("tv_sure");
        // Refusing without a remark only shows the toast and leaves the request open. The status
        // changes to 5 only after the remark is typed.
        untilToast("请备注拒绝原因");
        type("et_remark", "门机可修复");
        click("tv_sure");
        until(() -> number("unitReplaces", "pt4", "proposeStatus") == 5);
        // The remark sits in the audit log's second entry (index 1), after the entry already in
        // the log.
        assertEquals("门机可修复", ((Map<?, ?>) list(row("unitReplaces", "pt4").get("auditLogList")).get(1)).get("remark"));
    }

    @Test
    public void partCenterFiltersSearchesAndShowsAPart() throws Exception {
        openWork("配件中心");
        // The filter's category tree is read by reflection, because opening the filter before it
        // arrives would show no 门系统 choice to tap.
        until(() -> current() instanceof PartCenterActivity && texts().contains("永磁同步曳引机") && texts().contains("门机皮带")
                && ((FilterData) ReflectionHelpers.getField(current(), "filterData")).getCategoryList() != null); // the tree the filter shows has come
        click("fl_filter");
        clickText("门系统");
        click("tv_button_confirm");
        // The category filter keeps the door-system part and drops the traction machine.
        until(() -> texts().contains("变频门机") && !texts().contains("永磁同步曳引机"));
        click("ll_search");
        type("et_search", "皮带");
        pressSearch("et_search");
        // The search narrows further, leaving 门机皮带 and dropping 变频门机.
        until(() -> texts().contains("门机皮带") && !texts().contains("变频门机"));
        clickText("门机皮带");
        until(() -> current() instanceof PartDetailsActivity && text("tv_unit_name_view").equals("门机皮带"));
        assertEquals("65.00", text("tv_parts_price"));
        assertEquals("库存60", text("tv_stock_view"));
        assertEquals("门机", text("tv_unit_type_name_view"));
    }

    @Test
    public void reapplyingAddsThePartsOfTheCartAsANewRequest() throws Exception {
        reapply("总价：¥1400.00");
        // A badge of 1 is the reapplied request's single part, already in the cart. Adding 变频门机
        // raises it to 2.
        until(() -> current() instanceof PartCenterActivity && texts().contains("变频门机") && text("tv_shopping_badge").equals("1"));
        clickText("变频门机");
        until(() -> current() instanceof PartDetailsActivity && text("tv_unit_name_view").equals("变频门机"));
        click("tv_add_cart_view");
        untilToast("加入成功");
        back();
        until(() -> text("tv_shopping_badge").equals("2"));
        click("rl_to_list");
        // The cart screen shows its total with the full-width ￥ and the order screen with ¥, so
        // each assertion matches that screen's exact text.
        until(() -> current() instanceof PartCenterCartActivity && text("tv_total_price").equals("￥5900.00"));
        click("tv_place_order");
        until(() -> current() instanceof PlaceOrderCartActivity && text("tv_total_price").equals("¥5900.00"));
        // The row count is taken before submitting, so exactly one new unitReplaces row can be
        // expected, appended last.
        int before = backend.store().list("unitReplaces").size();
        click("tv_place_order");
        until(() -> dialog() != null && texts().contains("订单已提交"));
        clickText("确认");
        until(() -> current() instanceof RenewalPartActivity);
        List<Map<String, Object>> rows = backend.store().list("unitReplaces");
        assertEquals(before + 1, rows.size());
        Map<String, Object> added = rows.get(rows.size() - 1);
        // The new request points back through sourceId to pt-m2 and holds both cart parts,
        // starting at status 0.
        assertEquals("pt-m2", added.get("sourceId"));
        assertEquals(2, ((List<?>) added.get("items")).size());
        assertEquals(0, ((Number) added.get("proposeStatus")).intValue());
    }

    @Test
    public void buyingOnePartAtOnceAppliesForItsQuantity() throws Exception {
        reapply("总价：¥1400.00");
        until(() -> current() instanceof PartCenterActivity && texts().contains("门机皮带"));
        clickText("门机皮带");
        until(() -> current() instanceof PartDetailsActivity && text("tv_unit_name_view").equals("门机皮带"));
        click("tv_buy_view");
        click("iv_subtract");
        click("iv_add");
        // Subtract and then add end at a quantity of 2 in the buy dialog.
        assertEquals("2", text("tv_number"));
        click("tv_confirm");
        until(() -> current() instanceof PlaceOrderActivity && text("tv_part_num").equals("x2"));
        click("tv_add");
        // The order page's add raises 2 to 3, and 3 × 65.00 (门机皮带's price) = 195.00.
        assertEquals("¥195.00", text("tv_total_price"));
        click("tv_place_order");
        until(() -> dialog() != null && texts().contains("订单已提交"));
        clickText("确认");
        until(() -> current() instanceof RenewalPartActivity);
        List<Map<String, Object>> rows = backend.store().list("unitReplaces");
        Map<?, ?> item = (Map<?, ?>) list(rows.get(rows.size() - 1).get("items")).get(0);
        assertEquals("pt-u5", item.get("unitId"));
        // The stored quantity is the order page's final 3, not the dialog's 2.
        assertEquals(3, ((Number) item.get("number")).intValue());
    }

    @Test
    public void theCartRefusesLessThanOnePieceAndAnEmptyOrder() throws Exception {
        reapply("总价：¥180.00");
        until(() -> current() instanceof PartCenterActivity && text("tv_shopping_badge").equals("1"));
        click("rl_to_list");
        until(() -> current() instanceof PartCenterCartActivity && texts().contains("厅门门锁"));
        click("iv_reduce");
        // At a quantity of one, reduce only shows this toast, and the row stays.
        untilToast("商品数量最小为一个");
        click("tv_button_delete");
        clickText("确定");
        click("tv_place_order");
        // After the only row is deleted, placing the order is refused with the empty-cart toast
        // instead of opening the order page.
        untilToast("购物车暂无商品");
    }

    @Test
    public void aDeletedRowLeavesTheOtherRowsSelectionAsItWas() throws Exception {
        reapply("总价：¥180.00");
        until(() -> current() instanceof PartCenterActivity && texts().contains("门机皮带"));
        clickText("门机皮带");
        until(() -> current() instanceof PartDetailsActivity && text("tv_unit_name_view").equals("门机皮带"));
        click("tv_add_cart_view");
        untilToast("加入成功");
        back();
        until(() -> text("tv_shopping_badge").equals("2"));
        click("rl_to_list");
        // 180.00 for 厅门门锁 + 65.00 for 门机皮带 = 245.00.
        until(() -> current() instanceof PartCenterCartActivity && text("tv_total_price").equals("￥245.00"));
        clickInRow("门机皮带", "iv_selected_status");
        assertEquals("￥180.00", text("tv_total_price"));
        clickInRow("厅门门锁", "tv_button_delete");
        clickText("确定");
        until(() -> !texts().contains("厅门门锁"));
        // Deleting the selected row leaves only the deselected 门机皮带, so the total drops to 0.00
        // instead of reselecting it.
        assertEquals("￥0.00", text("tv_total_price"));
        click("tv_place_order");
        // A non-empty cart with nothing selected gives a different toast from the empty cart
        // above.
        untilToast("请选择配件");
    }

    @Test
    public void anApplicationForAClosedOrderIsRefused() throws Exception {
        reapply("总价：¥1400.00");
        until(() -> current() instanceof PartCenterActivity && text("tv_shopping_badge").equals("1"));
        click("rl_to_list");
        until(() -> current() instanceof PartCenterCartActivity && texts().contains("曳引钢丝绳"));
        click("tv_place_order");
        until(() -> current() instanceof PlaceOrderCartActivity);
        // The request is set to 6 (closed) in the live store row between opening the order page
        // and submitting.
        row("unitReplaces", "pt2").put("proposeStatus", 6); // closed meanwhile on another phone
        click("tv_place_order");
        untilToast("该工单的配件更换已关闭，不能重新申请");
        // After the refusal the order page closes by itself.
        until(() -> !(current() instanceof PlaceOrderCartActivity));
    }

    @Test
    public void myPartOrdersAndAnOrdersDetail() throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
        clickText("我的");
        click("layout_order");
        // onScreen is used so that both orders are really visible, not just laid out.
        until(() -> onScreen().contains("DD202611080001") && onScreen().contains("DD202609150002"));
        // This order number must not appear anywhere in the list, visible or not.
        assertTrue(!texts().contains("DD202612110003"));
        clickText("DD202611080001");
        until(() -> current() instanceof PartOrderDetailsActivity && text("tv_order_num").equals("DD202611080001"));
        assertEquals("已接单", text("tv_status"));
        assertEquals("1号楼1号梯", text("tv_elevator_name"));
        assertEquals("阳光花园", text("tv_house_name"));
        assertEquals("¥4200.00", text("tv_all_money"));
    }

    @Test
    public void aRepaymentRecordClearsThePlanAndItsContractShows() throws Exception {
        openWork("合同回款");
        until(() -> onScreen().contains("【阳光花园维保合同】第2期"));
        clickInRow("【阳光花园维保合同】第2期", "tv_button_detail");
        until(() -> current() instanceof RefundDetailActivity && texts().contains("¥6000.00") && shown("tv_add_record_view"));
        click("tv_add_record_view");
        type("et_amount", "6000.01");
        click("tv_button_confirm");
        // 6000.01 is above the 6000.00 still owed, so it is refused and no record is added.
        untilToast("不能超过待回款金额");
        type("et_amount", "6000");
        click("tv_button_confirm");
        // Paying the exact remainder settles the plan, which hides the add-record action.
        until(() -> texts().contains("已结清") && !shown("tv_add_record_view"));
        // Two records for pt-p2 after one add means one was already there.
        assertEquals(2, backend.store().where("repaymentRecords", r -> r.get("repaymentPlanId").equals("pt-p2")).size());
        click("tv_bind_contract_text");
        until(() -> current() instanceof BindContractActivity && text("contract_num_text").equals("HT2026001"));
        assertEquals("全包", text("maintenance_mode_text"));
        assertEquals("36000.00", text("amount_text"));
    }

    @Test
    public void aFilePickedForThePlanIsUploadedAndKept() throws Exception {
        openWork("合同回款");
        until(() -> onScreen().contains("【阳光花园维保合同】第2期"));
        clickInRow("【阳光花园维保合同】第2期", "tv_button_detail");
        // the plan is loaded (its number shows) before a file is picked, as the user sees it
        until(() -> current() instanceof RefundDetailActivity && texts().contains("HK-pt-c1-02")
                && texts().contains("附件上传"));
        // A real 40×40 PNG is written to the cache dir, so the upload has image bytes to read and
        // a .png name to keep.
        File picture = new File(current().getCacheDir(), "回款凭证.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click("iv_upload_cover");
        // the system's document picker hands back the file the user picked
        ShadowActivity.IntentForResult picker = shadowOf(current()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(current()).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // This waits for both the stored file entry and its name on screen, so the upload and the
        // screen refresh have both finished.
        until(() -> !list(row("repaymentPlans", "pt-p2").get("files")).isEmpty() && texts().contains("回款凭证.png"));
        Map<?, ?> file = (Map<?, ?>) list(row("repaymentPlans", "pt-p2").get("files")).get(0);
        assertEquals("回款凭证.png", file.get("fileName"));
        assertTrue(((String) file.get("url")).endsWith(".png"));
    }

    private static List<?> list(Object v) {
        // Anything that is not a List, null included, reads as an empty list, so a missing field
        // fails an assertion instead of throwing.
        return v instanceof List ? (List<?>) v : List.of();
    }

    @Test
    public void confirmingAPaymentOfTheProperty() throws Exception {
        openWork("配件回款");
        // The bill is found by its due-date text, both to open its detail and, later, to reach its
        // buttons in the row.
        until(() -> onScreen().contains("应收时间：2026/10/30"));
        clickText("应收时间：2026/10/30");
        until(() -> current() instanceof ReceiptDetailsActivity && text("tv_bill_num_view").equals("ZD202611200001"));
        assertEquals("待收款", text("tv_bill_status_view"));
        assertEquals("¥4200.00", text("tv_arrearages_view"));
        back();
        clickInRow("应收时间：2026/10/30", "tv_details");
        until(() -> current() instanceof ReceiptDetailsMoreActivity && texts().contains("¥1000.00"));
        clickInRow("¥1000.00", "tv_receipts_details_ensure");
        type("tv_dialog_msg", "支票已到");
        click("btn_submit");
        // Confirming with a remark moves the payment log to status 2 and keeps the remark as
        // checkRemark. The list then shows it as 待入账.
        until(() -> number("paymentLogs", "pt-l2", "paymentLogStatus") == 2);
        assertEquals("支票已到", row("paymentLogs", "pt-l2").get("checkRemark"));
        until(() -> texts().contains("待入账"));
    }

    @Test
    public void addingAReceiptAndAskingForAPostponement() throws Exception {
        openWork("配件回款");
        until(() -> onScreen().contains("应收时间：2026/12/31"));
        clickInRow("应收时间：2026/12/31", "tv_dispose");
        until(() -> current() instanceof ReceiptActivity);
        click("submit_button_view");
        // Submitting with no amount only shows this toast, and the screen stays.
        untilToast("请输入金额！");
        type("et_receipts_payment_money", "1500");
        click("submit_button_view");
        clickText("确定");
        until(() -> !(current() instanceof ReceiptActivity));
        List<Map<String, Object>> logs = backend.store().where("paymentLogs", l -> l.get("billId").equals("pt-r4"));
        assertEquals(1, logs.size());
        // The 1500 typed is stored in hundredths: 1500 × 100 = 150000.
        assertEquals(150000.0, ((Number) logs.get(0).get("payments")).doubleValue(), 0);
        clickInRow("应收时间：2026/11/15", "tv_postpone");
        until(() -> current() instanceof ReceiptPostponeActivity);
        click("btn_submit_view");
        untilToast("请选择延期时间");
        click("tv_delay_time_view");
        // 确定 accepts the date picker's preset date, so any positive delayTime counts as saved.
        clickText("确定");
        type("et_remark_view", "物业下月付款");
        click("btn_submit_view");
        until(() -> ((Number) row("maintenanceBills", "pt-r2").get("delayTime")).longValue() > 0);
        assertEquals("物业下月付款", row("maintenanceBills", "pt-r2").get("delayRemark"));
    }

    @Test
    public void anAmountPastedAfterItsPointIsRefused() throws Exception {
        openWork("配件回款");
        until(() -> onScreen().contains("应收时间：2026/12/31"));
        clickInRow("应收时间：2026/12/31", "tv_dispose");
        until(() -> current() instanceof ReceiptActivity);
        type("et_receipts_payment_money", "12.");
        ((TextView) find("et_receipts_payment_money")).getEditableText().append("0.5"); // pasted at the end
        assertEquals("12.", text("et_receipts_payment_money"));
    }

    @Test
    public void aBillWithPaymentsNotBookedAsksBeforeAnotherReceipt() throws Exception {
        openWork("配件回款");
        until(() -> onScreen().contains("应收时间：2026/10/30"));
        clickInRow("应收时间：2026/10/30", "tv_dispose");
        // A bill with a payment not yet booked asks before ReceiptActivity opens, and the dialog
        // names the 3000.00 amount.
        until(() -> dialog() != null && texts().contains("你有一笔3000.00元的收款金额还未入账，确定继续添加回款吗？"));
        clickText("确定");
        until(() -> current() instanceof ReceiptActivity);
    }

    @Test
    public void propertyRefusesWithRemarkAndSignature() throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
        Intent intent = new Intent();
        intent.putExtra("order_id", "pt4");
        intent.putExtra("elevator_name", "2号楼1号梯");
        // The property's approval screen is started directly with the request id and elevator name
        // it reads from its extras.
        start(ExaminePartActivity.class, intent);
        click("rb_refuse");
        click("tv_submit");
        untilToast("请输入备注！");
        type("et_remark", "门机尚可维修");
        click("tv_submit");
        // The checks run in order: the remark is asked for before the signature.
        untilToast("请您签名！");
        draw("signature");
        click("tv_submit");
        until(() -> number("unitReplaces", "pt4", "proposeStatus") == 2);
        // The drawn signature is uploaded, and its .png URL is stored on the request as
        // customerAutograph.
        assertTrue(((String) row("unitReplaces", "pt4").get("customerAutograph")).endsWith(".png"));
    }
}
