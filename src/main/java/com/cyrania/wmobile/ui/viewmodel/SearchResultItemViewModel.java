/*
 * Wraps one map search result as a list row showing its name. A tap posts this item to the
 * parent's itemLiveData, where an observer can find its place with getItemPosition.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cyrania.wmobile.entity.SearchResult;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchResultItemViewModel extends ItemViewModel<SetFieldActivityViewModel> {
    public ObservableField<String> name = new ObservableField<>();


    public SearchResultItemViewModel(@NonNull SetFieldActivityViewModel viewModel,SearchResult.POIS item) {
        super(viewModel);
        name.set(item.getName());

    }


    public BindingCommand nameClick=new BindingCommand<>(() -> {
        SearchResultItemViewModel item = SearchResultItemViewModel.this;
        // The parent's itemLiveData is shared by every row, so an observer receives whichever row
        // was tapped last.
        item.viewModel.itemLiveData.setValue(item);
    });
}
