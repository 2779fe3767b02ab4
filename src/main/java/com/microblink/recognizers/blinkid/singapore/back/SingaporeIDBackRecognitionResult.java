package com.microblink.recognizers.blinkid.singapore.back;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result for the back side of the Singapore ID. All of its parcelled state is handled by
 * DetectorRecognitionResult.
 */
public class SingaporeIDBackRecognitionResult extends DetectorRecognitionResult {

    public static final Parcelable.Creator<SingaporeIDBackRecognitionResult> CREATOR = new Parcelable.Creator<SingaporeIDBackRecognitionResult>() {

        @Override
        public SingaporeIDBackRecognitionResult createFromParcel(Parcel in) {
            return new SingaporeIDBackRecognitionResult(in);
        }

        @Override
        public SingaporeIDBackRecognitionResult[] newArray(int size) {
            return new SingaporeIDBackRecognitionResult[size];
        }
    };

    private SingaporeIDBackRecognitionResult(Parcel in) {
        super(in);
    }

    @Keep
    public SingaporeIDBackRecognitionResult(long nativeContext, boolean successful, boolean inverted) {
        super(nativeContext, successful, inverted);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Get card number of this RecognitionResult
     * @return card number
     */
    public String getCardNumber() {
        return getParsedResult("SingaporeIDCardNumberBack", "CardNumber");
    }

    /**
     * Get address of this RecognitionResult,
     * or null if it is not available.
     *
     * @return address
     */
    @Nullable
    public String getAddress() {
        return getParsedResult("SingaporeIDAddress", "Address");
    }

    /**
     * Get blood group of this RecognitionResult,
     * if extraction of blood group was enabled with
     * {@link SingaporeIDBackRecognizerSettings#setExtractBloodGroup(boolean)} method.
     * Otherwise, this method will return null.
     *
     * @return blood group
     */
    @Nullable
    public String getBloodGroup() {
        // The blood group and the date of issue are both read from the same
        // "SingaporeIDBloodGroupDOI" entry, each under its own field name.
        return getParsedResult("SingaporeIDBloodGroupDOI", "BloodGroup");
    }

    /**
     * Get document date of issue of this RecognitionResult,
     * if extraction of date of issue was enabled with
     * {@link SingaporeIDBackRecognizerSettings#setExtractDateOfIssue(boolean)} method.
     * Otherwise, this method will return null.
     *
     * @return document date of issue
     */
    @Nullable
    public Date getDocumentDateOfIssue() {
        // A null entry stays null through the cast. If the stored value is of any other type than
        // Date, the cast throws ClassCastException.
        return (Date) getSpecificParsedResult("SingaporeIDBloodGroupDOI", "DateOfIssue");
    }
}
