/*
 * Backs the field details screen. Once a field is handed in, it formats the field's area and crop
 * name. It then sends six server requests keyed by the field id and copies each reply into
 * observable fields that the layout binds to. Each reply has its own observer that writes only its
 * own fields, so a missing or empty reply leaves that panel at its previous value. The binding
 * commands read those same fields to decide whether to open a follow-up screen or only show a
 * toast. setEntity must run before requestData, because every request reads the id back from
 * entity.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.entity.FieldFarmingRecord;
import com.cyrania.wmobile.entity.FieldPestprediction;
import com.cyrania.wmobile.entity.FieldPlantgrowth;
import com.cyrania.wmobile.entity.FieldSuggest;
import com.cyrania.wmobile.entity.FieldWeather;
import com.cyrania.wmobile.entity.SoilDetails;
import com.cyrania.wmobile.ui.activity.CropInfoActivity;
import com.cyrania.wmobile.ui.activity.MessageActivity;
import com.cyrania.wmobile.ui.activity.SoilDetailsActivity;
import com.cyrania.wmobile.ui.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseEntity;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FieldDetailsActivityViewModel extends ToolbarViewModel {
    public ObservableField<FieldEntity> entity = new ObservableField<>();
    public ObservableField<String> area = new ObservableField<>();
    public ObservableField<FieldSuggest> fieldSuggetEntity = new ObservableField<>();//治理建议
    public ObservableField<FieldPlantgrowth> fieldPlantgrowthEntity = new ObservableField<>();//地块提示
    public ObservableField<String> content = new ObservableField<>();//地块提示正文
    public ObservableField<FieldWeather> fieldWeatherEntity = new ObservableField<>();//气象
    public ObservableField<String> categoryString = new ObservableField<>();
    /**
     * Holds a View visibility constant, VISIBLE or GONE, for the suggestion panel. initToolbar
     * starts it at GONE and the suggestion reply switches it.
     */
    public ObservableInt fieldSuggestView = new ObservableInt();
    /**
     * Collects every record from the pest prediction replies. fieldPestpredictionClick uses it
     * only to tell whether any prediction exists.
     */
    public ArrayList<FieldPestprediction> fieldPestpredictionEntitys = new ArrayList<>();//病虫预测
    public ObservableField<SoilDetails> soilDetailsEntity = new ObservableField<>();//土壤详情
    public ObservableField<FieldPestprediction> fieldPestpredictionEntity = new ObservableField<>();//病虫预测
    public ObservableField<String> type = new ObservableField<>();
    public ObservableField<String> grade = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> fieldPestpredictionPreDate = new ObservableField<>();
    public ObservableField<String> cropImageUrl = new ObservableField<>();
    public ObservableField<String> cropTime = new ObservableField<>();
    public ObservableField<String> cropPeriodName = new ObservableField<>();
    public ObservableField<String> cropRemark = new ObservableField<>();
    /**
     * True when the plant-growth reply reports more pages than the one fetched. For example, pages
     * 3 with current 1 gives true, and pages 1 with current 1 gives false.
     */
    public ObservableBoolean fieldPlantgrowthMore = new ObservableBoolean();
    public Drawable drawableImg;
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Holds a flag meant to signal a one-off UI event. The value of soilObservable means nothing
     * by itself; only each change of it does.
     */
    public class  UIChangeObservable{
        public ObservableBoolean soilObservable = new ObservableBoolean(false);
    }
    public FieldDetailsActivityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Entity must be non-null with a non-null area, because it is dereferenced here; the area is
     * shown with the mu unit, e.g. 12.5 becomes "12.5亩".
     */
    public void setEntity(FieldEntity fieldEntity) {
        entity.set(fieldEntity);
        area.set(fieldEntity.getArea().toString()+"亩");
        setCategoryString(fieldEntity.getPlantCategoryId());
        // Runs last, since requestData reads the field id and county id back from entity.
        requestData();

    }

    public void initToolbar() {
        //初始化标题栏
        setTitleText(getApplication().getString(R.string.field_detail));
        setLeftIconVisible(View.VISIBLE);
        setRightIconVisible(View.GONE);
        fieldSuggestView.set(View.GONE);
       drawableImg =  ContextCompat.getDrawable(getApplication(), R.mipmap.icon);

    }

    public void  requestData(){//请求地块提示，地块气象，地块病虫预测，土壤信息，地块农事推荐
        ApiDisposableObserver fieldSuggestObserver = new ApiDisposableObserver<FieldSuggest>() {


            @Override
            public void onResult(FieldSuggest fieldSuggest, String msg) {
                // A null reply hides the panel. A non-null reply shows it even when its content is
                // empty; the click commands then catch that case with a toast.
                if (fieldSuggest != null) {
                    fieldSuggestView.set(View.VISIBLE);
                    fieldSuggetEntity.set(fieldSuggest);
                }else{
                    fieldSuggestView.set(View.GONE);
                }
            }
        };
        ApiDisposableObserver fieldWeatherObserver= new ApiDisposableObserver<FieldWeather>() {

            @Override
            public void onResult(FieldWeather fieldWeather, String msg) {
                if(fieldWeather!= null){
                    fieldWeatherEntity.set(fieldWeather);
                }
            }
        };
        ApiDisposableObserver fieldPlantgrowthObserver= new ApiDisposableObserver<BaseEntity<List<FieldPlantgrowth>>>() {

            @Override
            public void onResult(BaseEntity<List<FieldPlantgrowth>> result, String msg) {
                // Only the first record of the first page is shown. An empty or missing page
                // leaves the previous tip, content and more flag unchanged.
                if(result!= null && result.getRecords()!=null && result.getRecords().size()>0){
                    if(result.getPages() > result.getCurrent()){
                        fieldPlantgrowthMore.set(true);
                    }else{
                        fieldPlantgrowthMore.set(false);
                    }
                    fieldPlantgrowthEntity.set(result.getRecords().get(0));
                    // Removes each CRLF pair so the tip reads as one run of text, while a lone
                    // newline is kept. getContent must be non-null at this point.
                    content.set(fieldPlantgrowthEntity.get().getContent().replace("\r\n",""));
                }
            }
        };
        ApiDisposableObserver soilDetailsObserver = new ApiDisposableObserver<SoilDetails>() {

            @Override
            public void onResult(SoilDetails soilDetails, String msg) {
                if(soilDetails != null ){
                    soilDetailsEntity.set(soilDetails);
                    // ObservableBoolean notifies only when its value changes. Inverting it makes
                    // every non-null soil reply reach observers, whether the new value is true or
                    // false.
                    uc.soilObservable.set(!uc.soilObservable.get());
                }
            }
        };
        ApiDisposableObserver fieldPestpredictionObserver= new ApiDisposableObserver<BaseEntity<List<FieldPestprediction>>>() {

            @Override
            public void onResult(BaseEntity<List<FieldPestprediction>> result, String msg) {
                if(result!= null && result.getRecords()!=null && result.getRecords().size()>0){
                    // Type, grade and description fall back to an empty string, so the view shows
                    // blank rather than the prior value. The prediction date instead keeps its
                    // last value when the record has none.
                    if(!StringUtils.isEmpty(result.getRecords().get(0).getType())){
                        type.set(result.getRecords().get(0).getType());
                    }else{
                        type.set("");
                    }
                    if(!StringUtils.isEmpty(result.getRecords().get(0).getGrade())){
                        grade.set(result.getRecords().get(0).getGrade());
                    }else{
                        grade.set("");
                    }
                    if(!StringUtils.isEmpty(result.getRecords().get(0).getDescription())){
                        description.set(result.getRecords().get(0).getDescription());
                    }else{
                        description.set("");
                    }
                    if(!StringUtils.isEmpty(result.getRecords().get(0).getPreDate())){
                        fieldPestpredictionPreDate.set(result.getRecords().get(0).getPreDate());
                    }
                    // Every record of the reply is appended to the list, not only the first one
                    // that feeds the text fields.
                    for (FieldPestprediction fieldPestprediction:result.getRecords()
                            ) {
                        fieldPestpredictionEntitys.add(fieldPestprediction);
                    }
                }
            }
        };
        ApiDisposableObserver farmingRecordObserver= new ApiDisposableObserver<List<FieldFarmingRecord>>() {

            @Override
            public void onResult(List<FieldFarmingRecord> result, String msg) {
                // Only the first record is used, and each of its empty fields keeps the value
                // already shown.
                if(result!= null && result.size()>0){
                    if(!StringUtils.isEmpty(result.get(0).getImgUrl())){
                        cropImageUrl.set(result.get(0).getImgUrl());
                    }
                    if(!StringUtils.isEmpty(result.get(0).getOperDate())){
                        cropTime.set(result.get(0).getOperDate());
                    }
                    if(!StringUtils.isEmpty(result.get(0).getPeriodName())){
                        cropPeriodName.set(result.get(0).getPeriodName());
                    }
                    if(!StringUtils.isEmpty(result.get(0).getRemark())){
                        cropRemark.set(result.get(0).getRemark());
                    }


                }
            }
        };

        // A null or empty field id sends no request, so every panel stays at its initial state.
        // All six calls share the id. The weather call also passes the county id, and both list
        // calls ask for page 1 with 20 rows.
        if(!StringUtils.isEmpty(entity.get().getFieldId())) {
            AppApiserviceManager.getInstance().getFieldSuggest(fieldSuggestObserver, entity.get().getFieldId());//获取治理建议
            AppApiserviceManager.getInstance().getFieldWeather(fieldWeatherObserver, entity.get().getFieldId(), entity.get().getCountyId());//获取地块气象
            AppApiserviceManager.getInstance().getFieldPlantgrowthList(fieldPlantgrowthObserver, 1, 20, entity.get().getFieldId());//获取地块提示列表
            AppApiserviceManager.getInstance().getSoilDetailss(soilDetailsObserver, entity.get().getFieldId());//获取土壤详情
            AppApiserviceManager.getInstance().getFarmingList(farmingRecordObserver,entity.get().getFieldId());//获取地块农事推荐
            AppApiserviceManager.getInstance().getPesList(fieldPestpredictionObserver,1,20,entity.get().getFieldId());//获取地块病虫预测
        }
    }

    /**
     * Maps the three known crop ids to localized names; for example, "YUMI" becomes the yumi
     * string resource.
     */
    private void setCategoryString(String id) {
        // Unknown or missing category ids leave categoryString unchanged.
        if (id == null) {
            return;
        }
        switch (id) {
            case "DADOU":
                categoryString.set(getApplication().getString(R.string.dadou));
                break;
            case "SHUIDAO":
                categoryString.set(getApplication().getString(R.string.shuidao));
                break;
            case "YUMI":
                categoryString.set(getApplication().getString(R.string.yumi));
                break;
            default:
        }
    }

    /**
     * Opens the web view with the suggestion content passed under "messageentity". If no reply has
     * arrived yet or its content is empty, it only shows a toast.
     */
    public BindingCommand fieldSuggetClick = new BindingCommand(() -> {
        if(fieldSuggetEntity.get() == null || StringUtils.isEmpty(fieldSuggetEntity.get().getContent())){
            ToastUtils.showShort(getApplication().getString(R.string.no_medicine_fat));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("messageentity",fieldSuggetEntity.get().getContent());
        startActivity(WebViewActivity.class,bundle);
    });

    /**
     * Same checks, bundle and target screen as fieldSuggetClick.
     */
    public BindingCommand fieldSuggetClick2= new BindingCommand(() -> {
        if(fieldSuggetEntity.get() == null || StringUtils.isEmpty(fieldSuggetEntity.get().getContent())){
            ToastUtils.showShort(getApplication().getString(R.string.no_medicine_fat));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("messageentity",fieldSuggetEntity.get().getContent());
        startActivity(WebViewActivity.class,bundle);
    });
    /**
     * Opens the message list in Constants.SITE mode for this field with no data check, so it works
     * even before any tip has loaded.
     */
    public BindingCommand fieldPlantgrowthClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("title", getApplication().getResources().getString(R.string.menu_string5));
        bundle.putString("fieldId",entity.get().getFieldId());
        bundle.putInt("type", Constants.SITE);
        startActivity(MessageActivity.class,bundle);

    });
    /**
     * The accumulated pest list serves only as a presence check. The message screen receives the
     * title, the field id and Constants.SITE2, not the records themselves.
     */
    public BindingCommand fieldPestpredictionClick = new BindingCommand(() -> {
        if(fieldPestpredictionEntitys == null || fieldPestpredictionEntitys.size()<=0){
            ToastUtils.showShort(getApplication().getString(R.string.no_pestprediction_data));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", getApplication().getResources().getString(R.string.menu_string4));
        bundle.putString("fieldId",entity.get().getFieldId());
        bundle.putInt("type", Constants.SITE2);
        startActivity(MessageActivity.class,bundle);
    });
    /**
     * Needs a soil reply with at least one examination entry. The whole SoilDetails object is then
     * passed serialized under "entity".
     */
    public BindingCommand fieldSoilDetailsClick = new BindingCommand(() -> {
        if(soilDetailsEntity == null || soilDetailsEntity.get() == null || soilDetailsEntity.get().getSoilExamine()==null || soilDetailsEntity.get().getSoilExamine().size()<=0){
            ToastUtils.showShort(getApplication().getString(R.string.no_soil_data));
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity",soilDetailsEntity.get());
        startActivity(SoilDetailsActivity.class,bundle);
    });
    /**
     * Passes the field entity unchanged under "entity" with no check, so this screen can open
     * before any request returns.
     */
    public BindingCommand fieldCropDetailsClick = new BindingCommand(() -> {

        Bundle bundle = new Bundle();
        bundle.putSerializable("entity",entity.get());
        startActivity(CropInfoActivity.class,bundle);
    });
}
