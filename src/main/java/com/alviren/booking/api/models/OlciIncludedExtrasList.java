/*
 * Holds one included-extra record as Gson maps it from JSON, and can be passed between Android
 * components as a Parcelable or written with Java serialization. The nullable Double and Boolean
 * are encoded by hand: a marker byte comes before the amount, and the assist flag is packed into a
 * single three-state byte. writeToParcel and the Parcel constructor must walk the fields in the
 * same order, and for row that order differs from the declaration order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because the class is also Serializable, every field type must stay serializable. Today they are
 * all String, Double or Boolean.
 */
public class OlciIncludedExtrasList implements Parcelable, Serializable {

    @SerializedName("ssrType")
    private String ssrType;
    @SerializedName("codeType")
    private String codeType;
    @SerializedName("amount")
    private Double amount;
    @SerializedName("chargeID")
    private String chargeID;
    @SerializedName("subCodeType")
    private String subCodeType;
    @SerializedName("column")
    private String column;
    @SerializedName("row")
    private String row;
    @SerializedName("assistSlotFrom")
    private String assistSlotFrom;
    @SerializedName("assistSlotTo")
    private String assistSlotTo;
    @SerializedName("isAssistOpted")
    private Boolean isAssistOpted;
    /**
     * seatAssignmentType and row have no setters here, so they are filled by Gson or by the Parcel
     * constructor.
     */
    @SerializedName("seatAssignmentType")
    private String seatAssignmentType;

    public OlciIncludedExtrasList() {
    }

    protected OlciIncludedExtrasList(Parcel in) {
        ssrType = in.readString();
        codeType = in.readString();
        // A 0 byte means amount was null when written; otherwise a double follows. Without this
        // marker the reader could not tell null from a value.
        if (in.readByte() == 0) {
            amount = null;
        } else {
            amount = in.readDouble();
        }
        chargeID = in.readString();
        subCodeType = in.readString();
        column = in.readString();
        assistSlotFrom = in.readString();
        assistSlotTo = in.readString();
        byte tmpIsAssistOpted = in.readByte();
        // Decodes the three-state flag: 0 gives null, 1 gives true, and any other value, as
        // written 2, gives false.
        isAssistOpted = tmpIsAssistOpted == 0 ? null : tmpIsAssistOpted == 1;
        seatAssignmentType = in.readString();
        // row is read last because writeToParcel writes it last, after seatAssignmentType, even
        // though it is declared next to column.
        row = in.readString();
    }

    /**
     * Android looks up this field by name to rebuild instances, and newArray supplies typed
     * arrays.
     */
    public static final Creator<OlciIncludedExtrasList> CREATOR = new Creator<OlciIncludedExtrasList>() {
        @Override
        public OlciIncludedExtrasList createFromParcel(Parcel in) {
            return new OlciIncludedExtrasList(in);
        }

        @Override
        public OlciIncludedExtrasList[] newArray(int size) {
            return new OlciIncludedExtrasList[size];
        }
    };

    public Double getAmount() {
        return amount;
    }

    public Boolean getAssistOpted() {
        return isAssistOpted;
    }

    public String getAssistSlotFrom() {
        return assistSlotFrom;
    }

    public String getAssistSlotTo() {
        return assistSlotTo;
    }

    public String getChargeID() {
        return chargeID;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getColumn() {
        return column;
    }

    public String getRow() {
        return row;
    }

    public String getSeatAssignmentType() {
        return seatAssignmentType;
    }

    public String getSsrType() {
        return ssrType;
    }

    public String getSubCodeType() {
        return subCodeType;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAssistOpted(Boolean assistOpted) {
        isAssistOpted = assistOpted;
    }

    public void setAssistSlotFrom(String assistSlotFrom) {
        this.assistSlotFrom = assistSlotFrom;
    }

    public void setAssistSlotTo(String assistSlotTo) {
        this.assistSlotTo = assistSlotTo;
    }

    public void setChargeID(String chargeID) {
        this.chargeID = chargeID;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public void setSsrType(String ssrType) {
        this.ssrType = ssrType;
    }

    public void setSubCodeType(String subCodeType) {
        this.subCodeType = subCodeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(ssrType);
        dest.writeString(codeType);
        // writeDouble cannot take null, so a marker byte tells the reader whether a value follows.
        // For example, an amount of 12.5 writes 1 and then 12.5, while null writes only 0.
        if (amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(amount);
        }
        dest.writeString(chargeID);
        dest.writeString(subCodeType);
        dest.writeString(column);
        dest.writeString(assistSlotFrom);
        dest.writeString(assistSlotTo);
        // Encodes null as 0, true as 1 and false as 2. For example, Boolean.FALSE writes 2, and
        // the constructor reads that back as false because it is non-zero and not 1.
        dest.writeByte((byte) (isAssistOpted == null ? 0 : isAssistOpted ? 1 : 2));
        dest.writeString(seatAssignmentType);
        dest.writeString(row);
    }
}
