/*
 * Start screen that inflates the welcome layout, binds its view model to the viewmodel variable
 * and, when data setup runs, switches the status bar to immersive mode.
 */
package com.cyrania.wmobile.ui.activity;

import android.os.Bundle;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.databinding.ActivityWelcomeBinding;
import com.cyrania.wmobile.ui.viewmodel.WelcomeActivityViewmodel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 启动页
 */

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, WelcomeActivityViewmodel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        StatusBarUtil.immersive(this);
    }

}
