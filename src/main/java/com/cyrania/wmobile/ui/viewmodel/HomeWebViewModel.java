/*
 * Home web screen view model; it adds no state or behavior beyond BaseViewModel, and its onCreate
 * only calls the base class.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 首页的web视图模型类
 */

public class HomeWebViewModel extends BaseViewModel {

    public HomeWebViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

}
