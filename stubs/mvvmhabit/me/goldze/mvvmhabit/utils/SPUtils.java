// Stand-in for the mvvmhabit framework's SPUtils: the application's default SharedPreferences.
package me.goldze.mvvmhabit.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import me.goldze.mvvmhabit.base.BaseApplication;

public class SPUtils {
    private static final SPUtils INSTANCE = new SPUtils();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    /** Looked up on each use, so it always belongs to the current application. */
    private static SharedPreferences sp() {
        // The library keeps its own file named spUtils, not the default preferences.
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /** "" when not set. */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    /** -1 when not set. */
    public int getInt(String key) {
        return sp().getInt(key, -1);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
