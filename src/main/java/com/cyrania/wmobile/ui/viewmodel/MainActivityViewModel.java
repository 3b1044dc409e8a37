/*
 * Backs the home screen by fetching several home lists from AppApiserviceManager and exposing each
 * as an observable list, paired with an ItemBinding that maps it to an item layout. Four
 * ObservableInt fields switch matching views between GONE and VISIBLE depending on whether each
 * list came back non-empty. requestData is the entry point for both the refresh and load-more
 * commands, while checkUpdate, requestMsgData and requestHeaderWeatherData are separate calls.
 * Response callbacks report to the screen through bound fields or through the uc holder. Click
 * commands open FieldListActivity, FarmingOperationActivity or MessageActivity, some only after a
 * check on data already loaded.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.AppItemEntity;
import com.cyrania.wmobile.entity.AppUpdate;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.entity.FieldFarmingRecord;
import com.cyrania.wmobile.entity.FieldPestprediction;
import com.cyrania.wmobile.entity.FieldPlantgrowth;
import com.cyrania.wmobile.entity.Notice;
import com.cyrania.wmobile.entity.WeatherEntity;
import com.cyrania.wmobile.ui.activity.FarmingOperationActivity;
import com.cyrania.wmobile.ui.activity.FieldListActivity;
import com.cyrania.wmobile.ui.activity.MessageActivity;
import com.cyrania.wmobile.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseEntity;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MainActivityViewModel extends BaseViewModel{
    /**
     * Visibility for the view tied to the bulletin list: GONE when bulletins arrive, VISIBLE when
     * none do. Unlike the other three it is not reset in onCreate, so it starts at 0, which is
     * View.VISIBLE.
     */
    public ObservableInt snzxView = new ObservableInt();
    /**
     * Visibility for the view tied to the plant-growth list, hidden at onCreate and shown again
     * when the plant-growth request returns nothing.
     */
    public ObservableInt zsView = new ObservableInt();
    /**
     * Same role as zsView, driven by the pest-prediction response.
     */
    public ObservableInt jbchView = new ObservableInt();
    /**
     * Same role, driven by the farming-record response.
     */
    public ObservableInt nsjlView = new ObservableInt();
    /**
     * Filled by checkUpdate, together with downloadUrl, only when the server reports a version
     * different from the installed one.
     */
    public ObservableField<String> versionCode = new ObservableField<>();
    public ObservableField<String> downloadUrl = new ObservableField<>();
    /**
     * True when the plant-growth response reports more pages than the current one, e.g. pages 2
     * and current 1; siteClickCommand only opens the full list while it is true.
     */
    public ObservableBoolean fieldPlantgrowthMore = new ObservableBoolean();
    /**
     * Same rule for the pest-prediction response, read by site2ClickCommand.
     */
    public ObservableBoolean fieldPestpredictionMore = new ObservableBoolean();

    /**
     * BR.viewmodel must match the variable the item layouts bind their item view model to.
     */
    public ItemBinding<WeatherHomeHeaderItemViewModel> itemHomeWeatherHeaderBinding = ItemBinding.of(BR.viewmodel, R.layout.layout_weather_home_headeritem);
    public ObservableList<WeatherHomeHeaderItemViewModel> observableHomeWeatherHeaderList = new ObservableArrayList<>();


    /**
     * Assigned by requestMsgData just before uc.msgObservable flips, so whatever reacts to the
     * flip reads the fresh list; it stays null until the first non-empty response.
     */
    public ArrayList<Notice> noticeArrayList;

    /**
     * Opens the field list with field_second_view_select set to field_details;
     * remoteSensingClickCommand opens the same activity with field_analyze instead.
     */
    public BindingCommand fieldClickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("field_second_view_select", "field_details");
        startActivity(FieldListActivity.class,bundle);
    });

    public BindingCommand tudiClickCommand = new BindingCommand(() -> {
        finish();
    });

    public BindingCommand farmingClickCommand = new BindingCommand(() -> {

        intentFarming();
    });





    /**
     * Requests the first page of fields only to learn whether any exists. With at least one record
     * it opens FarmingOperationActivity; otherwise it shows the please_add_field toast. Nothing
     * else from the response is used.
     */
    public void intentFarming(){
        ApiDisposableObserver<BaseEntity<List<FieldEntity>>> fieldListObserver = new ApiDisposableObserver<BaseEntity<List<FieldEntity>>>() {
            @Override
            public void onResult(BaseEntity<List<FieldEntity>> result, String message) {
                if (result != null && result.getRecords() != null &&  result.getRecords().size() >0) {
                    startActivity(FarmingOperationActivity.class);
                }else{
                    ToastUtils.showShort(getApplication().getString(R.string.please_add_field));
                }

            }
        };
        AppApiserviceManager.getInstance().getFieldList(fieldListObserver,1,Constants.LIMIT_10,"N");
    }

    public BindingCommand remoteSensingClickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("field_second_view_select", "field_analyze");
        startActivity(FieldListActivity.class,bundle);
    });
    public BindingCommand infoClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Decides from the bulletins requestData already loaded rather than asking the server;
            // MessageActivity receives a title and type Constants.INFO, which selects its bulletin
            // loader.
            if (observableListAdvise != null && observableListAdvise.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("title", getApplication().getResources().getString(R.string.information));
                bundle.putInt("type", Constants.INFO);
                startActivity(MessageActivity.class, bundle);
            }else{
                ToastUtils.showShort(getApplication().getResources().getString(R.string.nomore));
            }
        }
    });

    public BindingCommand siteClickCommand = new BindingCommand(() -> {
        // Opens MessageActivity with type Constants.SITE only when the last plant-growth response
        // said more pages exist; otherwise it shows the nomore toast.
        if (fieldPlantgrowthMore.get() ) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getApplication().getResources().getString(R.string.menu_string5));
            bundle.putInt("type", Constants.SITE);
            startActivity(MessageActivity.class, bundle);
        }else{
            ToastUtils.showShort(getApplication().getResources().getString(R.string.nomore));
        }
    });

    public BindingCommand site2ClickCommand = new BindingCommand(() -> {
        if (fieldPestpredictionMore.get() ) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getApplication().getResources().getString(R.string.menu_string4));
            bundle.putInt("type", Constants.SITE2);
            startActivity(MessageActivity.class, bundle);
        }else{
            ToastUtils.showShort(getApplication().getResources().getString(R.string.nomore));
        }
    });

    /**
     * Signals the screen observes rather than binds: two booleans that are only ever flipped, and
     * two single-shot events that stop the refresh and load-more indicators.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable{
        public ObservableBoolean checkUpdateObservable = new ObservableBoolean(false);
        public ObservableBoolean msgObservable = new ObservableBoolean(false);
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent();
        public SingleLiveEvent finishLoadmore = new SingleLiveEvent();

    }

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        requestData();
    });

    /**
     * Load-more runs the same requestData as refresh, so it reloads page 1 of each list rather
     * than fetching a following page.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        requestData();
    });
    public ItemBinding<AppPlantGrowthItemViewModel> itemBinding = ItemBinding.of(BR.viewmodel, R.layout.layout_app_plantgrowthitem);
    public ObservableList<AppPlantGrowthItemViewModel> observableList = new ObservableArrayList<>();

    public ItemBinding<AppPlantGrowthItemViewModel2> itemBinding2 = ItemBinding.of(BR.viewmodel, R.layout.layout_app_plantgrowthitem2);
    public ObservableList<AppPlantGrowthItemViewModel2> observableList2 = new ObservableArrayList<>();

    public ItemBinding<AppFarmingRecordViewModel> itemFarmingBinding = ItemBinding.of(BR.viewmodel, R.layout.layout_app_farmingrecorditem);
    public ObservableList<AppFarmingRecordViewModel> observableFarmingList = new ObservableArrayList<>();

    public ItemBinding<AppItemViewModel> itemBindingAdvise = ItemBinding.of(BR.viewmodel, R.layout.layout_app_item);
    public ObservableList<AppItemViewModel> observableListAdvise = new ObservableArrayList<>();



    @Override
    public void onCreate() {
        super.onCreate();
        // Hides the plant-growth, pest-prediction and farming empty-state views until their
        // responses decide.
        zsView.set(View.GONE);
        jbchView.set(View.GONE);
        nsjlView.set(View.GONE);
    }


    public void checkUpdate(){

        ApiDisposableObserver<AppUpdate> appUpdateObserver = new ApiDisposableObserver<AppUpdate>() {
            @Override
            public void onResult(AppUpdate appUpdate, String message) {
                // Compares the server version string with CommonUtils.getVersionNumber() by exact
                // equality, so any difference, newer or older, counts as an update.
                if (!appUpdate.getVersion().equals(CommonUtils.getVersionNumber())) {

                    downloadUrl.set(appUpdate.getDownloadUrl());
                    versionCode.set(appUpdate.getVersion());
                    // Flipping instead of setting true changes the value on every detected update.
                    // Because ObservableBoolean notifies only when its value changes, listeners
                    // fire again even after an earlier update was signalled.
                    uc.checkUpdateObservable.set(!uc.checkUpdateObservable.get());
                }
            }
        };
        AppApiserviceManager.getInstance().checkUpdate(appUpdateObserver,"android");
    }
    /**
     * Starts four independent requests without waiting for one another: farming records, page 1 of
     * plant growth and of pest prediction (three each, with the last argument "N"), and the first
     * three bulletins. Responses can arrive in any order, and each callback touches only its own
     * list, flag and visibility field.
     */
    public void requestData(){
        requestFarmingData();
        ApiDisposableObserver<BaseEntity<List<FieldPlantgrowth>>> plantgrowthObserver = new ApiDisposableObserver<BaseEntity<List<FieldPlantgrowth>>>() {
            @Override
            public void onResult(BaseEntity<List<FieldPlantgrowth>>  result, String message) {
                if (result != null && result.getRecords() != null &&  result.getRecords().size() >0) {
                    // More pages remain when pages exceeds current; with pages 1 and current 1 the
                    // flag is false, and the full-list click shows the nomore toast.
                    if (result.getPages()  > result.getCurrent() ) {
                        fieldPlantgrowthMore.set(true);
                    }else{
                        fieldPlantgrowthMore.set(false);
                    }
                    // Replaces rather than appends, since every call asks for page 1 again.
                    observableList.clear();
                    if (result != null && result.getRecords() != null &&  result.getRecords().size() >0) {

                        zsView.set(View.GONE);


                        for (FieldPlantgrowth plantgrowth : result.getRecords()) {
                            observableList.add(new AppPlantGrowthItemViewModel(MainActivityViewModel.this,plantgrowth));
                        }
                    }else{
                    zsView.set(View.VISIBLE);
                }
                }else{
                    // A null or empty result clears the old cards, blocks the more-click and shows
                    // the empty-state view.
                    observableList.clear();
                    fieldPlantgrowthMore.set(false);
                    zsView.set(View.VISIBLE);
                }



            }
        };
        AppApiserviceManager.getInstance().getFieldPlantgrowthList(plantgrowthObserver,1,3,"N");


        // Same handling as the plant-growth callback, applied to observableList2,
        // fieldPestpredictionMore and jbchView.
        ApiDisposableObserver<BaseEntity<List<FieldPestprediction>>> pestpredictionObserver = new ApiDisposableObserver<BaseEntity<List<FieldPestprediction>>>() {
            @Override
            public void onResult(BaseEntity<List<FieldPestprediction>>  result, String message) {


                if (result != null && result.getRecords() != null &&  result.getRecords().size() >0) {
                    if (result.getPages()  > result.getCurrent() ) {
                        fieldPestpredictionMore.set(true);
                    }else{
                        fieldPestpredictionMore.set(false);
                    }
                    observableList2.clear();
                    jbchView.set(View.GONE);
                    for (FieldPestprediction pestprediction : result.getRecords()) {
                        observableList2.add(new AppPlantGrowthItemViewModel2(MainActivityViewModel.this,pestprediction));
                    }

                }else{
                observableList2.clear();
                fieldPestpredictionMore.set(false);
                jbchView.set(View.VISIBLE);
                }





            }
        };
        AppApiserviceManager.getInstance().getPesList(pestpredictionObserver,1,3,"N");




        ApiDisposableObserver<BaseEntity<List<AppItemEntity>>> bulletinObserver = new ApiDisposableObserver<BaseEntity<List<AppItemEntity>>>() {
            @Override
            public void onResult(BaseEntity<List<AppItemEntity>> result, String message) {
                // No more-pages flag is kept for bulletins; infoClickCommand checks instead
                // whether this list is non-empty.
                if (result != null && result.getRecords() != null &&  result.getRecords().size() >0) {
                    observableListAdvise.clear();
                    snzxView.set(View.GONE);

                    for (AppItemEntity bulletin : result.getRecords()) {
                        observableListAdvise.add(new AppItemViewModel(MainActivityViewModel.this,bulletin));
                    }
                }else{
                    observableListAdvise.clear();
                    snzxView.set(View.VISIBLE);
                }

            }
        };
        AppApiserviceManager.getInstance().getBulletines(bulletinObserver,1,3);

    }

    /**
     * Stores the notice list and flips uc.msgObservable only when the list is non-empty; a null or
     * empty response leaves both unchanged.
     */
    public void requestMsgData(){
        ApiDisposableObserver<List<Notice>> noticeObserver = new ApiDisposableObserver<List<Notice>>() {
            @Override
            public void onResult(List<Notice>  notices, String msg) {
                if (notices != null && notices.size() > 0 ) {
                    noticeArrayList = (ArrayList<Notice>) notices;
                    uc.msgObservable.set(!uc.msgObservable.get());
                }
            }
        };
        AppApiserviceManager.getInstance().requestSendMsg(noticeObserver);
    }

    public void requestFarmingData(){
        ApiDisposableObserver<List<FieldFarmingRecord>> farmingRecordObserver = new ApiDisposableObserver<List<FieldFarmingRecord>>() {
            @Override
            public void onResult(List<FieldFarmingRecord> records, String message) {

                    // Cleared before the null check, so a null or empty response removes old
                    // records and shows nsjlView.
                    observableFarmingList.clear();
                    if (records != null && records.size() > 0) {
                        nsjlView.set(View.GONE);
                        for (FieldFarmingRecord record : records) {
                            observableFarmingList.add(new AppFarmingRecordViewModel(MainActivityViewModel.this, record));
                        }
                    } else {
                        nsjlView.set(View.VISIBLE);
                    }

                // Only this callback ends the refresh and load-more indicators, so they stop when
                // farming records arrive, whatever the state of the other three requests. These
                // events are sent for empty results too.
                uc.finishRefreshing.call();
                uc.finishLoadmore.call();
            }
        };
        AppApiserviceManager.getInstance().getFramingRecordList(farmingRecordObserver);
    }

    /**
     * Fills the header strip with up to five forecast entries for the given coordinates, both
     * passed as strings.
     */
    public void requestHeaderWeatherData(String longitude,String latitude){


        ApiDisposableObserver<List<WeatherEntity.ForecastBean>> weatherObserver = new ApiDisposableObserver<List<WeatherEntity.ForecastBean>>() {
            @Override
            public void onResult(List<WeatherEntity.ForecastBean> forecasts, String message) {
                // Cleared before the check, so a null or empty response leaves the header empty.
                observableHomeWeatherHeaderList.clear();

                if (forecasts != null && forecasts.size() > 0){
                    // With more than five forecasts it takes indices 1 to 5 and skips index 0, so
                    // 7 entries give entries 1 through 5. With five or fewer it shows all of them,
                    // index 0 included, so 4 entries give 4 items.
                    if(forecasts.size()>5) {
                        for (int i = 1; i < 6; i++) {
                            observableHomeWeatherHeaderList.add(new WeatherHomeHeaderItemViewModel(MainActivityViewModel.this, forecasts.get(i)));
                        }
                    }else{
                        for (WeatherEntity.ForecastBean forecast : forecasts) {
                            observableHomeWeatherHeaderList.add(new WeatherHomeHeaderItemViewModel(MainActivityViewModel.this, forecast));
                        }
                    }
                }

            }
        };
        AppApiserviceManager.getInstance().getHomeHeaderWeather(weatherObserver,longitude,latitude);
    }
}
