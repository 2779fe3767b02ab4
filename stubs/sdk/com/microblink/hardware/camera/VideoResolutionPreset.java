// Stand-in for the Microblink SDK's com.microblink.hardware.camera.VideoResolutionPreset (the SDK's
// core is not served): the preview resolution asked of the camera; passed to the scan screens in
// Intent extras.
package com.microblink.hardware.camera;

import android.os.Parcel;
import android.os.Parcelable;

public enum VideoResolutionPreset implements Parcelable {
    VIDEO_RESOLUTION_DEFAULT,
    VIDEO_RESOLUTION_480p,
    VIDEO_RESOLUTION_720p,
    VIDEO_RESOLUTION_1080p;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Creator<VideoResolutionPreset> CREATOR = new Creator<VideoResolutionPreset>() {
        @Override
        public VideoResolutionPreset createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public VideoResolutionPreset[] newArray(int size) {
            return new VideoResolutionPreset[size];
        }
    };
}
