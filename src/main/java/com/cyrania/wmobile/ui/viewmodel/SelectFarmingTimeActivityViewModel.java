/*
 * Lists the crops for the chosen category so the user can pick a farming period. initToolbar sets
 * up the toolbar and calls requestData, which asks the server for crops in category and adds one
 * item view model per crop. An item's click calls startIntentAddFarmingActivity, which opens the
 * add-farming screen with the category, field, field name and the crop's period, then closes this
 * screen. category, field and fieldName must be set before initToolbar, because the request and
 * the Bundle read them.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.CropInfo;
import com.cyrania.wmobile.ui.activity.AddEditFarmingActivity;

import java.util.List;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SelectFarmingTimeActivityViewModel extends ToolbarViewModel {
    public ObservableField<String> category = new ObservableField<>();
    public ObservableField<String> field = new ObservableField<>();
    public ObservableField<String> fieldName = new ObservableField<>();
    /**
     * BR.viewmodel must match the binding variable in the item layout.
     */
    public ItemBinding<SelectFarmingTimeItemViewModel> itemBinding = ItemBinding.of(BR.viewmodel, R.layout.layout_select_farmingtime_item);
    public ObservableList<SelectFarmingTimeItemViewModel> observableList = new ObservableArrayList<>();

    public SelectFarmingTimeActivityViewModel(@NonNull Application application) {
        super(application);

    }
    public void initToolbar() {
        setTitleText(getApplication().getString(R.string.select_farmingtime));
        setLeftIconVisible(View.VISIBLE);
        setRightIconVisible(View.GONE);
        requestData();
    }

    public void startIntentAddFarmingActivity(CropInfo cropInfo){
        Bundle bundle = new Bundle();
        bundle.putInt("farming_type", Constants.FARMING_ADD);//--1 add;
        bundle.putString("field_name", fieldName.get());
        bundle.putString("category", category.get());
        bundle.putString("field", field.get());
        // The period goes both as "field_time" and inside the serialized CropInfo under "entity".
        bundle.putString("field_time", cropInfo.getFarmingPeriod());

        bundle.putSerializable("entity", cropInfo);
        startActivity(AddEditFarmingActivity.class, bundle);
        // Closing the picker means going back from the add screen does not return here.
        finish();
    }

    public void requestData(){
        ApiDisposableObserver<List<CropInfo>> cropListObserver = new ApiDisposableObserver<List<CropInfo>>() {
            @Override
            public void onResult(List<CropInfo> result, String errorMsg) {
                // A null or empty result leaves the list as it was. Results are appended without
                // clearing the list first.
                if(result != null) {
                    if(result.size() > 0){
                        for(CropInfo cropInfo: result){
                            observableList.add(new SelectFarmingTimeItemViewModel(SelectFarmingTimeActivityViewModel.this, cropInfo));
                        }
                    }
                }
            }
        };
        AppApiserviceManager.getInstance().getFarmingCropList(cropListObserver, category.get());
    }
}
