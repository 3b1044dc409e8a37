/*
 * Drives registration under Robolectric the way a user reaches it. openRegister picks a tab on the
 * login screen, taps its register button and launches the RegisterActivity that tap started,
 * setting register, fields and sendCodeBtn, so every other helper needs it to have run first.
 * sendCode gets a code and reads it back from server.lastCode, fill types into the five fields,
 * and commit taps register. Each test judges the outcome by the token and phone saved in SPUtils,
 * the pop-up, the latest toast and the activity started.
 */
package com.cyrania.wmobile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrania.wmobile.ui.activity.HomeWebViewActivity;
import com.cyrania.wmobile.ui.activity.LoginActivity;
import com.cyrania.wmobile.ui.activity.RegisterActivity;
import com.cyrania.wmobile.ui.activity.ShowProtocolActivity;
import com.cyrania.wmobile.ui.fragment.LoginViewFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterJobTest extends JobTestSupport {
    private RegisterActivity register;
    private List<EditText> fields; // name, phone, code, password, password again
    private TextView sendCodeBtn;

    @Test
    public void enterpriseRegistersAndThePopUpLeadsHome() {
        openRegister(true);
        fill("新农场服务站", "13911110001", sendCode("13911110001"), "farm-pass");
        // The agreement box starts checked, so the first click clears it and the commit is refused
        // with the please-select toast; the second click checks it again and the next commit goes
        // through.
        CheckBox agree = find(CheckBox.class).get(0);
        agree.performClick();
        commit();
        assertEquals(register.getString(R.string.please_select_register_agumment), ShadowToast.getTextOfLatestToast());
        agree.performClick();
        commit();
        // Registration answers asynchronously, so the test polls until the pop-up exists instead
        // of asserting right after commit.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        assertRegistered("13911110001");
        Button update = ShadowDialog.getLatestDialog().findViewById(R.id.updateEnterprise);
        assertEquals("完善企业信息", update.getText().toString());
        update.performClick();
        started(HomeWebViewActivity.class);
        assertTrue(register.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the countdown does not open home again
        assertNull(nextStarted());
    }

    @Test
    public void personRegistersAndThePopUpTimesOutToHome() {
        openRegister(false);
        fill(null, "13911110002", sendCode("13911110002"), "my-pass");
        commit();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        assertRegistered("13911110002");
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertEquals("完善个人信息", ((Button) popUp.findViewById(R.id.updateEnterprise)).getText().toString());
        // Idling three seconds without a tap lets the pop-up's countdown run out, and that alone
        // must start home and finish the register screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        started(HomeWebViewActivity.class);
        assertTrue(register.isFinishing());
    }

    @Test
    public void usedPhoneOrWrongCodeShowsTheServerMessage() {
        openRegister(false);
        // No code was requested for this number; the test expects the used-phone message, not a
        // code error.
        fill(null, "13800000002", "123456", "p");
        commit();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        String code = sendCode("13911110003");
        // Adds one to the real code and wraps within six digits so the entry is sure to be wrong:
        // 004321 becomes 004322, and 999999 becomes 000000.
        fill(null, "13911110003", String.format("%06d", (Integer.parseInt(code) + 1) % 1000000), "p");
        commit();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(register.isFinishing());
        // A refused registration leaves no pop-up, keeps the screen open and saves no token.
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void agreementPageFollowsTheAccountType() {
        assertEquals("file:///android_asset/enterprise_protocol.html", agreementUrl(true));
        assertEquals("file:///android_asset/person_protocol.html", agreementUrl(false));
    }

    /** Chooses the tab on the login screen, taps its register button and opens what it starts. */
    private void openRegister(boolean enterprise) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        LoginViewFragment enterpriseForm = null, personForm = null;
        // Both forms are LoginViewFragment instances; the one whose LOGIN_TYPE argument is "0" is
        // taken as the enterprise form, and any other as the person form.
        for (android.support.v4.app.Fragment f : login.getSupportFragmentManager().getFragments()) {
            if ("0".equals(f.getArguments().getString("LOGIN_TYPE"))) {
                enterpriseForm = (LoginViewFragment) f;
            } else {
                personForm = (LoginViewFragment) f;
            }
        }
        if (enterprise) {
            // The tab switch is tapped on the other form, then register on the chosen one, so the
            // register intent carries that account type.
            personForm.enterpriseBtn.performClick();
            enterpriseForm.registerBtn.performClick();
        } else {
            enterpriseForm.personBtn.performClick();
            personForm.registerBtn.performClick();
        }
        Intent next = started(RegisterActivity.class);
        register = launch(RegisterActivity.class, next);
        fields = find(EditText.class);
        sendCodeBtn = withText(TextView.class, "获取验证码");
        // The name label shows only for an enterprise account, which confirms the type the
        // register screen received.
        assertEquals(enterprise ? View.VISIBLE : View.GONE, register.findViewById(R.id.usernameLbl).getVisibility());
    }

    private String agreementUrl(boolean enterprise) {
        openRegister(enterprise);
        tap(register.getWindow().getDecorView(), "《用户注册协议》");
        Intent next = started(ShowProtocolActivity.class);
        ShowProtocolActivity page = launch(ShowProtocolActivity.class, next);
        android.webkit.WebView webView = page.findViewById(R.id.webview);
        assertFalse(webView.getSettings().getAllowUniversalAccessFromFileURLs());
        return shadowOf(webView).getLastLoadedUrl();
    }

    /** Types the phone, taps send code, checks the countdown and returns the code the server sent. */
    private String sendCode(String phone) {
        fields.get(1).setText(phone);
        ShadowToast.reset();
        sendCodeBtn.performClick();
        // The send is asynchronous, so this waits for the sent toast; resetting toasts first keeps
        // an earlier toast from ending the wait.
        waitFor(() -> register.getString(R.string.smscode_sended).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sendCodeBtn.getText().toString().startsWith("验证码("));
        assertFalse(sendCodeBtn.isClickable());
        return server.lastCode(phone);
    }

    private void fill(String name, String phone, String code, String password) {
        // A null name leaves the name field as it is, which the person tests rely on; the password
        // fills both password fields so they match.
        if (name != null) {
            fields.get(0).setText(name);
        }
        fields.get(1).setText(phone);
        fields.get(2).setText(code);
        fields.get(3).setText(password);
        fields.get(4).setText(password);
    }

    private void commit() {
        ShadowToast.reset();
        withText(Button.class, "注册").performClick();
        // Runs the work already posted to the main looper so a toast raised by the tap itself is
        // there to check; server answers still need waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertRegistered(String phone) {
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals(phone, SPUtils.getInstance().getString("userphone"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The views of a class on the register screen, in layout order. */
    private <T extends View> List<T> find(Class<T> cls) {
        return views(register.getWindow().getDecorView(), cls);
    }

    private <T extends TextView> T withText(Class<T> cls, String text) {
        for (T v : find(cls)) {
            // Matches the whole text exactly and returns the first view in layout order; if none
            // matches, the test fails and names the missing text.
            if (text.equals(v.getText().toString())) {
                return v;
            }
        }
        throw new AssertionError("no view with text " + text);
    }
}
