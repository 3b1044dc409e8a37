/*
 * Holds four lists of PlantKindEntity items and lets them travel between Android components inside
 * a Parcel. writeToParcel writes the lists in the fixed order UNIT, PERIOD, INPUTS, OPER_STEP, and
 * the Parcel constructor reads them back in that same order through PlantKindEntity.CREATOR, so
 * the two methods must change together. The only constructor takes a Parcel, and CREATOR is how
 * the platform calls it.
 */
package com.cyrania.wmobile.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FieldFarmingOperationEntity implements Parcelable {

    private List<PlantKindEntity> UNIT;
    private List<PlantKindEntity> PERIOD;
    private List<PlantKindEntity> INPUTS;
    private List<PlantKindEntity> OPER_STEP;

    public List<PlantKindEntity> getUNIT() {
        return UNIT;
    }

    public void setUNIT(List<PlantKindEntity> UNIT) {
        this.UNIT = UNIT;
    }

    public List<PlantKindEntity> getPERIOD() {
        return PERIOD;
    }

    public void setPERIOD(List<PlantKindEntity> PERIOD) {
        this.PERIOD = PERIOD;
    }


    public List<PlantKindEntity> getINPUTS() {
        return INPUTS;
    }

    public void setINPUTS(List<PlantKindEntity> INPUTS) {
        this.INPUTS = INPUTS;
    }

    public List<PlantKindEntity> getOPER_STEP() {
        return OPER_STEP;
    }

    public void setOPER_STEP(List<PlantKindEntity> OPER_STEP) {
        this.OPER_STEP = OPER_STEP;
    }




    /**
     * Each createTypedArrayList call consumes one list written by writeTypedList, so reordering
     * these lines would hand one list's items to another field. A list that was null when written
     * comes back as null, not empty.
     */
    protected FieldFarmingOperationEntity(Parcel in) {
        UNIT = in.createTypedArrayList(PlantKindEntity.CREATOR);
        PERIOD = in.createTypedArrayList(PlantKindEntity.CREATOR);
        INPUTS = in.createTypedArrayList(PlantKindEntity.CREATOR);
        OPER_STEP = in.createTypedArrayList(PlantKindEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(UNIT);
        dest.writeTypedList(PERIOD);
        dest.writeTypedList(INPUTS);
        dest.writeTypedList(OPER_STEP);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract looks up this static CREATOR field to rebuild instances. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<FieldFarmingOperationEntity> CREATOR = new Creator<FieldFarmingOperationEntity>() {
        @Override
        public FieldFarmingOperationEntity createFromParcel(Parcel in) {
            return new FieldFarmingOperationEntity(in);
        }

        @Override
        public FieldFarmingOperationEntity[] newArray(int size) {
            return new FieldFarmingOperationEntity[size];
        }
    };
}
