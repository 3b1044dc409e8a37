package com.cyrania.wmobile.ui.viewmodel;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.entity.WeatherEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One forecast day in the home header: weekday label, day icon, temperature range and wind.
 */
public class WeatherHomeHeaderItemViewModel extends ItemViewModel<MainActivityViewModel> {

    public ObservableField<String> mDate = new ObservableField<String>();

    public Drawable iconDay;
    public Drawable iconNight;

    public ObservableField<String> mTempDay = new ObservableField<String>();
    public ObservableField<String> mTempNight = new ObservableField<String>();

    public Drawable windIcon;
    public ObservableField<String>windLevelDay = new ObservableField<String>();

    public WeatherHomeHeaderItemViewModel(@NonNull MainActivityViewModel viewModel, WeatherEntity.ForecastBean model) {
        super(viewModel);
        // Only the day icon is loaded; iconNight stays null.
        mDate.set(getWeek(model.getPredictDate()));
        iconDay = ContextCompat.getDrawable(viewModel.getApplication(), Constants.getWeatherDayIcon(model.getConditionIdDay()));
        // Shown as day then night, e.g. 25 and 18 give "25~18℃".
        mTempDay.set(model.getTempDay() + "~" + model.getTempNight()+"℃");
        windIcon = ContextCompat.getDrawable(viewModel.getApplication(), Constants.getWindIcon(model.getWindDirDay()));
        windLevelDay.set(model.getWindLevelDay());
    }

    /**
     * Turns a "yyyy-MM-dd" date into a Chinese weekday label, e.g. a Monday gives 星期一.
     */
    private String getWeek(String pTime) {

        String Week = "星期";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // If parsing fails the calendar keeps the current time, so today's weekday is shown
            // instead of an error.
            c.setTime(format.parse(pTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday, hence 日 at 1.
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            Week += "日";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            Week += "一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            Week += "二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            Week += "三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            Week += "四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            Week += "五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            Week += "六";
        }
        return Week;
    }
}
