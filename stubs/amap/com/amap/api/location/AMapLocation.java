// Stand-in for AMap Location's AMapLocation: an android.location.Location with an error code and address parts.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /**
     * These codes are package-private in this stub, whereas AMap's AMapLocation declares them
     * public, so only this package can name them.
     */
    static final int LOCATION_SUCCESS = 0;
    static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private String city = "";
    private String district = "";
    private String street = "";
    private String address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    void setError(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    void setAddress(String city, String district, String street, String address) {
        this.city = city;
        this.district = district;
        this.street = street;
        this.address = address;
    }

    @Override
    public String toString() {
        return "AMapLocation{errorCode=" + errorCode + ", errorInfo=" + errorInfo + ", city=" + city + ", district="
                + district + ", street=" + street + ", address=" + address + ", " + super.toString() + "}";
    }
}
