package com.microblink.recognizers.blinkid.poland.combined;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Read-only view of one combined front-and-back scan. Each getter looks its value up by key in the
 * result holder on every call, so any field may be null when nothing was stored under that key.
 */
public class PolishIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedRecognitionResult {

    /**
     * Encoded face image name
     */
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED =
            getEncodedImageName(PolishIDCombinedRecognizerSettings.FACE_IMAGE_NAME);
    /**
     * Encoded full document image on front side name
     */
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED =
            getEncodedImageName(PolishIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);
    /**
     * Encoded full document image on back side name
     */
    private static final String ID_COMBINED_FULL_BACK_IMAGE_ENCODED =
            getEncodedImageName(PolishIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK);

    /**
     * Parcelable CREATOR for this class
     */
    public static final Parcelable.Creator<PolishIDCombinedRecognitionResult> CREATOR = new Creator<PolishIDCombinedRecognitionResult>() {
        @Override
        public PolishIDCombinedRecognitionResult createFromParcel(Parcel source) {
            return new PolishIDCombinedRecognitionResult(source);
        }

        @Override
        public PolishIDCombinedRecognitionResult[] newArray(int size) {
            return new PolishIDCombinedRecognitionResult[size];
        }
    };

    @Keep
    public PolishIDCombinedRecognitionResult(long nativeContext, boolean owner,
                                             boolean nativeCompleted) {
        super(nativeContext, owner, nativeCompleted);
    }

    /**
     * Used only by CREATOR. All state is restored by the superclass, since this class declares no
     * instance fields of its own.
     */
    private PolishIDCombinedRecognitionResult(Parcel parcel) {
        super(parcel);
    }

    /**
     * Gets the date of birth.
     *
     * @return Date of birth
     */
    @Nullable
    public Date getDateOfBirth() {
        // The stored object is cast to DateResult, so any other type under this key throws
        // ClassCastException. A missing entry yields null rather than a Date.
        DateResult dateResult = (DateResult) getResultHolder().getObject("PolIDCombinedDateOfBirth");
        if (dateResult != null) {
            return dateResult.getDate();
        }
        return null;
    }

    /**
     * Gets the date of expiry.
     *
     * @return Date of expiry
     */
    @Nullable
    public Date getDateOfExpiry() {
        DateResult dateResult = (DateResult) getResultHolder().getObject("PolIDCombinedDateOfExpiry");
        if (dateResult != null) {
            return dateResult.getDate();
        }
        return null;
    }

    /**
     * @return the Document number in the document
     */
    @Nullable
    public String getDocumentNumber() {
        return getResultHolder().getString("PolIDCombinedDocumentNumber");
    }

    /**
     * Gets the encoded back document image, or null if the associated setting is disabled.
     *
     * @return Encoded back document image, or null if the associated setting is disabled.
     */
    @Nullable
    public byte[] getEncodedBackFullDocumentImage() {
        // The key comes from the settings' image name passed through getEncodedImageName, so
        // renaming FULL_DOCUMENT_IMAGE_BACK in the settings changes which entry is read here.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_BACK_IMAGE_ENCODED);
    }

    /**
     * Gets the encoded face image, or null if the associated setting is disabled.
     *
     * @return Encoded face image, or null if the associated setting is disabled.
     */
    @Nullable
    public byte[] getEncodedFaceImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED);
    }

    /**
     * Gets the encoded front document image, or null if the associated setting is disabled.
     *
     * @return Encoded front document image, or null if the associated setting is disabled.
     */
    @Nullable
    public byte[] getEncodedFrontFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED);
    }

    /**
     * Gets the family name.
     *
     * @return Family name
     */
    @Nullable
    public String getFamilyName() {
        return getResultHolder().getString("PolIDCombinedFamilyName");
    }

    /**
     * Gets the given names.
     *
     * @return Given names
     */
    @Nullable
    public String getGivenNames() {
        return getResultHolder().getString("PolIDCombinedGivenNames");
    }

    /**
     * Gets the issuing authority.
     *
     * @return Issuing authority
     */
    @Nullable
    public String getIssuer() {
        return getResultHolder().getString("PolIDCombinedIssuer");
    }

    /**
     * @return the nationality
     */
    @Nullable
    public String getNationality() {
        return getResultHolder().getString("PolIDCombinedNationality");
    }

    /**
     * Gets the parents given names.
     *
     * @return Given names of the parents
     */
    @Nullable
    public String getParentsGivenNames() {
        return getResultHolder().getString("PolIDCombinedParentsGivenNames");
    }

    /**
     * Gets the Personal number.
     *
     * @return Personal number
     */
    @Nullable
    public String getPersonalNumber() {
        return getResultHolder().getString("PolIDCombinedPersonalNumber");
    }

    /**
     * Gets the sex.
     *
     * @return Sex
     */
    @Nullable
    public String getSex() {
        return getResultHolder().getString("PolIDCombinedSex");
    }

    /**
     * Gets the surname.
     *
     * @return Surname
     */
    @Nullable
    public String getSurname() {
        return getResultHolder().getString("PolIDCombinedSurname");
    }

    @Override
    public String getTitle() {
        return "Polish ID Combined";
    }

    /**
     * @return true if data on back and front side matches
     */
    @Override
    public boolean isDocumentDataMatch() {
        // Unlike the field keys, this key has no PolIDCombined prefix. A missing entry counts as a
        // mismatch.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    /**
     * @return true if MRZ data is verified and successfully parsed, otherwise false
     */
    public boolean isMRZVerified() {
        // The key spells MRTD, not MRZ. A missing entry reads as not verified.
        return getResultHolder().getBoolean("PolIDCombinedMRTDVerified", false);
    }
}
