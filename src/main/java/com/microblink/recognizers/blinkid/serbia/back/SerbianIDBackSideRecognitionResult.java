/*
 * Exposes a Serbian ID back-side scan result whose data and parceling come from the MRTD result
 * base class, adding only a display title. Instances come from the kept native-context constructor
 * or from a Parcel through CREATOR, and both go straight to the superclass.
 */
package com.microblink.recognizers.blinkid.serbia.back;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;

import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

/**
 * Result class for Serbian ID back side scan
 */

public class SerbianIDBackSideRecognitionResult extends MRTDRecognitionResult {

    @Keep
    public SerbianIDBackSideRecognitionResult(long nativeContext, boolean wasCancelled, boolean belongsToParent) {
        super(nativeContext, wasCancelled, belongsToParent);
    }

    @Override
    public String getTitle() {
        return "Serbian ID Back Side";
    }

    /* *********************************************
     *
     * Methods for Parcelable
     *
     **********************************************/

    private SerbianIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SerbianIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<SerbianIDBackSideRecognitionResult>() {
        @Override
        public SerbianIDBackSideRecognitionResult createFromParcel(Parcel in) {
            return new SerbianIDBackSideRecognitionResult(in);
        }

        @Override
        public SerbianIDBackSideRecognitionResult[] newArray(int size) {
            return new SerbianIDBackSideRecognitionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only what the superclass writes, which is exactly what super(in) in the private
        // Parcel constructor reads back; any field added here must be read there in the same
        // order.
        super.writeToParcel(dest, flags);
    }
}
