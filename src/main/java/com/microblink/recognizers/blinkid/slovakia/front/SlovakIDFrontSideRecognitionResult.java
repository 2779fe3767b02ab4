package com.microblink.recognizers.blinkid.slovakia.front;

import android.os.Parcel;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of Slovak ID Front Side Recognizer
 */
public class SlovakIDFrontSideRecognitionResult extends DetectorRecognitionResult {
    @Keep
    public SlovakIDFrontSideRecognitionResult(long nativeContext, boolean isEmpty, boolean isUncertain) {
        super(nativeContext, isEmpty, isUncertain);
    }
    
    @Override
    public String getTitle() {
        return "Slovak ID Front Side";
    }

    /**
     * Get the date of birth
     * @return date of birth or <code>null</code> if not available
     */
    @Nullable
    public Date getDateOfBirth() {
        // The cast lets null through, so an absent date returns null. A value under these keys
        // that is not a Date would throw ClassCastException here.
        return (Date) getSpecificParsedResult("SvkIDDateOfBirth", "DateOfBirth");
    }

    /**
     * Get the date of expiry
     * @return date of expiry or <code>null</code> if not available
     */
    @Nullable
    public Date getDateOfExpiry() {
        return (Date) getSpecificParsedResult("SvkIDDateOfExpiry", "DateOfExpiry");
    }

    /**
     * Get the date of issue
     * @return date of issue or <code>null</code> if not available
     */
    @Nullable
    public Date getDateOfIssue() {
        return (Date) getSpecificParsedResult("SvkIDDateOfIssue", "DateOfIssue");
    }

    /**
     * Get the document number
     * @return document number or <code>null</code> if not available
     */
    @Nullable
    public String getDocumentNumber() {
        // String fields go through getParsedResult, so no cast is needed, and an absent value
        // comes back as null.
        return getParsedResult("SvkIDDocumentNumber", "DocumentNumber");
    }

    /**
     * Get the first name
     * @return first name or <code>null</code> if not available
     */
    @Nullable
    public String getFirstName() {
        return getParsedResult("SvkIDFirstName", "FirstName");
    }

    /**
     * Get the issuing authority
     * @return issuing authority or <code>null</code> if not available
     */
    @Nullable
    public String getIssuedBy() {
        return getParsedResult("SvkIDIssuedBy", "IssuedBy");
    }

    /**
     * Get the last name
     * @return last name or <code>null</code> if not available
     */
    @Nullable
    public String getLastName() {
        return getParsedResult("SvkIDLastName", "LastName");
    }

    /**
     * Get the nationality
     * @return nationality or <code>null</code> if not available
     */
    @Nullable
    public String getNationality() {
        return getParsedResult("SvkIDNationality", "Nationality");
    }

    /**
     * Get the personal number
     * @return personal number or <code>null</code> if not available
     */
    @Nullable
    public String getPersonalNumber() {
        return getParsedResult("SvkIDPersonalNumber", "PersonalNumber");
    }

    /**
     * Get the sex
     * @return sex or <code>null</code> if not available
     */
    @Nullable
    public String getSex() {
        return getParsedResult("SvkIDSex", "Sex");
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This class adds no fields, so the parcel holds only what the superclass writes. The private
     * Parcel constructor must read it back through super in the same way.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Parcelable looks up this public static field by the name CREATOR. It rebuilds instances
     * through the private Parcel constructor.
     */
    public static final Creator<SlovakIDFrontSideRecognitionResult> CREATOR =
            new Creator<SlovakIDFrontSideRecognitionResult>() {
                @Override
                public SlovakIDFrontSideRecognitionResult createFromParcel(Parcel in) {
                    return new SlovakIDFrontSideRecognitionResult(in);
                }
                @Override
                public SlovakIDFrontSideRecognitionResult[] newArray(int size) {
                    return new SlovakIDFrontSideRecognitionResult[size];
                }
            };

    private SlovakIDFrontSideRecognitionResult(Parcel parcel) {
        super(parcel);
    }
}
