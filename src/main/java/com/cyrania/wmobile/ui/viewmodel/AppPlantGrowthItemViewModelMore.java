/*
 * Shows one FieldPlantgrowth record as a row under MessageActivityViewModel, with trimmed content
 * text and a click command that opens ImageActivity.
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

public class AppPlantGrowthItemViewModelMore extends ItemViewModel<MessageActivityViewModel> {
    public ObservableField<FieldPlantgrowth> entity = new ObservableField<>();

    public ObservableField<String> content = new ObservableField<>();

    public BindingCommand itemClickCommand;


    public AppPlantGrowthItemViewModelMore(@NonNull MessageActivityViewModel viewModel, final FieldPlantgrowth plantgrowth) {
        super(viewModel);
        // Only the image URL and the menu_string5 title go into the bundle. Unlike the
        // MainActivityViewModel variant, no content extra is passed.
        itemClickCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("image", this.entity.get().getImgurl());
            bundle.putString("title", viewModel.getApplication().getString(R.string.menu_string5));
            viewModel.startActivity(ImageActivity.class, bundle);
        });
        this.entity.set(plantgrowth);

        // getContent must be non-null for trim. If the text is empty after trimming, content stays
        // null. Otherwise the text is only trimmed, so embedded CRLF line breaks are kept.
        if (!StringUtils.isEmpty(plantgrowth.getContent().trim())) {
            this.content.set(plantgrowth.getContent().trim());
        }
    }
}
