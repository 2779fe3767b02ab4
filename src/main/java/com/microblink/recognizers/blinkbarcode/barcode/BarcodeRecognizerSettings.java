/*
 * Configures barcode recognition: whether to look for each of ten symbologies (Aztec, Code 128,
 * Code 39, Data Matrix, EAN-13, EAN-8, ITF, QR, UPC-A, UPC-E), whether to scan inverted codes,
 * whether to scan slowly and thoroughly, and a license key. No option is stored in Java. Every
 * getter and setter forwards nativeHandle to a matching static native function, so each public
 * method is a thin wrapper over native state. Parceling copies the twelve flags as bytes and then
 * the key, and the Parcel constructor replays them into a new native object in the same order.
 */
package com.microblink.recognizers.blinkbarcode.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Settings object used for configuring barcode recognition.
 */
public class BarcodeRecognizerSettings extends RecognizerSettings {

    /**
     * Parcel uses this to rebuild instances through the private Parcel constructor. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<BarcodeRecognizerSettings> CREATOR = new Creator<BarcodeRecognizerSettings>() {
        @Override
        public BarcodeRecognizerSettings createFromParcel(Parcel in) {
            return new BarcodeRecognizerSettings(in);
        }

        @Override
        public BarcodeRecognizerSettings[] newArray(int size) {
            return new BarcodeRecognizerSettings[size];
        }
    };

    /**
     * Reads the flag written by setInverseScanning. The getter and setter names differ but address
     * the same native option, and writeToParcel stores it as the first byte.
     */
    public boolean isInverseScanMode() {
        return nativeIsInverseScanMode(nativeHandle);
    }

    /**
     * Reads the option set by setSlowThoroughScan, which is the second byte in the parcel layout.
     */
    public boolean isSlowThoroughScan() {
        return nativeIsSlowThoroughScan(nativeHandle);
    }

    /**
     * Stores the flag in native settings immediately. Nothing is cached in Java, so the new value
     * is visible at once through isInverseScanMode.
     */
    public void setInverseScanning(boolean inverseScan) {
        nativeSetInverseScanning(nativeHandle, inverseScan);
    }

    /**
     * Forwards the key unchanged to native storage. getLicenseKey reads it back, and writeToParcel
     * sends it after all twelve flag bytes.
     */
    public void setLicenseKey(@NonNull String licenseKey) {
        nativeSetLicenseKey(nativeHandle, licenseKey);
    }

    /**
     * Each setScan method from here on toggles one symbology in native settings, and each has a
     * shouldScan counterpart below that reads the same option back.
     */
    public void setScanAztecCode(boolean aztecCode) {
        nativeSetScanAztecCode(nativeHandle, aztecCode);
    }

    public void setScanCode128(boolean code128) {
        nativeSetScanCode128(nativeHandle, code128);
    }

    public void setScanCode39(boolean code39) {
        nativeSetScanCode39(nativeHandle, code39);
    }

    public void setScanDataMatrixCode(boolean dataMatrixCode) {
        nativeSetScanDataMatrixCode(nativeHandle, dataMatrixCode);
    }

    public void setScanEAN13Code(boolean ean13) {
        nativeSetScanEAN13Code(nativeHandle, ean13);
    }

    public void setScanEAN8Code(boolean ean8) {
        nativeSetScanEAN8Code(nativeHandle, ean8);
    }

    public void setScanITFCode(boolean itf14) {
        nativeSetScanITFCode(nativeHandle, itf14);
    }

    public void setScanQRCode(boolean qrCode) {
        nativeSetScanQRCode(nativeHandle, qrCode);
    }

    public void setScanUPCACode(boolean upca) {
        nativeSetScanUPCACode(nativeHandle, upca);
    }

    public void setScanUPCECode(boolean upce) {
        nativeSetScanUPCECode(nativeHandle, upce);
    }

    public void setSlowThoroughScan(boolean slowThoroughScan) {
        nativeSetSlowThoroughScan(nativeHandle, slowThoroughScan);
    }

