// Stand-in for the Microblink SDK's com.microblink.view.CameraSurface (the SDK's core is not
// served): the kind of surface the camera preview is drawn on; passed to the scan screens in Intent
// extras.
package com.microblink.view;

import android.os.Parcel;
import android.os.Parcelable;

public enum CameraSurface implements Parcelable {
    SURFACE_DEFAULT,
    SURFACE_SURFACE_VIEW,
    SURFACE_TEXTURE_VIEW;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Creator<CameraSurface> CREATOR = new Creator<CameraSurface>() {
        @Override
        public CameraSurface createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public CameraSurface[] newArray(int size) {
            return new CameraSurface[size];
        }
    };
}
