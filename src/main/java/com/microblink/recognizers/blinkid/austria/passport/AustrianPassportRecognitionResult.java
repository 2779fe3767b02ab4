package com.microblink.recognizers.blinkid.austria.passport;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Class for a single Austrian passport scanning result
 */
public class AustrianPassportRecognitionResult extends MRTDRecognitionResult {

    /**
     * Kept through code shrinking so this exact signature stays reachable by name; changing its
     * parameter list breaks any caller that looks it up by signature.
     */
    @Keep
    public AustrianPassportRecognitionResult(long nativeContext, boolean successful, boolean empty) {
        super(nativeContext, successful, empty);
    }

    @Override
    public String getTitle() {
        // This is the same "AustrianPassport" prefix the settings class uses for its image names.
        return "AustrianPassport";
    }

    /**
     * Get authority
     * @return result of recognition or null if not performed
     */
    @Nullable
    public String getAuthority() {
        // Both key strings must match the names the value was stored under. Renaming either one
        // silently changes what this getter finds.
        return getParsedResult("AustrianPassportAuthority", "Authority");
    }

    /**
     * Get date of birth which is not printed in the MRZ
     * @return result of recognition or null if not performed
     */
    @Nullable
    public Date getNonMRZDateOfBirth() {
        // The stored value is cast to Date, so a non-Date value under these keys throws
        // ClassCastException instead of returning null.
        return (Date) getSpecificParsedResult("AustrianPassportDateOfBirth", "DateOfBirth");
    }

    /**
     * Get date of expiry which is not printed in the MRZ
     * @return result of recognition or null if not performed
     */
    @Nullable
    public Date getNonMRZDateOfExpiry() {
        return (Date) getSpecificParsedResult("AustrianPassportDateOfExpiry", "DateOfExpiry");
    }

    /**
     * Get date of issue
     * @return result of recognition or null if not performed
     */
    @Nullable
    public Date getDateOfIssue() {
        return (Date) getSpecificParsedResult("AustrianPassportDateOfIssue", "DateOfIssue");
    }

    /**
     * Get height
     * @return result of recognition or null if not performed
     */
    @Nullable
    public String getHeight() {
        return getParsedResult("AustrianPassportHeight", "Height");
    }

    /**
     * Get name
     * @return result of recognition or null if not performed
     */
    @Nullable
    public String getName() {
        return getParsedResult("AustrianPassportName", "Name");
    }

    /**
     * Get passport number
     * @return result of recognition or null if not performed
     */
    @Nullable
    public String getPassportNumber() {
        return getParsedResult("AustrianPassportPassportNumber", "PassportNumber");
    }

    /**
     * Get place of birth
     * @return result of recognition or null if not performed
     */
    @Nullable
    public String getPlaceOfBirth() {
        return getParsedResult("AustrianPassportPlaceOfBirth", "PlaceOfBirth");
    }

    /**
     * Get surname
     * @return result of recognition or null if not performed
     */
    @Nullable
    public String getSurname() {
        return getParsedResult("AustrianPassportSurname", "Surname");
    }

    /**
     * Get nationality
     * @return result of recognition or null if not performed
     */
    @Nullable
    public String getNonMRZNationality() {
        return getParsedResult("AustrianPassportNationality", "Nationality");
    }

    /**
     * Get sex
     * @return result of recognition or null if not performed
     */
    @Nullable
    public String getNonMRZSex() {
        return getParsedResult("AustrianPassportSex", "Sex");
    }


    /**
     * Private, so instances are rebuilt from a parcel only through CREATOR.
     */
    private AustrianPassportRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Android finds this by the exact name CREATOR, so it must stay public, static and final.
     */
    public static final Parcelable.Creator<AustrianPassportRecognitionResult> CREATOR = new Parcelable.Creator<AustrianPassportRecognitionResult>() {
        @Override
        public AustrianPassportRecognitionResult createFromParcel(Parcel in) {
            return new AustrianPassportRecognitionResult(in);
        }

        @Override
        public AustrianPassportRecognitionResult[] newArray(int size) {
            return new AustrianPassportRecognitionResult[size];
        }
    };
}
