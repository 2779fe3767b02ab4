package com.alviren.booking.api.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.alviren.booking.api.models.TextMap;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactLessBoardingPassResponse implements Parcelable {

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
        this.textMap = ((TextMap) in.readValue((TextMap.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public ContactLessBoardingPassResponse() {
    }

    public TextMap getTextMap() {
        return textMap;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(textMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
