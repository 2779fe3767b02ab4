package com.microblink.recognizers.blinkid.poland.front;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of scanning the front side of a Polish national ID card.
 */
public class PolishIDFrontSideRecognitionResult extends DetectorRecognitionResult {

    @Keep
    public PolishIDFrontSideRecognitionResult(long nativeContext, boolean isDisposed, boolean scanningFirstSideDone) {
        super(nativeContext, isDisposed, scanningFirstSideDone);
    }

    /**
     * Only CREATOR calls this. It reads just what the superclass wrote, because writeToParcel here
     * adds no fields of its own.
     */
    private PolishIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Get the date of birth.
     *
     * @return the date structure
     */
    @Nullable
    public Date getDateOfBirth() {
        // The cast assumes the stored value is a Date. A null result passes through the cast
        // unchanged and is returned as null.
        return (Date) getSpecificParsedResult("PolIDDateOfBirth", "DateOfBirth");
    }

    /**
     * Return the family name extracted from the document.
     *
     * @return the family name string or null if it is not available
     */
    @Nullable
    public String getFamilyName() {
        return getParsedResult("PolIDFamilyName", "FamilyName");
    }

    /**
     * Return the given names extracted from the document.
     *
     * @return the given names string or null if they are not available
     */
    @Nullable
    public String getGivenNames() {
        return getParsedResult("PolIDGivenNames", "GivenNames");
    }

    /**
     * Get the parents' given names.
     *
     * @return the parents' given names
     */
    @Nullable
    public String getParentsGivenNames() {
        return getParsedResult("PolIDParentsGivenNames", "ParentsGivenNames");
    }

    /**
     * Return the sex extracted from the document.
     *
     * @return the sex string or null if it is not available
     */
    @Nullable
    public String getSex() {
        return getParsedResult("PolIDSex", "Sex");
    }

    /**
     * @return surname of the scanned person
     */
    @Nullable
    public String getSurname() {
        return getParsedResult("PolIDSurname", "Surname");
    }

    @Override
    public String getTitle() {
        // Fixed English label, returned the same for every result.
        return "Polish ID Front Side";
    }

    /**
     * {@hide}
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Adds nothing after the superclass data, so the Parcel constructor must stay a plain call
        // to super as well.
        super.writeToParcel(out, flags);
    }

    /**
     * {@hide}
     */
    public static final Parcelable.Creator<PolishIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<PolishIDFrontSideRecognitionResult>() {
        public PolishIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new PolishIDFrontSideRecognitionResult(in);
        }

        public PolishIDFrontSideRecognitionResult[] newArray(int size) {
            return new PolishIDFrontSideRecognitionResult[size];
        }
    };

    /**
     * {@hide}
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
