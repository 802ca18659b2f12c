package com.bit.elevator.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.bean.LocationListBean;
import com.bit.elevator.beanpar.SubmitRepairOrderPar;
import com.bit.elevator.map.PolylineActivity;
import com.bit.elevator.modle.work.fastrepair.FastRepairActivity;
import com.bit.elevator.modle.work.fastrepair.RepairRecordActivity;
import com.bit.elevator.modle.work.repair.PropertyRecordActivity;
import com.bit.elevator.modle.work.repair.RepairDetailsActivity;
import com.bit.elevator.modle.work.repair.RepairOrderSubmitActivity;
import com.bit.elevator.modle.work.repair.RepairSingleDetailsActivity;
import com.bit.elevator.modle.work.repair.RepairStopReasonActivity;
import com.bit.elevator.modle.work.repair.TrappedPeopleActivity;
import com.bit.elevator.modle.work.repair.TrappedPeoplePreviewActivity;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The older record screens, opened from the older screens that start them, by the signed-in seed user: the company's
 * repair records from the urgent-repair form, paged; its elevator picker's search; a repair's property declarations from its detail; the stop report
 * and the older detail's going on; a finished repair's trapped people, track and report; the trapped-people form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class OlderRecordsTest extends AppTestBase {

    @Before
    public void signedIn() throws Exception {
        freshBackend();
        clearAppFolders();
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
    }

    /** The form's 记录 lists the company's repairs, newest first, six a page; a pull up loads the next six. */
    @Test
    public void repairRecordsArePagedFromTheUrgentRepairForm() throws Exception {
        List<Map<String, Object>> orders = backend.store().where("declares", o -> "c1".equals(o.get("companyId")));
        orders.sort(Comparator.comparingLong(o -> -((Number) o.get("faultDate")).longValue()));
        start(FastRepairActivity.class, new Intent());
        click("iv_right");
        until(() -> current() instanceof RepairRecordActivity && rows("recyclerView") == 6);
        assertTrue(texts().containsAll(orders.subList(0, 6).stream().map(o -> o.get("faultDescription")).toList()));
        pullUp("refreshLayout");
        until(() -> rows("recyclerView") == 12);
        assertTrue(texts().contains(orders.get(6).get("faultDescription")));
    }

    /** A repair's property declarations, opened from its detail, one row each with its source. */
    @Test
    public void propertyRecordsOfARepairOpenFromItsDetail() throws Exception {
        start(RepairSingleDetailsActivity.class, new Intent().putExtra("repair_id", "or3r1").putExtra("repair_last_status", 1));
        until(() -> texts().contains("电梯困人，轿厢停在3楼"));
        click("ll_property_record");
        until(() -> current() instanceof PropertyRecordActivity && rows("recycler_list") == 3);
        assertTrue(texts().containsAll(List.of("业主来电，仍有两人被困", "物业APP", "维保APP", "C端用户", "李先生")));
    }

    /** A repair without property declarations shows 无 and opens no record list. */
    @Test
    public void aRepairWithoutDeclarationsOpensNoRecords() throws Exception {
        start(RepairSingleDetailsActivity.class, new Intent().putExtra("repair_id", "rp5").putExtra("repair_last_status", 0));
        until(() -> "无".equals(text("tv_repair_record")));
        click("ll_property_record");
        assertFalse(current() instanceof PropertyRecordActivity);
    }

    /** The older form's elevator picker searches the company's elevators by name; a name without any says so. */
    @Test
    public void theElevatorPickerSearchesByName() throws Exception {
        start(FastRepairActivity.class, new Intent());
        click("ll_fault_address");
        type("et_search", "9号楼");
        until(() -> texts().contains("没有找到“9号楼”的搜索结果"));
        type("et_search", "2号楼");
        until(() -> texts().contains("阳光花园-2号楼"));
        clickText("2号楼1号梯");
        until(() -> current() instanceof FastRepairActivity && texts().contains("2号楼1号梯"));
    }

    /** The stop report pauses a repair until the time picked, and the older detail goes on with it on site. */
    @Test
    public void aRepairIsStoppedAndGoesOnFromTheOlderDetail() throws Exception {
        start(RepairStopReasonActivity.class, new Intent().putExtra("repair_id", "rp3"));
        clickText("提交");
        assertEquals("请先填写原因！", ShadowToast.getTextOfLatestToast());
        type("et_input", "等待配件到货");
        click("layout_select"); // the picker's first time is now (minute 0 moved to 1); its minute set to 00 is never after now
        setWheel(3, wheels().get(3).getMinValue());
        clickText("完成");
        clickText("提交");
        assertEquals("开梯时间不能早于当前时间", ShadowToast.getTextOfLatestToast());
        click("layout_select");
        List<NumberPicker> wheels = wheels(); // month, day, hour, minute
        turnWheel(wheels.get(2).getValue() < wheels.get(2).getMaxValue() ? 2 : 1); // an hour or a day on
        clickText("完成");
        clickText("提交");
        until(() -> "停梯成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> order = backend.store().get("declares", "rp3");
        assertEquals(4, ((Number) order.get("status")).intValue());
        assertEquals("等待配件到货", order.get("suspendReason"));
        assertTrue(((Number) order.get("suspendBackTime")).longValue() > System.currentTimeMillis());

        start(RepairSingleDetailsActivity.class, new Intent().putExtra("repair_id", "rp3").putExtra("repair_last_status", 4));
        until(() -> "继续维修".equals(text("btn_sign_in")));
        click("btn_sign_in");
        until(() -> current() instanceof RepairOrderSubmitActivity);
        assertEquals(3, ((Number) order.get("status")).intValue());
    }

    /** A finished repair's trapped people, its track from setting out to the end, its report sent as a company notice. */
    @Test
    public void aFinishedRepairShowsItsTrappedPeopleTrackAndReport() throws Exception {
        start(RepairDetailsActivity.class, new Intent().putExtra("repair_id", "or4r1").putExtra("repair_last_status", 7));
        until(() -> texts().contains("救出被困人员，更换层门门锁触点后电梯恢复运行"));
        clickText("困人情况");
        until(() -> current() instanceof TrappedPeoplePreviewActivity);
        assertTrue(texts().containsAll(List.of("是", "2", "门系统-层门门锁触点烧蚀", "电气系统-安全回路断开")));
        start(RepairDetailsActivity.class, new Intent().putExtra("repair_id", "or4r1").putExtra("repair_last_status", 7));
        Field positions = RepairDetailsActivity.class.getDeclaredField("locationListBean");
        positions.setAccessible(true);
        until(() -> current() instanceof RepairDetailsActivity && positions.get(current()) != null);
        clickText("更多");
        clickText("急修轨迹");
        until(() -> current() instanceof PolylineActivity);
        LocationListBean track = (LocationListBean) current().getIntent().getSerializableExtra("locationListBean");
        assertEquals(List.of(116.4572, 116.459, 116.4605), track.getRecords().stream().map(r -> r.getLocation().get(0)).toList());
        start(RepairDetailsActivity.class, new Intent().putExtra("repair_id", "or4r1").putExtra("repair_last_status", 7));
        until(() -> texts().contains("救出被困人员，更换层门门锁触点后电梯恢复运行"));
        clickText("更多");
        clickText("下载PDF");
        until(() -> dialog() != null && texts().contains("打印文件已通过公司通知发给你"));
        assertTrue(backend.store().find("notices", "title", "维修报告-1号楼1号梯").get("content").toString().contains("report_bit-ev-file_or4r1.pdf"));
        clickText("好的");
    }

    /** An unfinished repair has no report yet. */
    @Test
    public void anUnfinishedRepairHasNoReport() throws Exception {
        start(RepairDetailsActivity.class, new Intent().putExtra("repair_id", "rp3").putExtra("repair_last_status", 3));
        until(() -> texts().contains("运行中急停、下坠感"));
        clickText("更多");
        clickText("下载PDF");
        until(() -> "工单未完成，暂无报告".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The trapped-people form shows the caller's state (no one trapped: no count to pick); 是 and a count chosen;
     * fault details added and deleted from the company's categories; all handed back.
     */
    @Test
    public void theTrappedPeopleFormAddsFaultDetailsAndHandsThemBack() throws Exception {
        SubmitRepairOrderPar par = new Gson().fromJson("{trappedPerson: false, faultCategoryDetails: []}", SubmitRepairOrderPar.class);
        Activity form = start(TrappedPeopleActivity.class, new Intent().putExtra("repair_submit_par", par));
        assertEquals("否", text("tv_is_trapped"));
        assertFalse(find("rl_select_people_num").isEnabled());
        click("rl_select_is_trapped");
        clickText("是");
        assertTrue(find("rl_select_people_num").isEnabled());
        clickText("提交");
        assertEquals("请选择困人数量", ShadowToast.getTextOfLatestToast());
        click("rl_select_people_num");
        clickText("3");
        assertEquals("3", text("tv_people_num"));
        clickText("提交");
        assertEquals("请添加故障明细", ShadowToast.getTextOfLatestToast());
        click("tv_add");
        until(() -> texts().contains("电气系统") && texts().contains("层门门锁触点烧蚀")); // the first category's details
        clickText("电气系统");
        until(() -> texts().contains("门锁回路断开"));
        clickText("门锁回路断开");
        click("tv_confirm");
        addFirstFaultDetail();
        addFirstFaultDetail();
        assertEquals("该故障明细已添加过，无需重复添加", ShadowToast.getTextOfLatestToast());
        clickText("删除"); // the first tag's
        clickText("提交");
        SubmitRepairOrderPar back = (SubmitRepairOrderPar) shadowOf(form).getResultIntent().getSerializableExtra("repair_submit_par");
        assertEquals(List.of("层门门锁触点烧蚀"), back.getFaultCategoryDetails().stream().map(d -> d.getName()).toList());
        assertTrue(back.isTrappedPerson());
        assertEquals("3", back.getTrappedPersonNum());
    }

    private int rows(String list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) find(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The list pulled up past its end: the refresh layout shows its footer and asks for more, as after a finger's pull. */
    private void pullUp(String idName) {
        ((SmartRefreshLayout) find(idName)).autoLoadMore();
        settle();
    }

    /** Opens the fault details' dialog and confirms the detail it picks first, once the first category's details are in. */
    private void addFirstFaultDetail() throws Exception {
        click("tv_add");
        until(() -> dialog() != null && withText(dialog().getWindow().getDecorView(), "层门门锁触点烧蚀") != null);
        click("tv_confirm");
    }
}
