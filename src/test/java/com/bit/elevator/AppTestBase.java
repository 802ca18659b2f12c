package com.bit.elevator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bit.elevator.activity.LoginActivity;
import com.bit.elevator.activity.SplashActivity;
import com.bit.elevator.utils.PreferenceUtils;
import com.bit.elevator.utils.decrypt.DecryptUtil;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import org.json.JSONException;
import org.json.JSONObject;

import static org.junit.Assert.fail;

import backend.Backend;

/**
 * The host's part for tests and the start command: the backend stand-in on this machine (its address handed to the
 * app as the system property app.backend), activities launched as Android would, clicks by view id, the screen's
 * texts and a PNG of it.
 */
public abstract class AppTestBase {
    protected static Backend backend;
    private Activity current;
    /** The app's activities, newest last, each with the intent that started it (the back stack). */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The activities of the back stacks that a later start() sent to the background, until the process ends. */
    private final List<ActivityController<? extends Activity>> background = new ArrayList<>();
    /** The services that the app started and that run. */
    protected final List<Service> services = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = Backend.start(Integer.getInteger("backend.port", 0));
        System.setProperty("app.backend", backend.url());
        System.setProperty("app.rsaPrivateKey", Backend.appPrivateKey());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Each test is a new process: the app's singletons that hold stored state from an earlier test (the preferences'
     * cache) start empty again, as after a restart.
     */
    @Before
    public void newProcess() throws Exception {
        java.lang.reflect.Field f = com.bit.elevator.utils.PreferenceUtils.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        // the picture selector's guard against double taps has seen no tap yet
        java.lang.reflect.Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.set(null, Long.MIN_VALUE / 2);
        // the device plays any sound the app hands it (a second long, ready at once)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the microphone hears a quiet room: a read waits, as on a device, until the recorder's rate has given its samples
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size * 1000L / (record.getSampleRate() * record.getChannelCount()));
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        });
        // the person at the screen allows what the app asks for (camera, location, ...)
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions);
        // the other apps on the phone (-Dapp.installed=<package>,<package>)
        for (String name : System.getProperty("app.installed", "").split(",")) {
            if (name.isEmpty()) continue;
            android.content.pm.PackageInfo other = new android.content.pm.PackageInfo();
            other.packageName = name;
            other.applicationInfo = new android.content.pm.ApplicationInfo();
            other.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(other);
        }
        // the phone is on Wi-Fi (or on mobile data: -Dapp.network=mobile), which offers the internet
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities net = ShadowNetworkCapabilities.newInstance();
        shadowOf(net).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(net).addTransportType("mobile".equals(System.getProperty("app.network"))
                ? NetworkCapabilities.TRANSPORT_CELLULAR : NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), net);
        pushesDelivered = 0;
    }

    /** The app's own folders on the device emptied, as on a fresh install (its caches outlive a process). */
    protected static void clearAppFolders() {
        deleteTree(new File(com.bit.elevator.app.AppConfig.get().cacheDir).getParentFile());
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        for (int i = 0; children != null && i < children.length; i++) deleteTree(children[i]);
        f.delete();
    }

    /** The process ends with the test: its screens and services are destroyed, so no timer of theirs runs on. */
    @After
    public void endProcess() throws Exception {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isDestroyed()) continue;
            if (i == stack.size() - 1) c.pause().stop(); // the one on top is shown; those below are stopped
            c.destroy();
        }
        stack.clear();
        for (ActivityController<? extends Activity> c : background) if (!c.get().isDestroyed()) c.destroy();
        background.clear();
        for (Service s : services) s.onDestroy();
        services.clear();
        com.bit.talkielibrary20.AVChatVeda.getInstance().leaveRoom(); // a call ends with its process: no watcher asks the next test's server
        awaitRequestsAnswered();
    }

    /**
     * The requests still on their way are answered by this test's server before the next test starts its own on the
     * same port: none of them reaches that server with this test's token (its answer, 登录已失效, would be heard there).
     */
    private static void awaitRequestsAnswered() throws Exception {
        java.lang.reflect.Field client = com.bit.elevator.network.core.HttpRequest.class.getDeclaredField("client");
        client.setAccessible(true);
        okhttp3.Dispatcher okhttp = ((okhttp3.OkHttpClient) client.get(com.bit.elevator.network.core.HttpRequest.getInstance())).dispatcher();
        java.util.concurrent.ThreadPoolExecutor kalle = null;
        com.yanzhenjie.kalle.KalleConfig config = com.yanzhenjie.kalle.Kalle.getConfig();
        if (config != null && config.getWorkExecutor() instanceof com.yanzhenjie.kalle.util.WorkExecutor work) {
            java.lang.reflect.Field service = com.yanzhenjie.kalle.util.WorkExecutor.class.getDeclaredField("mService");
            service.setAccessible(true);
            kalle = (java.util.concurrent.ThreadPoolExecutor) service.get(work);
        }
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && (okhttp.runningCallsCount() > 0 || kalle != null && kalle.getActiveCount() > 0); ) {
            Thread.sleep(50);
        }
    }

    /** Launches the activity as the launcher would, on a new back stack. */
    protected Activity start(Class<? extends Activity> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        if (!stack.isEmpty() && !current.isDestroyed()) stack.get(stack.size() - 1).pause().stop(); // its screen is no longer shown
        background.addAll(stack);
        stack.clear();
        open(cls, intent);
        settle();
        return current;
    }

    private void open(Class<? extends Activity> cls, Intent intent) {
        if (!stack.isEmpty() && !current.isFinishing()) stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        current = c.setup().windowFocusChanged(true).get(); // the new screen's window gets the focus, as on a device
    }

    /** Shows the fragment in a plain activity, as a screen that hosted it would. */
    protected void host(androidx.fragment.app.Fragment fragment) {
        androidx.fragment.app.FragmentActivity activity =
                (androidx.fragment.app.FragmentActivity) start(androidx.fragment.app.FragmentActivity.class, new Intent());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
    }

    /** Each test starts from the seed data, on the same address. */
    protected void freshBackend() throws IOException {
        int port = backend.port();
        backend.stop();
        backend = Backend.start(port);
    }

    /** Splash on a later run (the agreement and the guide seen before), then the login form, with this server's key. */
    protected void openLogin() throws Exception {
        String oldKey = DecryptUtil.getInstance().publicKeyStr;
        PreferenceUtils.get().putBoolean("user_is_first_start_app_key", false);
        start(SplashActivity.class, new Intent());
        until(() -> current() instanceof LoginActivity && !Objects.equals(oldKey, DecryptUtil.getInstance().publicKeyStr));
    }

    /** Signs in from the launcher with phone and password (then Main, or the join or no-company screen). */
    protected void signIn(String mobile, String password) throws Exception {
        openLogin();
        type("et_phone_num", mobile);
        type("et_pwd", password);
        login();
    }

    protected void login() throws Exception {
        login("btn_login");
    }

    /** Clicks the button, and agrees to the terms when they are asked for. */
    protected void login(String button) throws Exception {
        click(button);
        if (dialog() != null && find("tv_button_right") != null) click("tv_button_right");
    }

    /**
     * Lets the app and the server work (real time for the network, the main looper for the app) until done, for up to
     * 20 s of real time (a busy machine answers slowly).
     */
    protected void until(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && !done.call(); ) {
            Thread.sleep(50);
            settle();
        }
        if (!done.call()) fail("timed out on " + current() + ", showing " + texts());
    }

    /**
     * Types into the field with this id name. {sms} stands for the newest SMS code the backend stand-in sent, and
     * {captcha} for the text of the newest image check it drew, as the user reads them off the phone and the screen
     * (waited for while they are on their way).
     */
    protected void type(String idName, String text) throws Exception {
        if (text.contains("{sms}")) until(() -> backend.newestSms() != null && backend.quietFor(300));
        if (text.contains("{captcha}")) until(() -> backend.newestCaptcha() != null && backend.quietFor(300));
        View v = find(idName);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName + " on " + current);
        ((TextView) v).setText(text.replace("{sms}", String.valueOf(backend.newestSms()))
                .replace("{captcha}", String.valueOf(backend.newestCaptcha())));
    }

    /** The text of the shown view with this id name, or "" when it isn't shown. */
    protected String text(String idName) {
        View v = find(idName);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /**
     * Taps the view that shows this text (in the dialog on top, else in the activity; on screen first): the list row,
     * grid cell, tab or button that holds it.
     */
    protected void clickText(String text) {
        View v = null;
        for (int level = 0; v == null && level < 3; level++) {
            for (View root : roots()) {
                v = withText(root, text, level);
                if (v != null) break;
            }
        }
        if (v == null) throw new IllegalArgumentException("no view shows \"" + text + "\" on " + current);
        for (View t = v; t != null; t = t.getParent() instanceof View ? (View) t.getParent() : null) {
            if (t.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) t.getParent();
                int position = list.getPositionForView(t);
                list.performItemClick(t, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            if (t.hasOnClickListeners()) {
                t.performClick();
                settle();
                return;
            }
        }
        v.performClick();
        settle();
    }

    /** The first view below v that shows this text, shown or not. */
    protected static View withText(View v, String text) {
        return withText(v, text, 2);
    }

    /** The first view below v that shows this text: at level 0 on screen, at 1 shown, at 2 shown or not. */
    protected static View withText(View v, String text, int level) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())
                && (level == 2 || v.isShown() && (level == 1 || v.getGlobalVisibleRect(new Rect())))) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text, level);
            if (found != null) return found;
        }
        return null;
    }

    /** The keyboard's search (enter) key in the field with this id name. */
    protected void pressSearch(String idName) {
        ((TextView) find(idName)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** The user's finger writes a stroke across the view with this id name (a signature pad). */
    protected void draw(String idName) {
        View pad = find(idName);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, actions[i], 20 + i * 30, 20 + i * 10, 0));
        }
        settle();
    }

    /** Scrolls the list or scroll view with this id name down by its own height, as a swipe up would. */
    protected void scroll(String idName) {
        View v = find(idName);
        v.scrollBy(0, v.getHeight());
        settle();
    }

    /**
     * The back key, as key events: closes the dialog on top, else goes back from the current activity (which sees the
     * key in onKeyDown first). Robolectric's Activity.onBackPressed finishes the activity without calling the
     * activity's own finish(), which a device calls: that is called here.
     */
    protected void back() {
        Dialog d = dialog();
        if (d != null) {
            d.onBackPressed();
        } else {
            Activity a = current;
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            for (Class<?> c = a.getClass(); a.isFinishing() && c.getName().startsWith("com.bit."); c = c.getSuperclass()) {
                try {
                    c.getDeclaredMethod("finish");
                    a.finish();
                    break;
                } catch (NoSuchMethodException notHere) {
                    // look in the superclass
                }
            }
        }
        settle();
    }

    /** Time passes (real time) for the app and for its requests on other threads. */
    protected void pass(long millis) throws InterruptedException {
        for (long t = millis; t > 0; t -= 100) {
            Thread.sleep(100);
            idleFor(100);
        }
    }

    /** A finger holds the view with this id name down for this long (real time, in which the app works), then lifts. */
    protected void press(String idName, long millis) throws InterruptedException {
        View v = find(idName);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        settle();
        pass(millis);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
    }

    /** The gallery or the file picker (another app, the host's) answers the screen's request for a picture or a document with this file. */
    protected void pickFromGallery(File picture) throws Exception {
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        until(() -> {
            ShadowActivity.IntentForResult r = shadowOf(current()).getNextStartedActivityForResult();
            if (r != null && (Intent.ACTION_PICK.equals(r.intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(r.intent.getAction()))) {
                asked[0] = r;
            }
            return asked[0] != null;
        });
        Robolectric.buildContentProvider(PickedFiles.class).create(PickedFiles.AUTHORITY);
        shadowOf(current()).receiveResult(asked[0].intent, Activity.RESULT_OK, new Intent().setData(new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT).authority(PickedFiles.AUTHORITY).path(picture.getAbsolutePath()).build()));
        settle();
    }

    /** A provider of another app on the phone (the host's): it answers what the app reads, and takes no writes. */
    public abstract static class OtherAppsProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The provider of the gallery and the file picker (the host's apps), which answer with a content address as
     * Android's do: the picked file's content, and its path, name and size, the columns an app queries.
     */
    public static class PickedFiles extends OtherAppsProvider {
        static final String AUTHORITY = "host.gallery";

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            File file = new File(uri.getPath());
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection
                    : new String[] {MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.newRow().add(MediaStore.MediaColumns.DATA, file.getAbsolutePath())
                    .add(OpenableColumns.DISPLAY_NAME, file.getName()).add(OpenableColumns.SIZE, file.length());
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    private int pushesDelivered;

    /** What the app handed to other apps or the system (a share, a dial, a document to open), in order. */
    protected final List<Intent> handedOn = new ArrayList<>();

    /**
     * The JPush service's part: the silent pushes that the backend stand-in has sent (its "pushes" table) since the
     * last call reach this device as custom messages. Returns how many were delivered in all.
     */
    protected int deliverPushes() {
        if (backend == null) return pushesDelivered;
        List<Map<String, Object>> pushes = backend.store().list("pushes");
        if (pushesDelivered >= pushes.size()) return pushesDelivered;
        Application app = RuntimeEnvironment.getApplication();
        registerDevice(app);
        for (; pushesDelivered < pushes.size(); pushesDelivered++) {
            JPushInterface.deliverMessage(app, "", (String) pushes.get(pushesDelivered).get("extras"));
        }
        return pushesDelivered;
    }

    /** The app sets JPush up once per JVM, so a later test's new device registers here, as it would at its start. */
    private static void registerDevice(Application app) {
        if (JPushInterface.getRegistrationID(app).isEmpty()) {
            JCollectionAuth.setAuth(app, true);
            JPushInterface.init(app);
        }
    }

    /**
     * A push arrives through the JPush stand-in, which shows its notification as the system does. The message is
     * JPush's Android notification: {"title", "alert", "channel_id", "extras": {type, pointType, id, data, ...}}.
     */
    protected void push(String message) throws JSONException {
        JSONObject m = new JSONObject(message);
        JSONObject extras = m.optJSONObject("extras");
        registerDevice(RuntimeEnvironment.getApplication());
        boolean delivered = JPushInterface.deliverNotification(RuntimeEnvironment.getApplication(),
                ++notifications, m.optString("title"), m.optString("alert"),
                extras == null ? "" : extras.toString(), m.optString("channel_id", null));
        if (!delivered) throw new IllegalStateException("the JPush stand-in dropped the push: not registered or stopped");
        settle();
    }

    private static int notifications = 100;

    /** Taps the newest notification in the shade that opens something (a running service's own one does not). */
    protected void openNotification() throws PendingIntent.CanceledException {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification newest = null;
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (n.contentIntent != null && (newest == null || n.when >= newest.when)) newest = n;
        }
        if (newest == null) throw new IllegalStateException("no notification that opens anything is shown");
        newest.contentIntent.send();
        settle();
    }

    protected Activity current() {
        return current;
    }

    /** What the user sees, top first: the dialog on top, the popup window shown, the activity. */
    /** The wheels (number pickers) shown, in order: the dialog's on top, else the screen's. */
    protected List<NumberPicker> wheels() {
        List<NumberPicker> out = new ArrayList<>();
        collectWheels(roots().get(0), out);
        return out;
    }

    private static void collectWheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collectWheels(((ViewGroup) v).getChildAt(i), out);
    }

    /** A finger's flick of the n-th wheel shown one step on, which tells the wheel's listener as on a device. */
    protected void turnWheel(int n) throws Exception {
        setWheel(n, wheels().get(n).getValue() + 1);
    }

    /** The n-th wheel shown turned to this value, its listener told as a flick tells it. */
    protected void setWheel(int n, int value) throws Exception {
        java.lang.reflect.Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheels().get(n), value, true);
        settle();
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = dialog();
        if (d != null) roots.add(d.getWindow().getDecorView());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            View content = popup.getContentView();
            if (content.getWidth() == 0) { // laid out at the screen's width, so that its list makes its rows
                int width = current.getWindow().getDecorView().getWidth();
                content.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                content.layout(0, 0, width, content.getMeasuredHeight());
            }
            roots.add(content);
        }
        roots.add(current.getWindow().getDecorView());
        return roots;
    }

    /** The dialog on top of the screen, if one is showing. */
    protected Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs(); // the newest still shown: a picker closed over it is gone
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    /** Clicks the view with this id name, in the dialog on top, else in the current activity. */
    protected void click(String idName) {
        View v = find(idName);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName + " on " + current);
        if (v.isEnabled()) v.performClick(); // a disabled view takes no tap
        settle();
    }

    /** Clicks the view with this id name in the list row (or card) that shows the text. */
    protected void clickInRow(String rowText, String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View row = null;
        for (View root : roots()) {
            row = withText(root, rowText, 1);
            if (row != null) break;
        }
        if (row == null) throw new IllegalArgumentException("no view shows \"" + rowText + "\" on " + current);
        while (row.findViewById(id) == null && row.getParent() instanceof View) row = (View) row.getParent();
        View v = row.findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view with id " + idName + " around \"" + rowText + "\"");
        if (v.isEnabled()) v.performClick();
        settle();
    }

    /**
     * The view with this id name, in the dialog on top, else in the activity: the one on screen first (a pager keeps
     * pages off screen that hold the same ids), else one that is shown, else any.
     */
    protected View find(String idName) {
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        for (int level = 0; level < 3; level++) {
            for (View root : roots()) {
                View v = find(root, id, level);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static View find(View v, int id, int level) {
        if (v.getId() == id && (level == 2 || v.isShown() && (level == 1 || v.getGlobalVisibleRect(new Rect())))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), id, level);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Turns a pager to its next page, as a swipe would. */
    protected void swipe(String idName) {
        ViewPager pager = (ViewPager) find(idName);
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        settle();
    }

    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        follow();
        if (deliverPushes() > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs what is due (and what is posted for up to 2 s), then follows a newly started activity. */
    protected void settle() {
        idleFor(2000);
    }

    /**
     * Opens the activities the app started, then closes those that finished: the one below a finished screen gets its
     * result (when it asked for one) and comes back to the front.
     */
    private void follow() {
        for (boolean changed = true; changed; ) {
            changed = false;
            // the services the app started run, as the system runs them
            for (Intent svc; (svc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (svc.getComponent() == null) continue;
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> cls = (Class<? extends Service>) Class.forName(svc.getComponent().getClassName());
                    services.add(Robolectric.buildService(cls, svc).create().startCommand(0, services.size() + 1).get());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                changed = true;
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next != null) {
                if (next.getComponent() != null) { // else not a screen of the app (a permission request, a dial, a share)
                    try {
                        @SuppressWarnings("unchecked")
                        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                        open(cls, next);
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
                    changed = true;
                } else handedOn.add(next);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> c = stack.get(i);
                if (!c.get().isFinishing() || stack.size() == 1) continue;
                boolean top = i == stack.size() - 1;
                stack.remove(i);
                if (top) {
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                    ShadowActivity finished = shadowOf(c.get());
                    try { // the result, when the activity below started this one for a result
                        shadowOf(below.get()).receiveResult(c.getIntent(), finished.getResultCode(), finished.getResultIntent());
                    } catch (NullPointerException e) { // "No intent matches": started with a plain startActivity
                        if (e.getMessage() == null || !e.getMessage().startsWith("No intent matches")) throw e;
                    }
                    c.pause().stop().destroy();
                    current = below.restart().resume().get();
                } else {
                    c.destroy();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
                changed = true;
            }
        }
    }

    /** The texts shown: the dialog's first, then the activity's. */
    protected List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Draws the activity, and the dialog on top of it, into a PNG. */
    protected File screenshot(File file) throws IOException {
        View root = current.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog d = dialog();
        if (d != null) {
            View top = d.getWindow().getDecorView();
            if (top.getWidth() <= 0) {
                top.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.AT_MOST));
                top.layout(0, 0, top.getMeasuredWidth(), top.getMeasuredHeight());
            }
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
