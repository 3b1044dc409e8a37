/*
 * Backs the screen for adding a field: it gathers a name, a type from radio buttons, an area, a
 * plant kind from a spinner and a variety. initToolbar adds a default entry and then loads plant
 * kinds, preselecting the first one returned. The save command checks the inputs in order, parses
 * the area as a double and posts a FieldEntity. A non-empty id in the answer opens
 * SetFieldActivity with that id and closes this screen.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.entity.PlantKindEntity;
import com.cyrania.wmobile.entity.SpinnerItemData;
import com.cyrania.wmobile.ui.activity.SetFieldActivity;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.spinner.IKeyAndValue;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddFieldActivityViewModel extends ToolbarViewModel {

    //用户id
    public ObservableField<String> userId = new ObservableField<>();
    //田块名称
    public ObservableField<String> fieldName = new ObservableField<>();
    //田块面积
    public ObservableField<String> fieldArea = new ObservableField<>();
    //种植品种
    public ObservableField<String> plantVariety = new ObservableField<>();
    public ObservableList<IKeyAndValue> plantKindList = new ObservableArrayList();
    /**
     * Zero means no type picked yet, and saving refuses it; radio text other than the two names
     * leaves the value unchanged.
     */
    public int fieldType = 0;//田块类型 1：旱田，2：水田
    /**
     * Starts empty, so saving fails until the first plant kind loads or the user picks one; holds
     * the chosen item's value, not its label.
     */
    public String plantKind = "";
    public BindingCommand<IKeyAndValue> onPlantKindItemSelectCommand = new BindingCommand<>(keyAndValue -> plantKind = keyAndValue.getValue());

    //保存田块
    public BindingCommand saveFieldBtnClickCommand = new BindingCommand(() -> {
        // Checks name, type, area, plant kind and variety in that order and shows a toast only for
        // the first one missing.
        if (!StringUtils.isEmpty(fieldName.get())) {
            if (fieldType != 0) {
                if (!StringUtils.isEmpty(fieldArea.get())) {
                    if (!StringUtils.isEmpty(plantKind)) {
                        if (!StringUtils.isEmpty(plantVariety.get())) {
                            ApiDisposableObserver<String> addFieldObserver = new ApiDisposableObserver<String>() {
                                @Override
                                public void onResult(String result, String message) {
                                    // An empty id in the answer keeps the user on this screen.
                                    if (!StringUtils.isEmpty(result)) {
                                        Bundle bundle = new Bundle();
                                        // SetFieldActivity receives the new field's id under the
                                        // key "fieldId".
                                        bundle.putString("fieldId", result);
                                        startActivity(SetFieldActivity.class, bundle);
                                        finish();
                                    }
                                }
                            };
                            FieldEntity fieldEntity = new FieldEntity();
                            // The user id is attached only when given; otherwise it is left unset
                            // on the entity.
                            if (!StringUtils.isEmpty(userId.get())) {
                                fieldEntity.setUserId(userId.get());
                            }
                            fieldEntity.setName(fieldName.get());
                            fieldEntity.setFieldType(fieldType);
                            // An area text that is not a decimal number such as "12.5" is asked
                            // for again.
                            try {
                                fieldEntity.setArea(Double.valueOf(fieldArea.get()));
                            } catch (NumberFormatException e) {
                                ToastUtils.showShort(getApplication().getString(R.string.pleaseinput_field_area));
                                return;
                            }
                            fieldEntity.setPlantCategoryId(plantKind);
                            fieldEntity.setPlantVarietyId(plantVariety.get());
                            AppApiserviceManager.getInstance().addField(addFieldObserver, fieldEntity);
                        } else {
                            ToastUtils.showShort(getApplication().getString(R.string.pleaseinput_plant_variety));
                        }
                    } else {
                        ToastUtils.showShort(getApplication().getString(R.string.pleaseinput_plant_kind));
                    }

                } else {
                    ToastUtils.showShort(getApplication().getString(R.string.pleaseinput_field_area));
                }
            } else {
                ToastUtils.showShort(getApplication().getString(R.string.pleaseinput_select_fieldtype));
            }
        } else {
            ToastUtils.showShort(getApplication().getString(R.string.pleaseinput_field_name));
        }
    });
    //田块类型选择
    public BindingCommand<String> onCheckRadioButtonCommand = new BindingCommand<>((checkedText) -> {
        // Maps the checked radio text to the type code: "旱田" gives 1 and "水田" gives 2.
        if ("旱田".equals(checkedText)) {
            fieldType = 1;
        }
        if ("水田".equals(checkedText)) {
            fieldType = 2;
        }
    });

    public AddFieldActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public void initToolbar() {
        setLeftIconVisible(View.VISIBLE);
        setRightIconVisible(View.GONE);
        setTitleText(getApplication().getString(R.string.add_field));
        // Added before the request so the default entry stays first and the loaded kinds follow
        // it.
        plantKindList.add(new SpinnerItemData("请选择", ""));
        requestData();
    }

    public void requestData() {
        ApiDisposableObserver<List<PlantKindEntity>> plantKindListObserver = new ApiDisposableObserver<List<PlantKindEntity>>() {
            @Override
            public void onResult(List<PlantKindEntity> result, String message) {
                if (result != null && result.size() > 0) {
                    // Sets plantKind from the first item's value, as a selection would.
                    plantKind = result.get(0).getValue();
                    for (PlantKindEntity plantKindEntity : result) {
                        plantKindList.add(new SpinnerItemData(plantKindEntity.getDescr(), plantKindEntity.getValue()));
                    }
                } else {
                    // On an empty or null list the service message is shown and the spinner keeps
                    // only its default entry.
                    ToastUtils.showShort(message);
                }
            }
        };
        AppApiserviceManager.getInstance().getPlantKindList(plantKindListObserver);
    }


}
