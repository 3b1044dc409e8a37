/*
 * Robolectric tests of the dashboard (MainActivity) and the account screen (MineActivity), run
 * against the server of JobTestSupport. Each test logs in with a token and opens a screen through
 * dashboard() or launch(). It then waits with waitFor until the view model's lists or the views
 * hold the expected data. Last, it checks shown texts, chart data, started intents and toasts.
 * Started intents are taken one by one with started() and nextStarted(), so each tap is checked
 * before the next.
 */
package com.cyrania.wmobile;

import android.app.Application;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.amap.api.location.AMapLocationClient;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.data.receiver.LocalBroadcastManager;
import com.cyrania.wmobile.ui.activity.FarmingOperationActivity;
import com.cyrania.wmobile.ui.activity.FieldListActivity;
import com.cyrania.wmobile.ui.activity.ImageActivity;
import com.cyrania.wmobile.ui.activity.MainActivity;
import com.cyrania.wmobile.ui.activity.MessageActivity;
import com.cyrania.wmobile.ui.activity.MineActivity;
import com.cyrania.wmobile.ui.activity.WebViewActivity;
import com.cyrania.wmobile.ui.fragment.AirMoisFragment;
import com.cyrania.wmobile.ui.fragment.AirTempFragment;
import com.cyrania.wmobile.entity.AppItemEntity;
import com.cyrania.wmobile.ui.viewmodel.MainActivityViewModel;
import com.cyrania.wmobile.util.MsgDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DashboardJobTest extends JobTestSupport {

    @Test
    public void dashboardShowsTheFixForecastTheTrendTheNoticesAndThePreviews() {
        MainActivity main = dashboard("token-person");
        MainActivityViewModel vm = model(main);
        // Requests finish in no fixed order; waiting for all four lists together keeps the view
        // checks from running on half-loaded data.
        waitFor(() -> vm.observableHomeWeatherHeaderList.size() == 5 && vm.observableFarmingList.size() == 3
                && vm.observableList.size() == 3 && vm.observableList2.size() == 2);
        List<String> shown = shownTexts(main.getWindow().getDecorView());
        // The forecast is of the fix (Wuchang), days 1..5; the fields of this user lie in Shuangcheng.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("25~15℃", "21~13℃", "22~12℃", "24~13℃", "27~15℃")));
        LineData trend = ((LineChart) main.findViewById(R.id.lineChart1)).getData();
        assertEquals(3, trend.getDataSets().size());
        assertEquals(7, trend.getDataSets().get(0).getEntryCount());
        assertEquals(26f, trend.getDataSets().get(0).getEntryForIndex(0).getY(), 0f);

        ViewFlipper marquee = main.findViewById(R.id.marquee_view);
        assertEquals(3, marquee.getChildCount());
        assertEquals("农机补贴申报开始", ((TextView) marquee.getChildAt(0).findViewById(R.id.message_text)).getText().toString());
        // No tap happens first: the notice dialog must pop up by itself when the dashboard loads,
        // as the latest dialog created.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof MsgDialog && popup.isShowing());
        assertTrue(shownTexts(popup.getWindow().getDecorView()).contains("农机补贴申报开始"));

        // The farming entry is matched exactly, trailing space included, so any change in its
        // format breaks this check.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("追肥后长势恢复。", "大豆食心虫", "秋收机械化作业指南",
                "06月18日 张三玉米地 施肥 ")));
    }

    @Test
    public void previewItemsAndMoreButtonsOpenTheirScreens() {
        MainActivity main = dashboard("token-person");
        MainActivityViewModel vm = model(main);
        // The taps below need the growth and advice previews filled.
        waitFor(() -> vm.observableList.size() == 3 && vm.observableListAdvise.size() == 3);
        View root = main.getWindow().getDecorView();

        tap(root, "追肥后长势恢复。");
        Intent growth = started(ImageActivity.class);
        // The image extra is a full address on the test server, not a bare path.
        assertEquals(server.url() + "/files/growth.png", growth.getStringExtra("image"));
        assertEquals("追肥后长势恢复。", growth.getStringExtra("content"));
        tap(root, "秋收机械化作业指南");
        Intent bulletin = started(WebViewActivity.class);
        assertEquals("秋收机械化作业指南", ((AppItemEntity) bulletin.getSerializableExtra("entity")).getTitle());
        tap(root, "农机补贴申报开始");
        // Tapping a marquee notice starts a screen with the notice content under messageentity.
        assertTrue(nextStarted().getStringExtra("messageentity").contains("农机购置补贴"));

        tap(root, "资讯");
        // The 资讯 more button passes type 1001 under the same type key the drawer menu uses.
        assertEquals(1001, nextStarted().getIntExtra("type", 0));
        tap(root, "长势"); // three reports fit the preview: nothing more to list
        // nextStarted() gives null when nothing was started, which here shows the toast took the
        // place of navigation.
        assertNull(nextStarted());
        assertEquals(main.getString(R.string.nomore), ShadowToast.getTextOfLatestToast());
        tap(root, "地块");
        // 地块 and 遥感 are told apart here only by the field_second_view_select extra.
        assertEquals("field_details", nextStarted().getStringExtra("field_second_view_select"));
        tap(root, "遥感");
        assertEquals("field_analyze", nextStarted().getStringExtra("field_second_view_select"));
        tap(root, "农事");
        // 农事 starts its screen only after an asynchronous step, so the test polls for the started
        // activity instead of reading it at once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        started(FarmingOperationActivity.class);
    }

    @Test
    public void drawerShowsThePhoneAndItsMenuOpensTheScreens() {
        MainActivity main = dashboard("token-person");
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The drawer header shows the phone that dashboard() saved under userphone.
        assertEquals("13800000002", ((TextView) nav.getHeaderView(0).findViewById(R.id.username)).getText().toString());
        // Each row holds a menu item id, the expected activity and the expected type extra. 0
        // equals getIntExtra's default, so those rows also pass when no type is sent.
        Object[][] menu = {{R.id.menu1, FieldListActivity.class, 0}, {R.id.menu7, MessageActivity.class, 1000},
                {R.id.menu4, MessageActivity.class, 1003}, {R.id.menu5, MessageActivity.class, 1002}, {R.id.menu6, MineActivity.class, 0}};
        for (Object[] item : menu) {
            // performIdentifierAction runs the item as if it were chosen in the drawer, with no
            // flags.
            nav.getMenu().performIdentifierAction((Integer) item[0], 0);
            Intent next = nextStarted();
            assertEquals(((Class<?>) item[1]).getName(), next.getComponent().getClassName());
            assertEquals(item[2], next.getIntExtra("type", 0));
        }
        // menu2 opens its screen asynchronously, like the 农事 button, so the test polls for it.
        nav.getMenu().performIdentifierAction(R.id.menu2, 0);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        started(FarmingOperationActivity.class);
    }

    @Test
    public void chartPagesDrawOneCurvePerDeviceAndTheDotsFollow() {
        // With the station token, every sensor chart holds one curve per station, two here.
        MainActivity main = dashboard("token-station");
        ViewPager pager = main.findViewById(R.id.chartPager);
        LinearLayout dots = main.findViewById(R.id.dot_horizontal);
        // Pages: soil temperature (3), soil moisture (4), air temperature (1), air humidity (2), spec (5).
        float[] firstValues = {17.2f, 28.4f, 21.5f, 62f, 0.61f};
        for (int page = 0; page < 5; page++) {
            // There is no smooth scroll. Idling the main looper lets the pager create the page's
            // fragment and deliver onPageSelected to the dots before they are read.
            pager.setCurrentItem(page, false);
            shadowOf(main.getMainLooper()).idle();
            // android:switcher:<pager id>:<position> is the tag FragmentPagerAdapter gives each
            // page fragment, so this lookup relies on the pager using that adapter.
            LineChart chart = main.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.chartPager + ":" + page).getView().findViewById(R.id.lineChart1);
            waitFor(() -> chart.getData().getDataSets().size() == 2);
            List<ILineDataSet> curves = chart.getData().getDataSets();
            assertEquals("五常1号站", curves.get(0).getLabel());
            assertEquals("五常2号站", curves.get(1).getLabel());
            assertEquals(7, curves.get(0).getEntryCount());
            // First values follow the page order above, from 17.2 on soil temperature to 0.61 on
            // spec, compared within 0.001.
            assertEquals(firstValues[page], curves.get(0).getEntryForIndex(0).getY(), 0.001f);
            for (int dot = 0; dot < 5; dot++) {
                int color = ((GradientDrawable) dots.getChildAt(dot).getBackground()).getColor().getDefaultColor();
                // PageIndicator colours only the dot of the shown page dark gray.
                assertEquals(dot == page ? Color.DKGRAY : Color.LTGRAY, color);
            }
        }
    }

    @Test
    public void sensorChartsRedrawWhenTheirCurvesArrive() {
        MainActivity main = dashboard("token-station");
        for (Fragment page : new Fragment[]{new AirTempFragment(), new AirMoisFragment()}) {
            // commitNow creates the fragment view at once, so its chart exists before data
            // arrives; these pages are added outside the pager.
            main.getSupportFragmentManager().beginTransaction().add(page, null).commitNow();
            LineChart chart = page.getView().findViewById(R.id.lineChart1);
            // Clearing the flag first means wasInvalidated can only come from the redraw after the
            // curves were set.
            shadowOf(chart).clearWasInvalidated();
            waitFor(() -> chart.getData().getDataSets().size() == 2);
            assertTrue(shadowOf(chart).wasInvalidated());
        }
    }

    @Test
    public void comingBackToTheDashboardKeepsItsOneLocationClient() {
        loggedIn("token-person", "2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.PERMISIONLIST);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.LOCATION_PERM);
        // The activity is built directly rather than through dashboard(), so no fix is set and
        // nothing is awaited; only the client instance matters.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        AMapLocationClient client = screen.get().mlocationClient;
        // Pausing and resuming must keep the client made at creation, and a new one made on resume
        // would fail assertSame.
        screen.pause().resume();
        assertSame(client, screen.get().mlocationClient);
    }

    @Test
    public void newMessageBroadcastRebuildsTheMarquee() {
        MainActivity main = dashboard("token-person");
        ViewFlipper marquee = main.findViewById(R.id.marquee_view);
        waitFor(() -> marquee.getChildCount() == 3);
        Dialog first = ShadowDialog.getLatestDialog();
        // The first dialog is dismissed so the next checks can tell whether a new dialog appears.
        first.dismiss();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(main);

        // NEWPM false means no new message, so no dialog shows and the latest dialog stays the
        // dismissed one.
        broadcasts.sendBroadcast(new Intent(MainActivity.MESSAGE_ACTION).putExtra(MainActivity.NEWPM, false));
        shadowOf(main.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        broadcasts.sendBroadcast(new Intent(MainActivity.MESSAGE_ACTION).putExtra(MainActivity.NEWPM, true));
        shadowOf(main.getMainLooper()).idle();
        // NEWPM true reloads the notices: a new dialog shows, and the marquee is rebuilt to three
        // items rather than grown to six.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, marquee.getChildCount());
        assertEquals("农机补贴申报开始", ((TextView) marquee.getChildAt(0).findViewById(R.id.message_text)).getText().toString());
    }

    @Test
    public void userWithoutFieldsSeesEmptySectionsAndIsAskedToAddAField() throws Exception {
        // newUser() gives a login with no fields, so the field-based sections load empty.
        MainActivity main = dashboard(newUser());
        MainActivityViewModel vm = model(main);
        // The empty-state views become visible once the empty answers arrive, and waiting on all
        // three avoids checking early.
        waitFor(() -> vm.nsjlView.get() == View.VISIBLE && vm.zsView.get() == View.VISIBLE && vm.jbchView.get() == View.VISIBLE);
        List<String> shown = shownTexts(main.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("暂无长势照片", "暂无病虫害预测", "暂无农事记录")));
        // The bulletin section is not empty for a new user, so its empty text must not show.
        assertFalse(shown.contains("暂无资讯"));

        tap(main.getWindow().getDecorView(), "农事");
        // Without a field, 农事 shows a toast instead of starting a screen. The toast appears
        // asynchronously, so the test polls for it.
        waitFor(() -> main.getString(R.string.please_add_field).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
    }

    @Test
    public void myAccountShowsVersionAndPhoneOpensFieldsAndAboutUsAndLogsOut() throws Exception {
        loggedIn("token-person", "2");
        SPUtils.getInstance().put("userphone", "13800000002");
        MineActivity mine = launch(MineActivity.class, new Intent());
        View root = mine.getWindow().getDecorView();
        // The version is read from the package, so the check holds for any versionName.
        String version = mine.getPackageManager().getPackageInfo(mine.getPackageName(), 0).versionName;
        assertTrue(shownTexts(root).containsAll(Arrays.asList("v" + version, "13800000002")));

        tap(root, "我的地块");
        Intent fields = nextStarted();
        assertEquals("field_details", fields.getStringExtra("field_second_view_select"));
        // The list screen is launched from the started intent so that logout can be checked to
        // finish it too.
        FieldListActivity list = launch(FieldListActivity.class, fields);
        waitFor(() -> shownTexts(list.getWindow().getDecorView()).contains("张三玉米地"));

        tap(root, "关于我们");
        Intent about = nextStarted();
        // The about page address is built on the test server's url.
        assertEquals(server.url() + "/html/aboutus.html", about.getStringExtra("aboutus"));
        WebViewActivity aboutPage = launch(WebViewActivity.class, about);

        tap(root, "退出登录");
        // Logout leaves both saved values empty and finishes every screen opened in this test, not
        // only MineActivity.
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals("", SPUtils.getInstance().getString("userphone"));
        assertTrue(mine.isFinishing() && aboutPage.isFinishing() && list.isFinishing());
    }

    /** Opens the dashboard as the web home does, with the permissions granted and a fix in Wuchang. */
    private static MainActivity dashboard(String token) {
        loggedIn(token, "2");
        SPUtils.getInstance().put("userphone", "13800000002");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Constants.PERMISIONLIST);
        shadowOf(app).grantPermissions(Constants.LOCATION_PERM);
        // The fix is set before launch, so the first location the dashboard receives is this one
        // and the forecast is for it.
        fixAt(44.931, 127.167);
        MainActivity main = launch(MainActivity.class, new Intent());
        MainActivityViewModel vm = model(main);
        // Waiting for advice, marquee and trend chart means each test starts on a loaded screen,
        // though tests still wait for the lists they read.
        waitFor(() -> vm.observableListAdvise.size() > 0 && ((ViewFlipper) main.findViewById(R.id.marquee_view)).getChildCount() > 0
                && ((LineChart) main.findViewById(R.id.lineChart1)).getData() != null);
        return main;
    }

    private static MainActivityViewModel model(MainActivity main) {
        // ViewModelProviders.of(main) returns the instance cached in the activity's
        // ViewModelStore, so this is the activity's own model if the activity got it the same way.
        return ViewModelProviders.of(main).get(MainActivityViewModel.class);
    }
}
