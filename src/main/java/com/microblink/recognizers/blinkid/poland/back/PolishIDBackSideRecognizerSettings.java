/*
 * Holds two flags, display full document image and detect glare, in a native settings object
 * addressed by nativeHandle. Each constructor creates that object with nativeConstruct before any
 * native call uses the handle. Getters and setters forward straight to the native side, so no flag
 * value is cached in Java. Parceling writes each flag as one byte, and the Parcel constructor
 * reads them back in the same order: the display flag first, then glare.
 */
package com.microblink.recognizers.blinkid.poland.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

public class PolishIDBackSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * Image name built from "PolishIDBack" by fullDocumentImageName.
     */
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName( "PolishIDBack" );

    public static final Parcelable.Creator<PolishIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<PolishIDBackSideRecognizerSettings>() {
        @Override
        public PolishIDBackSideRecognizerSettings createFromParcel(Parcel parcel) {
            return new PolishIDBackSideRecognizerSettings( parcel );
        }

        @Override
        public PolishIDBackSideRecognizerSettings[] newArray(int i) {
            return new PolishIDBackSideRecognizerSettings[i];
        }
    };

    /**
     * Builds a fresh native object rather than reusing the sender's handle, then restores the
     * flags. Only a byte equal to 1 gives true, so 0 or 2 both give false.
     */
    private PolishIDBackSideRecognizerSettings( Parcel parcel ) {
        nativeHandle = nativeConstruct();
        nativeSetDisplayFullDocumentImage(nativeHandle, parcel.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, parcel.readByte() == 1);
    }

    /**
     * Flags start at whatever defaults nativeConstruct sets until a setter changes them.
     */
    public PolishIDBackSideRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    public void setDisplayFullDocumentImage( boolean setting ) {
        nativeSetDisplayFullDocumentImage( nativeHandle, setting );
    }

    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage( nativeHandle );
    }

    public void setDetectGlare( boolean setting ) {
        nativeSetDetectGlare( nativeHandle, setting );
    }

    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare( nativeHandle );
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The byte order here must match the reads in the Parcel constructor; swapping these two
        // lines would restore each flag into the other.
        parcel.writeByte( (byte) ( nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0 ) );
        parcel.writeByte( (byte) ( nativeShouldDetectGlare( nativeHandle ) ? 1 : 0 ) );
    }

    // Native methods //

    /*
     * Settings setters and getters
     */

    private static native void nativeSetDisplayFullDocumentImage( long nativeContext, boolean displayFullDocumentImage );

    private static native boolean nativeShouldDisplayFullDocumentImage( long nativeContext );

    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);

    private static native boolean nativeShouldDetectGlare(long nativeContext);

    private static native long nativeConstruct();

}
