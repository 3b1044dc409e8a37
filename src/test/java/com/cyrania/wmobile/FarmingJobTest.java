/*
 * Robolectric tests that drive the farming-record screens against the server whose url() the tests
 * read: the review list of fields and records, the field and period pickers, the add/edit form and
 * its checks, photo and video attachments, the segment video recorder, and the picture and video
 * gallery. Most tests log in with a token and a role code, launch an activity, act on its views,
 * and wait for asynchronous loads with waitFor before asserting. RecyclerView rows are compared as
 * strings made by joining a row's non-empty TextViews with "|". Saved records stay on the server,
 * so remarks carry System.nanoTime() to find the record a test just saved.
 */
package com.cyrania.wmobile;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyrania.wmobile.adapter.ExpandableItemAdapter;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.CropInfo;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.entity.FieldFarmingRecord;
import com.cyrania.wmobile.ui.activity.AddEditFarmingActivity;
import com.cyrania.wmobile.ui.activity.FarmingOperationActivity;
import com.cyrania.wmobile.ui.activity.ImageActivity;
import com.cyrania.wmobile.ui.activity.SelectFarmingTimeActivity;
import com.cyrania.wmobile.ui.activity.SelectUserActivity;
import com.cyrania.wmobile.ui.activity.VideoActivity;
import com.cyrania.wmobile.ui.viewmodel.AddEditFarmingActivityViewModel;
import com.cyrania.wmobile.ui.viewmodel.MainActivityViewModel;
import com.cyrania.wmobile.util.MyJzvdStd;
import com.cyrania.wmobile.util.QiNiuUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test builds its own screens. Only the application field is shared, so tests depend on each
 * other only through data left on the server.
 */
