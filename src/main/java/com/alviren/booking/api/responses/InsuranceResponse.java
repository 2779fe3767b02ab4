/*
 * Holds an insurance quote read from JSON by Gson, keeping every value as a string the class never
 * parses, the price and person count included. It can travel in a Parcel through writeToParcel and
 * the Parcel constructor, or by Java serialization, since it implements both interfaces. Nothing
 * in the class changes a field after Gson or a Parcel fills it.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsuranceResponse implements Parcelable, Serializable {

    @SerializedName("taxLabel")
    @Expose
    private String taxLabel;

    @SerializedName("quotedPersonsCount")
    @Expose
    private String quotedPersonsCount;

    @SerializedName("processCode")
    @Expose
    private String processCode;

    @SerializedName("currency")
    @Expose
    private String currency;

    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    @SerializedName("price")
    @Expose
    private String price;

    /**
     * Android uses this public static CREATOR to rebuild the class from a Parcel, calling the
     * protected constructor below.
     */
    public final static Parcelable.Creator<InsuranceResponse> CREATOR = new Creator<InsuranceResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public InsuranceResponse createFromParcel(Parcel in) {
            return new InsuranceResponse(in);
        }

        public InsuranceResponse[] newArray(int size) {
            return (new InsuranceResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected InsuranceResponse(Parcel in) {
        // The order here must match writeToParcel field for field. A Parcel has no names, so a
        // mismatch silently shifts values, such as currency landing in processCode.
        this.taxLabel = ((String) in.readValue((String.class.getClassLoader())));
        this.quotedPersonsCount = ((String) in.readValue((String.class.getClassLoader())));
        this.processCode = ((String) in.readValue((String.class.getClassLoader())));
        this.currency = ((String) in.readValue((String.class.getClassLoader())));
        this.currencyCode = ((String) in.readValue((String.class.getClassLoader())));
        this.price = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public InsuranceResponse() {
    }

    public String getTaxLabel() {
        return taxLabel;
    }

    public String getQuotedPersonsCount() {
        return quotedPersonsCount;
    }

    public String getProcessCode() {
        return processCode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue adds a type tag before each string, so null fields survive the round trip.
        dest.writeValue(taxLabel);
        dest.writeValue(quotedPersonsCount);
        dest.writeValue(processCode);
        dest.writeValue(currency);
        dest.writeValue(currencyCode);
        dest.writeValue(price);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
