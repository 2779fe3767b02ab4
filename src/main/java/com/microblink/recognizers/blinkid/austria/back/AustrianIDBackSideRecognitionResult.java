package com.microblink.recognizers.blinkid.austria.back;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Austrian ID back side recognition.
 */

public class AustrianIDBackSideRecognitionResult extends MRTDRecognitionResult {

    @Keep
    public AustrianIDBackSideRecognitionResult(long nativeContext, boolean isTypeNative, boolean isNativeContextOwner) {
        super(nativeContext, isTypeNative, isNativeContextOwner);
    }

    /**
     * Returns the date of issuance of the document. Can be null
     */
    @Nullable
    public Date getDateOfIssuance() {
        // Both keys go to the base lookup, and the result is cast to Date, so the stored value
        // must be a Date or null.
        return (Date) getSpecificParsedResult("AusIDDateOfIssuance", "DateOfIssuance");
    }

    /**
     * Returns the eye colour of holder.
     */
    @Nullable
    public String getEyeColour() {
        return getParsedResult("AusIDEyeColorOrDocumentNumber", "EyeColour");
    }

    /**
     * Returns the height of holder, or 0 if it is not available.
     */
    public int getHeight() {
        // Returns 0 when the value is null or the part before the suffix is not an integer. For
        // example, "180" followed by a space and a two-character suffix gives "180 ", which trims
        // to 180.
        String height = getParsedResult("AusIDHeight", "Height");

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
     * Returns the issuing authority of document.
     */
    @Nullable
    public String getIssuingAuthority() {
        return getParsedResult("AusIDIssuingAuthority", "IssuingAuthority");
    }

    /**
     * Returns the place of birth of holder. Can be null
     */
    @Nullable
    public String getPlaceOfBirth() {
        return getParsedResult("AusIDPlaceOfBirth", "PlaceOfBirth");
    }

    /**
     * Returns principal residence at issuance of document.
     */
    @Nullable
    public String getPrincipalResidenceAtIssuance() {
        return getParsedResult("AusIDPrincipalResidenceAtIssuance", "PrincipalResidenceAtIssuance");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "Austrian ID Back Side";
    }

    public static final Parcelable.Creator<AustrianIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<AustrianIDBackSideRecognitionResult>() {
        @Override
        public AustrianIDBackSideRecognitionResult createFromParcel(Parcel source) {
            return new AustrianIDBackSideRecognitionResult(source);
        }

        @Override
        public AustrianIDBackSideRecognitionResult[] newArray(int size) {
            return new AustrianIDBackSideRecognitionResult[size];
        }
    };

    private AustrianIDBackSideRecognitionResult(Parcel source) {
        super(source);
    }

    /**
     * This class adds no fields, so the parcel holds only what the superclass writes, which
     * matches the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
