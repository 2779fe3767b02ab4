/*
 * One included extra for check-in as Gson reads it from JSON. It holds an amount, an assistOpted
 * flag with assistSlotFrom and assistSlotTo strings, and the codeType, column, row and ssrType
 * strings. It can be handed on as a Parcelable or Serializable. The parcel layout is a fixed field
 * order that writeToParcel and the Parcel constructor must both follow.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckinIncludedExtra implements Parcelable, Serializable {

    /**
     * The boxed Double and Boolean stay null when a key is missing, unlike primitives, which would
     * default to 0.0 or false.
     */
    @SerializedName("amount")
    private Double amount;
    @SerializedName("assistOpted")
    private Boolean assistOpted;
    @SerializedName("assistSlotFrom")
    private String assistSlotFrom;
    @SerializedName("assistSlotTo")
    private String assistSlotTo;
    @SerializedName("codeType")
    private String codeType;
    @SerializedName("column")
    private String column;
    @SerializedName("row")
    private String row;
    @SerializedName("ssrType")
    private String ssrType;

    public CheckinIncludedExtra() {
    }

    public Double getAmount() {
        return amount;
    }

    public Boolean getAssistOpted() {
        return assistOpted;
    }

    public String getAssistSlotFrom() {
        return assistSlotFrom;
    }

    public String getAssistSlotTo() {
        return assistSlotTo;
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

    public String getSsrType() {
        return ssrType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes a type tag, which lets a null Double or Boolean be written;
        // writeDouble could not carry null and would throw on unboxing.
        dest.writeValue(this.amount);
        dest.writeValue(this.assistOpted);
        dest.writeString(this.assistSlotFrom);
        dest.writeString(this.assistSlotTo);
        dest.writeString(this.codeType);
        dest.writeString(this.column);
        dest.writeString(this.row);
        dest.writeString(this.ssrType);
    }

    protected CheckinIncludedExtra(Parcel in) {
        // readValue returns null for a written null, so an unset amount or assistOpted stays null;
        // each cast matches the type written at the same position.
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.assistOpted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.assistSlotFrom = in.readString();
        this.assistSlotTo = in.readString();
        this.codeType = in.readString();
        this.column = in.readString();
        this.row = in.readString();
        this.ssrType = in.readString();
    }

    public static final Creator<CheckinIncludedExtra> CREATOR = new Creator<CheckinIncludedExtra>() {
        @Override
        public CheckinIncludedExtra createFromParcel(Parcel source) {
            return new CheckinIncludedExtra(source);
        }

        @Override
        public CheckinIncludedExtra[] newArray(int size) {
            return new CheckinIncludedExtra[size];
        }
    };
}
