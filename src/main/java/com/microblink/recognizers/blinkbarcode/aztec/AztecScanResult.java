package com.microblink.recognizers.blinkbarcode.aztec;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.geometry.Quadrilateral;
import com.microblink.recognizers.BaseRecognitionResult;

/**
 * Result of the Aztec code recognition. Contains decoded content
 * together with the location of the scanned code.
 * @deprecated Use {@link com.microblink.recognizers.blinkbarcode.barcode.BarcodeScanResult} instead.
 */
@Deprecated
public class AztecScanResult extends BaseRecognitionResult {

    public static final Creator<AztecScanResult> CREATOR = new Creator<AztecScanResult>() {
        @Override
        public AztecScanResult createFromParcel(Parcel in) {
            return new AztecScanResult(in);
        }

        @Override
        public AztecScanResult[] newArray(int size) {
            return new AztecScanResult[size];
        }
    };

    @Keep
    public AztecScanResult(long mNativeContext, boolean disposeWhenDestroyed, boolean cached) {
        super(mNativeContext, disposeWhenDestroyed, cached);
    }

    protected AztecScanResult(Parcel in) {
        super(in);
    }

    /**
     * Barcode location on image.
     */
    @Nullable
    public Quadrilateral getPositionOnImage() {
        // Read from the result holder under "BarcodeLocation", the same key name BarcodeScanResult
        // uses for the location.
        return getResultHolder().getParcelable("BarcodeLocation");
    }

    @Nullable
    public String getStringData() { return getResultHolder().getString("BarcodeData"); }

    @Override
    public String getTitle() {
        return "Aztec Scan result";
    }

    @Override
    public String toString() {
        // Can return null, since getStringData is @Nullable.
        return getStringData();
    }

    /**
     * Returns true if the scanned data is marked as uncertain.
     */
    public boolean isUncertain() {
        // Falls back to false when the holder has no "uncertain" entry.
        return getResultHolder().getBoolean("uncertain", false);
    }
}
