package com.microblink.recognizers.blinkid.romania.front;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Front-side result built on MRTDRecognitionResult. The getters prefixed NonMRZ are kept separate
 * from whatever the superclass returns for the same kind of field.
 */
public class RomanianIDFrontSideRecognitionResult extends MRTDRecognitionResult {
    /**
     * {@hide}
     */
    @Keep
    public RomanianIDFrontSideRecognitionResult(long nativeContext, boolean isDisposed, boolean scanningFirstSideDone) {
        // @Keep makes code shrinking keep this constructor under its exact signature, so its
        // parameter list must not change even though no shown Java code calls it.
        super(nativeContext, isDisposed, scanningFirstSideDone);
    }

    /**
     * Only CREATOR calls this. It reads only superclass data, matching writeToParcel, which writes
     * nothing extra.
     */
    private RomanianIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Return the address extracted from the document.
     *
     * @return the address or null if it is not available
     */
    @Nullable
    public String getAddress() {
        return getParsedResult("RomanianIDAddress", "Address");
    }

    /**
     * Return the CNP extracted from the document.
     *
     * @return the CNP or null if it is not available
     */
    @Nullable
    public String getCNP() {
        return getParsedResult("RomanianIDCNP", "CNP");
    }

    /**
     * Return the first names extracted from the document.
     *
     * @return the first names or null if they are not available
     */
    @Nullable
    public String getFirstName() {
        return getParsedResult("RomanianIDFirstName", "FirstName");
    }

    /**
     * Return the identity card number extracted from the document.
     *
     * @return the identity card number or null if it is not available
     */
    @Nullable
    public String getIdentityCardNumber() {
        return getParsedResult("RomanianIDCardNumber", "CardNumber");
    }

    /**
     * Return the identity card series extracted from the document.
     *
     * @return the identity card series or null if it is not available
     */
    @Nullable
    public String getIdentityCardSeries() {
        return getParsedResult("RomanianIDSeries", "Series");
    }

    /**
     * Return the issuer authority extracted from the document.
     *
     * @return the issuer authority or null if it is not available
     */
    @Nullable
    public String getIssuedBy() {
        return getParsedResult("RomanianIDIssuedBy", "IssuedBy");
    }

    /**
     * Return the last name extracted from the document.
     *
     * @return the last name or null if it is not available
     */
    @Nullable
    public String getLastName() {
        return getParsedResult("RomanianIDLastName", "LastName");
    }

    /**
     * Return the nationality extracted from the non MRZ part of the document.
     *
     * @return the nationality from non MRZ part or null if it is not available
     */
    @Nullable
    public String getNonMRZNationality() {
        // Uses the same first name as getParentNames, RomanianIDParentNameNationality. The two
        // getters differ only in the second key, so changing the shared name affects both.
        return getParsedResult("RomanianIDParentNameNationality", "Nationality");
    }

    /**
     * Return the sex extracted from the non MRZ part of the document.
     *
     * @return the sex from non MRZ part or null if it is not available
     */
    @Nullable
    public String getNonMRZSex() {
        return getParsedResult("RomanianIDSex", "Sex");
    }

    /**
     * Return the parent names extracted from the document.
     *
     * @return the parent names or null if they are not available
     */
    @Nullable
    public String getParentNames() {
        // Shares its first name with getNonMRZNationality and is told apart only by the ParentName
        // key.
        return getParsedResult("RomanianIDParentNameNationality", "ParentName");
    }

    /**
     * Return the place of birth extracted from the document.
     *
     * @return the place of birth extracted from the document
     * or null if it is not available
     */
    @Nullable
    public String getPlaceOfBirth() {
        return getParsedResult("RomanianIDPlaceOfBirth", "PlaceOfBirth");
    }

    @Override
    public String getTitle() {
        return "Romanian ID Front";
    }

    /**
     * Return the valid from date extracted from the document.
     *
     * @return the valid from date or null if it is not available
     */
    @Nullable
    public Date getValidFrom() {
        // The cast assumes the stored value is a Date. A missing value stays null through the cast
        // and is returned as null.
        return (Date) getSpecificParsedResult("RomanianIDValidFrom", "ValidFrom");
    }

    /**
     * Return the valid until date extracted from the document.
     *
     * @return the valid until date or null if it is not available
     */
    @Nullable
    public Date getValidUntil() {
        // Same cast rule as getValidFrom: a null value is returned as null.
        return (Date) getSpecificParsedResult("RomanianIDValidUntil", "ValidUntil");
    }

    /**
     * {@hide}
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only superclass data, so the Parcel constructor must not read anything beyond
        // super.
        super.writeToParcel(out, flags);
    }

    /**
     * {@hide}
     */
    public static final Parcelable.Creator<RomanianIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<RomanianIDFrontSideRecognitionResult>() {
        public RomanianIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new RomanianIDFrontSideRecognitionResult(in);
        }

        public RomanianIDFrontSideRecognitionResult[] newArray(int size) {
            return new RomanianIDFrontSideRecognitionResult[size];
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
