package com.microblink.recognizers.blinkbarcode.zxing;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkbarcode.BarcodeType;
import com.microblink.results.barcode.BarcodeDetailedData;

/**
 * ZXing recognizer scan results. Contains barcode data.
 *
 * ZXing integration is deprecated.
 */
@Deprecated
public class ZXingScanResult extends BaseRecognitionResult {

    @Keep
    public ZXingScanResult(long nativeContext, boolean deserialized, boolean dataDelivered) {
        super(nativeContext, deserialized, dataDelivered);
    }

    /**
     * Gets barcode type information in string.
     *
     * @return barcode type information in string.
     */
    private String getPaymentDataType() {
        // getTitle also uses this raw type name. An unmapped name therefore still appears in the
        // title even when getBarcodeType returns null.
        return getResultHolder().getString("PaymentDataType");
    }

    /**
     * Gets the barcode type of the last scanned barcode.
     *
     * @return BarcodeType of scanned barcode. null is returned if type is not eligible to be
     * represented with values from enum.
     */
    @Nullable
    public BarcodeType getBarcodeType() {
        // Matching is exact and case-sensitive: "QR code" maps to QR, but "QR Code" falls through
        // to null. A missing type also falls through, because equals(null) is false.
        String paymentDataType = getPaymentDataType();
        if ("Code 128".equals(paymentDataType)) {
            return BarcodeType.CODE128;
        } else if ("Code 39".equals(paymentDataType)) {
            return BarcodeType.CODE39;
        } else if ("Aztec".equals(paymentDataType)) {
            return BarcodeType.AZTEC;
        } else if ("Data Matrix".equals(paymentDataType)) {
            return BarcodeType.DATA_MATRIX;
        } else if ("EAN 13".equals(paymentDataType)) {
            return BarcodeType.EAN13;
        } else if ("EAN 8".equals(paymentDataType)) {
            return BarcodeType.EAN8;
        } else if ("ITF".equals(paymentDataType)) {
            return BarcodeType.ITF;
        } else if ("QR code".equals(paymentDataType)) {
            return BarcodeType.QR;
        } else if ("UPC A".equals(paymentDataType)) {
            return BarcodeType.UPCA;
        } else if ("UPC E".equals(paymentDataType)) {
            return BarcodeType.UPCE;
        }

        // unknown or missing barcode type
        return null;
    }

    /**
     * Gets parsed barcode data as string. This is the same data that is obtained via
     * {@link ZXingScanResult#toString()}.
     *
     * @return parsed barcode data as string. If result is empty, <code>null</code> is returned.
     */
    @Nullable
    public String getStringData() {
        return getResultHolder().getString("BarcodeData");
    }

    /**
     * Gets extended parsed barcode data.
     *
     * @return parsed barcode extended data or null if it doesn't exist.
     */
    @Nullable
    public String getExtendedStringData() {
        return getResultHolder().getString("BarcodeExtendedData");
    }

    /**
     * Gets raw barcode data.
     *
     * @return barcode raw data wrapped in BarcodeDetailedData object.
     */
    @Nullable
    public BarcodeDetailedData getRawData() {
        // Raw data and extended raw data are stored under separate keys. Each cast assumes a
        // BarcodeDetailedData is stored there.
        return (BarcodeDetailedData) getResultHolder().getParcelable("RawBarcodeData");
    }

    /**
     * Gets extended raw barcode data.
     *
     * @return barcode extended raw data wrapped in BarcodeDetailedData object.
     */
    @Nullable
    public BarcodeDetailedData getExtendedRawData() {
        return (BarcodeDetailedData) getResultHolder().getParcelable("RawBarcodeExtendedData");
    }

    /**
     * @return parsed barcode data as string. If result is empty, <code>null</code>
     * is returned.
     * @see ZXingScanResult#getStringData()
     */
    @Override
    public String toString() {
        // Returns the same value as getStringData, so the result may be null.
        return getStringData();
    }

    @Override
    public String getTitle() {
        // For example, "EAN 13" gives "EAN 13 (ZXing) scan result", and a missing type gives the
        // plain fallback below.
        String paymentDataType = getPaymentDataType();
        if (paymentDataType != null) {
            return paymentDataType + " (ZXing) scan result";
        }

        return "ZXing scan result";
    }

    /**
     * Initialize this object from parcel. This constructor is needed only for Android Parcelable
     * support.
     *
     * @param source - parcel with serialized ZXingScanResult
     */
    protected ZXingScanResult(Parcel source) {
        super(source);
    }

    /**
     * Parcelable creator that creates instances of ZXingScanResult from Parcel
     */
    public static final Parcelable.Creator<ZXingScanResult> CREATOR = new Parcelable.Creator<ZXingScanResult>() {
        @Override
        public ZXingScanResult createFromParcel(Parcel source) {
            return new ZXingScanResult(source);
        }

        @Override
        public ZXingScanResult[] newArray(int size) {
            return new ZXingScanResult[size];
        }
    };
}
