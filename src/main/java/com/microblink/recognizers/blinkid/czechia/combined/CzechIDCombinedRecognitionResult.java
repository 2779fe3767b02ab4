package com.microblink.recognizers.blinkid.czechia.combined;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Result of the Czech ID Combined recognition.
 */
public class CzechIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedRecognitionResult {
    /**
     * The four keys are built from the combined settings' image names, which are copies of the
     * front and back side names. Renaming a side constant therefore changes which key the encoded
     * image getters read.
     */
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED = getEncodedImageName(CzechIDCombinedRecognizerSettings.FACE_IMAGE_NAME);
    private static final String ID_COMBINED_SIGNATURE_IMAGE_ENCODED = getEncodedImageName(CzechIDCombinedRecognizerSettings.SIGNATURE_IMAGE_NAME);
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = getEncodedImageName(CzechIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT);
    private static final String ID_COMBINED_FULL_BACK_IMAGE_ENCODED = getEncodedImageName(CzechIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK);

    /**
     * Constructs from native result.
     * <p>
     * WARNING: This constructor is used from native code. Do not modify!
     *
     * @param resultHolder    wrapped result holder
     * @param copiedFromNativ true if it has been copied from native CustomResultHolder
     * @param isEmpty         true if data is empty
     */
    @Keep
    public CzechIDCombinedRecognitionResult(long resultHolder, boolean copiedFromNativ, boolean isEmpty) {
        // The base class wraps the holder. isEmpty marks a result without data.
        super(resultHolder, copiedFromNativ, isEmpty);
    }

    @Override
    public String getTitle() {
        return "Czech ID Combined";
    }

    ////////////////////////////////////////////
    //                                        //
    //      Data gathered from both sides     //
    //                                        //
    ////////////////////////////////////////////

    /**
     * Check whether data from front and back side match
     *
     * @return true if data from both sides match, otherwise false
     */
    @Override
    public boolean isDocumentDataMatch() {
        // This key has no "CzIDCombined" prefix, unlike every other key in this class. A missing
        // key reads as false, so "no match" and "not recorded" look the same.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    /////////////////////////////////////
    //                                 //
    //      Machine readable data      //
    //                                 //
    /////////////////////////////////////

    /**
     * Check whether MRZ is verified.
     *
     * @return true if MRZ is verified, otherwise false
     */
    public boolean isMRZVerified() {
        // False is returned both when verification failed and when the key is absent.
        return getResultHolder().getBoolean("CzIDCombinedMRTDVerified", false);
    }

    /**
     * Get personal identification number associated with this document.
     *
     * @return personal identification number associated with this document
     */
    @Nullable
    public String getPersonalIdentificationNumber() {
        return getResultHolder().getString("CzIDCombinedPIN");
    }

    /**
     * Get last name associated with this document.
     *
     * @return last name associated with this document
     */
    @Nullable
    public String getLastName() {
        return getResultHolder().getString("CzIDCombinedLastName");
    }

    /**
     * Get first name associated with this document.
     *
     * @return first name associated with this document
     */
    @Nullable
    public String getFirstName() {
        return getResultHolder().getString("CzIDCombinedFirstName");
    }

    /**
     * Get address associated with this document.
     *
     * @return address associated with this document
     */
    @Nullable
    public String getAddress() {
        return getResultHolder().getString("CzIDCombinedFullAddress");
    }

    /**
     * Get sex associated with this document.
     *
     * @return sex associated with this document
     */
    @Nullable
    public String getSex() {
        return getResultHolder().getString("CzIDCombinedSex");
    }

    /**
     * Get nationality associated with this document.
     *
     * @return nationality associated with this document
     */
    @Nullable
    public String getNationality() {
        return getResultHolder().getString("CzIDCombinedNationality");
    }

    /**
     * Get date of birth associated with this document.
     *
     * @return date of birth associated with this document
     */
    @Nullable
    public Date getDateOfBirth() {
        // The holder stores a DateResult, not a Date. A missing key yields null. Any other type
        // stored under this key makes the cast throw ClassCastException.
        DateResult result = (DateResult)getResultHolder().getObject("CzIDCombinedDateOfBirth");
        return result != null ? result.getDate() : null;
    }

    /**
     * Get authority for this document issuance.
     *
     * @return authority for this document issuance
     */
    @Nullable
    public String getIssuingAuthority() {
        return getResultHolder().getString("CzIDCombinedIssuedBy");
    }

    /**
     * Get date of expiry of this document.
     *
     * @return date of expiry of this document
     */
    @Nullable
    public Date getDocumentDateOfExpiry() {
        DateResult result = (DateResult)getResultHolder().getObject("CzIDCombinedDateOfExpiry");
        return result != null ? result.getDate() : null;
    }

    /**
     * Get date of issue of this document.
     *
     * @return date of issue of this document
     */
    @Nullable
    public Date getDocumentDateOfIssue() {
        DateResult result = (DateResult)getResultHolder().getObject("CzIDCombinedDateOfIssue");
        return result != null ? result.getDate() : null;
    }

    /**
     * Get card number of this document.
     *
     * @return card number of this document
     */
    @Nullable
    public String getIdentityCardNumber() {
        return getResultHolder().getString("CzIDCombinedDocumentNumber");
    }

    /**
     * Get encoded face image associated with this document.
     *
     * @return encoded face image associated with this document, or null if not available
     */
    @Nullable
    public byte[] getEncodedFaceImage() {
        // The holder stores the raw bytes under a derived key. Null is returned when nothing was
        // stored under it.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED);
    }

    /**
     * Get encoded signature image associated with this document.
     *
     * @return encoded signature image associated with this document, or null if not available
     */
    @Nullable
    public byte[] getEncodedSignatureImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_SIGNATURE_IMAGE_ENCODED);
    }

    /**
     * Get encoded front full document image associated with this document.
     *
     * @return encoded front full document image associated with this document, or null if not available
     */
    @Nullable
    public byte[] getEncodedFrontFullDocumentImage() {
        // Reads the front-side full image. The back side has its own key, taken from the back side
        // settings.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED);
    }

    /**
     * Get encoded back full document image associated with this document.
     *
     * @return encoded back full document image associated with this document, or null if not available
     */
    @Nullable
    public byte[] getEncodedBackFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_BACK_IMAGE_ENCODED);
    }

    /**
     * Parcelable requires this field. It rebuilds the result through the private parcel
     * constructor.
     */
    public static final Parcelable.Creator<CzechIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<CzechIDCombinedRecognitionResult>() {
        /**
         * Construct the result from a parcel
         */
        @Override
        public CzechIDCombinedRecognitionResult createFromParcel(Parcel source) {
            return new CzechIDCombinedRecognitionResult(source);
        }

        /**
         * Create an array of results
         */
        @Override
        public CzechIDCombinedRecognitionResult[] newArray(int size) {
            return new CzechIDCombinedRecognitionResult[size];
        }
    };

    /**
     * The base class reads the whole parcel. This class adds no state, so there is nothing more to
     * read.
     */
    private CzechIDCombinedRecognitionResult(Parcel in) {
        super(in);
    }
}
