package com.microblink.recognizers.blinkid.malaysia.tentera;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the Malaysian Tentera Recognizer
 */
public class MyTenteraRecognitionResult extends DetectorRecognitionResult {
    @Keep
    public MyTenteraRecognitionResult(long pointer, boolean isProxy, boolean isAutoDisposingNativeObject) {
        super(pointer, isProxy, isAutoDisposingNativeObject);
    }

    /**
     * Returning Army number from the document.
     *
     * @return Army number
     */
    public String getArmyNumber() {
        // Every value is looked up by a pair of string keys. Renaming either key breaks the lookup
        // without any compile error.
        return getParsedResult("MyTenteraArmyNumber", "OwnerArmyNumber");
    }

    /**
     * Returning NRIC number from the document.
     *
     * @return NRIC number
     */
    @Nullable
    public String getNRICNumber() {
        return getParsedResult("MyTenteraNricNumber", "NricNumber");
    }

    /**
     * Owner address from the document.
     *
     * @return Owner address
     */
    @Nullable
    public String getOwnerAddress() {
        // The full address and its city, state, street and zip parts all share the first key
        // "MyTenteraAddress" and differ only in the second.
        return getParsedResult("MyTenteraAddress", "OwnerFullAddress");
    }

    /**
     * Returning City from the document.
     *
     * @return City
     */
    @Nullable
    public String getOwnerAddressCity() {
        return getParsedResult("MyTenteraAddress", "OwnerAddressCity");
    }

    /**
     * Returning State from the document.
     *
     * @return State
     */
    @Nullable
    public String getOwnerAddressState() {
        return getParsedResult("MyTenteraAddress", "OwnerAddressState");
    }

    /**
     * Returning Street from the document.
     *
     * @return Street
     */
    @Nullable
    public String getOwnerAddressStreet() {
        return getParsedResult("MyTenteraAddress", "OwnerAddressStreet");
    }

    /**
     * Returning ZIP code from the document.
     *
     * @return ZIP code
     */
    @Nullable
    public String getOwnerAddressZipCode() {
        return getParsedResult("MyTenteraAddress", "OwnerAddressZipCode");
    }

    /**
     * Returning Date of birth from the document.
     *
     * @return Date of birth
     */
    @Nullable
    public Date getOwnerBirthDate() {
        // Birth date and sex share the first key used for the NRIC number. The stored object is
        // cast to Date: a null passes the cast, but a value of another type throws
        // ClassCastException.
        return (Date) getSpecificParsedResult("MyTenteraNricNumber", "OwnerBirthDate");
    }

    /**
     * Returning Full name from the document.
     *
     * @return Full name
     */
    @Nullable
    public String getOwnerFullName() {
        return getParsedResult("MyTenteraOwnerFullName", "OwnerFullName");
    }

    /**
     * Returning Religion from the document.
     *
     * @return Religion
     */
    @Nullable
    public String getOwnerReligion() {
        return getParsedResult("MyTenteraReligion", "OwnerReligion");
    }

    /**
     * Returning SEX from the document.
     *
     * @return SEX
     */
    @Nullable
    public String getOwnerSex() {
        return getParsedResult("MyTenteraNricNumber", "OwnerSex");
    }
    
    /**
     * Gets the title of this result.
     *
     * @return title of this result
     */
    @Override
    public String getTitle() {
        return "Malaysian MyTentera result";
    }

    /**
     * Only the parent's state is parcelled. New fields must be read here after super(in), in the
     * same order writeToParcel writes them.
     */
    private MyTenteraRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Must define CREATOR since Android requires {@link Parcelable}
     * classes to have a field named CREATOR.
     */
    public static final Parcelable.Creator<MyTenteraRecognitionResult> CREATOR = new Parcelable.Creator<MyTenteraRecognitionResult>() {
        @Override
        public MyTenteraRecognitionResult createFromParcel(Parcel source) {
            return new MyTenteraRecognitionResult(source);
        }

        @Override
        public MyTenteraRecognitionResult[] newArray(int size) {
            return new MyTenteraRecognitionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

}
