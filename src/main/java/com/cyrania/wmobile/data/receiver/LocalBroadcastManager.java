/*
 * Wraps the support library's local broadcast manager in a lazily created, process-wide singleton.
 * Every register, unregister and send call goes straight to the one wrapped manager, so
 * getInstance must be called before any of them.
 */
package com.cyrania.wmobile.data.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Broadcasts delivered only inside the app; hands on to the support library's manager.
 */
public class LocalBroadcastManager {
    /**
     * Built once by getInstance and then kept for the life of the process.
     */
    private static LocalBroadcastManager instance;
    private final android.support.v4.content.LocalBroadcastManager manager;

    private LocalBroadcastManager(Context context) {
        manager = android.support.v4.content.LocalBroadcastManager.getInstance(context);
    }

    /**
     * Synchronized so that two threads calling it for the first time at once still create only one
     * instance.
     */
    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            // The application context is passed on instead of the caller's, so an activity or
            // service handed in is not kept by the long-lived manager.
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
