package com.microblink.recognizers.blinkid.singapore.front;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * SingaporeIDFrontRecognizer recognizer result object.
 */
public class SingaporeIDFrontRecognitionResult extends DetectorRecognitionResult {

    /**
     * The front result adds no fields of its own; every value is read through the detector
     * result's parsed-result lookups.
     */
    public static final Parcelable.Creator<SingaporeIDFrontRecognitionResult> CREATOR = new Parcelable.Creator<SingaporeIDFrontRecognitionResult>() {
        public final SingaporeIDFrontRecognitionResult createFromParcel(Parcel in) {
            return new SingaporeIDFrontRecognitionResult(in);
        }

        public final SingaporeIDFrontRecognitionResult[] newArray(int size) {
            return new SingaporeIDFrontRecognitionResult[size];
        }
    };

    private SingaporeIDFrontRecognitionResult(Parcel in) {
        super(in);
    }

    @Keep
    public SingaporeIDFrontRecognitionResult(long nativeContext, boolean createdInNative, boolean inputBased) {
        super(nativeContext, createdInNative, inputBased);
    }

    /**
     * <p>
     * Returns card number that was read from the document.
     * </p>
     *
     * @return <code>card number</code> that was read from the document.
     */
    public String getCardNumber() {
        // The first argument names the parser element and the second names the field inside it.
        return getParsedResult("SingaporeIDCardNumberFront", "CardNumber");
    }

    /**
     *
     * Get country of birth.
     *
     * @return <code>country of birth</code> expressed as String that was read or <code>null</code> if not present on document.
     */
    @Nullable
    public String getCountryOfBirth() {
        return getParsedResult("SingaporeIDCountryOfBirth", "CountryOfBirth");
    }

    /**
     * Returns date of birth that was read on the document.
     *
     * @return Returns date of birth that was read on the document
     * or <code>null</code> if date of birth was not read.
     */
    @Nullable
    public Date getDateOfBirth() {
        // Date of birth and sex share the element "SingaporeIDDOBSex" and differ only by field
        // name. The value is cast to Date, so another stored type throws.
        return (Date) getSpecificParsedResult("SingaporeIDDOBSex", "DateOfBirth");
    }

    /**
     * <p>
     * Returns the name of the document owner.
     *
     * @return <code>name</code> the name of the document owner.
     */
    @Nullable
    public String getName() {
        return getParsedResult("SingaporeIDName", "Name");
    }

    /**
     *
     * Returns race that was read from the document.
     *
     * @return <code>race</code> that was read on document or <code>null</code> if not present on document.
     */
    @Nullable
    public String getRace() {
        return getParsedResult("SingaporeIDRace", "Race");
    }

    /**
     * Returns sex that was read from the document.
     *
     * @return <code>sex</code> that was read on document or <code>null</code> if not present on document.
     */
    @Nullable
    public String getSex() {
        // Same element as the date of birth, so both come from one parsed region.
        return getParsedResult("SingaporeIDDOBSex", "Sex");
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No extra fields are written, so the parcel layout is the superclass's alone, matching
        // the constructor that only calls super.
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        // 0 marks that the parcel holds no file descriptors.
        return 0;
    }


}