public class FarmingJobTest extends JobTestSupport {
    /**
     * Application used to build intents, reach the cache directory for temporary files, grant
     * permissions through its shadow, and get the sensor service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void reviewShowsFieldsWithRecordsAndStationPicksAFarmer() {
        // Role "20" is the session whose review screen offers the farmer search and whose add
        // button goes to SelectUserActivity, unlike the "2" sessions below.
        loggedIn("token-station", "20");
        FarmingOperationActivity review = launch(FarmingOperationActivity.class, new Intent());
        RecyclerView list = review.findViewById(R.id.farming_operation_user_item0_re);
        // Field header rows read "name|crop|area" and record rows read "period|step|date|remark".
        // Waiting on a header row means the whole list has been bound.
        waitFor(() -> rows(list).contains("示范田一号|大豆|53.91亩"));
        List<String> rows = rows(list);
        assertTrue(rows.contains("苗期|除草|2025-06-02|苗后除草"));
        assertTrue(rows.contains("播种期|播种|2025-05-08|机械精量播种"));
        assertFalse("a field without records is left out", rows.contains("示范田二号|水稻|86.23亩"));

        ((EditText) review.findViewById(R.id.search_edit_user1)).setText("李四");
        // Typing in the search box fills this ListView with matches. Its first entry is read
        // through the adapter, not from the screen, so the check does not depend on layout.
        ListView farmers = review.findViewById(R.id.filterListView);
        waitFor(() -> farmers.getAdapter().getCount() > 0);
        View farmer = farmers.getAdapter().getView(0, null, farmers);
        assertEquals("13800000003_李四", ((TextView) farmer.findViewById(R.id.search_dim_name)).getText().toString());
        // Picking a farmer reloads the review list with that farmer's fields only. That is why the
        // first farmer's field must disappear.
        farmer.performClick();
        waitFor(() -> rows(list).contains("李四东地|玉米|34.22亩"));
        assertFalse(rows(list).contains("示范田一号|大豆|53.91亩"));

        // A record row opens the gallery with the record's image URL, which is the server's
        // /files/ path plus the stored image name. Its remark becomes the caption. A record
        // without a video gives no videoList extra at all, not an empty one.
        row(list, "播种期|施肥|2025-05-02|施底肥").performClick();
        Intent gallery = started(ImageActivity.class);
        assertEquals(Collections.singletonList(server.url() + "/files/record.png"), gallery.getStringArrayListExtra("imageList"));
        assertEquals(Collections.singletonList("施底肥"), gallery.getStringArrayListExtra("textList"));
        assertEquals("农事记录", gallery.getStringExtra("title"));
        assertNull(gallery.getStringArrayListExtra("videoList"));

        // In the station session the add button goes to user selection with this marker extra. It
        // does not show the field dialog that the single-user session shows in
        // addButtonOffersTheFieldsThenThePeriodsOpenTheForm.
        review.findViewById(R.id.add_farming_operation_btn).performClick();
        Intent pick = started(SelectUserActivity.class);
        assertEquals("field_select_farmingrecord", pick.getStringExtra("field_second_view_select"));
    }

    /** 51 fields make two pages of 50; only the one on page 2 has a record. The "20" session shows the user search. */
    @Test
    public void clearingTheSearchAfterALoadMoreShowsPageOneAlone() throws IOException {
        String token = newUser();
        // Fifty fields fill page one exactly, so the next field is the only one the load-more
        // request returns.
        for (int i = 0; i < 50; i++) {
            newField(token, "第一页" + i, "");
        }
        String last = newField(token, "第二页地", "");
        loggedIn(token, "20");
        FieldFarmingRecord record = new FieldFarmingRecord();
        record.setFieldId(last);
        record.setFarmingPeriod("DD01");
        record.setOperStep("BZ");
        record.setOperDate("2025-05-08 08:30:00");
        record.setImgUrl("record.png");
        record.setRemark("第二页记录");
        // Single-element array so the anonymous observer can hand the new record id back to the
        // test thread. waitFor polls until it is set.
        String[] fmId = new String[1];
        AppApiserviceManager.getInstance().addFarmingOperation(new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String id, String message) {
                fmId[0] = id;
            }
        }, record);
        waitFor(() -> fmId[0] != null);

        FarmingOperationActivity review = launch(FarmingOperationActivity.class, new Intent());
        RecyclerView list = review.findViewById(R.id.farming_operation_user_item0_re);
        waitFor(() -> list.getAdapter() != null);
        // Keeps the page-one adapter so later waits can tell when a new adapter has been
        // installed. Each load replaces the adapter rather than changing it in place.
        RecyclerView.Adapter pageOne = list.getAdapter();
        ((TwinklingRefreshLayout) review.findViewById(R.id.twinklingRefreshLayout)).startLoadMore();
        waitFor(() -> list.getAdapter() != pageOne && rows(list).contains("第二页地|大豆|10.0亩"));
        RecyclerView.Adapter pageTwo = list.getAdapter();
        // Tapping the search close icon reloads from page one. Page-one fields have no records and
        // fields without records are dropped, so the list must come back empty. A leftover
        // page-two row would mean the loaded-more data was kept.
        review.findViewById(R.id.search_close_iamge_user1).performClick();
        waitFor(() -> list.getAdapter() != pageTwo);
        assertEquals(Collections.emptyList(), rows(list));
    }

    @Test
    public void reviewRowLoadsItsOwnThumbnailAnimatedOrNot() throws IOException {
        loggedIn("token-person", "2");
        File gif = new File(app.getCacheDir(), "still.gif");
        // These bytes are written to still.gif and uploaded below. The test only requires that the
        // row ends up showing them as a GifDrawable.
        Files.write(gif.toPath(), new byte[]{0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x21, (byte) 0xF9, 4, 1, 0, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B});
        FieldFarmingRecord picture = new FieldFarmingRecord(), animated = new FieldFarmingRecord();
        picture.setUrls(server.url() + "/files/crop.png");
        picture.setOperDate("2025-05-08 08:30:00");
        animated.setOperDate("2025-05-08 08:30:00");
        // The GIF goes through the video upload path, and its returned key is appended to the
        // server's /files/ URL to form the animated record's urls.
        animated.setUrls(server.url() + "/files/" + uploadVideo(gif));
        FarmingOperationActivity review = launch(FarmingOperationActivity.class, new Intent());
        RecyclerView list = review.findViewById(R.id.farming_operation_user_item0_re);
        // Adapter built by hand over two record entries, so binding does not depend on what the
        // server returns for this session. View type 1 is the record-row layout.
        ExpandableItemAdapter adapter = new ExpandableItemAdapter(review, new ArrayList<>(Arrays.asList(picture, animated)));
        BaseViewHolder holder = adapter.createViewHolder(list, 1);
        ImageView thumbnail = holder.itemView.findViewById(R.id.farming_operation_user_item1_iv);
        // Binds the animated record first. Rebinding the same holder to the picture record then
        // mimics a recycled row.
        adapter.bindViewHolder(holder, 1);
        waitFor(() -> thumbnail.getDrawable() instanceof GifDrawable);
        adapter.bindViewHolder(holder, 0);
        // Checked right after the rebind, before any new load finishes: the old GIF must already
        // be gone from the reused ImageView. Waiting for a BitmapDrawable afterwards confirms the
        // row's own picture then loads.
        assertFalse("the reused row drops the other record's picture", thumbnail.getDrawable() instanceof GifDrawable);
        waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void reviewRowOfAFieldWithoutACropShowsNoCropName() {
        loggedIn("token-person", "2");
        FieldEntity field = new FieldEntity();
        field.setName("无作物地");
        field.setArea(5.0);
        FarmingOperationActivity review = launch(FarmingOperationActivity.class, new Intent());
        RecyclerView list = review.findViewById(R.id.farming_operation_user_item0_re);
        // A field with no crop set is bound as a header row (view type 0). Its crop TextView must
        // show an empty string rather than any placeholder text.
        ExpandableItemAdapter adapter = new ExpandableItemAdapter(review, new ArrayList<>(Collections.singletonList(field)));
        BaseViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.farming_operation_user_item0_title2)).getText().toString());
    }

    @Test
    public void addButtonOffersTheFieldsThenThePeriodsOpenTheForm() {
        loggedIn("token-person", "2");
        FarmingOperationActivity review = launch(FarmingOperationActivity.class, new Intent());
        RecyclerView list = review.findViewById(R.id.farming_operation_user_item0_re);
        waitFor(() -> rows(list).contains("张三玉米地|玉米|25.1亩"));

        review.findViewById(R.id.add_farming_operation_btn).performClick();
        // In the single-user session the add button shows a MaterialDialog listing the user's
        // field names. Selecting an index and pressing the positive button stands in for the
        // user's choice.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        List<String> names = new ArrayList<>();
        for (CharSequence item : dialog.getItems()) {
            names.add(item.toString());
        }
        assertTrue(names.containsAll(Arrays.asList("张三大豆地", "张三玉米地")));
        dialog.setSelectedIndex(names.indexOf("张三玉米地"));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent periods = started(SelectFarmingTimeActivity.class);
        // The dialog passes the chosen field's id and crop category codes, plus its display name,
        // on to the period picker.
        assertEquals("1007", periods.getStringExtra("field"));
        assertEquals("YUMI", periods.getStringExtra("category"));
        assertEquals("张三玉米地", periods.getStringExtra("field_name"));

        SelectFarmingTimeActivity select = launch(SelectFarmingTimeActivity.class, periods);
        RecyclerView periodList = first(select.getWindow().getDecorView(), RecyclerView.class);
        // shown() reads only laid-out children. Waiting for four means the period list for this
        // crop has loaded and been laid out.
        waitFor(() -> shown(periodList).size() == 4);
        assertEquals("播种期|4月下旬至5月上旬播种", shown(periodList).get(0));
        ((ViewGroup) periodList.getChildAt(shown(periodList).indexOf("拔节期|追肥除草的关键期"))).getChildAt(0).performClick();
        Intent form = started(AddEditFarmingActivity.class);
        // farming_type 1 opens the form for a new record. The edit intent in
        // savedRecordTakesThePickedPeriodAndNothingOfAnInputSwitchedOff uses 2. The period's code
        // and its step codes ride along in the CropInfo entity, and the picker finishes once the
        // form is started.
        assertEquals(1, form.getIntExtra("farming_type", 0));
        assertEquals("1007", form.getStringExtra("field"));
        assertEquals("YM02", form.getStringExtra("field_time"));
        assertEquals("SF,CC", ((CropInfo) form.getSerializableExtra("entity")).getOperStep());
        assertTrue(select.isFinishing());
    }

    @Test
    public void recordWithPhotoAndVideoIsSavedAndShown() throws IOException {
        loggedIn("token-farmer2", "2");
        MediaPlayer[] player = new MediaPlayer[1];
        // Captures whichever MediaPlayer the form creates, so playback state can be checked later
        // without reaching into the form.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = mediaPlayer);
        AddEditFarmingActivity form = openForm("1005", "DADOU", "王五北地", "播种期|5月上中旬，5厘米地温稳定在8℃以上播种");
        List<Spinner> spinners = views(form.getWindow().getDecorView(), Spinner.class);
        // Spinners come in the order period, input, unit, brand. The two EditTexts are amount
        // first, then remark.
        Spinner input = spinners.get(1), unit = spinners.get(2), brand = spinners.get(3);
        assertEquals(Arrays.asList("无", "播种期", "苗期", "花荚期", "成熟期"), entries(spinners.get(0)));
        assertEquals(Arrays.asList("无", "化肥", "农药", "大豆种子"), entries(input));
        assertEquals(Arrays.asList("请选择", "公斤", "斤", "升", "袋", "瓶"), entries(unit));
        List<String> steps = new ArrayList<>();
        for (RadioButton step : views(form.getWindow().getDecorView(), RadioButton.class)) {
            steps.add(step.getText().toString());
        }
        // The step radio buttons follow the steps of the period the form was opened with.
        assertEquals(Arrays.asList("整地", "施肥", "播种"), steps);

        choose(input, "大豆种子");
        // The brand list loads only after an input is chosen, and asynchronously, so the test
        // waits for it before choosing a brand.
        waitFor(() -> entries(brand).contains("合农95"));
        assertEquals(Arrays.asList("请选择", "黑农84", "合农95"), entries(brand));
        choose(unit, "公斤");
        choose(brand, "合农95");
        views(form.getWindow().getDecorView(), RadioButton.class).get(2).performClick();
        List<EditText> edits = views(form.getWindow().getDecorView(), EditText.class);
        edits.get(0).setText("60");

        TextView date = labelled(form, "作业时间");
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month index 6 is shown as month 7 in the label.
        // The label also appends a time after a space.
        picker.updateDate(2025, 6, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(date.getText().toString().startsWith("2025-7-15 "));

        addPhoto(form);
        RecyclerView thumbnails = views(form.getWindow().getDecorView(), RecyclerView.class).get(0);
        waitFor(() -> thumbnails.getChildCount() == 1);
        assertNotNull(((ImageView) thumbnails.getChildAt(0)).getDrawable());

        // The recording entry is tapped only after these permissions are granted. Granting them
        // first lets the tap start VideoActivity for a result.
        shadowOf(app).grantPermissions(Constants.PERMISIONLIST);
        parentOf(form, "录制视频").performClick();
        ShadowActivity.IntentForResult recorder = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(VideoActivity.class.getName(), recorder.intent.getComponent().getClassName());
        // A cancelled recorder result adds nothing, so the record button stays visible.
        shadowOf(form).receiveResult(recorder.intent, Activity.RESULT_CANCELED, null);
        assertEquals("backing out keeps the form", View.VISIBLE, parentOf(form, "录制视频").getVisibility());
        parentOf(form, "录制视频").performClick();
        recorder = shadowOf(form).getNextStartedActivityForResult();
        File clip = smallFile("clip.mp4");
        // 1004 is the result code VideoActivity sets, as asserted in
        // recorderKeepsSectionsAndReturnsTheConcatenatedFile. The returned path becomes the
        // record's video, and the record button then hides because a record holds one video.
        shadowOf(form).receiveResult(recorder.intent, 1004, new Intent().putExtra("video_path", clip.getPath()));
        RecyclerView videos = views(form.getWindow().getDecorView(), RecyclerView.class).get(1);
        waitFor(() -> videos.getChildCount() == 1);
        assertEquals("one video per record", View.GONE, parentOf(form, "录制视频").getVisibility());
        // The shadow player only plays data sources registered with media info. This registers the
        // clip with a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        View surface = form.findViewById(R.id.surface);
        videos.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, surface.getVisibility());
        assertTrue(player[0].isPlaying());
        form.onBackPressed();
        assertEquals("back closes the video preview", View.GONE, surface.getVisibility());
        assertFalse(player[0].isPlaying());
        videos.getChildAt(0).performClick();
        // The toolbar's first ImageView is its back control. Like the system back, it hides the
        // preview surface, stops the player and leaves the form content visible.
        views(first(form.getWindow().getDecorView(), Toolbar.class), ImageView.class).get(0).performClick();
        assertEquals("so does the toolbar's back", View.GONE, surface.getVisibility());
        assertFalse(player[0].isPlaying());
        assertEquals(View.VISIBLE, form.findViewById(R.id.content).getVisibility());

        // Amount, unit, brand, photo and video are all set, so the only missing part is the remark
        // and the save is refused with that toast.
        view(form, "保存").performClick();
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        String remark = "播种合农95-" + System.nanoTime();
        edits.get(1).setText(remark);
        view(form, "保存").performClick();
        waitFor(form::isFinishing);

        FarmingOperationActivity review = launch(FarmingOperationActivity.class, new Intent());
        RecyclerView list = review.findViewById(R.id.farming_operation_user_item0_re);
        // The review list shows the date zero-padded, unlike the form's label, so the expected row
        // is built in that padded form.
        waitFor(() -> rows(list).contains("播种期|播种|2025-07-15|" + remark));
        row(list, "播种期|播种|2025-07-15|" + remark).performClick();
        Intent gallery = nextStarted();
        assertEquals(1, gallery.getStringArrayListExtra("videoList").size());
        byte[] photo = fetch(gallery.getStringArrayListExtra("imageList").get(0));
        // Downloads the uploaded photo and checks its first two bytes, which shows the PNG picked
        // in addPhoto was re-encoded before upload.
        assertTrue("the compressed JPEG was uploaded", (photo[0] & 0xff) == 0xFF && (photo[1] & 0xff) == 0xD8);

        MainActivityViewModel dashboard = new MainActivityViewModel(app);
        dashboard.requestFarmingData();
        waitFor(() -> !dashboard.observableFarmingList.isEmpty());
        // Entry 0 of the dashboard's farming list is taken as the record just saved, and its
        // remark is checked to be sure.
        FieldFarmingRecord saved = dashboard.observableFarmingList.get(0).entity.get();
        assertEquals(remark, saved.getRemark());
        // The server keeps codes, not the spinner labels: the input, unit and brand hold codes,
        // and the amount holds the typed text.
        assertEquals(Arrays.asList("DDZZ", "60", "kg", "HN95"), Arrays.asList(saved.getInputs(), saved.getRuralCapital(), saved.getUnit(), saved.getBrand()));
    }

    @Test
    public void saveIsRefusedUntilTheChecksPass() {
        loggedIn("token-person", "2");
        AddEditFarmingActivity form = openForm("1007", "YUMI", "张三玉米地", "拔节期|追肥除草的关键期");
        List<Spinner> spinners = views(form.getWindow().getDecorView(), Spinner.class);
        Spinner input = spinners.get(1), unit = spinners.get(2), brand = spinners.get(3);
        View save = view(form, "保存");

        // Choosing a real input makes amount, unit and brand required. Each save below fills one
        // more gap and expects the next check's toast, in this order: amount, unit, brand,
        // picture.
        choose(input, "化肥");
        waitFor(() -> entries(brand).contains("云天化尿素"));
        save.performClick();
        assertEquals("请输入用量", ShadowToast.getTextOfLatestToast());
        views(form.getWindow().getDecorView(), EditText.class).get(0).setText("15");
        save.performClick();
        assertEquals("请选择单位", ShadowToast.getTextOfLatestToast());
        choose(unit, "袋");
        save.performClick();
        assertEquals("请选择品牌", ShadowToast.getTextOfLatestToast());
        choose(brand, "云天化尿素");
        views(form.getWindow().getDecorView(), EditText.class).get(1).setText("追肥");
        save.performClick();
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
        // Lets any queued work run before checking that no refused save closed the form.
        idle();
        assertFalse(form.isFinishing());
    }

    @Test
    public void savedRecordTakesThePickedPeriodAndNothingOfAnInputSwitchedOff() throws IOException {
        loggedIn("token-person", "2");
        AddEditFarmingActivity form = openForm("1007", "YUMI", "张三玉米地", "拔节期|追肥除草的关键期");
        List<Spinner> spinners = views(form.getWindow().getDecorView(), Spinner.class);
        Spinner input = spinners.get(1), unit = spinners.get(2), brand = spinners.get(3);
        // Overrides the period passed in by openForm. The saved record must carry this picked
        // period, not the one from the intent.
        choose(spinners.get(0), "抽雄期");
        choose(input, "化肥");
        waitFor(() -> entries(brand).contains("云天化尿素"));
        List<EditText> edits = views(form.getWindow().getDecorView(), EditText.class);
        edits.get(0).setText("15");
        choose(unit, "袋");
        choose(brand, "云天化尿素");
        // Switching the input back to none after filling amount, unit and brand must clear them
        // from the saved record.
        choose(input, "无");
        addPhoto(form);
        RecyclerView thumbnails = views(form.getWindow().getDecorView(), RecyclerView.class).get(0);
        waitFor(() -> thumbnails.getChildCount() == 1);
        String remark = "抽雄期无投入-" + System.nanoTime();
        edits.get(1).setText(remark);
        view(form, "保存").performClick();
        waitFor(form::isFinishing);

        List<FieldFarmingRecord> records = new ArrayList<>();
        // Reads the field's records straight from the API. Callbacks append into the list, and
        // waitFor polls until something arrives.
        AppApiserviceManager.getInstance().getFarmingList(new ApiDisposableObserver<List<FieldFarmingRecord>>() {
            @Override
            public void onResult(List<FieldFarmingRecord> list, String message) {
                records.addAll(list);
            }
        }, "1007");
        waitFor(() -> !records.isEmpty());
        FieldFarmingRecord saved = null;
        // Several records with other remarks may exist from earlier runs. The one matching this
        // run's unique remark is kept.
        for (FieldFarmingRecord record : records) {
            saved = remark.equals(record.getRemark()) ? record : saved;
        }
        assertEquals("the picked period", "YM03", saved.getFarmingPeriod());
        // The input holds "5" once switched back to none, and amount, unit and brand are saved as
        // empty strings.
        assertEquals(Arrays.asList("5", "", "", ""), Arrays.asList(saved.getInputs(), saved.getRuralCapital(), saved.getUnit(), saved.getBrand()));

        // Editing a record without pictures lists none.
        saved.setUrls("");
        saved.setImgUrl("");
        // farming_type 2 opens the form for editing the record passed under edit_farmingoperation.
        // The CropInfo entity is reused from the first form's intent so the period data matches.
        Intent edit = new Intent(app, AddEditFarmingActivity.class).putExtra("farming_type", 2).putExtra("field", "1007")
                .putExtra("category", "YUMI").putExtra("entity", form.getIntent().getSerializableExtra("entity"))
                .putExtra("edit_farmingoperation", (Serializable) saved);
        AddEditFarmingActivity editor = launch(AddEditFarmingActivity.class, edit);
        // Step radio buttons appearing shows the editor finished loading before its picture list
        // is checked.
        waitFor(() -> !views(editor.getWindow().getDecorView(), RadioButton.class).isEmpty());
        assertEquals(0, views(editor.getWindow().getDecorView(), RecyclerView.class).get(0).getChildCount());
        // Blank url strings must yield no picture entries in the view model, not one empty entry.
        assertTrue(vm(editor, AddEditFarmingActivityViewModel.class).imageList.isEmpty());
    }

    @Test
    public void recorderKeepsSectionsAndReturnsTheConcatenatedFile() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The recorder registers an orientation listener only if an accelerometer exists, so one
        // is added before the activity is set up.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, new Intent()).setup();
        VideoActivity recorder = controller.get();
        assertFalse("the orientation listener runs", shadowOf(sensors).getListeners().isEmpty());
        View record = recorder.findViewById(R.id.record), delete = recorder.findViewById(R.id.delete),
                concat = recorder.findViewById(R.id.concat);
        // The record button is enabled asynchronously once the recorder is ready. Delete starts
        // disabled because no section exists yet.
        waitFor(record::isEnabled);
        assertFalse(delete.isEnabled());

        hold(record, 2000);
        hold(record, 1200);
        // Two sections of 2.0 s and 1.2 s total 3.2 s, enough to enable concat.
        assertTrue("3.2 s recorded", concat.isEnabled());
        delete.performClick();
        idle();
        assertTrue(delete.isEnabled());
        // Deleting the last 1.2 s section leaves 2.0 s, which is not enough to concat, so the
        // enabling threshold is above 2 s and at most 3.2 s.
        assertFalse("2 s left after deleting the last section", concat.isEnabled());
        hold(record, 1200);
        assertTrue(concat.isEnabled());
        // Error code 3 is passed to onError directly only to check that the code is shown in the
        // toast.
        recorder.onError(3);
        assertEquals("视频录制出错: 3", ShadowToast.getTextOfLatestToast());

        // Concatenating sets result code 1004 with the path of a non-empty joined file and
        // finishes the activity.
        concat.performClick();
        idle();
        assertEquals(1004, shadowOf(recorder).getResultCode());
        String path = shadowOf(recorder).getResultIntent().getStringExtra("video_path");
        assertTrue(new File(path).length() > 0);
        assertTrue(recorder.isFinishing());
        // Destroying the activity must unregister the orientation listener.
        controller.destroy();
        assertTrue("and stops with the screen", shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void galleryShowsCaptionedPicturesAndPlaysTheVideo() throws IOException {
        loggedIn("token-person", "2");
        // The gallery video must exist on the server, so a small file is uploaded first and its
        // key goes in videoList.
        String key = uploadVideo(smallFile("gallery.mp4"));
        Intent intent = new Intent(app, ImageActivity.class)
                .putStringArrayListExtra("imageList", new ArrayList<>(Arrays.asList(server.url() + "/files/record.png", server.url() + "/files/crop.png", server.url() + "/files/growth.png")))
                .putStringArrayListExtra("textList", new ArrayList<>(Arrays.asList("播种", "播种", "播种")))
                .putStringArrayListExtra("videoList", new ArrayList<>(Collections.singletonList(key)))
                .putExtra("videoUrlThumbImageView", server.url() + "/files/record.png")
                .putExtra("title", "农事记录");
        ImageActivity gallery = launch(ImageActivity.class, intent);
        ViewPager pictures = gallery.findViewById(R.id.continer);
        waitFor(() -> pictures.getChildCount() > 0);
        assertEquals(3, pictures.getAdapter().getCount());
        assertEquals("播种", ((TextView) pictures.getChildAt(0).findViewById(R.id.image_text_layout_text)).getText().toString());
        RecyclerView strip = first(gallery.findViewById(R.id.imageList), RecyclerView.class);
        waitFor(() -> strip.getChildCount() == 3);
        strip.getChildAt(1).performClick();
        // Tapping the second thumbnail in the strip moves the pager to page index 1.
        assertEquals("a thumbnail tap turns the pager", 1, pictures.getCurrentItem());
        pictures.setCurrentItem(2, false);
        pictures.setCurrentItem(0, false);
        idle();
        // ViewPager keeps one page on each side of the current one by default. After jumping to
        // page 2 and back to 0, only pages 0 and 1 remain attached, so page 2 was removed.
        assertEquals("pages let go are taken off", 2, pictures.getChildCount());

        assertEquals(View.VISIBLE, gallery.findViewById(R.id.tableLayout).getVisibility());
        // The video tab swaps the picture layout for the video layout. Its pager's first page
        // holds a MyJzvdStd whose data source is set asynchronously.
        gallery.findViewById(R.id.video).performClick();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.videoLayout).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.picLayout).getVisibility());
        ViewPager videos = gallery.findViewById(R.id.continer2);
        waitFor(() -> videos.getChildCount() > 0 && player(videos).jzDataSource != null);
        assertEquals(server.url() + "/files/" + key, player(videos).jzDataSource.getCurrentUrl());
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the period list as FarmingOperationActivity does and taps the period row, then opens the form it asks for. */
    private AddEditFarmingActivity openForm(String field, String category, String name, String periodRow) {
        // Builds the same three extras that the field dialog passes in
        // addButtonOffersTheFieldsThenThePeriodsOpenTheForm.
        Intent intent = new Intent(app, SelectFarmingTimeActivity.class)
                .putExtra("field", field).putExtra("category", category).putExtra("field_name", name);
        SelectFarmingTimeActivity select = launch(SelectFarmingTimeActivity.class, intent);
        RecyclerView periods = first(select.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> shown(periods).contains(periodRow));
        ((ViewGroup) periods.getChildAt(shown(periods).indexOf(periodRow))).getChildAt(0).performClick();
        AddEditFarmingActivity form = launch(AddEditFarmingActivity.class, nextStarted());
        // The form is ready once the period, input and brand spinners hold more than their single
        // placeholder entry and the step radio buttons exist. The unit spinner is not part of this
        // wait.
        waitFor(() -> {
            List<Spinner> spinners = views(form.getWindow().getDecorView(), Spinner.class);
            return spinners.get(0).getCount() > 1 && spinners.get(1).getCount() > 1 && spinners.get(3).getCount() > 1
                    && !views(form.getWindow().getDecorView(), RadioButton.class).isEmpty();
        });
        return form;
    }

    /**
     * Taps the container of the "add picture" label, checks that the picker was asked for content
     * with request code 188, then returns a freshly written 64x48 green PNG as the result's data
     * Uri.
     */
    private void addPhoto(AddEditFarmingActivity form) throws IOException {
        parentOf(form, "添加图片").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(188, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = new File(app.getCacheDir(), "field.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /** Uploads a file the way the form does: a token from the server, then QiNiuUtils. */
    private String uploadVideo(File file) {
        // Single-slot array so the observer callback can pass the upload token to the test thread.
        String[] token = new String[1];
        AppApiserviceManager.getInstance().getVideoToken(new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String t, String message) {
                token[0] = t;
            }
        });
        waitFor(() -> token[0] != null);
        List<String> keys = new ArrayList<>();
        // One file is uploaded, so its key is the first returned. An upload error fails the test
        // with the message instead of leaving waitFor to poll.
        QiNiuUtils.putVideos(app, token[0], Collections.singletonList(file.getPath()), new QiNiuUtils.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> k) {
                keys.addAll(k);
            }

            @Override
            public void onError(String msg) {
                fail(msg);
            }
        });
        waitFor(() -> !keys.isEmpty());
        return keys.get(0);
    }

    /**
     * The content is only text with a nanosecond stamp, so each call writes different bytes.
     * Playback in the tests relies on ShadowMediaPlayer media info, not on decoding this file.
     */
    private File smallFile(String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), ("video " + System.nanoTime()).getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Opens the URL directly and reads the whole body, closing the stream with try-with-resources.
     */
    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // A read into a non-empty buffer returns at least one byte or -1 at end of stream, so
        // stopping at n <= 0 ends exactly at end of input.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Both events share the down time so the view sees them as one press. The up event's time is
     * read after the sleep, so the press lasts about ms milliseconds of real time before idle lets
     * the view react.
     */
    private static void hold(View button, long ms) {
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
    }

    /**
     * The first attached page of the video pager holds the player.
     */
    private static MyJzvdStd player(ViewPager pager) {
        return pager.getChildAt(0).findViewById(R.id.jz_video);
    }

    /**
     * Calls waitFor with a condition that is already true. Tests use it after clicks and
     * selections to let pending work run before reading results.
     */
    private static void idle() {
        waitFor(() -> true);
    }

    /**
     * Fails with the entry text as the message when the spinner does not offer it, instead of
     * selecting a wrong index.
     */
    private static void choose(Spinner spinner, String entry) {
        int index = entries(spinner).indexOf(entry);
        assertTrue(entry, index >= 0);
        spinner.setSelection(index);
        idle();
    }

    /**
     * Returns an empty list while the spinner has no adapter yet, which lets waits poll on entries
     * safely.
     */
    private static List<String> entries(Spinner spinner) {
        List<String> out = new ArrayList<>();
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            out.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return out;
    }

    /** The TextView right after the label with this text. */
    private static TextView labelled(Activity activity, String label) {
        List<TextView> texts = views(activity.getWindow().getDecorView(), TextView.class);
        for (int i = 0; i < texts.size() - 1; i++) {
            if (label.contentEquals(texts.get(i).getText())) {
                return texts.get(i + 1);
            }
        }
        throw new AssertionError(label);
    }

    /**
     * Returns the parent of the matching label. The attachment entries are clicked and have their
     * visibility checked through this container.
     */
    private static View parentOf(Activity activity, String text) {
        return (View) view(activity, text).getParent();
    }

    /**
     * Returns the first TextView whose text equals the given string. contentEquals compares the
     * CharSequence, so styled text still matches.
     */
    private static TextView view(Activity activity, String text) {
        for (TextView view : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError(text);
    }

    /** The rows laid out on screen, as "text|text|...". */
    private static List<String> shown(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i)));
        }
        return out;
    }

    /** Each adapter row bound into a fresh holder, as "text|text|...". */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.add(text(boundRow(list, i)));
        }
        return out;
    }

    /**
     * Rebinds the matching position into a fresh holder, so a click reaches that row's own
     * listener. A missing row fails with the row text as the message.
     */
    private static View row(RecyclerView list, String text) {
        int index = rows(list).indexOf(text);
        assertTrue(text, index >= 0);
        return boundRow(list, index);
    }

    /**
     * The adapter is raw here because its holder type is not known, hence the unchecked warning is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    private static View boundRow(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates a holder of the right view type for the position, so header and record rows get
        // their own layouts.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Empty TextViews are skipped. A row whose crop text is blank therefore joins fewer parts, and
     * it never produces "||".
     */
    private static String text(View row) {
        List<String> parts = new ArrayList<>();
        for (TextView view : views(row, TextView.class)) {
            if (view.getText().length() > 0) {
                parts.add(view.getText().toString());
            }
        }
        return String.join("|", parts);
    }

    /**
     * Throws IndexOutOfBoundsException when the tree holds no view of the type.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        return views(root, type).get(0);
    }
}
