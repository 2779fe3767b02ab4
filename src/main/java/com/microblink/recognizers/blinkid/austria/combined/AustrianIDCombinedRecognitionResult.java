package com.microblink.recognizers.blinkid.austria.combined;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Result of the combined, both-sides Austrian ID recognition.
 */

public class AustrianIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedRecognitionResult {

    @Keep
    public AustrianIDCombinedRecognitionResult(long nativeContext, boolean isTypeNative, boolean isNativeContextOwner) {
        super(nativeContext, isTypeNative, isNativeContextOwner);
    }

    /**
     * Returns the date of birth. Can be null
     */
    @Nullable
    public Date getDateOfBirth() {
        // A null DateResult gives null, and otherwise its Date is returned. The issuance and
        // expiry getters follow the same pattern.
        DateResult dr = (DateResult) getResultHolder().getObject("AusIDCombinedDateOfBirth");
        if(dr == null) {
            return null;
        }
        return dr.getDate();
    }

    /**
     * Returns the date of issuance of the document. Can be null
     */
    @Nullable
    public Date getDateOfIssuance() {
        DateResult dr = (DateResult) getResultHolder().getObject("AusIDCombinedDateOfIssuance");
        if(dr == null) {
            return null;
        }
        return dr.getDate();
    }

    /**
     * Returns the date of expiry of the document. Can be null
     */
    @Nullable
    public Date getDocumentDateOfExpiry() {
        DateResult dr = (DateResult) getResultHolder().getObject("AusIDCombinedDateOfExpiry");
        if(dr == null) {
            return null;
        }
        return dr.getDate();
    }

    /**
     * Returns encoded back side full document image.
     */
    @Nullable
    public byte[] getEncodedBackFullDocumentImage() {
        // The key is derived from the settings' back image name, so renaming that constant changes
        // which entry is read.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_BACK_IMAGE_ENCODED);
    }

    /**
     * Returns encoded face image.
     */
    @Nullable
    public byte[] getEncodedFaceImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED);
    }

    /**
     * Returns encoded front side full document image.
     */
    @Nullable
    public byte[] getEncodedFrontFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED);
    }

    /**
     * Returns encoded signature image.
     */
    @Nullable
    public byte[] getEncodedSignatureImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_SIGNATURE_IMAGE_ENCODED);
    }

    /**
     * Returns the eye colour of holder.
     */
    @Nullable
    public String getEyeColour() {
        return getResultHolder().getString("AusIDCombinedEyeColour");
    }

    /**
     * Returns first (given) name of document holder.
     */
    @Nullable
    public String getFirstName() {
        return getResultHolder().getString("AusIDCombinedFirstName");
    }

    /**
     * Returns the height of holder, or 0 if it is not available.
     */
    public int getHeight() {
        // Returns 0 when the value is null or the part before the suffix does not parse. For
        // example, "175" followed by a space and a two-character suffix becomes "175 ", which
        // trims to 175.
        String height = getResultHolder().getString("AusIDCombinedHeight");

        if (height != null && height.length() >= 2) {
            try {
                // the last two characters are a unit suffix
                return Integer.parseInt(height.substring(0, height.length() - 2).trim());
            } catch (NumberFormatException ignored) {
            }
        }

        return 0;
    }

    /**
     * Returns document number.
     */
    @Nullable
    public String getIdentityCardNumber() {
        return getResultHolder().getString("AusIDCombinedDocumentNumber");
    }

    /**
     * Returns the issuing authority of document.
     */
    @Nullable
    public String getIssuingAuthority() {
        return getResultHolder().getString("AusIDCombinedIssuingAuthority");
    }

    /**
     * Returns the last (sur) name of document holder.
     */
    @Nullable
    public String getLastName() {
        return getResultHolder().getString("AusIDCombinedLastName");
    }

    /**
     * Returns the nationality of holder.
     */
    @Nullable
    public String getNationality() {
        return getResultHolder().getString("AusIDCombinedNationality");
    }

    /**
     * Returns the place of birth of holder. Can be null
     */
    @Nullable
    public String getPlaceOfBirth() {
        return getResultHolder().getString("AusIDCombinedPlaceOfBirth");
    }

    /**
     * Returns the principal residence at issuance of document.
     */
    @Nullable
    public String getPrincipalResidenceAtIssuance() {
        return getResultHolder().getString("AusIDCombinedPrincipalResidence");
    }

    /**
     * Returns the sex of document holder.
     */
    @Nullable
    public String getSex() {
        return getResultHolder().getString("AusIDCombinedSex");
    }

    /**
     * Checks if data from both sides of the document match.
     */
    @Override
    public boolean isDocumentDataMatch() {
        // Passes false as the default, so a false result means no confirmed match rather than a
        // proven mismatch.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    /**
     * Checks if MRZ is verified.
     */
    public boolean isMRZVerified() {
        // Uses the same false default as isDocumentDataMatch.
        return getResultHolder().getBoolean("AusIDCombinedMRTDVerified", false);
    }

    @Override
    public String getTitle() {
        return "Austrian ID Combined";
    }

    /**
     * Parceling relies wholly on BaseRecognitionResult, because this class adds no fields and does
     * not override writeToParcel.
     */
    public static final Parcelable.Creator<AustrianIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<AustrianIDCombinedRecognitionResult>() {
        @Override
        public AustrianIDCombinedRecognitionResult createFromParcel(Parcel source) {
            return new AustrianIDCombinedRecognitionResult(source);
        }

        @Override
        public AustrianIDCombinedRecognitionResult[] newArray(int size) {
            return new AustrianIDCombinedRecognitionResult[size];
        }
    };

    private AustrianIDCombinedRecognitionResult(Parcel source) {
        super(source);
    }

    /**
     * These keys are built from the settings' image name constants, so the result and the settings
     * share one name per image. They are initialized in source order after CREATOR, which does not
     * read them.
     */
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED = BaseRecognitionResult.getEncodedImageName(AustrianIDCombinedRecognizerSettings.FACE_IMAGE_NAME);
    private static final String ID_COMBINED_SIGNATURE_IMAGE_ENCODED = BaseRecognitionResult.getEncodedImageName(AustrianIDCombinedRecognizerSettings.SIGNATURE_IMAGE_NAME);
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = BaseRecognitionResult.getEncodedImageName(AustrianIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);
    private static final String ID_COMBINED_FULL_BACK_IMAGE_ENCODED = BaseRecognitionResult.getEncodedImageName(AustrianIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK);
}
