/*
 * Turns one FieldPestprediction into a MainActivityViewModel row. The row has type, grade and
 * description text, a fixed icon, and a click command that opens WebViewActivity showing the
 * record's content. The three text fields are filled in the constructor, and the click lambda
 * reads the type field later.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.entity.FieldPestprediction;
import com.cyrania.wmobile.ui.activity.WebViewActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class AppPlantGrowthItemViewModel2 extends ItemViewModel<MainActivityViewModel> {
    public ObservableField<FieldPestprediction> entity = new ObservableField<>();

    public ObservableField<String> type = new ObservableField<>();

    public ObservableField<String> grade = new ObservableField<>();

    public ObservableField<String> description = new ObservableField<>();

    public BindingCommand itemClickCommand;

    public Drawable drawableImg;

    public AppPlantGrowthItemViewModel2(@NonNull MainActivityViewModel viewModel, final FieldPestprediction pestprediction) {
        super(viewModel);
        // The click sends the raw content under "messageentity" and the type field as the page
        // title. Both are read at the moment of the click.
        itemClickCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("messageentity", this.entity.get().getContent());
            bundle.putString("title", this.type.get());
            viewModel.startActivity(WebViewActivity.class, bundle);
        });
        this.entity.set(pestprediction);

        // Each of type, grade and description falls back to an empty string when missing. Bound
        // views and the title extra therefore get "" rather than null for absent values.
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
        // drawableImg is set to the icon resource in every case, whatever the record contains.
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon);
    }

}
