package com.bit.elevator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.bit.elevator.activity.GuideActivity;
import com.bit.elevator.activity.LoginActivity;
import com.bit.elevator.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        swipe("container");
        swipe("container");
        click("tv_into");
        assertTrue(String.valueOf(current()), current() instanceof LoginActivity);
        // the regions asked for on the way, before the app's converter is set, are answered without an error's toast
        until(() -> backend.quietFor(300));
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse("no image check before the server asks for one", find("gl_login_verification").isShown());

        start(SplashActivity.class, new Intent());
        assertNull(dialog());
        assertTrue(String.valueOf(current()), current() instanceof LoginActivity);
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
