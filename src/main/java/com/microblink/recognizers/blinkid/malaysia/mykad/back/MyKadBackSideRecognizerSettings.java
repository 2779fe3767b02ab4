package com.microblink.recognizers.blinkid.malaysia.mykad.back;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.IntRange;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings for the MyKad back side recognizer. State lives only in the native object behind
 * nativeHandle, and each getter reads it back from there.
 */
public class MyKadBackSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * Both names are computed once at class load from the prefix "MyKadBack".
     */
    public static final String SIGNATURE_IMAGE_NAME = signatureImageName( "MyKadBack" );
    public static final String FULL_DOCUMENT_IMAGE_NAME = fullDocumentImageName( "MyKadBack" );

    /**
     * Creates a new instance of MyKadBackSideRecognizerSettings.
     */
    public MyKadBackSideRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    /**
     * Returns the configured DPI of full document image. DPI stands for dots per inch and specifies
     * quality of returned full document image. Note that DPI of full document image is used only if
     * full document image is enabled.
     *
     * @return DPI of full document image.
     */
    public int getFullDocumentImageDPI() {
        return nativeGetFullDocumentDPI( nativeHandle );
    }

    /**
     * Returns true if glare detection is enabled
     *
     * @return true if glare detection is enabled
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare( nativeHandle );
    }

    /**
     * @return true if full document image will be shown
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage( nativeHandle );
    }

    /**
     * Returns true if signature image will be shown
     *
     * @return true if signature image will be shown
     */
    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage( nativeHandle );
    }

    /**
     * Sets DPI of returned full document image. DPI must be in valid DPI range [100-400].
     * Note that DPI of full document image is used only if full document image is enabled.
     *
     * @param dpi DPI of full document image.
     */
    public void setFullDocumentImageDPI( @IntRange(from = 100L, to = 400L) int dpi ) {
        // @IntRange is enforced by lint only. A value outside 100 to 400 is passed on unchanged.
        nativeSetFullDocumentDPI( nativeHandle, dpi );
    }

    /**
     * Sets whether glare should be detected on document.
     *
     * @param detectGlare if true glare will be detected
     */
    public void setDetectGlare( boolean detectGlare ) {
        nativeSetDetectGlare( nativeHandle, detectGlare );
    }

    /**
     * Sets whether full document image should be returned in the result.
     *
     * @param displayFullDocumentImage if true returns image of the whole document
     */
    public void setDisplayFullDocumentImage( boolean displayFullDocumentImage ) {
        nativeSetDisplayFullDocumentImage( nativeHandle, displayFullDocumentImage );
    }

    /**
     * Sets whether signature image should be returned in the result
     *
     * @param displaySignatureImage if true returns signature taken from document
     */
    public void setDisplaySignatureImage( boolean displaySignatureImage ) {
        nativeSetDisplaySignatureImage( nativeHandle, displaySignatureImage );
    }


    /******************************************************************************************************
     *********************************** Implementation internals ******************************************
     ******************************************************************************************************/

    private static native long nativeConstruct();
    private static native int nativeGetFullDocumentDPI(long nativeHandle);
    private static native void nativeSetDetectGlare(long nativeHandle, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeHandle);
    private static native void nativeSetDisplayFullDocumentImage(long nativeHandle, boolean displayFullDocumentImage);
    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeHandle);
    private static native void nativeSetFullDocumentDPI(long nativeHandle, int value);
    private static native void nativeSetDisplaySignatureImage(long nativeHandle, boolean displaySignatureImage);
    private static native boolean nativeShouldDisplaySignatureImage(long nativeHandle);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order: full document image, DPI, signature image, glare. This differs from the iKad
        // settings order. The Parcel constructor must read the same sequence, or each value lands
        // in the wrong setting.
        dest.writeByte( nativeShouldDisplayFullDocumentImage( nativeHandle ) ? ( byte ) 1 : ( byte ) 0 );
        dest.writeInt( nativeGetFullDocumentDPI( nativeHandle ) );
        dest.writeByte( nativeShouldDisplaySignatureImage( nativeHandle ) ? ( byte ) 1 : ( byte ) 0 );
        dest.writeByte( nativeShouldDetectGlare( nativeHandle ) ? ( byte ) 1 : ( byte ) 0 );
    }

    private MyKadBackSideRecognizerSettings(Parcel source) {
        // A fresh native object is created before any setter runs, since each setter needs the
        // handle.
        nativeHandle = nativeConstruct();
        // Only a byte of exactly 1 restores true; anything else becomes false.
        nativeSetDisplayFullDocumentImage(nativeHandle, source.readByte() == 1);
        // DPI is the second field and is read with readInt, matching writeInt in writeToParcel.
        nativeSetFullDocumentDPI(nativeHandle, source.readInt());
        nativeSetDisplaySignatureImage(nativeHandle, source.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, source.readByte() == 1);
    }

    /**
     * Create implementation of Parcelable interface
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<MyKadBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<MyKadBackSideRecognizerSettings>() {

        @Override
        public MyKadBackSideRecognizerSettings createFromParcel(Parcel source) {
            return new MyKadBackSideRecognizerSettings( source );
        }

        // Returns an array of the given size with every element null, as Parcelable expects.
        @Override
        public MyKadBackSideRecognizerSettings[] newArray(int size) {
            return new MyKadBackSideRecognizerSettings[size];
        }
    };
}
