/*
 * Deprecated settings for Aztec recognition whose only Java-visible option is the license key. The
 * key is held in a native settings object reached through nativeHandle, and every constructor
 * creates that object before setting the key. Parceling writes just the key string, and the Parcel
 * constructor builds a fresh native object and applies that string to it.
 */
package com.microblink.recognizers.blinkbarcode.aztec;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings for Aztec code recognition.
 *
 * @deprecated Use {@link com.microblink.recognizers.blinkbarcode.barcode.BarcodeRecognizerSettings} instead.
 */
@Deprecated
public class AztecRecognizerSettings extends RecognizerSettings {

    public static final Creator<AztecRecognizerSettings> CREATOR = new Creator<AztecRecognizerSettings>() {
        @Override
        public AztecRecognizerSettings createFromParcel(Parcel in) {
            return new AztecRecognizerSettings(in);
        }

        @Override
        public AztecRecognizerSettings[] newArray(int size) {
            return new AztecRecognizerSettings[size];
        }
    };

    /**
     * Constructor. Creates settings with license key information.
     */
    public AztecRecognizerSettings(@NonNull String licenseKey) {
        nativeHandle = nativeConstruct();
        // A null key is rejected here, so this constructor never passes null to
        // nativeSetLicenseKey.
        if (licenseKey == null) {
            throw new IllegalArgumentException("Constructor argument license key is required and must not be null");
        }
        nativeSetLicenseKey(nativeHandle, licenseKey);
    }

    @Nullable
    public String getLicenseKey() {
        return nativeGetLicenseKey(nativeHandle);
    }

    public void setLicenseKey(@NonNull String licenseKey) {
        nativeSetLicenseKey(nativeHandle, licenseKey);
    }

    private static native long nativeConstruct();

    /** See {@link AztecRecognizerSettings#getLicenseKey()}. */
    private static native String nativeGetLicenseKey(long handle);

    /** See {@link AztecRecognizerSettings#setLicenseKey(String)}. */
    private static native void nativeSetLicenseKey(long handle, String licenseKey);

    /**
     * Gets its own handle from nativeConstruct rather than reusing the sender's. The single string
     * read here is the one writeToParcel wrote.
     */
    private AztecRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        nativeSetLicenseKey(nativeHandle, in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nativeGetLicenseKey(nativeHandle));
    }

}
