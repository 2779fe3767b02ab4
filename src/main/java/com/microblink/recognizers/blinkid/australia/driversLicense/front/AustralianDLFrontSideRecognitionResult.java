package com.microblink.recognizers.blinkid.australia.driversLicense.front;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of Australian Driver's License Front Side recognition.
 */
@SuppressWarnings("unused")
public class AustralianDLFrontSideRecognitionResult extends DetectorRecognitionResult {

    /**
     * Parcelable factory. createFromParcel hands off to the private Parcel constructor, which
     * reads only superclass state.
     */
    public static final Creator<AustralianDLFrontSideRecognitionResult> CREATOR = new Creator<AustralianDLFrontSideRecognitionResult>() {
        public AustralianDLFrontSideRecognitionResult createFromParcel( Parcel in ) {
            return new AustralianDLFrontSideRecognitionResult( in );
        }

        public AustralianDLFrontSideRecognitionResult[] newArray( int size ) {
            return new AustralianDLFrontSideRecognitionResult[ size ];
        }
    };

    @Keep
    public AustralianDLFrontSideRecognitionResult(long nativeContext, boolean ownsResult, boolean scanningFinished) {
        super(nativeContext, ownsResult, scanningFinished);
    }

    private AustralianDLFrontSideRecognitionResult( Parcel in ) {
        super( in );
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled
     * representation.
     *
     * @return A Parcelable.Contents value or 0 if there are no such objects in this
     * instance.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get the parsed address result.
     * @return address result or null if not found
     */
    @Nullable
    public String getAddress() {
        // Address and name share the "AustralianDLAddressName" group, while licence number and
        // licence type each have their own group. On the back side, licence number sits in the
        // same group as address.
        return getParsedResult("AustralianDLAddressName", "Address");
    }

    /**
     * Get parsed birth date.
     * @return birth date or null if not found
     */
    @Nullable
    public Date getDateOfBirth() {
        // The cast throws ClassCastException if the entry holds something other than a Date. A
        // missing entry still gives null.
        return (Date) getSpecificParsedResult("AustralianDLDateOfBirth", "DateOfBirth");
    }

    /**
     * Get parsed expiration date.
     * @return expiration date or null if not found
     */
    @Nullable
    public Date getDateOfExpiry() {
        return (Date) getSpecificParsedResult("AustralianDLDateOfExpiry", "DateOfExpiry");
    }

    /**
     * Get parsed license number.
     * @return license number or null if not found
     */
    @Nullable
    public String getLicenceNumber() {
        return getParsedResult("AustralianDLLicenceNumber", "LicenceNumber");
    }

    /**
     * Get parsed license type.
     * @return license type or null if not found
     */
    @Nullable
    public String getLicenceType() {
        return getParsedResult("AustralianDLLicenceType", "LicenceType");
    }

    /**
     * Get the parsed name result.
     * @return name result or null if not found
     */
    @Nullable
    public String getName() {
        return getParsedResult("AustralianDLAddressName", "Name");
    }

    /**
     * @return The title and type of this result.
     */
    @Override
    public String getTitle() {
        return "Australian DL Front Side";
    }

    /**
     * Flatten the object to the Parcel.
     *
     * @param dest Parcel in which an object should be flattened into.
     * @param flags Additional flags and this parameter maybe 0 or
     * {@link Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are no fields of its own, so only superclass state is written. The Parcel
        // constructor mirrors this by calling only super(in).
        super.writeToParcel(dest, flags);
    }
}
