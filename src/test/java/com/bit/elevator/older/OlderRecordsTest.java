package com.bit.elevator.older;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.modle.work.fastrepair.FastRepairActivity;
import com.bit.elevator.modle.work.fastrepair.RepairRecordActivity;
import com.bit.elevator.modle.work.repair.PropertyRecordActivity;
import com.bit.elevator.modle.work.repair.RepairSingleDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * J79's older record screens, opened from the older screens that start them, by the signed-in seed user: the company's
 * repair records from the urgent-repair form, paged; a repair's property declarations from its detail.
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

    /** J79: the form's 记录 lists the company's repairs, newest first, six a page; a pull up loads the next six. */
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

    /** J79: a repair's property declarations, opened from its detail, one row each with its source. */
    @Test
    public void propertyRecordsOfARepairOpenFromItsDetail() throws Exception {
        start(RepairSingleDetailsActivity.class, new Intent().putExtra("repair_id", "or3r1").putExtra("repair_last_status", 1));
        until(() -> texts().contains("电梯困人，轿厢停在3楼"));
        click("ll_property_record");
        until(() -> current() instanceof PropertyRecordActivity && rows("recycler_list") == 3);
        assertTrue(texts().containsAll(List.of("业主来电，仍有两人被困", "物业APP", "维保APP", "C端用户", "李先生")));
    }

    /** J79: a repair without property declarations shows 无 and opens no record list. */
    @Test
    public void aRepairWithoutDeclarationsOpensNoRecords() throws Exception {
        start(RepairSingleDetailsActivity.class, new Intent().putExtra("repair_id", "rp5").putExtra("repair_last_status", 0));
        until(() -> "无".equals(text("tv_repair_record")));
        click("ll_property_record");
        assertFalse(current() instanceof PropertyRecordActivity);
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
}
