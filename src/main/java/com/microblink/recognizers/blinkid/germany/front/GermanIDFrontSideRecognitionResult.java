package com.microblink.recognizers.blinkid.germany.front;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result for the front side of the German ID card. Every value is read from the native result this
 * object wraps. No Java field holds a copy.
 */
public class GermanIDFrontSideRecognitionResult extends DetectorRecognitionResult {
    /**
     * Kept from code shrinking because no Java code here calls it. The three arguments go
     * unchanged to the base class.
     */
    @Keep
    public GermanIDFrontSideRecognitionResult(long nativeContext, boolean nativeContextIsOwned, boolean isNull) {
        super(nativeContext, nativeContextIsOwned, isNull);
    }

    /**
     * Returns the date of birth.
     * @return Date of birth.
     */
    @Nullable
    public Date getDateOfBirth() {
        // A null lookup passes the cast and is returned as null. A stored value of any other type
        // throws ClassCastException here.
        return (Date) getSpecificParsedResult("DeIDDateOfBirth", "DateOfBirth");
    }

    /**
     * Returns the expiration date of the document.
     * @return Expiration date.
     */
    @Nullable
    public Date getDateOfExpiry() {
        // Same cast rule as getDateOfBirth: null comes back as null, a non-Date value throws.
        return (Date) getSpecificParsedResult("DeIDDateOfExpiry", "DateOfExpiry");
    }

    /**
     * Returns the document holder's first name.
     * @return Document holder's first name.
     */
    @Nullable
    public String getFirstName() {
        return getParsedResult("DeIDFirstName", "FirstName");
    }

    /**
     * Returns documents identity card number (document holders ID number).
     * @return ID card number.
     */
    @Nullable
    public String getIdentityCardNumber() {
        return getParsedResult("DeIDDocumentNumber", "DocumentNumber");
    }

    /**
     * Returns the document holder's last name.
     * @return Document holder's last name.
     */
    @Nullable
    public String getLastName() {
        return getParsedResult("DeIDLastName", "LastName");
    }

    /**
     * Returns the document holder's nationality.
     * @return Document holder's nationality.
     */
    @Nullable
    public String getNationality() {
        return getParsedResult("DeIDNationality", "Nationality");
    }

    /**
     * Returns the document holder's place of birth.
     * @return Document holder's place of birth.
     */
    @Nullable
    public String getPlaceOfBirth() {
        return getParsedResult("DeIDPlaceOfBirth", "PlaceOfBirth");
    }

    @Override
    public String getTitle() {
        return "German ID Front Side";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used only by CREATOR. All state is restored by the base class, so nothing is read here.
     */
    private GermanIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android finds this public static field by name when unparcelling, so its name and modifiers
     * must stay as they are.
     */
    public final static Parcelable.Creator<GermanIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<GermanIDFrontSideRecognitionResult>() {
        @Override
        public GermanIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new GermanIDFrontSideRecognitionResult(in);
        }

        @Override
        public GermanIDFrontSideRecognitionResult[] newArray(int size) {
            return new GermanIDFrontSideRecognitionResult[size];
        }
    };
}
