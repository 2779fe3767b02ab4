/*
 * Describes one country that Gson reads from JSON: its identifying strings, a billing-form flag
 * and a list of StateList entries. It travels between components by Parcel or by Java
 * serialization. The Parcel constructor must read the four values in the order writeToParcel
 * writes them.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.StateList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewCountryListResponse implements Parcelable, Serializable {

    @SerializedName("countryCode2Letters")
    @Expose
    private String countryCode2Letters;

    @SerializedName("countryName")
    @Expose
    private String countryName;

    /**
     * This flag is boxed, so it is null when the JSON key is absent. The getter returns it as is,
     * and unboxing a null throws NullPointerException.
     */
    @SerializedName("showStateandZipforPaymentBillingCountry")
    @Expose
    private Boolean showStateandZipforPaymentBillingCountry;

    @SerializedName("stateList")
    @Expose
    private List<StateList> stateList;

    public final static Parcelable.Creator<NewCountryListResponse> CREATOR = new Creator<NewCountryListResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public NewCountryListResponse createFromParcel(Parcel in) {
            return new NewCountryListResponse(in);
        }

        public NewCountryListResponse[] newArray(int size) {
            return (new NewCountryListResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected NewCountryListResponse(Parcel in) {
        this.countryCode2Letters = ((String) in.readValue((String.class.getClassLoader())));
        this.countryName = ((String) in.readValue((String.class.getClassLoader())));
        this.showStateandZipforPaymentBillingCountry = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        // readValue rebuilds the list as an ArrayList, using StateList's class loader for the
        // elements. The cast is unchecked, which the suppression above covers.
        this.stateList = ((List<StateList>) in.readValue((StateList.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public NewCountryListResponse() {
    }

    public String getCountryCode2Letters() {
        return countryCode2Letters;
    }

    public String getCountryName() {
        return countryName;
    }

    public Boolean getShowStateandZipforPaymentBillingCountry() {
        return showStateandZipforPaymentBillingCountry;
    }

    public List<StateList> getStateList() {
        return stateList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(countryCode2Letters);
        dest.writeValue(countryName);
        dest.writeValue(showStateandZipforPaymentBillingCountry);
        // writeValue writes the list element by element. Each StateList must therefore be a type a
        // Parcel can write, such as Parcelable or Serializable, or the write fails at runtime.
        dest.writeValue(stateList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
