/*
 * Opens MessageActivity for each list type and WebViewActivity for each kind of content, all
 * against the stub server. Checks run on MessageActivityViewModel's lists, on the data binding's
 * refresh layouts and on the intents that taps start. The type extra picks which list fills: 1000
 * observableList, 1001 observableListAdvise, 1002 siteObservableList, 1003 siteObservableList2.
 * Tests first save a session with loggedIn, using either a new user from newUser for clean read
 * state or the seeded "token-person". Answers come from the io thread, so each check waits in
 * waitFor.
 */
package com.cyrania.wmobile;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyrania.wmobile.databinding.ActivityMessageBinding;
import com.cyrania.wmobile.entity.AppItemEntity;
import com.cyrania.wmobile.ui.activity.ImageActivity;
import com.cyrania.wmobile.ui.activity.MessageActivity;
import com.cyrania.wmobile.ui.activity.WebViewActivity;
import com.cyrania.wmobile.ui.viewmodel.MessageActivityViewModel;
import com.cyrania.wmobile.ui.viewmodel.MessageItemViewModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageJobTest extends JobTestSupport {

    @Test
    public void noticesMarkTheUnreadAndATapMarksItReadAndShowsIt() throws Exception {
        // A new user means no notice has been read yet, so the unread marks start out visible.
        loggedIn(newUser(), "2");
        MessageActivity notices = list(1000, null);
        MessageActivityViewModel vm = model(notices);
        waitFor(() -> vm.observableList.size() == 3);
        for (MessageItemViewModel item : vm.observableList) {
            // A visible right icon marks an unread item.
            assertEquals(View.VISIBLE, item.rightIconVisibleObservable.get());
        }

        tap(root(notices), "农机补贴申报开始");
        // The start of the viewer is polled for, not assumed to happen during the tap.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent shown = started(WebViewActivity.class);
        assertEquals("<h3>农机购置补贴</h3><p>请携带身份证和购机发票到乡镇农业站申报。</p>", shown.getStringExtra("messageentity"));
        assertEquals(View.GONE, vm.observableList.get(0).rightIconVisibleObservable.get());

        // A pull to refresh reads the list again: the server keeps the notice read, the others stay unread.
        MessageItemViewModel before = vm.observableList.get(0);
        binding(notices).twinklingRefreshLayout.startRefresh();
        waitFor(() -> vm.observableList.size() == 3 && vm.observableList.get(0) != before);
        assertEquals(View.GONE, vm.observableList.get(0).rightIconVisibleObservable.get());
        assertEquals(View.VISIBLE, vm.observableList.get(1).rightIconVisibleObservable.get());
    }

    @Test
    public void bulletinsLoadPageByPageAndRefreshFromTheFirst() {
        loggedIn("token-person", "2");
        MessageActivity bulletins = list(1001, null);
        MessageActivityViewModel vm = model(bulletins);
        ActivityMessageBinding b = binding(bulletins);
        // The first page brings 10 bulletins, and one load-more brings the total to 12.
        waitFor(() -> vm.observableListAdvise.size() == 10);

        b.twinklingRefreshLayout2.startLoadMore();
        waitFor(() -> vm.observableListAdvise.size() == 12);
        assertEquals("农机安全驾驶", vm.observableListAdvise.get(11).entity.get().getTitle());
        b.twinklingRefreshLayout2.startLoadMore(); // the last page is in: load-more is off
        // Idling 200 ms gives any stray request time to land; the size must stay 12.
        shadowOf(bulletins.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(12, vm.observableListAdvise.size());

        // A refresh starts again from the first page, so the list drops back to 10.
        b.twinklingRefreshLayout2.startRefresh();
        waitFor(() -> vm.observableListAdvise.size() == 10);
        tap(root(bulletins), "秋收机械化作业指南");
        // A bulletin goes to the viewer whole, as the serializable entity extra, not as an HTML
        // string.
        AppItemEntity opened = (AppItemEntity) nextStarted().getSerializableExtra("entity");
        assertEquals("<h3>秋收机械化</h3><p>调整割台高度，控制作业速度。</p>", opened.getContent());
    }

    @Test
    public void growthReportsOfAFieldAndPestForecastsOpenTheirContent() {
        loggedIn("token-person", "2");
        MessageActivity growth = list(1002, "1006");
        MessageActivityViewModel vm = model(growth);
        waitFor(() -> vm.siteObservableList.size() == 2); // field 1006 only, not the user's third report on 1007
        assertTrue(shownTexts(root(growth)).containsAll(Arrays.asList("追肥后长势恢复。", "大豆长势偏弱，建议叶面追肥。")));
        tap(root(growth), "追肥后长势恢复。");
        Intent image = started(ImageActivity.class);
        // A growth report opens ImageActivity with the full image URL on the stub server.
        assertEquals(server.url() + "/files/growth.png", image.getStringExtra("image"));

        MessageActivity pests = list(1003, null);
        MessageActivityViewModel pestVm = model(pests);
        waitFor(() -> pestVm.siteObservableList2.size() == 2);
        tap(root(pests), "大豆食心虫");
        // A pest forecast passes its title and HTML content as separate string extras.
        Intent content = nextStarted();
        assertEquals("大豆食心虫", content.getStringExtra("title"));
        assertEquals("<h3>大豆食心虫</h3><p>成虫盛发期喷药。</p>", content.getStringExtra("messageentity"));
    }

    @Test
    public void emptyListShowsTheEmptyView() throws Exception {
        // A new user has no fields, so the growth list comes back empty.
        loggedIn(newUser(), "2");
        MessageActivity growth = list(1002, null);
        ActivityMessageBinding b = binding(growth);
        waitFor(() -> b.noDataView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.twinklingRefreshLayout3.getVisibility());
    }

    @Test
    public void webViewerShowsHtmlABulletinAboutUsAndNewsWithTheToken() {
        loggedIn("token-person", "2");
        // Each case passes a different extra. HTML and bulletin content go through
        // loadDataWithBaseURL, while the aboutus and NEWS URLs are loaded with the saved token as
        // a header.
        ShadowWebView html = web(new Intent().putExtra("messageentity", "<p>大风降温</p>").putExtra("title", "预警"), "预警");
        assertEquals("<p>大风降温</p>", html.getLastLoadDataWithBaseURL().data);

        AppItemEntity entity = new Gson().fromJson("{\"title\":\"玉米螟绿色防控\",\"content\":\"<p>赤眼蜂</p>\"}", AppItemEntity.class);
        ShadowWebView bulletin = web(new Intent().putExtra("entity", entity), "玉米螟绿色防控");
        assertEquals("<p>赤眼蜂</p>", bulletin.getLastLoadDataWithBaseURL().data);

        String aboutUrl = server.url() + "/html/aboutus.html";
        ShadowWebView about = web(new Intent().putExtra("aboutus", aboutUrl), "关于我们");
        assertEquals(aboutUrl, about.getLastLoadedUrl());
        assertEquals("token-person", about.getLastAdditionalHttpHeaders().get("token"));

        String newsUrl = server.url() + "/files/news.png";
        ShadowWebView news = web(new Intent().putExtra("NEWS", newsUrl), "资讯");
        assertEquals(newsUrl, news.getLastLoadedUrl());
        assertEquals("token-person", news.getLastAdditionalHttpHeaders().get("token"));
    }

    @Test
    public void pdfDownloadStartsOnceStorageIsGranted() {
        AppItemEntity entity = new Gson().fromJson("{\"title\":\"说明书\",\"content\":\"" + server.url() + "/files/news.png\"}", AppItemEntity.class);
        WebViewActivity page = launch(WebViewActivity.class, new Intent().putExtra("entity", entity));
        // Storage is not yet granted, so initPDF shows no download dialog.
        page.initPDF();
        assertNull(ShadowDialog.getLatestDialog());
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // Delivers the grant by hand with the activity's request code; 0 is
        // PackageManager.PERMISSION_GRANTED for both.
        page.onRequestPermissionsResult(10086, storage, new int[]{0, 0});
        ProgressDialog download = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(download.isShowing());
        // The progress dialog closes once the download of the served file ends.
        waitFor(() -> !download.isShowing());
    }

    /** Opens WebViewActivity, checks the toolbar title and returns the web view's shadow. */
    private static ShadowWebView web(Intent intent, String title) {
        WebViewActivity page = launch(WebViewActivity.class, intent);
        assertTrue(shownTexts(root(page)).contains(title));
        // The page's web view has the id x5webview.
        return shadowOf((WebView) page.findViewById(R.id.x5webview));
    }

    /** Opens the list as its callers do: title, type and an optional fieldId. */
    private static MessageActivity list(int type, String fieldId) {
        Intent intent = new Intent().putExtra("title", "列表").putExtra("type", type);
        if (fieldId != null) {
            intent.putExtra("fieldId", fieldId);
        }
        return launch(MessageActivity.class, intent);
    }

    private static MessageActivityViewModel model(MessageActivity screen) {
        return ViewModelProviders.of(screen).get(MessageActivityViewModel.class);
    }

    private static ActivityMessageBinding binding(MessageActivity screen) {
        // The binding is read back from the first child of the content view, where the layout is
        // inflated.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static View root(Activity activity) {
        // The decor view is used as root so the toolbar title is searched too.
        return activity.getWindow().getDecorView();
    }
}
