package com.microblink.recognizers.blinkid.croatia.front;

import android.os.Parcel;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the CroatianIDFrontRecognizer.
 */
public class CroatianIDFrontSideRecognitionResult extends DetectorRecognitionResult {

    @Keep
    public CroatianIDFrontSideRecognitionResult(long nativeResult, boolean ownsResult, boolean isValid) {
        super(nativeResult, ownsResult, isValid);
    }

    /**
     * Get first name
     * @return first name of person from front side of document
     */
    @Nullable
    public String getFirstName() {
        return getParsedResult("CroIDFirstName", "FirstName");
    }

    /**
     * Get last name
     * @return last name of person from front side of document
     */
    @Nullable
    public String getLastName() {
        return getParsedResult("CroIDLastName", "LastName");
    }

    /**
     * Get sex of person
     * @return sex of person from front side of document
     */
    @Nullable
    public String getSex() {
        // Sex and citizenship come from one shared parser and differ only by element name.
        return getParsedResult("CroIDSexCitizenship", "Sex");
    }

    /**
     * Get citizenship
     * @return citizenship of person from front side of document
     */
    @Nullable
    public String getCitizenship() {
        return getParsedResult("CroIDSexCitizenship", "Citizenship");
    }

    /**
     * Get date of birth of person
     * @return structure that contains date of birth of person from front side of document
     */
    @Nullable
    public Date getDateOfBirth() {
        // The cast assumes whatever is stored under this key is a Date. The expiry getter below
        // makes the same assumption.
        return (Date) getSpecificParsedResult("CroIDDateOfBirth", "DateOfBirth");
    }

    /**
     * Get date of expiry of document
     * @return structure that contains date of expiry of document from front side of document
     */
    @Nullable
    public Date getDocumentDateOfExpiry() {
        return (Date) getSpecificParsedResult("CroIDDateOfExpiry", "DateOfExpiry");
    }

    /**
     * Get permanent date of expiry of document
     * @return information if date of expiry of document from front side of document is permanent or not
     */
    @Nullable
    public boolean getDocumentDateOfExpiryPermanent() {
        // This reads a boolean through a key built from the parser and element names, not through
        // getParsedResult.
        return getBooleanElement(getParserKey("CroIDDateOfExpiry", "DateOfExpiryPermanentFront"));
    }

    /**
     * Get identity card number
     * @return identity card number from front side of document
     */
    @Nullable
    public String getIdentityCardNumber() {
        String identityCardNumber = getParsedResult("CroIDDocumentNumberOld", "DocumentNumber");
        // The old-format number is tried first. When it is null or empty, the new-format parser is
        // read instead, and its value is returned even if that is null too.
        if (identityCardNumber == null || identityCardNumber.equals("")) {
            // maybe new identity card number is defined
            identityCardNumber = getParsedResult("CroIDDocumentNumberNew", "DocumentNumber");
        }

        return identityCardNumber;
    }

    /**
     * Get document bilingual
     * @return information if document from front side of document is bilingual or not
     */
    @Nullable
    public boolean isDocumentBilingual() {
        // This key is the bare element name and is not built from a parser and element pair like
        // the other getters.
        return getBooleanElement("CroIDDocumentBilingual");
    }

    @Override
    public String getTitle() {
        return "Croatian ID Front Side";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No fields of its own are written, so the parcel constructor only needs to delegate to
        // the superclass.
        super.writeToParcel(dest, flags);
    }

    public static final Creator<CroatianIDFrontSideRecognitionResult> CREATOR = new Creator<CroatianIDFrontSideRecognitionResult>() {
        @Override
        public CroatianIDFrontSideRecognitionResult createFromParcel(Parcel source) {
            return new CroatianIDFrontSideRecognitionResult(source);
        }

        @Override
        public CroatianIDFrontSideRecognitionResult[] newArray(int size) {
            return new CroatianIDFrontSideRecognitionResult[size];
        }
    };

    private CroatianIDFrontSideRecognitionResult(Parcel source) {
        super(source);
    }
}
