package com.microblink.recognizers.blinkbarcode.vin;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;

/**
 * VIN recognizer scan results. Contains VIN barcode data.
 */
public class VinScanResult extends BaseRecognitionResult {

    @Keep
    public VinScanResult(long nativeContext, boolean deserialized, boolean dataDelivered) {
        super(nativeContext, deserialized, dataDelivered);
    }

    /**
     * Gets parsed VIN data as string.
     *
     * @return parsed string data, or <code>null</code> if not present.
     */
    @Nullable
    public String getVin() {
        // The VIN is read from the "VinNumber" entry. It may be null, so callers must check it.
        return getResultHolder().getString("VinNumber");
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled form carries no file descriptors.
        return 0;
    }

    /**
     * Initialize this object from parcel. This constructor is needed only for Android Parcelable
     * support.
     *
     * @param source - parcel with serialized VinScanResult
     */
    protected VinScanResult(Parcel source) {
        super(source);
    }

    /**
     * Parcelable creator that creates instances of VinScanResult from Parcel
     */
    public static final Parcelable.Creator<VinScanResult> CREATOR = new Parcelable.Creator<VinScanResult>() {
        @Override
        public VinScanResult createFromParcel(Parcel source) {
            return new VinScanResult(source);
        }

        @Override
        public VinScanResult[] newArray(int size) {
            return new VinScanResult[size];
        }
    };
}
