package com.microblink.recognizers.blinkid.croatia.combined;

import android.os.Parcel;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Result covering both sides of the card. Values are read from the result holder under the flat
 * string keys defined below, so a key that is absent gives null for objects and false for flags.
 */
public class CroatianIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedRecognitionResult {

    @Keep
    public CroatianIDCombinedRecognitionResult(long nativeContext, boolean isMirrored, boolean scanningFirstSideDone) {
        super(nativeContext, isMirrored, scanningFirstSideDone);
    }

    private CroatianIDCombinedRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * These keys are derived from the image names in the combined settings, which in turn come
     * from the front and back settings. Renaming an image there changes the key read here.
     */
    public static final String ID_COMBINED_FACE_IMAGE_ENCODED = getEncodedImageName(CroatianIDCombinedRecognizerSettings.FACE_IMAGE_NAME);
    public static final String ID_COMBINED_SIGNATURE_IMAGE_ENCODED = getEncodedImageName(CroatianIDCombinedRecognizerSettings.SIGNATURE_IMAGE_NAME);
    public static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = getEncodedImageName(CroatianIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);
    public static final String ID_COMBINED_FULL_BACK_IMAGE_ENCODED = getEncodedImageName(CroatianIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK);

    /**
     * Each constant must equal the key under which the value is stored in the result holder. A
     * mismatch is not reported; the getter simply returns null or false.
     */
    public static final String ID_COMBINED_LAST_NAME = "CroIDCombinedLastName";
    public static final String ID_COMBINED_FIRST_NAME = "CroIDCombinedFirstName";
    public static final String ID_COMBINED_DATE_OF_BIRTH = "CroIDCombinedDateOfBirth";
    public static final String ID_COMBINED_OIB = "CroIDCombinedOIB";
    public static final String ID_COMBINED_SEX = "CroIDCombinedSex";
    public static final String ID_COMBINED_CITIZENSHIP = "CroIDCombinedCitizenship";
    public static final String ID_COMBINED_DOCUMENT_NUMBER = "CroIDCombinedDocumentNumber";
    public static final String ID_COMBINED_DATE_OF_EXPIRY = "CroIDCombinedDateOfExpiry";
    public static final String ID_COMBINED_DATE_OF_EXPIRY_PERMANENT = "CroIDCombinedDateOfExpiryPermanent";
    //ID Back
    public static final String ID_COMBINED_ADDRESS = "CroIDCombinedFullAddress";
    public static final String ID_COMBINED_ISSUED_BY = "CroIDCombinedIssuedBy";
    public static final String ID_COMBINED_DATE_OF_ISSUE = "CroIDCombinedDateOfIssue";
    public static final String ID_COMBINED_FOR_NON_RESIDENT = "CroIDCombinedForNonResident";
    public static final String ID_COMBINED_DOCUMENT_BILINGUAL = "CroIDCombinedDocumentBilingual";

    public static final String ID_COMBINED_MRTD_VERIFIED = "CroIDCombinedMRTDVerified";

