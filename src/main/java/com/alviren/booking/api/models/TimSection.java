/*
 * Holds a name and a description string for one section, filled by Gson and parcelled so that
 * StatusDetail can carry a list of them through writeTypedList. writeToParcel writes the
 * description before the name, and the Parcel constructor reads them in that order.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TimSection implements Parcelable {

    @SerializedName("description")
    private String description;
    @SerializedName("name")
    private String name;

    public TimSection() {
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.name);
    }

    /**
     * The read order must stay description then name. Both are strings, so a mismatch would
     * silently swap them.
     */
    protected TimSection(Parcel in) {
        this.description = in.readString();
        this.name = in.readString();
    }

    public static final Creator<TimSection> CREATOR = new Creator<TimSection>() {
        @Override
        public TimSection createFromParcel(Parcel source) {
            return new TimSection(source);
        }

        @Override
        public TimSection[] newArray(int size) {
            return new TimSection[size];
        }
    };
}
