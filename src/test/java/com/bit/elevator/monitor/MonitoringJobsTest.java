package com.bit.elevator.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.modle.work.elevatorcontrol.RealTimeStatusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/** The monitoring and Work-tool jobs (J42-J50) through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class MonitoringJobsTest extends AppTestBase {
    /** Pushes of the backend already handed to the device. */
    private int delivered;

    @Before
    public void freshStart() throws Exception {
        freshBackend();
        delivered = 0;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void monitoringFiltersTheListAndShowsTheElevatorsLiveStatus() throws Exception {
        tool("电梯控制");
        until(() -> texts().contains("3号楼2号梯"));
        click("fl_status_layout");
        clickText("在线");
        until(() -> texts().contains("A座客梯") && !texts().contains("3号楼2号梯"));
        clickText("3号楼1号梯");
        until(() -> text("tv_project_name").equals("阳光花园维保项目"));
        clickText("实时状态");
        assertTrue(current() instanceof RealTimeStatusActivity);
        until(() -> deliverPushes() > 0 && text("tv_floor").equals("5F"));
        assertEquals("正常", text("tv_connect_status"));
        assertEquals("27.0℃", text("tv_temperature"));
    }

    /** Signs in as the seed user and taps the Work tab's tool with this name. */
    private void tool(String name) throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity && texts().contains(name));
        clickText(name);
    }

    /**
     * The host's part: the pushes that the backend sent to JPush since the last call reach this device as custom
     * messages, as JPush delivers them. Returns how many were delivered in all.
     */
    private int deliverPushes() {
        var pushes = backend.store().list("pushes");
        for (; delivered < pushes.size(); delivered++) {
            Map<String, Object> push = pushes.get(delivered);
            JPushInterface.deliverMessage(RuntimeEnvironment.getApplication(), "", (String) push.get("extras"));
        }
        settle();
        return delivered;
    }
}
