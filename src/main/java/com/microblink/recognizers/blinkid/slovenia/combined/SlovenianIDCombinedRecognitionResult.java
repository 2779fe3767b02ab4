/*
 * Reads the values of a combined front-and-back Slovenian ID scan out of the result holder
 * supplied by the base class, with each getter looking up one string key. Text fields come back
 * through getString. Dates are stored as DateResult objects and unwrapped to Date. Images come
 * back as byte arrays under keys derived from the settings class's image names. The two flags
 * default to false when their key is absent. Parceling is left entirely to the base class: CREATOR
 * calls a private constructor that only passes the Parcel to super.
 */
package com.microblink.recognizers.blinkid.slovenia.combined;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

public class SlovenianIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedRecognitionResult {

    /**
     * These four keys are computed once, when the class is loaded, from the image name constants
     * of the combined settings class, which in turn reuse the front and back side names. Renaming
     * an image there changes which key the encoded-image getters below read.
     */
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED = getEncodedImageName(SlovenianIDCombinedRecognizerSettings.FACE_IMAGE_NAME);
    private static final String ID_COMBINED_SIGNATURE_IMAGE_ENCODED = getEncodedImageName(SlovenianIDCombinedRecognizerSettings.SIGNATURE_IMAGE_NAME);
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = getEncodedImageName(SlovenianIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);
    private static final String ID_COMBINED_FULL_BACK_IMAGE_ENCODED = getEncodedImageName(SlovenianIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK);

    @Keep
    public SlovenianIDCombinedRecognitionResult(long nativeContext, boolean disposeOnFinalize, boolean dumpMemoryFieldsOnError) {
        super(nativeContext, disposeOnFinalize, dumpMemoryFieldsOnError);
    }


    @Nullable
    public String getAddress() {
        return getResultHolder().getString("SloIDCombinedFullAddress");
    }


    /**
     * Get citizenship. If the citizenship is not available, this method returns null.
     */
    @Nullable
    public String getCitizenship() {
        return getResultHolder().getString("SloIDCombinedCitizenship");
    }

    @Nullable
    public Date getDateOfBirth() {
        // A missing entry gives null rather than an exception, but an entry of any type other than
        // DateResult would fail the cast. The expiry and issue dates follow the same pattern.
        DateResult dateResult = (DateResult) getResultHolder().getObject("SloIDCombinedDateOfBirth");
        return dateResult != null ? dateResult.getDate() : null;
    }

    @Nullable
    public Date getDocumentDateOfExpiry() {
        DateResult dateResult = (DateResult) getResultHolder().getObject("SloIDCombinedDateOfExpiry");
        return dateResult != null ? dateResult.getDate() : null;
    }

    @Nullable
    public Date getDocumentDateOfIssue() {
        DateResult dateResult = (DateResult) getResultHolder().getObject("SloIDCombinedDateOfIssue");
        return dateResult != null ? dateResult.getDate() : null;
    }

    @Nullable
    public byte[] getEncodedBackFullDocumentImage() {
        // Returns null when nothing is stored under the key; a stored value that is not a byte
        // array fails the cast.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_BACK_IMAGE_ENCODED);
    }

    /**
     * Get encoded face image from the front side of the document. If no face image
     * is available, this method returns null.
     *
     * @return face image from the document front side
     */
    @Nullable
    public byte[] getEncodedFaceImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED);
    }

    @Nullable
    public byte[] getEncodedFrontFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED);
    }


    /**
     * Get encoded signature image from the front side of the document. If no signature
     * image is available, this method returns null.
     *
     * @return signature image from the document
     */
    @Nullable
    public byte[] getEncodedSignatureImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_SIGNATURE_IMAGE_ENCODED);
    }

    @Nullable
    public String getFirstName() {
        return getResultHolder().getString("SloIDCombinedFirstName");
    }

    @Nullable
    public String getIdentityCardNumber() {
        // The card number is stored under the document number key, so the getter name and the key
        // differ.
        return getResultHolder().getString("SloIDCombinedDocumentNumber");
    }

    @Nullable
    public String getIssuingAuthority() {
        return getResultHolder().getString("SloIDCombinedIssuedBy");
    }

    @Nullable
    public String getLastName() {
        return getResultHolder().getString("SloIDCombinedLastName");
    }

    @Nullable
    public String getPersonalIdentificationNumber() {
        return getResultHolder().getString("SloIDCombinedPIN");
    }

    @Nullable
    public String getSex() {
        return getResultHolder().getString("SloIDCombinedSex");
    }

    @Override
    public String getTitle() {
        return "Slovenian ID Combined";
    }

    @Override
    public boolean isDocumentDataMatch() {
        // Unlike the other keys this one has no SloIDCombined prefix. When it is absent the result
        // is false, so a missing entry reads the same as a mismatch.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }


    public boolean isMRZVerified() {
        // Reads the MRTD verification key; a missing entry reads as false, not as unknown.
        return getResultHolder().getBoolean("SloIDCombinedMRTDVerified", false);
    }





    public static final Parcelable.Creator<SlovenianIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<SlovenianIDCombinedRecognitionResult>() {
        @Override
        public SlovenianIDCombinedRecognitionResult createFromParcel(Parcel source) {
            return new SlovenianIDCombinedRecognitionResult(source);
        }

        @Override
        public SlovenianIDCombinedRecognitionResult[] newArray(int size) {
            return new SlovenianIDCombinedRecognitionResult[size];
        }
    };

    /**
     * Internal constructor used for unparceling the item.
     */
    private SlovenianIDCombinedRecognitionResult(Parcel parcel) {
        // All state is restored by the base class; this class adds nothing of its own to the
        // Parcel.
        super(parcel);
    }

}
