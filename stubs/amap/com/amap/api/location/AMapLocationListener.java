// Stand-in for AMap Location's AMapLocationListener: receives each fix (or error) on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
