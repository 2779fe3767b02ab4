/*
 * Holds rules that Gson reads from JSON and that SearchFlightResponse and SelectExtrasResponse
 * embed. It can move between Android components as a Parcelable and can also be written by Java
 * serialization. The Parcel constructor reads the six values in the same order writeToParcel
 * writes them, so both must change together.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.LstExtraProperty;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ValidationRules implements Parcelable, Serializable {

    /**
     * Every field is boxed, so an absent JSON key gives null, and a caller that unboxes a getter's
     * result, as in an if on getApisMandatory(), throws NullPointerException when it is null.
     */
    @SerializedName("apisMandatory")
    @Expose
    private Boolean apisMandatory;

    @SerializedName("infantMinDays")
    @Expose
    private Integer infantMinDays;

    @SerializedName("insuranceMandatory")
    @Expose
    private Boolean insuranceMandatory;

    @SerializedName("lstExtraProperties")
    @Expose
    private List<LstExtraProperty> lstExtraProperties;

    @SerializedName("numberOfFlightsShown")
    @Expose
    private Integer numberOfFlightsShown;

    @SerializedName("useExternalGateway")
    @Expose
    private Boolean useExternalGateway;

    /**
     * Android looks up this public static CREATOR to rebuild instances; newArray gives an array of
     * the requested size filled with nulls.
     */
    public final static Parcelable.Creator<ValidationRules> CREATOR = new Creator<ValidationRules>() {

        @SuppressWarnings({
                "unchecked"
        })
        public ValidationRules createFromParcel(Parcel in) {
            return new ValidationRules(in);
        }

        public ValidationRules[] newArray(int size) {
            return (new ValidationRules[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected ValidationRules(Parcel in) {
        // readValue keeps nulls, so a rule that was missing before parceling is still missing
        // after it: an infantMinDays of null is written with a null tag and read back as null, not
        // 0.
        this.apisMandatory = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.infantMinDays = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.insuranceMandatory = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.lstExtraProperties = ((List<LstExtraProperty>) in.readValue((LstExtraProperty.class.getClassLoader())));
        this.numberOfFlightsShown = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.useExternalGateway = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public ValidationRules() {
    }

    public Boolean getApisMandatory() {
        return apisMandatory;
    }

    public Integer getInfantMinDays() {
        return infantMinDays;
    }

    public Boolean getInsuranceMandatory() {
        return insuranceMandatory;
    }

    public List<LstExtraProperty> getLstExtraProperties() {
        return lstExtraProperties;
    }

    public Integer getNumberOfFlightsShown() {
        return numberOfFlightsShown;
    }

    public Boolean getUseExternalGateway() {
        return useExternalGateway;
    }

    /**
     * Each writeValue tags the value's type, which lets the boxed fields and the list be null; the
     * order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(apisMandatory);
        dest.writeValue(infantMinDays);
        dest.writeValue(insuranceMandatory);
        dest.writeValue(lstExtraProperties);
        dest.writeValue(numberOfFlightsShown);
        dest.writeValue(useExternalGateway);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
