package com.bit.elevator;

import android.app.Activity;
import android.content.Intent;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (the host's part): starts the backend stand-in, launches an activity under Robolectric with the
 * real ElevatorApplication, runs the given steps, prints the texts on the screen and writes a PNG of it.
 *   mvn -q test -Dtest=AppLauncher -Dapp.start [-Dapp.activity=com.bit.elevator.activity.LoginActivity]
 *       [-Dapp.signin=13800000001/Elevator@2024] [-Dapp.extras=mobile=13800000001;n=int:3;p=point:39.9,116.4;k=v] [-Dapp.click=tv_agree,swipe:container,tv_into]
 *       [-Dapp.fragment=<class>] [-Dapp.screenshot=target/screenshots/app.png]
 * A step is a view id to click (in the dialog on top, else in the activity), ID=TEXT (typed into that field; {sms}
 * and {captcha} stand for the SMS code and image check text the backend stand-in made), text:TEXT (taps the view
 * showing it), row:TEXT=ID (the view with that id in the list row showing the text), swipe:ID (the next page of a pager), search:ID (the keyboard's search key in that field), draw:ID (a
 * stroke across a signature pad), scroll:ID (a list scrolled down by its height), press:ID=MS (held down that long),
 * gallery:FILE (the gallery or file picker answers with the file's content address), back, wait:MS, push:{JSON} (a JPush notification arrives) or
 * notification (taps the newest one). app.fragment shows a fragment that no screen hosts in a plain activity, the
 * extras as its arguments. Skipped (assumption) unless app.start or app.activity is set, so a plain `mvn test` passes over it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {

    /** The steps, split at the commas that stand outside a push's JSON. */
    private static java.util.List<String> steps(String all) {
        java.util.List<String> out = new java.util.ArrayList<>();
        int depth = 0, from = 0;
        for (int i = 0; i <= all.length(); i++) {
            char ch = i < all.length() ? all.charAt(i) : ',';
            if (ch == '{' || ch == '[') depth++;
            else if (ch == '}' || ch == ']') depth--;
            else if (ch == ',' && depth <= 0) {
                if (i > from) out.add(all.substring(from, i));
                from = i + 1;
            }
        }
        return out;
    }

    @Test
    public void launch() throws Exception {
        String name = System.getProperty("app.activity", "");
        Assume.assumeTrue("set -Dapp.start, -Dapp.signin or -Dapp.activity=<class> to launch",
                System.getProperty("app.start") != null || System.getProperty("app.signin") != null || !name.isEmpty()
                || System.getProperty("app.fragment") != null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(
                name.isEmpty() ? "com.bit.elevator.activity.SplashActivity" : name);
        Intent intent = new Intent();
        for (String kv : System.getProperty("app.extras", "").split(";")) {
            int eq = kv.indexOf('=');
            if (eq <= 0) continue;
            String key = kv.substring(0, eq), value = kv.substring(eq + 1);
            if (value.startsWith("int:")) intent.putExtra(key, Integer.parseInt(value.substring(4)));
            else if (value.startsWith("long:")) intent.putExtra(key, Long.parseLong(value.substring(5)));
            else if (value.startsWith("bool:")) intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
            else if (value.startsWith("point:")) { // a place on the map, as AMap's LatLonPoint: point:<lat>,<lng>
                String[] ll = value.substring(6).split(",");
                intent.putExtra(key, new com.amap.api.services.core.LatLonPoint(Double.parseDouble(ll[0]), Double.parseDouble(ll[1])));
            }
            else intent.putExtra(key, value);
        }
        String screen = System.getProperty("app.screen", "");
        if (!screen.isEmpty()) org.robolectric.RuntimeEnvironment.setQualifiers(screen);
        String signin = System.getProperty("app.signin", "");
        if (!signin.isEmpty()) { // signed in from the launcher first; the named screen is then started over Main
            signIn(signin.substring(0, signin.indexOf('/')), signin.substring(signin.indexOf('/') + 1));
            until(() -> current() instanceof com.bit.elevator.activity.MainActivity);
            if (!name.isEmpty()) {
                current().startActivity(intent.setClass(current(), cls));
                settle();
            }
        }
        String fragment = System.getProperty("app.fragment", "");
        if (!fragment.isEmpty()) { // a fragment that no screen hosts, with the extras as its arguments
            androidx.fragment.app.Fragment f = (androidx.fragment.app.Fragment) Class.forName(fragment).getDeclaredConstructor().newInstance();
            f.setArguments(intent.getExtras());
            if (name.isEmpty()) host(f);
            else { // shown over the named activity, once its own loads are in (the pages it hosted as an older screen)
                if (signin.isEmpty()) start(cls, intent);
                until(() -> backend.quietFor(300));
                ((androidx.fragment.app.FragmentActivity) current()).getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, f).commitNow();
                settle();
            }
        } else if (signin.isEmpty()) {
            start(cls, intent);
        }
        for (String step : steps(System.getProperty("app.click", ""))) {
            if (step.startsWith("wait:")) pass(Long.parseLong(step.substring(5)));
            else if (step.startsWith("swipe:")) swipe(step.substring(6));
            else if (step.startsWith("text:")) clickText(step.substring(5));
            else if (step.startsWith("row:")) clickInRow(step.substring(4, step.lastIndexOf('=')), step.substring(step.lastIndexOf('=') + 1));
            else if (step.startsWith("push:")) push(step.substring(5));
            else if (step.equals("notification")) openNotification();
            else if (step.equals("back")) back();
            else if (step.startsWith("search:")) pressSearch(step.substring(7));
            else if (step.startsWith("draw:")) draw(step.substring(5));
            else if (step.startsWith("scroll:")) scroll(step.substring(7));
            else if (step.startsWith("press:")) press(step.substring(6, step.indexOf('=')), Long.parseLong(step.substring(step.indexOf('=') + 1)));
            else if (step.startsWith("gallery:")) pickFromGallery(new File(step.substring(8)));
            else if (step.startsWith("wheel:")) turnWheel(Integer.parseInt(step.substring(6)));
            else if (step.contains("=")) type(step.substring(0, step.indexOf('=')), step.substring(step.indexOf('=') + 1));
            else click(step);
        }
        String out = System.getProperty("app.screenshot",
                "target/screenshots/" + current().getClass().getSimpleName() + ".png");
        File png = screenshot(new File(out));
        // the notifications in the shade
        android.app.NotificationManager nm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        for (android.app.Notification n : org.robolectric.Shadows.shadowOf(nm).getAllNotifications()) {
            System.out.println("APP: notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                    + " | " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + " (channel " + n.getChannelId() + ")");
        }
        for (String text : texts()) System.out.println("APP: text: " + text);
        for (android.content.Intent i : handedOn) {
            Object file = i.getExtras() == null ? null : i.getExtras().get(android.content.Intent.EXTRA_STREAM);
            System.out.println("APP: handed on: " + i.getAction() + " to " + i.getPackage() + " " + (i.getData() != null ? i.getData() : "")
                    + (i.getType() != null ? " " + i.getType() : "") + (file != null ? " file " + file : "")
                    + (i.getStringExtra(android.content.Intent.EXTRA_TEXT) != null ? " text " + i.getStringExtra(android.content.Intent.EXTRA_TEXT) : ""));
        }
        if (org.robolectric.shadows.ShadowToast.getLatestToast() != null) {
            System.out.println("APP: toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        System.out.println("APP: " + current().getClass().getName() + " on screen"
                + (dialog() != null ? " with a dialog" : "") + "; screenshot " + png.getAbsolutePath());
    }
}