    /**
     * check if document data from both sides match
     *
     * @return value indicates if documents match
     */
    @Override
    public boolean isDocumentDataMatch() {
        // This key is a literal rather than one of the constants above. A result with no match
        // entry reads as false.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    /**
     * get the first name
     *
     * @return string containing the first name
     */
    @Nullable
    public String getFirstName() {
        return getResultHolder().getString(ID_COMBINED_FIRST_NAME);
    }

    /**
     * get the last name
     *
     * @return a string value of the last name
     */
    @Nullable
    public String getLastName() {
        return getResultHolder().getString(ID_COMBINED_LAST_NAME);
    }

    /**
     * get the personal identification number of document holder
     *
     * @return a string value of the personal identification number
     */
    @Nullable
    public String getPersonalIdentificationNumber() {
        return getResultHolder().getString(ID_COMBINED_OIB);
    }

    /**
     * get the sex of document holder
     *
     * @return a string value of the sex
     */
    @Nullable
    public String getSex() {
        return getResultHolder().getString(ID_COMBINED_SEX);
    }

    /**
     * get the citizenship of document holder
     *
     * @return a string value of the citizenship
     */
    @Nullable
    public String getCitizenship() {
        return getResultHolder().getString(ID_COMBINED_CITIZENSHIP);
    }

    /**
     * get the identity card number
     *
     * @return a string value of the identity card number
     */
    @Nullable
    public String getIdentityCardNumber() {
        return getResultHolder().getString(ID_COMBINED_DOCUMENT_NUMBER);
    }

    /**
     * get the address of document owner
     *
     * @return a string value of address
     */
    @Nullable
    public String getAddress() {
        return getResultHolder().getString(ID_COMBINED_ADDRESS);
    }

    /**
     * get the issuing authority of document
     *
     * @return a string value of issuing authority
     */
    @Nullable
    public String getIssuingAuthority() {
        return getResultHolder().getString(ID_COMBINED_ISSUED_BY);
    }

    /**
     * get the date of birth
     *
     * @return {@link Date} object containing the date of birth
     */
    @Nullable
    public Date getDateOfBirth() {
        // The stored object is a DateResult wrapper, not a Date. A missing entry returns null, and
        // an entry of another type would throw ClassCastException at the cast.
        DateResult dateResult = (DateResult) getResultHolder().getObject(ID_COMBINED_DATE_OF_BIRTH);
        if (dateResult != null) {
            return dateResult.getDate();
        }

        return null;
    }

    /**
     * get the date of expiry
     *
     * @return {@link Date} object containing the date of expiry
     */
    @Nullable
    public Date getDocumentDateOfExpiry() {
        // Same unwrapping as the date of birth: null if absent, otherwise the inner Date.
        DateResult dateResult = (DateResult) getResultHolder().getObject(ID_COMBINED_DATE_OF_EXPIRY);
        if (dateResult != null) {
            return dateResult.getDate();
        }

        return null;
    }

    /**
     * get the date of issue
     *
     * @return {@link Date} object containing the date of issue
     */
    @Nullable
    public Date getDocumentDateOfIssue() {
        // Same unwrapping as the date of birth: null if absent, otherwise the inner Date.
        DateResult dateResult = (DateResult) getResultHolder().getObject(ID_COMBINED_DATE_OF_ISSUE);
        if (dateResult != null) {
            return dateResult.getDate();
        }

        return null;
    }

    /**
     * check if document has permanent expiration date
     *
     * @return value indicates if document is permanent
     */
    @Nullable
    public boolean getDocumentDateOfExpiryPermanent() {
        // Goes through getBooleanElement, unlike isMRZVerified and isDocumentDataMatch, which read
        // the holder directly with an explicit false default.
        return getBooleanElement(ID_COMBINED_DATE_OF_EXPIRY_PERMANENT);
    }

    /**
     * check if document is bilingual
     *
     * @return value indicates if document is bilingual
     */
    @Nullable
    public boolean isDocumentBilingual() {
        return getBooleanElement(ID_COMBINED_DOCUMENT_BILINGUAL);
    }

    /**
     * check if document is issued for non resident
     *
     * @return value indicates if document is issued for non resident
     */
    @Nullable
    public boolean documentForNonResident() {
        return getBooleanElement(ID_COMBINED_FOR_NON_RESIDENT);
    }

    /**
     * get whether the MRZ was verified
     *
     * @return a flag value of MRZ verification
     */
    public boolean isMRZVerified() {
        // An absent verification entry reads as false, the same as a failed verification.
        return getResultHolder().getBoolean(ID_COMBINED_MRTD_VERIFIED, false);
    }

    /**
     * get the face image from a document in a encoded protected format
     *
     * @return byte array corresponding to a {@link android.graphics.Bitmap}
     */
    @Nullable
    public byte[] getEncodedFaceImage() {
        // Returns null when no encoded face image is stored. Any other type stored under this key
        // would throw ClassCastException at the cast.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED);
    }

    /**
     * get the encoded signature image from a document
     *
     * @return byte array corresponding to a {@link android.graphics.Bitmap}
     */
    @Nullable
    public byte[] getEncodedSignatureImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_SIGNATURE_IMAGE_ENCODED);
    }

    /**
     * get the encoded front full document image from a document scan
     *
     * @return byte array corresponding to a {@link android.graphics.Bitmap} containing the full
     * document front side image
     */
    @Nullable
    public byte[] getEncodedFrontFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED);
    }

    /**
     * get the encoded back full document image from a document scan
     *
     * @return byte array corresponding to a {@link android.graphics.Bitmap} containing the full
     * document back side image
     */
    @Nullable
    public byte[] getEncodedBackFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_BACK_IMAGE_ENCODED);
    }

    @Override
    public String getTitle() {
        return "Croatian ID Combined";
    }

    /**
     * Rebuilds the result through the private Parcel constructor, which passes the stream to the
     * base result.
     */
    public static final Creator<CroatianIDCombinedRecognitionResult> CREATOR = new Creator<CroatianIDCombinedRecognitionResult>() {
        @Override
        public CroatianIDCombinedRecognitionResult createFromParcel(Parcel in) {
            return new CroatianIDCombinedRecognitionResult(in);
        }

        @Override
        public CroatianIDCombinedRecognitionResult[] newArray(int size) {
            return new CroatianIDCombinedRecognitionResult[size];
        }
    };
}
