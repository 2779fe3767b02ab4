package com.microblink.recognizers.blinkid.australia.driversLicense.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Recognizer settings object for Australian driver's license back side.
 */
public class AustralianDLBackSideRecognizerSettings extends RecognizerSettings {

    /**
     * The base class builds this image name from the "AustralianDLBack" prefix. The front side
     * uses "AustralianDLFront", so each side keeps its own name.
     */
    public static final String FULL_DOCUMENT_IMAGE          = fullDocumentImageName("AustralianDLBack");

    /**
     * Flatten the object to the Parcel.
     *
     * @param dest Parcel in which an object should be flattened into.
     * @param flags Additional flags and this parameter maybe 0 or
     *         {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: address, date of expiry, last name, display full document
        // image as one byte each (1 true, 0 false), then DPI as an int. Values are read from the
        // native object, not from Java fields. The Parcel constructor reads in the same order, so
        // moving one field on either side shifts every later value.
        dest.writeByte( (byte) (nativeShouldExtractAddress( nativeHandle ) ? 1 : 0 ) );
        dest.writeByte( (byte) (nativeShouldExtractDateOfExpiry( nativeHandle ) ? 1 : 0 ) );
        dest.writeByte( (byte) (nativeShouldExtractLastName( nativeHandle ) ? 1 : 0 ) );
        dest.writeByte( (byte) (nativeShouldDisplayFullDocumentImage( nativeHandle ) ? 1 : 0 ) );
        dest.writeInt( nativeGetFullDocumentDPI( nativeHandle ) );
    }

    /**
     * Parcelable factory. Each restored object gets a fresh native object of its own.
     */
    public static final Creator<AustralianDLBackSideRecognizerSettings> CREATOR = new Creator<AustralianDLBackSideRecognizerSettings>() {
        public AustralianDLBackSideRecognizerSettings createFromParcel( Parcel in ) {
            return new AustralianDLBackSideRecognizerSettings( in );
        }

        public AustralianDLBackSideRecognizerSettings[] newArray( int size ) {
            return new AustralianDLBackSideRecognizerSettings[ size ];
        }
    };

    /**
     * Create an empty settings object
     */
    public AustralianDLBackSideRecognizerSettings() {
        super();
        // Every instance owns its own native object from nativeConstruct, and all getters and
        // setters go through this handle.
        this.nativeHandle = nativeConstruct();
    }

    private AustralianDLBackSideRecognizerSettings( Parcel in ) {
        super();
        // The handle must exist before the setters below run, since they write into it. Parceled
        // values replace whatever defaults nativeConstruct set.
        this.nativeHandle = nativeConstruct();
        // Only a byte equal to 1 reads as true; any other value reads as false.
        nativeSetExtractAddress( nativeHandle, in.readByte() == 1 );
        nativeSetExtractDateOfExpiry( nativeHandle, in.readByte() == 1 );
        nativeSetExtractLastName( nativeHandle, in.readByte() == 1 );
        nativeSetDisplayFullDocumentImage( nativeHandle, in.readByte() == 1 );
        nativeSetFullDocumentDPI( nativeHandle, in.readInt() );
    }

    /**
     * Get the DPI setting for exported full document image.
     *
     * @return DPI value to be used for exported full document image.
     */
    public int getFullDocumentImageDPI() {
        return nativeGetFullDocumentDPI( nativeHandle );
    }

    /**
     * Decide whether to display the full document image in the result.
     *
     * @param displayFullDocumentImage Whether to display the full document image in the result or not.
     */
    public void setDisplayFullDocumentImage( boolean displayFullDocumentImage ) {
        nativeSetDisplayFullDocumentImage( nativeHandle, displayFullDocumentImage );
    }

    /**
     * Enable or disable extraction of address.
     *
     * @param extractAddress whether to extract address or not.
     */
    public void setExtractAddress( boolean extractAddress ) {
        nativeSetExtractAddress( nativeHandle, extractAddress );
    }

    /**
     * Enable or disable extraction of expiration date.
     *
     * @param extractDateOfExpiry whether to extract expiration date or not.
     */
    public void setExtractDateOfExpiry( boolean extractDateOfExpiry ) {
        nativeSetExtractDateOfExpiry( nativeHandle, extractDateOfExpiry );
    }

    /**
     * Enable or disable extraction of last name.
     *
     * @param extractLastName whether to extract last name or not.
     */
    public void setExtractLicenceNumber( boolean extractLastName ) {
        // This writes the last-name extraction flag, the same one that shouldExtractLastName reads
        // and writeToParcel stores third.
        nativeSetExtractLastName( nativeHandle, extractLastName );
    }

    /**
     * Set the DPI setting for exported document image.
     *
     * @param dpi DPI value to be used for exported full document image.
     */
    public void setFullDocumentImageDPI( int dpi ) {
        // There is no range check here. The int goes to the native object unchanged and is
        // parceled as is.
        nativeSetFullDocumentDPI( nativeHandle, dpi );
    }

    /**
     * Check whether full document image will be displayed in the result.
     *
     * @return whether full document image will be displayed in the result or not
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage( nativeHandle );
    }

    /**
     * Check whether extraction of address is enabled or not.
     *
     * @return whether extraction of address is enabled or not.
     */
    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress( nativeHandle );
    }

    /**
     * Check whether extraction of expiration date is enabled or not.
     *
     * @return whether extraction of expiration date is enabled or not.
     */
    public boolean shouldExtractDateOfExpiry() {
        return nativeShouldExtractDateOfExpiry( nativeHandle );
    }

    /**
     * Check whether extraction of last name is enabled or not.
     *
     * @return whether extraction of last name is enabled or not.
     */
    public boolean shouldExtractLastName() {
        return nativeShouldExtractLastName( nativeHandle );
    }

    // private native section

    private static native long nativeConstruct();
    /**
     * These static natives take the handle explicitly, so each call acts only on the native object
     * that handle names.
     */
    private static native boolean nativeShouldExtractAddress( long nativeContext );
    private static native boolean nativeShouldExtractDateOfExpiry( long nativeContext );
    private static native boolean nativeShouldExtractLastName( long nativeContext );
    private static native boolean nativeShouldDisplayFullDocumentImage( long nativeContext );
    private static native int nativeGetFullDocumentDPI( long nativeContext );
    private static native void nativeSetExtractAddress( long nativeContext, boolean extractAddress );
    private static native void nativeSetExtractDateOfExpiry( long nativeContext, boolean extractDateOfExpiry );
    private static native void nativeSetExtractLastName( long nativeContext, boolean extractLastName );
    private static native void nativeSetDisplayFullDocumentImage( long nativeContext, boolean displayFullDocumentImage );
    private static native void nativeSetFullDocumentDPI( long nativeContext, int dpi );
}
