package com.microblink.recognizers.blinkid.germany.back;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of scanning the back side of the German ID. Each getter reads a parsed value by a pair of
 * names. All address getters share the "DeIDAddress" group and differ only in the second name.
 */
public class GermanIDBackSideRecognitionResult extends MRTDRecognitionResult {
    public static final Parcelable.Creator<GermanIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<GermanIDBackSideRecognitionResult>() {
        @Override
        public final GermanIDBackSideRecognitionResult createFromParcel(Parcel in) {
            return new GermanIDBackSideRecognitionResult(in);
        }

        @Override
        public final GermanIDBackSideRecognitionResult[] newArray(int size) {
            return new GermanIDBackSideRecognitionResult[size];
        }
    };

    @Keep
    public GermanIDBackSideRecognitionResult(long nativeContext, boolean mbNullNativeContext, boolean mbNullNativeContextIsOwner) {
        super(nativeContext, mbNullNativeContext, mbNullNativeContextIsOwner);
    }

    private GermanIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Getter for DeIDAddress field.
     * @return {@link String} that represents the DeIDAddress field.
     */
    @Nullable
    public String getAddress() {
        return getParsedResult("DeIDAddress", "Address");
    }

    /**
     * Getter for DeIDAddressCity field.
     * @return {@link String} that represents the DeIDAddressCity field.
     */
    @Nullable
    public String getAddressCity() {
        return getParsedResult("DeIDAddress", "AddressCity");
    }

    /**
     * Getter for DeIDAddressHouseNumber field.
     * @return {@link String} that represents the DeIDAddressHouseNumber field.
     */
    @Nullable
    public String getAddressHouseNumber() {
        return getParsedResult("DeIDAddress", "AddressHouseNumber");
    }

    /**
     * Getter for DeIDAddressStreet field.
     * @return {@link String} that represents the DeIDAddressStreet field.
     */
    @Nullable
    public String getAddressStreet() {
        return getParsedResult("DeIDAddress", "AddressStreet");
    }

    /**
     * Getter for DeIDAddressZipCode field.
     * @return {@link String} that represents the DeIDAddressZipCode field.
     */
    @Nullable
    public String getAddressZipCode() {
        return getParsedResult("DeIDAddress", "AddressZipCode");
    }

    /**
     * Getter for DeIDAuthority field.
     * @return {@link String} that represents the DeIDAuthority field.
     */
    @Nullable
    public String getAuthority() {
        return getParsedResult("DeIDAuthority", "Authority");
    }

    /**
     * Getter for DeIDDateOfIssue field.
     * @return {@link Date} that represents the DeIDDateOfIssue field.
     */
    @Nullable
    public Date getDateOfIssue() {
        // The cast throws ClassCastException if the stored value is not a Date.
        return (Date) getSpecificParsedResult("DeIDDateOfIssue", "DateOfIssue");
    }

    /**
     * Getter for DeIDEyeColour field.
     * @return {@link String} that represents the DeIDEyeColour field.
     */
    @Nullable
    public String getEyeColour() {
        return getParsedResult("DeIDEyeColour", "EyeColour");
    }

    /**
     * Getter for DeIDHeight field.
     * @return the height as a number without its two-character unit suffix, or 0 if it cannot be parsed.
     */
    public int getHeight() {
        // Drops the last two characters and parses the rest. For example, "175 cm" becomes "175 ",
        // which trims to "175" and gives 175.
        String height = getParsedResult("DeIDHeight", "Height");
        if(height != null){
            try{
                // A value of two characters or fewer is never parsed and falls through to 0. So 0
                // means absent, too short or non-numeric, and callers cannot tell these cases
                // apart.
                if(height.length() > 2){
                    height = height.substring(0, height.length() - 2).trim();
                    return Integer.parseInt(height);
                }
            } catch(NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "German ID Back Side";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the superclass state is written. The parcel constructor likewise reads only through
        // super, so both must change together if a field is added here.
        super.writeToParcel(dest, flags);
    }
}
