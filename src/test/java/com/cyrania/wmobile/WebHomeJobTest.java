/*
 * Tests HomeWebViewActivity, which shows the user's web page in a WebView and answers the page
 * through the object registered as QYJSBridge. openHome saves a login with loggedIn and launches
 * the activity into home. web() and bridge() read that activity, so they are valid only after
 * openHome, and a second openHome replaces it. Tests call bridge methods directly and feed results
 * back with ShadowActivity.receiveResult. They read the effect from the WebView shadow's last
 * loaded URL, reload count and last evaluated JavaScript, or from the intents started. The Media
 * provider supplies the picture lookup for the file-chooser test.
 */
package com.cyrania.wmobile;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.ui.activity.FarmingOperationActivity;
import com.cyrania.wmobile.ui.activity.FieldDetailsActivity;
import com.cyrania.wmobile.ui.activity.FieldListActivity;
import com.cyrania.wmobile.ui.activity.HomeWebViewActivity;
import com.cyrania.wmobile.ui.activity.LoginActivity;
import com.cyrania.wmobile.ui.activity.MainActivity;
import com.cyrania.wmobile.ui.activity.MessageActivity;
import com.cyrania.wmobile.ui.activity.WebMarkActivity;
import com.cyrania.wmobile.ui.activity.WebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebHomeJobTest extends JobTestSupport {
    private HomeWebViewActivity home;

    private HomeWebViewActivity openHome(String token, String stationType) {
        loggedIn(token, stationType);
        home = launch(HomeWebViewActivity.class, new Intent());
        return home;
    }

    private WebView web() {
        return home.findViewById(R.id.homeWeb);
    }

    private HomeWebViewActivity.JavascriptInterface bridge() {
        return (HomeWebViewActivity.JavascriptInterface) shadowOf(web()).getJavascriptInterface("QYJSBridge");
    }

    @Test
    public void homeLoadsTheUsersPageAndPullToRefreshReloadsIt() {
        openHome("token-station", "20");
        // The page URL is the server URL plus /auth with the token and a role: station type 20
        // gives enterprise here, and type 2 gives personal below.
        assertEquals(server.url() + "/auth?token=token-station&role=enterprise", shadowOf(web()).getLastLoadedUrl());
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        // Pull to refresh reloads the current page once rather than loading a new URL.
        assertEquals(1, shadowOf(web()).getReloadInvocations());

        openHome("token-person", "2");
        assertEquals(server.url() + "/auth?token=token-person&role=personal", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void bridgeMenuOpensTheNativeScreens() {
        openHome("token-station", "20");
        // Drops the intents that start-up fired, so each started() check below sees only what the
        // bridge call started.
        nextStartedClear();
        bridge().jsOpenClick("{}");
        started(MainActivity.class);
        bridge().jsOpenFieldList("");
        Intent fields = started(FieldListActivity.class);
        assertEquals("field_details", fields.getStringExtra("field_second_view_select"));
        bridge().jsOpenManageList("");
        started(FarmingOperationActivity.class);
        bridge().jsOpenGrowList("");
        Intent grow = started(MessageActivity.class);
        // The grow and pests lists share MessageActivity and differ only by the type extra, 1002
        // and 1003.
        assertEquals(1002, grow.getIntExtra("type", 0));
        bridge().jsOpenPestsList("");
        assertEquals(1003, nextStarted().getIntExtra("type", 0));
        bridge().jsOpenWebView("http://example.org/news/1.html");
        Intent news = started(WebViewActivity.class);
        // The URL travels as the serializable NEWS extra.
        assertEquals("http://example.org/news/1.html", news.getSerializableExtra("NEWS"));
    }

    @Test
    public void linksToOtherSitesOpenInTheBrowserAndTheHomesOwnPagesStay() {
        openHome("token-station", "20");
        nextStartedClear();
        WebViewClient client = shadowOf(web()).getWebViewClient();
        // An address off the server goes to an ACTION_VIEW intent for the browser while the
        // WebView keeps its auth page; a server address loads in the WebView itself and starts
        // nothing.
        client.shouldOverrideUrlLoading(web(), link("http://example.org/news/1.html"));
        Intent browser = nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.org/news/1.html", browser.getDataString());
        assertEquals(server.url() + "/auth?token=token-station&role=enterprise", shadowOf(web()).getLastLoadedUrl());
        client.shouldOverrideUrlLoading(web(), link(server.url() + "/fields"));
        assertEquals(server.url() + "/fields", shadowOf(web()).getLastLoadedUrl());
        assertNull(nextStarted());
    }

    /** A tapped link as the WebView hands it to its client. */
    private static WebResourceRequest link(String url) {
        // The proxy answers getUrl with the parsed address and every other method with null, so a
        // client that called a method returning a primitive, such as isForMainFrame, would get a
        // NullPointerException from the proxy.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> "getUrl".equals(method.getName()) ? Uri.parse(url) : null);
    }

    @Test
    public void fieldDetailOpensDetailsOrMarkingAndThePageReloadsOnReturn() {
        openHome("token-station", "20");
        ShadowActivity shadow = shadowOf(home);
        // A non-empty linearRing opens FieldDetailsActivity for request 1010, and the outline from
        // RING arrives as an entity with three coordinates.
        bridge().jsOpenFieldDetail("{\"fieldId\":\"1001\",\"name\":\"示范田一号\",\"linearRing\":\"" + RING + "\"}");
        ShadowActivity.IntentForResult details = shadow.getNextStartedActivityForResult();
        assertEquals(FieldDetailsActivity.class.getName(), details.intent.getComponent().getClassName());
        assertEquals(1010, details.requestCode);
        FieldEntity entity = (FieldEntity) details.intent.getSerializableExtra("entity");
        assertEquals(3, entity.getCoordinatess().size());
        // Returning from details reloads the page even with result code 0 and no data.
        shadow.receiveResult(details.intent, 0, null);
        assertEquals(1, shadowOf(web()).getReloadInvocations());

        // With an empty linearRing the marking screen opens instead, under request 1011, carrying
        // the field's id.
        bridge().jsOpenFieldDetail("{\"fieldId\":\"1005\",\"name\":\"王五北地\",\"linearRing\":\"\"}");
        ShadowActivity.IntentForResult mark = shadow.getNextStartedActivityForResult();
        assertEquals(WebMarkActivity.class.getName(), mark.intent.getComponent().getClassName());
        assertEquals(1011, mark.requestCode);
        assertEquals("1005", ((FieldEntity) mark.intent.getSerializableExtra("entity")).getFieldId());
        shadow.receiveResult(mark.intent, 1011, new Intent());
        assertEquals(2, shadowOf(web()).getReloadInvocations());
    }

    @Test
    public void markedOutlineIsHandedToThePage() {
        openHome("token-station", "20");
        bridge().jsOpenMark("");
        ShadowActivity.IntentForResult mark = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(WebMarkActivity.class.getName(), mark.intent.getComponent().getClassName());
        assertEquals(1003, mark.requestCode);
        // The outline comes back in the MARKDATA extra and is handed to the page by evaluating
        // getLinearRing with the outline quoted.
        shadowOf(home).receiveResult(mark.intent, 1003, new Intent().putExtra("MARKDATA", RING));
        assertEquals("javascript:getLinearRing('" + RING + "')", shadowOf(web()).getLastEvaluatedJavascript());
    }

    @Test
    public void locationAskedForTheFirstTimeReachesThePageOnceGranted() throws Exception {
        openHome("token-person", "2");
        Application app = RuntimeEnvironment.getApplication();
        fixAt(30.25, 120.15);
        // The location client builds its own Geocoder in a private field, so reflection reaches
        // the one owned by home.mlocationClient, and that Geocoder's shadow is told to return a
        // single address.
        Field field = AMapLocationClient.class.getDeclaredField("geocoder");
        field.setAccessible(true);
        Address address = new Address(java.util.Locale.CHINA);
        address.setLocality("杭州市");
        address.setSubLocality("西湖区");
        shadowOf((Geocoder) field.get(home.mlocationClient)).setFromLocation(Collections.singletonList(address));

        bridge().jsGetLocation("");
        // The first location call asks for both location permissions before any fix is read.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        // Granting in the application shadow is needed as well as the callback, because the
        // location client checks the permissions itself and reports a failure when neither is
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The callback is invoked directly with request code 123 and two PERMISSION_GRANTED
        // results.
        home.onRequestPermissionsResult(123, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{0, 0});
        // The fix is delivered through a post to the main looper, hence the wait.
        waitFor(() -> shadowOf(web()).getLastEvaluatedJavascript() != null);
        // The locality and sub-locality are joined into one place name, followed by the latitude
        // and longitude as strings.
        assertEquals("javascript:getAppLocation('杭州市西湖区', '30.25', '120.15')", shadowOf(web()).getLastEvaluatedJavascript());
    }

    @Test
    public void openLoginAndWebLogout() {
        openHome("token-station", "20");
        nextStartedClear();
        bridge().jsOpenLogin();
        started(LoginActivity.class);
        assertTrue(home.isFinishing());

        openHome("token-station", "20");
        SPUtils.getInstance().put("userphone", "13800000001");
        SPUtils.getInstance().put("username", "greenfarm");
        nextStartedClear();
        bridge().jsLogout("");
        // Logout clears userphone, username, token and is_station_user, and each must then read as
        // an empty string.
        for (String key : new String[]{"userphone", "username", "token", "is_station_user"}) {
            assertEquals(key, "", SPUtils.getInstance().getString(key));
        }
        started(LoginActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void pagesFileInputGetsThePickedPictureOrNothing() {
        // Registers Media under the media authority so that MediaStore image queries from the
        // activity reach it.
        Robolectric.setupContentProvider(Media.class, "media");
        openHome("token-person", "2");
        AtomicReference<Uri[]> handed = new AtomicReference<>();
        ValueCallback<Uri[]> callback = handed::set;

        shadowOf(web()).getWebChromeClient().onShowFileChooser(web(), callback, null);
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // Result -1 comes with a file URI of leaf.jpg. Media returns row 7 only for a first
        // selection argument of leaf.jpg, so the page must receive the content URI ending in 7.
        shadowOf(home).receiveResult(picker.intent, -1, new Intent().setData(Uri.parse("file:///sdcard/DCIM/leaf.jpg")));
        assertArrayEquals(new Uri[]{Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")}, handed.get());

        // Seeding a non-null value makes the later null prove that the cancel path called back
        // with null, rather than not calling at all.
        handed.set(new Uri[0]);
        shadowOf(web()).getWebChromeClient().onShowFileChooser(web(), callback, null);
        picker = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(picker.intent, 0, null);
        assertNull(handed.get());
    }

    @Test
    public void sameVersionShowsNoUpdateDialog() throws InterruptedException {
        openHome("token-person", "2");
        for (int i = 0; i < 50; i++) { // the answer comes from the local stand-in well within a second
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newerVersionForcesTheUpdateAndUpgradeDownloadsIt() {
        // The server advertises version 1.1 for this test; the finally block puts 1.0 back so
        // later tests see no update.
        server.setAppVersion("1.1");
        try {
            openHome("token-person", "2");
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("新增土地管理", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // Not cancelable, so the update cannot be skipped.
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            AtomicReference<Intent> installer = new AtomicReference<>();
            // Drains the started intents on each poll and keeps the first ACTION_VIEW one, the
            // installer; any other intent is dropped.
            waitFor(() -> {
                Intent next = nextStarted();
                if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                    installer.set(next);
                }
                return installer.get() != null;
            });
            assertEquals("application/vnd.android.package-archive", installer.get().getType());
            // The installer points at a downloaded file with content, and the progress dialog is
            // closed by then.
            assertTrue(new java.io.File(installer.get().getData().getPath()).length() > 0);
            assertFalse(progress.isShowing());
        } finally {
            server.setAppVersion("1.0");
        }
    }

    private static void nextStartedClear() {
        while (nextStarted() != null) {
            // drop what start-up started
        }
    }

    /** The device's media store holding one picture, leaf.jpg, as row 7. */
    public static class Media extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the URI, projection, selection text and sort order; any other first
            // argument, or none, gives an empty cursor with the same two columns.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME});
            if (args != null && "leaf.jpg".equals(args[0])) {
                cursor.addRow(new Object[]{7L, "leaf.jpg"});
            }
            return cursor;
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
}
