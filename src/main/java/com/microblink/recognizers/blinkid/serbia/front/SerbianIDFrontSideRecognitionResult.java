package com.microblink.recognizers.blinkid.serbia.front;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.util.Log;

/**
 * SerbianIDFrontSideRecognizer result object.
 */
public class SerbianIDFrontSideRecognitionResult extends DetectorRecognitionResult {

    public static final Parcelable.Creator<SerbianIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<SerbianIDFrontSideRecognitionResult>() {
        @Override
        public SerbianIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new SerbianIDFrontSideRecognitionResult(in);
        }

        @Override
        public SerbianIDFrontSideRecognitionResult[] newArray(int size) {
            return new SerbianIDFrontSideRecognitionResult[size];
        }
    };

    /**
     * Restores only what DetectorRecognitionResult wrote, because this class adds no fields of its
     * own to the parcel.
     */
    private SerbianIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    @Keep
    public SerbianIDFrontSideRecognitionResult(long nativeContext, boolean successful, boolean inverted) {
        super(nativeContext, successful, inverted);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "Serbian ID Front Side";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Get document number of this RecognitionResult,
     * or null if it is not available.
     *
     * @return document number of this RecognitionResult
     */
    @Nullable
    public String getDocumentNumber() {
        // The document number is returned as raw text, with no parsing, unlike the two dates
        // below.
        return getParsedResult("SrbIDDocumentNumber", "DocumentNumber");
    }

    /**
     * Returns null for a null input without logging, and null with an error log when the text is
     * not in dd.MM.yyyy form, such as "05.03.2014". Callers therefore get null both when a field
     * is absent and when it is malformed.
     */
    private Date parseDate(String string) {
        if (string == null) {
            return null;
        }

        Date date = Date.parseFromString(string, "dd.MM.yyyy");
        if (date == null) {
            Log.e(this, "Unable to parse date '{}'", string);
        }
        return date;
    }

    /**
     * Get issuing date of this RecognitionResult,
     * if extraction of issuing date was enabled with
     * {@link SerbianIDFrontSideRecognizerSettings#setExtractIssuingDate(boolean)} method.
     * Otherwise, this method will return null.
     *
     * @return issuing date of this RecognitionResult
     */
    @Nullable
    public Date getIssuingDate() {
        String rawValue = getParsedResult("SrbIDIssuingDate", "IssuingDate");
        return parseDate(rawValue);
    }

    /**
     * Get date until which the ID document is valid,
     * if extraction of valid until date was enabled with
     * {@link SerbianIDFrontSideRecognizerSettings#setExtractValidUntil(boolean)} method.
     * Otherwise, this method will return null.
     *
     * @return date until which ID is valid
     */
    @Nullable
    public Date getValidUntil() {
        String rawValue = getParsedResult("SrbIDValidUntil", "ValidUntil");
        return parseDate(rawValue);
    }
}
