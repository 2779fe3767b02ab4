// Stand-in for the Microblink SDK's com.microblink.activity.ShowOcrResultMode (the SDK's core is
// not served): how the scan screens show the characters being read; passed to the scan screens in
// Intent extras.
package com.microblink.activity;

import android.os.Parcel;
import android.os.Parcelable;

public enum ShowOcrResultMode implements Parcelable {
    ANIMATED_DOTS,
    STATIC_CHARS;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Creator<ShowOcrResultMode> CREATOR = new Creator<ShowOcrResultMode>() {
        @Override
        public ShowOcrResultMode createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public ShowOcrResultMode[] newArray(int size) {
            return new ShowOcrResultMode[size];
        }
    };
}
