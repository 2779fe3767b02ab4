/*
 * Holds one cmsKey string that Gson maps to and from the JSON key "cmsKey", and moves it between
 * Android components as a Parcel or by Java serialization. The Expose marker has an effect only
 * when Gson is built to exclude unmarked fields; cmsKey carries it, so it is kept in both
 * directions even then. Writing and reading the Parcel each handle the one string, so their order
 * matches.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValidationMessages__ implements Serializable, Parcelable {

    @SerializedName("cmsKey")
    @Expose
    private String cmsKey;

    public ValidationMessages__() {
    }

    /**
     *
     * @return
     * The cmsKey
     */
    public String getCmsKey() {
        return cmsKey;
    }

    /**
     *
     * @param cmsKey
     * The cmsKey
     */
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

    /**
     * Reads back the single string that writeToParcel wrote; a null cmsKey round-trips as null.
     */
    protected ValidationMessages__(Parcel in) {
        cmsKey = in.readString();
    }

    public static final Creator<ValidationMessages__> CREATOR = new Creator<ValidationMessages__>() {
        @Override
        public ValidationMessages__ createFromParcel(Parcel in) {
            return new ValidationMessages__(in);
        }

        @Override
        public ValidationMessages__[] newArray(int size) {
            return new ValidationMessages__[size];
        }
    };
}
