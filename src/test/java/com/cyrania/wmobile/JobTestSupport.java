package com.cyrania.wmobile;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.server.StubServer;
import com.cyrania.wmobile.util.RetrofitClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app's screens under Robolectric against the back-end stand-in started in this JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestSupport {
    /**
     * Started once, when the class is initialised, and shared by every test in the class; users
     * and codes it stores stay there for later tests.
     */
    protected static final StubServer server = StubServer.start(0);
    /** Three corners of the seeded field 1001's outline. */
    protected static final String RING = "127.15000,44.92150 127.15250,44.92150 127.15250,44.92000";

    static {
        // Static initialisers run in order, so server is already started here, and the property is
        // set before any test builds a client.
        System.setProperty("wmobile.server", server.url());
    }

    /**
     * Runs before each test, so a client left by an earlier test never serves this one.
     */
    @Before
    public void freshClient() {
        RetrofitClient.destoryInstance();
        AppApiserviceManager.destoryInstance();
    }

    /** Saves a session as a successful login would. */
    protected static void loggedIn(String token, String stationType) {
        // The keys the app reads for its session; "2" is the personal type and "20" the enterprise
        // type, going by LoginJobTest.
        SPUtils.getInstance().put("token", token);
        SPUtils.getInstance().put("is_station_user", stationType);
        // Reset after writing, so a client built from here on sees this token and type.
        RetrofitClient.destoryInstance();
        AppApiserviceManager.destoryInstance();
    }

    /** Idles the main looper until the condition holds (answers arrive from the io thread). */
    protected static void waitFor(BooleanSupplier condition) {
        // A 10 second wall-clock deadline for the whole wait.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before the check lets a condition already met by pending main-thread work
            // return without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked only after the condition, so an answer that lands just before the deadline
            // still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The 20 ms pause gives the io thread time to deliver before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, as a
        // real launch would.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Puts a GPS fix where the device's location source will give it. */
    protected static void fixAt(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled before the fix is simulated.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    protected static Intent nextStarted() {
        // Takes the intent off Robolectric's queue, so each started activity is returned once;
        // null when none was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next started intent, checked to open the activity class. */
    protected static Intent started(Class<?> cls) {
        Intent next = nextStarted();
        // Throws if nothing was started, because next is null then.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    protected static <T extends ViewModel> T vm(FragmentActivity activity, Class<T> cls) {
        // Same provider scope as the activity, so this is the very instance the screen uses.
        return ViewModelProviders.of(activity).get(cls);
    }

    private static int registered;

    /** Registers a new personal user (no fields, nothing read) on the stand-in with plain HTTP; returns its token. */
    protected static String newUser() throws IOException {
        // "139" plus eight digits, from microseconds plus a counter, so two calls in one
        // microsecond still differ. Example: 123456789012 µs and counter 0 give 56789012, so
        // "13956789012"; 42 pads to "13900000042".
        String phone = String.format("139%08d", (System.nanoTime() / 1000 + registered++) % 100000000);
        // Asks for a register code first, so the server has one for lastCode to return.
        http("GET", "/app/sendMessage/" + phone + "/message_phone_register", null);
        // Nothing is URL-encoded; every value here is digits or plain ASCII.
        String form = "username=" + phone + "&password_m=pw123456&confirmPassword_m=pw123456&validCode=" + server.lastCode(phone);
        // The answer carries the token at result.token.
        return JsonParser.parseString(http("POST", "/app/personRegister", form))
                .getAsJsonObject().getAsJsonObject("result").get("token").getAsString();
    }

    /** Stores a field (soybean, dry, 10 mu, outline "lng,lat ..." or "" for none) for the token's user; returns its fieldId. */
    protected static String newField(String token, String name, String ring) throws IOException {
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("fieldType", 1);
        f.addProperty("area", 10.0);
        f.addProperty("plantCategoryId", "DADOU");
        f.addProperty("plantVarietyId", "黑农84");
        f.addProperty("linearRing", ring);
        // The answer's result is the new field's id, as a string.
        return JsonParser.parseString(http("POST", "/app/res/fields", f.toString(), token))
                .getAsJsonObject().get("result").getAsString();
    }

    private static String http(String method, String path, String form) throws IOException {
        return http(method, path, form, null);
    }

    /** With a token: a JSON body and the `token` header, as the app sends them. */
    private static String http(String method, String path, String body, String token) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            // The content type follows the token, not the body: calls with a token send JSON, the
            // others a form.
            c.setRequestProperty("Content-Type", token != null ? "application/json" : "application/x-www-form-urlencoded");
            // UTF-8, since names such as the variety are Chinese.
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws IOException here for an error status, so a refused request
        // fails the test.
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // "\\A" makes the whole body one token; an empty body throws NoSuchElementException.
            return in.useDelimiter("\\A").next();
        }
    }

    /** The texts of the text views on screen under root, after a layout pass. */
    protected static List<String> shownTexts(View root) {
        // The 50 ms idle lets posted layout and binding work run before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    /** The views of the type under root (root included), in layout order. */
    protected static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        // Depth first, parent before children, so the order matches the layout.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        // isShown also needs every ancestor visible, so texts inside hidden groups are left out.
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Clicks the first shown text view under root with the text, or its nearest clickable parent, as a finger would. */
    protected static void tap(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View v = findText(root, text);
        assertTrue("no " + text + " on screen", v != null);
        // A label in a list row is usually not clickable itself, so the click goes to the first
        // clickable ancestor.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idling after the click runs what the click posted before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View v, String text) {
        // Whole-text match; the first in layout order wins.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
