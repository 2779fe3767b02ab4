package com.microblink.recognizers.blinkid.slovakia.back;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

/**
 * Back-side result. The MRZ fields come from MRTDRecognitionResult, and this class adds the fields
 * read from the back of the card.
 */
public class SlovakIDBackSideRecognitionResult extends MRTDRecognitionResult {

    /**
     * Kept from shrinking because native code constructs it through this exact signature.
     */
    @Keep
    public SlovakIDBackSideRecognitionResult(long nativeContext, boolean dispose, boolean holdsOwnership) {
        super(nativeContext, dispose, holdsOwnership);
    }

    /**
     * Used only by CREATOR. The parent restores all state from the parcel.
     */
    private SlovakIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SlovakIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<SlovakIDBackSideRecognitionResult>() {
        @Override
        public SlovakIDBackSideRecognitionResult createFromParcel(Parcel in) {
            return new SlovakIDBackSideRecognitionResult(in);
        }

        @Override
        public SlovakIDBackSideRecognitionResult[] newArray(int size) {
            return new SlovakIDBackSideRecognitionResult[size];
        }
    };

    /**
     * Returns address
     *
     * @return address, null if address is not extracted or there is no address
     */
    @Nullable
    public String getAddress() {
        return getParsedResult("SvkIDAddress", "Address");
    }

    /**
     * Returns place of birth.
     *
     * @return place of birth, null if place of birth is not extracted or there is no place of birth
     */
    @Nullable
    public String getPlaceOfBirth() {
        return getParsedResult("SvkIDPlaceOfBirth", "PlaceOfBirth");
    }

    /**
     * Returns the special remarks.
     *
     * @return special remarks
     */
    @Nullable
    public String getSpecialRemarks() {
        // Unlike the other getters, its doc does not mention null, but @Nullable still applies, so
        // callers must check.
        return getParsedResult("SvkIDSpecialRemarks", "SpecialRemarks");
    }

    /**
     * Returns surname at birth
     *
     * @return surname at birth, null if surname at birth is not extracted or there is no surname at birth
     */
    @Nullable
    public String getSurnameAtBirth() {
        return getParsedResult("SvkIDSurnameAtBirth", "SurnameAtBirth");
    }

    @Override
    public String getTitle() {
        return "Slovak ID Back Side";
    }
}
