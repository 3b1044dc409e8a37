/*
 * Presents one FieldPestprediction as a row on the field details screen. It provides cleaned
 * content text and a click command that opens ImageActivity showing the record's image, its raw
 * content and a fixed title literal.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cyrania.wmobile.entity.FieldPestprediction;
import com.cyrania.wmobile.ui.activity.ImageActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class FarmingOperationPlantGrowthItemViewModel extends ItemViewModel<FieldDetailsActivityViewModel> {
    public ObservableField<FieldPestprediction> entity = new ObservableField<>();

    public ObservableField<String> content = new ObservableField<>();

    public BindingCommand itemClickCommand;


    public FarmingOperationPlantGrowthItemViewModel(@NonNull FieldDetailsActivityViewModel viewModel, final FieldPestprediction pestprediction) {
        super(viewModel);
        // All extras are read from the entity field at click time.
        itemClickCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("image", this.entity.get().getImgurl());
            bundle.putString("content", this.entity.get().getContent());
            bundle.putString("title", "病虫害预测");
            viewModel.startActivity(ImageActivity.class, bundle);
        });
        this.entity.set(pestprediction);

        // getContent must be non-null for trim. If the text is empty after trimming, content stays
        // null. Otherwise CRLF pairs are removed, so "x\r\ny " becomes "xy".
        if (!StringUtils.isEmpty(pestprediction.getContent().trim())) {
            this.content.set(pestprediction.getContent().trim().replace("\r\n", ""));
        }
    }

}
