package com.microblink.recognizers.blinkid.czechia.back;

import android.os.Parcel;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

/**
 * Result of Czech ID Back Side Recognizer.
 */
public class CzechIDBackSideRecognitionResult extends MRTDRecognitionResult {

    @Keep
    public CzechIDBackSideRecognitionResult(long nativeResult, boolean ownsResult, boolean isValid) {
        super(nativeResult, ownsResult, isValid);
    }

    /**
     * Get address
     * @return address of person from back side of document
     */
    @Nullable
    public String getAddress() {
        // The parser and element keys must match the names used when the result was filled. The
        // value may be null, as annotated.
        return getParsedResult("CzIDAddress", "Address");
    }

    /**
     * Get authority
     * @return authority from back side of document
     */
    @Nullable
    public String getAuthority() {
        return getParsedResult("CzIDAuthority", "Authority");
    }

    /**
     * Get personal number
     * @return personal number of person from back side of document
     */
    @Nullable
    public String getPersonalNumber() {
        // The personal number is read from its own parser, apart from the MRTD data inherited from
        // the superclass.
        return getParsedResult("CzIDPersonalNumber", "PersonalNumber");
    }

    @Override
    public String getTitle() {
        return "Czech ID Back Side";
    }

    // Parcelable required code

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Everything parceled belongs to the superclass, so the parcel constructor only delegates.
        super.writeToParcel(dest, flags);
    }

    public static final Creator<CzechIDBackSideRecognitionResult> CREATOR = new Creator<CzechIDBackSideRecognitionResult>() {
        @Override
        public CzechIDBackSideRecognitionResult createFromParcel(Parcel source) {
            return new CzechIDBackSideRecognitionResult(source);
        }

        @Override
        public CzechIDBackSideRecognitionResult[] newArray(int size) {
            return new CzechIDBackSideRecognitionResult[size];
        }
    };

    private CzechIDBackSideRecognitionResult(Parcel source) {
        super(source);
    }
}
