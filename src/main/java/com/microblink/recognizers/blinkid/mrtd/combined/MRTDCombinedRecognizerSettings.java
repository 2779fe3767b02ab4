package com.microblink.recognizers.blinkid.mrtd.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;
import com.microblink.recognizers.blinkid.documentface.DocumentFaceRecognizerSettings;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognizerSettings;

/**
 * All settings live in the native context created by nativeConstruct. Every setter and getter here
 * reads or writes that state, and none keeps a Java-side copy.
 */
public class MRTDCombinedRecognizerSettings extends CombinedRecognizerSettings {
    public static final Parcelable.Creator<MRTDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<MRTDCombinedRecognizerSettings>() {
        @Override
        public MRTDCombinedRecognizerSettings createFromParcel(Parcel parcel) {
            return new MRTDCombinedRecognizerSettings ( parcel );
        }

        @Override
        public MRTDCombinedRecognizerSettings[] newArray(int i) {
            return new MRTDCombinedRecognizerSettings [i];
        }
    };

    /**
     * These aliases reuse the image names of the two single-side recognizers.
     * MRTDCombinedRecognitionResult builds its encoded image keys from them.
     */
    public static final String FACE_IMAGE_NAME = DocumentFaceRecognizerSettings.FACE_IMAGE_NAME;
    public static final String FULL_DOCUMENT_IMAGE_FRONT = DocumentFaceRecognizerSettings.FULL_DOCUMENT_IMAGE;
    public static final String FULL_DOCUMENT_IMAGE_BACK = MRTDRecognizerSettings.FULL_DOCUMENT_IMAGE;
    public static final String MRZ_IMAGE_NAME = MRTDRecognizerSettings.MRZ_IMAGE;

    /**
     * Reads seven flag bytes in exactly the order writeToParcel writes them. Changing the order on
     * one side only swaps settings after a round trip. Only a byte of 1 means true, and any other
     * value means false.
     */
    private MRTDCombinedRecognizerSettings( Parcel parcel ) {
        // The native context must exist before any of the setters below can store a flag.
        nativeHandle = nativeConstruct();
        nativeSetReturnFaceImage(nativeHandle, parcel.readByte() == 1);
        nativeSetReturnFullDocumentImage(nativeHandle, parcel.readByte() == 1);
        nativeSetReturnMRZImage(nativeHandle, parcel.readByte() == 1);
        nativeSetEncodeFaceImage(nativeHandle, parcel.readByte() == 1);
        nativeSetEncodeFullDocumentImage(nativeHandle, parcel.readByte() == 1);
        nativeSetEncodeMRZImage(nativeHandle, parcel.readByte() == 1);
        nativeSetSignData(nativeHandle, parcel.readByte() == 1);
    }

    /**
     * Default values of every flag come from nativeConstruct.
     */
    public MRTDCombinedRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    /**
     * This setting enables returning of face image from the document.
     *
     * @param setting set true to enable face image
     */
    public void setReturnFaceImage( boolean setting ) {
        nativeSetReturnFaceImage( nativeHandle, setting );
    }

    /**
     * <p>
     * This setting enables returning of full document image, i.e. image of whole side of the document.
     * </p>
     * @param setting set true to enable full document image
     */
    public void setReturnFullDocumentImage( boolean setting ) {
        nativeSetReturnFullDocumentImage( nativeHandle, setting );
    }

    /**
     * <p>
     * This setting enables returning of MRZ image, i.e. image of MRZ area of the document.
     * </p>
     * @param setting set true to enable MRZ image
     */
    public void setReturnMRZImage( boolean setting ) {
        nativeSetReturnMRZImage( nativeHandle, setting );
    }

    /**
     * Set this setting to true if you want the result data to be signed.
     */
    public void setSignData( boolean setting ) {
        nativeSetSignData( nativeHandle, setting );
    }

    /**
     * <p>
     *     Controls whether recognizer returns encoded image of face from the document.
     * </p>
     *
     * @param encodingQuality set true to enable face image encoding
     */
    public void setEncodeFaceImage( boolean encodingQuality ) {
        // Despite its name, encodingQuality is an on/off flag, not a quality level.
        nativeSetEncodeFaceImage( nativeHandle, encodingQuality );
    }

