/*
 * Holds, for one paymentMethod, which currencies it may display, split into allowed and excluded
 * lists. Gson fills it from JSON, and it moves between components either as a Parcelable, through
 * CREATOR and the Parcel constructor, or as a Serializable. writeToParcel writes
 * allowedCurrencies, excludedCurrencies and paymentMethod with writeValue in that order, and the
 * constructor reads them back in the same order.
 */
package com.alviren.booking.api.responses.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FopCurrencyDisplayConfig implements Parcelable, Serializable {

    @SerializedName("allowedCurrencies")
    @Expose
    private List<String> allowedCurrencies;

    @SerializedName("excludedCurrencies")
    @Expose
    private List<String> excludedCurrencies;

    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod;

    public final static Parcelable.Creator<FopCurrencyDisplayConfig> CREATOR = new Creator<FopCurrencyDisplayConfig>() {

        @SuppressWarnings({
                "unchecked"
        })
        public FopCurrencyDisplayConfig createFromParcel(Parcel in) {
            return new FopCurrencyDisplayConfig(in);
        }

        public FopCurrencyDisplayConfig[] newArray(int size) {
            return (new FopCurrencyDisplayConfig[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected FopCurrencyDisplayConfig(Parcel in) {
        // writeValue stores a List under a list tag, so readValue returns an ArrayList. The cast
        // to List<String> is unchecked, hence the suppression, and String's class loader is enough
        // because the elements are strings.
        this.allowedCurrencies = ((List<String>) in.readValue((String.class.getClassLoader())));
        this.excludedCurrencies = ((List<String>) in.readValue((String.class.getClassLoader())));
        this.paymentMethod = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public FopCurrencyDisplayConfig() {
    }

    public List<String> getAllowedCurrencies() {
        return allowedCurrencies;
    }

    public List<String> getExcludedCurrencies() {
        return excludedCurrencies;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without changing the constructor to match would put the excluded
        // list into allowedCurrencies.
        dest.writeValue(allowedCurrencies);
        dest.writeValue(excludedCurrencies);
        dest.writeValue(paymentMethod);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
