/*
 * One image row, bound to its image path and date text, whose click command hands this item back
 * to the owning ImageActivityViewModel through that model's imageItemLiveData.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ImageItemViewModel extends ItemViewModel<ImageActivityViewModel> {

    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> date = new ObservableField<>();
    public BindingCommand bindingCommand;

    public ImageItemViewModel(@NonNull ImageActivityViewModel viewModel, String imgPath, String date) {
        super(viewModel);
        //显示的图片
        imageUrl.set(imgPath);
        this.date.set(date);
        //点击时通知所属的视图模型
        bindingCommand = new BindingCommand(() -> {
            // setValue delivers the item at once, so the click must arrive on the main thread, as
            // LiveData requires.
            viewModel.imageItemLiveData.setValue(this);
        });

    }

}
