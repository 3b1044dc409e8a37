package com.cyrania.wmobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.server.StubServer;
import com.cyrania.wmobile.util.RetrofitClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app's screens under Robolectric against the back-end stand-in started in this JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestSupport {
    protected static final StubServer server = StubServer.start(0);

    static {
        System.setProperty("wmobile.server", server.url());
    }

    @Before
    public void freshClient() {
        RetrofitClient.destoryInstance();
        AppApiserviceManager.destoryInstance();
    }

    /** Saves a session as a successful login would. */
    protected static void loggedIn(String token, String stationType) {
        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("is_station_user", stationType);
        RetrofitClient.destoryInstance();
        AppApiserviceManager.destoryInstance();
    }

    /** Idles the main looper until the condition holds (answers arrive from the io thread). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
