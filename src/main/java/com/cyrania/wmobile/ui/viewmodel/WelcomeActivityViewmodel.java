/*
 * Chooses the first screen at launch from stored preferences. With a non-empty saved token it
 * clears two launch flags, increments the open count and starts HomeWebViewActivity; otherwise it
 * marks a first login, sets the count and starts LoginActivity. Either way the welcome screen
 * finishes right after starting the next one.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.support.annotation.NonNull;

import com.cyrania.wmobile.ui.activity.HomeWebViewActivity;
import com.cyrania.wmobile.ui.activity.LoginActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class WelcomeActivityViewmodel extends BaseViewModel {
    Handler handler = new Handler();

    public WelcomeActivityViewmodel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //如果有token。用户已经登陆了，那么跳转到HomeWebViewActivity
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            SPUtils.getInstance().put("isfirstlogin", false);
            SPUtils.getInstance().put("isopenapp", false);
            // Reads then writes the stored count, so a stored 3 becomes 4.
            SPUtils.getInstance().put("openapp_count", SPUtils.getInstance().getInt("openapp_count") + 1);
            startActivity(HomeWebViewActivity.class);
            finish();
        } else {
            SPUtils.getInstance().put("isfirstlogin", true);
            // On this path the count is set to a fixed 2 rather than incremented.
            SPUtils.getInstance().put("openapp_count", 2);
            startActivity(LoginActivity.class);
            finish();
        }
    }
}
