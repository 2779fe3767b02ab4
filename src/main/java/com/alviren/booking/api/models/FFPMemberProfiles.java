/*
 * Parcelable type with no state: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so every instance round-trips as a new, empty object.
 */
package com.alviren.booking.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public class FFPMemberProfiles implements Parcelable {

    public FFPMemberProfiles() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Must mirror writeToParcel; any added field needs a matching read here in the same order.
     */
    protected FFPMemberProfiles(Parcel in) {
    }

    public static final Creator<FFPMemberProfiles> CREATOR = new Creator<FFPMemberProfiles>() {
        @Override
        public FFPMemberProfiles createFromParcel(Parcel source) {
            return new FFPMemberProfiles(source);
        }

        @Override
        public FFPMemberProfiles[] newArray(int size) {
            return new FFPMemberProfiles[size];
        }
    };
}
