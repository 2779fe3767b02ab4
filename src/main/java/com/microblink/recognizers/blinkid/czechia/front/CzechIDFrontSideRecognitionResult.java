package com.microblink.recognizers.blinkid.czechia.front;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Czech ID Front side recognition.
 */
public class CzechIDFrontSideRecognitionResult extends DetectorRecognitionResult {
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
    public CzechIDFrontSideRecognitionResult(long resultHolder, boolean copiedFromNativ, boolean isEmpty) {
        // The base class holds the detector result. isEmpty marks a result without data.
        super(resultHolder, copiedFromNativ, isEmpty);
    }

    @Override
    public String getTitle() {
        return "Czech ID Front Side";
    }

    ////////////////////////////////
    //                            //
    //          Face Side         //
    //                            //
    ////////////////////////////////

    /**
     * Get the first name of this document holder.
     *
     * @return the first name of this document holder
     */
    @Nullable
    public String getFirstName() {
        // Both a "CzID"-prefixed key and an unprefixed key are passed. How they are used is up to
        // the base class.
        return getParsedResult("CzIDFirstName", "FirstName");
    }

    /**
     * Get the last name of this document holder.
     *
     * @return the last name of this document holder
     */
    @Nullable
    public String getLastName() {
        return getParsedResult("CzIDLastName", "LastName");
    }

    /**
     * Get the place of birth of this document holder.
     *
     * @return the place of birth of this document holder
     */
    @Nullable
    public String getPlaceOfBirth() {
        return getParsedResult("CzIDPlaceOfBirth", "PlaceOfBirth");
    }

    /**
     * Get sex associated with this document.
     *
     * @return sex associated with this document
     */
    @Nullable
    public String getSex() {
        return getParsedResult("CzIDSex", "Sex");
    }

    /**
     * Get date of birth associated with this document.
     *
     * @return date of birth associated with this document
     */
    @Nullable
    public Date getDateOfBirth() {
        // The parsed object is cast to Date. Null passes through, but a value of another type
        // throws ClassCastException.
        return (Date) getSpecificParsedResult("CzIDDateOfBirth", "DateOfBirth");
    }

    /**
     * Get date of issue of this document.
     *
     * @return date of issue of this document
     */
    @Nullable
    public Date getDateOfIssue() {
        return (Date) getSpecificParsedResult("CzIDDateOfIssue", "DateOfIssue");
    }

    /**
     * Get date of expiry of this document.
     *
     * @return date of expiry of this document
     */
    @Nullable
    public Date getDateOfExpiry() {
        return (Date) getSpecificParsedResult("CzIDDateOfExpiry", "DateOfExpiry");
    }

    /**
     * Get card number of this document.
     *
     * @return card number of this document
     */
    @Nullable
    public String getIdentityCardNumber() {
        return getParsedResult("CzIDDocumentNumber", "DocumentNumber");
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the base class state is written. Any field added here must be written after this
        // call and read after super(in), in the same order.
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<CzechIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<CzechIDFrontSideRecognitionResult>() {
        /**
         * Construct the result from a parcel
         */
        @Override
        public CzechIDFrontSideRecognitionResult createFromParcel(Parcel source) {
            return new CzechIDFrontSideRecognitionResult(source);
        }

        /**
         * Create an array of results
         */
        @Override
        public CzechIDFrontSideRecognitionResult[] newArray(int size) {
            return new CzechIDFrontSideRecognitionResult[size];
        }
    };

    /**
     * Private, so results are rebuilt from a parcel only through CREATOR.
     */
    private CzechIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }
}
