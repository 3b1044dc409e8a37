/*
 * Drives both login tabs of LoginActivity end to end against the stub server. Each test picks a
 * tab, fills the LoginViewFragment it finds through the fragment manager and clicks, then idles
 * the main looper until the activity finishes or a toast appears. The login field is shared by the
 * helpers and is opened lazily by choose, so sendCode and logIn in one test act on the same
 * screen. sendCode must come before logIn when a code is the secret: it leaves the form in code
 * mode, and the code is read back from server.lastCode.
 */
package com.cyrania.wmobile;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cyrania.wmobile.ui.activity.HomeWebViewActivity;
import com.cyrania.wmobile.ui.activity.LoginActivity;
import com.cyrania.wmobile.ui.fragment.LoginViewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginJobTest extends JobTestSupport {
    private LoginActivity login;

    @Test
    public void tabsSetTheSavedAccountType() {
        openLogin();
        // A fresh screen already holds "2", and clicking the person tab on the personal form
        // leaves it unchanged.
        assertEquals("2", SPUtils.getInstance().getString("is_station_user"));
        form(true).personBtn.performClick();
        assertEquals("2", SPUtils.getInstance().getString("is_station_user"));

        // The enterprise button sits on the personal form and the person button on the enterprise
        // form; each moves the pager and saves its own type.
        form(false).enterpriseBtn.performClick();
        assertEquals("20", SPUtils.getInstance().getString("is_station_user"));
        assertEquals(0, ((ViewPager) login.findViewById(R.id.viewPager)).getCurrentItem());

        form(true).personBtn.performClick();
        assertEquals("2", SPUtils.getInstance().getString("is_station_user"));
        assertEquals(1, ((ViewPager) login.findViewById(R.id.viewPager)).getCurrentItem());

        ((ViewPager) login.findViewById(R.id.viewPager)).setCurrentItem(0); // as a swipe does
        assertEquals("20", SPUtils.getInstance().getString("is_station_user"));
    }

    @Test
    public void enterpriseLogsInWithNameAndPassword() {
        logIn(true, "greenfarm", "station123");
        assertLoggedIn();
        // A name-and-password login saves an empty userphone, while the phone logins below save
        // the number.
        assertEquals("", SPUtils.getInstance().getString("userphone"));
    }

    @Test
    public void enterpriseLogsInWithPhoneAndCode() {
        // The code is sent first so the form is in code mode and the server holds a code for this
        // number.
        logIn(true, "13800000001", sendCode(true, "13800000001"));
        assertLoggedIn();
        assertEquals("13800000001", SPUtils.getInstance().getString("userphone"));
    }

    @Test
    public void personLogsInWithPhoneAndPassword() {
        logIn(false, "13800000002", "person123");
        assertLoggedIn();
        assertEquals("13800000002", SPUtils.getInstance().getString("userphone"));
    }

    @Test
    public void personLogsInWithPhoneAndCode() {
        logIn(false, "13800000003", sendCode(false, "13800000003"));
        assertLoggedIn();
        assertEquals("13800000003", SPUtils.getInstance().getString("userphone"));
    }

    @Test
    public void wrongPasswordOrCodeShowsTheServerMessageAndStays() {
        logIn(true, "greenfarm", "wrong-password");
        assertRefused("用户名或密码错误");

        String code = sendCode(false, "13800000004");
        // A wrong code that still has six digits: add one and wrap at a million, so "999999"
        // becomes "000000" and never matches.
        logIn(false, "13800000004", String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        assertRefused("验证码错误");
    }

    @Test
    public void codeIsNotSentForAnEmptyOrMalformedPhone() {
        openLogin();
        LoginViewFragment form = form(false);
        form.switchBtn.performClick();

        // With no phone entered, the phone_no toast shows at once, with no server round trip.
        form.codeBtn.performClick();
        assertEquals(login.getString(R.string.phone_no), ShadowToast.getTextOfLatestToast());

        form.username.setText("12000000000");
        form.codeBtn.performClick();
        // A condition that is always true idles the main looper once, so anything posted by the
        // click has run.
        waitFor(() -> true);
        assertEquals(login.getString(R.string.phone_type), ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", form.codeBtn.getText().toString());
        assertTrue(form.codeBtn.isClickable());
        assertNull(server.lastCode("12000000000"));
    }

    @Test
    public void codeAnsweredAfterLeavingTheLoginScreenIsStillToasted() {
        // Built through a controller rather than launch so the test can drive the lifecycle down
        // to destroy.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup();
        login = screen.get();
        LoginViewFragment form = form(false);
        form.switchBtn.performClick();
        form.username.setText("13800000002");
        ShadowToast.reset();
        form.codeBtn.performClick();
        // The screen is destroyed before the answer arrives from the io thread, yet the toast must
        // still show.
        screen.pause().stop().destroy();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.smscode_sended), ShadowToast.getTextOfLatestToast());
    }

    private void openLogin() {
        login = launch(LoginActivity.class, new Intent());
    }

    /** The enterprise (page 0) or personal (page 1) login form. */
    private LoginViewFragment form(boolean enterprise) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            // Page 0 carries LOGIN_TYPE "0". A fragment is returned when its match with "0" equals
            // the enterprise flag.
            if ("0".equals(f.getArguments().getString("LOGIN_TYPE")) == enterprise) {
                return (LoginViewFragment) f;
            }
        }
        throw new AssertionError("no login form");
    }

    /** On the chosen tab, switches to code mode and sends a code; checks the countdown; returns the code. */
    private String sendCode(boolean enterprise, String phone) {
        choose(enterprise);
        LoginViewFragment form = form(enterprise);
        form.switchBtn.performClick();
        form.username.setText(phone);
        ShadowToast.reset();
        form.codeBtn.performClick();
        waitFor(() -> login.getString(R.string.smscode_sended).equals(ShadowToast.getTextOfLatestToast()));
        // Once the code is sent, the button shows a countdown label and stops taking clicks.
        assertTrue(form.codeBtn.getText().toString().startsWith("验证码("));
        assertFalse(form.codeBtn.isClickable());
        return server.lastCode(phone);
    }

    /** Logs in on the chosen tab with the form's present mode (password unless sendCode switched it). */
    private void logIn(boolean enterprise, String name, String secret) {
        choose(enterprise);
        LoginViewFragment form = form(enterprise);
        form.username.setText(name);
        form.passwd.setText(secret);
        ShadowToast.reset();
        form.loginBtn.performClick();
        // Waits for either outcome: success finishes the activity, refusal toasts. The reset above
        // keeps an older toast from ending the wait early.
        waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
    }

    private void choose(boolean enterprise) {
        if (login == null) {
            openLogin();
        }
        if (enterprise) {
            form(false).enterpriseBtn.performClick();
        } else {
            form(true).personBtn.performClick();
        }
    }

    private void assertLoggedIn() {
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        // started consumes the next started intent and checks that it opens HomeWebViewActivity.
        started(HomeWebViewActivity.class);
        assertTrue(login.isFinishing());
    }

    private void assertRefused(String message) {
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("token"));
        // A null here means no activity was started at all.
        assertNull(nextStarted());
    }
}
