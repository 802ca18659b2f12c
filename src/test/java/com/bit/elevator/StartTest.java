/*
 * Drives the app's start screens under Robolectric: the splash with its agreement dialog, the
 * guide's pages and the login form. The first test accepts the agreement, pages through the guide
 * into the login, then starts the splash again in the same test and expects the login at once, so
 * the acceptance must outlast that first start. The second rebuilds the guide on its last page, as
 * a configuration change would. The third declines the agreement and expects the splash to finish
 * with nothing else started.
 */
package com.bit.elevator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.bit.elevator.activity.GuideActivity;
import com.bit.elevator.activity.LoginActivity;
import com.bit.elevator.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The first launch (agreement, guide, login), a later launch, and declining the agreement. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchAgreesThenGuideThenLoginAndLaterLaunchGoesToLogin() throws Exception {
        start(SplashActivity.class, new Intent());
        assertNotNull("the agreement dialog shows", dialog());
        assertTrue(texts().contains("服务协议及隐私保护"));
        click("tv_button_right");
        assertTrue(String.valueOf(current()), current() instanceof GuideActivity);
        // Two swipes from the first page reach page 2, the last one, which holds the enter button.
        swipe("container");
        swipe("container");
        click("tv_into");
        assertTrue(String.valueOf(current()), current() instanceof LoginActivity);
        // the regions asked for on the way, before the app's converter is set, are answered without an error's toast
        until(() -> backend.quietFor(300));
        settle();
        // Null means that no toast at all has been shown in this test.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse("no image check before the server asks for one", find("gl_login_verification").isShown());

        start(SplashActivity.class, new Intent());
        assertNull(dialog());
        assertTrue(String.valueOf(current()), current() instanceof LoginActivity);
    }

    /** The guide, recreated on its last page (the phone turned), still enters the login. */
    @Test
    public void guideRecreatedOnItsLastPageStillEntersTheLogin() {
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        ((ViewPager) guide.get().findViewById(R.id.container)).setCurrentItem(2, false);
        // recreate() destroys and rebuilds the activity, so the button is searched for in the new
        // window.
        withText(guide.recreate().get().getWindow().getDecorView(), "立即体验", 1).performClick();
        assertTrue(guide.get().isFinishing());
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        Activity splash = start(SplashActivity.class, new Intent());
        click("tv_button_left");
        assertTrue(splash.isFinishing());
        assertEquals(splash, current());
        assertFalse(current() instanceof LoginActivity);
    }
}
