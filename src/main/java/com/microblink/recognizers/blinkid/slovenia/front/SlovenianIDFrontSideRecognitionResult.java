/*
 * Exposes the fields read from the front side of a Slovenian ID, each looked up in the base
 * detector result by a pair of keys. Text fields come from getParsedResult, while the dates come
 * from getSpecificParsedResult and are cast to Date. Parceling adds nothing beyond the base class.
 */
package com.microblink.recognizers.blinkid.slovenia.front;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

public class SlovenianIDFrontSideRecognitionResult extends DetectorRecognitionResult {

    @Keep
    public SlovenianIDFrontSideRecognitionResult(long nativeContext, boolean disposeOnFinalize, boolean dumpMemoryFieldsOnError) {
        super(nativeContext, disposeOnFinalize, dumpMemoryFieldsOnError);
    }


    /**
     * Get Date of birth
     */
    @Nullable
    public Date getDateOfBirth() {
        // Casting null to Date is allowed, so a missing entry can come back as null; an entry of
        // another type would fail the cast.
        return (Date) getSpecificParsedResult("SlovenianIDDateOfBirth", "DateOfBirth");
    }

    /**
     * Date of expiry
     */
    @Nullable
    public Date getDateOfExpiry() {
        return (Date) getSpecificParsedResult("SlovenianIDDateOfExpiry", "DateOfExpiry");
    }


    /**
     * First name
     */
    @Nullable
    public String getFirstName() {
        return getParsedResult("SlovenianIDFirstName", "FirstName");
    }

    /**
     * Last name
     */
    @Nullable
    public String getLastName() {
        return getParsedResult("SlovenianIDLastName", "LastName");
    }

    /**
     * Nationality
     */
    @Nullable
    public String getNationality() {
        return getParsedResult("SlovenianIDNationality", "Nationality");
    }

    /**
     * Sex
     */
    @Nullable
    public String getSex() {
        return getParsedResult("SlovenianIDSex", "Sex");
    }

    @Override
    public String getTitle() {
        return "Slovenian ID Front Side";
    }







    /**
     * Zero declares that the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the base class state is written, and the private constructor below reads it back with
     * super(parcel), so the two stay symmetric as long as neither adds fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Android calls this to rebuild a result from a Parcel; it forwards to the private
     * constructor.
     */
    public static final Parcelable.Creator<SlovenianIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<SlovenianIDFrontSideRecognitionResult>() {
        @Override
        public SlovenianIDFrontSideRecognitionResult createFromParcel(Parcel source) {
            return new SlovenianIDFrontSideRecognitionResult(source);
        }

        @Override
        public SlovenianIDFrontSideRecognitionResult[] newArray(int size) {
            return new SlovenianIDFrontSideRecognitionResult[size];
        }
    };

    /**
     * Internal constructor used for unparceling the item.
     */
    private SlovenianIDFrontSideRecognitionResult(Parcel parcel) {
        super(parcel);
    }
}
