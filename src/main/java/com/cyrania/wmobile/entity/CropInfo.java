/*
 * Holds one crop stage of a plant category as read-only data, exposed through getters with no
 * setters. Java serialization of it also writes farmingRecordList. Every FieldFarmingRecord in
 * that list must therefore be serializable, or writing throws NotSerializableException.
 */
package com.cyrania.wmobile.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A crop stage (农时) of a plant category, with the farming records made in it.
 */
public class CropInfo implements Serializable {

    private int id;
    private String farmingPeriod;
    private String periodName;
    private String operStep;//农事操作步骤, 逗号分隔
    private String intro;
    private String imgUrl;
    private String remark;//html
    private List<FieldFarmingRecord> farmingRecordList;

    public int getId() {
        return id;
    }

    public String getFarmingPeriod() {
        return farmingPeriod;
    }

    public String getPeriodName() {
        return periodName;
    }

    public String getOperStep() {
        return operStep;
    }

    public String getIntro() {
        return intro;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns the stored list itself, which is null when no list was set.
     */
    public List<FieldFarmingRecord> getFarmingRecordList() {
        return farmingRecordList;
    }
}
