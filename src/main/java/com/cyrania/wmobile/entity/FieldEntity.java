package com.cyrania.wmobile.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 地块. In the farming-operation list it is the level-0 item and its farming records are the sub
 * items. Only Serializable (not Parcelable), so putExtra("entity", field) stays unambiguous.
 */
public class FieldEntity extends AbstractExpandableItem<FieldFarmingRecord> implements MultiItemEntity, Serializable {

    private String fieldId;
    private String userId;
    private String name;
    private Integer fieldType;//1 旱田 2 水田; null (left out of an update) keeps the stored type
    private Double area;//面积(亩)
    private String plantCategoryId;//DADOU/SHUIDAO/YUMI
    private String plantVarietyId;
    /**
     * Boundary as space-separated "lng,lat" pairs; may be null, "" or "null".
     */
    private String linearRing;
    private String coordinates;//中心点 "lng,lat "
    /**
     * Built on the client from linearRing.
     */
    private List<CoordinatesBean> coordinatess;
    private String countyId;

    @Override
    public int getItemType() {
        // Always 0, so every field shares one view type in the multi-item adapter.
        return 0;
    }

    @Override
    public int getLevel() {
        // Always 0, so a field is the top level of the expandable list and its records sit below
        // it.
        return 0;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This is an Integer that may be null, and unboxing it to int then throws
     * NullPointerException.
     */
    public Integer getFieldType() {
        return fieldType;
    }

    public void setFieldType(Integer fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * This may be null, and unboxing it to double then throws NullPointerException.
     */
    public Double getArea() {
        return area;
    }

    public void setArea(Double area) {
        this.area = area;
    }

    public String getPlantCategoryId() {
        return plantCategoryId;
    }

    public void setPlantCategoryId(String plantCategoryId) {
        this.plantCategoryId = plantCategoryId;
    }

    public String getPlantVarietyId() {
        return plantVarietyId;
    }

    public void setPlantVarietyId(String plantVarietyId) {
        this.plantVarietyId = plantVarietyId;
    }

    public String getLinearRing() {
        return linearRing;
    }

    /**
     * This does not rebuild coordinatess. After a new ring the point list stays stale until
     * setCoordinatess is called.
     */
    public void setLinearRing(String linearRing) {
        this.linearRing = linearRing;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public List<CoordinatesBean> getCoordinatess() {
        return coordinatess;
    }

    /**
     * The list is stored as given, with no copy and no check against linearRing.
     */
    public void setCoordinatess(List<CoordinatesBean> coordinatess) {
        this.coordinatess = coordinatess;
    }

    public String getCountyId() {
        return countyId;
    }

    /**
     * One boundary point; the two parts of a linearRing pair, longitude first.
     */
    public static class CoordinatesBean implements Serializable {

        /**
         * Both parts are strings. No parsing or range check happens here.
         */
        private String longitude;
        private String latitude;

        public CoordinatesBean(String longitude, String latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }
    }
}
