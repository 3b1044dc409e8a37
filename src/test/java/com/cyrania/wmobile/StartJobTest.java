/*
 * Checks where WelcomeActivity sends a user: with no saved login it starts LoginActivity and
 * finishes, and once loggedIn has saved a token it starts HomeWebViewActivity instead.
 */
package com.cyrania.wmobile;

import android.content.Intent;

import com.cyrania.wmobile.ui.activity.HomeWebViewActivity;
import com.cyrania.wmobile.ui.activity.LoginActivity;
import com.cyrania.wmobile.ui.activity.WelcomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartJobTest extends JobTestSupport {
    @Test
    public void newUserIsSentToLogin() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, new Intent());
        started(LoginActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void savedTokenOpensTheWebHome() {
        loggedIn("some-token", "2");
        launch(WelcomeActivity.class, new Intent());
        started(HomeWebViewActivity.class);
    }
}
