package com.microblink.recognizers.blinkid.indonesia.front;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.detector.DetectorRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of the IndonesianIDFront recognition.
 */
public class IndonesianIDFrontRecognitionResult extends DetectorRecognitionResult {

    @Keep
    public IndonesianIDFrontRecognitionResult(long nativeContext, boolean isPlaceholder, boolean empty) {
        super(nativeContext, isPlaceholder, empty);
    }

    /**
     * This class adds no fields of its own, so the parcel layout is entirely the parent's. A field
     * added here must be read in the same order that writeToParcel writes it.
     */
    private IndonesianIDFrontRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR when unparceling, so it must stay public,
     * static and named exactly this.
     */
    public static final Parcelable.Creator<IndonesianIDFrontRecognitionResult> CREATOR = new Parcelable.Creator<IndonesianIDFrontRecognitionResult>() {
        @Override
        public IndonesianIDFrontRecognitionResult createFromParcel(Parcel in) {
            return new IndonesianIDFrontRecognitionResult(in);
        }

        @Override
        public IndonesianIDFrontRecognitionResult[] newArray(int size) {
            return new IndonesianIDFrontRecognitionResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes nothing beyond the parent's data, matching the Parcel constructor that reads only
        // through super(in).
        super.writeToParcel(out, flags);
    }

    /**
     * Get document classifier string {@link String}.
     *
     * @return parsed document classifier string or null if empty.
     */
    @Nullable
    public String getDocumentClassifier() {
        return getParsedResult("IdnIDDocumentClassifier", "DocumentClassifier");
    }

    /**
     * Get name {@link String}.
     *
     * @return parsed name or null if empty.
     */
    @Nullable
    public String getName() {
        return getParsedResult("IdnIDName", "Name");
    }

    /**
     * Get sex {@link String}.
     *
     * @return parsed sex or null if empty.
     */
    public String getSex() {
        return getParsedResult("IdnIDSex", "Sex");
    }


    /**
     * Get date of birth {@link Date}.
     *
     * @return parsed date of birth or null if empty.
     */
    @Nullable
    public Date getDateOfBirth() {
        // Date and place of birth come from the same parser, IdnIDPlaceOfBirthAndDateOfBirth, so
        // renaming it means changing both getters. The cast throws ClassCastException if the
        // stored value is not a Date.
        return (Date) getSpecificParsedResult("IdnIDPlaceOfBirthAndDateOfBirth", "DateOfBirth");
    }


    /**
     * Get place of birth {@link String}.
     *
     * @return parsed place of birth or null if empty.
     */
    @Nullable
    public String getPlaceOfBirth() {
        return getParsedResult("IdnIDPlaceOfBirthAndDateOfBirth", "PlaceOfBirth");
    }

    /**
     * Get blood type {@link String}.
     *
     * @return parsed blood type or null if empty.
     */
    @Nullable
    public String getBloodType() {
        return getParsedResult("IdnIDBloodType", "BloodType");
    }

    /**
     * Get address {@link String}.
     *
     * @return parsed address or null if empty.
     */
    @Nullable
    public String getAddress() {
        return getParsedResult("IdnIDAddress", "Address");
    }

    /**
     * Get document number {@link String}.
     *
     * @return parsed document number or null if empty.
     */
    @Nullable
    public String getDocumentNumber() {
        return getParsedResult("IdnIDDocumentNumber", "DocumentNumber");
    }

    /**
     * Get RT {@link String}.
     *
     * @return parsed RT or null if empty.
     */
    @Nullable
    public String getRT() {
        // RT and RW share the IdnIDRTRW parser, so a change to that name must be made in both
        // getters.
        return getParsedResult("IdnIDRTRW", "RT");
    }

    /**
     * Get RW {@link String}.
     *
     * @return parsed RW or null if empty.
     */
    @Nullable
    public String getRW() {
        return getParsedResult("IdnIDRTRW", "RW");
    }

    /**
     * Get Kel Desa string {@link String}.
     *
     * @return parsed Kel Desa string or null if empty.
     */
    @Nullable
    public String getKelDesa() {
        return getParsedResult("IdnIDKelDesa", "KelDesa");
    }


    /**
     * Get district {@link String}.
     *
     * @return parsed district or null if empty.
     */
    @Nullable
    public String getDistrict() {
        return getParsedResult("IdnIDDistrict", "District");
    }

    /**
     * Get city {@link String}.
     *
     * @return parsed city or null if empty.
     */
    @Nullable
    public String getCity() {
        return getParsedResult("IdnIDCity", "City");
    }

    /**
     * Get province {@link String}.
     *
     * @return parsed province or null if empty.
     */
    public String getProvince() {
        return getParsedResult("IdnIDProvince", "Province");
    }

    /**
     * Get religion {@link String}.
     *
     * @return parsed religion or null if empty.
     */
    @Nullable
    public String getReligion() {
        return getParsedResult("IdnIDReligion", "Religion");
    }


    /**
     * Get marital status {@link String}.
     *
     * @return parsed marital status or null if empty.
     */
    @Nullable
    public String getMaritalStatus() {
        return getParsedResult("IdnIDMaritalStatus", "MaritalStatus");
    }

    /**
     * Get occupation {@link String}.
     *
     * @return parsed occupation or null if empty.
     */
    @Nullable
    public String getOccupation() {
        return getParsedResult("IdnIDOccupation", "Occupation");
    }


    /**
     * Get citizenship {@link String}.
     *
     * @return parsed citizenship or null if empty.
     */
    @Nullable
    public String getCitizenship() {
        return getParsedResult("IdnIDCitizenship", "Citizenship");
    }

    /**
     * Get date of expiry {@link Date}.
     *
     * @return parsed date of expiry or null if empty.
     */
    @Nullable
    public Date getValidUntil() {
        // This uses the same parser as getValidUntilPermanent. The cast throws ClassCastException
        // if the stored value is not a Date.
        return (Date) getSpecificParsedResult("IdnIDValidUntil", "ValidUntil");
    }

    /**
     * Get whether the date of expiry is permanent.
     *
     * @return true if the date of expiry is permanent.
     */
    @Nullable
    public boolean getValidUntilPermanent() {
        // This reads a boolean element under the IdnIDValidUntil parser, so it depends on the same
        // parser name as getValidUntil.
        return getBooleanElement(getParserKey("IdnIDValidUntil", "ValidUntilPermanent"));
    }


}
