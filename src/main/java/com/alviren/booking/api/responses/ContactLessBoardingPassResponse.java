/*
 * Holds a list of Data items and a TextMap, parsed by Gson and also passed through an Android
 * Parcel; the Parcel constructor reads data and then textMap, the same order writeToParcel writes
 * them.
 */
package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.Data;
import com.alviren.booking.api.models.TextMap;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactLessBoardingPassResponse implements Parcelable {

    @SerializedName("data")
    @Expose
    private List<Data> data;

    @SerializedName("textMap")
    @Expose
    private TextMap textMap;

    public final static Parcelable.Creator<ContactLessBoardingPassResponse> CREATOR = new Creator<ContactLessBoardingPassResponse>() {

        @SuppressWarnings({
                "unchecked"
        })
        public ContactLessBoardingPassResponse createFromParcel(Parcel in) {
            return new ContactLessBoardingPassResponse(in);
        }

        public ContactLessBoardingPassResponse[] newArray(int size) {
            return (new ContactLessBoardingPassResponse[size]);
        }

    };

    @SuppressWarnings({
            "unchecked"
    })
    protected ContactLessBoardingPassResponse(Parcel in) {
        // The unchecked cast takes readValue's untyped result back to the list type; the Data
        // class loader is used to rebuild the list items.
        this.data = ((List<Data>) in.readValue((Data.class.getClassLoader())));
        this.textMap = ((TextMap) in.readValue((TextMap.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public ContactLessBoardingPassResponse() {
    }

    public List<Data> getData() {
        return data;
    }

    public TextMap getTextMap() {
        return textMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue fails at runtime for a value the Parcel cannot write, so Data and TextMap
        // must stay writable types; a null field is written as null and read back as null.
        dest.writeValue(data);
        dest.writeValue(textMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
