// Stand-in for the mvvmhabit framework's KLog: logging that init(boolean) switches on or off.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public class KLog {
    private static final String TAG = "KLog";
    private static boolean showLog = true;

    public static void init(boolean isShowLog) {
        showLog = isShowLog;
    }

    public static void e(Throwable t) {
        if (showLog) {
            Log.e(TAG, String.valueOf(t), t);
        }
    }
}
