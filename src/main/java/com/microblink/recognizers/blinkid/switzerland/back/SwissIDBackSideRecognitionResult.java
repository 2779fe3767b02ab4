package com.microblink.recognizers.blinkid.switzerland.back;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result of Swiss ID back side recognizer.
 */
public class SwissIDBackSideRecognitionResult extends MRTDRecognitionResult {

    /**
     * Parcelable requires this field. createFromParcel builds the result through the private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<SwissIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<SwissIDBackSideRecognitionResult>() {
        @Override
        public SwissIDBackSideRecognitionResult createFromParcel(Parcel in) {
            return new SwissIDBackSideRecognitionResult(in);
        }

        @Override
        public SwissIDBackSideRecognitionResult[] newArray(int size) {
            return new SwissIDBackSideRecognitionResult[size];
        }
    };

    @Keep
    public SwissIDBackSideRecognitionResult(long ptr, boolean hasImages, boolean overwriteOnDestruction) {
        super(ptr, hasImages, overwriteOnDestruction);
    }

    private SwissIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Returns date of issue of the document.
     *
     * @return date of issue
     */
    @Nullable
    public Date getDateOfIssue() {
        // The cast expects a Date stored under these keys. A value of any other type would throw
        // ClassCastException.
        return (Date) getSpecificParsedResult("SwissIDBackDateOfIssue", "DateOfIssue");
    }

    /**
     * Returns place of origin of document holder.
     *
     * @return place of origin
     */
    @Nullable
    public String getPlaceOfOrigin() {
        // The first key always carries the SwissIDBack prefix and the second is the plain field
        // name. Both strings are passed on exactly as written.
        return getParsedResult("SwissIDBackPlaceOfOrigin", "PlaceOfOrigin");
    }

    /**
     * Returns authority which has issued the document.
     *
     * @return authority
     */
    @Nullable
    public String getAuthority() {
        return getParsedResult("SwissIDBackAuthority", "Authority");
    }

    /**
     * Returns document holder's height.
     *
     * @return holder's height
     */
    @Nullable
    public String getHeight() {
        return getParsedResult("SwissIDBackHeight", "Height");
    }

    /**
     * Returns date of expiry from non MRZ part of document. Use this method to
     * get date of expiry if it is extracted from non MRZ part of document.
     *
     * @return date of expiry from non MRZ area of document
     */
    @Nullable
    public Date getNonMRZDateOfExpiry() {
        // The same Date cast applies here as in getDateOfIssue.
        return (Date) getSpecificParsedResult("SwissIDBackDateOfExpiry", "DateOfExpiry");
    }

    /**
     * Returns sex from non MRZ part of document. Use this method to get sex
     * if it is extracted from non MRZ part of document.
     *
     * @return sex from non MRZ area of document
     */
    @Nullable
    public String getNonMRZSex() {
        return getParsedResult("SwissIDBackSex", "Sex");
    }

    @Override
    public String getTitle() {
        // This matches the tag passed to fullDocumentImageName in
        // SwissIDBackSideRecognizerSettings.
        return "SwissIDBack";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Nothing is added to the parcel here, which is why the Parcel constructor only calls
        // super(in). A new field must be written here and read there in the same order.
        super.writeToParcel(out, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
