/*
 * Reads the front-side fields (last name, first name, date of birth) from the parsed data held by
 * the parent class, looking each up by a pair of string keys. Parcel transfer is handed wholly to
 * the parent, and CREATOR rebuilds instances through the private Parcel constructor.
 */
package com.microblink.recognizers.blinkid.switzerland.front;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of Swiss ID front side recognizer.
 */

public class SwissIDFrontSideRecognitionResult extends DetectorRecognitionResult {
    public static final Parcelable.Creator<SwissIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<SwissIDFrontSideRecognitionResult>() {
        @Override
        public SwissIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new SwissIDFrontSideRecognitionResult(in);
        }

        @Override
        public SwissIDFrontSideRecognitionResult[] newArray(int size) {
            return new SwissIDFrontSideRecognitionResult[size];
        }
    };

    @Keep
    public SwissIDFrontSideRecognitionResult(long ptr, boolean hasImages, boolean overwriteOnDestruction) {
        super(ptr, hasImages, overwriteOnDestruction);
    }

    private SwissIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Returns last name of document holder.
     *
     * @return last name
     */
    @Nullable
    public String getLastName() {
        return getParsedResult("SwissIDLastName", "LastName");
    }

    /**
     * Returns first name of document holder.
     *
     * @return first name
     */
    @Nullable
    public String getFirstName() {
        return getParsedResult("SwissIDFirstName", "FirstName");
    }

    /**
     * Returns date of birth of document holder.
     *
     * @return date of birth
     */
    @Nullable
    public Date getDateOfBirth() {
        // A null result passes through the cast, but a stored value of another type would throw
        // ClassCastException.
        return (Date) getSpecificParsedResult("SwissIDDateOfBirth", "DateOfBirth");
    }

    @Override
    public String getTitle() {
        return "Swiss ID Front Side";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the parent's state is written, so any field added here must be written and read
        // back in the same order.
        super.writeToParcel(out, flags);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }
}
