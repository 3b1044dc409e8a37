/*
 * Tests the screens that host local HTML maps in a WebView: marking a field's outline, redrawing a
 * given outline, the details map, the single-field and all-fields maps and their hand-off to
 * navigation apps. Each test launches the activity, checks the asset URL and that universal file
 * access is off, fires onPageFinished by hand and then checks the JavaScript the app evaluated or
 * loaded. Calls from the page into the app go through fromPage on a separate thread without a
 * looper, as the WebView bridge would make them. Results are checked as stored fields, activity
 * results or started intents, and navigation picks go through choose, with install registering a
 * package in the shadow package manager.
 */
package com.cyrania.wmobile;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.ui.activity.AllFieldMapActivity;
import com.cyrania.wmobile.ui.activity.FieldDetailsActivity;
import com.cyrania.wmobile.ui.activity.FieldListActivity;
import com.cyrania.wmobile.ui.activity.SetFieldActivity;
import com.cyrania.wmobile.ui.activity.ShowMapActivity;
import com.cyrania.wmobile.ui.activity.WebMarkActivity;
import com.cyrania.wmobile.ui.viewmodel.FieldListActivityViewModel;
import com.cyrania.wmobile.ui.viewmodel.SetFieldActivityViewModel;
import com.cyrania.wmobile.ui.viewmodel.WebMarkActivityViewModel;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FieldMapJobTest extends JobTestSupport {
    /**
     * The outline the page hands back: three space-separated lon,lat points at six decimals,
     * compared verbatim once stored.
     */
    private static final String DRAWN = "126.300000,45.370000 126.302000,45.370000 126.302000,45.368500";

    @Test
    public void markingCentresOnTheFixFindsPlacesShowsTheAreaAndSavesTheOutline() throws Exception {
        String token = newUser();
        // The field starts with an empty outline, so marking is what gives it one.
        String fieldId = newField(token, "待标地", "");
        loggedIn(token, "2");
        Application app = RuntimeEnvironment.getApplication();
        // The fix is latitude 45.37, longitude 126.3, which reappears in the initParams call
        // below.
        fixAt(45.37, 126.3);

        SetFieldActivity mark = launch(SetFieldActivity.class, new Intent().putExtra("fieldId", fieldId));
        WebView page = mark.findViewById(R.id.webview);
        assertFalse(page.getSettings().getAllowUniversalAccessFromFileURLs());
        // A first-time user is asked for the location; the fix follows the grant.
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(app).grantPermissions(asked);
        // Two granted results (0) for both location permissions; the marking page loads only after
        // this callback.
        mark.onRequestPermissionsResult(123, asked, new int[]{0, 0});
        waitFor(() -> "file:///android_asset/setfield.html".equals(shadowOf(page).getLastLoadedUrl()));
        pageFinished(page);
        // initParams gets the fix as a JSON array string, quoted by JSONObject.quote into a
        // JavaScript string literal.
        assertEquals("javascript:initParams(" + JSONObject.quote("[{\"latitude\":\"45.37\",\"longitude\":\"126.3\"}]") + ")",
                shadowOf(page).getLastEvaluatedJavascript());

        searchAndPick(mark, "五常", "五常市民乐朝鲜族乡");
        // Picking a search result recentres the page with the place's lon,lat in double quotes.
        assertEquals("javascript:setCenter(\"127.283,44.887\")", shadowOf(page).getLastEvaluatedJavascript());

        SetFieldActivity.JavascriptInterface android = (SetFieldActivity.JavascriptInterface) shadowOf(page).getJavascriptInterface("android");
        // The three mapresult arguments are shown as area in square metres, area in 亩 and length
        // in 米.
        fromPage(() -> android.mapresult("1234.5", "1.85", "150.2"));
        assertTrue(shownTexts(mark.getWindow().getDecorView()).containsAll(Arrays.asList("150.2米", "1234.5(m²)", "1.85(亩)")));
        vm(mark, SetFieldActivityViewModel.class).rightTextOnClick.execute();
        // This screen sends save() through loadUrl, so it shows as the last loaded URL, not as
        // evaluated JavaScript.
        assertEquals("javascript:save()", shadowOf(page).getLastLoadedUrl());
        fromPage(() -> android.savemapresult(DRAWN));
        waitFor(mark::isFinishing);
        FieldEntity stored = storedField(fieldId);
        assertEquals(DRAWN, stored.getLinearRing());
        // The stored area equals the second mapresult argument, 1.85, and the field type becomes
        // 1.
        assertEquals(1.85, stored.getArea(), 0);
        assertEquals(Integer.valueOf(1), stored.getFieldType());

        // Leaving a reopened marking screen asks whether to save: the positive button loads
        // save(), the negative one finishes without it.
        SetFieldActivity again = launch(SetFieldActivity.class, new Intent().putExtra("fieldId", fieldId));
        vm(again, SetFieldActivityViewModel.class).backOnClick.execute();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否保存标定数据", ask.getTitleView().getText().toString());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("javascript:save()", shadowOf((WebView) again.findViewById(R.id.webview)).getLastLoadedUrl());
        vm(again, SetFieldActivityViewModel.class).backOnClick.execute();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void webMarkDrawsTheGivenOutlineAndHandsBackOrStoresTheNewOne() throws Exception {
        // WEBMARK carries an outline string; without an entity extra the drawn result goes back to
        // the caller.
        WebMarkActivity mark = launch(WebMarkActivity.class, new Intent().putExtra("WEBMARK", RING));
        WebView page = mark.findViewById(R.id.webview);
        assertEquals("file:///android_asset/webmark.html", shadowOf(page).getLastLoadedUrl());
        assertFalse(page.getSettings().getAllowUniversalAccessFromFileURLs());
        pageFinished(page);
        // Each lon,lat point of the outline becomes a latitude/longitude object, and the array is
        // passed to actionDraw inside single quotes.
        assertEquals("javascript:actionDraw('[{\"latitude\":\"44.92150\",\"longitude\":\"127.15000\"}, "
                        + "{\"latitude\":\"44.92150\",\"longitude\":\"127.15250\"}, {\"latitude\":\"44.92000\",\"longitude\":\"127.15250\"}]')",
                shadowOf(page).getLastEvaluatedJavascript());
        searchAndPick(mark, "农丰", "双城区农丰镇");
        // This page takes its centre as lon,lat in single quotes through actionMapCenter, unlike
        // setCenter on the marking page.
        assertEquals("javascript:actionMapCenter('126.190,45.470')", shadowOf(page).getLastEvaluatedJavascript());
        vm(mark, WebMarkActivityViewModel.class).rightText1OnClick.execute();
        assertEquals("javascript:mapReset()", shadowOf(page).getLastEvaluatedJavascript());
        WebMarkActivity.JavascriptInterface android = (WebMarkActivity.JavascriptInterface) shadowOf(page).getJavascriptInterface("android");
        fromPage(() -> android.mapresult("1234.5", "1.85", "150.2"));
        assertTrue(shownTexts(mark.getWindow().getDecorView()).containsAll(Arrays.asList("150.2米", "1234.5(m²)", "1.85(亩)")));
        vm(mark, WebMarkActivityViewModel.class).rightTextOnClick.execute();
        // Here save is evaluated as JavaScript instead of loaded as a URL.
        assertEquals("javascript:actionSave()", shadowOf(page).getLastEvaluatedJavascript());
        fromPage(() -> android.savemapresult(DRAWN));
        waitFor(mark::isFinishing);
        // Without an entity the screen finishes with result 1003 and returns the outline as
        // MARKDATA.
        assertEquals(1003, shadowOf(mark).getResultCode());
        assertEquals(DRAWN, shadowOf(mark).getResultIntent().getStringExtra("MARKDATA"));

        String token = newUser();
        FieldEntity unmarked = new FieldEntity();
        unmarked.setFieldId(newField(token, "无边界", ""));
        loggedIn(token, "2");
        // With an entity the outline is stored for that field id and the result is 1011.
        WebMarkActivity forField = launch(WebMarkActivity.class, new Intent().putExtra("WEBMARK", "").putExtra("entity", unmarked));
        WebView fieldPage = forField.findViewById(R.id.webview);
        pageFinished(fieldPage);
        WebMarkActivity.JavascriptInterface fieldAndroid = (WebMarkActivity.JavascriptInterface) shadowOf(fieldPage).getJavascriptInterface("android");
        fromPage(() -> fieldAndroid.savemapresult(DRAWN));
        waitFor(forField::isFinishing);
        assertEquals(1011, shadowOf(forField).getResultCode());
        FieldEntity stored = storedField(unmarked.getFieldId());
        assertEquals(DRAWN, stored.getLinearRing());
        assertEquals(Integer.valueOf(1), stored.getFieldType());
    }

    @Test
    public void detailsMapOpensTheFieldsMapWhichStartsTheChosenNavigationApp() throws Exception {
        loggedIn("token-station", "20");
        // The entity is passed directly, including its points, as field1001 builds them.
        FieldDetailsActivity details = launch(FieldDetailsActivity.class, new Intent().putExtra("entity", field1001()));
        WebView detailsPage = details.findViewById(R.id.webview);
        assertEquals("file:///android_asset/map.html", shadowOf(detailsPage).getLastLoadedUrl());
        assertFalse(detailsPage.getSettings().getAllowUniversalAccessFromFileURLs());
        pageFinished(detailsPage);
        // The details map gets the entity's points as a single-quoted JSON string.
        assertEquals("javascript:initParams('[{\"latitude\":\"44.92150\",\"longitude\":\"127.15000\"},"
                        + "{\"latitude\":\"44.92150\",\"longitude\":\"127.15250\"},{\"latitude\":\"44.92000\",\"longitude\":\"127.15250\"}]')",
                shadowOf(detailsPage).getLastEvaluatedJavascript());
        FieldDetailsActivity.JavascriptInterface detailsAndroid = (FieldDetailsActivity.JavascriptInterface) shadowOf(detailsPage).getJavascriptInterface("android");
        // openMap without arguments, called from the details page, starts the full-screen map with
        // the field.
        fromPage(detailsAndroid::openMap);
        ShowMapActivity map = launch(ShowMapActivity.class, started(ShowMapActivity.class));

        WebView page = map.findViewById(R.id.webview);
        assertEquals("file:///android_asset/showmap.html", shadowOf(page).getLastLoadedUrl());
        assertFalse(page.getSettings().getAllowUniversalAccessFromFileURLs());
        pageFinished(page);
        // The full map gets the points as an escaped JSON string inside double quotes.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().startsWith("javascript:initParams(\"[{\\\"latitude\\\":\\\"44.92150\\\""));
        ShowMapActivity.JavascriptInterface android = (ShowMapActivity.JavascriptInterface) shadowOf(page).getJavascriptInterface("android");
        // Only the package for the second dialog item is installed, so choosing it starts an
        // intent for that package with the openMap coordinates as dlat and dlon; the first item is
        // not installed and only shows a toast.
        install("com.autonavi.minimap");
        fromPage(() -> android.openMap(44.921, 127.151));
        choose(1);
        Intent navigation = nextStarted();
        assertEquals("com.autonavi.minimap", navigation.getPackage());
        assertTrue(navigation.getDataString().contains("&dlat=44.921&dlon=127.151&"));
        fromPage(() -> android.openMap(44.921, 127.151));
        choose(0);
        assertEquals("您尚未安装百度地图", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allFieldsMapFromTheListIconGetsEveryOutlineAndNavigates() throws Exception {
        loggedIn("token-person", "2");
        FieldListActivity list = launch(FieldListActivity.class, new Intent().putExtra("field_second_view_select", "field_details"));
        FieldListActivityViewModel listVm = vm(list, FieldListActivityViewModel.class);
        // The person session has two fields, and both outlines go to the all-fields map.
        waitFor(() -> listVm.observableList.size() == 2);
        listVm.rightIconOnClick.execute();
        AllFieldMapActivity map = launch(AllFieldMapActivity.class, started(AllFieldMapActivity.class));

        WebView page = map.findViewById(R.id.webview);
        assertEquals("file:///android_asset/allmap.html", shadowOf(page).getLastLoadedUrl());
        assertFalse(page.getSettings().getAllowUniversalAccessFromFileURLs());
        pageFinished(page);
        String call = shadowOf(page).getLastEvaluatedJavascript();
        // Each field is a name and data pair, with its points escaped inside the string passed to
        // the page.
        assertTrue(call, call.contains("{\\\"name\\\":\\\"张三大豆地\\\",\\\"data\\\":[{\\\"latitude\\\":\\\"45.37000\\\",\\\"longitude\\\":\\\"126.30000\\\"}"));
        assertTrue(call, call.contains("{\\\"name\\\":\\\"张三玉米地\\\""));
        AllFieldMapActivity.JavascriptInterface android = (AllFieldMapActivity.JavascriptInterface) shadowOf(page).getJavascriptInterface("android");
        // Only the third item's package is installed: choosing it starts a route-plan intent for
        // that package, while the second item gives the not-installed toast.
        install("com.tencent.map");
        fromPage(() -> android.openMap(45.37, 126.3));
        choose(2);
        Intent navigation = nextStarted();
        assertEquals("com.tencent.map", navigation.getPackage());
        assertTrue(navigation.getDataString().startsWith("qqmap://map/routeplan?"));
        fromPage(() -> android.openMap(45.37, 126.3));
        choose(1);
        assertEquals("您尚未安装高德地图", ShadowToast.getTextOfLatestToast());
    }

    // ------------------------------------------------------------------ helpers

    /** Runs a call of the page into the app as the WebView makes it: on its own bridge thread, which has no looper. */
    private static void fromPage(Runnable call) throws InterruptedException {
        // A failure on the bridge thread would not fail the test by itself, so it is kept here and
        // rethrown on the test thread.
        AtomicReference<Throwable> failed = new AtomicReference<>();
        Thread bridge = new Thread(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                failed.set(t);
            }
        }, "JavaBridge");
        bridge.start();
        // join makes the call finish before anything is checked.
        bridge.join();
        if (failed.get() != null) {
            throw new AssertionError("the page's call failed", failed.get());
        }
        // Runs what the call posted to the main looper, so view updates from the bridge are
        // visible to the next checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pageFinished(WebView page) {
        // The shadow WebView loads no page, so the client's onPageFinished is called by hand with
        // the last loaded URL; the screens send their first JavaScript from there.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
    }

    private static void searchAndPick(Activity activity, String words, String place) {
        // The search box is taken to be the first child of the search button's parent.
        View search = activity.findViewById(R.id.searchBtn);
        ((EditText) ((ViewGroup) search.getParent()).getChildAt(0)).setText(words);
        search.performClick();
        // Results come from a request, so the place name must be shown before it can be tapped.
        waitFor(() -> shownTexts(activity.getWindow().getDecorView()).contains(place));
        tap(activity.getWindow().getDecorView(), place);
    }


    /** Picks a navigation app in the open list dialog and confirms. */
    private static void choose(int index) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The three items must be in this order so the indexes used by the tests pick the intended
        // app.
        assertEquals(Arrays.asList("百度地图", "高德地图", "腾讯地图"), Arrays.asList(dialog.getItems().toArray()));
        dialog.setSelectedIndex(index);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static void install(String packageName) {
        // A minimal PackageInfo with a matching applicationInfo is enough for the shadow package
        // manager to list the package as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Field 1001 as the web home hands it to the details screen: outline and its points. */
    private static FieldEntity field1001() {
        FieldEntity field = new FieldEntity();
        field.setFieldId("1001");
        field.setName("示范田一号");
        field.setArea(53.91);
        field.setPlantCategoryId("DADOU");
        field.setLinearRing(RING);
        List<FieldEntity.CoordinatesBean> points = new ArrayList<>();
        // RING is split on spaces into lon,lat pairs; the first part of each pair is the first
        // constructor argument.
        for (String point : RING.split(" ")) {
            points.add(new FieldEntity.CoordinatesBean(point.split(",")[0], point.split(",")[1]));
        }
        field.setCoordinatess(points);
        return field;
    }

    /** The field as the field list loads it for the saved session. */
    private static FieldEntity storedField(String fieldId) {
        // A fresh list in details mode reloads fields from the server, so this reads what was
        // stored, not the screen's local copy.
        FieldListActivity list = launch(FieldListActivity.class, new Intent().putExtra("field_second_view_select", "field_details"));
        FieldListActivityViewModel vm = vm(list, FieldListActivityViewModel.class);
        // Only the rows of the first completed load are searched; a field not among them fails the
        // test.
        waitFor(() -> vm.observableList.size() > 0);
        for (int i = 0; i < vm.observableList.size(); i++) {
            if (fieldId.equals(vm.observableList.get(i).entity.get().getFieldId())) {
                return vm.observableList.get(i).entity.get();
            }
        }
        throw new AssertionError("field " + fieldId + " is not listed");
    }

}
