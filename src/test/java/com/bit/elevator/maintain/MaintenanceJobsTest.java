package com.bit.elevator.maintain;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.modle.work.maintain.MaintainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class MaintenanceJobsTest extends AppTestBase {
    @Before
    public void freshStart() throws Exception {
        freshBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void exploreFlow() throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
        clickText("日常保养");
        until(() -> current() instanceof MaintainActivity);
        idleFor(3000);
        System.out.println("TEXTS1 " + texts());
        clickText("未开始");
        idleFor(3000);
        System.out.println("CUR " + current() + " TEXTS2 " + texts());
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click("tv_button_confirm");
        until(() -> current() instanceof com.bit.elevator.map.SignMapActivity);
        System.out.println("CUR " + current() + " TEXTS3 " + texts());
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        until(() -> text("tv_sign").equals("签到"));
        click("tv_sign");
        until(() -> current() instanceof com.bit.elevator.modle.work.maintain.MaintainOrderDetailActivity && texts().contains("保养中"));
        System.out.println("CUR " + current() + " TEXTS4 " + texts());
        click("ll_maintain_items");
        System.out.println("CUR " + current() + " TEXTS5 " + texts());
        clickText("顺序模式");
        click("tv_select_all_view");
        click("tv_reset_view");
        System.out.println("CUR " + current() + " TEXTS6 " + texts());
        click("tv_save_view");
        System.out.println("CUR " + current() + " TEXTS7 " + texts());
        click("ll_maintain_problems");
        click("tv_button_elevator_normal");
        click("tv_button_confirm");
        System.out.println("CUR " + current() + " TEXTS8 " + texts());
        clickText("组长张伟签名（主）");
        System.out.println("CUR " + current() + " TEXTS9 " + texts());
        draw("signature_write");
        click("tv_button_confirm");
        clickText("维保人员王磊签名");
        draw("signature_write");
        click("tv_button_confirm");
        System.out.println("CUR " + current() + " TEXTS10 " + texts());
        click("tv_button_confirm");
        for (int i = 0; i < 20; i++) { Thread.sleep(100); settle(); }
        System.out.println("CUR " + current() + " TEXTS11 " + texts());
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exploreSearch() throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
        clickText("日常保养");
        until(() -> current() instanceof MaintainActivity);
        click("iv_maintain_search");
        for (int i = 0; i < 10; i++) { Thread.sleep(100); settle(); }
        System.out.println("S1 " + texts() + " state " + ((com.scwang.smart.refresh.layout.SmartRefreshLayout) find("refresh_layout")).getState());
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) find("recycler_list");
        System.out.println("S1 list " + list.getAdapter().getItemCount() + " children " + list.getChildCount() + " h " + list.getHeight() + " parent " + list.getParent() + " ph " + ((android.view.View) list.getParent()).getHeight());
        titleRight();
        android.view.View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(com.bit.elevator.R.id.ll_maintain_type).performClick();
        settle();
        android.view.View st = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        System.out.println("S2 " + st);
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) st;
        rv.measure(0, 0); rv.layout(0, 0, 400, 800);
        System.out.println("S2 count " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount());
        rv.getChildAt(3).performClick();
        settle();
        pop.findViewById(com.bit.elevator.R.id.ll_select_user).performClick();
        settle();
        until(() -> texts().contains("王磊"));
        System.out.println("S3 " + current() + texts());
        clickText("王磊");
        click("tv_button_confirm");
        System.out.println("S4 " + current() + texts());
        pop.findViewById(com.bit.elevator.R.id.tv_confirm).performClick();
        until(() -> !texts().contains("未开始"));
        System.out.println("S5 " + current() + texts());
    }

    @Test
    public void explorePauseLog() throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
        clickText("日常保养");
        until(() -> current() instanceof MaintainActivity && texts().contains("保养中"));
        clickText("保养中");
        until(() -> texts().contains("暂时离开"));
        click("tv_button_pause");
        until(() -> current() instanceof com.bit.elevator.modle.work.activity.LeaveReasonActivity);
        System.out.println("P1 " + texts());
        type("et_input", "等待配件");
        clickText("提交");
        until(() -> current() instanceof MaintainActivity && texts().contains("已暂停"));
        System.out.println("P2 " + texts() + backend.store().get("maintenanceOrders", "mt3").get("status"));
        clickText("季度维护保养");
        System.out.println("P3 " + current() + texts());
        back();
        until(() -> current() instanceof MaintainActivity);
        Thread.sleep(600);
        clickText("已完成");
        until(() -> texts().contains("物业签名"));
        System.out.println("P4 " + texts());
        clickText("日志");
        until(() -> current() instanceof com.bit.elevator.modle.work.maintain.MaintainOrderLogActivity && texts().size() > 3);
        System.out.println("P5 " + texts());
        back();
        click("ll_maintain_parts");
        System.out.println("P6 " + current() + texts());
        back();
        clickText("物联状态");
        until(() -> texts().contains("2号楼1号梯") && current() instanceof com.bit.elevator.modle.work.maintain.ElevatorWebStatusActivity);
        System.out.println("P7 " + texts());
        back();
        clickText("下载报告");
        System.out.println("P8 " + current() + texts());
        back();
        click("tv_button_confirm");
        System.out.println("P9 " + current() + texts());
        draw("signature");
        type("et_property_name", "物业李经理");
        click("tv_submit");
        until(() -> !(current() instanceof com.bit.elevator.modle.work.sign.SignaturePropertyActivity));
        System.out.println("P10 " + current() + texts() + backend.store().get("maintenanceOrders", "mt4"));
    }

    @Test
    public void exploreMedia() throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
        clickText("日常保养");
        until(() -> current() instanceof MaintainActivity && texts().contains("保养中"));
        clickText("保养中");
        until(() -> texts().contains("暂时离开"));
        click("ll_maintain_items");
        clickText("减速机润滑油");
        System.out.println("M1 " + current() + texts());
        click("tv_result_normal");
        cameraCell("rv_result_photo");
        until(() -> current() instanceof com.bit.elevator.modle.capture.MaintainWaterPictureActivity);
        System.out.println("M2 " + current() + texts());
        click("tv_ok");
        until(() -> current() instanceof com.bit.elevator.modle.work.maintain.MaintainItemDetailActivity);
        System.out.println("M3 " + current() + texts() + " grid " + ((androidx.recyclerview.widget.RecyclerView) find("rv_result_photo")).getAdapter().getItemCount() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        titleLeft();
        System.out.println("M4 " + current() + texts());
        System.out.println("M4b " + new com.google.gson.Gson().toJson(com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil.getInstance().loadChecking("mt3").getModuleList()));
        clickText("轿厢");
        clickText("靴衬、滚轮");
        click("tv_result_normal");
        cameraCell("rv_result_photo");
        until(() -> current() instanceof com.bit.elevator.modle.capture.MaintainWaterVideoActivity);
        System.out.println("M5 " + current() + texts());
        android.view.View cap = find("tv_capture");
        long t = android.os.SystemClock.uptimeMillis();
        cap.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        settle();
        Thread.sleep(1200);
        cap.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1200, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
        System.out.println("M6 " + current() + texts());
        clickText("保存");
        System.out.println("M7 " + current() + texts());
        titleLeft();
        click("tv_save_view");
        System.out.println("M8 " + current() + texts());
        cameraCell("rv_maintain_order_picture");
        until(() -> current() instanceof com.bit.elevator.modle.capture.MaintainWaterPictureActivity);
        click("tv_ok");
        until(() -> current() instanceof com.bit.elevator.modle.work.maintain.MaintainOrderDetailActivity);
        click("ll_maintain_problems");
        cameraCell("rv_result_photo");
        System.out.println("M9 " + current() + texts());
        clickText("拍照");
        until(() -> current() instanceof com.bit.elevator.modle.capture.MaintainWaterPictureActivity);
        click("tv_ok");
        until(() -> current() instanceof com.bit.elevator.modle.work.maintain.MaintainProblemDetailActivity);
        click("tv_button_elevator_abnormal");
        click("tv_button_confirm");
        System.out.println("M10 " + current() + texts());
        clickText("组长张伟签名（主）");
        draw("signature_write");
        click("tv_button_confirm");
        clickText("维保人员王磊签名");
        draw("signature_write");
        click("tv_button_confirm");
        click("tv_button_confirm");
        until(() -> current() instanceof com.bit.elevator.modle.work.activity.SubmitSuccessActivity);
        System.out.println("M11 " + backend.store().get("maintenanceOrders", "mt3"));
    }

    /** Taps the add-picture cell of the picture grid with this id. */
    private void cameraCell(String grid) {
        android.view.View g = find(grid);
        ((android.view.ViewGroup) g).getChildAt(((android.view.ViewGroup) g).getChildCount() - 1).findViewById(com.bit.elevator.R.id.fiv).performClick();
        settle();
    }

    private void titleLeft() {
        com.bit.elevator.view.TitleBarView bar = titleBar(current().getWindow().getDecorView());
        bar.getChildAt(0).performClick();
        settle();
    }

    private void titleRight() {
        com.bit.elevator.view.TitleBarView bar = titleBar(current().getWindow().getDecorView());
        ((android.view.View) bar.getmTvRightText().getParent()).performClick();
        settle();
    }

    private static com.bit.elevator.view.TitleBarView titleBar(android.view.View v) {
        if (v instanceof com.bit.elevator.view.TitleBarView) return (com.bit.elevator.view.TitleBarView) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            com.bit.elevator.view.TitleBarView t = titleBar(((android.view.ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    /** A finger draws a stroke across the view. */
    private void draw(String id) {
        android.view.View v = find(id);
        long t = android.os.SystemClock.uptimeMillis();
        float w = v.getWidth(), h = v.getHeight();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, w * 0.2f, h * 0.5f, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, w * (0.2f + 0.06f * i), h * (0.5f + 0.02f * i), 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, w * 0.8f, h * 0.7f, 0));
        settle();
    }
}
