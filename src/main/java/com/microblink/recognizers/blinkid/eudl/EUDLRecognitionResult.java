package com.microblink.recognizers.blinkid.eudl;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;

// EUDL recognizer result
public class EUDLRecognitionResult extends BaseRecognitionResult {

    public static final Parcelable.Creator<EUDLRecognitionResult> CREATOR = new Parcelable.Creator<EUDLRecognitionResult>() {
        @Override
        public EUDLRecognitionResult createFromParcel(Parcel parcel) {
            return new EUDLRecognitionResult(parcel);
        }

        @Override
        public EUDLRecognitionResult[] newArray(int size) {
            return new EUDLRecognitionResult[size];
        }
    };

    @Keep
    public EUDLRecognitionResult(long nativeContext, boolean createOwnNativeContext, boolean allowMultipleOwners) {
        super(nativeContext, createOwnNativeContext, allowMultipleOwners);
    }

    private EUDLRecognitionResult(Parcel parcel) {
        super(parcel);
    }

    /**
     * Does nothing, it is here just for completeness
     * @return 0, always
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write the contents to a parcel
     * @param dest parcel to write to
     * @param flags parcelable flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Gets the holder's address on the document.
     * @return holder's address
     */
    @Nullable
    public String getAddress() {
        return getResultHolder().getString("ownerAddress");
    }

    /**
     * Get the holder's date of birth from the document.
     * @return holder's date of birth
     */
    @Nullable
    public Date getDateOfBirth() {
        // Birth data holds the date as the first space-separated token and the place as the rest;
        // getPlaceOfBirth reads the same key.
        final String birthData = getResultHolder().getString("ownerBirthData");

        if (birthData == null) {
            return null;
        }

        final String[] place_date = birthData.split(" ");

        // A string of only spaces splits to an empty array, hence this check; an empty string
        // still yields one empty token, which goes on to date parsing.
        if (place_date.length > 0) {
            return parseDateByCountry(place_date[0]);
        }

        return null;
    }

    /**
     * Gets driver's license document expiry date from the document.
     * @return document expiry date
     */
    @Nullable
    public Date getDocumentExpiryDate() {
        final String expiryDate = getResultHolder().getString("documentExpiryDate");

        return parseDateByCountry(expiryDate);
    }

    /**
     * Gets driver's license document issue date from the document.
     * @return document issue date
     */
    @Nullable
    public Date getDocumentIssueDate() {
        final String issueDate = getResultHolder().getString("documentIssueDate");

        return parseDateByCountry(issueDate);
    }

    /**
     * Gets driver's license document issuing authority from the document.
     * @return document issuing authority
     */
    @Nullable
    public String getDocumentIssuingAuthority() {
        return getResultHolder().getString("documentIssuingAuthority");
    }

    /**
     * Gets the driver's license number.
     * @return driver's license number
     */
    @Nullable
    public String getDriverNumber() {
        return getResultHolder().getString("driverNumber");
    }

    /**
     * Gets holder's first name from the document.
     * @return holder's first name
     */
    @Nullable
    public String getFirstName() {
        return getResultHolder().getString("ownerFirstName");
    }

    /**
     * Gets holder's last (family) name from the document.
     * @return holder's last name
     */
    @Nullable
    public String getLastName() {
        return getResultHolder().getString("ownerLastName");
    }

    /**
     * Gets the holder's place of birth.
     * @return holder's place of birth
     */
    @Nullable
    public String getPlaceOfBirth() {
        final String birthData = getResultHolder().getString("ownerBirthData");

        if (birthData == null) {
            return null;
        }

        final String[] place_parts = birthData.split(" ");

        // With only one token there is no place part, so null is returned.
        if (place_parts.length > 1) {
            final StringBuilder placebuilder = new StringBuilder();

            for (int i = 1; i < place_parts.length; i++) {
                // Rejoining with single spaces restores the text after the first space, minus
                // trailing spaces: "01.02.80 Bad  Ischl" gives "Bad  Ischl", since the double
                // space splits into an empty token.
                placebuilder.append(place_parts[i]).append(i != (place_parts.length - 1) ? ' ' : "");
            }

            return placebuilder.toString();
        }

        return null;
    }

    /**
     * Gets the EUDL document country.
     * @return document country
     */
    public EUDLCountry getCountry() {
        // -1 marks a missing countryId; other values are EUDLCountry ordinals, so reordering that
        // enum changes the mapping.
        final int iCountry = getResultHolder().getInt("countryId", -1);

        if (iCountry != -1) {
            return EUDLCountry.values()[iCountry];
        }

        return null;
    }

    /**
     * Returns null for a null string, for no country, or for any country other than Austria,
     * Germany and the UK.
     */
    private Date parseDateByCountry(final String dateString) {
        if (dateString == null) {
            return null;
        }

        final EUDLCountry country = getCountry();

        if (country == null) {
            return null;
        }

        if (country == EUDLCountry.EUDL_COUNTRY_AUSTRIA || country == EUDLCountry.EUDL_COUNTRY_GERMANY) {
            return Date.parseFromString(dateString, "dd.MM.yy");
        }

        if (country == EUDLCountry.EUDL_COUNTRY_UK) {
            // UK dates try a four-digit year first, e.g. "05.11.2019", and fall back to the dashed
            // two-digit form "05-11-19" only when that yields null.
            Date date = Date.parseFromString(dateString, "dd.MM.yyyy");

            if (date == null) {
                date = Date.parseFromString(dateString, "dd-MM-yy");
            }

            return date;
        }

        return null;
    }
}
