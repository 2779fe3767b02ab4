package com.microblink.recognizers.blinkid.malaysia.ikad;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.IntRange;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for the Malaysian iKad recognizer. Every getter and setter forwards to the native
 * object behind nativeHandle. No value is cached on the Java side, so a getter always returns what
 * the native object currently holds.
 */
public class IKadRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * Both names are computed once at class load, and the same prefix is passed to each helper.
     */
    public static final String FACE_IMAGE_NAME = faceImageName( "MalaysianiKad" );
    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName( "MalaysianiKad" );

    /**
     * Creates a new instance of IKadRecognizerSettings.
     */
    public IKadRecognizerSettings() {
        // Each instance creates its own native settings object. The Parcel constructor also
        // creates a new one instead of sharing a handle.
        nativeHandle = nativeConstruct();
    }

    /**
     * Returns the configured DPI of full document image. DPI stands for dots per inch and specifies
     * the quality of the returned full document image. Note that DPI of full document image is used only
     * if full document image is enabled.
     *
     * @return DPI of full document image
     */
    public int getFullDocumentImageDPI() {
        return nativeGetFullDocumentDPI( nativeHandle );
    }

    /**
     * @return true if detection of glare on document is enabled
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare( nativeHandle );
    }

    /**
     * Should address information be extracted from the iKad card
     * @return whether the address information should be extracted from iKad card
     */
    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress( nativeHandle );
    }

    /**
     * Should employer information be extracted from the iKad card
     * @return whether the employer information should be extracted from iKad card
     */
    public boolean shouldExtractEmployer() {
        return nativeShouldExtractEmployer( nativeHandle );
    }

    /**
     * Should expiry date be extracted from the iKad card
     * @return whether the expiry date should be extracted from iKad card
     */
    public boolean shouldExtractExpiryDate() {
        return nativeShouldExtractExpiryDate( nativeHandle );
    }

    /**
     * Should nationality be extracted from the iKad card
     * @return whether the nationality information should be extracted from iKad card
     */
    public boolean shouldExtractNationality() {
        return nativeShouldExtractNationality( nativeHandle );
    }

    /**
     * Should passport number be extracted from the iKad card
     * @return whether the passport number should be extracted from iKad card
     */
    public boolean shouldExtractPassportNumber() {
        return nativeShouldExtractPassportNumber( nativeHandle );
    }

    /**
     * Should the sector information be extracted from the iKad card
     * @return whether the sector information should be extracted from iKad card
     */
    public boolean shouldExtractSector() {
        return nativeShouldExtractSector( nativeHandle );
    }

    /**
     * Should sex be extracted from the iKad card
     * @return whether the sex should be extracted from iKad card
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex( nativeHandle );
    }

    /**
     * @return true if face image will be shown
     */
    public boolean shouldShowFaceImage() {
        return nativeShouldShowFaceImage( nativeHandle );
    }

    /**
     * @return true if full document image will be shown
     */
    public boolean shouldShowFullDocumentImage() {
        return nativeShouldShowFullDocumentImage( nativeHandle );
    }

    /**
     * Sets DPI of returned full document image. DPI must be in valid DPI range [100-400].
     * Note that DPI of full document image is used only if full document image is enabled.
     *
     * @param dpi DPI of full document image.
     */
    public void setFullDocumentImageDPI( @IntRange(from = 100L, to = 400L) int dpi ) {
        // @IntRange is checked only by lint, not at run time. This method passes the value on as
        // given, so 72 or 500 reaches native code unchanged.
        nativeSetFullDocumentDPI( nativeHandle, dpi );
    }

    /**
     * Sets whether the address information should be returned in the recognition result
     * @param extractAddress specifies whether to extract address from iKad card
     */
    public void setExtractAddress( boolean extractAddress ) {
        nativeSetExtractAddress( nativeHandle, extractAddress );
    }

    /**
     * Sets whether the employer information should be returned in the recognition result
     * @param extractEmployer specifies whether to extract employer from iKad card
     */
    public void setExtractEmployer( boolean extractEmployer ) {
        nativeSetExtractEmployer( nativeHandle, extractEmployer );
    }

    /**
     * Sets whether the expiry date should be extracted from iKad card
     * @param extractExpiryDate specifies whether to extract expiry date from iKad card
     */
    public void setExtractExpiryDate( boolean extractExpiryDate ) {
        nativeSetExtractExpiryDate( nativeHandle, extractExpiryDate );
    }

    /**
     * Sets whether the nationality data should be extracted from iKad card
     * @param extractNationality specifies whether to extract nationality from iKad card
     */
    public void setExtractNationality( boolean extractNationality ) {
        nativeSetExtractNationality( nativeHandle, extractNationality );
    }

    /**
     * Sets whether the passport number should be extracted from iKad card
     * @param extractPassportNumber specifies whether to extract passport number from iKad card
     */
    public void setExtractPassportNumber( boolean extractPassportNumber ) {
        nativeSetExtractPassportNumber( nativeHandle, extractPassportNumber );
    }

    /**
     * Sets whether the sector information should be returned in the recognition result
     * @param extractSector specifies whether to extract sector from iKad card
     */
    public void setExtractSector( boolean extractSector ) {
        nativeSetExtractSector( nativeHandle, extractSector );
    }

    /**
     * Sets whether the sex should be extracted from iKad card
     * @param extractSex specifies whether to extract sex from iKad card
     */
    public void setExtractSex( boolean extractSex ) {
        nativeSetExtractSex( nativeHandle, extractSex );
    }

    /**
     * @param detectGlare if true then glare detection on document will be made
     */
    public void setDetectGlare( boolean detectGlare ) {
        nativeSetDetectGlare( nativeHandle, detectGlare );
    }

    /**
     * @param showFaceImage if true then face will be shown
     */
    public void setShowFaceImage( boolean showFaceImage ) {
        nativeSetShowFaceImage( nativeHandle, showFaceImage );
    }

    /**
     * @param returnFullDocumentImage if true then full document image will be shown
     */
    public void setShowFullDocumentImage( boolean returnFullDocumentImage ) {
        nativeSetShowFullDocumentImage( nativeHandle, returnFullDocumentImage );
    }


    /******************************************************************************************************
     *********************************** Implementation internals ******************************************
     ******************************************************************************************************/

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format: sector, employer, address, face image, full
        // document image, DPI, glare, sex, nationality, passport number, expiry date. The Parcel
        // constructor reads in exactly this order, so inserting or reordering a field here without
        // the same change there shifts every later value.
        dest.writeByte( nativeShouldExtractSector( nativeHandle ) ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( nativeShouldExtractEmployer( nativeHandle ) ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( nativeShouldExtractAddress( nativeHandle ) ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( nativeShouldShowFaceImage( nativeHandle ) ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( nativeShouldShowFullDocumentImage( nativeHandle ) ? ( byte ) 1 : ( byte ) 0 );
        // DPI is read back with readInt, so it must stay at the sixth position, between the two
        // image flags and glare.
        dest.writeInt( nativeGetFullDocumentDPI( nativeHandle ) );
        dest.writeByte( nativeShouldDetectGlare( nativeHandle ) ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( nativeShouldExtractSex( nativeHandle ) ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( nativeShouldExtractNationality( nativeHandle ) ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( nativeShouldExtractPassportNumber( nativeHandle ) ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( nativeShouldExtractExpiryDate( nativeHandle ) ? ( byte ) 1 : ( byte ) 0 );
    }

    /**
     * Restores the settings written by writeToParcel into a new native object. nativeConstruct
     * must run first, because every setter below needs the handle.
     */
    private IKadRecognizerSettings(Parcel source) {
        nativeHandle = nativeConstruct();
        // A byte equal to 1 means true. Any other value, including 0, reads as false.
        nativeSetExtractSector(nativeHandle, source.readByte() == 1);
        nativeSetExtractEmployer( nativeHandle, source.readByte() == 1);
        nativeSetExtractAddress( nativeHandle, source.readByte() == 1);
        nativeSetShowFaceImage( nativeHandle, source.readByte() == 1 );
        nativeSetShowFullDocumentImage( nativeHandle, source.readByte() == 1 );
        // The DPI is applied as read, with no range check on the Java side.
        nativeSetFullDocumentDPI( nativeHandle, source.readInt() );
        nativeSetDetectGlare( nativeHandle, source.readByte() == 1 );
        nativeSetExtractSex( nativeHandle, source.readByte() == 1 );
        nativeSetExtractNationality( nativeHandle, source.readByte() == 1 );
        nativeSetExtractPassportNumber( nativeHandle, source.readByte() == 1 );
        nativeSetExtractExpiryDate( nativeHandle, source.readByte() == 1 );
    }

    /**
     * These are static, so each call takes the handle explicitly. Passing the wrong instance's
     * handle changes that other object.
     */
    private static native long nativeConstruct();
    private static native void nativeSetExtractSector(long nativeHandle, boolean extractSector);
    private static native void nativeSetExtractEmployer(long nativeHandle, boolean extractEmployer);
    private static native void nativeSetExtractAddress(long nativeHandle, boolean extractAddress);
    private static native void nativeSetExtractSex(long nativeHandle, boolean extractSex);
    private static native void nativeSetExtractNationality(long nativeHandle, boolean shouldExtract);
    private static native void nativeSetExtractPassportNumber(long nativeHandle, boolean shouldExtract);
    private static native void nativeSetExtractExpiryDate(long nativeHandle, boolean shouldExtract);
    private static native void nativeSetDetectGlare(long nativeHandle, boolean detectGlare);
    private static native boolean nativeShouldExtractSex(long nativeHandle);
    private static native boolean nativeShouldExtractNationality(long nativeHandle);
    private static native boolean nativeShouldExtractPassportNumber(long nativeHandle);
    private static native boolean nativeShouldExtractExpiryDate(long nativeHandle);
    private static native boolean nativeShouldExtractSector(long nativeHandle);
    private static native boolean nativeShouldExtractEmployer(long nativeHandle);
    private static native boolean nativeShouldExtractAddress(long nativeHandle);
    private static native void nativeSetShowFaceImage( long nativeHandle, boolean showFaceImage);
    private static native void nativeSetShowFullDocumentImage( long nativeHandle, boolean showFullDocumentImage);
    private static native void nativeSetFullDocumentDPI( long nativeHandle, int dpi);
    private static native boolean nativeShouldShowFaceImage( long nativeHandle );
    private static native boolean nativeShouldShowFullDocumentImage( long nativeHandle );
    private static native int nativeGetFullDocumentDPI( long nativeHandle );
    private static native boolean nativeShouldDetectGlare(long nativeHandle);

    /**
     * Create implementation of Parcelable interface
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<IKadRecognizerSettings> CREATOR = new Parcelable.Creator<IKadRecognizerSettings>() {

        // Used by Parcelable to rebuild the settings through the private constructor.
        @Override
        public IKadRecognizerSettings createFromParcel(Parcel source) {
            return new IKadRecognizerSettings( source );
        }

        // Returns an array of the given size with every element null, as Parcelable expects.
        @Override
        public IKadRecognizerSettings[] newArray(int size) {
            return new IKadRecognizerSettings[size];
        }
    };
}
