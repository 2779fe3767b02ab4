/*
 * Holds one member document's id, type, issuing country and validity range as strings, mapped from
 * JSON keys by Gson and carried across Android components as a Parcelable. Every field has a
 * setter, so callers can build a document by hand as well as receive it parsed. The parcel format
 * is five strings in declaration order, and writeToParcel and the Parcel constructor must stay in
 * step whenever a field is added, removed or moved.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MemberDoc implements Parcelable {

    @SerializedName("validFrom")
    private String validFrom;
    @SerializedName("documentId")
    private String documentId;
    @SerializedName("documentType")
    private String documentType;
    @SerializedName("issuingCountry")
    private String issuingCountry;
    @SerializedName("validUntil")
    private String validUntil;

    public MemberDoc() {
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setIssuingCountry(String issuingCountry) {
        this.issuingCountry = issuingCountry;
    }

    public String getIssuingCountry() {
        return issuingCountry;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public String getValidUntil() {
        return validUntil;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The validity dates stay strings; nothing parses or checks them, so any text set or
        // received is written unchanged.
        dest.writeString(this.validFrom);
        dest.writeString(this.documentId);
        dest.writeString(this.documentType);
        dest.writeString(this.issuingCountry);
        dest.writeString(this.validUntil);
    }

    protected MemberDoc(Parcel in) {
        this.validFrom = in.readString();
        this.documentId = in.readString();
        this.documentType = in.readString();
        this.issuingCountry = in.readString();
        this.validUntil = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and so named.
     */
    public static final Creator<MemberDoc> CREATOR = new Creator<MemberDoc>() {
        @Override
        public MemberDoc createFromParcel(Parcel source) {
            return new MemberDoc(source);
        }

        @Override
        public MemberDoc[] newArray(int size) {
            return new MemberDoc[size];
        }
    };
}
