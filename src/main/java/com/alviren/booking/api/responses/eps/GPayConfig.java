/*
 * Holds wallet settings, namely a merchant id, an environment and a wallet provider, parsed by
 * Gson and passable as either a Parcelable or a Serializable. The three strings are written with
 * writeValue in one order, and the Parcel constructor reads them back in that same order when
 * CREATOR is invoked.
 */
package com.alviren.booking.api.responses.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GPayConfig implements Parcelable, Serializable {

    @SerializedName("merchantId")
    @Expose
    private String merchantId;

    @SerializedName("environment")
    @Expose
    private String environment;

    @SerializedName("walletProvider")
    @Expose
    private String walletProvider;

    /**
     * Android needs this public static field to recreate a GPayConfig from a Parcel, for example
     * when one is passed in a Bundle.
     */
    public final static Parcelable.Creator<GPayConfig> CREATOR = new Creator<GPayConfig>() {

        @SuppressWarnings({
                "unchecked"
        })
        public GPayConfig createFromParcel(Parcel in) {
            return new GPayConfig(in);
        }

        public GPayConfig[] newArray(int size) {
            return (new GPayConfig[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected GPayConfig(Parcel in) {
        // Each readValue pairs with a writeValue in writeToParcel, and the type tag it reads back
        // lets a null string survive the round trip.
        this.merchantId = ((String) in.readValue((String.class.getClassLoader())));
        this.environment = ((String) in.readValue((String.class.getClassLoader())));
        this.walletProvider = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public GPayConfig() {
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getWalletProvider() {
        return walletProvider;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(merchantId);
        dest.writeValue(environment);
        dest.writeValue(walletProvider);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
