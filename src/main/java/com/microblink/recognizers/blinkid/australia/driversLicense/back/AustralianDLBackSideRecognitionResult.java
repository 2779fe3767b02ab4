package com.microblink.recognizers.blinkid.australia.driversLicense.back;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of Australian Driver's License Back Side recognition.
 */
@SuppressWarnings("unused")
public class AustralianDLBackSideRecognitionResult extends DetectorRecognitionResult {

    /**
     * Parcelable factory. createFromParcel hands off to the private Parcel constructor, so that
     * constructor must read exactly what writeToParcel writes.
     */
    public static final Creator<AustralianDLBackSideRecognitionResult> CREATOR = new Creator<AustralianDLBackSideRecognitionResult>() {
        public AustralianDLBackSideRecognitionResult createFromParcel( Parcel in ) {
            return new AustralianDLBackSideRecognitionResult( in );
        }

        public AustralianDLBackSideRecognitionResult[] newArray( int size ) {
            return new AustralianDLBackSideRecognitionResult[ size ];
        }
    };

    @Keep
    public AustralianDLBackSideRecognitionResult(long nativeContext, boolean ownsResult, boolean scanningFinished) {
        super(nativeContext, ownsResult, scanningFinished);
    }

    /**
     * Restores only superclass state. This matches writeToParcel, which adds no fields of its own.
     */
    private AustralianDLBackSideRecognitionResult( Parcel in ) {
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
        // Address, last name and licence number all come from the same
        // "AustralianDLAddressNameNumber" group, each picked by its own field key.
        return getParsedResult("AustralianDLAddressNameNumber", "Address");
    }

    /**
     * Get parsed expiration date.
     * @return expiration date or null if not found
     */
    @Nullable
    public Date getDateOfExpiry() {
        // The cast throws ClassCastException if this entry holds something other than a Date. A
        // missing entry still gives null.
        return (Date) getSpecificParsedResult("AustralianDLDateOfExpiry", "DateOfExpiry");
    }

    /**
     * Get parsed last name.
     * @return last name or null if not found
     */
    @Nullable
    public String getLastName() {
        return getParsedResult("AustralianDLAddressNameNumber", "LastName");
    }

    /**
     * Get parsed license number.
     * @return license number or null if not found
     */
    @Nullable
    public String getLicenceNumber() {
        return getParsedResult("AustralianDLAddressNameNumber", "LicenceNumber");
    }

    /**
     * @return The title and type of this result.
     */
    @Override
    public String getTitle() {
        return "Australian DL Back Side";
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
        super.writeToParcel(dest, flags);
    }
}
