package com.microblink.recognizers.blinkid.germany.passport;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result for the German passport. It extends the MRTD result with authority, date of issue, name,
 * surname, nationality and place of birth.
 */
public class GermanPassportRecognitionResult extends MRTDRecognitionResult {
    /**
     * Kept from code shrinking because no Java code here calls it.
     */
    @Keep
    public GermanPassportRecognitionResult(long nativeContext, boolean nativeContextIsOwned, boolean isNull) {
        super(nativeContext, nativeContextIsOwned, isNull);
    }

    /**
     * Get the issuing authority of the document.
     *
     * @return Authority.
     */
    @Nullable
    public String getAuthority() {
        return getParsedResult("GermanPassportAuthority", "Authority");
    }

    /**
     * Get the date of issue of the document.
     *
     * @return Date of issue.
     */
    @Nullable
    public Date getDateOfIssue() {
        // A null lookup passes the cast and returns null. A stored value of another type throws
        // ClassCastException.
        return (Date) getSpecificParsedResult("GermanPassportDateOfIssue", "DateOfIssue");
    }

    /**
     * Get the name of the document owner.
     *
     * @return Name.
     */
    @Nullable
    public String getName() {
        return getParsedResult("GermanPassportName", "Name");
    }

    /**
     * Get the nationality of the document owner.
     *
     * @return Nationality.
     */
    @Override
    @Nullable
    public String getNationality() {
        // This overrides the base getter. Code holding an MRTDRecognitionResult therefore also
        // gets these passport lookup keys.
        return getParsedResult("GermanPassportNationality", "Nationality");
    }

    /**
     * Get the place of birth of the document owner.
     *
     * @return Place of birth.
     */
    @Nullable
    public String getPlaceOfBirth() {
        return getParsedResult("GermanPassportPlaceOfBirth", "PlaceOfBirth");
    }

    /**
     * Get the surname of the document owner.
     *
     * @return Surname.
     */
    @Nullable
    public String getSurname() {
        return getParsedResult("GermanPassportSurname", "Surname");
    }

    @Override
    public String getTitle() {
        return "GermanPassport";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used only by CREATOR. The base class restores all state.
     */
    private GermanPassportRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android finds this public static field by name when unparcelling.
     */
    public final static Parcelable.Creator<GermanPassportRecognitionResult> CREATOR = new Parcelable.Creator<GermanPassportRecognitionResult>() {
        @Override
        public GermanPassportRecognitionResult createFromParcel(Parcel in) {
            return new GermanPassportRecognitionResult(in);
        }

        @Override
        public GermanPassportRecognitionResult[] newArray(int size) {
            return new GermanPassportRecognitionResult[size];
        }
    };
}