    /**
     * Each shouldScan getter returns the native flag for one symbology. writeToParcel calls the
     * native versions directly in the order Aztec, Code 128, Code 39, Data Matrix, EAN-13, EAN-8,
     * ITF, QR, UPC-A, UPC-E.
     */
    public boolean shouldScanAztecCode() {
        return nativeShouldScanAztecCode(nativeHandle);
    }

    public boolean shouldScanCode128() {
        return nativeShouldScanCode128(nativeHandle);
    }

    public boolean shouldScanCode39() {
        return nativeShouldScanCode39(nativeHandle);
    }

    public boolean shouldScanDataMatrixCode() {
        return nativeShouldScanDataMatrixCode(nativeHandle);
    }

    public boolean shouldScanEAN13Code() {
        return nativeShouldScanEAN13Code(nativeHandle);
    }

    public boolean shouldScanEAN8Code() {
        return nativeShouldScanEAN8Code(nativeHandle);
    }

    public boolean shouldScanITFCode() {
        return nativeShouldScanITFCode(nativeHandle);
    }

    public boolean shouldScanQRCode() {
        return nativeShouldScanQRCode(nativeHandle);
    }

    public boolean shouldScanUPCACode() {
        return nativeShouldScanUPCACode(nativeHandle);
    }

    public boolean shouldScanUPCECode() {
        return nativeShouldScanUPCECode(nativeHandle);
    }

    /**
     * May be null, as annotated, because the value comes straight from native storage.
     */
    @Nullable
    public String getLicenseKey() {
        return nativeGetLicenseKey(nativeHandle);
    }


    /**
     * Obtains the native settings object; every other method passes the handle assigned here.
     */
    public BarcodeRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    /**
     * Returns the handle that all the other native functions take as their first argument.
     */
    private static native long nativeConstruct();

    /** See {@link BarcodeRecognizerSettings#isInverseScanMode()}. */
    private static native boolean nativeIsInverseScanMode(long handle);

    /** See {@link BarcodeRecognizerSettings#isSlowThoroughScan()}. */
    private static native boolean nativeIsSlowThoroughScan(long handle);

    /** See {@link BarcodeRecognizerSettings#setInverseScanning(boolean)}. */
    private static native void nativeSetInverseScanning(long handle, boolean inverseScan);

    /** See {@link BarcodeRecognizerSettings#getLicenseKey()}. */
    private static native String nativeGetLicenseKey(long handle);

    /** See {@link BarcodeRecognizerSettings#setLicenseKey(String)}. */
    private static native void nativeSetLicenseKey(long handle, String licenseKey);

    /** See {@link BarcodeRecognizerSettings#setScanAztecCode(boolean)}. */
    private static native void nativeSetScanAztecCode(long handle, boolean aztecCode);

    /** See {@link BarcodeRecognizerSettings#setScanCode128(boolean)}. */
    private static native void nativeSetScanCode128(long handle, boolean code128);

    /** See {@link BarcodeRecognizerSettings#setScanCode39(boolean)}. */
    private static native void nativeSetScanCode39(long handle, boolean code39);

    /** See {@link BarcodeRecognizerSettings#setScanDataMatrixCode(boolean)}. */
    private static native void nativeSetScanDataMatrixCode(long handle, boolean dataMatrixCode);

    /** See {@link BarcodeRecognizerSettings#setScanEAN13Code(boolean)}. */
    private static native void nativeSetScanEAN13Code(long handle, boolean ean13);

    /** See {@link BarcodeRecognizerSettings#setScanEAN8Code(boolean)}. */
    private static native void nativeSetScanEAN8Code(long handle, boolean ean8);

    /** See {@link BarcodeRecognizerSettings#setScanITFCode(boolean)}. */
    private static native void nativeSetScanITFCode(long handle, boolean itf14);

    /** See {@link BarcodeRecognizerSettings#setScanQRCode(boolean)}. */
    private static native void nativeSetScanQRCode(long handle, boolean qrCode);

    /** See {@link BarcodeRecognizerSettings#setScanUPCACode(boolean)}. */
    private static native void nativeSetScanUPCACode(long handle, boolean upca);

