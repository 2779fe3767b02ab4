package com.microblink.recognizers.blinkid.singapore.combined;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.blinkid.CombinedRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Result of reading both sides of the card, with front and back data merged. Every getter reads
 * the shared result holder by a fixed string key, so a key that doesn't match the native side
 * gives null (or false) instead of an error.
 */
public class SingaporeIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedRecognitionResult {

    /**
     * The image keys come from the settings class, which takes them from the front and back
     * settings. Renaming an image there also changes which entry these getters find.
     */
    private static final String ID_COMBINED_FACE_IMAGE_ENCODED = SingaporeIDCombinedRecognizerSettings.FACE_IMAGE_NAME;
    private static final String ID_COMBINED_FULL_FRONT_IMAGE_ENCODED = SingaporeIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_FRONT;
    private static final String ID_COMBINED_FULL_BACK_IMAGE_ENCODED = SingaporeIDCombinedRecognizerSettings.FULL_DOCUMENT_IMAGE_BACK;


    public static final Parcelable.Creator<SingaporeIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<SingaporeIDCombinedRecognitionResult>() {
        public final SingaporeIDCombinedRecognitionResult createFromParcel(Parcel in) {
            return new SingaporeIDCombinedRecognitionResult(in);
        }

        public final SingaporeIDCombinedRecognitionResult[] newArray(int size) {
            return new SingaporeIDCombinedRecognitionResult[size];
        }
    };


    /**
     * Only CREATOR calls this; the superclass restores the whole state from the parcel.
     */
    private SingaporeIDCombinedRecognitionResult(Parcel parcel) {
        super(parcel);
    }


    @Keep
    public SingaporeIDCombinedRecognitionResult(long nativeContext, boolean createdInNative, boolean inputBased) {
        super(nativeContext, createdInNative, inputBased);
    }


    /**
     * Get address.
     *
     * @return address that was read or <code>null</code> if not present on document.
     */
    @Nullable
    public String getAddress() {
        return getResultHolder().getString("SingaporeIDCombinedAddress");
    }

    /**
     * Get blood group.
     *
     * @return blood group that was read or <code>null</code> if not present on document.
     */
    @Nullable
    public String getBloodGroup() {
        return getResultHolder().getString("SingaporeIDCombinedBloodGroup");
    }

    /**
     * Get card number.
     *
     * @return <code>card number</code> that was read or <code>null</code> if not present on document.
     */
    @Nullable
    public String getCardNumber() {
        return getResultHolder().getString("SingaporeIDCombinedCardNumber");
    }

    /**
     * Get country of birth
     *
     * @return country of birth that was read on document or <code>null</code> if not present on document.
     */
    @Nullable
    public String getCountryOfBirth() {
        return getResultHolder().getString("SingaporeIDCombinedCountryOfBirth");
    }

    /**
     * Get date of birth.
     *
     * @return date of birth that was read or <code>null</code> if not present on document.
     */
    @Nullable
    public Date getDateOfBirth() {
        // The entry under this key must be a DateResult, or the cast throws. A missing entry gives
        // null.
        DateResult dateResult = (DateResult) getResultHolder().getObject("SingaporeIDCombinedDateOfBirth");
        if (dateResult != null) {
            return dateResult.getDate();
        }
        return null;
    }

    /**
     * Get document date of issue.
     *
     * @return date of issue that was read or <code>null</code> if not present on document.
     */
    @Nullable
    public Date getDocumentDateOfIssue() {
        DateResult dateResult = (DateResult) getResultHolder().getObject("SingaporeIDCombinedDateOfIssue");
        if (dateResult != null) {
            return dateResult.getDate();
        }
        return null;
    }

    /**
     * Get image of back of the document with one encoding.
     *
     * @return the encoded image of back of the document.
     */
    @Nullable
    public byte[] getEncodedBackFullDocumentImage() {
        // The image is stored as raw encoded bytes under the back-side image name, not as a
        // decoded image.
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_BACK_IMAGE_ENCODED);
    }

    /**
     * Get image of Face with one encoding.
     *
     * @return the encoded image of face.
     */
    @Nullable
    public byte[] getEncodedFaceImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FACE_IMAGE_ENCODED);
    }


    /**
     * Get image of front side of the document with one encoding.
     *
     * @return the encoded image of front side of the document.
     */
    @Nullable
    public byte[] getEncodedFrontFullDocumentImage() {
        return (byte[]) getResultHolder().getObject(ID_COMBINED_FULL_FRONT_IMAGE_ENCODED);
    }


    /**
     * Return full document name.
     *
     * @return <code>full name</code> that was read or <code>null</code> if not present on document.
     */
    @Nullable
    public String getName() {
        return getResultHolder().getString("SingaporeIDCombinedName");
    }

    /**
     * Get Race.
     *
     * @return Race that was read or <code>null</code> if not present on document.
     */
    @Nullable
    public String getRace() {
        return getResultHolder().getString("SingaporeIDCombinedRace");
    }

    /**
     * Return Sex
     *
     * @return <code>sex</code> that was read or <code>null</code> if not present on document.
     */
    @Nullable
    public String getSex() {
        return getResultHolder().getString("SingaporeIDCombinedSex");
    }

    @Override
    public boolean isDocumentDataMatch() {
        // Defaults to false when the key is absent, so a result that was never compared reports a
        // mismatch.
        return getResultHolder().getBoolean("documentBothSidesMatch", false);
    }

    @Override
    public String getTitle() {
        return "Singapore ID Combined";
    }
}
