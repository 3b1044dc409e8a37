/*
 * Sets up process-wide state when the Android application object is created. It publishes itself
 * in a static field, turns on KLog output, applies a crash-handler configuration and starts X5
 * web-core initialisation before installing MultiDex.
 */
package com.cyrania.wmobile.app;

import android.database.sqlite.SQLiteDatabase;
import android.support.multidex.MultiDex;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.ui.activity.MainActivity;
import com.tencent.smtt.sdk.QbSdk;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;

public class WmobileApp extends BaseApplication {
    private SQLiteDatabase db;
    /**
     * Holds the running application object. It stays null until onCreate has run, so getInstances
     * called before that returns null.
     */
    public static WmobileApp instances;

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        KLog.init(true);
        //崩溃捕获配置
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT) //背景模式
                .enabled(false) //是否启动全局异常捕获
                .showErrorDetails(false) //是否显示错误详细信息
                .showRestartButton(false) //是否显示重启按钮
                .trackActivities(false) //是否跟踪Activity
                .minTimeBetweenCrashesMs(2000) //崩溃的间隔时间(毫秒)
                .errorDrawable(R.mipmap.logo) //错误图标
                .restartActivity(MainActivity.class) //重新启动后的activity
                .apply();

        // Both callbacks are empty, so the outcome of X5 initialisation, including the isX5Core
        // flag, is not acted on anywhere here.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5Core) {

            }

            @Override
            public void onCoreInitFinished() {

            }
        };
        QbSdk.initX5Environment(getApplicationContext(),cb);
        MultiDex.install(this);
    }

    public static WmobileApp getInstances() {
        return instances;
    }

}
