/*
 * Holds one parameter item as paraId, descr, seqno, name, pgroupId and value, and lets it cross a
 * Parcel. FieldFarmingOperationEntity passes this class's CREATOR to createTypedArrayList to
 * rebuild its four lists. The only constructor reads from a Parcel, in the same order
 * writeToParcel writes.
 */
package com.cyrania.wmobile.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PlantKindEntity implements Parcelable {

    private String paraId;
    private String descr;
    /**
     * seqno is the only non-String field. It is written with writeInt in the third slot and
     * defaults to 0.
     */
    private int seqno;
    private String name;
    private String pgroupId;

    private String value;


    /**
     * The read order (paraId, descr, seqno, name, pgroupId, value) must match writeToParcel
     * exactly. A mismatch shifts every later field and puts an int where a String is expected.
     */
    protected PlantKindEntity(Parcel in) {
        paraId = in.readString();
        descr = in.readString();
        seqno = in.readInt();
        name = in.readString();
        pgroupId = in.readString();
        value = in.readString();
    }



    public String getParaId() {
        return paraId;
    }

    public void setParaId(String paraId) {
        this.paraId = paraId;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public int getSeqno() {
        return seqno;
    }

    public void setSeqno(int seqno) {
        this.seqno = seqno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPgroupId() {
        return pgroupId;
    }

    public void setPgroupId(String pgroupId) {
        this.pgroupId = pgroupId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * This CREATOR is the one FieldFarmingOperationEntity passes to createTypedArrayList. Changing
     * how this class parcels itself therefore changes how those lists are read too.
     */
    public static final Creator<PlantKindEntity> CREATOR = new Creator<PlantKindEntity>() {
        @Override
        public PlantKindEntity createFromParcel(Parcel in) {
            return new PlantKindEntity(in);
        }

        @Override
        public PlantKindEntity[] newArray(int size) {
            return new PlantKindEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paraId);
        dest.writeString(descr);
        dest.writeInt(seqno);
        dest.writeString(name);
        dest.writeString(pgroupId);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