    /**
     * <p>
     * Controls whether recognizer returns encoded image of the document.
     * </p>
     *
     * @param encodingQuality set true to enable full document image encoding
     */
    public void setEncodeFullDocumentImag( boolean encodingQuality ) {
        // The result class documentation links to this method under this exact name, so renaming
        // it breaks those links and every caller.
        nativeSetEncodeFullDocumentImage( nativeHandle, encodingQuality );
    }

    /**
     * <p>
     * Controls whether recognizer returns encoded image of the MRZ area from document.
     * </p>
     *
     * @param encodingQuality set true to enable MRZ image encoding
     */
    public void setEncodeMRZImage( boolean encodingQuality ) {
        nativeSetEncodeMRZImage( nativeHandle, encodingQuality );
    }

    /**
     * Returns whether signing of data is enabled or not.
     */
    public boolean shouldSignData() {
        return nativeShouldSignData( nativeHandle );
    }

    /**
     * Returns whether returning of face image is enabled or not.
     */
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage( nativeHandle );
    }

    /**
     * Returns whether returning of full document image is enabled or not.
     */
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage( nativeHandle );
    }

    /**
     * Returns whether returning of MRZ image is enabled or not.
     */
    public boolean shouldReturnMRZImage() {
        return nativeShouldReturnMRZImage( nativeHandle );
    }

    /**
     * Returns true if encoding of face image is enabled.
     */
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage( nativeHandle );
    }

    /**
     * Returns true if encoding of full document image is enabled.
     */
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage( nativeHandle );
    }

    /**
     * Returns true if encoding of document MRZ image is enabled.
     */
    public boolean shouldEncodeMRZImage() {
        return nativeShouldEncodeMRZImage( nativeHandle );
    }

    // Parcel logic //

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Flags are read back from the native side, so the parcel holds the current setter state
        // as 1/0 bytes. The order must match the Parcel constructor, and the flags argument is not
        // used.
        parcel.writeByte( (byte) ( nativeShouldReturnFaceImage(nativeHandle) ? 1 : 0 ) );
        parcel.writeByte( (byte) ( nativeShouldReturnFullDocumentImage(nativeHandle) ? 1 : 0 ) );
        parcel.writeByte( (byte) ( nativeShouldReturnMRZImage(nativeHandle) ? 1 : 0 ) );
        parcel.writeByte( (byte) ( nativeShouldEncodeFaceImage(nativeHandle) ? 1 : 0 ) );
        parcel.writeByte( (byte) ( nativeShouldEncodeFullDocumentImage(nativeHandle) ? 1 : 0 ) );
        parcel.writeByte( (byte) ( nativeShouldEncodeMRZImage(nativeHandle) ? 1 : 0 ) );
        parcel.writeByte( (byte) ( nativeShouldSignData(nativeHandle) ? 1 : 0 ) );
    }

    // Native methods //

    /*
     * Settings setters and getters
     */

    private static native void nativeSetReturnFaceImage( long nativeContext, boolean returnFaceImage );

    private static native void nativeSetReturnFullDocumentImage( long nativeContext, boolean returnFullDocumentImage );

    private static native void nativeSetReturnMRZImage( long nativeContext, boolean returnMRZImage );

    private static native void nativeSetEncodeFaceImage( long nativeContext, boolean encodeFaceImage );

    private static native void nativeSetEncodeFullDocumentImage( long nativeContext, boolean encodeFullDocumentImage );

    private static native void nativeSetEncodeMRZImage( long nativeContext, boolean encodeMRZImage );

    private static native void nativeSetSignData( long nativeContext, boolean signData );

    private static native boolean nativeShouldSignData(long nativeContext);

    private static native boolean nativeShouldReturnFaceImage(long nativeContext);

    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);

    private static native boolean nativeShouldReturnMRZImage(long nativeContext);

    private static native boolean nativeShouldEncodeFaceImage(long nativeContext);

    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeContext);

    private static native boolean nativeShouldEncodeMRZImage(long nativeContext);

    /**
     * Returns the handle stored in nativeHandle, which every other native method here takes as
     * its first argument.
     */
    private static native long nativeConstruct();

}
