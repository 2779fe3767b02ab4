/*
 * Exposes one barcode recognition result by reading named entries from the result holder supplied
 * by BaseRecognitionResult: the symbology as an integer code, the decoded text, its extended form,
 * and raw data objects. The native-context constructor and the Parcel constructor both only defer
 * to the superclass, and CREATOR routes parcels to the Parcel constructor. toString returns the
 * decoded text, so it can return null.
 */
package com.microblink.recognizers.blinkbarcode.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkbarcode.BarcodeType;
import com.microblink.results.barcode.BarcodeDetailedData;

/**
 * Result of barcode recognition. Contains information about decoded content
 * together with various extra information about scanned code.
 */
public class BarcodeScanResult extends BaseRecognitionResult {

    public static final Creator<BarcodeScanResult> CREATOR = new Creator<BarcodeScanResult>() {
        @Override
        public BarcodeScanResult createFromParcel(Parcel in) {
            return new BarcodeScanResult(in);
        }

        @Override
        public BarcodeScanResult[] newArray(int size) {
            return new BarcodeScanResult[size];
        }
    };

    @Keep
    public BarcodeScanResult(long mNativeContext, boolean disposeWhenDestroyed, boolean cached) {
        super(mNativeContext, disposeWhenDestroyed, cached);
    }

    protected BarcodeScanResult(Parcel in) {
        super(in);
    }

    /**
     * Type of scanned barcode
     */
    @NonNull
    public BarcodeType getBarcodeType() {
        // A missing BarcodeFormat entry yields 0, which maps to the first BarcodeType constant. A
        // code equal to or above the number of constants maps to NONE instead of indexing out of
        // range; for example, with five constants, code 5 gives NONE.
        int barcodeFormat = getResultHolder().getInt("BarcodeFormat", 0);
        return barcodeFormat < BarcodeType.values().length ? BarcodeType.values()[barcodeFormat] : BarcodeType.NONE;
    }

    /**
     * Extended barcode raw data
     */
    @Nullable
    public BarcodeDetailedData getExtendedRawData() {
        // Read from a different holder key than getRawData, so either can be null on its own.
        return getResultHolder().getParcelable("RawBarcodeExtendedData");
    }

    /**
     * Extended decoded contents of scanned code.
     */
    @Nullable
    public String getExtendedStringData() {
        // Separate from getStringData's BarcodeData entry; either can be present without the
        // other.
        return getResultHolder().getString("BarcodeExtendedData");
    }

    /**
     * Raw data of scanned code.
     */
    @Nullable
    public BarcodeDetailedData getRawData() {
        return getResultHolder().getParcelable("RawBarcodeData");
    }

    /**
     * Decoded contents of scanned code.
     */
    @Nullable
    public String getStringData() {
        return getResultHolder().getString("BarcodeData");
    }

    @Override
    public String getTitle() {
        return "Barcode scan result";
    }

    @Override
    public String toString() {
        // May be null, because getStringData is nullable.
        return getStringData();
    }
}
