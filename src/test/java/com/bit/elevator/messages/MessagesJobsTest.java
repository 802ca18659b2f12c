/*
 * Drives the main screen, message lists, push handling and contacts under Robolectric on a very
 * tall screen, against a backend store that freshStart reseeds before each test. Tests sign in
 * through toMain, change the store by adding messages, settings or people, and then wait with
 * until for what the screens, badges, notifications or started intents show. Helpers build message
 * and SOS records for the store and format SOS push payloads. Others read badges from the tab bar,
 * the category rows and the launcher badge broadcasts. answered waits for the backend to fall
 * quiet and then settles; tests call it before checking that something did not happen.
 */
package com.bit.elevator.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.R;
import com.bit.elevator.activity.JoinActivity;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.contact.ContactSearchActivity;
import com.bit.elevator.modle.news.activity.NewsDetailActivity;
import com.bit.elevator.modle.news.activity.NewsListActivity;
import com.bit.elevator.modle.shop.ShopOrderDetailActivity;
import com.bit.elevator.modle.videoChat.VideoChatEntryActivity;
import com.bit.elevator.modle.videoChat.bean.ElevatorSosBean;
import com.bit.elevator.modle.work.maintain.MaintainActivity;
import com.bit.elevator.modle.work.maintain.MaintainOrderDetailActivity;
import com.bit.elevator.modle.work.receipt.ReceiptDetailsActivity;
import com.bit.elevator.modle.work.renewalpart.RenewalPartDetailsActivity;
import com.bit.elevator.modle.work.yearcheck.YearCheckDetailsActivity;
import com.bit.elevator.service.LocationService;
import com.bit.elevator.utils.scanface.ScanFaceUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The main shell, messages, push and contacts through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class MessagesJobsTest extends AppTestBase {
    /** Each test starts from the seed data. */
    @Before
    public void freshStart() throws Exception {
        freshBackend();
    }

    // the main shell's upkeep

    @Test
    public void mainShellFetchesBadgesKeyAndSettingsAndStartsLocation() throws Exception {
        // The settings are changed before the shell opens, so the values 2 and 45 checked below
        // can only have come from its fetch.
        backend.store().get("workSubmitTimes", "ms-ws1").put("signInRestriction", 2);
        backend.store().get("faceSettings", "ms-fs2").putAll(Map.of("restrictFlag", true, "submitTime", 45));
        toMain();
        // the seven categories' unread messages: 保养 1, 维修 2, 应收款 1, 检验检测 1, 警报 2
        until(() -> "7".equals(tabBadge(0)));
        until(() -> iconBadge() == 10);
        // The user's enabling key is fetched with the shell; its LEADER value 1 comes from the
        // seed.
        assertEquals(1, UserManager.getInstance().getUserEnablingKey().getLEADER());
        until(() -> ScanFaceUtil.getInstance().getMaintainSignInRestriction() == 2);
        until(() -> prefs().getInt("COMPANY_SUBMIT_LIMIT_TIME", 0) == 45);
        // A LocationService among the started services shows that the shell started location
        // tracking.
        assertTrue(services.stream().anyMatch(s -> s instanceof LocationService));
    }

    @Test
    public void theIconBadgeFollowsNewMessagesEveryMinute() throws Exception {
        toMain();
        until(() -> iconBadge() == 10);
        // answered lets every request from opening the shell finish first, so the new message can
        // only be found by the one-minute poll.
        answered();
        message("ms-new", "保养", System.currentTimeMillis(), Map.of("data", List.of()));
        idleFor(60_000); // no screen comes back meanwhile: only the timer asks again
        until(() -> iconBadge() == 11);
    }

    @Test
    public void anAlarmOpensTheVideoCallOnlyWhenUnderAMinuteOldAndNotSeen() throws Exception {
        long now = System.currentTimeMillis();
        // An alarm raised 65 seconds ago is past the one-minute limit, so signing in with it
        // unread must open no call.
        message("ms-old", "警报", now - 65_000, sos("v2", now - 65_000));
        toMain();
        answered();
        assertTrue("an alarm over a minute old opens no call", current() instanceof MainActivity);
        clickText("消息");
        clickText("报警通知");
        until(() -> current() instanceof NewsListActivity);
        // The fresh alarm is stamped now and added while the alarm list is open. The call for v1
        // opens once the test goes back to the main screen.
        long raised = System.currentTimeMillis();
        message("ms-fresh", "警报", raised, sos("v1", raised));
        back();
        until(() -> current() instanceof VideoChatEntryActivity);
        assertEquals("v1", current().getIntent().getStringExtra("elevatorId"));
        back();
        assertTrue(current() instanceof MainActivity);
        // After returning from the call, the same alarm does not open it again once the requests
        // have settled.
        answered();
        assertTrue("an alarm seen before opens no second call", current() instanceof MainActivity);
    }

    // messages

    @Test
    public void readingWorkMessagesMarksThemReadAndOpensTheirItem() throws Exception {
        toMain();
        clickText("消息");
        // The category badges come from unread counts: five work messages and two alarms.
        until(() -> "5".equals(categoryBadge("工作通知")) && "2".equals(categoryBadge("报警通知")));
        clickText("工作通知");
        until(() -> current() instanceof NewsListActivity && texts().contains("维保工单待签到"));
        List<String> texts = texts();
        assertTrue(texts.indexOf("保养超期") < texts.indexOf("维保工单待签到"));
        // Opening the work list marks every non-alarm message read in the store. The two alarms
        // stay unread, as the tab badge of 2 below shows.
        until(() -> backend.store().where("messages", m -> !"警报".equals(m.get("msgType"))
                && !Boolean.TRUE.equals(m.get("read"))).isEmpty());
        clickText("维保工单待签到");
        until(() -> current() instanceof MaintainOrderDetailActivity);
        // The order id travels under the extra key com.bit.elevator.work_elevator_id.
        assertEquals("mt1", current().getIntent().getStringExtra("com.bit.elevator.work_elevator_id"));
        // Restarting Main on tab 0 reloads the badges: the work badge is gone and only the two
        // alarms still count.
        start(MainActivity.class, new Intent().putExtra("tab_selection_main", 0));
        until(() -> categoryBadge("工作通知") == null && "2".equals(tabBadge(0)));
    }

    @Test
    public void aMessageOpensTheScreenOfItsPointTypeWithItsId() throws Exception {
        toMain();
        // Insertion order matters, because ids is indexed in step with the map's entries. The last
        // entry's id is null, and null ids aren't compared.
        Map<String, Class<? extends Activity>> screens = new LinkedHashMap<>();
        screens.put("配件更换待审核", RenewalPartDetailsActivity.class);
        screens.put("配件回款提醒", ReceiptDetailsActivity.class);
        screens.put("入职申请", JoinActivity.class);
        screens.put("商城订单已发货", ShopOrderDetailActivity.class);
        screens.put("年检提醒", YearCheckDetailsActivity.class);
        screens.put("保养超期", MaintainActivity.class);
        String[] ids = {"pt1", "pt-r1", "b1", "sh1", "ic1", null};
        int k = 0;
        for (Map.Entry<String, Class<? extends Activity>> e : screens.entrySet()) {
            // news_type 3 opens the work list directly; it is restarted for each message so that
            // every tap starts from the list.
            start(NewsListActivity.class, new Intent().putExtra("news_type", 3));
            until(() -> texts().contains(e.getKey()));
            Thread.sleep(600); // at a person's pace: the list ignores a second tap within half a second
            clickText(e.getKey());
            until(() -> e.getValue().isInstance(current()));
            String id = ids[k++];
            if (id != null) assertEquals(id, current().getIntent().getStringExtra("id"));
        }
        // The last screen opened, the maintenance list from '保养超期', carries the message's date in
        // maintain_jpush_time.
        assertEquals("2025-06-01", current().getIntent().getStringExtra("maintain_jpush_time"));
    }

    @Test
    public void aWorkMessageWithoutALinkIsListed() throws Exception {
        // The data has a type 1 text part and a type 5 part without a jump target; the row must
        // still be listed by its text.
        message("ms-nolink", "保养", System.currentTimeMillis(), Map.of("data", List.of(
                Map.of("type", "1", "content", "保养计划已调整"), Map.of("type", "5"))));
        toMain();
        start(NewsListActivity.class, new Intent().putExtra("news_type", 3));
        until(() -> texts().contains("保养计划已调整"));
    }

    @Test
    public void noticesListTheirOwnCompanysAndOpenTheirDetail() throws Exception {
        toMain();
        clickText("消息");
        clickText("公司通知");
        until(() -> texts().contains("安全培训通知") && texts().contains("端午节值班安排"));
        // Another company's notice must not appear in the company list.
        assertFalse(texts().contains("其他公司的通知"));
        back();
        clickText("系统通知");
        until(() -> texts().contains("系统升级通知"));
        assertFalse(texts().contains("安全培训通知"));
        clickText("系统升级通知");
        // The content is compared with the store's notice ms-n1, so the detail must show it
        // exactly as stored.
        until(() -> current() instanceof NewsDetailActivity
                && text("tv_news_content").equals(backend.store().get("notices", "ms-n1").get("content")));
        assertEquals("系统升级通知", text("tv_news_title"));
    }

    @Test
    public void aLateAlarmMessageSaysTheCallHasTimedOut() throws Exception {
        toMain();
        clickText("消息");
        clickText("报警通知");
        until(() -> texts().contains("开启视频通话"));
        // The seed's alarm is past its window, so this tap shows the timeout toast and the screen
        // stays on the list.
        clickText("开启视频通话");
        assertEquals("视频对讲已超时，无法链接", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof NewsListActivity);
    }

    // push notifications

    @Test
    public void aPushedNotificationShowsOnTheAppsChannelAndOpensItsItem() throws Exception {
        toMain();
        // The payload carries title, alert, channel_id and extras with a type, pointType and id.
        // Its data list holds a type 5 part that names the jump target.
        push("{\"title\":\"工作通知\",\"alert\":\"商城订单已发货\",\"channel_id\":\"122928\",\"extras\":{\"type\":3,"
                + "\"pointType\":2080,\"id\":\"sh2\",\"data\":[{\"type\":\"1\",\"content\":\"商城订单已发货\"},"
                + "{\"type\":\"8\",\"content\":\"3\"},{\"type\":\"5\",\"jumpAttach\":{\"type\":\"3\",\"pointType\":\"2080\","
                + "\"id\":\"sh2\"}}]}}");
        // The notification is posted on channel 122928, and the app has created that channel with
        // the push's title as its name.
        Notification n = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications().get(0);
        assertEquals("122928", n.getChannelId());
        assertEquals("工作通知", RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)
                .getNotificationChannel("122928").getName());
        // Opening the notification leads to the shop order screen for the id in the payload.
        openNotification();
        until(() -> current() instanceof ShopOrderDetailActivity);
        assertEquals("sh2", current().getIntent().getStringExtra("id"));
    }

    @Test
    public void anSosPushOpensTheVideoCallAndALateOneSaysItTimedOut() throws Exception {
        toMain();
        long now = System.currentTimeMillis();
        // Raised two minutes ago, this alarm's overNotificationAt is now (raised plus 120
        // seconds), so it only shows the timeout toast.
        push(sosPush(sos("v2", now - 120_000)));
        assertEquals("视频对讲已超时，无法链接", ShadowToast.getTextOfLatestToast());
        assertTrue(current() instanceof MainActivity);
        push(sosPush(sos("v1", now)));
        until(() -> current() instanceof VideoChatEntryActivity);
        assertEquals("v1", current().getIntent().getStringExtra("elevatorId"));

        // a second alarm while the prompt is on top: Android hands the single-top prompt the new intent
        ElevatorSosBean second = new ElevatorSosBean();
        second.setElevatorId("v2");
        second.setLocationId("loc-v2");
        // startFromSos records the start request. The started intent is taken from the shadow and
        // handed to the open prompt through onNewIntent, which must replace both ids.
        VideoChatEntryActivity.startFromSos(RuntimeEnvironment.getApplication(), second);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(current(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("v2", ((VideoChatEntryActivity) current()).elevatorId);
        assertEquals("loc-v2", ((VideoChatEntryActivity) current()).locationId);
    }

    // contacts

    @Test
    public void contactsAreGroupedSearchedAndDialled() throws Exception {
        RecyclerView list = toContacts();
        // Only the seeded names are compared, in display order, so other people in the list don't
        // affect the check.
        List<String> seeded = List.of("陈刚", "刘洋", "王芳", "张伟", "赵敏"); // among the company's other people
        assertEquals(seeded, shown(list, R.id.item_contact_title).stream().filter(seeded::contains).toList());
        assertEquals("维保二组-组长", shown(list, R.id.item_department).get(0));
        // The call button asks for confirmation first; the dialog's '呼叫' button starts a dial
        // intent with the contact's number.
        Intent dial = dial(row(list, "王芳").findViewById(R.id.iv_call), "呼叫");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000011", dial.getDataString());
        click("et_search");
        assertTrue(current() instanceof ContactSearchActivity);
        search("王");
        RecyclerView results = (RecyclerView) find("recycler_view_view");
        assertTrue(shown(results, R.id.item_contact_title).contains("王芳"));
        assertTrue(shown(results, R.id.item_contact_title).stream().allMatch(name -> name.contains("王")));
        search("zm");
        assertEquals(List.of("赵敏"), shown(results, R.id.item_contact_title));
        // In the search screen, the dialog's confirming button reads '确定' rather than '呼叫'.
        assertEquals("tel:13800000013", dial(row(results, "赵敏").findViewById(R.id.iv_call), "确定").getDataString());
    }

    @Test
    public void aRefreshShowsTheCompanysNewPeople() throws Exception {
        RecyclerView list = toContacts();
        // The new records are wrapped in LinkedHashMap so the store holds mutable maps. The list
        // shows them only after the refresh triggered below.
        backend.store().add("users", new LinkedHashMap<>(Map.of("id", "ms-u9", "mobile", "13800000019", "realName", "孙丽",
                "headImg", "", "companyId", "c1")));
        backend.store().add("employees", new LinkedHashMap<>(Map.of("id", "ms-e9", "userId", "ms-u9", "companyId", "c1",
                "positionName", "维保工")));
        ((SmartRefreshLayout) find("refresh_layout")).autoRefresh();
        until(() -> shown(list, R.id.item_contact_title).contains("孙丽"));
    }

    @Test
    public void aContactWithoutANumberIsNotDialled() throws Exception {
        RecyclerView list = toContacts();
        // This contact has no usable number, so no dial intent starts and the error toast appears.
        assertEquals(null, dial(row(list, "刘洋").findViewById(R.id.iv_call), "呼叫"));
        until(() -> "号码有误".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Main > 通讯录, with the company's people loaded. */
    private RecyclerView toContacts() throws Exception {
        toMain();
        clickText("通讯录");
        RecyclerView list = (RecyclerView) find("contact_member");
        // The expected row count is c1's employee count in the store, read once before the wait.
        long people = backend.store().where("employees", e -> "c1".equals(e.get("companyId"))).size();
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == people);
        return list;
    }

    /** Signs in as the seed user and waits for the main screen. */
    private void toMain() throws Exception {
        signIn("13800000001", "Elevator@2024");
        until(() -> current() instanceof MainActivity);
    }

    /** Waits until the server has answered what the app asked, and the app has handled the answers. */
    private void answered() throws Exception {
        // A plain until would pass at once when nothing is expected to change, so this waits for a
        // quiet backend and then settles.
        until(() -> backend.quietFor(500));
        settle();
    }

    /** A message the server keeps for the signed-in user (as when an order or alarm is raised). */
    private void message(String id, String msgType, long time, Object data) {
        // The record is a LinkedHashMap so it stays mutable, letting the app's read marking change
        // it in the store. u1 is the user toMain signs in.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("userId", "u1");
        m.put("msgType", msgType);
        m.put("read", false);
        m.put("createTime", time);
        m.put("data", data);
        backend.store().add("messages", m);
    }

    /** An elevator's SOS alarm raised at this time, open for two minutes. */
    private static Map<String, Object> sos(String elevatorId, long at) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("action", 100302);
        m.put("elevatorId", elevatorId);
        m.put("communityId", "m1");
        m.put("address", "阳光花园");
        m.put("notificationAt", at);
        // The alarm's window closes 120 seconds after it is raised; for example, at = now - 120000
        // gives a window that closes now.
        m.put("overNotificationAt", at + 120_000);
        return m;
    }

    private static String sosPush(Map<String, Object> sos) {
        // The SOS map becomes the extras object unchanged, alongside a fixed title, alert and
        // channel 122806.
        return "{\"title\":\"急修报警\",\"alert\":\"电梯触发轿厢报警\",\"channel_id\":\"122806\",\"extras\":"
                + new org.json.JSONObject(sos) + "}";
    }

    private String tabBadge(int tab) {
        TextView badge = ((CommonTabLayout) current().findViewById(R.id.tab_layout)).getMsgView(tab);
        // Returns null while the badge is hidden, so waits can compare it with a count or with
        // null.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    /** The unread count shown on the message category's row, or null when none is shown. */
    private String categoryBadge(String category) {
        RecyclerView list = (RecyclerView) find("recycler_list");
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView badge = row.findViewById(R.id.tv_unread_num);
            if (category.contentEquals(((TextView) row.findViewById(R.id.tv_1)).getText())) {
                return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
            }
        }
        // Returns "no row" rather than null when no row shows the category, so a wait for a hidden
        // badge doesn't pass before the list has loaded.
        return "no row";
    }

    /** The count the app last set on its launcher icon. */
    private static int iconBadge() {
        int count = -1;
        // Each badge broadcast overwrites count, so the last one wins. -1 means none was sent, or
        // the last one had no badge_count extra.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())) count = i.getIntExtra("badge_count", -1);
        }
        return count;
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("elevator_preferences", Context.MODE_PRIVATE);
    }

    /** The texts of this view in each row of the list, top to bottom. */
    private static List<String> shown(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only the list's current children are read, so rows that haven't been laid out are
            // not included.
            out.add(((TextView) ((ViewGroup) list.getChildAt(i)).findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Types the keyword and presses the keyboard's search key. */
    private void search(String keyword) throws Exception {
        type("et_search", keyword);
        pressSearch("et_search");
    }

    /** The list's row that shows this name. */
    private static View row(RecyclerView list, String name) {
        // indexOf gives -1 for a missing name, and getChildAt(-1) returns null.
        return list.getChildAt(shown(list, R.id.item_contact_title).indexOf(name));
    }

    /** Taps the call button, then the dialog's button that shows this text; returns the dial intent it started, if any. */
    private Intent dial(View callButton, String button) {
        callButton.performClick();
        settle();
        // The button is looked up by its text within the dialog's window.
        View v = withText(dialog().getWindow().getDecorView(), button);
        assertNotNull(v);
        v.performClick(); // no settling: the host would take the dial intent, which is no screen of the app
        // Returns null when the click started nothing, as for a contact without a usable number.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
