// Stand-in for the mvvmhabit framework's StringUtils.
package me.goldze.mvvmhabit.utils;

public class StringUtils {
    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
