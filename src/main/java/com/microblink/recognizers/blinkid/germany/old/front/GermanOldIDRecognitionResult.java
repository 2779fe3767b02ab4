/*
 * Exposes a recognition result held behind a native context, adding a place-of-birth lookup to the
 * inherited MRTD fields; parceling delegates all state to the parent class.
 */
package com.microblink.recognizers.blinkid.germany.old.front;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

public class GermanOldIDRecognitionResult extends MRTDRecognitionResult {
    @Keep
    public GermanOldIDRecognitionResult(long nativeContext, boolean nativeContextIsOwned, boolean isNull) {
        super(nativeContext, nativeContextIsOwned, isNull);
    }
    /**
     * Get the place of birth of the document owner.
     *
     * @return Place of birth.
     */
    @Nullable
    public String getPlaceOfBirth() {
        // Read through the inherited parsed-result accessor with two string keys; the result may
        // be null, so callers must handle a missing value.
        return getParsedResult("DeIDPlaceOfBirth", "PlaceOfBirth");
    }

    @Override
    public String getTitle() {
        return "German Old ID";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private GermanOldIDRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is written beyond the parent's state, so any field added here needs a matching
        // read, in the same order, in the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    public final static Parcelable.Creator<GermanOldIDRecognitionResult> CREATOR = new Parcelable.Creator<GermanOldIDRecognitionResult>() {
        @Override
        public GermanOldIDRecognitionResult createFromParcel(Parcel in) {
            return new GermanOldIDRecognitionResult(in);
        }

        @Override
        public GermanOldIDRecognitionResult[] newArray(int size) {
            return new GermanOldIDRecognitionResult[size];
        }
    };
}
