package com.microblink.recognizers.blinkid.serbia.combined;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Combined recognition result for Serbian ID
 */

public class SerbianIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedRecognitionResult {

    /**
     * These keys are derived from the combined settings' image names, which come from the front
     * and back side settings. Renaming an image there changes the lookup key here.
     */
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED = getEncodedImageName(SerbianIDCombinedRecognizerSettings.FACE_IMAGE_NAME);
    private static final String ID_COMBINED_SIGNATURE_IMAGE_ENCODED = getEncodedImageName(SerbianIDCombinedRecognizerSettings.SIGNATURE_IMAGE_NAME);
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = getEncodedImageName(SerbianIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);
    private static final String ID_COMBINED_FULL_BACK_IMAGE_ENCODED = getEncodedImageName(SerbianIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK);


    /**
     * @return first name of document owner
     */
    @Nullable
    public String getFirstName() {
        // Keys must match exactly the names under which values sit in the result holder; a
        // mismatched key reads as no value.
        return getResultHolder().getString("SrbIDCombinedFirstName");
    }

    /**
     * @return last name of document owner
     */
    @Nullable
    public String getLastName() {
        return getResultHolder().getString("SrbIDCombinedLastName");
    }

    /**
     * @return JMBG
     */
    @Nullable
    public String getJMBG() {
        return getResultHolder().getString("SrbIDCombinedJMBG");
    }

    /**
     * @return sex of document owner
     */
    @Nullable
    public String getSex() {
        return getResultHolder().getString("SrbIDCombinedSex");
    }

    /**
     * @return nationality of document owner
     */
    @Nullable
    public String getNationality() {
        return getResultHolder().getString("SrbIDCombinedNationality");
    }

    /**
     * @return identity card number
     */
    @Nullable
    public String getIdentityCardNumber() {
        return getResultHolder().getString("SrbIDCombinedDocumentNumber");
    }

    /**
     * @return name of the document issuer
     */
    @Nullable
    public String getIssuer() {
        return getResultHolder().getString("SrbIDCombinedIssuer");
    }

    /**
     * @return date of issue of the document. May return null.
     */
    @Nullable
    public Date getDocumentDateOfIssue() {
        // The date entry is optional, so a missing entry yields null rather than an exception. An
        // entry of another type under this key would throw ClassCastException at the cast.
        DateResult dr = (DateResult) getResultHolder().getObject("SrbIDCombinedDateOfIssue");
        return dr != null ? dr.getDate() : null;
    }

    /**
     * @return date of expiry of the document. May return null.
     */
    @Nullable
    public Date getDocumentDateOfExpiry() {
        DateResult dr = (DateResult) getResultHolder().getObject("SrbIDCombinedDateOfExpiry");
        return dr != null ? dr.getDate() : null;
    }

    /**
     * @return date of birth of document owner. May return null.
     */
    @Nullable
    public Date getDocumentDateOfBirth() {
        DateResult dr = (DateResult) getResultHolder().getObject("SrbIDCombinedDateOfBirth");
        return dr != null ? dr.getDate() : null;
    }

    /**
     * @return true if MRZ data was verified, false otherwise.
     */
    public boolean isMRZVerified() {
        // Defaults to false when the entry is absent, so a missing entry and failed verification
        // look the same to the caller.
        return getResultHolder().getBoolean("SrbIDCombinedMRTDVerified", false);
    }

    /**
     * @return encoded image of document owner face. May return null.
     */
    @Nullable
    public byte[] getEncodedFaceImage() {
        // Null when no encoded face image is stored; the cast assumes the entry, when present, is
        // a byte array.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED);
    }

    /**
     * @return encoded image of document owner's signature. May return null.
     */
    @Nullable
    public byte[] getEncodedSignatureImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_SIGNATURE_IMAGE_ENCODED);
    }

    /**
     * @return encoded image of front side of the document. May return null.
     */
    @Nullable
    public byte[] getEncodedFrontFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED);
    }

    /**
     * @return encoded image of back side of the document. May return null.
     */
    @Nullable
    public byte[] getEncodedBackFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_BACK_IMAGE_ENCODED);
    }

    /**
     * @return true if both sides of the document contain matching data, otherwise false
     */
    @Override
    public boolean isDocumentDataMatch() {
        // This key has no SrbIDCombined prefix, unlike the others, and defaults to false when
        // absent.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    @Override
    public String getTitle() {
        return "Serbian ID Combined";
    }


    @Keep
    public SerbianIDCombinedRecognitionResult(long nativeContext, boolean wasCancelled, boolean belongsToParent) {
        super(nativeContext, wasCancelled, belongsToParent);
    }

    /* *********************************************
     *
     * Methods for Parcelable
     *
     **********************************************/

    private SerbianIDCombinedRecognitionResult(Parcel in) {
        // All state is restored by the parent; writeToParcel writes nothing extra, so both sides
        // stay symmetric.
        super(in);
    }

    public static final Parcelable.Creator<SerbianIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<SerbianIDCombinedRecognitionResult>() {
        @Override
        public SerbianIDCombinedRecognitionResult createFromParcel(Parcel in) {
            return new SerbianIDCombinedRecognitionResult(in);
        }

        @Override
        public SerbianIDCombinedRecognitionResult[] newArray(int size) {
            return new SerbianIDCombinedRecognitionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
