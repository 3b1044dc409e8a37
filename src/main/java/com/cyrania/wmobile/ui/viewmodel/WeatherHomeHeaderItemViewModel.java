/*
 * Turns one forecast entry into the display values of a header row on the main screen. It builds a
 * Chinese weekday label from the date, picks a day weather icon and a wind icon through Constants,
 * and formats a temperature range text and the day wind level. All work happens once in the
 * constructor, so a changed forecast needs a new item.
 */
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

public class WeatherHomeHeaderItemViewModel extends ItemViewModel<MainActivityViewModel> {

    public ObservableField<String> mDate = new ObservableField<String>();

    /**
     * Plain Drawable fields, not observable ones, so reassigning them after binding does not
     * update a bound view.
     */
    public Drawable iconDay;
    public Drawable iconNight;

    public ObservableField<String> mTempDay = new ObservableField<String>();
    public ObservableField<String> mTempNight = new ObservableField<String>();

    public Drawable windIcon;
    public ObservableField<String>windLevelDay = new ObservableField<String>();

    public WeatherHomeHeaderItemViewModel(@NonNull MainActivityViewModel viewModel, WeatherEntity.ForecastBean forecast) {
        super(viewModel);
        mDate.set(getWeek(forecast.getPredictDate()));
        iconDay = ContextCompat.getDrawable(viewModel.getApplication(), Constants.getWeatherDayIcon(forecast.getConditionIdDay()));
        // Values are concatenated as returned with no formatting; for example, a day value of 18
        // and a night value of 9 give "18~9℃".
        mTempDay.set(forecast.getTempDay() + "~" + forecast.getTempNight()+"℃");
        windIcon = ContextCompat.getDrawable(viewModel.getApplication(), Constants.getWindIcon(forecast.getWindDirDay()));
        windLevelDay.set(forecast.getWindLevelDay());
    }

    /**
     * Parses a yyyy-MM-dd date and appends the matching weekday character to the "星期" prefix. If
     * parsing throws ParseException, the stack trace is printed and the calendar keeps the current
     * time, so the label shows today's weekday instead of failing.
     */
    private String getWeek(String date) {

        String week = "星期";
        // SimpleDateFormat is lenient by default and uses the default time zone, so an
        // out-of-range field such as month 13 rolls over into the next year rather than throwing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Exactly one of the seven checks matches, because DAY_OF_WEEK is always one of SUNDAY
        // through SATURDAY; for example, a Wednesday yields "星期三".
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            week += "日";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            week += "一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            week += "二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            week += "三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            week += "四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            week += "五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            week += "六";
        }
        return week;
    }
}
