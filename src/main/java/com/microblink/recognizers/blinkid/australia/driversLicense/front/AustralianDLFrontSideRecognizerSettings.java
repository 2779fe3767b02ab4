package com.microblink.recognizers.blinkid.australia.driversLicense.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Recognizer settings object for Australian driver's license front side.
 */
public class AustralianDLFrontSideRecognizerSettings extends RecognizerSettings {

    /**
     * The base class builds these image names from the "AustralianDLFront" prefix. The back side
     * uses "AustralianDLBack", so each side keeps its own names.
     */
    public static final String FACE_IMAGE_NAME              = faceImageName("AustralianDLFront");
    public static final String SIGNATURE_IMAGE_NAME         = signatureImageName("AustralianDLFront");
    public static final String FULL_DOCUMENT_IMAGE          = fullDocumentImageName("AustralianDLFront");

    /**
     * Flatten the object to the Parcel.
     *
     * @param dest Parcel in which an object should be flattened into.
     * @param flags Additional flags and this parameter maybe 0 or
     *         {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: address, date of birth, date of expiry, licence number,
        // face image, signature image and full document image as one byte each (1 true, 0 false),
        // then DPI as an int. That makes seven bytes plus one int. Values come from the native
        // object, not from Java fields. The Parcel constructor must read in exactly this order, so
        // adding or moving a field means changing both.
        dest.writeByte( (byte) (nativeShouldExtractAddress( nativeHandle ) ? 1 : 0 ) );
        dest.writeByte( (byte) (nativeShouldExtractDateOfBirth( nativeHandle ) ? 1 : 0 ) );
        dest.writeByte( (byte) (nativeShouldExtractDateOfExpiry( nativeHandle ) ? 1 : 0 ) );
        dest.writeByte( (byte) (nativeShouldExtractLicenceNumber( nativeHandle ) ? 1 : 0 ) );
        dest.writeByte( (byte) (nativeShouldDisplayFaceImage( nativeHandle ) ? 1 : 0 ) );
        dest.writeByte( (byte) (nativeShouldDisplaySignatureImage( nativeHandle ) ? 1 : 0 ) );
        dest.writeByte( (byte) (nativeShouldDisplayFullDocumentImage( nativeHandle ) ? 1 : 0 ) );
        dest.writeInt( nativeGetFullDocumentDPI( nativeHandle ) );
    }

    /**
     * Parcelable factory. Each restored object gets a fresh native object of its own.
     */
    public static final Creator<AustralianDLFrontSideRecognizerSettings> CREATOR = new Creator<AustralianDLFrontSideRecognizerSettings>() {
        public AustralianDLFrontSideRecognizerSettings createFromParcel( Parcel in ) {
            return new AustralianDLFrontSideRecognizerSettings( in );
        }

        public AustralianDLFrontSideRecognizerSettings[] newArray( int size ) {
            return new AustralianDLFrontSideRecognizerSettings[ size ];
        }
    };

    /**
     * Create an empty settings object
     */
    public AustralianDLFrontSideRecognizerSettings() {
        super();
        // nativeConstruct gives this instance its own native object, and every accessor reads or
        // writes through this handle.
        this.nativeHandle = nativeConstruct();
    }

