/*
 * Holds one farming-operation entry for a field: who, which field and plant, the operation date
 * and step, inputs, brand, unit, media links and an int ciId, almost all kept as raw Strings with
 * no parsing or checks. The same object can be carried three ways: Java serialization, an Android
 * Parcel, or as an item in a multi-type list adapter via MultiItemEntity. The Parcel constructor
 * and writeToParcel each handle 22 Strings and one int in the same fixed order. Instances are
 * usually built with the no-arg constructor and filled through setters.
 */
package com.cyrania.wmobile.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 *
 * 地块农事操作记录
 */

public class FieldFarmingRecord implements MultiItemEntity, Serializable, Parcelable {

    private String fmId;
    private String userId;
    private String fieldId;
    private String fieldName;
    private String plantCategory;
    private String plantVariety;
    /**
     * farmingPeriod and periodName are separate fields, as are operStep and operStepName. Nothing
     * in this class derives one from the other or keeps them in step, so callers set each one
     * themselves.
     */
    private String farmingPeriod;
    private String operDate;
    private String operStep;
    private String imgUrl;
    private String remark;
    private String ruralCapital;
    private String location;
    private String recordType;
    private String inputs;

    private String brand;

    private String unit;
    private String periodName;
    private String operStepName;
    private String urls;//图片
    /**
     * As a primitive int, ciId is never null and reads 0 until it is set.
     */
    private int ciId;//附件id

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Although declared between accessors, videoUrl is still parceled, just after ciId, as the
     * second-to-last value.
     */
    private String videoUrl;

    public String getVurls() {
        return vurls;
    }

    public void setVurls(String vurls) {
        this.vurls = vurls;
    }

    private String vurls;

    public int getCiId() {
        return ciId;
    }

    public void setCiId(int ciId) {
        this.ciId = ciId;
    }

    public String getFmId() {
        return fmId;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public String getOperStepName() {
        return operStepName;
    }

    public void setOperStepName(String operStepName) {
        this.operStepName = operStepName;
    }

    public void setFmId(String fmId) {
        this.fmId = fmId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getPlantCategory() {
        return plantCategory;
    }

    public void setPlantCategory(String plantCategory) {
        this.plantCategory = plantCategory;
    }

    public String getPlantVariety() {
        return plantVariety;
    }

    public void setPlantVariety(String plantVariety) {
        this.plantVariety = plantVariety;
    }

    public String getFarmingPeriod() {
        return farmingPeriod;
    }

    public void setFarmingPeriod(String farmingPeriod) {
        this.farmingPeriod = farmingPeriod;
    }

    public String getOperDate() {
        return operDate;
    }

    public void setOperDate(String operDate) {
        this.operDate = operDate;
    }

    public String getOperStep() {
        return operStep;
    }

    public void setOperStep(String operStep) {
        this.operStep = operStep;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRuralCapital() {
        return ruralCapital;
    }

    public void setRuralCapital(String ruralCapital) {
        this.ruralCapital = ruralCapital;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getInputs() {
        return inputs;
    }

    public void setInputs(String inputs) {
        this.inputs = inputs;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    /**
     * Leaves every String null and ciId at 0 until the setters fill them in.
     */
    public FieldFarmingRecord() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, with the int ciId after urls and before
     * videoUrl. A field added to one method but not the other, or placed at a different position,
     * shifts every later value; an int read in place of a String would also go wrong.
     */
    protected FieldFarmingRecord(Parcel in) {
        fmId = in.readString();
        userId = in.readString();
        fieldId = in.readString();
        fieldName = in.readString();
        plantCategory = in.readString();
        plantVariety = in.readString();
        farmingPeriod = in.readString();
        operDate = in.readString();
        operStep = in.readString();
        imgUrl = in.readString();
        remark = in.readString();
        ruralCapital = in.readString();
        location = in.readString();
        recordType = in.readString();
        inputs = in.readString();
        brand = in.readString();
        unit = in.readString();
        periodName = in.readString();
        operStepName = in.readString();
        urls = in.readString();
        ciId = in.readInt();
        videoUrl = in.readString();
        vurls = in.readString();
    }



    /**
     * writeString accepts null and readString gives null back, so fields that were never set
     * survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fmId);
        dest.writeString(userId);
        dest.writeString(fieldId);
        dest.writeString(fieldName);
        dest.writeString(plantCategory);
        dest.writeString(plantVariety);
        dest.writeString(farmingPeriod);
        dest.writeString(operDate);
        dest.writeString(operStep);
        dest.writeString(imgUrl);
        dest.writeString(remark);
        dest.writeString(ruralCapital);
        dest.writeString(location);
        dest.writeString(recordType);
        dest.writeString(inputs);
        dest.writeString(brand);
        dest.writeString(unit);
        dest.writeString(periodName);
        dest.writeString(operStepName);
        dest.writeString(urls);
        dest.writeInt(ciId);
        dest.writeString(videoUrl);
        dest.writeString(vurls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform rebuilds records through this static field. newArray returns an array of null
     * slots.
     */
    public static final Creator<FieldFarmingRecord> CREATOR = new Creator<FieldFarmingRecord>() {
        @Override
        public FieldFarmingRecord createFromParcel(Parcel in) {
            return new FieldFarmingRecord(in);
        }

        @Override
        public FieldFarmingRecord[] newArray(int size) {
            return new FieldFarmingRecord[size];
        }
    };

    /**
     * Returns the constant 1, so every record reports the same view type to a multi-item adapter.
     * Showing records in different layouts would require this to vary per instance.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
