/*
 * Holds the app's custom permission name as a reusable string constant.
 */
package com.cyrania.wmobile;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.cyrania.wmobile.permission.JPUSH_MESSAGE";
    }
}
