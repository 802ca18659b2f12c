package com.bit.elevator.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.modle.personcenter.partorder.PartOrderDetailsActivity;
import com.bit.elevator.modle.work.partcenter.PartCenterActivity;
import com.bit.elevator.modle.work.partcenter.PartCenterCartActivity;
import com.bit.elevator.modle.work.partcenter.PartDetailsActivity;
import com.bit.elevator.modle.work.partcenter.PlaceOrderCartActivity;
import com.bit.elevator.modle.work.receipt.BindContractActivity;
import com.bit.elevator.modle.work.receipt.ReceiptActivity;
import com.bit.elevator.modle.work.receipt.ReceiptDetailsActivity;
import com.bit.elevator.modle.work.receipt.ReceiptDetailsMoreActivity;
import com.bit.elevator.modle.work.receipt.ReceiptPostponeActivity;
import com.bit.elevator.modle.work.receipt.RefundDetailActivity;
import com.bit.elevator.modle.work.renewalpart.RenewalPartActivity;
import com.bit.elevator.modle.work.renewalpart.RenewalPartDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * The parts jobs (J33 part replacements, J34 the part center, J35 part orders, J38 contract repayments, J39 parts
 * receivables, J87 the property's approval) through the app's screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class PartsJobsTest extends AppTestBase {

    @Before
    public void freshStart() throws Exception {
        freshBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Signs in as the seed user and taps the Work tab's cell. */
    private void openWork(String cell) throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity && texts().contains(cell));
        clickText(cell);
    }

    private static Map<String, Object> row(String table, String id) {
        return backend.store().get(table, id);
    }

    private static int number(String table, String id, String field) {
        return ((Number) row(table, id).get(field)).intValue();
    }

    private boolean shown(String id) {
        return find(id) != null && find(id).isShown();
    }

    private void untilShown(String text) throws Exception {
        until(() -> texts().contains(text));
    }

    private void untilToast(String text) throws Exception {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myRequestIsRevokedThenClosedFromItsDetail() throws Exception {
        openWork("更换配件");
        until(() -> current() instanceof RenewalPartActivity && texts().contains("已撤销"));
        clickText("已申请");
        until(() -> current() instanceof RenewalPartDetailsActivity && text("tv_apply_numbers").equals("GH202612010001"));
        assertEquals("¥13100.00", text("tv_total_amount"));
        click("tv_revoke");
        clickText("确定");
        until(() -> number("unitReplaces", "pt1", "proposeStatus") == 3 && shown("tv_cancel"));
        click("tv_cancel");
        clickText("确定");
        until(() -> number("unitReplaces", "pt1", "proposeStatus") == 6 && texts().contains("已关闭"));
    }
}