    private AustralianDLFrontSideRecognizerSettings( Parcel in ) {
        super();
        // The handle is created before the reads below because each setter writes into it.
        // Parceled values replace whatever defaults nativeConstruct set.
        this.nativeHandle = nativeConstruct();
        // Only a byte equal to 1 reads as true; anything else reads as false.
        nativeSetExtractAddress( nativeHandle, in.readByte() == 1 );
        nativeSetExtractDateOfBirth( nativeHandle, in.readByte() == 1 );
        nativeSetExtractDateOfExpiry( nativeHandle, in.readByte() == 1 );
        nativeSetExtractLicenceNumber( nativeHandle, in.readByte() == 1 );
        // The face and signature flags are the fifth and sixth bytes, matching their place in
        // writeToParcel.
        nativeSetDisplayFaceImage( nativeHandle, in.readByte() == 1 );
        nativeSetDisplaySignatureImage( nativeHandle, in.readByte() == 1 );
        nativeSetDisplayFullDocumentImage( nativeHandle, in.readByte() == 1 );
        // DPI is read last, matching the writeInt at the end of writeToParcel.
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
     * Decide whether to display the face image in the result.
     *
     * @param displayFaceImage Whether to display the face image in the result or not.
     */
    public void setDisplayFaceImage( boolean displayFaceImage ) {
        nativeSetDisplayFaceImage( nativeHandle, displayFaceImage );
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
     * Decide whether to display the signature image in the result.
     *
     * @param displaySignatureImage Whether to display the signature image in the result or not.
     */
    public void setDisplaySignatureImage( boolean displaySignatureImage ) {
        nativeSetDisplaySignatureImage( nativeHandle, displaySignatureImage );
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
     * Enable or disable extraction of birth date.
     *
     * @param extractDateOfBirth whether to extract birth date or not.
     */
    public void setExtractDateOfBirth( boolean extractDateOfBirth ) {
        nativeSetExtractDateOfBirth( nativeHandle, extractDateOfBirth );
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
     * Enable or disable extraction of license number.
     *
     * @param extractLicenceNumber whether to extract license number or not.
     */
    public void setExtractLicenceNumber( boolean extractLicenceNumber ) {
        nativeSetExtractLicenceNumber( nativeHandle, extractLicenceNumber );
    }

    /**
     * Set the DPI setting for exported document image.
     *
     * @param dpi DPI value to be used for exported full document image.
     */
    public void setFullDocumentImageDPI( int dpi ) {
        // There is no range check here. The value goes to the native object unchanged and is
        // parceled as is.
        nativeSetFullDocumentDPI( nativeHandle, dpi );
    }

    /**
     * Check whether face image will be displayed in the result.
     *
     * @return whether face image will be displayed in the result or not
     */
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage( nativeHandle );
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
     * Check whether signature image will be displayed in the result.
     *
     * @return whether signature image will be displayed in the result or not
     */
    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage( nativeHandle );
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
     * Check whether extraction of birth date is enabled or not.
     *
     * @return whether extraction of birth date is enabled or not.
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth( nativeHandle );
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
     * Check whether extraction of license number is enabled or not.
     *
     * @return whether extraction of license number is enabled or not.
     */
    public boolean shouldExtractLicenceNumber() {
        return nativeShouldExtractLicenceNumber( nativeHandle );
    }

    // private native section

    private static native long nativeConstruct();
    /**
     * These static natives take the handle explicitly, so each call affects only the native object
     * that handle names.
     */
    private static native boolean nativeShouldExtractAddress( long nativeContext );
    private static native boolean nativeShouldExtractDateOfBirth( long nativeContext );
    private static native boolean nativeShouldExtractDateOfExpiry( long nativeContext );
    private static native boolean nativeShouldExtractLicenceNumber( long nativeContext );
    private static native boolean nativeShouldDisplayFaceImage( long nativeContext );
    private static native boolean nativeShouldDisplaySignatureImage( long nativeContext );
    private static native boolean nativeShouldDisplayFullDocumentImage( long nativeContext );
    private static native int nativeGetFullDocumentDPI( long nativeContext );
    private static native void nativeSetExtractAddress( long nativeContext, boolean extractAddress );
    private static native void nativeSetExtractDateOfBirth( long nativeContext, boolean extractDateOfBirth );
    private static native void nativeSetExtractDateOfExpiry( long nativeContext, boolean extractDateOfExpiry );
    private static native void nativeSetExtractLicenceNumber( long nativeContext, boolean extractLicenceNumber );
    private static native void nativeSetDisplayFaceImage( long nativeContext, boolean displayFaceImage );
    private static native void nativeSetDisplaySignatureImage( long nativeContext, boolean displaySignatureImage );
    private static native void nativeSetDisplayFullDocumentImage( long nativeContext, boolean displayFullDocumentImage );
    private static native void nativeSetFullDocumentDPI( long nativeContext, int dpi );
}
