/*
 * Presents one FieldPlantgrowth record as a row under MainActivityViewModel. It provides cleaned
 * content text for display and a click command that opens ImageActivity with the record's image,
 * its raw content and the menu_string5 title.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.entity.FieldPlantgrowth;
import com.cyrania.wmobile.ui.activity.ImageActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class AppPlantGrowthItemViewModel extends ItemViewModel<MainActivityViewModel> {
    public ObservableField<FieldPlantgrowth> entity = new ObservableField<>();

    public ObservableField<String> content = new ObservableField<>();

    public BindingCommand itemClickCommand;

    public AppPlantGrowthItemViewModel(@NonNull MainActivityViewModel viewModel, final FieldPlantgrowth plantgrowth ) {
        super(viewModel);
        // The bundle carries the entity's original content, not the cleaned text held in the
        // content field.
        itemClickCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("image",this.entity.get().getImgurl());
            bundle.putString("content",this.entity.get().getContent());
            bundle.putString("title",viewModel.getApplication().getString(R.string.menu_string5));
            viewModel.startActivity(ImageActivity.class, bundle);
        });
        this.entity.set(plantgrowth);

        // getContent must be non-null because trim is called on it. If the text is empty after
        // trimming, content stays null. Otherwise CRLF pairs are stripped, so "  a\r\nb " becomes
        // "ab".
        if(!StringUtils.isEmpty(plantgrowth.getContent().trim())){
            this.content.set(plantgrowth.getContent().trim().replace("\r\n", ""));
        }
    }

}
