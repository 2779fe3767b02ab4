/*
 * Config of the SPay wallet, read by Gson from JSON and passed between Android components either
 * as a Parcelable or as a Serializable. The Parcel form writes the four fields with writeValue in
 * writeToParcel and reads them back in the same order in the protected constructor, which CREATOR
 * calls.
 */
package com.alviren.booking.api.responses.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SPayConfig implements Parcelable, Serializable {

    @SerializedName("allowedBrands")
    @Expose
    private List<String> allowedBrands;

    @SerializedName("inAppServiceId")
    @Expose
    private String inAppServiceId;

    @SerializedName("merchantName")
    @Expose
    private String merchantName;

    @SerializedName("walletProvider")
    @Expose
    private String walletProvider;

    /**
     * Creator Android uses to rebuild instances, and typed arrays of them, from a Parcel.
     */
    public final static Parcelable.Creator<SPayConfig> CREATOR = new Creator<SPayConfig>() {

        @SuppressWarnings({
                "unchecked"
        })
        public SPayConfig createFromParcel(Parcel in) {
            return new SPayConfig(in);
        }

        public SPayConfig[] newArray(int size) {
            return (new SPayConfig[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected SPayConfig(Parcel in) {
        // Reads must follow the write order in writeToParcel: brands, service id, merchant name,
        // wallet provider; reordering either side swaps fields. readValue gives back null for a
        // field that was written as null.
        this.allowedBrands = ((List<String>) in.readValue((String.class.getClassLoader())));
        this.inAppServiceId = ((String) in.readValue((String.class.getClassLoader())));
        this.merchantName = ((String) in.readValue((String.class.getClassLoader())));
        this.walletProvider = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public SPayConfig() {
    }

    public List<String> getAllowedBrands() {
        return allowedBrands;
    }

    public String getInAppServiceId() {
        return inAppServiceId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getWalletProvider() {
        return walletProvider;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(allowedBrands);
        dest.writeValue(inAppServiceId);
        dest.writeValue(merchantName);
        dest.writeValue(walletProvider);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }
}
