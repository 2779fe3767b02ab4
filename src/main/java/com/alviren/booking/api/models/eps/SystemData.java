/*
 * Carries four optional string fields, read from JSON keys field15, field16, field19 and field20.
 * The class offers getters only and has no setters. Its only constructor reads from a Parcel, so
 * the shown code creates instances through Gson or CREATOR.
 */
package com.alviren.booking.api.models.eps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SystemData implements Parcelable {
    /**
     * Each field stays null when its JSON key is absent, and the getters return that null
     * unchanged.
     */
    @SerializedName("field15")
    private String field15;

    @SerializedName("field16")
    private String field16;

    @SerializedName("field19")
    private String field19;

    @SerializedName("field20")
    private String field20;

    public String getField15() {
        return field15;
    }

    public String getField16() {
        return field16;
    }

    public String getField19() {
        return field19;
    }

    public String getField20() {
        return field20;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All four values are written with writeString, which allows null. The order must match
        // the Parcel constructor.
        dest.writeString(this.field15);
        dest.writeString(this.field16);
        dest.writeString(this.field19);
        dest.writeString(this.field20);
    }

    protected SystemData(Parcel in) {
        // Reads the strings back in exactly the order they were written, field15 to field20.
        // Swapping two reads would silently exchange their values.
        this.field15 = in.readString();
        this.field16 = in.readString();
        this.field19 = in.readString();
        this.field20 = in.readString();
    }

    /**
     * Android looks up this CREATOR by name to rebuild SystemData from a Parcel.
     */
    public static final Creator<SystemData> CREATOR = new Creator<SystemData>() {
        @Override
        public SystemData createFromParcel(Parcel source) {
            return new SystemData(source);
        }

        @Override
        public SystemData[] newArray(int size) {
            return new SystemData[size];
        }
    };
}
