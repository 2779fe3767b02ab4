package com.microblink.recognizers.blinkid.malaysia.ikad;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * <p>
 * Result of scanning the Malaysian iKad cards. Contains various information that can be read from the card.
 * </p>
 * <p>
 * Information returned by this result are: name, sex, date of birth, nationality, passport number,
 * expiry date, address, employer and sector (see {@link IKadRecognizerSettings}).
 * </p>
 */
public class IKadRecognitionResult extends DetectorRecognitionResult {

    @Keep // Keep annotation prevents code obfuscation and code shrinking.
    public IKadRecognitionResult( long nativeContext, boolean successful, boolean hasResult ) {
        super( nativeContext, successful, hasResult );
    }

    /**
     * Rebuilds the result from a parcel. It reads nothing beyond the base class state, which
     * matches writeToParcel writing only that state. A new field must be written and read at the
     * same position in both.
     */
    private IKadRecognitionResult(Parcel source) {
        super(source);
    }

    /**
     * Returns the address of the person owning the document
     *
     * @return address of the person owning the document
     */
    @Nullable
    public String getAddress() {
        // Returns null when nothing is stored under this group and key.
        return getParsedResult( "iKadAddress", "Address" );
    }

    /**
     * Returns the date of birth of the person owning the document
     *
     * @return date of birth of the person owning the document
     */
    @Nullable
    public Date getDateOfBirth() {
        // The iKadDateOfBirthTemp group is read first. iKadDateOfBirth is used only when that
        // lookup yields null, so when both hold a value, the Temp one is returned.
        Date pastFormatDateOfBirth = ( Date ) getSpecificParsedResult( "iKadDateOfBirthTemp", "DateOfBirth" );
        if( pastFormatDateOfBirth == null ) {
            return ( Date ) getSpecificParsedResult( "iKadDateOfBirth", "DateOfBirth" );
        }
        return pastFormatDateOfBirth;
    }

    /**
     * Returns the employer of the person owning the document
     *
     * @return employer of the person owning the document
     */
    @Nullable
    public String getEmployer() {
        return getParsedResult( "iKadEmployer", "Employer" );
    }

    /**
     * Returns the expiry date of the document. If field was not read or parsed correctly result is null.
     *
     * @return expiry date of the document
     */
    @Nullable
    public Date getExpiryDate() {
        return ( Date ) getSpecificParsedResult( "iKadExpiryDate", "ExpiryDate" );
    }

    /**
     * Returns full name of the person owning the iKad card
     * @return full name of the person owning the iKad card
     */
    @Nullable
    public String getFullName() {
        return getParsedResult( "iKadName", "Name" );
    }

    /**
     * Returns the nationality or the person from the iKad card
     * @return the nationality of the person from the iKad card
     */
    @Nullable
    public String getNationality() {
        return getParsedResult( "iKadNationality", "Nationality" );
    }

    /**
     * Returns passport number of the iKad card owner
     * @return passport number of the iKad card owner
     */
    @Nullable
    public String getPassportNumber() {
        return getParsedResult( "iKadPassportNumber", "PassportNumber" );
    }

    /**
     * Returns name of the sector
     * @return name of the sector
     */
    @Nullable
    public String getSector() {
        return getParsedResult( "iKadSector", "Sector" );
    }

    /**
     * Returns the sex of the person with the iKad card
     * @return the sex of the person
     */
    @Nullable
    public String getSex() {
        return getParsedResult( "iKadSex", "Sex" );
    }

    @Override
    public String getTitle() {
        return "Malaysian iKad";
    }

    /**
     * Adds nothing to the base class output; it must stay in step with the Parcel constructor
     * above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Required by Parcelable to recreate the result on the receiving side through the private
     * constructor.
     */
    public static final Parcelable.Creator<IKadRecognitionResult> CREATOR = new Parcelable.Creator<IKadRecognitionResult>() {
        public IKadRecognitionResult createFromParcel(Parcel source) {
            return new IKadRecognitionResult(source);
        }
        public IKadRecognitionResult[] newArray(int size) {
            return new IKadRecognitionResult[size];
        }
    };

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
