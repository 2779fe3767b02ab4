/*
 * Holds two lists of strings, required and optional, read from JSON by Gson and passed through a
 * Parcel or Java serialization; both lists are parceled as string lists, required first.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OlciApisFileds implements Parcelable, Serializable {

    public static final Creator<OlciApisFileds> CREATOR = new Creator<OlciApisFileds>() {
        @Override
        public OlciApisFileds createFromParcel(Parcel in) {
            return new OlciApisFileds(in);
        }

        @Override
        public OlciApisFileds[] newArray(int size) {
            return new OlciApisFileds[size];
        }
    };
    private List<String> required = null;
    @SerializedName("optional")
    private List<String> optional = null;

    public OlciApisFileds() {
    }

    protected OlciApisFileds(Parcel in) {
        // The order must match writeToParcel; a null list written there reads back as null here.
        required = in.createStringArrayList();
        optional = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getOptional() {
        return optional;
    }

    public List<String> getRequired() {
        return required;
    }

    public void setOptional(List<String> optional) {
        this.optional = optional;
    }

    public void setRequired(List<String> required) {
        this.required = required;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written with its own length prefix, so a list of any size, including an
        // empty one, round-trips unchanged.
        dest.writeStringList(required);
        dest.writeStringList(optional);
    }
}
