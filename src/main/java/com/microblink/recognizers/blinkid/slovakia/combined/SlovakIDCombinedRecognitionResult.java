package com.microblink.recognizers.blinkid.slovakia.combined;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Data merged from both sides of the card. Every getter reads the result holder by string key and
 * yields null when the key is absent, or false for the boolean flags.
 */
public class SlovakIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedRecognitionResult {

    /**
     * Keys for the encoded images are derived from the image names in
     * SlovakIDCombinedRecognizerSettings. Renaming an image there changes which key is read here.
     */
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED = getEncodedImageName(SlovakIDCombinedRecognizerSettings.FACE_IMAGE_NAME);
    private static final String ID_COMBINED_SIGNATURE_IMAGE_ENCODED = getEncodedImageName(SlovakIDCombinedRecognizerSettings.SIGNATURE_IMAGE_NAME);
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = getEncodedImageName(SlovakIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);
    private static final String ID_COMBINED_FULL_BACK_IMAGE_ENCODED = getEncodedImageName(SlovakIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK);

    /**
     * Kept from shrinking because native code constructs it through this signature.
     */
    @Keep
    public SlovakIDCombinedRecognitionResult(long nativeContext, boolean dispose, boolean holdsOwnership) {
        super(nativeContext, dispose, holdsOwnership);
    }

    /**
     * Used only by CREATOR. The parent restores the result holder from the parcel.
     */
    private SlovakIDCombinedRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Returns combined address
     *
     * @return address, null if address is not extracted or there is no address
     */
    @Nullable
    public String getAddress() {
        return getResultHolder().getString("SvkIDCombinedFullAddress");
    }

    /**
     * Returns combined place of birth.
     *
     * @return place of birth, null if place of birth is not extracted or there is no place of birth
     */
    @Nullable
    public String getCombinedPlaceOfBirth() {
        return getResultHolder().getString("SvkIDCombinedPlaceOfBirth");
    }

    /**
     * Returns date of birth.
     *
     * @return date of birth, null if it is not extracted or there is no date of birth on document
     */
    @Nullable
    public Date getDateOfBirth() {
        // The holder stores a DateResult wrapper, which is unwrapped here. A missing entry yields
        // null rather than throwing.
        DateResult dateResult = getResultHolder().getObject("SvkIDCombinedDateOfBirth");
        if (dateResult != null) {
            return dateResult.getDate();
        }
        return null;
    }

    /**
     * Returns document expiration date.
     *
     * @return document expiration date, null if it is not extracted or there is no expiration
     * date on document
     */
    @Nullable
    public Date getDocumentDateOfExpiry() {
        DateResult dateResult = getResultHolder().getObject("SvkIDCombinedDateOfExpiry");
        if (dateResult != null) {
            return dateResult.getDate();
        }
        return null;
    }

    /**
     * Returns document date of issue.
     *
     * @return document date of issue, null if it is not extracted or there is no date of issue
     * on document
     */
    @Nullable
    public Date getDocumentDateOfIssue() {
        DateResult dateResult = getResultHolder().getObject("SvkIDCombinedDateOfIssue");
        if (dateResult != null) {
            return dateResult.getDate();
        }
        return null;
    }

    /**
     * Returns document number.
     *
     * @return document number, or null if it is not extracted.
     */
    @Nullable
    public String getDocumentNumber() {
        return getResultHolder().getString("SvkIDCombinedDocumentNumber");
    }

    @Nullable
    public byte[] getEncodedBackFullDocumentImage() {
        // Encoded image bytes, or null when nothing is stored under the derived key.
        return getResultHolder().getObject(ID_COMBINED_FULL_BACK_IMAGE_ENCODED);
    }

    @Nullable
    public byte[] getEncodedFaceImage() {
        return getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED);
    }

    @Nullable
    public byte[] getEncodedFrontFullDocumentImage() {
        return getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED);
    }

    @Nullable
    public byte[] getEncodedSignatureImage() {
        return getResultHolder().getObject(ID_COMBINED_SIGNATURE_IMAGE_ENCODED);
    }

    /**
     * Returns first name
     *
     * @return first name, null if first name is not extracted or there is no first name
     */
    @Nullable
    public String getFirstName() {
        return getResultHolder().getString("SvkIDCombinedFirstName");
    }

    /**
     * Returns issuing authority.
     *
     * @return issuing authority
     */
    @Nullable
    public String getIssuingAuthority() {
        return getResultHolder().getString("SvkIDCombinedIssuedBy");
    }

    /**
     * Returns last name.
     *
     * @return last name, null if last name is not extracted or there is no last name
     */
    @Nullable
    public String getLastName() {
        return getResultHolder().getString("SvkIDCombinedLastName");
    }

    /**
     * Returns nationality.
     *
     * @return country or territory of nationality, null if nationality is not extracted
     * or there is no nationality
     */
    @Nullable
    public String getNationality() {
        return getResultHolder().getString("SvkIDCombinedNationality");
    }

    /**
     * Returns personal number.
     *
     * @return personal number, null if personal number is not extracted or there is no personal number
     */
    @Nullable
    public String getPersonalNumber() {
        return getResultHolder().getString("SvkIDCombinedPIN");
    }

    /**
     * Returns sex.
     *
     * @return sex, null if sex is not extracted or there is no sex
     */
    @Nullable
    public String getSex() {
        return getResultHolder().getString("SvkIDCombinedSex");
    }

    /**
     * Returns special remarks.
     *
     * @return special remarks
     */
    @Nullable
    public String getSpecialRemarks() {
        return getResultHolder().getString("SvkIDCombinedSpecialRemarks");
    }

    /**
     * Returns surname at birth
     *
     * @return surname at birth, null if surname at birth is not extracted or there is no surname at birth
     */
    @Nullable
    public String getSurnameAtBirth() {
        // The key is matched exactly, including the "SvkId" casing that differs from the other
        // combined keys.
        return getResultHolder().getString("SvkIdCombinedSurnameAtBirth");
    }

    @Override
    public String getTitle() {
        return "Slovak ID Combined";
    }

    /**
     * Defaults to false when no match flag is stored, so an absent entry reads the same as a
     * mismatch.
     */
    @Override
    public boolean isDocumentDataMatch() {
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    /**
     * Returns true if MRZ data is verified, false otherwise.
     * @return true if MRZ data is verified, false otherwise
     */
    public boolean isMRZVerified() {
        // Also defaults to false when no verification flag is stored.
        return getResultHolder().getBoolean("SvkIDCombinedMRTDVerified", false);
    }

    /**
     * Rebuilds the result through the private Parcel constructor.
     */
    public static final Parcelable.Creator<SlovakIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<SlovakIDCombinedRecognitionResult>() {
        @Override
        public SlovakIDCombinedRecognitionResult createFromParcel(Parcel in) {
            return new SlovakIDCombinedRecognitionResult(in);
        }

        @Override
        public SlovakIDCombinedRecognitionResult[] newArray(int size) {
            return new SlovakIDCombinedRecognitionResult[size];
        }
    };
}
