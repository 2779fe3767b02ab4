/*
 * Bundles an optional array of recognition results with the recognition type that produced them,
 * and lets the pair be sent as a Parcelable. writeToParcel stores the type as its enum ordinal,
 * followed by the result array. The Parcel constructor, reached through CREATOR, reads both back
 * in that same order and rebuilds a typed array.
 */
package com.microblink.recognizers;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microblink.view.recognition.RecognitionType;

/**
 * Container holding recognition results.
 */

public class RecognitionResults implements Parcelable {

    /**
     * Null when the public constructor received null, or when the parcel carried no array, so
     * callers of getRecognitionResults must check for it.
     */
    @Nullable
    private BaseRecognitionResult[] recognitionResults;

    @NonNull
    private RecognitionType recognitionType;

    public RecognitionResults(BaseRecognitionResult[] recognitionResults, @NonNull RecognitionType recognitionType) {
        this.recognitionResults = recognitionResults;
        this.recognitionType = recognitionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public BaseRecognitionResult[] getRecognitionResults() {
        return recognitionResults;
    }

    public RecognitionType getRecognitionType() {
        return recognitionType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type must come first because the Parcel constructor reads it first. The ordinal only
        // maps back correctly if RecognitionType's constant order matches on both sides; for
        // example, ordinal 1 becomes values()[1].
        dest.writeInt(recognitionType.ordinal());
        dest.writeParcelableArray(recognitionResults, 0);
    }

    public static final Creator<RecognitionResults> CREATOR = new Creator<RecognitionResults>() {
        @Override
        public RecognitionResults createFromParcel(Parcel source) {
            return new RecognitionResults(source);
        }

        @Override
        public RecognitionResults[] newArray(int size) {
            return new RecognitionResults[size];
        }
    };

    @SuppressWarnings("unchecked")
    protected RecognitionResults(Parcel in) {
        recognitionType = RecognitionType.values()[in.readInt()];
        // Elements are loaded with this class's loader. Each element is then cast to
        // BaseRecognitionResult, so a parcel holding any other Parcelable throws
        // ClassCastException.
        Parcelable[] array = in.readParcelableArray(this.getClass().getClassLoader());
        if (array != null) {
            recognitionResults = new BaseRecognitionResult[array.length];
            for (int i = 0; i < array.length; ++i) {
                BaseRecognitionResult r = (BaseRecognitionResult) array[i];
                recognitionResults[i] = r;
            }
        }
    }
}
