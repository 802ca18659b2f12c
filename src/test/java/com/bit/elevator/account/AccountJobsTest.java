/*
 * Runs each account flow by tapping and typing through the app's screens, against a backend that
 * freshBackend resets before every test. Results are checked in the backend's store (user rows by
 * mobile, the b1 binding). The store is also changed to set a case up, as with the password's age.
 * SMS codes and captchas are read back from the backend: smsCode passes the image check by reading
 * the dialog's private uuid, and captchaUuid reads the login form's static captcha id from
 * HttpIOResponse.
 */
package com.bit.elevator.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bit.elevator.AppTestBase;
import com.bit.elevator.R;
import com.bit.elevator.activity.JoinActivity;
import com.bit.elevator.activity.LoginActivity;
import com.bit.elevator.activity.MainActivity;
import com.bit.elevator.activity.NoCompanyActivity;
import com.bit.elevator.activity.UnregisterActivity;
import com.bit.elevator.http.HttpIOResponse;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.personcenter.setup.ResetPasswordActivity;
import com.bit.elevator.modle.personcenter.setup.SetupActivity;
import com.bit.elevator.view.dialog.ImageVerifyDialog;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import backend.Backend;


/** The account jobs through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class AccountJobsTest extends AppTestBase {
    /**
     * Mobiles of two seeded users who share PWD: U1 (id u1) signs straight in, while U2 is sent to
     * the join screen; NEW_PWD is the value each change sets.
     */
    private static final String U1 = "13800000001", U2 = "13800000002", PWD = "Elevator@2024", NEW_PWD = "Lift#Safe2025";

    /** Each test starts from the seed data, on the same address; the user has allowed the camera and location before. */
    @Before
    public void freshStart() throws Exception {
        freshBackend();
    }

    @Test
    public void passwordLoginOpensMainWithFourTabs() throws Exception {
        signIn(U1, PWD);
        until(() -> current() instanceof MainActivity);
        assertEquals(4, ((CommonTabLayout) current().findViewById(R.id.tab_layout)).getTabCount());
        // Signing in also writes the login time onto U1's row in the store.
        assertTrue(user(U1).containsKey("lastLoginAt"));
    }

    @Test
    public void wrongPasswordsBringTheCaptcha() throws Exception {
        openLogin();
        type("et_phone_num", U1);
        type("et_pwd", "Wrong@2024xx");
        // After three refused attempts the form is expected to show the image check.
        for (int i = 0; i < 3; i++) login();
        until(() -> find("gl_login_verification").isShown());
        String first = captchaUuid();
        type("et_pwd", PWD);
        login();
        // The right password alone is refused for the missing code, and the form loads a new
        // captcha, so the test waits for capuuid to move off the first one before reading its
        // code.
        until(() -> "请输入图形验证码".equals(ShadowToast.getTextOfLatestToast()) && !first.equals(HttpIOResponse.capuuid));
        assertTrue(current() instanceof LoginActivity);
        type("et_verification", backend.captchaCode(captchaUuid()));
        login();
        until(() -> current() instanceof MainActivity);
    }

    @Test
    public void smsLoginRefusesAWrongCodeThenSignsIn() throws Exception {
        openLogin();
        type("et_phone_num", U1);
        click("tv_dynamic_login");
        String code = smsCode(U1);
        // Any code other than the one sent: 00000, or 11111 when 00000 was the code sent.
        type("et_code", code.equals("00000") ? "11111" : "00000");
        login();
        until(() -> "短信验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        type("et_code", code);
        login();
        until(() -> current() instanceof MainActivity);
    }

    @Test
    public void registerAddsTheAccount() throws Exception {
        String phone = "13900000009";
        openLogin();
        click("tv_register");
        type("et_phone_num", phone);
        type("et_code", smsCode(phone));
        type("et_pwd", NEW_PWD);
        login("btn_ensure");
        // After registering, the app returns to the login form with the new number already typed
        // in.
        until(() -> current() instanceof LoginActivity && text("et_phone_num").equals(phone));
        assertEquals(NEW_PWD, user(phone).get("password"));
    }

    @Test
    public void forgottenPasswordIsResetBySms() throws Exception {
        openLogin();
        type("et_phone_num", U1);
        click("tv_forgot_pwd");
        type("et_code", smsCode(U1));
        type("et_pwd", NEW_PWD);
        click("btn_ensure");
        until(() -> current() instanceof LoginActivity && text("et_phone_num").equals(U1));
        assertEquals(NEW_PWD, user(U1).get("password"));
    }

    @Test
    public void acceptingAJoinRequestJoinsTheCompany() throws Exception {
        signIn(U2, PWD);
        until(() -> current() instanceof JoinActivity && text("tv_company").length() > 0);
        click("btn_ensure");
        until(() -> current() instanceof MainActivity);
        assertEquals("c1", user(U2).get("companyId"));
    }

    @Test
    public void refusingLeavesNoCompanyAndItsButtonLogsOut() throws Exception {
        signIn(U2, PWD);
        until(() -> current() instanceof JoinActivity && text("tv_company").length() > 0);
        click("btn_refused");
        until(() -> current() instanceof NoCompanyActivity);
        // Refusing sets the b1 binding's status to 2.
        assertEquals(2, ((Number) backend.store().get("bindings", "b1").get("status")).intValue());
        click("tv_button_back");
        until(() -> current() instanceof LoginActivity);
    }

    @Test
    public void passwordOlderThan90DaysLeadsToItsChange() throws Exception {
        // 91 days in milliseconds is 91 × 24 × 3600 × 1000 = 7,862,400,000; the L keeps the
        // product a long, since it would overflow an int (max about 2.1 billion).
        user(U1).put("lastChangePassword", System.currentTimeMillis() - 91L * 24 * 3600 * 1000);
        signIn(U1, PWD);
        until(() -> current() instanceof MainActivity && dialog() != null);
        clickText("修改登录密码");
        assertTrue(current() instanceof ResetPasswordActivity);
        type("et_now_password", PWD);
        type("et_new_password", NEW_PWD);
        click("btn_confirm");
        until(() -> current() instanceof LoginActivity);
        assertEquals(NEW_PWD, user(U1).get("password"));
    }

    @Test
    public void phoneIsChangedBySmsToTheNewNumber() throws Exception {
        String phone = "13900000010";
        toSetup();
        click("layout_reset_phone");
        type("et_phone_num", phone);
        type("et_pwd", PWD);
        type("et_code", smsCode(phone));
        click("btn_ensure");
        until(() -> current() instanceof LoginActivity && text("et_phone_num").equals(phone));
        // The same account, id u1, is now found under the new number.
        assertEquals("u1", user(phone).get("id"));
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        toSetup();
        // Read before signing out, so the old token can still be sent afterwards.
        String token = UserManager.getInstance().getUserToken();
        click("bt_sign_out");
        clickText("确定");
        assertTrue(current() instanceof LoginActivity);
        // Polls the backend directly, with the old token in the BIT-TOKEN header, until its answer
        // carries error code 9050001.
        until(() -> {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "/v1/company/myCompany").openConnection();
            c.setRequestProperty("BIT-TOKEN", token);
            return new String(c.getInputStream().readAllBytes(), "UTF-8").contains("\"errorCode\":9050001");
        });
    }

    @Test
    public void deletingTheAccountRemovesIt() throws Exception {
        toSetup();
        click("layout_unregister");
        click("tv_button_right");
        until(() -> current() instanceof UnregisterActivity);
        // The account row is already gone from the store by the time the unregister screen shows.
        assertNull(backend.store().userByMobile(U1));
        click("tv_finish");
        assertTrue(current() instanceof LoginActivity);
    }

    @Test
    public void anExpiredSessionSendsTheAppBackToLogin() throws Exception {
        signIn(U1, PWD);
        until(() -> current() instanceof MainActivity);
        int port = backend.port();
        // A new backend on the same port, so the app still reaches it; the test expects it to
        // reject the token from the first sign-in, and the join screen's request then sends the
        // app to the login.
        backend.stop();
        backend = Backend.start(port);
        start(JoinActivity.class, new Intent().putExtra("id", "b1"));
        until(() -> current() instanceof LoginActivity);
    }

    /** The settings screen (Me > 设置), signed in as U1. */
    private void toSetup() throws Exception {
        signIn(U1, PWD);
        until(() -> current() instanceof MainActivity);
        start(SetupActivity.class, new Intent());
    }

    /** Asks for an SMS code through the image check, typing the captcha's text; returns the code sent. */
    private String smsCode(String phone) throws Exception {
        click("tv_get_verify_code");
        // getField finds public fields only, so the current screen must declare a public
        // imageVerifyDialog.
        Object dialog = current().getClass().getField("imageVerifyDialog").get(current());
        Field uuid = ImageVerifyDialog.class.getDeclaredField("uuid");
        // uuid is private, and it is null until the dialog has fetched its captcha; this is why
        // the test waits.
        uuid.setAccessible(true);
        until(() -> uuid.get(dialog) != null);
        type("et_verify_content", backend.captchaCode((String) uuid.get(dialog)));
        click("tv_button_confirm");
        // The code is taken from what the backend recorded as sent to this phone.
        until(() -> backend.lastSmsCode(phone) != null);
        return backend.lastSmsCode(phone);
    }

    /** The sign-in captcha that the login form shows. */
    private String captchaUuid() throws Exception {
        // Waits for both the form's captcha id and the backend's code for it, so the code is never
        // read for an id that the backend has no code for yet.
        until(() -> HttpIOResponse.capuuid != null && backend.captchaCode(HttpIOResponse.capuuid) != null);
        return HttpIOResponse.capuuid;
    }

    private Map<String, Object> user(String mobile) {
        return backend.store().userByMobile(mobile);
    }
}
