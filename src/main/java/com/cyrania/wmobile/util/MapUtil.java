/*
 * Opens a driving route in one of three map apps. It builds that app's URI scheme string and sends
 * a VIEW intent limited to the app's package. The isXInstalled checks look the package up, and
 * open assumes the app exists, so callers check first. Names are URI-encoded, and a null name
 * becomes empty.
 */
package com.cyrania.wmobile.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cyrania.wmobile.app.WmobileApp;

/**
 * Route planning in an installed map app (百度/高德/腾讯). A start of 0,0 means "my location".
 */
public class MapUtil {
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String GAODE = "com.autonavi.minimap";
    private static final String TENCENT = "com.tencent.map";

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(GAODE);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(TENCENT);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so the
     * exception is the "no" answer; the application instance supplies the PackageManager, so no
     * Context parameter is needed.
     */
    private static boolean isInstalled(String packageName) {
        try {
            WmobileApp.getInstances().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openBaiDuNavi(Context context, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        String uri = "baidumap://map/direction?";
        // The start is dropped only when both coordinates are zero; a start at latitude 0 with
        // longitude 126.6 is still sent.
        if (sLat != 0 || sLon != 0) {
            uri += "origin=latlng:" + sLat + "," + sLon + "|name:" + encode(sName) + "&";
        }
        // Baidu takes latitude then longitude: dLat 45.5 and dLon 126.6 give latlng:45.5,126.6.
        uri += "destination=latlng:" + dLat + "," + dLon + "|name:" + encode(dName)
                + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        open(context, uri, BAIDU);
    }

    public static void openGaoDeNavi(Context context, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName();
        if (sLat != 0 || sLon != 0) {
            uri += "&slat=" + sLat + "&slon=" + sLon + "&sname=" + encode(sName);
        }
        uri += "&dlat=" + dLat + "&dlon=" + dLon + "&dname=" + encode(dName) + "&dev=0&t=0";
        open(context, uri, GAODE);
    }

    public static void openTencentMap(Context context, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        // Tencent always gets a from name, which is empty when sName is null. When both start
        // coordinates are zero it gets CurrentLocation in place of them.
        String uri = "qqmap://map/routeplan?type=drive&from=" + encode(sName) + "&fromcoord="
                + (sLat != 0 || sLon != 0 ? sLat + "," + sLon : "CurrentLocation")
                + "&to=" + encode(dName) + "&tocoord=" + dLat + "," + dLon + "&referer=" + context.getPackageName();
        open(context, uri, TENCENT);
    }

    private static String encode(String name) {
        return name == null ? "" : Uri.encode(name);
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage keeps the intent to that one app. If the app is missing, startActivity throws
        // ActivityNotFoundException instead of offering a chooser. NEW_TASK lets a non-activity
        // context start it.
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
