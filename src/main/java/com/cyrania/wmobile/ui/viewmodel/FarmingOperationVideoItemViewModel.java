/*
 * Represents one attached video in the farming add/edit form. Clicking posts this item to the
 * parent's videoItemLiveData for the parent to handle.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class FarmingOperationVideoItemViewModel extends ItemViewModel<AddEditFarmingActivityViewModel> {

    public ObservableField<String> videoUrl = new ObservableField<>();

    public BindingCommand itemClickCommand;


    public FarmingOperationVideoItemViewModel(@NonNull final AddEditFarmingActivityViewModel viewModel, String videoUrl) {
        super(viewModel);
        itemClickCommand = new BindingCommand(() -> viewModel.videoItemLiveData.setValue(FarmingOperationVideoItemViewModel.this));

        // An empty URL leaves videoUrl unset, so it stays null.
        if (!StringUtils.isEmpty(videoUrl)) {
            this.videoUrl.set(videoUrl);
        }

    }
}
