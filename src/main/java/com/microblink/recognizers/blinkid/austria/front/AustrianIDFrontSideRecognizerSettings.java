package com.microblink.recognizers.blinkid.austria.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * <p>
 * Settings object for Austrian ID front side recognizer.
 * </p>
 *
 */
public class AustrianIDFrontSideRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * The three image names are derived from the "AusIDFront" prefix by helpers of the base class.
     * The combined settings reuse these constants as their own names, so changing the prefix
     * changes the keys seen by both recognizers.
     */
    public static final String FACE_IMAGE_NAME = faceImageName("AusIDFront");

    public static final String SIGNATURE_IMAGE_NAME = signatureImageName("AusIDFront");

    public static final String FULL_DOCUMENT_IMAGE = fullDocumentImageName("AusIDFront");

    /**
     * createFromParcel delegates to the private Parcel constructor, whose read order is tied to
     * writeToParcel.
     */
    public static final Parcelable.Creator<AustrianIDFrontSideRecognizerSettings> CREATOR
            = new Parcelable.Creator<AustrianIDFrontSideRecognizerSettings>() {
        @Override
        public AustrianIDFrontSideRecognizerSettings createFromParcel(Parcel source) {
            return new AustrianIDFrontSideRecognizerSettings(source);
        }

        @Override
        public AustrianIDFrontSideRecognizerSettings[] newArray(int size) {
            return new AustrianIDFrontSideRecognizerSettings[size];
        }
    };

    /**
     * Every instance owns its own native settings object. Setters and getters act on it through
     * nativeHandle, and no flag is stored in Java.
     */
    public AustrianIDFrontSideRecognizerSettings() {
        nativeHandle = nativeConstruct();
    }

    /**
     * Reads six bytes in the order writeToParcel writes them: sex, date of birth, face, signature
     * and full document display flags, then glare detection. Only the byte value 1 is taken as
     * true. Changing the order on one side alone moves every later flag onto the wrong setting.
     */
    private AustrianIDFrontSideRecognizerSettings(Parcel p) {
        // The native object must exist before the flags are applied. The parcel holds flag values
        // only, not the handle.
        nativeHandle = nativeConstruct();
        nativeSetExtractSex(nativeHandle, p.readByte() == 1);
        nativeSetExtractDateOfBirth(nativeHandle, p.readByte() == 1);
        nativeSetDisplayFaceImage(nativeHandle, p.readByte() == 1);
        nativeSetDisplaySignatureImage(nativeHandle, p.readByte() == 1);
        nativeSetDisplayFullDocumentImage(nativeHandle,p.readByte() == 1);
        nativeSetDetectGlare(nativeHandle, p.readByte() == 1);
    }

    /**
     * Sets whether or not recognizer should display a person's face image on the document.
     * @param displayFaceImage whether to display a person's face image on the document
     */
    public void setDisplayFaceImage(boolean displayFaceImage) {
        // These display flags form parcel bytes 3 to 5. Their getters below read the same native
        // values.
        nativeSetDisplayFaceImage(nativeHandle, displayFaceImage);
    }

    /**
     * Sets whether or not recognizer should display a person's signature image on the document.
     * @param displaySignatureImage whether to display a person's signature image on the document
     */
    public void setDisplaySignatureImage(boolean displaySignatureImage) {
        nativeSetDisplaySignatureImage(nativeHandle, displaySignatureImage);
    }

    /**
     * Sets whether or not recognizer should display a document image on the document.
     * @param displayFullDocumentImage whether to display a document image on the document
     */
    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(nativeHandle, displayFullDocumentImage);
    }

    /**
     * Sets whether or not recognizer should extract sex field.
     *
     * @param extractSex when <code>true</code>, sex field will be extracted.
     */
    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(nativeHandle, extractSex);
    }

    /**
     * Sets whether or not recognizer should extract date of birth field.
     *
     * @param extractDateOfBirth when <code>true</code>, date of birth field will be extracted.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(nativeHandle, extractDateOfBirth);
    }

    /**
     * Sets whether or not Recognizer should detect glare on the document.
     *  @param detectGlare whether or not glare detection should be performed
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Gets the flag that determines whether or not sex field will be extracted.
     *
     * @return true if sex will be extracted
     */
    public boolean shouldExtractSex() { return nativeShouldExtractSex(nativeHandle); }

    /**
     * Gets the flag that determines whether or not date of birth field will be extracted.
     *
     * @return true if date of birth will be extracted
     */
    public boolean shouldExtractDateOfBirth() { return nativeShouldExtractDateOfBirth(nativeHandle); }

    /**
     * Gets the flag that determines whether or not face image will be displayed.
     *
     * @return true if face image will be displayed
     */
    public boolean shouldDisplayFaceImage() { return nativeShouldDisplayFaceImage(nativeHandle); }

    /**
     * Gets the flag that determines whether or not signature image will be displayed.
     *
     * @return true if signature image will be displayed
     */
    public boolean shouldDisplaySignatureImage() { return nativeShouldDisplaySignatureImage(nativeHandle); }

    /**
     * Gets the flag that determines whether or not full document image will be displayed.
     *
     * @return true if full document image will be displayed.
     */
    public boolean shouldDisplayFullDocumentImage() { return nativeShouldDisplayFullDocumentImage(nativeHandle); }

    /**
     * Examine if glare detection is enabled
     * @return true if glare detection is enabled; otherwise false
     */
    public boolean shouldDetectGlare() { return nativeShouldDetectGlare(nativeHandle); }

    /**
     * Six bytes, 1 for true and 0 for false, taken live from the native object. The order is the
     * contract with the Parcel constructor, and a new flag must be added at the same position in
     * both. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (nativeShouldExtractSex(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDateOfBirth(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFaceImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplaySignatureImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDetectGlare(nativeHandle) ? 1 : 0));
    }

    /*
     * Native method declarations
     */
    private static native long nativeConstruct();

    /**
     * Static natives take the handle explicitly. Each setter pairs with the getter of the same
     * name below, and writeToParcel depends on those pairs to carry every flag through a parcel.
     */
    private static native void nativeSetExtractSex(long nativeHandle, boolean extractSex);

    private static native void nativeSetExtractDateOfBirth(long nativeHandle, boolean extractDateOfBirth);

    private static native void nativeSetDisplayFaceImage(long nativeHandle, boolean displayFaceImage);

    private static native void nativeSetDisplaySignatureImage(long nativeHandle, boolean displaySignatureImage);

    private static native void nativeSetDisplayFullDocumentImage(long nativeHandle, boolean displayFullDocumentImage);

    private static native void nativeSetDetectGlare(long nativeHandle, boolean detectGlare);

    private static native boolean nativeShouldExtractSex(long nativeHandle);

    private static native boolean nativeShouldExtractDateOfBirth(long nativeHandle);

    private static native boolean nativeShouldDisplayFaceImage(long nativeHandle);

    private static native boolean nativeShouldDisplaySignatureImage(long nativeHandle);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeHandle);

    private static native boolean nativeShouldDetectGlare(long nativeHandle);
}
