package com.microblink.recognizers.blinkocr.parser;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.CallSuper;

import com.microblink.secured.SecuredInit;

/**
 * Base class for settings for concrete OCR parsers.
 */
public abstract class OcrParserSettings implements Parcelable {

    /**
     * Zero means no native object exists; each subclass constructor replaces it with the result of
     * its own nativeConstruct.
     */
    protected long nativeHandle = 0;

    protected OcrParserSettings() {
        SecuredInit.ensureInitialized();
    }

    @CallSuper
    protected final void readFromParcel(Parcel in) {
        // Reads the one byte written by writeToParcel. nativeHandle must already be set, and
        // subclasses must call this at the same point where their writeToParcel calls super.
        nativeSetRequired(nativeHandle, in.readByte() == 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // A zero handle means nothing was constructed, so there is nothing to release.
        if (nativeHandle != 0) {
            nativeDestruct(nativeHandle);
        }
    }

    /**
     * Return handle to native OCR parser settings object. May be 0 if native object is not created.
     *
     * @return handle to native OCR parser settings object
     */
    public long getNativeContext() {
        return nativeHandle;
    }

    /**
     * Returns the priority of this parser.
     *
     * @return priority for this parser
     */
    public int getPriority() {
        return nativeGetPriority(nativeHandle);
    }

    /**
     * Returns true if parser is configured to be required, false otherwise.
     *
     * @return true if parser is configured to be required, false otherwise.
     */
    public boolean isRequired() {
        return nativeIsRequired(nativeHandle);
    }

    /**
     * Sets whether parser is required or not.
     *
     * @param required true if parser is required, false otherwise
     */
    public void setRequired(boolean required) {
        nativeSetRequired(nativeHandle, required);
    }

    @Override
    @CallSuper
    public void writeToParcel(Parcel dest, int flags) {
        // readFromParcel treats only 1 as true.
        dest.writeByte(nativeIsRequired(nativeHandle) ? (byte) 1 : (byte) 0);
    }

    private static native void nativeDestruct(long nativeContext);

    private static native int nativeGetPriority(long nativeContext);

    private static native boolean nativeIsRequired(long nativeContext);

    private static native void nativeSetRequired(long nativeContext, boolean required);
}
