/*
 * Represents one CropInfo card on the crop information screen. It holds a nested list of
 * farming-record rows and a click command that opens WebViewActivity with the crop's remark under
 * "messageentity".
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.entity.CropInfo;
import com.cyrania.wmobile.entity.FieldFarmingRecord;
import com.cyrania.wmobile.ui.activity.WebViewActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CropInfoItemViewModel extends ItemViewModel<CropInfoActivityViewModel>  {
    public ObservableField<CropInfo> entity = new ObservableField<>();

    /**
     * Each nested farming-record row binds to the viewmodel variable of
     * layout_crop_farming_operation_item.
     */
    public ItemBinding<CropInfoItemFarmingItemViewModel> itemBinding = ItemBinding.of(BR.viewmodel, R.layout.layout_crop_farming_operation_item);
    public ObservableList<CropInfoItemFarmingItemViewModel> observableList = new ObservableArrayList<>();

    //作物详情点击事件
    public BindingCommand cropDetailsClick;

    public CropInfoItemViewModel(@NonNull CropInfoActivityViewModel viewModel, CropInfo info) {
        super(viewModel);
        // The remark is read from the entity field at click time, not when the command is built.
        cropDetailsClick =  new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("messageentity", this.entity.get().getRemark());
            viewModel.startActivity(WebViewActivity.class, bundle);
        });
        entity.set(info);
        // Nested rows receive the parent's context, which initToolbar assigns before issuing the
        // crop list request. A null or empty record list leaves the nested list empty.
        if (info.getFarmingRecordList() != null && info.getFarmingRecordList().size() > 0) {
            for (FieldFarmingRecord record : info.getFarmingRecordList()) {
                observableList.add(new CropInfoItemFarmingItemViewModel(viewModel.context, record));
            }
        }

    }
}
