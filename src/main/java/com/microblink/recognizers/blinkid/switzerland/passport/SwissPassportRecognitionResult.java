/*
 * Exposes the Swiss passport fields a recognizer reads, on top of the machine-readable-zone result
 * inherited from MRTDRecognitionResult. Each getter passes a pair of string keys to an inherited
 * lookup: getParsedResult for text, getSpecificParsedResult for dates. Any getter may return null.
 * An instance is built either from a native pointer or from a Parcel through CREATOR, and this
 * class leaves all parcel writing and reading to the superclass.
 */
package com.microblink.recognizers.blinkid.switzerland.passport;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Swiss Passport recognition
 */
public class SwissPassportRecognitionResult extends MRTDRecognitionResult {

    @Keep
    public SwissPassportRecognitionResult(long pointer, boolean alreadyDisposed, boolean createdAsCopy) {
        super(pointer, alreadyDisposed, createdAsCopy);
    }

    /**
     * Used only by CREATOR; it reads exactly what the superclass wrote, because writeToParcel here
     * adds nothing.
     */
    private SwissPassportRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get authority
     * @return Authority
     */
    @Nullable
    public String getAuthority() {
        return getParsedResult("SwissPassportAuthority", "Authority");
    }

    /**
     * Get date of issue
     * @return Date of issue
     */
    @Nullable
    public Date getDateOfIssue() {
        // The specific lookup returns a non-string value, so it is cast to Date; a null from the
        // lookup stays null through the cast.
        return (Date) getSpecificParsedResult("SwissPassportDateOfIssue", "DateOfIssue");
    }

    /**
     * Get height
     * @return Height
     */
    @Nullable
    public String getHeight() {
        return getParsedResult("SwissPassportHeight", "Height");
    }

    /**
     * Get name
     * @return Name
     */
    @Nullable
    public String getName() {
        return getParsedResult("SwissPassportName", "Name");
    }

    /**
     * Get date of birth
     * @return Date of birth
     */
    @Nullable
    public Date getNonMRZDateOfBirth() {
        // Reads the keys SwissPassportDateOfBirth and DateOfBirth, which are separate from any
        // date the inherited MRZ getters return.
        return (Date) getSpecificParsedResult("SwissPassportDateOfBirth", "DateOfBirth");
    }

    @Nullable
    public Date getNonMRZDateOfExpiry() {
        // Date of expiry from the SwissPassportDateOfExpiry and DateOfExpiry keys, cast the same
        // way as the other dates.
        return (Date) getSpecificParsedResult("SwissPassportDateOfExpiry", "DateOfExpiry");
    }

    /**
     * Get sex
     * @return Sex
     */
    @Nullable
    public String getNonMRZSex() {
        return getParsedResult("SwissPassportSex", "Sex");
    }

    /**
     * Get passport number
     * @return Passport number
     */
    @Nullable
    public String getPassportNumber() {
        return getParsedResult("SwissPassportPassportNumber", "PassportNumber");
    }

    /**
     * Get place of origin
     * @return Place of origin
     */
    @Nullable
    public String getPlaceOfOrigin() {
        return getParsedResult("SwissPassportPlaceOfOrigin", "PlaceOfOrigin");
    }

    /**
     * Get surname
     * @return Surname
     */
    @Nullable
    public String getSurname() {
        return getParsedResult("SwissPassportSurname", "Surname");
    }

    /**
     * A fixed title, the same string the settings class passes to its image name helpers.
     */
    @Override
    public String getTitle() {
        return "SwissPassport";
    }

    /**
     * Adds no fields, so the parcel layout is the superclass's alone and the Parcel constructor's
     * super(in) reads it back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Rebuilds results from a Parcel through the private constructor; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<SwissPassportRecognitionResult> CREATOR = new Parcelable.Creator<SwissPassportRecognitionResult>() {
        @Override
        public SwissPassportRecognitionResult createFromParcel(Parcel in) {
            return new SwissPassportRecognitionResult(in);
        }

        @Override
        public SwissPassportRecognitionResult[] newArray(int size) {
            return new SwissPassportRecognitionResult[size];
        }
    };
}
