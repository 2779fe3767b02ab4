/*
 * Combines several detector settings into one native settings object by handing it the native
 * handle of each child. Both constructors create the native object first, then pass in the
 * children's handles and the multiple-results flag. The setter replaces the children and sends
 * their handles again. The parcel form writes the child settings followed by the flag as an int,
 * and the deserialization constructor reads them back in that order.
 */
package com.microblink.detectors.multi;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.microblink.detectors.DetectorSettings;
import com.microblink.secured.NativeLoader;

/**
 * Settings that combine multiple {@link DetectorSettings} into one detector.
 */
public class MultiDetectorSettings extends DetectorSettings {

    public static final Parcelable.Creator<MultiDetectorSettings> CREATOR = new Parcelable.Creator<MultiDetectorSettings>() {


        @Override
        public final MultiDetectorSettings createFromParcel(Parcel in) {
            return new MultiDetectorSettings(in);
        }

        @Override
        public final MultiDetectorSettings[] newArray(int size) {
            return new MultiDetectorSettings[size];
        }
    };

    /**
     * Null only after unparceling a null or empty array, since the public constructor and setter
     * reject empty input.
     */
    private DetectorSettings[] settingsArray;

    /**
     * Whether multiple detector results are allowed; passed to the native settings.
     */
    private boolean allowMultipleDetectorResults;

    /**
     * Deserialization constructor.
     *
     * @param in the parcel to be deserialized from
     */
    protected MultiDetectorSettings(Parcel in) {
        // The deserialization path loads the native library before creating the native object,
        // unlike the public constructor.
        NativeLoader.load();
        nativeContext = nativeConstruct();
        Parcelable[] parcelables = in.readParcelableArray(DetectorSettings.class.getClassLoader());

        // With no children in the parcel, the native settings array is never set and the field
        // stays null.
        if (parcelables != null && parcelables.length > 0) {
            settingsArray = new DetectorSettings[parcelables.length];
            for (int i = 0; i < parcelables.length; i++) {
                settingsArray[i] = (DetectorSettings) parcelables[i];
            }
            nativeSetSettingsArray(nativeContext, collectNativeContexts(settingsArray));
        }

        // writeToParcel stores the flag as 1 for true and 0 for false.
        allowMultipleDetectorResults = in.readInt() == 1;
        nativeSetAllowMultipleDetectorResults(nativeContext, allowMultipleDetectorResults);
    }

    /**
     * Creates a MultiDetectorSettings with desired detection settings.
     *
     * @param settingsArray array of settings for each detector to be run
     */
    public MultiDetectorSettings(@NonNull @Size(min = 1) DetectorSettings[] settingsArray) {
        if (settingsArray == null || settingsArray.length == 0) {
            throw new IllegalArgumentException("Settings array must be non-null and non-empty!");
        }
        nativeContext = nativeConstruct();
        this.settingsArray = settingsArray;
        nativeSetSettingsArray(nativeContext, collectNativeContexts(settingsArray));
        // Sends the field's current value, which is false here because nothing in this constructor
        // assigns it.
        nativeSetAllowMultipleDetectorResults(nativeContext, allowMultipleDetectorResults);
    }

    /**
     * Maps each child to its native handle in array order. The result is sized from the field and
     * filled from it, so callers must assign the field before calling. Every caller here does,
     * which makes the parameter and the field the same array. For three children the result holds
     * three handles, one per child.
     */
    private long[] collectNativeContexts(DetectorSettings[] settingsArray) {
        long[] settingsNativeContexts = new long[this.settingsArray.length];

        for (int i = 0; i < settingsArray.length; i++) {
            if (this.settingsArray != null) {
                settingsNativeContexts[i] = this.settingsArray[i].getNativeContext();
            } else {
                settingsNativeContexts[i] = 0;
            }
        }

        return settingsNativeContexts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sets desired detection settings.
     *
     * @param settingsArray settings to be used for detection by each detector
     * @throws IllegalArgumentException if {@code settingsArray} is {@code null} or empty.
     */
    public void setSettingsArray(@NonNull @Size(min = 1) DetectorSettings[] settingsArray) {
        if (settingsArray == null || settingsArray.length == 0) {
            throw new IllegalArgumentException("Settings array must be non-null and non-empty!");
        }
        this.settingsArray = settingsArray;
        nativeSetSettingsArray(nativeContext, collectNativeContexts(settingsArray));
    }

    private static native long nativeConstruct();

    private static native void nativeSetSettingsArray(long nativeContext, long[] settingsNativeArray);

    private static native void nativeSetAllowMultipleDetectorResults(long nativeContext, boolean allowMultipleDetectorResults);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelableArray(settingsArray, 0);
        dest.writeInt(allowMultipleDetectorResults ? 1 : 0);
    }
}
