package com.microblink.recognizers.blinkid.croatia.back;

import android.os.Parcel;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the back-side scan. Every field comes through the inherited MRTD result accessors,
 * looked up by a key pair or a single key; nothing is stored in this class.
 */
public class CroatianIDBackSideRecognitionResult extends MRTDRecognitionResult {

    @Keep
    public CroatianIDBackSideRecognitionResult(long nativeContext, boolean isMirrored, boolean scanningFirstSideDone) {
        super(nativeContext, isMirrored, scanningFirstSideDone);
    }

    private CroatianIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * get the address of document owner
     *
     * @return a string value of address
     */
    @Nullable
    public String getAddress() {
        return getParsedResult("CroIDAddress", "Address");
    }

    /**
     * get the issuing authority of document
     *
     * @return a string value of issuing authority
     */
    @Nullable
    public String getIssuingAuthority() {
        return getParsedResult("CroIDIssuedBy", "IssuedBy");
    }

    /**
     * get the date of issue
     *
     * @return {@link Date} object containing the date of issue
     */
    @Nullable
    public Date getDocumentDateOfIssue() {
        // The value under these keys is cast to Date. A missing value passes through as null,
        // while a value of another type would throw ClassCastException.
        return (Date) getSpecificParsedResult("CroIDDateOfIssue", "DateOfIssue");
    }

    /**
     * check if document has permanent expiration date
     *
     * @return value indicates if document is permanent
     */
    @Nullable
    public boolean getDocumentDateOfExpiryPermanent() {
        // The flag key is built by getParserKey from the two names, whereas the string and date
        // getters pass both names straight to the parent lookups.
        return getBooleanElement(getParserKey("CroIDDateOfExpiry", "DateOfExpiryPermanentBack"));
    }

    /**
     * check if document is issued for non resident
     *
     * @return value indicates if document is issued for non resident
     */
    @Nullable
    public boolean documentForNonResident() {
        // Unlike the other getters, this reads one flat key with no parser name.
        return getBooleanElement("CroIDForNonResident");
    }


    @Override
    public String getTitle() {
        return "Croatian ID Back Side";
    }

    /**
     * Rebuilds the result through the private Parcel constructor, which hands the stream unchanged
     * to the parent.
     */
    public static final Creator<CroatianIDBackSideRecognitionResult> CREATOR = new Creator<CroatianIDBackSideRecognitionResult>() {
        @Override
        public CroatianIDBackSideRecognitionResult createFromParcel(Parcel in) {
            return new CroatianIDBackSideRecognitionResult(in);
        }

        @Override
        public CroatianIDBackSideRecognitionResult[] newArray(int size) {
            return new CroatianIDBackSideRecognitionResult[size];
        }
    };
}
