/*
 * Turns one FieldPestprediction into a row under MessageActivityViewModel. The row has type, grade
 * and description text and a click command that opens WebViewActivity with the record's content,
 * using its type as the title. No icon drawable is provided.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cyrania.wmobile.entity.FieldPestprediction;
import com.cyrania.wmobile.ui.activity.WebViewActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class AppPlantGrowthItemViewModel2More extends ItemViewModel<MessageActivityViewModel> {
    public ObservableField<FieldPestprediction> entity = new ObservableField<>();

    public ObservableField<String> type = new ObservableField<>();

    public ObservableField<String> grade = new ObservableField<>();

    public ObservableField<String> description = new ObservableField<>();

    public BindingCommand itemClickCommand;

    public AppPlantGrowthItemViewModel2More(@NonNull MessageActivityViewModel viewModel, final FieldPestprediction pestprediction) {
        super(viewModel);
        // Both extras are read at click time: the raw content goes under "messageentity" and the
        // already defaulted type goes under "title".
        itemClickCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("messageentity", this.entity.get().getContent());
            bundle.putString("title", this.type.get());
            viewModel.startActivity(WebViewActivity.class, bundle);
        });
        this.entity.set(pestprediction);

        // Missing or empty type, grade and description become empty strings. So when the type is
        // absent, the title extra is "" rather than null, and bound text views show blank.
        if(!StringUtils.isEmpty(pestprediction.getType())){
            this.type.set(pestprediction.getType());
        }else{
            this.type.set("");
        }
        if(!StringUtils.isEmpty(pestprediction.getGrade())){
            this.grade.set(pestprediction.getGrade());
        }else{
            this.grade.set("");
        }
        if(!StringUtils.isEmpty(pestprediction.getDescription())){
            this.description.set(pestprediction.getDescription() );
        }else{
            this.description.set("");
        }
    }

}
