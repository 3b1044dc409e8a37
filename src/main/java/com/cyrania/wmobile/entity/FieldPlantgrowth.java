/*
 * Holds one growth report (image address, text, release time) and moves it through a Parcel, so
 * lists of reports can travel in an Intent. Fields are written and read in one fixed order, and
 * the parcel constructor and writeToParcel must keep that order in step.
 */
package com.cyrania.wmobile.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 长势: a growth report of a field. Parcelable so a list can be handed to ImageActivity.
 */
public class FieldPlantgrowth implements Parcelable {

    private String imgurl;
    private String content;
    private String releaseDate;//yyyy-MM-dd HH:mm:ss

    /**
     * Reads in the order writeToParcel writes: imgurl, content, releaseDate. A new field has to go
     * in at the same position in both.
     */
    protected FieldPlantgrowth(Parcel in) {
        imgurl = in.readString();
        content = in.readString();
        releaseDate = in.readString();
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getContent() {
        return content;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public static final Creator<FieldPlantgrowth> CREATOR = new Creator<FieldPlantgrowth>() {
        @Override
        public FieldPlantgrowth createFromParcel(Parcel in) {
            return new FieldPlantgrowth(in);
        }

        @Override
        public FieldPlantgrowth[] newArray(int size) {
            return new FieldPlantgrowth[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgurl);
        dest.writeString(content);
        dest.writeString(releaseDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
