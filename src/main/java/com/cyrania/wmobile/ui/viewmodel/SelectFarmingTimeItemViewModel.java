/*
 * Wraps one CropInfo as a row of the crop list. A click hands that crop to the parent, which opens
 * the add-farming screen and closes the picker.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cyrania.wmobile.entity.CropInfo;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SelectFarmingTimeItemViewModel extends ItemViewModel<SelectFarmingTimeActivityViewModel> {
    public ObservableField<CropInfo> entity = new ObservableField<>();


    public SelectFarmingTimeItemViewModel(@NonNull SelectFarmingTimeActivityViewModel viewModel, CropInfo entity) {
        super(viewModel);
        this.entity.set(entity);

    }


    public BindingCommand selectCropClick=new BindingCommand<>(() -> {
        SelectFarmingTimeItemViewModel item = SelectFarmingTimeItemViewModel.this;
        // The entity is set only in the constructor, so this is the crop the row was built with.
        item.viewModel.startIntentAddFarmingActivity(item.entity.get());
    });
}
