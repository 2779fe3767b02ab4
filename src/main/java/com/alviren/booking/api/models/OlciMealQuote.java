/*
 * Holds a quote record as Gson maps it from JSON: flight identifiers, currency, a total kept as
 * text and nested validation messages. It can be passed between Android components as a Parcelable
 * or written with Java serialization. Every field, including the nested ValidationMessages, goes
 * through Parcel.writeValue and readValue with a type tag, so nulls round-trip without marker
 * bytes. The write order and the read order must match field for field.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OlciMealQuote implements Serializable, Parcelable {

    @SerializedName("ssrType")
    private String ssrType;
    @SerializedName("logicalFlightId")
    private String logicalFlightId;
    @SerializedName("physicalFlightId")
    private String physicalFlightId;
    @SerializedName("flightNumber")
    private String flightNumber;
    @SerializedName("currency")
    private String currency;
    /**
     * ValidationMessages must be a type that Parcel.writeValue accepts, such as Parcelable or
     * Serializable, or writeToParcel throws at runtime. Because this class is Serializable, it
     * must also be serializable for Java serialization to succeed.
     */
    @SerializedName("validationMessages")
    private ValidationMessages validationMessages;
    /**
     * totalAmount is kept as a String, so any numeric parsing is left to the caller.
     */
    @SerializedName("totalAmount")
    private String totalAmount;

    /**
     * Reads in the order writeToParcel writes, and readValue returns null for any value written as
     * null. The ValidationMessages class loader is passed so that a nested Parcelable can be
     * resolved when it is rebuilt.
     */
    protected OlciMealQuote(Parcel in) {
        ssrType = (String) in.readValue(String.class.getClassLoader());
        logicalFlightId = (String) in.readValue(String.class.getClassLoader());
        physicalFlightId = (String) in.readValue(String.class.getClassLoader());
        flightNumber = (String) in.readValue(String.class.getClassLoader());
        currency = (String) in.readValue(String.class.getClassLoader());
        validationMessages = (ValidationMessages) in.readValue(ValidationMessages.class.getClassLoader());
        totalAmount = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild instances through the Parcel constructor.
     */
    public static final Creator<OlciMealQuote> CREATOR = new Creator<OlciMealQuote>() {
        @Override
        public OlciMealQuote createFromParcel(Parcel in) {
            return new OlciMealQuote(in);
        }

        @Override
        public OlciMealQuote[] newArray(int size) {
            return new OlciMealQuote[size];
        }
    };

    @SerializedName("currency")
    public String getCurrency() {
        return currency;
    }

    @SerializedName("flightNumber")
    public String getFlightNumber() {
        return flightNumber;
    }

    @SerializedName("logicalFlightId")
    public String getLogicalFlightId() {
        return logicalFlightId;
    }

    @SerializedName("physicalFlightId")
    public String getPhysicalFlightId() {
        return physicalFlightId;
    }

    @SerializedName("ssrType")
    public String getSsrType() {
        return ssrType;
    }

    @SerializedName("totalAmount")
    public String getTotalAmount() {
        return totalAmount;
    }

    @SerializedName("validationMessages")
    public ValidationMessages getValidationMessages() {
        return validationMessages;
    }

    @SerializedName("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @SerializedName("flightNumber")
    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    @SerializedName("logicalFlightId")
    public void setLogicalFlightId(String logicalFlightId) {
        this.logicalFlightId = logicalFlightId;
    }

    @SerializedName("physicalFlightId")
    public void setPhysicalFlightId(String physicalFlightId) {
        this.physicalFlightId = physicalFlightId;
    }

    @SerializedName("ssrType")
    public void setSsrType(String ssrType) {
        this.ssrType = ssrType;
    }

    @SerializedName("totalAmount")
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @SerializedName("validationMessages")
    public void setValidationMessages(ValidationMessages validationMessages) {
        this.validationMessages = validationMessages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ssrType);
        dest.writeValue(logicalFlightId);
        dest.writeValue(physicalFlightId);
        dest.writeValue(flightNumber);
        dest.writeValue(currency);
        // writeValue writes a type tag for the nested object and then writes the object the way
        // that tag requires.
        dest.writeValue(validationMessages);
        dest.writeValue(totalAmount);
    }

    /**
     * The empty constructor leaves every field null, and Gson can use it to create instances
     * before it fills the fields.
     */
    public OlciMealQuote() {
    }
}
