/*
 * Wraps one AppItemEntity as a list row under MessageActivityViewModel. It gives the layout the
 * entity, a fallback icon and a click command that opens WebViewActivity with that entity.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.entity.AppItemEntity;
import com.cyrania.wmobile.ui.activity.WebViewActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

public class AppItemViewModelMore extends ItemViewModel<MessageActivityViewModel> {
    public ObservableField<AppItemEntity> entity = new ObservableField<>();

    public BindingCommand itemClickCommand;

    public Drawable drawableImg;

    public AppItemViewModelMore(@NonNull MessageActivityViewModel viewModel, final AppItemEntity entity) {
        super(viewModel);
        // The lambda reads this.entity when the click happens, so it sends whichever entity the
        // field holds at that moment, serialized under the key "entity".
        itemClickCommand = new BindingCommand(() -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", this.entity.get());
            viewModel.startActivity(WebViewActivity.class, bundle);
        });

        this.entity.set(entity);
        // drawableImg gets the check_report icon only when the image URL is empty; otherwise it
        // stays null.
        if (StringUtils.isEmpty(entity.getImgurl())) {
            drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.check_report);
        }
    }

}
