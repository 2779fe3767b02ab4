/*
 * Represents the result of recognising the back side of a Polish ID, with the title "Polish ID
 * Back Side". It adds no fields of its own, so all data access comes from MRTDRecognitionResult.
 * Parceling also goes through the superclass: writeToParcel delegates to it, and CREATOR rebuilds
 * objects through the private Parcel constructor.
 */
package com.microblink.recognizers.blinkid.poland.back;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

/**
 * Class containing result data for Polish ID back side recognition process.
 */
public class PolishIDBackSideRecognitionResult extends MRTDRecognitionResult {
    public static final Parcelable.Creator<PolishIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<PolishIDBackSideRecognitionResult>() {
        @Override
        public PolishIDBackSideRecognitionResult createFromParcel(Parcel parcel) {
            return new PolishIDBackSideRecognitionResult( parcel );
        }

        @Override
        public PolishIDBackSideRecognitionResult[] newArray(int i ) {
            return new PolishIDBackSideRecognitionResult[i];
        }
    };

    @Keep
    public PolishIDBackSideRecognitionResult( long structPtr, boolean shouldDispose, boolean isProxy ) {
        super(structPtr, shouldDispose, isProxy);
    }

    private PolishIDBackSideRecognitionResult( Parcel parcel ) {
        super( parcel );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "Polish ID Back Side";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel( dest, flags );
    }
}
