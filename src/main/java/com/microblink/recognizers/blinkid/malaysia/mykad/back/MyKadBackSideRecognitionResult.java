package com.microblink.recognizers.blinkid.malaysia.mykad.back;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result for the back side of a MyKad card. Date of birth, NRIC, extended NRIC and sex are all
 * read from the MyKadExtendedNRIC group under different keys.
 */
public class MyKadBackSideRecognitionResult extends DetectorRecognitionResult {

    @Keep // Keep annotation prevents code obfuscation and code shrinking.
    public MyKadBackSideRecognitionResult( long nativeContext, boolean successful, boolean hasResult ) {
        super( nativeContext, successful, hasResult );
    }

    /**
     * Returns a date of birth extracted from document.
     *
     * @return Date Date of birth
     */
    @Nullable
    public Date getDateOfBirth() {
        // Returns null when nothing is stored under this group and key.
        return ( Date ) getSpecificParsedResult( "MyKadExtendedNRIC", "DateOfBirth" );
    }

    /**
     * Returns document classifier extracted from document.
     *
     * @return Document classifier extracted from document
     */
    @Nullable
    public String getDocumentClassifier() {
        // This is the only value here taken from a group other than MyKadExtendedNRIC.
        return getParsedResult( "MyKadDocumentClassifierGroup", "DocumentClassifier" );
    }

    /**
     * Returns extended New Registration Identity Card number extracted from document.
     *
     * @return New Registration Identity Card number
     */
    @Nullable
    public String getExtendedNRIC() {
        return getParsedResult( "MyKadExtendedNRIC", "ExtendedNRIC" );
    }

    /**
     * Returns new Registration Identity Card number extracted from document.
     *
     * @return New Registration Identity Card number
     */
    @Nullable
    public String getNRIC() {
        return getParsedResult( "MyKadExtendedNRIC", "NRIC" );
    }

    /**
     * Returns a sex extracted from document.
     *
     * @return Sex extracted from document
     */
    @Nullable
    public String getSex() {
        return getParsedResult( "MyKadExtendedNRIC", "Sex" );
    }

    @Override
    public String getTitle() {
        return "Malaysian ID back result";
    }

    /**
     * Writes only the base state. The Parcel constructor reads back the same state and nothing
     * more, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    private MyKadBackSideRecognitionResult(Parcel source) {
        super(source);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<MyKadBackSideRecognitionResult> CREATOR = new Parcelable.Creator<MyKadBackSideRecognitionResult>() {

        @Override
        public MyKadBackSideRecognitionResult createFromParcel(Parcel source) {
            return new MyKadBackSideRecognitionResult( source );
        }

        @Override
        public MyKadBackSideRecognitionResult[] newArray(int size) {
            return new MyKadBackSideRecognitionResult[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
