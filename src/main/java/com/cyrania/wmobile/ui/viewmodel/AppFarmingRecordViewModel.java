/*
 * Builds a list row for one farming record: the constructor stores the record and forms a title
 * from the operation's month and day, field name and step name, each followed by a space. Tapping
 * the row splits the record's comma-separated image URLs and opens ImageActivity with them and a
 * title string, going through the parent MainActivityViewModel.
 */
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

public class AppFarmingRecordViewModel extends ItemViewModel<MainActivityViewModel> {
    public ObservableField<FieldFarmingRecord> entity = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public BindingCommand itemClickCommand;

    public AppFarmingRecordViewModel(@NonNull MainActivityViewModel viewModel, FieldFarmingRecord record) {
        super(viewModel);
        // Splits on commas, so "a,b" gives two images; the URLs are read at click time from
        // entity, not from the record passed in.
        itemClickCommand = new BindingCommand(() -> {
            ArrayList<String> imageList = new ArrayList<>();
            String[] urls = entity.get().getUrls().split(",");
            for (String url : urls) {
                imageList.add(url);
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("imageList", imageList);
            bundle.putString("title", viewModel.getApplication().getString(R.string.menu_string2));
            viewModel.startActivity(ImageActivity.class, bundle);
        });
        entity.set(record);
        StringBuffer sb = new StringBuffer();
        // parse reads the date from the start of the text and ignores anything after it, so a
        // value with a time part still parses; month 3 day 5 becomes "03月05日".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM月dd日");
        String monthDay = null;
        try {
            monthDay = monthDayFormat.format(dateFormat.parse(record.getOperDate()).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A title made of all three parts looks like "03月05日 North Plot Sowing ", keeping the
        // trailing space; each missing part becomes a lone space.
        if(!StringUtils.isEmpty(monthDay)){
            sb.append(monthDay+" ");
        }else{
            sb.append(" ");
        }
        if(!StringUtils.isEmpty(record.getFieldName())){
            sb.append(record.getFieldName()+" ");
        }else{
            sb.append(" ");
        }
        if(!StringUtils.isEmpty(record.getOperStepName())){
            sb.append(record.getOperStepName()+" ");
        }else{
            sb.append(" ");
        }
        title.set(sb.toString());
    }
}
