/*
 * Drives the field screens end to end in Robolectric against the test server: the field list in
 * each of its modes, paging, farmer search, deletion, the add-field form, the details screen and
 * the crop and soil screens reached from it. Each test sets a session with loggedIn, opens a
 * screen, waits until its view model's observables are filled, then clicks views or executes
 * view-model commands. It then checks the intent of the started activity, the latest toast or the
 * latest dialog. Each openList call replaces listScreen, list and listVm, so rows, row and names
 * always read the most recently opened list. Tests that change data create their own user and
 * fields with newUser and newField instead of using the fixed token-person and token-station
 * sessions.
 */
package com.cyrania.wmobile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.entity.SoilDetails;
import com.cyrania.wmobile.ui.activity.AddFieldActivity;
import com.cyrania.wmobile.ui.activity.AllFieldMapActivity;
import com.cyrania.wmobile.ui.activity.CropInfoActivity;
import com.cyrania.wmobile.ui.activity.FieldDetailsActivity;
import com.cyrania.wmobile.ui.activity.FieldListActivity;
import com.cyrania.wmobile.ui.activity.ImageActivity;
import com.cyrania.wmobile.ui.activity.MessageActivity;
import com.cyrania.wmobile.ui.activity.SelectFarmingTimeActivity;
import com.cyrania.wmobile.ui.activity.SelectUserActivity;
import com.cyrania.wmobile.ui.activity.SetFieldActivity;
import com.cyrania.wmobile.ui.activity.SoilDetailsActivity;
import com.cyrania.wmobile.ui.activity.WebViewActivity;
import com.cyrania.wmobile.ui.viewmodel.CropInfoActivityViewModel;
import com.cyrania.wmobile.ui.viewmodel.FieldDetailsActivityViewModel;
import com.cyrania.wmobile.ui.viewmodel.FieldListActivityViewModel;
import com.cyrania.wmobile.ui.viewmodel.SelectUserActivityViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FieldJobTest extends JobTestSupport {
    /**
     * Kept as the controller, not just the activity, so a test can pause and resume the list to
     * make it reload.
     */
    private ActivityController<FieldListActivity> listScreen;
    private FieldListActivity list;
    private FieldListActivityViewModel listVm;

    /**
     * The mode extra decides where a row tap goes: "field_details" opens details, "field_analyze"
     * opens the growth messages, and "field_select_farmingrecord" with a farmer id opens the
     * farming-period choice.
     */
    @Test
    public void listShowsTheFieldsAndARowTapDoesWhatTheModeSays() {
        loggedIn("token-person", "2");
        openList("field_details", null);
        assertEquals(2, rows().getAdapter().getItemCount());
        View first = rows().getChildAt(0);
        assertTrue(shownTexts(first).containsAll(Arrays.asList("张三大豆地", "43.93亩", "大豆")));
        ImageView thumbnail = views(first, ImageView.class).get(0);
        // This field's thumbnail bitmap is 200 wide; the farmer-search test expects a bitmap of
        // another width for a row whose tap opens marking.
        assertEquals(200, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
        row(0).performClick();
        FieldEntity tapped = (FieldEntity) started(FieldDetailsActivity.class).getSerializableExtra("entity");
        assertEquals("1006", tapped.getFieldId());
        // The whole entity travels serialized in the intent, including all five outline points, so
        // the details screen needs no reload to draw it.
        assertEquals(5, tapped.getCoordinatess().size());

        openList("field_analyze", null);
        row(1).performClick();
        Intent growth = started(MessageActivity.class);
        // Type 1002 selects the growth message list; the same value is checked when the details
        // screen opens growth messages.
        assertEquals(1002, growth.getIntExtra("type", 0));
        assertEquals("1007", growth.getStringExtra("fieldId"));

        loggedIn("token-station", "20");
        openList("field_select_farmingrecord", "F1");
        // With a farmer id F1 the station session lists only that farmer's fields, in the order
        // the server returns them.
        assertEquals(Arrays.asList("李四东地", "李四水田"), names());
        // In this selection mode the add entry is not offered, since the screen is only picking an
        // existing field.
        assertFalse(shownTexts(list.getWindow().getDecorView()).contains("添加地块"));
        row(0).performClick();
        Intent period = started(SelectFarmingTimeActivity.class);
        assertEquals("李四东地", period.getStringExtra("field_name"));
        assertEquals("YUMI", period.getStringExtra("category"));
        assertEquals("1003", period.getStringExtra("field"));
    }

    @Test
    public void loadMoreAddsTheNextPageAndTheMapIconGetsEveryLoadedField() throws Exception {
        // Twelve fields give a full first page of ten plus two rows that only load-more can bring.
        String token = newUser();
        for (int i = 1; i <= 12; i++) {
            newField(token, "田" + i, "126.30000,45.37000 126.30100,45.37000 126.30100,45.36900");
        }
        loggedIn(token, "2");
        openList("field_details", null);
        assertEquals(10, rows().getAdapter().getItemCount());
        loggedIn("token-expired", "2"); // refused: the next load-more asks for that page again
        // finishLoadmore flips on each answered load-more, so remembering its value and waiting
        // for a change tells when the refused request is done; without this the next execute could
        // overlap it.
        boolean answered = listVm.uc.finishLoadmore.get();
        listVm.onLoadMoreCommand.execute();
        waitFor(() -> listVm.uc.finishLoadmore.get() != answered);
        loggedIn(token, "2");
        // After the refusal the same second page is asked again, so the list ends at exactly 12
        // with 田12 last, neither skipping nor doubling that page.
        listVm.onLoadMoreCommand.execute();
        waitFor(() -> listVm.observableList.size() == 12);
        assertEquals("田12", names().get(11));

        // The map icon passes every loaded field, all 12 rather than only the first page of ten.
        listVm.rightIconOnClick.execute();
        List<?> onMap = (List<?>) started(AllFieldMapActivity.class).getSerializableExtra("allmap");
        assertEquals(12, onMap.size());

        // Back on the list, it is read again from the first page, without doubled rows.
        boolean refreshed = listVm.uc.finishRefreshing.get();
        // Pausing and resuming makes the list refresh; comparing the count of distinct names to
        // all names catches a refresh that appends the first page instead of replacing it.
        listScreen.pause().resume();
        waitFor(() -> listVm.uc.finishRefreshing.get() != refreshed);
        assertEquals(new HashSet<>(names()).size(), names().size());
    }

    @Test
    public void stationUserPicksAFarmerInTheSearchBoxAndSeesTheirFields() {
        // A station session lists its own fields first and offers the add entry, which opens the
        // farmer picker in "field_select_field" mode.
        loggedIn("token-station", "20");
        openList("field_details", null);
        assertEquals(Arrays.asList("示范田一号", "示范田二号"), names());
        tap(list.getWindow().getDecorView(), "添加地块");
        assertEquals("field_select_field", started(SelectUserActivity.class).getStringExtra("field_second_view_select"));

        ((EditText) list.findViewById(R.id.search_edit_user)).setText("王五");
        // Typing the name fills the suggestion list; the helper checks the first suggestion reads
        // as phone number, underscore and name.
        View suggestion = suggestion(list.findViewById(R.id.filterListView), "13800000004_王五");
        suggestion.findViewById(R.id.search_dim_word_layout).performClick();
        waitFor(() -> names().equals(Arrays.asList("王五北地")));
        ImageView thumbnail = views(rows().getChildAt(0), ImageView.class).get(0);
        // Unlike the first test's field, this row in the same details mode gets a thumbnail of
        // another width and its tap opens SetFieldActivity for marking.
        assertTrue(((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth() != 200);
        row(0).performClick();
        FieldEntity noOutline = (FieldEntity) started(SetFieldActivity.class).getSerializableExtra("entity");
        assertEquals("1005", noOutline.getFieldId());
    }

    @Test
    public void selectUserListsFarmersAndOpensAddFieldOrTheirFieldList() {
        // The picker loads two farmers; what a pick does depends on the mode extra it was started
        // with.
        loggedIn("token-station", "20");
        SelectUserActivity pick = launch(SelectUserActivity.class, new Intent().putExtra("field_second_view_select", "field_select_field"));
        SelectUserActivityViewModel pickVm = vm(pick, SelectUserActivityViewModel.class);
        waitFor(() -> pickVm.observableList.size() == 2);
        RecyclerView farmers = views(pick.getWindow().getDecorView(), RecyclerView.class).get(0);
        assertTrue(shownTexts(farmers).containsAll(Arrays.asList("13800000003_李四", "13800000004_王五")));
        farmers.getChildAt(1).performClick();
        // In "field_select_field" mode tapping the second farmer opens the add form for that
        // farmer's id F2.
        assertEquals("F2", started(AddFieldActivity.class).getStringExtra("field_select_byuser"));

        // This mode uses the search box search_edit_user1 and passes both the mode and the picked
        // farmer id on to the field list.
        pick = launch(SelectUserActivity.class, new Intent().putExtra("field_second_view_select", "field_select_farmingrecord"));
        ((EditText) pick.findViewById(R.id.search_edit_user1)).setText("李四");
        suggestion(pick.findViewById(R.id.filterListView), "13800000003_李四").findViewById(R.id.search_dim_word_layout).performClick();
        Intent fields = started(FieldListActivity.class);
        assertEquals("field_select_farmingrecord", fields.getStringExtra("field_second_view_select"));
        assertEquals("F1", fields.getStringExtra("field_select_byuser"));
    }

    @Test
    public void longPressAsksAndTheConfirmedFieldIsDeleted() throws Exception {
        // A fresh user with two unmarked fields keeps the deletion away from data other tests
        // read.
        String token = newUser();
        newField(token, "旧地", "");
        newField(token, "留地", "");
        loggedIn(token, "2");
        openList("field_details", null);
        row(0).performLongClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The confirmation names the field of the long-pressed row, here the first one.
        assertEquals("确定要删除地块“旧地”吗？", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> listVm.observableList.size() == 1);
        assertEquals(Arrays.asList("留地"), names());
        // Reopening the list reads from the server again, so this shows the deletion was stored
        // and not only removed from the view model.
        openList("field_details", null);
        assertEquals(Arrays.asList("留地"), names());
    }

    @Test
    public void addFieldChecksEachEntryInOrderThenStoresItAndOpensMarking() throws Exception {
        loggedIn(newUser(), "2");
        AddFieldActivity add = launch(AddFieldActivity.class, new Intent());
        Spinner crops = views(add.getWindow().getDecorView(), Spinner.class).get(0);
        // The crop spinner fills from a request; the checks below need all four entries present.
        waitFor(() -> crops.getAdapter().getCount() == 4);
        List<EditText> boxes = views(add.getWindow().getDecorView(), EditText.class);
        // Each refused save shows one message and starts nothing, so the sequence of messages
        // traces the order of checks: name, field type, area, crop, variety, then the area's
        // format.
        saveShows(add, "请输入地块名称");
        boxes.get(0).setText("新田");
        saveShows(add, "请选择田块类型");
        tap(add.getWindow().getDecorView(), "水田");
        saveShows(add, "请输入地块面积");
        boxes.get(1).setText("12.5");
        // Position 0 counts as no crop chosen; position 3 is a real crop.
        select(crops, 0);
        saveShows(add, "请选择种植作物");
        select(crops, 3);
        saveShows(add, "请输入作物品种");
        boxes.get(2).setText("先玉335");
        // A lone "." passes the empty check but is still refused as an area once every other entry
        // is valid.
        boxes.get(1).setText(".");
        saveShows(add, "请输入地块面积");
        boxes.get(1).setText("12.5");
        // A valid save finishes the form and opens marking with the id the server gave the new
        // field.
        tap(add.getWindow().getDecorView(), "保存");
        waitFor(add::isFinishing);
        String fieldId = started(SetFieldActivity.class).getStringExtra("fieldId");

        openList("field_details", null);
        FieldEntity stored = listVm.observableList.get(0).entity.get();
        assertEquals(fieldId, stored.getFieldId());
        // Tapping 水田 is stored as field type 2 and crop position 3 as category YUMI; the variety
        // and area are stored as typed.
        assertEquals(Arrays.asList("新田", "YUMI", "先玉335", "2", "12.5"), Arrays.asList(stored.getName(),
                stored.getPlantCategoryId(), stored.getPlantVarietyId(), "" + stored.getFieldType(), "" + stored.getArea()));
    }

    @Test
    public void detailsShowTheFieldsDataAndOpenEachScreen() {
        // Opens the station's first field, 1001, through the list tap, as a user would reach it.
        FieldDetailsActivity details = openDetails(null, 0);
        FieldDetailsActivityViewModel vm = vm(details, FieldDetailsActivityViewModel.class);
        // The details screen fills these six observables from separate requests; waiting for all
        // of them keeps the text check off a half-filled screen.
        waitFor(() -> vm.fieldSuggetEntity.get() != null && vm.fieldWeatherEntity.get() != null && vm.content.get() != null
                && vm.soilDetailsEntity.get() != null && vm.cropPeriodName.get() != null && vm.type.get() != null);
        assertTrue(shownTexts(details.getWindow().getDecorView()).containsAll(Arrays.asList("示范田一号", "53.91亩", "大豆", "近期蚜虫上升，建议选用吡虫啉防治",
                "22.5", "68", "大豆进入分枝期，叶色正常。", "128", "6.8", "苗期", "苗后除草", "大豆蚜虫", "中度")));

        // Each command starts its own screen: the advice text goes to a web view, growth and pest
        // messages use types 1002 and 1003 with the field id, the soil screen gets four examined
        // items and crop info gets the field entity.
        vm.fieldSuggetClick.execute();
        assertTrue(started(WebViewActivity.class).getStringExtra("messageentity").contains("吡虫啉"));
        vm.fieldPlantgrowthClick.execute();
        assertEquals(1002, started(MessageActivity.class).getIntExtra("type", 0));
        vm.fieldPestpredictionClick.execute();
        Intent pests = started(MessageActivity.class);
        assertEquals(1003, pests.getIntExtra("type", 0));
        assertEquals("1001", pests.getStringExtra("fieldId"));
        vm.fieldSoilDetailsClick.execute();
        SoilDetails soil = (SoilDetails) started(SoilDetailsActivity.class).getSerializableExtra("entity");
        assertEquals(4, soil.getSoilExamine().size());
        vm.fieldCropDetailsClick.execute();
        assertEquals("1001", ((FieldEntity) started(CropInfoActivity.class).getSerializableExtra("entity")).getFieldId());
    }

    @Test
    public void detailsOfAFieldWithoutDataSayThereIsNone() {
        // Farmer 李四's second field has no advice, soil or pest data, so those commands answer with
        // a toast.
        FieldDetailsActivity details = openDetails("李四", 1);
        FieldDetailsActivityViewModel vm = vm(details, FieldDetailsActivityViewModel.class);
        waitFor(() -> vm.fieldWeatherEntity.get() != null);
        vm.fieldSuggetClick.execute();
        assertEquals("暂无施肥用药建议", ShadowToast.getTextOfLatestToast());
        vm.fieldSoilDetailsClick.execute();
        assertEquals("暂无土壤数据", ShadowToast.getTextOfLatestToast());
        vm.fieldPestpredictionClick.execute();
        assertEquals("暂无病虫害预测数据", ShadowToast.getTextOfLatestToast());
        // No activity was started by any of the three commands above.
        assertNull(nextStarted());
    }

    @Test
    public void cropInfoListsThePeriodsWithTheFieldsRecordsAndOpensThem() {
        vm(openDetails(null, 0), FieldDetailsActivityViewModel.class).fieldCropDetailsClick.execute();
        // The intent the details command started is launched as the real crop screen.
        CropInfoActivity crop = launch(CropInfoActivity.class, started(CropInfoActivity.class));
        CropInfoActivityViewModel vm = vm(crop, CropInfoActivityViewModel.class);
        // Four growth periods are listed, each with the field's records for that period.
        waitFor(() -> vm.observableList.size() == 4);
        List<String> shown = shownTexts(crop.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("大豆", "黑农84", "播种期", "苗期", "机械精量播种", "苗后除草")));
        vm.observableList.get(1).cropDetailsClick.execute();
        assertTrue(started(WebViewActivity.class).getStringExtra("messageentity").contains("大豆苗期"));
        // The first record of the second period, 苗期, opens the picture viewer with the record's
        // image then the growth image, both resolved against the test server's address.
        vm.observableList.get(1).observableList.get(0).itemOnClickCommand.execute();
        Intent pictures = started(ImageActivity.class);
        assertEquals(Arrays.asList(server.url() + "/files/record.png", server.url() + "/files/growth.png"),
                pictures.getStringArrayListExtra("imageList"));
    }

    @Test
    public void aFieldWithoutACropIsListedAndItsDetailsAndCropInfoOpen() throws Exception {
        loggedIn(newUser(), "2");
        // Only a name and outline are set, so this field has no crop; it is added through the API
        // manager because the add form would insist on a crop.
        FieldEntity bare = new FieldEntity();
        bare.setName("荒地");
        bare.setLinearRing(RING);
        // The one-element array lets the anonymous observer hand the new id back to the test
        // thread; waiting on it makes sure the field exists before the list is loaded.
        String[] stored = new String[1];
        AppApiserviceManager.getInstance().addField(new ApiDisposableObserver<String>() {
            @Override
            public void onResult(String fieldId, String message) {
                stored[0] = fieldId;
            }
        }, bare);
        waitFor(() -> stored[0] != null);
        openList("field_details", null);
        assertEquals(Arrays.asList("荒地"), names());
        row(0).performClick();
        FieldDetailsActivity details = launch(FieldDetailsActivity.class, started(FieldDetailsActivity.class));
        vm(details, FieldDetailsActivityViewModel.class).fieldCropDetailsClick.execute();
        CropInfoActivity crop = launch(CropInfoActivity.class, started(CropInfoActivity.class));
        CropInfoActivityViewModel vm = vm(crop, CropInfoActivityViewModel.class);
        // Crop info for a field without a crop opens with no name and no periods instead of
        // failing.
        assertNull(vm.name.get());
        assertEquals(0, vm.observableList.size());
    }

    @Test
    public void soilDetailsShowTheAnalysisAndEachExaminedItem() {
        FieldDetailsActivity details = openDetails(null, 0);
        FieldDetailsActivityViewModel detailsVm = vm(details, FieldDetailsActivityViewModel.class);
        // The soil entity is loaded before the command runs; the soil screen then shows the
        // analysis text and the name of each examined item.
        waitFor(() -> detailsVm.soilDetailsEntity.get() != null);
        detailsVm.fieldSoilDetailsClick.execute();
        SoilDetailsActivity soil = launch(SoilDetailsActivity.class, started(SoilDetailsActivity.class));
        List<String> shown = shownTexts(soil.getWindow().getDecorView());
        assertTrue(shown.containsAll(Arrays.asList("土壤肥力中等，有机质偏低，建议增施有机肥。", "碱解氮", "有效磷", "速效钾", "pH", "156")));
    }

    // ------------------------------------------------------------------ helpers

    /** The station's field list in details mode (a farmer's when the search names one), then the details of row i as its tap opens them. */
    private FieldDetailsActivity openDetails(String farmer, int i) {
        // Always a station session, so without a farmer the rows are the station's own fields.
        loggedIn("token-station", "20");
        openList("field_details", null);
        if (farmer != null) {
            ((EditText) list.findViewById(R.id.search_edit_user)).setText(farmer);
            // With no expected text the first suggestion is taken whatever it reads.
            View suggestion = suggestion(list.findViewById(R.id.filterListView), null);
            suggestion.findViewById(R.id.search_dim_word_layout).performClick();
            // The list must show some fields and no longer the station's 示范田一号, so row indexes
            // refer to the farmer's fields and not the ones shown before.
            waitFor(() -> !names().isEmpty() && !names().contains("示范田一号"));
        }
        row(i).performClick();
        return launch(FieldDetailsActivity.class, started(FieldDetailsActivity.class));
    }

    private void openList(String mode, String userId) {
        Intent intent = new Intent().putExtra("field_second_view_select", mode);
        if (userId != null) {
            intent.putExtra("field_select_byuser", userId);
        }
        // setup runs the activity through create, start and resume; the three fields are rebound
        // so the helpers read this list.
        listScreen = Robolectric.buildActivity(FieldListActivity.class, intent).setup();
        list = listScreen.get();
        listVm = vm(list, FieldListActivityViewModel.class);
        // Waits for at least one row, so this helper is only for sessions that have fields.
        waitFor(() -> listVm.observableList.size() > 0);
    }

    private RecyclerView rows() {
        // Idling the main looper lets posted layout and adapter updates land before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return views(list.getWindow().getDecorView(), RecyclerView.class).get(0);
    }

    /** The tappable part of row i. */
    private View row(int i) {
        // Clicks are made on the row's first child, not on the row view itself.
        return ((ViewGroup) rows().getChildAt(i)).getChildAt(0);
    }

    /**
     * Names come from the view model, so rows that are not laid out are included too.
     */
    private List<String> names() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < listVm.observableList.size(); i++) {
            out.add(listVm.observableList.get(i).entity.get().getName());
        }
        return out;
    }

    /** Waits for the first farmer suggestion (with this text, when given) and gives its row. */
    private static View suggestion(ListView suggestions, String text) {
        waitFor(() -> suggestions.getAdapter().getCount() > 0);
        // The row is made straight from the adapter with no recycled view, whether or not the list
        // has laid it out.
        View row = suggestions.getAdapter().getView(0, null, suggestions);
        if (text != null) {
            assertEquals(text, ((TextView) row.findViewById(R.id.search_dim_name)).getText().toString());
        }
        return row;
    }

    /**
     * A refused save must show the expected toast and start no activity.
     */
    private static void saveShows(Activity add, String message) {
        tap(add.getWindow().getDecorView(), "保存");
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    private static void select(Spinner spinner, int position) {
        // Idling after the selection lets the spinner's posted selection callback run before the
        // next save reads it.
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }



}
