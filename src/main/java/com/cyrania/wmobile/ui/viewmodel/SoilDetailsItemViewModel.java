/*
 * Wraps one soil examination record as a list row under the soil details screen view model,
 * holding it in an observable field so the row layout can bind to it.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cyrania.wmobile.entity.SoilDetails;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class SoilDetailsItemViewModel extends ItemViewModel<SoilDetailsActivityViewModel> {
    public ObservableField<SoilDetails.SoilExamineBean> entity = new ObservableField<>();
    public SoilDetailsItemViewModel(@NonNull SoilDetailsActivityViewModel viewModel, SoilDetails.SoilExamineBean soilExamine) {
        super(viewModel);
        entity.set(soilExamine);
    }
}
