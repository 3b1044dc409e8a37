/*
 * Wraps one search result for a list row, showing its name and, on click, handing itself to the
 * parent WebMarkActivityViewModel's itemLiveData so the parent can react to the chosen row.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.cyrania.wmobile.entity.SearchResult;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

//搜索结果条目ViewModel
public class MarkSearchResultItemViewModel extends ItemViewModel<WebMarkActivityViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public BindingCommand nameClick;
    public MarkSearchResultItemViewModel(@NonNull WebMarkActivityViewModel viewModel, SearchResult.POIS pois) {
        super(viewModel);
        // The name is read once here, so the row keeps the value it had at construction.
        name.set(pois.getName());
        nameClick = new BindingCommand(() -> {
            //点击条目时把当前条目发送给itemLiveData
            viewModel.itemLiveData.setValue(MarkSearchResultItemViewModel.this);
        });
    }

}
