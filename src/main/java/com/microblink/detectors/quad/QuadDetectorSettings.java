/*
 * Abstract base for detector settings that hold an array of decoding infos and forward the native
 * context of each one to the native settings object named by the inherited nativeContext.
 * Parceling appends the array length and the typed array after the parent's data.
 */
package com.microblink.detectors.quad;

import android.os.Parcel;
import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.microblink.detectors.DecodingInfo;
import com.microblink.detectors.DetectorSettings;

public abstract class QuadDetectorSettings extends DetectorSettings {

    private DecodingInfo[] decodingInfos;

    protected QuadDetectorSettings(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.decodingInfos.length);
        dest.writeTypedArray(this.decodingInfos, 0);
    }

    public void setDecodingInfos(@Size(min = 1) @NonNull DecodingInfo[] decodingInfos) {
        // Null and empty arrays both raise NullPointerException, and in that case nothing is
        // stored or sent to native code.
        if (decodingInfos == null || decodingInfos.length == 0) {
            throw new NullPointerException("Decoding infos cannot be null nor empty");
        }
        this.decodingInfos = decodingInfos;
        // Contexts keep the input order, so entry i of the native array belongs to
        // decodingInfos[i].
        long[] contexts = new long[decodingInfos.length];
        for (int i = 0; i < decodingInfos.length; ++i) {
            contexts[i] = decodingInfos[i].getNativeContext();
        }
        nativeSetDecodingInfos(this.nativeContext, contexts);
    }

    private static native void nativeSetDecodingInfos(long nativeContext, long[] decodingInfos);
}
