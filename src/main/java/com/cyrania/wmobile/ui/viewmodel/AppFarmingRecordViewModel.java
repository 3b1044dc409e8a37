package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.entity.FieldFarmingRecord;
import com.cyrania.wmobile.ui.activity.ImageActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * One row in the farming record list; its title joins date, field name and step name, and a click
 * opens the record's images.
 */
public class AppFarmingRecordViewModel extends ItemViewModel<MainActivityViewModel> {
    public ObservableField<FieldFarmingRecord> entity = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public BindingCommand itemClickCommand;

    public AppFarmingRecordViewModel(@NonNull MainActivityViewModel viewModel, FieldFarmingRecord dataEntity) {
        super(viewModel);
        itemClickCommand = new BindingCommand(() -> {
            ArrayList<String> imageList = new ArrayList<>();
            // getUrls is split on commas, the same joining used when records are saved; must be
            // non-null when the row is clicked.
            String[] split = entity.get().getUrls().split(",");
            for (String item : split) {
                imageList.add(item);
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("imageList", imageList);
            bundle.putString("title", viewModel.getApplication().getString(R.string.menu_string2));
            viewModel.startActivity(ImageActivity.class, bundle);
        });
        entity.set(dataEntity);
        StringBuffer sb = new StringBuffer();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日");
        String times = null;
        try {
            // Only the date part of operDate is read, e.g. "2024-03-05 09:07:03" gives "03月05日"; a
            // parse failure leaves times null.
            times = sdf1.format(sdf.parse(dataEntity.getOperDate()).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Each missing part becomes a single space, so the title keeps its separators.
        if(!StringUtils.isEmpty(times)){
            sb.append(times+" ");
        }else{
            sb.append(" ");
        }
        if(!StringUtils.isEmpty(dataEntity.getFieldName())){
            sb.append(dataEntity.getFieldName()+" ");
        }else{
            sb.append(" ");
        }
        if(!StringUtils.isEmpty(dataEntity.getOperStepName())){
            sb.append(dataEntity.getOperStepName()+" ");
        }else{
            sb.append(" ");
        }
        title.set(sb.toString());
    }
}
