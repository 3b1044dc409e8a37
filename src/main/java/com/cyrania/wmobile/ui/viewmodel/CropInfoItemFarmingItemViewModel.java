/*
 * Backs one farming-record row inside a crop card. Its click command splits the record's
 * comma-separated image URLs into a list and opens ImageActivity with them. It starts the activity
 * through the stored context directly rather than through a parent view model.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.entity.FieldFarmingRecord;
import com.cyrania.wmobile.ui.activity.ImageActivity;

import java.util.ArrayList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CropInfoItemFarmingItemViewModel {

    public ObservableField<FieldFarmingRecord> entity = new ObservableField<>();

    public BindingCommand itemOnClickCommand;

    public Context context;

    public CropInfoItemFarmingItemViewModel(Context context, FieldFarmingRecord record) {
        entity.set(record);
        this.context = context;
    }


    {
        // The instance initializer runs before the constructor body. That order works here because
        // entity and context are read only when the command fires.
        itemOnClickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                ArrayList<String> imageList = new ArrayList<String>();
                // getUrls must be non-null. For "a.jpg,b.jpg" the list is [a.jpg, b.jpg]. split
                // drops trailing empty pieces, so "a.jpg," gives just [a.jpg].
                String[] urls = entity.get().getUrls().split(",");
                for (String url : urls) {
                    imageList.add(url);
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imageList", imageList);
                bundle.putString("title", context.getString(R.string.crop_info));
                Intent intent = new Intent(context, ImageActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }
}
