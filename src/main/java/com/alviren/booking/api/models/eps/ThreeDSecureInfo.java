/*
 * Carries one HTML string, read from the JSON key "htmlBodyContent", and lets Android pass it
 * between components as a Parcelable. Since there is no setter, the private field is filled either
 * by Gson reflection or by the Parcel constructor.
 */
package com.alviren.booking.api.models.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ThreeDSecureInfo implements Parcelable {

    @SerializedName("htmlBodyContent")
    private String htmlBodyContent;

    public ThreeDSecureInfo() {
    }

    public String getHtmlBodyContent() {
        return htmlBodyContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the single string. The Parcel constructor must read fields back in this same order,
     * so a new field must be added in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.htmlBodyContent);
    }

    protected ThreeDSecureInfo(Parcel in) {
        this.htmlBodyContent = in.readString();
    }

    public static final Creator<ThreeDSecureInfo> CREATOR = new Creator<ThreeDSecureInfo>() {
        @Override
        public ThreeDSecureInfo createFromParcel(Parcel source) {
            return new ThreeDSecureInfo(source);
        }

        @Override
        public ThreeDSecureInfo[] newArray(int size) {
            return new ThreeDSecureInfo[size];
        }
    };
}
