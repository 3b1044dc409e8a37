/*
 * Carries one pest or disease prediction for a field and makes it Parcelable. writeToParcel writes
 * six strings. CREATOR rebuilds the object through the protected constructor, which reads them
 * back in the same order.
 */
package com.cyrania.wmobile.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 病虫害预测 of a field. Parcelable so a list can be handed to ImageActivity.
 */
public class FieldPestprediction implements Parcelable {

    private String type;//病虫害类型
    private String grade;//等级
    private String description;
    private String content;//html
    private String imgurl;
    private String preDate;//yyyy-MM-dd HH:mm:ss

    /**
     * Reads must follow the exact order of writeToParcel. A new field must go at the same position
     * in both, or later strings land in the wrong fields.
     */
    protected FieldPestprediction(Parcel in) {
        type = in.readString();
        grade = in.readString();
        description = in.readString();
        content = in.readString();
        imgurl = in.readString();
        preDate = in.readString();
    }

    public String getType() {
        return type;
    }

    public String getGrade() {
        return grade;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getPreDate() {
        return preDate;
    }

    public static final Creator<FieldPestprediction> CREATOR = new Creator<FieldPestprediction>() {
        @Override
        public FieldPestprediction createFromParcel(Parcel in) {
            return new FieldPestprediction(in);
        }

        @Override
        public FieldPestprediction[] newArray(int size) {
            // Parcel uses this when reading arrays. All slots start as null.
            return new FieldPestprediction[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(grade);
        dest.writeString(description);
        dest.writeString(content);
        dest.writeString(imgurl);
        dest.writeString(preDate);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }
}
