/*
 * Pairs an organisation's name and id and lets the pair travel in a Parcel. The public constructor
 * takes the name first and the id second, and writeToParcel and the Parcel constructor use that
 * same order.
 */
package com.cyrania.wmobile.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ServerStation implements Parcelable{

    private String orgName;
    private String orgId;

    /**
     * Both arguments are Strings, so a call that swaps name and id still compiles and stores them
     * reversed.
     */
    public ServerStation(String orgName,String orgId){
        this.orgName = orgName;
        this.orgId= orgId;
    }

    /**
     * Reads orgName before orgId, matching writeToParcel. Reversing either method swaps the two
     * values without any error.
     */
    protected ServerStation(Parcel in) {
        orgName = in.readString();
        orgId = in.readString();
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public static final Creator<ServerStation> CREATOR = new Creator<ServerStation>() {
        @Override
        public ServerStation createFromParcel(Parcel in) {
            return new ServerStation(in);
        }

        @Override
        public ServerStation[] newArray(int size) {
            return new ServerStation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orgName);
        dest.writeString(orgId);
    }
}
