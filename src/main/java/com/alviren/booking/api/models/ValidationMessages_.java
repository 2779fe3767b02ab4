/*
 * Carries a single cmsKey string, which Gson maps from the JSON key "cmsKey", and passes it
 * between Android components as a Parcel or by Java serialization. writeToParcel and the protected
 * Parcel constructor each handle exactly one string, so they stay aligned. CREATOR is what the
 * platform uses to rebuild instances and arrays.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValidationMessages_ implements Serializable, Parcelable {

    @SerializedName("cmsKey")
    private String cmsKey;

    @SerializedName("cmsKey")
    public String getCmsKey() {
        return cmsKey;
    }

    @SerializedName("cmsKey")
    public void setCmsKey(String cmsKey) {
        this.cmsKey = cmsKey;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cmsKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ValidationMessages_(Parcel in) {
        cmsKey = in.readString();
    }

    /**
     * Lets Gson and callers create an empty instance whose cmsKey stays null until set.
     */
    public ValidationMessages_() {
    }

    public static final Creator<ValidationMessages_> CREATOR = new Creator<ValidationMessages_>() {
        @Override
        public ValidationMessages_ createFromParcel(Parcel in) {
            return new ValidationMessages_(in);
        }

        @Override
        public ValidationMessages_[] newArray(int size) {
            return new ValidationMessages_[size];
        }
    };
}
