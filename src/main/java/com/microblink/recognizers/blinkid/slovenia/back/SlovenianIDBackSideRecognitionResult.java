package com.microblink.recognizers.blinkid.slovenia.back;

import android.os.Parcel;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of Slovenian ID Back Side Recognizer
 */
public class SlovenianIDBackSideRecognitionResult extends MRTDRecognitionResult {
    @Keep
    public SlovenianIDBackSideRecognitionResult(long nativeContext, boolean isEmpty, boolean isUncertain) {
        super(nativeContext, isEmpty, isUncertain);
    }
    
    @Override
    public String getTitle() {
        return "Slovenian ID Back Side";
    }

    /**
     * Get the address
     * @return address or <code>null</code> if not available
     */
    @Nullable
    public String getAddress() {
        return getParsedResult("SlovenianIDAddress", "Address");
    }

    /**
     * Get the issuing authority
     * @return issuing authority or <code>null</code> if not available
     */
    @Nullable
    public String getAuthority() {
        return getParsedResult("SlovenianIDAuthority", "Authority");
    }

    /**
     * Get the date of issue
     * @return date of issue or <code>null</code> if not available
     */
    @Nullable
    public Date getDateOfIssue() {
        // The cast lets null through, so an absent date returns null. A non-Date value under these
        // keys would throw ClassCastException.
        return (Date) getSpecificParsedResult("SlovenianIDDateOfIssue", "DateOfIssue");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This class adds no state, so the parcel is exactly the MRTD superclass format, read back by
     * the private constructor via super.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<SlovenianIDBackSideRecognitionResult> CREATOR =
            new Creator<SlovenianIDBackSideRecognitionResult>() {
                @Override
                public SlovenianIDBackSideRecognitionResult createFromParcel(Parcel in) {
                    return new SlovenianIDBackSideRecognitionResult(in);
                }
                @Override
                public SlovenianIDBackSideRecognitionResult[] newArray(int size) {
                    return new SlovenianIDBackSideRecognitionResult[size];
                }
            };

    private SlovenianIDBackSideRecognitionResult(Parcel parcel) {
        super(parcel);
    }
}
