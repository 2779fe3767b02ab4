/*
 * Currency conversion result with four strings, parsed by Gson and both Parcelable and
 * Java-serializable, so it can travel in a Parcel or through Java serialization. The Parcel
 * constructor reads the values in the order writeToParcel writes them: convertedAmount,
 * exchangeRate, fromCurrency, toCurrency.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConvertCurrencyResponse implements Parcelable, Serializable {

    /**
     * Kept as text, so a value such as "12.50" keeps its exact digits, and any arithmetic is left
     * to a caller that must parse it first.
     */
    @SerializedName("convertedAmount")
    @Expose
    private String convertedAmount;

    @SerializedName("exchangeRate")
    @Expose
    private String exchangeRate;

    @SerializedName("fromCurrency")
    @Expose
    private String fromCurrency;

    @SerializedName("toCurrency")
    @Expose
    private String toCurrency;

    public final static Parcelable.Creator<ConvertCurrencyResponse> CREATOR = new Creator<ConvertCurrencyResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public ConvertCurrencyResponse createFromParcel(Parcel in) {
            return new ConvertCurrencyResponse(in);
        }

        public ConvertCurrencyResponse[] newArray(int size) {
            return (new ConvertCurrencyResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected ConvertCurrencyResponse(Parcel in) {
        // A string needs no class loader to be read back; passing one only keeps the same call
        // shape as the other reads.
        this.convertedAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.exchangeRate = ((String) in.readValue((String.class.getClassLoader())));
        this.fromCurrency = ((String) in.readValue((String.class.getClassLoader())));
        this.toCurrency = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public ConvertCurrencyResponse() {
    }

    public String getConvertedAmount() {
        return convertedAmount;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public String getFromCurrency() {
        return fromCurrency;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the constructor would swap values silently, because
        // all four are strings and no cast would fail.
        dest.writeValue(convertedAmount);
        dest.writeValue(exchangeRate);
        dest.writeValue(fromCurrency);
        dest.writeValue(toCurrency);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
