/*
 * Collects small app helpers that read the installed version name, check whether a process with a
 * given name is running, and turn a chart x value into a month-day label. The x value is read as a
 * number of days back. DateValueFormat passes that value to getTime, which works from the current
 * date and handles month boundaries with hand-written day tables.
 */
package com.cyrania.wmobile.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cyrania.wmobile.app.WmobileApp;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CommonUtils {

    /**
     * 获取当前版本号
     */
    public static String getVersionNumber() {
        String versionNumber; //版本号

        try {
            // Reads the version name of this app's own package through the application context. On
            // any failure the method returns a fixed Chinese message instead of throwing.
            PackageManager manager = WmobileApp.getInstances().getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(WmobileApp.getInstances().getApplicationContext().getPackageName(), 0);
            versionNumber = info.versionName;
        } catch (Exception e) {
            versionNumber = "获取版本号失败";
            e.printStackTrace();
        }
        return versionNumber;
    }

    /**
     * 判断App是否存活（即是否后台运行）
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos
                = activityManager.getRunningAppProcesses();
        for (int i = 0; i < processInfos.size(); i++) {
            // Matches the full process name exactly, so a process whose name has a ":suffix" after
            // the package does not count.
            if (processInfos.get(i).processName.equals(packageName)) {
                return true;
            }
        }

        return false;
    }

    //时间格式转换
    public static class DateValueFormat extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            // The cast truncates toward zero, so an axis value of 2.7 is labelled as daysBack 2.
            return getTime((int) value);
        }
    }

    public static String getTime(int daysBack) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int month = calendar.get(Calendar.MONTH);
        // daysBack 0 means yesterday. On the 10th, daysBack 2 gives day 7, and the final return
        // prints it as the 7th of the current month.
        int day = calendar.get(calendar.DAY_OF_MONTH) - daysBack - 1;
        //跨月时取上月（1月的上月为12月），2月不足30天则日数前移差额
        if (day <= 0) {
            // Day 0 makes the lenient calendar roll back to the last day of the previous month,
            // which also moves January back to December of the previous year.
            calendar.set(Calendar.DAY_OF_MONTH, 0);
            // From here month is 1-based and names the previous month, unlike the 0-based value
            // that the final return uses.
            month = calendar.get(Calendar.MONTH) + 1;
            // Shifts February onto the 30-day table. In a 28-day February, day 0 becomes -2, which
            // the 30-day branches turn into the 28th.
            if (month == 2) day -= 30 - calendar.get(Calendar.DAY_OF_MONTH);
        }
        // Day 0 is the previous month's last day, and each further step back subtracts one, so
        // each branch gives 31 or 30 minus the offset for day 0 down to -14. Example: on 3 March
        // of a non-leap year with daysBack 5, day is -3, is shifted to -5, and gives "2月25日".
        if (day == 0) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月31日";
            }
            return month + "月30日";
        } else if (day == -1) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月30日";
            }
            return month + "月29日";
        } else if (day == -2) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月29日";
            }
            return month + "月28日";
        } else if (day == -3) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月28日";
            }
            return month + "月27日";
        } else if (day == -4) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月27日";
            }
            return month + "月26日";
        } else if (day == -5) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月26日";
            }
            return month + "月25日";
        }else if (day == -6) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月25日";
            }
            return month + "月24日";
        }
        else if (day == -7) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月24日";
            }
            return month + "月23日";
        }
        else if (day == -8) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月23日";
            }
            return month + "月22日";
        }
        else if (day == -9) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月22日";
            }
            return month + "月21日";
        }
        else if (day == -10) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月21日";
            }
            return month + "月20日";
        }
        else if (day == -11) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月20日";
            }
            return month + "月19日";
        }
        else if (day == -12) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月19日";
            }
            return month + "月18日";
        }
        else if (day == -13) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月18日";
            }
            return month + "月17日";
        }
        else if (day == -14) {
            if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
                return month + "月17日";
            }
            return month + "月16日";
        }
        // Reached when day is above zero and month is still 0-based, hence the + 1.
        return (month + 1) + "月" + day + "日";
    }
}
