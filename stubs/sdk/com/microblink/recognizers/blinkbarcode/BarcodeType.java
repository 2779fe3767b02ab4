// Stand-in for the Microblink SDK's com.microblink.recognizers.blinkbarcode.BarcodeType (the SDK's
// core is not served): the barcode symbologies; results store them by ordinal
package com.microblink.recognizers.blinkbarcode;

public enum BarcodeType {
    NONE,
    QR,
    DATA_MATRIX,
    UPCE,
    UPCA,
    EAN8,
    EAN13,
    CODE128,
    CODE39,
    ITF,
    AZTEC
}