    /** See {@link BarcodeRecognizerSettings#setScanUPCECode(boolean)}. */
    private static native void nativeSetScanUPCECode(long handle, boolean upce);

    /** See {@link BarcodeRecognizerSettings#setSlowThoroughScan(boolean)}. */
    private static native void nativeSetSlowThoroughScan(long handle, boolean slowThoroughScan);

    /** See {@link BarcodeRecognizerSettings#shouldScanAztecCode()}. */
    private static native boolean nativeShouldScanAztecCode(long handle);

    /** See {@link BarcodeRecognizerSettings#shouldScanCode128()}. */
    private static native boolean nativeShouldScanCode128(long handle);

    /** See {@link BarcodeRecognizerSettings#shouldScanCode39()}. */
    private static native boolean nativeShouldScanCode39(long handle);

    /** See {@link BarcodeRecognizerSettings#shouldScanDataMatrixCode()}. */
    private static native boolean nativeShouldScanDataMatrixCode(long handle);

    /** See {@link BarcodeRecognizerSettings#shouldScanEAN13Code()}. */
    private static native boolean nativeShouldScanEAN13Code(long handle);

    /** See {@link BarcodeRecognizerSettings#shouldScanEAN8Code()}. */
    private static native boolean nativeShouldScanEAN8Code(long handle);

    /** See {@link BarcodeRecognizerSettings#shouldScanITFCode()}. */
    private static native boolean nativeShouldScanITFCode(long handle);

    /** See {@link BarcodeRecognizerSettings#shouldScanQRCode()}. */
    private static native boolean nativeShouldScanQRCode(long handle);

    /** See {@link BarcodeRecognizerSettings#shouldScanUPCACode()}. */
    private static native boolean nativeShouldScanUPCACode(long handle);

    /** See {@link BarcodeRecognizerSettings#shouldScanUPCECode()}. */
    private static native boolean nativeShouldScanUPCECode(long handle);

    /**
     * Must read in exactly the order writeToParcel writes: inverse, slow thorough, the ten
     * symbologies, then the license key. Swapping two lines would silently assign one option's
     * value to another, since every byte looks alike.
     */
    private BarcodeRecognizerSettings(Parcel in) {
        nativeHandle = nativeConstruct();
        // Only a byte equal to 1 turns an option on; 0 or any other value turns it off. For
        // example, leading bytes 1,0 give inverse scanning on and slow thorough scanning off.
        nativeSetInverseScanning(nativeHandle, in.readByte() == 1);
        nativeSetSlowThoroughScan(nativeHandle, in.readByte() == 1);
        nativeSetScanAztecCode(nativeHandle, in.readByte() == 1);
        nativeSetScanCode128(nativeHandle, in.readByte() == 1);
        nativeSetScanCode39(nativeHandle, in.readByte() == 1);
        nativeSetScanDataMatrixCode(nativeHandle, in.readByte() == 1);
        nativeSetScanEAN13Code(nativeHandle, in.readByte() == 1);
        nativeSetScanEAN8Code(nativeHandle, in.readByte() == 1);
        nativeSetScanITFCode(nativeHandle, in.readByte() == 1);
        nativeSetScanQRCode(nativeHandle, in.readByte() == 1);
        nativeSetScanUPCACode(nativeHandle, in.readByte() == 1);
        nativeSetScanUPCECode(nativeHandle, in.readByte() == 1);
        // The key is read last because it follows the twelve flag bytes.
        nativeSetLicenseKey(nativeHandle, in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes one byte, 1 for true and 0 for false, giving twelve bytes before
        // the license string.
        dest.writeByte((byte) (nativeIsInverseScanMode(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeIsSlowThoroughScan(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldScanAztecCode(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldScanCode128(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldScanCode39(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldScanDataMatrixCode(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldScanEAN13Code(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldScanEAN8Code(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldScanITFCode(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldScanQRCode(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldScanUPCACode(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldScanUPCECode(nativeHandle) ? 1 : 0));
        dest.writeString(nativeGetLicenseKey(nativeHandle));
    }

}
