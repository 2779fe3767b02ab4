package com.microblink.recognizers.blinkid.indonesia.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.secured.ImageNameProvider;

/**
 * Settings class for IndonesianIDFront recognizer.
 */
public class IndonesianIDFrontRecognizerSettings extends RecognizerSettings implements ImageNameProvider {

    /**
     * Default image parameter name, so that UX can set this default parameter.
     */
    public static final String PORTRAIT_IMAGE_NAME = faceImageName("IndonesianIDFront");

    /**
     * Default image parameter name, so that UX can set this default parameter.
     */
    public static final String FULL_DOCUMENT_IMAGE_NAME = fullDocumentImageName("IndonesianIDFront");

    /**
     * Default image parameter name, so that UX can set this default parameter.
     */
    public static final String SIGNATURE_IMAGE_NAME = signatureImageName("IndonesianIDFront");

    /**
     * Every setting lives in the native object that nativeHandle refers to. This class declares
     * no Java fields for them, so each getter asks native code, and writeToParcel has to query
     * each flag too. Every call must be given the handle that nativeConstruct returned.
     */
    private static native long nativeConstruct();
    private static native void nativeSetExtractCity(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractCity(long nativeContext);
    private static native void nativeSetExtractName(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractName(long nativeContext);
    private static native void nativeSetExtractPlaceOfBirth(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractPlaceOfBirth(long nativeContext);
    private static native void nativeSetExtractBloodType(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractBloodType(long nativeContext);
    private static native void nativeSetExtractAddress(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractAddress(long nativeContext);
    private static native void nativeSetExtractRT(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractRT(long nativeContext);
    private static native void nativeSetExtractRW(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractRW(long nativeContext);
    private static native void nativeSetExtractKelDesa(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractKelDesa(long nativeContext);
    private static native void nativeSetExtractDistrict(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractDistrict(long nativeContext);
    private static native void nativeSetExtractReligion(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractReligion(long nativeContext);
    private static native void nativeSetExtractMaritalStatus(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractMaritalStatus(long nativeContext);
    private static native void nativeSetExtractOccupation(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractOccupation(long nativeContext);
    private static native void nativeSetExtractCitizenship(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractCitizenship(long nativeContext);
    private static native void nativeSetExtractValidUntil(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractValidUntil(long nativeContext);
    private static native void nativeSetExtractValidUntilPermanent(long nativeContext, boolean enabled);
    private static native boolean nativeShouldExtractValidUntilPermanent(long nativeContext);

    private static native void nativeSetDisplayFaceImage(long nativeContext, boolean enabled);

    private static native boolean nativeShouldDisplayFaceImage(long nativeContext);

    private static native void nativeSetDisplayFullDocumentImage(long nativeContext, boolean enabled);

    private static native boolean nativeShouldDisplayFullDocumentImage(long nativeContext);

    private static native void nativeSetDisplaySignatureImage(long nativeContext, boolean enabled);

    private static native boolean nativeShouldDisplaySignatureImage(long nativeContext);

    private static native void nativeSetDetectGlare(long nativeContext, boolean detect);

    private static native boolean nativeShouldDetectGlare(long nativeContext);

    /**
     * Creates new instance of {@link com.microblink.recognizers.blinkid.indonesia.front.IndonesianIDFrontRecognizerSettings}.
     */
    public IndonesianIDFrontRecognizerSettings() {
        // The parent constructor runs first. Only after that is the native object created and its
        // handle stored, so no native call in this constructor may come before this assignment.
        super();
        super.nativeHandle = nativeConstruct();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This writes exactly 19 bytes, one per flag, as 1 for true and 0 for false. Their order
        // is the parcel format: the Parcel constructor reads them back by position. A flag added,
        // removed or moved here must be changed at the same place there, or every later flag lands
        // in the wrong setting. The parent's writeToParcel is not called, so only these 19 bytes
        // travel.
        dest.writeByte((byte) (nativeShouldExtractCity(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractName(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractPlaceOfBirth(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractBloodType(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractAddress(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractRT(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractRW(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractKelDesa(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractDistrict(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractReligion(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractMaritalStatus(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractOccupation(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractCitizenship(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractValidUntil(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldExtractValidUntilPermanent(super.nativeHandle) ? 1 : 0));

        // The image display flags follow the 15 extraction flags and take bytes 16 to 18: face,
        // full document, then signature.
        dest.writeByte((byte) (nativeShouldDisplayFaceImage(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplayFullDocumentImage(super.nativeHandle) ? 1 : 0));
        dest.writeByte((byte) (nativeShouldDisplaySignatureImage(super.nativeHandle) ? 1 : 0));

        // Glare detection is the 19th and last byte.
        dest.writeByte((byte) (nativeShouldDetectGlare(super.nativeHandle) ? 1 : 0));
    }

    /**
     * This builds a fresh native object and then overwrites every flag from the parcel, so none of
     * the defaults from nativeConstruct survive unparceling. The parent is built through its
     * no-argument constructor, not from the parcel.
     */
    private IndonesianIDFrontRecognizerSettings(Parcel in) {
        super.nativeHandle = nativeConstruct();
        // Reads go in the same order that writeToParcel writes: city first, permanent validity
        // fifteenth. Only a byte equal to 1 gives true; 0 or any other value gives false.
        nativeSetExtractCity(super.nativeHandle, in.readByte() == 1);
        nativeSetExtractName(super.nativeHandle, in.readByte() == 1);
        nativeSetExtractPlaceOfBirth(super.nativeHandle, in.readByte() == 1);
        nativeSetExtractBloodType(super.nativeHandle, in.readByte() == 1);
        nativeSetExtractAddress(super.nativeHandle, in.readByte() == 1);
        nativeSetExtractRT(super.nativeHandle, in.readByte() == 1);
        nativeSetExtractRW(super.nativeHandle, in.readByte() == 1);
        nativeSetExtractKelDesa(super.nativeHandle, in.readByte() == 1);
        nativeSetExtractDistrict(super.nativeHandle, in.readByte() == 1);
        nativeSetExtractReligion(super.nativeHandle, in.readByte() == 1);
        nativeSetExtractMaritalStatus(super.nativeHandle, in.readByte() == 1);
        nativeSetExtractOccupation(super.nativeHandle, in.readByte() == 1);
        nativeSetExtractCitizenship(super.nativeHandle, in.readByte() == 1);
        nativeSetExtractValidUntil(super.nativeHandle, in.readByte() == 1);
        nativeSetExtractValidUntilPermanent(super.nativeHandle, in.readByte() == 1);

        // Bytes 16 to 18 are the face, full document and signature display flags, in that order.
        nativeSetDisplayFaceImage(super.nativeHandle, in.readByte() == 1);
        nativeSetDisplayFullDocumentImage(super.nativeHandle, in.readByte() == 1);
        nativeSetDisplaySignatureImage(super.nativeHandle, in.readByte() == 1);

        // The 19th byte is read last, matching the last write in writeToParcel.
        nativeSetDetectGlare(super.nativeHandle, in.readByte() == 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when unparceling, so it must stay public,
     * static and named exactly this.
     */
    public static final Parcelable.Creator<IndonesianIDFrontRecognizerSettings> CREATOR = new Parcelable.Creator<IndonesianIDFrontRecognizerSettings>() {
        @Override
        public IndonesianIDFrontRecognizerSettings createFromParcel(Parcel in) {
            return new IndonesianIDFrontRecognizerSettings(in);
        }

        @Override
        public IndonesianIDFrontRecognizerSettings[] newArray(int size) {
            return new IndonesianIDFrontRecognizerSettings[size];
        }
    };

    /**
     * Whether to extract cities.
     * @param extractCity if true {the city will be extracted}
     */
    public void setExtractCity(boolean extractCity) {
        // The change goes straight to the native object. It is kept across parceling only because
        // writeToParcel reads it back from native code.
        nativeSetExtractCity(super.nativeHandle, extractCity);
    }

    /**
     * Whether to extract city or not.
     * @return true if city should be extracted, false otherwise
     */
    public boolean shouldExtractCity() {
        return nativeShouldExtractCity(super.nativeHandle);
    }

    /**
     * Whether to extracts name or not.
     * @param extractName true if name should be extracted, false otherwise
     */
    public void setExtractName(boolean extractName) {
        nativeSetExtractName(super.nativeHandle, extractName);
    }

    /**
     * Whether to extracts name or not.
     * @return true if name should be extracted, false otherwise
     */
    public boolean shouldExtractName() {
        return nativeShouldExtractName(super.nativeHandle);
    }

    /**
     * Whether to extracts place of birth or not.
     * @param extractPlaceOfBirth true if place of birth should be extracted, false otherwise
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        nativeSetExtractPlaceOfBirth(super.nativeHandle, extractPlaceOfBirth);
    }

    /**
     * Whether to extracts place of birth or not.
     * @return true if place of birth should be extracted, false otherwise
     */
    public boolean shouldExtractPlaceOfBirth() {
        return nativeShouldExtractPlaceOfBirth(super.nativeHandle);
    }

    /**
     * Whether to extracts blood type or not.
     * @param extractBloodType true if blood type should be extracted, false otherwise
     */
    public void setExtractBloodType(boolean extractBloodType) {
        nativeSetExtractBloodType(super.nativeHandle, extractBloodType);
    }

    /**
     * Whether to extracts blood type or not.
     * @return true if blood type should be extracted, false otherwise
     */
    public boolean shouldExtractBloodType() {
        return nativeShouldExtractBloodType(super.nativeHandle);
    }

    /**
     * Whether to extracts address or not.
     * @param extractAddress true if address should be extracted, false otherwise
     */
    public void setExtractAddress(boolean extractAddress) {
        nativeSetExtractAddress(super.nativeHandle, extractAddress);
    }

    /**
     * Whether to extracts address or not.
     * @return true if address should be extracted, false otherwise
     */
    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(super.nativeHandle);
    }
    
    /**
     * Whether to extracts RT or not.
     * @param extractRT true if RT should be extracted, false otherwise
     */
    public void setExtractRT(boolean extractRT) {
        nativeSetExtractRT(super.nativeHandle, extractRT);
    }

    /**
     * Whether to extracts RT or not.
     * @return true if RT should be extracted, false otherwise
     */
    public boolean shouldExtractRT() {
        return nativeShouldExtractRT(super.nativeHandle);
    }

    /**
     * Whether to extracts RW or not.
     * @param extractRW true if RW should be extracted, false otherwise
     */
    public void setExtractRW(boolean extractRW) {
        nativeSetExtractRW(super.nativeHandle, extractRW);
    }

    /**
     * Whether to extracts RW or not.
     * @return true if RW should be extracted, false otherwise
     */
    public boolean shouldExtractRW() {
        return nativeShouldExtractRW(super.nativeHandle);
    }

    /**
     * Whether to extracts KelDesa or not.
     * @param extractKelDesa true if KelDesa should be extracted, false otherwise
     */
    public void setExtractKelDesa(boolean extractKelDesa) {
        nativeSetExtractKelDesa(super.nativeHandle, extractKelDesa);
    }

    /**
     * Whether to extracts KelDesa or not.
     * @return true if KelDesa should be extracted, false otherwise
     */
    public boolean shouldExtractKelDesa() {
        return nativeShouldExtractKelDesa(super.nativeHandle);
    }

    /**
     * Whether to extracts District or not.
     * @param extractDistrict true if District should be extracted, false otherwise
     */
    public void setExtractDistrict(boolean extractDistrict) {
        nativeSetExtractDistrict(super.nativeHandle, extractDistrict);
    }

    /**
     * Whether to extracts District or not.
     * @return true if District should be extracted, false otherwise
     */
    public boolean shouldExtractDistrict() {
        return nativeShouldExtractDistrict(super.nativeHandle);
    }

    /**
     * Whether to extracts Religion or not.
     * @param extractReligion true if Religion should be extracted, false otherwise
     */
    public void setExtractReligion(boolean extractReligion) {
        nativeSetExtractReligion(super.nativeHandle, extractReligion);
    }

    /**
     * Whether to extracts Religion or not.
     * @return true if Religion should be extracted, false otherwise
     */
    public boolean shouldExtractReligion() {
        return nativeShouldExtractReligion(super.nativeHandle);
    }

    /**
     * Whether to extracts MaritalStatus or not.
     * @param extractMaritalStatus true if MaritalStatus should be extracted, false otherwise
     */
    public void setExtractMaritalStatus(boolean extractMaritalStatus) {
        nativeSetExtractMaritalStatus(super.nativeHandle, extractMaritalStatus);
    }

    /**
     * Whether to extracts MaritalStatus or not.
     * @return true if MaritalStatus should be extracted, false otherwise
     */
    public boolean shouldExtractMaritalStatus() {
        return nativeShouldExtractMaritalStatus(super.nativeHandle);
    }

    /**
     * Whether to extracts Occupation or not.
     * @param extractOccupation true if Occupation should be extracted, false otherwise
     */
    public void setExtractOccupation(boolean extractOccupation) {
        nativeSetExtractOccupation(super.nativeHandle, extractOccupation);
}

    /**
     * Whether to extracts Occupation or not.
     * @return true if Occupation should be extracted, false otherwise
     */
    public boolean shouldExtractOccupation() {
        return nativeShouldExtractOccupation(super.nativeHandle);
    }

    /**
     * Whether to extracts Citizenship or not.
     * @param extractCitizenship true if Citizenship should be extracted, false otherwise
     */
    public void setExtractCitizenship(boolean extractCitizenship) {
        nativeSetExtractCitizenship(super.nativeHandle, extractCitizenship);
}

    /**
     * Whether to extracts Citizenship or not.
     * @return true if Citizenship should be extracted, false otherwise
     */
    public boolean shouldExtractCitizenship() {
        return nativeShouldExtractCitizenship(super.nativeHandle);
    }

    /**
     * Whether to extracts ValidUntil or not.
     * @param extractValidUntil true if ValidUntil should be extracted, false otherwise
     */
    public void setExtractValidUntil(boolean extractValidUntil) {
        nativeSetExtractValidUntil(super.nativeHandle, extractValidUntil);
    }

    /**
     * Whether to extracts ValidUntil or not.
     * @return true if ValidUntil should be extracted, false otherwise
     */
    public boolean shouldExtractValidUntil() {
        return nativeShouldExtractValidUntil(super.nativeHandle);
    }

    /**
     * Whether to extracts Permanent ValidUntil or not.
     * @param extractValidUntilPermanent true if Permanent ValidUntil should be extracted, false otherwise
     */
    public void setExtractValidUntilPermanent(boolean extractValidUntilPermanent) {
        nativeSetExtractValidUntilPermanent(super.nativeHandle, extractValidUntilPermanent);
    }

    /**
     * Whether to extracts Permanent ValidUntil or not.
     * @return true if Permanent ValidUntil should be extracted, false otherwise
     */
    public boolean shouldExtractValidUntilPermanent() {
        return nativeShouldExtractValidUntilPermanent(super.nativeHandle);
    }

    /**
     * Whether to display face image or not.
     * @param displayFaceImage true if displaying face image, false otherwise
     */
    public void setDisplayFaceImage(boolean displayFaceImage) {
        // this.nativeHandle and super.nativeHandle name the same inherited field, because this
        // class declares no field of that name.
        nativeSetDisplayFaceImage(this.nativeHandle, displayFaceImage);
    }

    /**
     * Should we display face image or not.
     * @return true if displaying face image, false otherwise
     */
    public boolean shouldDisplayFaceImage() {
        return nativeShouldDisplayFaceImage(this.nativeHandle);
    }

    /**
     * Whether to display full document image or not.
     * @param displayFullDocumentImage true if displaying full document image, false otherwise
     */
    public void setDisplayFullDocumentImage(boolean displayFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(this.nativeHandle, displayFullDocumentImage);
    }

    /**
     * Should we display full document image or not.
     * @return true if displaying full document image, false otherwise
     */
    public boolean shouldDisplayFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(this.nativeHandle);
    }

    /**
     * Whether to display signature image or not.
     * @param displaySignatureImage true if displaying signature image, false otherwise
     */
    public void setDisplaySignatureImage(boolean displaySignatureImage) {
        nativeSetDisplaySignatureImage(this.nativeHandle, displaySignatureImage);
    }

    /**
     * Should we display signature image or not.
     * @return true if displaying signature image, false otherwise
     */
    public boolean shouldDisplaySignatureImage() {
        return nativeShouldDisplaySignatureImage(this.nativeHandle);
    }

    /**
     * Whether to perform glare detection or not.
     * @param detectGlare true if glare detection enabled, false otherwise
     */
    public void setDetectGlare(boolean detectGlare) {
        // The glare flag is the last byte in the parcel, so a new flag added after it must also go
        // last in the Parcel constructor.
        nativeSetDetectGlare(this.nativeHandle, detectGlare);
    }

    /**
     * Is glare detection enabled.
     * @return true if glare detection enabled, false otherwise
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(this.nativeHandle);
    }
}
