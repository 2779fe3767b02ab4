/*
 * Exposes the fields and images of the combined German ID recognizer by reading them from the
 * inherited result holder under fixed string keys. The image keys are computed once, at class
 * load, from the names published by GermanIDCombinedRecognizerSettings, which borrows them from
 * the passport, new front, old front and back settings. An image is therefore found only if native
 * code stored it under the same encoded name. Each getter returns null, or false for the two
 * flags, when the holder has no entry for its key, and nothing is parsed or validated here.
 */
package com.microblink.recognizers.blinkid.germany.combined;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

public class GermanIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedRecognitionResult {

    /**
     * The holder is keyed by encoded names, not raw image names. Each key is built once through
     * getEncodedImageName and shared by all instances, and the passport, front, old and back
     * groups mirror the four name groups in the settings class.
     */
    private static final String passportFaceImageKey = getEncodedImageName(GermanIDCombinedRecognizerSettings.FACE_IMAGE_NAME_PASSPORT);
    private static final String passportSignatureImageKey = getEncodedImageName(GermanIDCombinedRecognizerSettings.SIGNATURE_IMAGE_NAME_PASSPORT);
    private static final String passportFullDocumentImageKey = getEncodedImageName(GermanIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_PASSPORT);
    private static final String frontFaceImageKey = getEncodedImageName(GermanIDCombinedRecognizerSettings.FACE_IMAGE_NAME_FRONT);
    private static final String frontSignatureImageKey = getEncodedImageName(GermanIDCombinedRecognizerSettings.SIGNATURE_IMAGE_NAME_FRONT);
    private static final String frontFullDocumentImageKey = getEncodedImageName(GermanIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);
    private static final String oldFaceImageKey = getEncodedImageName(GermanIDCombinedRecognizerSettings.FACE_IMAGE_NAME_OLD);
    private static final String oldSignatureImageKey = getEncodedImageName(GermanIDCombinedRecognizerSettings.SIGNATURE_IMAGE_NAME_OLD);
    private static final String oldFullDocumentImageKey = getEncodedImageName(GermanIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_OLD);
    private static final String backFullDocumentImageKey = getEncodedImageName(GermanIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK);

    /**
     * Creator used for creating the GermanIDCombinedRecognitionResult instances from the Parcel.
     */
    public static final Parcelable.Creator<GermanIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<GermanIDCombinedRecognitionResult>() {
        @Override
        public GermanIDCombinedRecognitionResult createFromParcel(Parcel in) {
            return new GermanIDCombinedRecognitionResult(in);
        }

        @Override
        public GermanIDCombinedRecognitionResult[] newArray(int size) {
            return new GermanIDCombinedRecognitionResult[size];
        }
    };

    /**
     * Constructor called by the native code.
     */
    @Keep
    public GermanIDCombinedRecognitionResult(long nativeContext, boolean mbNullNativeContext, boolean mbNullNativeContextIsOwner) {
        // Used when native code hands over a result; the three arguments are passed unchanged to
        // BaseRecognitionResult.
        super(nativeContext, mbNullNativeContext, mbNullNativeContextIsOwner);
    }

    private GermanIDCombinedRecognitionResult(Parcel in) {
        super(in);
    }

    @Nullable
    public String getAddress() {
        return getResultHolder().getString("GermanCombinedAddress");
    }

    @Nullable
    public Date getDateOfBirth() {
        // The holder stores a DateResult wrapper, not a Date, and the cast assumes that type; a
        // missing key returns null before unwrapping. The expiry and issue getters repeat this
        // pattern.
        DateResult dr = (DateResult) getResultHolder().getObject("GermanCombinedDateOfBirth");
        if (dr == null) {
            return null;
        }
        return dr.getDate();
    }

    @Nullable
    public Date getDocumentDateOfExpiry() {
        DateResult dr = (DateResult) getResultHolder().getObject("GermanCombinedDateOfExpiry");
        if (dr == null) {
            return null;
        }
        return dr.getDate();
    }

    @Nullable
    public Date getDocumentDateOfIssue() {
        DateResult dr = (DateResult) getResultHolder().getObject("GermanCombinedDateOfIssue");
        if (dr == null) {
            return null;
        }
        return dr.getDate();
    }

    @Nullable
    public byte[] getEncodedBackFullDocumentImage() {
        // Returns the stored bytes as they are, with no decoding; null when nothing was stored
        // under backFullDocumentImageKey, and the same holds for each encoded image getter below.
        return (byte[]) getResultHolder().getObject(backFullDocumentImageKey);
    }

    @Nullable
    public byte[] getEncodedFrontFaceImage() {
        return (byte[]) getResultHolder().getObject(frontFaceImageKey);
    }

    @Nullable
    public byte[] getEncodedFrontFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(frontFullDocumentImageKey);
    }

    @Nullable
    public byte[] getEncodedFrontSignatureImage() {
        return (byte[]) getResultHolder().getObject(frontSignatureImageKey);
    }

    @Nullable
    public byte[] getEncodedOldFaceImage() {
        return (byte[]) getResultHolder().getObject(oldFaceImageKey);
    }

    @Nullable
    public byte[] getEncodedOldFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(oldFullDocumentImageKey);
    }

    @Nullable
    public byte[] getEncodedOldSignatureImage() {
        return (byte[]) getResultHolder().getObject(oldSignatureImageKey);
    }

    @Nullable
    public byte[] getEncodedPassportFaceImage() {
        return (byte[]) getResultHolder().getObject(passportFaceImageKey);
    }

    @Nullable
    public byte[] getEncodedPassportFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(passportFullDocumentImageKey);
    }

    @Nullable
    public byte[] getEncodedPassportSignatureImage() {
        return (byte[]) getResultHolder().getObject(passportSignatureImageKey);
    }

    @Nullable
    public String getEyeColor() {
        return getResultHolder().getString("GermanCombinedEyeColor");
    }

    @Nullable
    public String getFirstName() {
        return getResultHolder().getString("GermanCombinedFirstName");
    }

    @Nullable
    public String getHeight() {
        // Unlike the back-side result, which strips a two-character suffix and parses an int, this
        // returns the height as the raw string.
        return getResultHolder().getString("GermanCombinedHeight");
    }

    @Nullable
    public String getIdentityCardNumber() {
        // Keys are matched exactly against what native code stored, so altering a key string here
        // makes the lookup return null without any error.
        return getResultHolder().getString("GermanCombinedDocumenNumber");
    }

    @Nullable
    public String getIssuingAuthority() {
        return getResultHolder().getString("GermanCombinedAuthority");
    }

    @Nullable
    public String getLastName() {
        return getResultHolder().getString("GermanCombinedLastName");
    }

    @Nullable
    public String getNationality() {
        return getResultHolder().getString("GermanCombinedNationality");
    }

    @Nullable
    public String getPlaceOfBirth() {
        return getResultHolder().getString("GermanCombinedPlaceOfBirth");
    }

    @Nullable
    public String getSex() {
        return getResultHolder().getString("GermanCombinedSex");
    }

    @Override
    public String getTitle() {
        return "German ID Combined";
    }

    @Override
    public boolean isDocumentDataMatch() {
        // Defaults to false when the holder has no entry, so a missing comparison reads as a
        // mismatch rather than a match.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    public boolean isMRZVerified() {
        // Uses the same false default as isDocumentDataMatch, but this method is not an override
        // of CombinedRecognitionResult.
        return getResultHolder().getBoolean("GermanCombinedMrtdVerified", false);
    }
}
