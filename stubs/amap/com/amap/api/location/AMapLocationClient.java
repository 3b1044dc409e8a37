// Stand-in for AMap Location's AMapLocationClient: one fix from Android's LocationManager, address from Geocoder.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final Geocoder geocoder;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    /**
     * The option is stored but never read in this stub; AMap's client applies the option's mode
     * and interval.
     */
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable deliver = this::deliver;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.geocoder = new Geocoder(this.context);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Posts one delivery and nothing repeats, whereas AMap's client keeps reporting at intervals
     * unless it is set to locate once.
     */
    public void startLocation() {
        main.removeCallbacks(deliver);
        main.post(deliver);
    }

    public void stopLocation() {
        main.removeCallbacks(deliver);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        if (listener != null) {
            listener.onLocationChanged(locate());
        }
    }

    private AMapLocation locate() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return failure("no location permission");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        for (String provider : PROVIDERS) {
            if (manager != null && manager.isProviderEnabled(provider)) {
                fix = manager.getLastKnownLocation(provider);
                if (fix != null) {
                    break;
                }
            }
        }
        if (fix == null) {
            return failure("no location available from the enabled providers");
        }
        AMapLocation location = new AMapLocation(fix);
        try {
            List<Address> addresses = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address a = addresses.get(0);
                location.setAddress(text(a.getLocality()), text(a.getSubLocality() != null ? a.getSubLocality() : a.getSubAdminArea()), text(a.getThoroughfare()),
                        text(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null));
            }
        } catch (IOException | IllegalArgumentException e) {
            // no geocoder service: the address parts stay empty
        }
        return location;
    }

    /**
     * Every failure here carries code 12, even when no provider has a fix; AMap gives other causes
     * other codes.
     */
    private static AMapLocation failure(String info) {
        AMapLocation location = new AMapLocation("");
        location.setError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, info);
        return location;
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
